package com.rentario.guikejia.merchant.model;

/**
 * The reply of pay/charge/stop_charging: the charge order that was stopped.
 */
public class ChargeingStopModel {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
