/*
 * Holds one product's price, inventory, booking status and date. Its only logic is in
 * setEdit_price, which stores the result of AppUtil.convertYunToFence instead of the argument. All
 * other setters store their values as given.
 */
package com.rentario.guikejia.merchant.model;

import com.rentario.guikejia.merchant.util.AppUtil;

import java.io.Serializable;

public class HotelPriceModel implements Serializable {

    private String product_id;
    private String edit_price;
    private String edit_inventory;
    private int book_status;
    private String select_date;

    public String getSelect_date() {
        return select_date;
    }

    public void setSelect_date(String select_date) {
        this.select_date = select_date;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getEdit_price() {
        return edit_price;
    }

    /**
     * The value stored is the converted one, so getEdit_price does not return what was passed in.
     * Passing getEdit_price() back into this setter applies the conversion a second time.
     */
    public void setEdit_price(String edit_price) {
        this.edit_price = AppUtil.convertYunToFence(edit_price);
    }

    public String getEdit_inventory() {
        return edit_inventory;
    }

    public void setEdit_inventory(String edit_inventory) {
        this.edit_inventory = edit_inventory;
    }

    public int getBook_status() {
        return book_status;
    }

    public void setBook_status(int book_status) {
        this.book_status = book_status;
    }
}
