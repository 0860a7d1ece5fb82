/*
 * Maps a charge order record whose JSON keys are snake_case onto camelCase fields through Gson's
 * @SerializedName. A field is bound by the annotation value, not by its Java name, so fields can
 * be renamed freely but a changed annotation string stops that key from being read. All amounts
 * and times stay Strings; only the bill status is numeric.
 */
package com.rentario.guikejia.merchant.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeOrderListBean implements Serializable {

    @SerializedName("amount")
    private String amount;
    /**
     * A boxed Integer, so a missing key leaves it null rather than 0. Unboxing it into an int, for
     * example in a switch or an == against an int, throws NullPointerException when it is null.
     */
    @SerializedName("bill_status")
    private Integer billStatus;
    @SerializedName("charge_time_length")
    private String chargeTimeLength;
    @SerializedName("done_time")
    private String doneTime;
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("quantity_of_electricity")
    private String quantityOfElectricity;
    @SerializedName("station_name")
    private String stationName;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getQuantityOfElectricity() {
        return quantityOfElectricity;
    }

    public void setQuantityOfElectricity(String quantityOfElectricity) {
        this.quantityOfElectricity = quantityOfElectricity;
    }

    public String getChargeTimeLength() {
        return chargeTimeLength;
    }

    public void setChargeTimeLength(String chargeTimeLength) {
        this.chargeTimeLength = chargeTimeLength;
    }

    public String getDoneTime() {
        return doneTime;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }

    /**
     * Returns the boxed value unchanged, so null passes straight through to the caller.
     */
    public Integer getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }
}
