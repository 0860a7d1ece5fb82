/*
 * Groups store dashboard data into one Serializable object: a store name and an int co_type, plus
 * nested holders reached through finance_info, audit_order, business_overview and order_info.
 * Every value inside the nested holders is a String, counts and amounts included, so numeric use
 * requires parsing, and an unset field is null. The nested classes implement Serializable as well.
 * Java serialization walks the whole object graph, so if one of them dropped that interface,
 * serializing an outer object whose field points to it would throw NotSerializableException.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and data serialized before such a change fails to
 * deserialize with InvalidClassException.
 */
public class StoreDataBoardModel implements Serializable {

    private String store_name;
    /**
     * The four nested-object fields start at null and the getters return them as stored, so a
     * reader must check each one before reaching into it.
     */
    private FinanceInfo finance_info;
    private AuditOrder audit_order;
    /**
     * The only numeric field in the model; it reads 0 when never set.
     */
    private int co_type;
    private BusinessOverview business_overview;
    private OrderInfo order_info;

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public FinanceInfo getFinance_info() {
        return finance_info;
    }

    public void setFinance_info(FinanceInfo finance_info) {
        this.finance_info = finance_info;
    }

    public AuditOrder getAudit_order() {
        return audit_order;
    }

    public void setAudit_order(AuditOrder audit_order) {
        this.audit_order = audit_order;
    }

    public int getCo_type() {
        return co_type;
    }

    public void setCo_type(int co_type) {
        this.co_type = co_type;
    }

    public BusinessOverview getBusiness_overview() {
        return business_overview;
    }

    public void setBusiness_overview(BusinessOverview business_overview) {
        this.business_overview = business_overview;
    }

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfo order_info) {
        this.order_info = order_info;
    }


    /**
     * Each amount has a raw String and a separate label String; nothing here formats one into the
     * other, so both must be set together.
     */
    public static class FinanceInfo implements Serializable {

        private String balance_amount;
        private String balance_amount_label;
        private String unsettle_amount;
        private String unsettle_amount_label;

        public String getBalance_amount_label() {
            return balance_amount_label;
        }

        public void setBalance_amount_label(String balance_amount_label) {
            this.balance_amount_label = balance_amount_label;
        }

        public String getUnsettle_amount_label() {
            return unsettle_amount_label;
        }

        public void setUnsettle_amount_label(String unsettle_amount_label) {
            this.unsettle_amount_label = unsettle_amount_label;
        }

        public String getBalance_amount() {
            return balance_amount;
        }

        public void setBalance_amount(String balance_amount) {
            this.balance_amount = balance_amount;
        }

        public String getUnsettle_amount() {
            return unsettle_amount;
        }

        public void setUnsettle_amount(String unsettle_amount) {
            this.unsettle_amount = unsettle_amount;
        }
    }

    public static class AuditOrder implements Serializable {

        private String book;
        private String invoice;
        private String after_sale;
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAfter_sale() {
            return after_sale;
        }

        public void setAfter_sale(String after_sale) {
            this.after_sale = after_sale;
        }

        public String getBook() {
            return book;
        }

        public void setBook(String book) {
            this.book = book;
        }

        public String getInvoice() {
            return invoice;
        }

        public void setInvoice(String invoice) {
            this.invoice = invoice;
        }
    }


    /**
     * Pay and refund figures are kept as counts plus amounts with labels, all as Strings, and none
     * is summed or checked against another here.
     */
    public static class BusinessOverview implements Serializable {

        private String pay_amount_label;
        private String refund_amount_label;
        private String pay_count;
        private String pay_amount;
        private String refund_amount;
        private String refund_count;

        public String getPay_count() {
            return pay_count;
        }

        public void setPay_count(String pay_count) {
            this.pay_count = pay_count;
        }

        public String getPay_amount_label() {
            return pay_amount_label;
        }

        public void setPay_amount_label(String pay_amount_label) {
            this.pay_amount_label = pay_amount_label;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
        }

        public String getRefund_amount_label() {
            return refund_amount_label;
        }

        public void setRefund_amount_label(String refund_amount_label) {
            this.refund_amount_label = refund_amount_label;
        }

        public String getRefund_count() {
            return refund_count;
        }

        public void setRefund_count(String refund_count) {
            this.refund_count = refund_count;
        }
    }

    /**
     * Order counts are Strings, and all is not computed from the other four, so a caller cannot
     * rely on it equalling their sum.
     */
    public static class OrderInfo implements Serializable {

        private String all;
        private String unconfirmed;
        private String finish;
        private String unused;
        private String refund;

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public String getUnconfirmed() {
            return unconfirmed;
        }

        public void setUnconfirmed(String unconfirmed) {
            this.unconfirmed = unconfirmed;
        }

        public String getFinish() {
            return finish;
        }

        public void setFinish(String finish) {
            this.finish = finish;
        }

        public String getUnused() {
            return unused;
        }

        public void setUnused(String unused) {
            this.unused = unused;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }
    }
}
