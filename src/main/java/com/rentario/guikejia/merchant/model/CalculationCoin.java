/*
 * Holds the figures for one price calculation as plain fields with a getter and setter each, and
 * no logic. Most amounts are kept as Strings, often beside a matching label String.
 * discount_amount and guest_discount_amount are doubles, so they default to 0.0 when never set.
 * current_coupon nests a CouponItemBean, so a whole calculation can be passed on or serialized as
 * one object. No accessor reads or changes another field, so setters can be called in any order.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and data serialized before the change can then no
 * longer be read back.
 */
public class CalculationCoin implements Serializable {

    private String freight_amount_label;

    private String project_original_total_label;

    /**
     * The discount value and its type are two independent Strings. Nothing in the class checks
     * that they agree or combines them.
     */
    private String tobe_guest_discount;

    private String tobe_guest_discount_type;

    public String getFreight_amount_label() {
        return freight_amount_label;
    }

    public void setFreight_amount_label(String freight_amount_label) {
        this.freight_amount_label = freight_amount_label;
    }

    public String getProject_original_total_label() {
        return project_original_total_label;
    }

    public void setProject_original_total_label(String project_original_total_label) {
        this.project_original_total_label = project_original_total_label;
    }

    public String getTobe_guest_discount() {
        return tobe_guest_discount;
    }

    public void setTobe_guest_discount(String tobe_guest_discount) {
        this.tobe_guest_discount = tobe_guest_discount;
    }

    public String getTobe_guest_discount_type() {
        return tobe_guest_discount_type;
    }

    public void setTobe_guest_discount_type(String tobe_guest_discount_type) {
        this.tobe_guest_discount_type = tobe_guest_discount_type;
    }

    /**
     * The amounts below are Strings, not numbers. Code that adds or compares them must parse them
     * first and must handle null, which is what every String field holds until its setter runs.
     */
    private String without_coupon_amount;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int coupon_available;
    /**
     * The nested coupon takes part in this object's serialization, so CouponItemBean must stay
     * Serializable. Otherwise writing a CalculationCoin throws NotSerializableException once this
     * field is non-null.
     */
    private CouponItemBean current_coupon;
    private String default_coin;
    private String default_coin_amount;
    private String final_discount_amount;
    private String final_discount_amount_title;
    private String total_amount;
    /**
     * A double, unlike the String amounts around it. It reads 0.0 when never set and carries
     * binary floating-point rounding, so 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double discount_amount;
    private String coin;
    private String coin_amount;
    private String amount;
    private String exclude_amount;

    /**
     * The template and the amount are stored exactly as given. Nothing here fills the template
     * with the amount or checks one against the other.
     */
    private String formula_template;

    private String formula_amount;

    /**
     * Same rules as discount_amount: a primitive double that defaults to 0.0, kept apart from the
     * String amounts.
     */
    private double guest_discount_amount;


    public void setWithout_coupon_amount(String without_coupon_amount) {
        this.without_coupon_amount = without_coupon_amount;
    }

    public String getWithout_coupon_amount() {
        return without_coupon_amount;
    }



    public void setCoupon_available(int coupon_available) {
        this.coupon_available = coupon_available;
    }

    public int getCoupon_available() {
        return coupon_available;
    }

    public String getFormula_template() {
        return formula_template;
    }

    public void setFormula_template(String formula_template) {
        this.formula_template = formula_template;
    }

    public String getFormula_amount() {
        return formula_amount;
    }

    public void setFormula_amount(String formula_amount) {
        this.formula_amount = formula_amount;
    }

    public void setCurrent_coupon(CouponItemBean current_coupon) {
        this.current_coupon = current_coupon;
    }

    public CouponItemBean getCurrent_coupon() {
        return current_coupon;
    }
    public String getDefault_coin() {
        return default_coin;
    }

    public void setDefault_coin(String default_coin) {
        this.default_coin = default_coin;
    }

    public String getDefault_coin_amount() {
        return default_coin_amount;
    }

    public void setDefault_coin_amount(String default_coin_amount) {
        this.default_coin_amount = default_coin_amount;
    }

    public void setFinal_discount_amount(String final_discount_amount) {
        this.final_discount_amount = final_discount_amount;
    }

    public String getFinal_discount_amount() {
        return final_discount_amount;
    }

    public void setFinal_discount_amount_title(String final_discount_amount_title) {
        this.final_discount_amount_title = final_discount_amount_title;
    }

    public String getFinal_discount_amount_title() {
        return final_discount_amount_title;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin_amount() {
        return coin_amount;
    }

    public void setCoin_amount(String coin_amount) {
        this.coin_amount = coin_amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExclude_amount() {
        return exclude_amount;
    }

    public void setExclude_amount(String exclude_amount) {
        this.exclude_amount = exclude_amount;
    }

    public double getGuest_discount_amount() {
        return guest_discount_amount;
    }

    public void setGuest_discount_amount(double guest_discount_amount) {
        this.guest_discount_amount = guest_discount_amount;
    }
}
