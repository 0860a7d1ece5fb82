/*
 * Holds a two-level tree of stores, each with its shops, as parsed from the reply, plus two
 * per-store flags that only the screen sets. A caller walks list, then each store's shop_list.
 * Each shop also carries its own store_id, so a shop found on its own can be matched back to its
 * store without going through its parent.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * Stores and their shops from dashboard/get-shop-list. open and choose are screen state only and
 * start false.
 */
public class ChangeStoreBean {

    /**
     * Null until set; the getter hands back this same list object, not a copy, so edits made
     * through it change the bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String store_id;
        private String store_name;
        private List<ShopListBean> shop_list;
        /**
         * Kept primitive, so isOpen and isChoose never return null; a new store reads as collapsed
         * and unselected.
         */
        private boolean open;//门店列表是否展开
        private boolean choose;//是否选中

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public List<ShopListBean> getShop_list() {
            return shop_list;
        }

        public void setShop_list(List<ShopListBean> shop_list) {
            this.shop_list = shop_list;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public static class ShopListBean {

            private String shop_id;
            private String shop_name;
            /**
             * Repeats the parent ListBean's store_id; nothing here keeps the two equal, so a value
             * set on one is not copied to the other.
             */
            private String store_id;

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }
        }
    }
}
