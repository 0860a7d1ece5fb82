/*
 * Holds a merchant's product list for price and stock editing. Each ProductList row carries the
 * server's price, label, inventory and status fields. It also carries client-side state: a
 * selection flag, pending edit_price and edit_inventory text, and two TextWatcher references. The
 * model only stores these values; it never converts the fen amount to the yuan label, applies the
 * -1 inventory rule or calls a watcher, so all of that falls to the code that uses it.
 */
package com.rentario.guikejia.merchant.model;

import android.text.TextWatcher;

import java.io.Serializable;
import java.util.List;

public class ProductPriceListModel implements Serializable
{
    /**
     * Null until setProduct_list runs; rows are returned as the same objects, so edits made to
     * them persist in this model.
     */
    private List<ProductList> product_list;

    public List<ProductList> getProduct_list()
    {
        return product_list;
    }

    public void setProduct_list(List<ProductList> product_list)
    {
        this.product_list = product_list;
    }

    public static class ProductList implements Serializable
    {
        private String product_id;           //产品id
        private String product_name;            //产品名称
        private String suit_shop_name;         //适应店铺名，可传入参数
        private String inventory;             //库存;(库存：为-1时，库存展示为不限)
        private int status;             //产品状态（是否配置上下架）
        /**
         * amount and amount_label are strings set independently; for example, amount "12345" in
         * fen goes with a label of 123.45 yuan, but changing one here never updates the other.
         */
        private String amount;                 //产品价格（单位分）
        private String amount_label;           //产品价格标示（单位元）
        private int audit_status;//0 未提交审核 1 审核中 2 审核未通过
        /**
         * Pending values sit apart from amount and inventory, so the stored amount and inventory
         * are untouched until something copies an edit over.
         */
        private String edit_price;
        private String edit_inventory;
        private int book_status;//0 关闭预订，1 需要预约，2 按日预约，3 不需要预约，4 随时预约
        /**
         * Has no access modifier, so code in this package can read and write isSelect directly as
         * well as through isSelect() and setSelect().
         */
        boolean isSelect;
        /**
         * The TextWatcher references are only stored and returned here; this class never registers
         * or invokes them.
         */
        private TextWatcher textWatcherEditInventory;
        private TextWatcher textWatcherEditPrice;

        public TextWatcher getTextWatcherEditInventory() {
            return textWatcherEditInventory;
        }

        public void setTextWatcherEditInventory(TextWatcher textWatcherEditInventory) {
            this.textWatcherEditInventory = textWatcherEditInventory;
        }

        public TextWatcher getTextWatcherEditPrice() {
            return textWatcherEditPrice;
        }

        public void setTextWatcherEditPrice(TextWatcher textWatcherEditPrice) {
            this.textWatcherEditPrice = textWatcherEditPrice;
        }

        public String getEdit_price() {
            return edit_price;
        }

        public void setEdit_price(String edit_price) {
            this.edit_price = edit_price;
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

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getInventory() {
            return inventory;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount_label() {
            return amount_label;
        }

        public void setAmount_label(String amount_label) {
            this.amount_label = amount_label;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getSuit_shop_name() {
            return suit_shop_name;
        }

        public void setSuit_shop_name(String suit_shop_name) {
            this.suit_shop_name = suit_shop_name;
        }

        public int getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(int audit_status) {
            this.audit_status = audit_status;
        }

        public String getProduct_name()
        {
            return product_name;
        }

        public void setProduct_name(String product_name)
        {
            this.product_name = product_name;
        }

        public int getStatus()
        {
            return status;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }
    }
}
