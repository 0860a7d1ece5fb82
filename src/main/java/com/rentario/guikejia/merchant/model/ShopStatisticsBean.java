/*
 * Holds a list of per-shop rows, each giving the pay and refund counts and amount labels for one
 * shop name as Strings.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * Per-shop pay and refund totals from dashboard/get-shop-statistics. The counts are Strings
 * because they go straight into setText.
 */
public class ShopStatisticsBean {

    /**
     * Null when the reply has no list; check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String shop_name;
        /**
         * A count kept as text; summing across shops needs Integer.parseInt, which throws
         * NumberFormatException on empty or non-numeric text.
         */
        private String pay_num;//支付笔数
        /**
         * Formatted amount text for display; it cannot be used in arithmetic without parsing.
         */
        private String pay_amount_label;//支付金额
        /**
         * Same String count rule as pay_num.
         */
        private String refund_num;//退款笔数
        /**
         * Display text, like pay_amount_label.
         */
        private String refund_amount_label;//退款金额

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getPay_num() {
            return pay_num;
        }

        public void setPay_num(String pay_num) {
            this.pay_num = pay_num;
        }

        public String getPay_amount_label() {
            return pay_amount_label;
        }

        public void setPay_amount_label(String pay_amount_label) {
            this.pay_amount_label = pay_amount_label;
        }

        public String getRefund_num() {
            return refund_num;
        }

        public void setRefund_num(String refund_num) {
            this.refund_num = refund_num;
        }

        public String getRefund_amount_label() {
            return refund_amount_label;
        }

        public void setRefund_amount_label(String refund_amount_label) {
            this.refund_amount_label = refund_amount_label;
        }
    }
}
