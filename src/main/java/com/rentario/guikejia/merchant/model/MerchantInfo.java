/*
 * Holds the shop name, balance and switches read by the merchant home screens, with no logic of
 * its own.
 */
package com.rentario.guikejia.merchant.model;

/**
 * Shop name and balance for the merchant home screens.
 */
public class MerchantInfo {

    private String name;
    private String amount;//余额
    private int isShow;//1 显示对账单入口
    /**
     * To test for a business line, split on commas and trim. For example, "feed, charge" yields
     * feed and charge but not hotel; a null value has to be checked before splitting.
     */
    private String biz;//业务线，逗号分隔：feed, charge, hotel
    /**
     * 0 when the key is missing, which is not 1.
     */
    private int shop_type;//1 显示余额、导出与门店名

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

    public String getBiz() {
        return biz;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }
}
