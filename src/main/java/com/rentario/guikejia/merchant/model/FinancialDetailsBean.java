/*
 * Holds one fund transaction row as nine strings, with plain getters and setters and no checks or
 * conversions. A key missing from the reply leaves its field null, so every reader of a field must
 * allow for null.
 */
package com.rentario.guikejia.merchant.model;

/**
 * One fund transaction (store-finance/financial-detail). Every value is display text.
 */
public class FinancialDetailsBean {
    private String product_type;
    private String biz_type;
    private String biz_trade_no;
    private String out_trade_no;
    private String pay_type_name;
    /**
     * Kept as text, so no date parsing or time-zone handling happens here, and rows can't be
     * ordered by this field without parsing it first.
     */
    private String bill_time;
    private String bill_type;
    /**
     * The amount arrives already formatted, so any sign or currency mark is part of the string;
     * arithmetic on it needs parsing elsewhere.
     */
    private String amount_label;
    private String remark;

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    public String getBiz_trade_no() {
        return biz_trade_no;
    }

    public void setBiz_trade_no(String biz_trade_no) {
        this.biz_trade_no = biz_trade_no;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getBill_time() {
        return bill_time;
    }

    public void setBill_time(String bill_time) {
        this.bill_time = bill_time;
    }

    public String getBill_type() {
        return bill_type;
    }

    public void setBill_type(String bill_type) {
        this.bill_type = bill_type;
    }

    public String getAmount_label() {
        return amount_label;
    }

    public void setAmount_label(String amount_label) {
        this.amount_label = amount_label;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
