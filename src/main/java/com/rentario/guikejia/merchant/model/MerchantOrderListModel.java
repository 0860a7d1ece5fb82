/*
 * Holds one bill row as eight plain fields behind getter/setter pairs, with no logic between them;
 * a missing key leaves id at 0 and each String at null.
 */
package com.rentario.guikejia.merchant.model;

/**
 * One bill (invoice) row; the reply is a bare array of these. id is sent on as text to the bill
 * detail.
 */
public class MerchantOrderListModel {

    /**
     * Because id is an int, a missing key reads as 0. Turning it into text with String.valueOf
     * then gives "0" rather than null, so a real id cannot be told apart from an absent one.
     */
    private int id;
    private String avatar;
    private String nickname;
    private String mobile;
    private String createdAt;
    /**
     * amountAddCoin is kept as text to be shown as received. Any arithmetic on it needs a parse,
     * which fails on null.
     */
    private String amountAddCoin;//实付金额
    private String shopName;
    private String statusName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAmountAddCoin() {
        return amountAddCoin;
    }

    public void setAmountAddCoin(String amountAddCoin) {
        this.amountAddCoin = amountAddCoin;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
