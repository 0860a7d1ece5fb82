/*
 * Holds the login reply: the access and refresh tokens and the user id, plus counts and ids that
 * show whether the user has exactly one merchant and one shop. It has no behaviour; readers branch
 * on the int and string flags.
 */
package com.rentario.guikejia.merchant.model;

/**
 * Reply of auth/login. is_first 1 means the password must be changed before the tokens are used.
 */
public class MerchantLogin {

    /**
     * 0 when the key is missing, the same value as a login that needs no password change.
     */
    private int is_first;//1 首次登录需修改密码
    private String access_token;
    private String refresh_token;
    private String user_id;
    /**
     * A String, so comparing it with 2 must use the text "2" and equals; an int comparison won't
     * compile, and == would compare references.
     */
    private String default_page;//2 默认进入店铺大盘
    /**
     * Each id below is meaningful only when its count is 1. For example, store_count 1 with
     * shop_count 3 gives a usable store_id, but shop_id does not name the shop to use.
     */
    private int store_count;//商家数量
    private int shop_count;//门店数量
    private String store_id;//store_count为1时的商家id
    private String shop_id;//shop_count为1时的门店id

    public int getIs_first() {
        return is_first;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDefault_page() {
        return default_page;
    }

    public void setDefault_page(String default_page) {
        this.default_page = default_page;
    }

    public int getStore_count() {
        return store_count;
    }

    public void setStore_count(int store_count) {
        this.store_count = store_count;
    }

    public int getShop_count() {
        return shop_count;
    }

    public void setShop_count(int shop_count) {
        this.shop_count = shop_count;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
}
