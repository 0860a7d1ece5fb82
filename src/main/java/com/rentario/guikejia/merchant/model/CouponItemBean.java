/*
 * Describes one coupon as flat fields with accessors only. Many values come in pairs: a raw value,
 * such as discount_value, beside a display String with a _label suffix. Nothing keeps the two of a
 * pair consistent, so setting one leaves the other as it was. Integer fields are primitives and
 * read 0 when unset, while String fields read null. The boolean check is the one field here that
 * looks like client-side selection state, and nothing else in the class reads or sets it.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

public class CouponItemBean implements Serializable {

    private String coupon_con;
    private String valid_date_start;
    private String valid_date_end;
    private String valid_date_label;
    private String suit_time_label;
    /**
     * Primitive int: an unset range type reads as 0, the same as an explicit 0.
     */
    private int suit_range_type;
    private String suit_range_label;
    private int tips_type;
    private String tips_label;
    private String order_sn;
    private int detail_id;
    /**
     * The price is a String and sits beside its own label String. Neither is derived from the
     * other.
     */
    private String discount_price;
    private String discount_price_label;
    /**
     * Defaults to false. Its accessor follows the JavaBean boolean form isCheck rather than
     * getCheck, which matters to tools that find properties by accessor name.
     */
    private boolean check;
    /**
     * coupon_id, detail_id and coupon_free_id are three separate ints. Nothing here links them,
     * and each reads 0 when unset.
     */
    private int coupon_id;
    private int coupon_type;
    private String coupon_type_label;

    private String discount_value;
    private String discount_value_label;
    private String coupon_title;
    private int coupon_free_id;
    private String use_limit_label;
    /**
     * max_amount is an int while most amounts here are Strings, so it holds only whole numbers.
     * Its label is a separate String that is not computed from it.
     */
    private int max_amount;
    private String max_amount_label;
    /**
     * coupon_con_new is a separate field from coupon_con. Setting either one leaves the other
     * untouched.
     */
    private String coupon_con_new;

    public void setCoupon_con_new(String coupon_con_new) {
        this.coupon_con_new = coupon_con_new;
    }

    public String getCoupon_con_new() {
        return coupon_con_new;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public void setUse_limit_label(String use_limit_label) {
        this.use_limit_label = use_limit_label;
    }

    public String getUse_limit_label() {
        return use_limit_label;
    }

    public int getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(int max_amount) {
        this.max_amount = max_amount;
    }

    public String getMax_amount_label() {
        return max_amount_label;
    }

    public void setMax_amount_label(String max_amount_label) {
        this.max_amount_label = max_amount_label;
    }

    public void setCoupon_free_id(int coupon_free_id) {
        this.coupon_free_id = coupon_free_id;
    }

    public int getCoupon_free_id() {
        return coupon_free_id;
    }

    public String getDiscount_value() {
        return discount_value;
    }

    public void setDiscount_value(String discount_value) {
        this.discount_value = discount_value;
    }

    public String getDiscount_value_label() {
        return discount_value_label;
    }

    public void setDiscount_value_label(String discount_value_label) {
        this.discount_value_label = discount_value_label;
    }


    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_type_label() {
        return coupon_type_label;
    }

    public void setCoupon_type_label(String coupon_type_label) {
        this.coupon_type_label = coupon_type_label;
    }

    public String getCoupon_con() {
        return coupon_con;
    }

    public void setCoupon_con(String coupon_con) {
        this.coupon_con = coupon_con;
    }

    public String getValid_date_start() {
        return valid_date_start;
    }

    public void setValid_date_start(String valid_date_start) {
        this.valid_date_start = valid_date_start;
    }

    public String getValid_date_end() {
        return valid_date_end;
    }

    public void setValid_date_end(String valid_date_end) {
        this.valid_date_end = valid_date_end;
    }

    public String getValid_date_label() {
        return valid_date_label;
    }

    public void setValid_date_label(String valid_date_label) {
        this.valid_date_label = valid_date_label;
    }

    public String getSuit_time_label() {
        return suit_time_label;
    }

    public void setSuit_time_label(String suit_time_label) {
        this.suit_time_label = suit_time_label;
    }

    public int getSuit_range_type() {
        return suit_range_type;
    }

    public void setSuit_range_type(int suit_range_type) {
        this.suit_range_type = suit_range_type;
    }

    public String getSuit_range_label() {
        return suit_range_label;
    }

    public void setSuit_range_label(String suit_range_label) {
        this.suit_range_label = suit_range_label;
    }

    public int getTips_type() {
        return tips_type;
    }

    public void setTips_type(int tips_type) {
        this.tips_type = tips_type;
    }

    public String getTips_label() {
        return tips_label;
    }

    public void setTips_label(String tips_label) {
        this.tips_label = tips_label;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getDiscount_price_label() {
        return discount_price_label;
    }

    public void setDiscount_price_label(String discount_price_label) {
        this.discount_price_label = discount_price_label;
    }
}
