/*
 * Carries one page of bookings awaiting review as a list of entries, each holding customer,
 * product, shop, status, time and order number as display strings. The page has no paging or count
 * fields, so the number of pages is not recorded in this bean.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * One page of bookings to review.
 */
public class MerchantBookListModel {

    /**
     * Null when the key is absent and empty when the page has no rows; code that iterates it has
     * to handle both.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One booking entry. Its field names mix camelCase and snake_case and are kept exactly as
     * written, and each may be null if its key is missing.
     */
    public static class ListDTO {

        private String avatar;
        private String userNickname;
        private String mobile;
        /**
         * The amount is already formatted text, so it is shown as is and not summed.
         */
        private String total_amount_label;
        private String product_name;
        private String shopName;
        private String statusName;
        /**
         * Kept as text, so no date parsing or time-zone handling happens here.
         */
        private String createdAt;
        /**
         * The field here most likely to serve as an identifier; everything else in the entry is
         * display text.
         */
        private String orderNo;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTotal_amount_label() {
            return total_amount_label;
        }

        public void setTotal_amount_label(String total_amount_label) {
            this.total_amount_label = total_amount_label;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
