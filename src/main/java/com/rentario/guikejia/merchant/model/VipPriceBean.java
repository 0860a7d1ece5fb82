package com.rentario.guikejia.merchant.model;

/**
 * The guest membership price (auth/guest/price). Kept as text: it is shown and passed on as the
 * String extra "price".
 */
public class VipPriceBean {
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
