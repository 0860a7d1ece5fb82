package com.rentario.guikejia.merchant.model;

/**
 * A user's membership purchase info (auth/v1/user/info), for the user or for an inviter.
 */
public class UserInfoModel {
    private String vip_buy_msg;     //可购买的提示信息
    private int is_buy;             //是否允许购买，1-允许，其他-不允许
    private String mobile;

    public String getVip_buy_msg() {
        return vip_buy_msg;
    }

    public void setVip_buy_msg(String vip_buy_msg) {
        this.vip_buy_msg = vip_buy_msg;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
