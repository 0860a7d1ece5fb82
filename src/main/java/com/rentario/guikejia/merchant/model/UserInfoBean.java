package com.rentario.guikejia.merchant.model;

/**
 * Account of the logged-in merchant user from user/info.
 */
public class UserInfoBean {

    private String phone;
    private String username;//账号

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
