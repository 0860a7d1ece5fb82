/*
 * Groups merchant-detail beans as static nested classes. The outer class has no state and serves
 * only as a namespace, so RecommendGood can be created without an outer instance.
 */
package com.rentario.guikejia.merchant.model;

/**
 * Merchant detail beans. feed/recommend-goods replies with a bare array of RecommendGood.
 */
public class MerchantDetails {

    public static class RecommendGood {

        private String goods_logo;
        private String goods_name;
        /**
         * Both prices are text, so their formatting is kept; comparing them needs parsing.
         */
        private String discount_price;//现价
        /**
         * 0 when the key is missing, which is not 1. For example, is_discount 1 with price "99"
         * and discount_price "79" shows both figures, while any other value leaves only
         * discount_price.
         */
        private int is_discount;//1 显示原价
        private String price;//原价

        public String getGoods_logo() {
            return goods_logo;
        }

        public void setGoods_logo(String goods_logo) {
            this.goods_logo = goods_logo;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public int getIs_discount() {
            return is_discount;
        }

        public void setIs_discount(int is_discount) {
            this.is_discount = is_discount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
