/*
 * Holds one order's detail as plain fields, with a nested BookInfo for booking orders, and exposes
 * each field through a getter and setter pair that does no conversion or checking. It implements
 * Serializable, so writing it also writes coupon and book_info, and every object stored in those
 * fields must be serializable too. Amounts and times are Strings, apart from close_time, so any
 * arithmetic or date handling happens in callers.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

/**
 * Order detail of the user side, also passed to PayModeActivity as a Serializable extra.
 */
public class OrderDetialModel implements Serializable {

    private String order_no;
    /**
     * Compare status with equals against the listed constants; a missing value leaves it null, so
     * put the constant first, as in "SUCCESS".equals(status).
     */
    private String status;//FOR_PAY SUCCESS CLOSED
    private String status_name;
    private String created_at;
    /**
     * Kept as a String while close_time is a long, so relating the two needs parsing outside this
     * class.
     */
    private String current_time;//服务器当前时间
    /**
     * Seconds, so 900 means fifteen minutes; as a primitive long, an absent value reads as 0
     * rather than null.
     */
    private long close_time;//下单后可支付秒数
    private String pay_time;
    private String trade_type;
    private String shop_name;
    private String shop_logo;
    private String address;
    private String phone;
    /**
     * amount, cost_amount, discount_amount and coin_amount are all Strings with no arithmetic
     * here; to add or compare them a caller must parse them, for example with BigDecimal, which
     * avoids binary rounding of values like 0.1.
     */
    private String amount;
    private String cost_amount;
    private String discount_amount;
    private String coin_amount;
    /**
     * Serialization writes this object along with the order, so whenever coupon is non-null
     * CouponItemBean must itself implement Serializable, or writing the order throws
     * NotSerializableException.
     */
    private CouponItemBean coupon;
    /**
     * Primitive boolean, so an absent flag reads as false.
     */
    private boolean can_refund;
    /**
     * refund_status is text while new_refund_status is an int with its own display name; this
     * class does not tie the two together.
     */
    private String refund_status;
    /**
     * Primitive int fields, like refund_id here, read as 0 when not set, so 0 cannot be told apart
     * from a missing value.
     */
    private int refund_id;
    private int new_refund_status;
    private String new_refund_status_name;
    private int bill_status;
    private int order_type;
    /**
     * Any value other than 2, including the unset 0, means not a booking order.
     */
    private int is_book;//2 预订订单
    /**
     * This class does not link it to is_book, so it can be null even when is_book is 2 and must be
     * checked before use.
     */
    private BookInfo book_info;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public long getClose_time() {
        return close_time;
    }

    public void setClose_time(long close_time) {
        this.close_time = close_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCost_amount() {
        return cost_amount;
    }

    public void setCost_amount(String cost_amount) {
        this.cost_amount = cost_amount;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getCoin_amount() {
        return coin_amount;
    }

    public void setCoin_amount(String coin_amount) {
        this.coin_amount = coin_amount;
    }

    public CouponItemBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponItemBean coupon) {
        this.coupon = coupon;
    }

    public boolean isCan_refund() {
        return can_refund;
    }

    public void setCan_refund(boolean can_refund) {
        this.can_refund = can_refund;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public int getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }

    public int getNew_refund_status() {
        return new_refund_status;
    }

    public void setNew_refund_status(int new_refund_status) {
        this.new_refund_status = new_refund_status;
    }

    public String getNew_refund_status_name() {
        return new_refund_status_name;
    }

    public void setNew_refund_status_name(String new_refund_status_name) {
        this.new_refund_status_name = new_refund_status_name;
    }

    public int getBill_status() {
        return bill_status;
    }

    public void setBill_status(int bill_status) {
        this.bill_status = bill_status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getIs_book() {
        return is_book;
    }

    public void setIs_book(int is_book) {
        this.is_book = is_book;
    }

    public BookInfo getBook_info() {
        return book_info;
    }

    public void setBook_info(BookInfo book_info) {
        this.book_info = book_info;
    }

    /**
     * Booking details of an order; it implements Serializable because it is written out inside the
     * enclosing order.
     */
    public static class BookInfo implements Serializable {

        /**
         * book_status_txt and book_status_detail are separate text fields and are not derived from
         * this number.
         */
        private int book_status;
        private String book_status_txt;
        private String book_status_detail;
        /**
         * start_time and end_time, and start_str and end_str, are two separate pairs of Strings;
         * none is computed from another here.
         */
        private String start_time;
        private String end_time;
        private String start_str;
        private String end_str;
        private String tips;
        private String project_name;
        private String desc;
        /**
         * Holds HTML markup, so showing it as plain text would display the tags; it needs an
         * HTML-aware renderer.
         */
        private String remark;//HTML
        /**
         * A data URI: the Base64 image bytes start after the first comma, so the prefix must be
         * stripped before decoding.
         */
        private String code_url;//data:image/png;base64,...
        /**
         * As a String, a code like 0123 keeps its leading zero, which an int field would drop.
         */
        private String confirm_code;
        private String code_num;
        /**
         * Reads as 0 when the field is not set.
         */
        private int project_count;
        /**
         * Only 1 allows invoicing; 0, the default when unset, and any other value do not.
         */
        private int bill_time_limit;//1 可开票
        /**
         * Same rule as bill_time_limit: only 1 allows a refund.
         */
        private int refund_time_limit;//1 可退款

        public int getBook_status() {
            return book_status;
        }

        public void setBook_status(int book_status) {
            this.book_status = book_status;
        }

        public String getBook_status_txt() {
            return book_status_txt;
        }

        public void setBook_status_txt(String book_status_txt) {
            this.book_status_txt = book_status_txt;
        }

        public String getBook_status_detail() {
            return book_status_detail;
        }

        public void setBook_status_detail(String book_status_detail) {
            this.book_status_detail = book_status_detail;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_str() {
            return start_str;
        }

        public void setStart_str(String start_str) {
            this.start_str = start_str;
        }

        public String getEnd_str() {
            return end_str;
        }

        public void setEnd_str(String end_str) {
            this.end_str = end_str;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCode_url() {
            return code_url;
        }

        public void setCode_url(String code_url) {
            this.code_url = code_url;
        }

        public String getConfirm_code() {
            return confirm_code;
        }

        public void setConfirm_code(String confirm_code) {
            this.confirm_code = confirm_code;
        }

        public String getCode_num() {
            return code_num;
        }

        public void setCode_num(String code_num) {
            this.code_num = code_num;
        }

        public int getProject_count() {
            return project_count;
        }

        public void setProject_count(int project_count) {
            this.project_count = project_count;
        }

        public int getBill_time_limit() {
            return bill_time_limit;
        }

        public void setBill_time_limit(int bill_time_limit) {
            this.bill_time_limit = bill_time_limit;
        }

        public int getRefund_time_limit() {
            return refund_time_limit;
        }

        public void setRefund_time_limit(int refund_time_limit) {
            this.refund_time_limit = refund_time_limit;
        }
    }
}
