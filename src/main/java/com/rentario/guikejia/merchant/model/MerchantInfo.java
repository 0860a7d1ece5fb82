package com.rentario.guikejia.merchant.model;

/**
 * Shop name and balance for the merchant home screens.
 */
public class MerchantInfo {

    private String name;
    private String amount;//余额
    private int isShow;//1 显示对账单入口

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
