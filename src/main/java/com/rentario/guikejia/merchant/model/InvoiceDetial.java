/*
 * Splits the invoice-request reply into an order part and an invoice part, each a static nested
 * bean reached through the outer getters. The @JSONField names bind fastjson to the snake_case
 * keys while the Java fields stay camelCase. The nested beans carry no annotations, so fastjson
 * binds their keys through the setter and field names exactly as written. Nothing is validated: a
 * missing part comes back null from its getter, and a missing scalar key leaves null or 0.
 */
package com.rentario.guikejia.merchant.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * An invoice request (pay/v4/bill/order/detail): the order it is for and the invoice itself. Used
 * for shop orders and charge orders alike, so each screen reads only its own order fields.
 */
public class InvoiceDetial {
    /**
     * The JSON key comes from this name attribute, not from the field name, so the field can be
     * renamed freely but changing the attribute detaches the data.
     */
    @JSONField(name = "order_info")
    private OrderInfoBean orderInfo;
    /**
     * Binds to bill_info and mirrors orderInfo; this part may be null, so screens must check it
     * before reading the invoice state.
     */
    @JSONField(name = "bill_info")
    private BillInfoBean billInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public BillInfoBean getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfoBean billInfo) {
        this.billInfo = billInfo;
    }

    /**
     * Order side of the reply, covering both general order fields and charge-point fields; any
     * field whose key is absent stays null.
     */
    public static class OrderInfoBean {
        private String user_nickname;
        private String avatar;
        private String order_no;
        private String user_phone;
        private String pay_type;
        /**
         * Both this and total_fee are paid amounts as text; this one includes coins, so the two
         * can differ for the same order and must not be swapped.
         */
        private String amount_add_coin;         //实付金额(含嘉豆)
        private String station_name;            //充电站
        private String equipment_id;            //充电桩编号
        private String connector_id;            //充电枪编号
        /**
         * The three times are strings passed through for display, so no ordering between created,
         * paid and service-end time is enforced here.
         */
        private String created_at;
        private String pay_time;
        private String end_service_time;
        /**
         * Shown as sent; no percentage or ratio conversion happens in this bean.
         */
        private String record_user_discount;    //折扣
        private String discount_amount;         //优惠金额(元)
        private String total_fee;               //实付金额(元)

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getAmount_add_coin() {
            return amount_add_coin;
        }

        public void setAmount_add_coin(String amount_add_coin) {
            this.amount_add_coin = amount_add_coin;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getEquipment_id() {
            return equipment_id;
        }

        public void setEquipment_id(String equipment_id) {
            this.equipment_id = equipment_id;
        }

        public String getConnector_id() {
            return connector_id;
        }

        public void setConnector_id(String connector_id) {
            this.connector_id = connector_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getEnd_service_time() {
            return end_service_time;
        }

        public void setEnd_service_time(String end_service_time) {
            this.end_service_time = end_service_time;
        }

        public String getRecord_user_discount() {
            return record_user_discount;
        }

        public void setRecord_user_discount(String record_user_discount) {
            this.record_user_discount = record_user_discount;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }
    }

    /**
     * Invoice side. Its two int codes read 0 when a key is missing, which matches neither
     * documented value, so any branch on them must treat 0 as unknown rather than fall into the
     * second case.
     */
    public static class BillInfoBean {
        /**
         * bill_status_name carries the matching display text, so screens can show the name and
         * branch on this number.
         */
        private int bill_status;            //1 待处理 2 已开票
        private String bill_status_name;
        private int title_type;             //1 企业 2 个人
        /**
         * Separate from bill_scan_amount below; the two amounts are kept apart and nothing here
         * compares them.
         */
        private String bill_amount;
        private String title_name;          //抬头
        private String phone;
        private String email;
        private String company_duty;        //税号
        private String reg_address;
        private String reg_phone;
        private String bank;
        private String bank_number;
        private String bill_type_name;
        /**
         * Number, code and check code are strings, so leading zeros survive that a numeric type
         * would drop.
         */
        private String bill_number;         //发票号码
        private String bill_code;           //发票代码
        /**
         * Kept apart from bill_amount even when both hold the same figure; code that shows one
         * should not assume it equals the other.
         */
        private String bill_scan_amount;    //开票金额(扫码所得)
        private String open_bill_time;
        private String bill_check_code;     //校验码

        public int getBill_status() {
            return bill_status;
        }

        public void setBill_status(int bill_status) {
            this.bill_status = bill_status;
        }

        public String getBill_status_name() {
            return bill_status_name;
        }

        public void setBill_status_name(String bill_status_name) {
            this.bill_status_name = bill_status_name;
        }

        public int getTitle_type() {
            return title_type;
        }

        public void setTitle_type(int title_type) {
            this.title_type = title_type;
        }

        public String getBill_amount() {
            return bill_amount;
        }

        public void setBill_amount(String bill_amount) {
            this.bill_amount = bill_amount;
        }

        public String getTitle_name() {
            return title_name;
        }

        public void setTitle_name(String title_name) {
            this.title_name = title_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCompany_duty() {
            return company_duty;
        }

        public void setCompany_duty(String company_duty) {
            this.company_duty = company_duty;
        }

        public String getReg_address() {
            return reg_address;
        }

        public void setReg_address(String reg_address) {
            this.reg_address = reg_address;
        }

        public String getReg_phone() {
            return reg_phone;
        }

        public void setReg_phone(String reg_phone) {
            this.reg_phone = reg_phone;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBank_number() {
            return bank_number;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public String getBill_type_name() {
            return bill_type_name;
        }

        public void setBill_type_name(String bill_type_name) {
            this.bill_type_name = bill_type_name;
        }

        public String getBill_number() {
            return bill_number;
        }

        public void setBill_number(String bill_number) {
            this.bill_number = bill_number;
        }

        public String getBill_code() {
            return bill_code;
        }

        public void setBill_code(String bill_code) {
            this.bill_code = bill_code;
        }

        public String getBill_scan_amount() {
            return bill_scan_amount;
        }

        public void setBill_scan_amount(String bill_scan_amount) {
            this.bill_scan_amount = bill_scan_amount;
        }

        public String getOpen_bill_time() {
            return open_bill_time;
        }

        public void setOpen_bill_time(String open_bill_time) {
            this.open_bill_time = open_bill_time;
        }

        public String getBill_check_code() {
            return bill_check_code;
        }

        public void setBill_check_code(String bill_check_code) {
            this.bill_check_code = bill_check_code;
        }
    }
}
