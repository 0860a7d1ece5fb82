/*
 * Holds the reply for one write-off detail: buyer, order and money fields at the top level, a
 * coupon block, and a product block that nests the write-off records and a booking record. Every
 * value, amounts and counts included, is held as a String, so callers must parse before comparing
 * or adding, and they get null for any key the reply left out. Nested objects start null too, so
 * coupon, product_info, check and book each need a null check before use.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * Detail of one write-off. All values are Strings.
 */
public class CheckDetailBean {

    /**
     * Buyer identity; the bean does not mask or reformat the phone, it keeps the text as received.
     */
    private String nickname;
    private String phone;
    private String shop_name;
    private String order_no;
    /**
     * Both times are text as received; no parsing happens here, so their order and format depend
     * on the reply.
     */
    private String created_at;
    private String pay_time;
    /**
     * trade_type is kept as text and is not interpreted in this class.
     */
    private String trade_type;
    /**
     * Five money amounts held as text. Nothing here ties them together, so a caller wanting totals
     * or differences must parse each one, and a null or blank amount makes new BigDecimal or
     * Double.parseDouble throw.
     */
    private String total_amount;
    private String user_discount_amount;
    private String coin_amount;
    private String total_discount_amount;
    private String amount;
    /**
     * Null when the reply leaves it out; read its labels only after a check.
     */
    private CouponBean coupon;
    private ProductInfoBean product_info;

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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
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

    public String getUser_discount_amount() {
        return user_discount_amount;
    }

    public void setUser_discount_amount(String user_discount_amount) {
        this.user_discount_amount = user_discount_amount;
    }

    public String getCoin_amount() {
        return coin_amount;
    }

    public void setCoin_amount(String coin_amount) {
        this.coin_amount = coin_amount;
    }

    public String getTotal_discount_amount() {
        return total_discount_amount;
    }

    public void setTotal_discount_amount(String total_discount_amount) {
        this.total_discount_amount = total_discount_amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ProductInfoBean product_info) {
        this.product_info = product_info;
    }

    /**
     * Holds only label text, with no numeric value to compute with.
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

    public static class ProductInfoBean {

        private String name;
        /**
         * num and the two counts are Strings, so "10" sorts before "9" if they are compared as
         * text; parse them to int before comparing.
         */
        private String num;
        private String check_refund_count;
        private String check_count;
        private List<CheckBean> check;//核销记录
        private Book book;//预订信息

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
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

        /**
         * Returns the held list itself; a null list means the key was absent, which differs from
         * an empty list of records.
         */
        public List<CheckBean> getCheck() {
            return check;
        }

        public void setCheck(List<CheckBean> check) {
            this.check = check;
        }

        /**
         * Null when the reply has no booking block.
         */
        public Book getBook() {
            return book;
        }

        public void setBook(Book book) {
            this.book = book;
        }

        /**
         * One write-off record; check_num is text, so parse it before summing records.
         */
        public static class CheckBean {

            private String check_time;
            private String staff_name;
            private String check_num;
            /**
             * Shop name for this one record, separate from the top-level shop_name, so each record
             * can name a different shop.
             */
            private String check_shop_name;

            public String getCheck_time() {
                return check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public String getStaff_name() {
                return staff_name;
            }

            public void setStaff_name(String staff_name) {
                this.staff_name = staff_name;
            }

            public String getCheck_num() {
                return check_num;
            }

            public void setCheck_num(String check_num) {
                this.check_num = check_num;
            }

            public String getCheck_shop_name() {
                return check_shop_name;
            }

            public void setCheck_shop_name(String check_shop_name) {
                this.check_shop_name = check_shop_name;
            }
        }

        public static class Book {

            /**
             * Booking range and night count are text; no check here ties total_nights to the gap
             * between begin and end.
             */
            private String book_time_begin;
            private String book_time_end;
            private String total_nights;
            /**
             * Book has its own check_time, staff_name and check_shop_name, apart from those in
             * each CheckBean, so the booking's values are not derived from the records list.
             */
            private String check_time;
            private String staff_name;
            /**
             * refund_num and confirm_num are text counts; compare them only after parsing, since
             * text order puts "10" before "2".
             */
            private String refund_num;
            private String confirm_num;
            /**
             * Guest contact fields for the booking, separate from the buyer's nickname and phone
             * at the top level; the two may differ, and nothing here copies one into the other.
             */
            private String user_name;
            private String phone;
            private String check_shop_name;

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

            public String getCheck_time() {
                return check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public String getStaff_name() {
                return staff_name;
            }

            public void setStaff_name(String staff_name) {
                this.staff_name = staff_name;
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

            public String getCheck_shop_name() {
                return check_shop_name;
            }

            public void setCheck_shop_name(String check_shop_name) {
                this.check_shop_name = check_shop_name;
            }
        }
    }
}
