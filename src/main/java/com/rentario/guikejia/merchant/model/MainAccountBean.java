package com.rentario.guikejia.merchant.model;

/**
 * The shop's main account (user/main-account). The refund authorization code goes to its phone.
 */
public class MainAccountBean {
    private int type;       //1 当前登录的是主账号，无需授权码
    private String phone;   //主账号手机号

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
