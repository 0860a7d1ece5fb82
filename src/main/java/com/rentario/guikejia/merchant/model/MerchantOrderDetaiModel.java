/*
 * Holds one order's detail as flat display strings and int flags, plus nested beans for the
 * coupon, button switches, refund audit log, product and hotel booking. Because the model goes
 * into Intents, each type in the graph implements Serializable. A field added with a
 * non-Serializable type would make serialization throw. Missing int keys read 0 and missing
 * strings read null, so every flag must be tested against its documented value rather than
 * treating 0 as a default.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;
import java.util.List;

/**
 * Order detail from order/detail and order/get-detail-by-code. Put into Intents, so it and every
 * nested class are Serializable.
 */
public class MerchantOrderDetaiModel implements Serializable {

    private String order_no;
    private String login_shop_name;//当前核销门店
    /**
     * Text codes, so compare with equals; == compares String references and can fail on equal
     * text.
     */
    private String status;//FOR_PAY SUCCESS CLOSED
    private String order_status_name;
    /**
     * The same number means different things by context. As an order state, both 0 and 1 are
     * pending, while in settlement 1 to 4 name the kind of goods, so 1 there is a hotel. A missing
     * key also yields 0, which looks pending.
     */
    private int order_status;//0/1 待确认 (结算：1酒店 2超团 3虚拟 4其他)
    private String created_at;
    private String pay_time;
    private String trade_type;
    /**
     * total_amount, amount and coin_amount are separate money strings; nothing here adds them or
     * checks one against the others.
     */
    private String total_amount;
    private String amount;//实付金额
    private String coin_amount;
    private String refund_type;
    private String nickname;
    private String avatar;
    private String phone;
    private String shop_name;
    /**
     * Only 2 shows the deduction row, and its text comes from coupon_deduct_type_label; 0 from a
     * missing key hides it.
     */
    private int coupon_deduct_type;//2 显示抵扣方式
    private String coupon_deduct_type_label;
    private int new_refund_status;
    private String success_time;//可为空
    private String result;
    /**
     * To get the images, split on commas. Note that in Java "".split(",") returns one empty
     * element, so test for null or empty first; "a.jpg,b.jpg" gives two paths.
     */
    private String voucher;//逗号分隔的图片地址
    private String out_refund_no;
    private String refund_apply_time;
    private String reason;
    private String refund_id;
    private String refund_status_name;
    private String refund_num;
    /**
     * The applied-for and actual refund amounts arrive as formatted labels, so they can differ and
     * are not compared here.
     */
    private String refund_apply_amount_label;
    private String refund_actual_amount_label;
    /**
     * A JSON boolean, unlike the int flags; absent, it is false and the audit button stays hidden.
     */
    private boolean refund_audit_button;//是否显示审核按钮
    private String status_name_new;
    private String status_label_new;
    private String status_label_tips;
    private String refund_audit_name;
    private String refund_cate;
    private String refund_cate_tip;
    private int is_refund_num;//1 显示退款数量
    /**
     * 0 from a missing key matches none of the three documented values.
     */
    private int apply_amount_type;//1 全部优惠 2 不给优惠 3 部分优惠
    private int is_discount_amount;
    private String user_discount_amount;
    private int is_coupon_amount;
    /**
     * Null when the key is missing, so check before reading its labels.
     */
    private CouponBean coupon;
    private int is_coin_amount;
    /**
     * exclude_amount, clude_discount_amount and total_discount_amount are independent strings;
     * nothing here derives the total from the other two.
     */
    private String exclude_amount;
    private String clude_discount_amount;
    private String total_discount_amount;
    /**
     * Null if the reply has no button object, so read its flags only after a null check.
     */
    private ButtonBean button;
    /**
     * Kept in the order the reply gives it, with no sorting here; null when the key is missing.
     */
    private List<RefundAuditLogDTO> refund_audit_log;
    /**
     * The key is product_info but the type is ProductDTO; ProductInfo below is a separate holder
     * that only nests BookBean.
     */
    private ProductDTO product_info;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getLogin_shop_name() {
        return login_shop_name;
    }

    public void setLogin_shop_name(String login_shop_name) {
        this.login_shop_name = login_shop_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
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

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCoin_amount() {
        return coin_amount;
    }

    public void setCoin_amount(String coin_amount) {
        this.coin_amount = coin_amount;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getCoupon_deduct_type() {
        return coupon_deduct_type;
    }

    public void setCoupon_deduct_type(int coupon_deduct_type) {
        this.coupon_deduct_type = coupon_deduct_type;
    }

    public String getCoupon_deduct_type_label() {
        return coupon_deduct_type_label;
    }

    public void setCoupon_deduct_type_label(String coupon_deduct_type_label) {
        this.coupon_deduct_type_label = coupon_deduct_type_label;
    }

    public int getNew_refund_status() {
        return new_refund_status;
    }

    public void setNew_refund_status(int new_refund_status) {
        this.new_refund_status = new_refund_status;
    }

    public String getSuccess_time() {
        return success_time;
    }

    public void setSuccess_time(String success_time) {
        this.success_time = success_time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getOut_refund_no() {
        return out_refund_no;
    }

    public void setOut_refund_no(String out_refund_no) {
        this.out_refund_no = out_refund_no;
    }

    public String getRefund_apply_time() {
        return refund_apply_time;
    }

    public void setRefund_apply_time(String refund_apply_time) {
        this.refund_apply_time = refund_apply_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getRefund_status_name() {
        return refund_status_name;
    }

    public void setRefund_status_name(String refund_status_name) {
        this.refund_status_name = refund_status_name;
    }

    public String getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(String refund_num) {
        this.refund_num = refund_num;
    }

    public String getRefund_apply_amount_label() {
        return refund_apply_amount_label;
    }

    public void setRefund_apply_amount_label(String refund_apply_amount_label) {
        this.refund_apply_amount_label = refund_apply_amount_label;
    }

    public String getRefund_actual_amount_label() {
        return refund_actual_amount_label;
    }

    public void setRefund_actual_amount_label(String refund_actual_amount_label) {
        this.refund_actual_amount_label = refund_actual_amount_label;
    }

    public boolean isRefund_audit_button() {
        return refund_audit_button;
    }

    public void setRefund_audit_button(boolean refund_audit_button) {
        this.refund_audit_button = refund_audit_button;
    }

    public String getStatus_name_new() {
        return status_name_new;
    }

    public void setStatus_name_new(String status_name_new) {
        this.status_name_new = status_name_new;
    }

    public String getStatus_label_new() {
        return status_label_new;
    }

    public void setStatus_label_new(String status_label_new) {
        this.status_label_new = status_label_new;
    }

    public String getStatus_label_tips() {
        return status_label_tips;
    }

    public void setStatus_label_tips(String status_label_tips) {
        this.status_label_tips = status_label_tips;
    }

    public String getRefund_audit_name() {
        return refund_audit_name;
    }

    public void setRefund_audit_name(String refund_audit_name) {
        this.refund_audit_name = refund_audit_name;
    }

    public String getRefund_cate() {
        return refund_cate;
    }

    public void setRefund_cate(String refund_cate) {
        this.refund_cate = refund_cate;
    }

    public String getRefund_cate_tip() {
        return refund_cate_tip;
    }

    public void setRefund_cate_tip(String refund_cate_tip) {
        this.refund_cate_tip = refund_cate_tip;
    }

    public int getIs_refund_num() {
        return is_refund_num;
    }

    public void setIs_refund_num(int is_refund_num) {
        this.is_refund_num = is_refund_num;
    }

    public int getApply_amount_type() {
        return apply_amount_type;
    }

    public void setApply_amount_type(int apply_amount_type) {
        this.apply_amount_type = apply_amount_type;
    }

    public int getIs_discount_amount() {
        return is_discount_amount;
    }

    public void setIs_discount_amount(int is_discount_amount) {
        this.is_discount_amount = is_discount_amount;
    }

    public String getUser_discount_amount() {
        return user_discount_amount;
    }

    public void setUser_discount_amount(String user_discount_amount) {
        this.user_discount_amount = user_discount_amount;
    }

    public int getIs_coupon_amount() {
        return is_coupon_amount;
    }

    public void setIs_coupon_amount(int is_coupon_amount) {
        this.is_coupon_amount = is_coupon_amount;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public int getIs_coin_amount() {
        return is_coin_amount;
    }

    public void setIs_coin_amount(int is_coin_amount) {
        this.is_coin_amount = is_coin_amount;
    }

    public String getExclude_amount() {
        return exclude_amount;
    }

    public void setExclude_amount(String exclude_amount) {
        this.exclude_amount = exclude_amount;
    }

    public String getClude_discount_amount() {
        return clude_discount_amount;
    }

    public void setClude_discount_amount(String clude_discount_amount) {
        this.clude_discount_amount = clude_discount_amount;
    }

    public String getTotal_discount_amount() {
        return total_discount_amount;
    }

    public void setTotal_discount_amount(String total_discount_amount) {
        this.total_discount_amount = total_discount_amount;
    }

    public ButtonBean getButton() {
        return button;
    }

    public void setButton(ButtonBean button) {
        this.button = button;
    }

    public List<RefundAuditLogDTO> getRefund_audit_log() {
        return refund_audit_log;
    }

    public void setRefund_audit_log(List<RefundAuditLogDTO> refund_audit_log) {
        this.refund_audit_log = refund_audit_log;
    }

    public ProductDTO getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ProductDTO product_info) {
        this.product_info = product_info;
    }

    /**
     * Carries only display labels, so no coupon value can be computed from this bean.
     */
    public static class CouponBean implements Serializable {

        private String coupon_type_label;
        private String discount_value_label;

        public String getCoupon_type_label() {
            return coupon_type_label;
        }

        public void setCoupon_type_label(String coupon_type_label) {
            this.coupon_type_label = coupon_type_label;
        }

        public String getDiscount_value_label() {
            return discount_value_label;
        }

        public void setDiscount_value_label(String discount_value_label) {
            this.discount_value_label = discount_value_label;
        }
    }

    /**
     * Button flags, 1 shows the button.
     */
    public static class ButtonBean implements Serializable {

        /**
         * Each flag is 0 when its key is missing, which leaves that button hidden.
         */
        private int is_show_print;
        private int is_show_refund;
        private int is_show_refund_record;
        private int is_show_settle_record;

        public int getIs_show_print() {
            return is_show_print;
        }

        public void setIs_show_print(int is_show_print) {
            this.is_show_print = is_show_print;
        }

        public int getIs_show_refund() {
            return is_show_refund;
        }

        public void setIs_show_refund(int is_show_refund) {
            this.is_show_refund = is_show_refund;
        }

        public int getIs_show_refund_record() {
            return is_show_refund_record;
        }

        public void setIs_show_refund_record(int is_show_refund_record) {
            this.is_show_refund_record = is_show_refund_record;
        }

        public int getIs_show_settle_record() {
            return is_show_settle_record;
        }

        public void setIs_show_settle_record(int is_show_settle_record) {
            this.is_show_settle_record = is_show_settle_record;
        }
    }

    /**
     * One audit step as display text. Entries are not sorted here, and any field may be null if
     * its key is missing.
     */
    public static class RefundAuditLogDTO implements Serializable {

        private String operate_user;
        private String operate_time;
        private String operate;
        private String reject_reason;

        public String getOperate_user() {
            return operate_user;
        }

        public void setOperate_user(String operate_user) {
            this.operate_user = operate_user;
        }

        public String getOperate_time() {
            return operate_time;
        }

        public void setOperate_time(String operate_time) {
            this.operate_time = operate_time;
        }

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }
    }

    /**
     * Counts are Strings: they are parsed with Integer.parseInt or shown as text.
     */
    public static class ProductDTO implements Serializable {

        private int product_id;
        /**
         * 0 enables confirm, but 0 is also the value when the key is missing, so a partial reply
         * leaves confirm enabled.
         */
        private int is_click;//0 可确认使用
        /**
         * Integer.parseInt throws NumberFormatException on null, empty or decimal text such as
         * "2.0", so callers that parse this must expect that.
         */
        private String num;//购买数量
        /**
         * For 3, book and the night count are expected; for other sale types book may be null.
         */
        private int sale_type;//3 酒店
        private String project_name;
        /**
         * Both counts are strings like num and need the same parse care before any subtraction.
         */
        private String check_count;
        private String check_refund_count;
        private String product_image;
        /**
         * Null when the key is missing, otherwise whatever List the parser fills in.
         */
        private List<String> labels;
        private String cross_amount;
        private String available_end_date;
        /**
         * A copy also sits in book.total_nights; the two are separate fields and nothing keeps
         * them equal.
         */
        private String total_nights;
        /**
         * Typed as the nested ProductInfo.BookBean; that class must stay Serializable, or writing
         * the order into an Intent fails.
         */
        private ProductInfo.BookBean book;//酒店预订信息，团购为空

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getIs_click() {
            return is_click;
        }

        public void setIs_click(int is_click) {
            this.is_click = is_click;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getSale_type() {
            return sale_type;
        }

        public void setSale_type(int sale_type) {
            this.sale_type = sale_type;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCheck_count() {
            return check_count;
        }

        public void setCheck_count(String check_count) {
            this.check_count = check_count;
        }

        public String getCheck_refund_count() {
            return check_refund_count;
        }

        public void setCheck_refund_count(String check_refund_count) {
            this.check_refund_count = check_refund_count;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public String getCross_amount() {
            return cross_amount;
        }

        public void setCross_amount(String cross_amount) {
            this.cross_amount = cross_amount;
        }

        public String getAvailable_end_date() {
            return available_end_date;
        }

        public void setAvailable_end_date(String available_end_date) {
            this.available_end_date = available_end_date;
        }

        public String getTotal_nights() {
            return total_nights;
        }

        public void setTotal_nights(String total_nights) {
            this.total_nights = total_nights;
        }

        public ProductInfo.BookBean getBook() {
            return book;
        }

        public void setBook(ProductInfo.BookBean book) {
            this.book = book;
        }
    }

    /**
     * Holder of the booking bean of product_info.
     */
    public static class ProductInfo implements Serializable {

        /**
         * Hotel booking details. Dates come both as display text and as second-based timestamps,
         * while Java Date and System.currentTimeMillis use milliseconds. For example, "1700000000"
         * parsed with Long.parseLong and multiplied by 1000 gives 1700000000000L.
         */
        public static class BookBean implements Serializable {

            private String book_time_begin;//入住日期
            private String book_time_end;//离店日期
            private String book_time_begin_times;//入住时间戳(秒)
            private String book_time_end_times;//离店时间戳(秒)
            /**
             * start_str and end_str are extra text forms kept beside the dates and timestamps;
             * nothing here checks that they agree.
             */
            private String start_str;
            private String end_str;
            private String total_nights;//共几晚
            private String user_name;//预订人
            private String phone;
            /**
             * refund_num and confirm_num are strings; parse them with the same care as the product
             * counts.
             */
            private String refund_num;//已退款数量
            private String confirm_num;
            private String tips;

            public String getBook_time_begin() {
                return book_time_begin;
            }

            public void setBook_time_begin(String book_time_begin) {
                this.book_time_begin = book_time_begin;
            }

            public String getBook_time_end() {
                return book_time_end;
            }

            public void setBook_time_end(String book_time_end) {
                this.book_time_end = book_time_end;
            }

            public String getBook_time_begin_times() {
                return book_time_begin_times;
            }

            public void setBook_time_begin_times(String book_time_begin_times) {
                this.book_time_begin_times = book_time_begin_times;
            }

            public String getBook_time_end_times() {
                return book_time_end_times;
            }

            public void setBook_time_end_times(String book_time_end_times) {
                this.book_time_end_times = book_time_end_times;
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

            public String getTotal_nights() {
                return total_nights;
            }

            public void setTotal_nights(String total_nights) {
                this.total_nights = total_nights;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getRefund_num() {
                return refund_num;
            }

            public void setRefund_num(String refund_num) {
                this.refund_num = refund_num;
            }

            public String getConfirm_num() {
                return confirm_num;
            }

            public void setConfirm_num(String confirm_num) {
                this.confirm_num = confirm_num;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }
        }
    }
}
