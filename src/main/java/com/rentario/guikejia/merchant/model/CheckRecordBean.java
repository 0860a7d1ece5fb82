/*
 * Holds one page of write-off rows, each a flat set of text fields with no nested objects. Every
 * value, amount label and count included, is a String, so a caller parses check_num before
 * summing, and gets null for any key left out of the reply.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * One page of write-off records.
 */
public class CheckRecordBean {

    /**
     * Null until set; the getter returns this list itself, so appending pages into it changes the
     * bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String check_time;
        /**
         * Already a label, not a number; summing amounts across rows would mean parsing this text.
         */
        private String amount_label;
        /**
         * check_code and out_trade_no are both kept as text, so leading zeros survive that an int
         * field would drop: "007" stays "007" rather than becoming 7.
         */
        private String check_code;
        private String project_name;
        private String check_num;
        private String check_shop_name;
        /**
         * user_phone is the only buyer detail per row; it is kept as the text received, with no
         * masking here.
         */
        private String user_phone;
        private String out_trade_no;

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getAmount_label() {
            return amount_label;
        }

        public void setAmount_label(String amount_label) {
            this.amount_label = amount_label;
        }

        public String getCheck_code() {
            return check_code;
        }

        public void setCheck_code(String check_code) {
            this.check_code = check_code;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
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

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }
    }
}
