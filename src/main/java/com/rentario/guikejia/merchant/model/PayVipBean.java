/*
 * Holds the server's reply to a pay request as four Strings, with data carrying the
 * payment-channel payload verbatim; the nested DataBean is the shape data takes once parsed for
 * WeChat. Nothing here parses data, so the caller must know which channel it asked for before
 * reading it.
 */
package com.rentario.guikejia.merchant.model;

/**
 * The reply of every pay request (pay_vip, pay_fist, continue_pay, charge_pay). data is the Alipay
 * order string, or for WeChat the JSON text of a {@link DataBean}.
 */
public class PayVipBean {
    private String out_trade_no;
    private String total_amount;
    private String shop_name;
    /**
     * For Alipay, pass this String unchanged to the payment SDK; any trimming or re-encoding would
     * alter the signed order text.
     */
    private String data;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * WeChat pay parameters, copied into a PayReq.
     */
    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * The signature covers the other fields, so every value must be copied into the request
         * exactly as received; changing any one of them makes WeChat reject the payment.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
