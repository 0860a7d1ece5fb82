/*
 * Carries one page of fund-transaction rows together with figures that cover the whole filter, so
 * count and search_amount_sum describe every match while list holds only the rows of this page.
 * The outer bean and its nested row type are plain fields with getters and setters and no logic,
 * and nothing is checked or converted on the way in or out.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * One page of fund transactions (资金明细, store-finance/financial-list), with the total and count
 * of everything the filter matches.
 */
public class TransactionListBean {
    /**
     * Kept as text, so the total is shown exactly as received and nothing here parses or rounds
     * it.
     */
    private String search_amount_sum;   //筛选结果总金额
    /**
     * Stays 0 until set; since it counts every match, it can be larger than list.size().
     */
    private int count;                  //筛选结果总笔数
    /**
     * Null until setList is called; getList hands back this same list, so changes made through it
     * change the bean.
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
     * One transaction row; it is static, so rows can be made without an outer bean.
     */
    public static class ListBean {
        private String avatar;
        private String nickname;
        private String phone;
        /**
         * Amount as display text, not a number.
         */
        private String amount_label;
        private String shop_name;
        private String created_at;
        private String out_trade_no;
        private String biz_trade_no;    //交易流水号
        private String s_type;          //资金类型名称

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

        public String getBiz_trade_no() {
            return biz_trade_no;
        }

        public void setBiz_trade_no(String biz_trade_no) {
            this.biz_trade_no = biz_trade_no;
        }

        public String getS_type() {
            return s_type;
        }

        public void setS_type(String s_type) {
            this.s_type = s_type;
        }
    }
}
