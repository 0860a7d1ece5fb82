/*
 * Holds the refund figures for an order: the original and excluded amounts, the refund amount, and
 * whether a coupon, coins or money are returned, each with a text label. Amount fields are strings
 * next to ready-made labels; in the sample payload in the class comment each amount is 100 times
 * its label, for example 200000 against 2000元 and 4700 against 47元. The is_refund_* ints are
 * stored independently of refund_coupon, refund_coin and refund_amount. In the sample,
 * is_refund_coupon is 0 while refund_coupon still has content, so the presence of an object does
 * not tell the flag's value. Neither this class nor its nested classes implement Serializable, so
 * none of them can go where a Serializable value is required.
 */
package com.rentario.guikejia.merchant.model;

public class RefundAmountModel {

    /**
     * type : 2
     * refund_rule_h5 : /webapp/cancellation.html?show_type=1&order_id=54683&sale_id=48314&rule_id=17237
     * original_amount : 200000
     * original_amount_label : 2000元
     * exclude_amount : 53000
     * exclude_amount_label : 530元
     * is_apply_num : 0
     * project_num : 2
     * is_refund_coupon : 0
     * refund_coupon : {"coupon_name":"优惠券名称","discount_value":"优惠券面值","discount_value_label":"-8元"}
     * is_refund_coin : 1
     * refund_coin : {"coin_num":"绑豆数量","coin_amount":"绑豆抵用转换金额","coin_amount_label":"-8元"}
     * is_refund_amount : 1
     * refund_amount : 4700
     * refund_amount_label : 47元
     */

    private int type;
    /**
     * In the sample this is a relative path with a query string, not an absolute address; the
     * class stores it unchanged.
     */
    private String refund_rule_h5;
    private String original_amount;
    private String original_amount_label;
    /**
     * exclude_amount follows the same scale as original_amount: 53000 in the sample against a
     * label of 530元. No subtraction happens here, and refund_amount arrives as its own value.
     */
    private String exclude_amount;
    private String exclude_amount_label;
    /**
     * is_apply_num and project_num are ints that default to 0 when the payload omits them; the
     * sample shows 0 and 2.
     */
    private int is_apply_num;
    private int project_num;
    /**
     * Not in the sample payload; it stays null unless set, so read its fields only after a null
     * check.
     */
    private ProjectInfo project_info;
    private int is_refund_coupon;
    private RefundCoupon refund_coupon;
    private int is_refund_coin;
    private RefundCoin refund_coin;
    /**
     * is_refund_amount is 1 in the sample, with refund_amount 4700 and a label of 47元; the flag
     * and the value are set independently.
     */
    private int is_refund_amount;
    private String refund_amount;
    private String refund_amount_label;
    /**
     * The apply_* fields, trans_prec and refund_method are absent from the sample payload, so the
     * int fields read 0 and the string fields stay null until set.
     */
    private int apply_project_num;
    private String apply_exclude_amount_label;
    private String apply_original_amount_label;
    private int apply_amount_type;
    private int trans_prec;
    private int refund_method;

    public void setRefund_method(int refund_method)
    {
        this.refund_method = refund_method;
    }

    public int getRefund_method()
    {
        return refund_method;
    }

    public int getTrans_prec()
    {
        return trans_prec;
    }

    public void setTrans_prec(int trans_prec)
    {
        this.trans_prec = trans_prec;
    }

    public String getApply_original_amount_label()
    {
        return apply_original_amount_label;
    }

    public void setApply_original_amount_label(String apply_original_amount_label)
    {
        this.apply_original_amount_label = apply_original_amount_label;
    }

    public String getApply_exclude_amount_label()
    {
        return apply_exclude_amount_label;
    }

    public void setApply_exclude_amount_label(String apply_exclude_amount_label)
    {
        this.apply_exclude_amount_label = apply_exclude_amount_label;
    }

    public int getApply_project_num()
    {
        return apply_project_num;
    }

    public void setApply_project_num(int apply_project_num)
    {
        this.apply_project_num = apply_project_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRefund_rule_h5() {
        return refund_rule_h5;
    }

    public void setRefund_rule_h5(String refund_rule_h5) {
        this.refund_rule_h5 = refund_rule_h5;
    }

    public int getApply_amount_type()
    {
        return apply_amount_type;
    }

    public void setApply_amount_type(int apply_amount_type)
    {
        this.apply_amount_type = apply_amount_type;
    }



    public String getOriginal_amount() {
        return original_amount;
    }

    public void setOriginal_amount(String original_amount) {
        this.original_amount = original_amount;
    }

    public String getOriginal_amount_label() {
        return original_amount_label;
    }

    public void setOriginal_amount_label(String original_amount_label) {
        this.original_amount_label = original_amount_label;
    }

    public String getExclude_amount() {
        return exclude_amount;
    }

    public void setExclude_amount(String exclude_amount) {
        this.exclude_amount = exclude_amount;
    }

    public String getExclude_amount_label() {
        return exclude_amount_label;
    }

    public void setExclude_amount_label(String exclude_amount_label) {
        this.exclude_amount_label = exclude_amount_label;
    }

    public int getIs_apply_num() {
        return is_apply_num;
    }

    public void setIs_apply_num(int is_apply_num) {
        this.is_apply_num = is_apply_num;
    }

    public int getProject_num() {
        return project_num;
    }

    public void setProject_num(int project_num) {
        this.project_num = project_num;
    }

    public ProjectInfo getProject_info() {
        return project_info;
    }

    public void setProject_info(ProjectInfo project_info) {
        this.project_info = project_info;
    }

    public int getIs_refund_coupon() {
        return is_refund_coupon;
    }

    public void setIs_refund_coupon(int is_refund_coupon) {
        this.is_refund_coupon = is_refund_coupon;
    }

    public RefundCoupon getRefund_coupon() {
        return refund_coupon;
    }

    public void setRefund_coupon(RefundCoupon refund_coupon) {
        this.refund_coupon = refund_coupon;
    }

    public int getIs_refund_coin() {
        return is_refund_coin;
    }

    public void setIs_refund_coin(int is_refund_coin) {
        this.is_refund_coin = is_refund_coin;
    }

    public RefundCoin getRefund_coin() {
        return refund_coin;
    }

    public void setRefund_coin(RefundCoin refund_coin) {
        this.refund_coin = refund_coin;
    }

    public int getIs_refund_amount() {
        return is_refund_amount;
    }

    public void setIs_refund_amount(int is_refund_amount) {
        this.is_refund_amount = is_refund_amount;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getRefund_amount_label() {
        return refund_amount_label;
    }

    public void setRefund_amount_label(String refund_amount_label) {
        this.refund_amount_label = refund_amount_label;
    }

    /**
     * Project details; the sample lists main_pic, num and shop_name, while name has no sample
     * value.
     */
    public static class ProjectInfo {
        /**
         * main_pic : /public/photo/product/2017/02/27/48f4cd0d3415042161c27ae49ab5aa32.png
         * num : 2
         * shop_name : 商铺名称
         */

        private String name;
        /**
         * In the sample, main_pic is a server-relative path, not an absolute address.
         */
        private String main_pic;
        private int num;
        private String shop_name;

        public String getShop_name()
        {
            return shop_name;
        }

        public void setShop_name(String shop_name)
        {
            this.shop_name = shop_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getMain_pic() {
            return main_pic;
        }

        public void setMain_pic(String main_pic) {
            this.main_pic = main_pic;
        }
    }

    /**
     * In the sample, discount_value_label carries a minus sign and a unit, so it is display text
     * rather than a number to parse.
     */
    public static class RefundCoupon {
        /**
         * coupon_name : 优惠券名称
         * discount_value : 优惠券面值
         * discount_value_label : -8元
         */

        private String coupon_name;
        private String discount_value;
        private String discount_value_label;
        /**
         * coupon_id is not in the sample payload and stays null until set.
         */
        private String coupon_id;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getDiscount_value() {
            return discount_value;
        }

        public void setDiscount_value(String discount_value) {
            this.discount_value = discount_value;
        }

        public String getDiscount_value_label() {
            return discount_value_label;
        }

        public void setDiscount_value_label(String discount_value_label) {
            this.discount_value_label = discount_value_label;
        }
    }

    /**
     * Coin refund values as count, amount and label, all strings; in the sample, coin_amount_label
     * is pre-formatted with a minus sign.
     */
    public static class RefundCoin {
        /**
         * coin_num : 绑豆数量
         * coin_amount : 绑豆抵用转换金额
         * coin_amount_label : -8元
         */

        private String coin_num;
        private String coin_amount;
        private String coin_amount_label;

        public String getCoin_num() {
            return coin_num;
        }

        public void setCoin_num(String coin_num) {
            this.coin_num = coin_num;
        }

        public String getCoin_amount() {
            return coin_amount;
        }

        public void setCoin_amount(String coin_amount) {
            this.coin_amount = coin_amount;
        }

        public String getCoin_amount_label() {
            return coin_amount_label;
        }

        public void setCoin_amount_label(String coin_amount_label) {
            this.coin_amount_label = coin_amount_label;
        }
    }
}
