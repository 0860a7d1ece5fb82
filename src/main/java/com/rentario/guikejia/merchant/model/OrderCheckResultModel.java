/*
 * Carries the outcome of one write-off check as four text fields with plain accessors; it
 * implements Serializable so the whole object can be written out as one value, and it does no
 * parsing or validation of its own.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

/**
 * Result of order/check, passed to WriteOffSuccessActivity as a Serializable extra.
 */
public class OrderCheckResultModel implements Serializable {

    private String check_shop_name;//核销门店
    private String out_trade_no;
    private String product_name;
    /**
     * The quantity is kept as text, so a caller that needs a number must parse it first.
     */
    private String num;//核销数量

    public String getCheck_shop_name() {
        return check_shop_name;
    }

    public void setCheck_shop_name(String check_shop_name) {
        this.check_shop_name = check_shop_name;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
