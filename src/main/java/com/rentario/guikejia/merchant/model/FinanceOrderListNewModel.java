/*
 * Models a finance bill list whose fields carry the exact snake_case names of the data. A
 * name-based mapper with no annotations binds each field only by its exact name, so renaming a
 * field stops it from being filled. The outer object holds a count String, an int co_type and a
 * list of FinanceOrder rows. Each row keeps every balance and amount twice, as a raw String and as
 * a _label String, with nothing keeping the two in step. Accessors only store and return, with no
 * conversion.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;
import java.util.List;

public class FinanceOrderListNewModel implements Serializable {

    /**
     * The count is a String, not a number. Use it for arithmetic or paging only after parsing it,
     * and handle null or text that is not a number.
     */
    private String count;
    private List<FinanceOrder> list;
    /**
     * Primitive int: it reads 0 when never set. The rows carry their own cooperate_type as a
     * String, and nothing here relates the two.
     */
    private int co_type;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCo_type(int co_type) {
        this.co_type = co_type;
    }

    public List<FinanceOrder> getList() {
        return list;
    }

    public void setList(List<FinanceOrder> list) {
        this.list = list;
    }

    public int getCo_type() {
        return co_type;
    }
    /**
     * Static nested, so rows hold no reference to the outer list object and can be serialized
     * alone. All fourteen fields are Strings and stay null until set.
     */
    public static class FinanceOrder implements Serializable {

        private String id;
        private String bill_no;
        private String account_date;
        private String billing_cycle;
        /**
         * Each balance and amount below sits beside a _label field. The raw field and the label
         * are set separately, so updating one does not update the other.
         */
        private String last_balance;
        private String last_balance_label;
        private String current_balance;
        private String current_balance_label;
        private String current_settle_amount;
        private String current_settle_amount_label;
        private String current_trade_amount;
        private String current_trade_amount_label;
        private String confirm_status;
        /**
         * A String per row, in contrast to the outer int co_type. Comparing the two needs an
         * explicit conversion.
         */
        private String cooperate_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBill_no() {
            return bill_no;
        }

        public void setBill_no(String bill_no) {
            this.bill_no = bill_no;
        }

        public String getAccount_date() {
            return account_date;
        }

        public void setAccount_date(String account_date) {
            this.account_date = account_date;
        }

        public String getLast_balance() {
            return last_balance;
        }

        public void setLast_balance(String last_balance) {
            this.last_balance = last_balance;
        }

        public String getLast_balance_label() {
            return last_balance_label;
        }

        public void setLast_balance_label(String last_balance_label) {
            this.last_balance_label = last_balance_label;
        }

        public String getCurrent_balance() {
            return current_balance;
        }

        public void setCurrent_balance(String current_balance) {
            this.current_balance = current_balance;
        }

        public String getCurrent_balance_label() {
            return current_balance_label;
        }

        public void setCurrent_balance_label(String current_balance_label) {
            this.current_balance_label = current_balance_label;
        }

        public String getConfirm_status() {
            return confirm_status;
        }

        public void setConfirm_status(String confirm_status) {
            this.confirm_status = confirm_status;
        }

        public String getCooperate_type() {
            return cooperate_type;
        }

        public void setCooperate_type(String cooperate_type) {
            this.cooperate_type = cooperate_type;
        }

        public String getCurrent_settle_amount() {
            return current_settle_amount;
        }

        public void setCurrent_settle_amount(String current_settle_amount) {
            this.current_settle_amount = current_settle_amount;
        }

        public String getCurrent_settle_amount_label() {
            return current_settle_amount_label;
        }

        public void setCurrent_settle_amount_label(String current_settle_amount_label) {
            this.current_settle_amount_label = current_settle_amount_label;
        }

        public String getCurrent_trade_amount() {
            return current_trade_amount;
        }

        public void setCurrent_trade_amount(String current_trade_amount) {
            this.current_trade_amount = current_trade_amount;
        }

        public String getCurrent_trade_amount_label() {
            return current_trade_amount_label;
        }

        public void setCurrent_trade_amount_label(String current_trade_amount_label) {
            this.current_trade_amount_label = current_trade_amount_label;
        }

        public String getBilling_cycle() {
            return billing_cycle;
        }

        public void setBilling_cycle(String billing_cycle) {
            this.billing_cycle = billing_cycle;
        }
    }

}
