/*
 * Holds one page of balance records together with two totals that cover the whole filtered set,
 * not just this page. Each record keeps its fields as Strings, including the numeric-looking type
 * and order_type codes, so comparisons must use string equality.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * One page of balance details (余额明细, store-finance/amount-list), with the total and count of
 * everything the filter matches.
 */
public class RemainingListBean {
    /**
     * Already summed over every match, so adding up this page's amount_label values would give a
     * different, page-only figure.
     */
    private String search_amount_sum;
    /**
     * Matches across all pages; for example, count 45 with 20 rows per page means three pages, the
     * last holding 5 rows.
     */
    private int count;
    /**
     * Null when the reply carries no list; check it before iterating.
     */
    private List<ListBean> list;

    public String getSearch_amount_sum() {
        return search_amount_sum;
    }

    public void setSearch_amount_sum(String search_amount_sum) {
        this.search_amount_sum = search_amount_sum;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * type and order_type pick the detail screen: "1"/"2" is a write-off, "3"/"11" a stored value.
     */
    public static class ListBean {
        private String avatar;
        private String nickname;
        private String phone;
        /**
         * Preformatted amount text, not a number; parse it before any arithmetic.
         */
        private String amount_label;
        private String shop_name;
        private String created_at;
        private String out_trade_no;
        private String s_type;
        /**
         * Codes are Strings, so compare with "1".equals(type); == compares references and may fail
         * even when the text matches.
         */
        private String type;
        /**
         * Same String rule as type; when unset it is null, so call equals on the literal, not on
         * this field.
         */
        private String order_type;
        /**
         * Kept as text, so a code's leading zeros are preserved.
         */
        private String check_code;      //核销码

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

        public String getAmount_label() {
            return amount_label;
        }

        public void setAmount_label(String amount_label) {
            this.amount_label = amount_label;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getS_type() {
            return s_type;
        }

        public void setS_type(String s_type) {
            this.s_type = s_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getCheck_code() {
            return check_code;
        }

        public void setCheck_code(String check_code) {
            this.check_code = check_code;
        }
    }
}
