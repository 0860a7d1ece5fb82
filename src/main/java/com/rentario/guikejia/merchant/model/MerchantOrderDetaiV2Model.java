/*
 * Holds one order's detail reply as plain mutable fields behind getter/setter pairs. Static nested
 * types hold the coupon, the button switches and the product, and the product holds a further
 * nested booking. No method computes or checks anything, so each getter returns exactly what the
 * matching setter last stored. Keys absent from the reply leave int fields at 0 and String or
 * object fields at null. Readers must therefore null-check coupon, button, product_info and book
 * before reading anything inside them.
 */
package com.rentario.guikejia.merchant.model;

/**
 * The order/detail reply as read by the booking review screen. Keys follow the getters;
 * fastjson also matches the snake_case forms of the camelCase ones.
 */
public class MerchantOrderDetaiV2Model {

    private String status_name_new;
    private String status_label_new;
    private String status_label_tips;
    /**
     * As an int, orderStatus reads 0 both when the key is missing and when it is sent as 0, so a
     * test against 0 cannot tell the two cases apart.
     */
    private int orderStatus;//0/1 待确认
    private String avatar;
    private String nickname;
    private String phone;
    private String orderNo;
    private String createdAt;
    private String payTime;
    private String tradeType;
    /**
     * total_amount and amount are held as text, not numbers. Any sum or comparison must parse them
     * first, and a null value passed to Double.parseDouble throws NullPointerException.
     */
    private String total_amount;
    private String amount;
    /**
     * couponDeductType is a numeric code and couponDeductTypeLabel is separate text. Nothing here
     * ties the two together, so a caller that branches on the code should still null-check the
     * label before showing it.
     */
    private int couponDeductType;//2 显示抵扣方式
    private String couponDeductTypeLabel;
    /**
     * Each of the three is_ ints sits directly before a value: is_discount_amount before
     * user_discount_amount, is_coupon_amount before coupon, and is_coin_amount before coinAmount.
     * Each flag reads 0 when absent, and each value can be null whatever its flag says, so test
     * the flag and null-check the value.
     */
    private int is_discount_amount;
    private String user_discount_amount;
    private int is_coupon_amount;
    /**
     * When the reply omits coupon, getCoupon returns null, and a chained call such as
     * getCoupon().getCoupon_type_label() throws NullPointerException.
     */
    private CouponBean coupon;
    private int is_coin_amount;
    private String coinAmount;
    /**
     * total_discount_amount is stored on its own. Nothing here adds user_discount_amount, the
     * coupon and coinAmount into it, so the screen shows whatever text the reply carried, even if
     * the parts disagree.
     */
    private String total_discount_amount;
    /**
     * button is null when the reply omits it, so check it before reading its switch.
     */
    private ButtonBean button;
    private String shopName;
    /**
     * product_info keeps its snake_case name, so the property exposed by getProduct_info is
     * product_info, unlike camelCase neighbours such as shopName.
     */
    private ProductInfo product_info;

    /**
     * Every accessor below reads or writes one field with no check and no copy. A setter accepts
     * null and simply replaces the earlier value.
     */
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

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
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

    public int getCouponDeductType() {
        return couponDeductType;
    }

    public void setCouponDeductType(int couponDeductType) {
        this.couponDeductType = couponDeductType;
    }

    public String getCouponDeductTypeLabel() {
        return couponDeductTypeLabel;
    }

    public void setCouponDeductTypeLabel(String couponDeductTypeLabel) {
        this.couponDeductTypeLabel = couponDeductTypeLabel;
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

    public String getCoinAmount() {
        return coinAmount;
    }

    public void setCoinAmount(String coinAmount) {
        this.coinAmount = coinAmount;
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public ProductInfo getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ProductInfo product_info) {
        this.product_info = product_info;
    }

    /**
     * Static, so it can be created on its own without an enclosing MerchantOrderDetaiV2Model
     * instance, as a reflection-based binder requires. Both fields are plain text labels.
     */
    public static class CouponBean {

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
     * Holds a single int switch. An absent key leaves is_show_refund_record at 0, so a test for 1
     * treats a missing key and an explicit 0 alike.
     */
    public static class ButtonBean {

        private int is_show_refund_record;//1 显示退款记录

        public int getIs_show_refund_record() {
            return is_show_refund_record;
        }

        public void setIs_show_refund_record(int is_show_refund_record) {
            this.is_show_refund_record = is_show_refund_record;
        }
    }

    /**
     * sale_type and the counts are Strings: compared with "3"/"1", parsed, or put into setText.
     */
    public static class ProductInfo {

        private String num;
        /**
         * Compare sale_type with equals written from the literal side, for example
         * "3".equals(getSale_type()). Using == compares references, and getSale_type().equals("3")
         * throws when the value is null.
         */
        private String sale_type;//3 酒店
        private String projectName;
        /**
         * projectCount is an int, while check_count and check_refund_count are text. Adding or
         * comparing them means parsing the two text fields first, and Integer.parseInt(null)
         * throws NumberFormatException.
         */
        private int projectCount;
        private String check_refund_count;
        private String check_count;
        /**
         * book is null when the reply has no booking block, so check it before reading dates or
         * names from it.
         */
        private BookBean book;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSale_type() {
            return sale_type;
        }

        public void setSale_type(String sale_type) {
            this.sale_type = sale_type;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public int getProjectCount() {
            return projectCount;
        }

        public void setProjectCount(int projectCount) {
            this.projectCount = projectCount;
        }

        public String getCheck_refund_count() {
            return check_refund_count;
        }

        public void setCheck_refund_count(String check_refund_count) {
            this.check_refund_count = check_refund_count;
        }

        public String getCheck_count() {
            return check_count;
        }

        public void setCheck_count(String check_count) {
            this.check_count = check_count;
        }

        public BookBean getBook() {
            return book;
        }

        public void setBook(BookBean book) {
            this.book = book;
        }

        /**
         * Every booking field here arrives as text. book_time_begin and book_time_end are not
         * parsed, so any date arithmetic needs the caller to parse them in the format the reply
         * uses. This phone is a separate field from the order-level phone, and the two may differ.
         */
        public static class BookBean {

            private String book_time_begin;
            private String book_time_end;
            private String total_nights;
            private String user_name;
            private String phone;
            /**
             * refund_num and confirm_num are text counts. Parse them before comparing them; a null
             * in either makes the parse throw.
             */
            private String refund_num;
            private String confirm_num;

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
        }
    }
}
