/*
 * Defines only a nested row type for coupon write-offs; the outer class has no fields or methods
 * of its own. Every row value is text, so grouping, totals and sorting depend on parsing or
 * slicing those strings.
 */
package com.rentario.guikejia.merchant.model;

/**
 * Coupon write-off beans. VerificationAdapter shows ListDTO rows grouped by month.
 */
public class CouponListBean {

    public static class ListDTO {

        /**
         * Taking its first seven characters needs a non-null label at least that long; a null or
         * shorter value cannot yield a month key.
         */
        private String use_date_label;//yyyy-MM-dd，前7位为分组月份
        /**
         * Month total as ready text, carried on each row rather than on a group object, since this
         * model has no group type.
         */
        private String month_price_label;
        private String shop_name;
        /**
         * order_sn and coupon_id stay text, so ids with leading zeros are kept as sent.
         */
        private String order_sn;
        private String coupon_id;
        private String free_name;//券名称
        private String price_label;

        public String getUse_date_label() {
            return use_date_label;
        }

        public void setUse_date_label(String use_date_label) {
            this.use_date_label = use_date_label;
        }

        public String getMonth_price_label() {
            return month_price_label;
        }

        public void setMonth_price_label(String month_price_label) {
            this.month_price_label = month_price_label;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getFree_name() {
            return free_name;
        }

        public void setFree_name(String free_name) {
            this.free_name = free_name;
        }

        public String getPrice_label() {
            return price_label;
        }

        public void setPrice_label(String price_label) {
            this.price_label = price_label;
        }
    }
}
