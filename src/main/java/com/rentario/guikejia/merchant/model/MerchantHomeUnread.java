package com.rentario.guikejia.merchant.model;

/**
 * Badge counts for the merchant home screens.
 */
public class MerchantHomeUnread {

    private int total;//售后未处理数
    private int bookExists;//预约待审核数

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getBookExists() {
        return bookExists;
    }

    public void setBookExists(int bookExists) {
        this.bookExists = bookExists;
    }
}
