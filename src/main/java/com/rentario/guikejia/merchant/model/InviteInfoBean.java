package com.rentario.guikejia.merchant.model;

/**
 * Invite info from auth/coin/invite; only the coin count is passed to the page.
 */
public class InviteInfoBean {

    private String coins;//绑豆数量

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }
}
