/*
 * Wraps one page of rows in a single list, where each row is a ListDTO of order and refund fields
 * with getter/setter pairs. getList returns the stored list itself and setList keeps the caller's
 * reference, so a change made through either side is seen by both. A reply without the list key
 * leaves it null rather than empty, so check it before iterating.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * One page of orders or refunds. Keys follow the getters; fastjson also matches their snake_case
 * forms (user_nickname for userNickname). Text fields are Strings since they go into setText.
 */
public class MerchantOrderListV2Model {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static, so a binder can build each list element without an enclosing instance.
     */
    public static class ListDTO {

        private String avatar;
        /**
         * amount is the raw value, while amount_label and total_amount_label are separate text.
         * Nothing derives the labels from amount, so they show whatever the reply sent.
         */
        private String amount;
        private String amount_label;
        private String total_amount_label;
        private String userNickname;
        private String mobile;
        private String createdAt;
        private String shopName;
        private String statusName;
        /**
         * refundStatus and apply_amount_type are ints, so a missing key reads 0. Whatever 0 means
         * for each field therefore also covers a row where the key was left out.
         */
        private int refundStatus;//0 无退款
        /**
         * refundStatusName is text kept apart from refundStatus. Nothing checks that the name
         * matches the code, and the same holds for refundAuditName and refund_type_label.
         */
        private String refundStatusName;
        private int apply_amount_type;//0 无退款
        /**
         * orderNo and out_refund_no are separate identifiers kept as text, so leading zeros and
         * long values pass through unchanged. Either one is null on a row whose reply omits it.
         */
        private String orderNo;
        private String out_refund_no;
        private String refund_apply_time;
        private String refund_type_label;
        private String refundAuditName;
        /**
         * refund_fee is text like amount, so it must be parsed before any sum.
         */
        private String refund_fee;//退款金额

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getTotal_amount_label() {
            return total_amount_label;
        }

        public void setTotal_amount_label(String total_amount_label) {
            this.total_amount_label = total_amount_label;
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

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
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

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundStatusName() {
            return refundStatusName;
        }

        public void setRefundStatusName(String refundStatusName) {
            this.refundStatusName = refundStatusName;
        }

        public int getApply_amount_type() {
            return apply_amount_type;
        }

        public void setApply_amount_type(int apply_amount_type) {
            this.apply_amount_type = apply_amount_type;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOut_refund_no() {
            return out_refund_no;
        }

        public void setOut_refund_no(String out_refund_no) {
            this.out_refund_no = out_refund_no;
        }

        public String getRefund_apply_time() {
            return refund_apply_time;
        }

        public void setRefund_apply_time(String refund_apply_time) {
            this.refund_apply_time = refund_apply_time;
        }

        public String getRefund_type_label() {
            return refund_type_label;
        }

        public void setRefund_type_label(String refund_type_label) {
            this.refund_type_label = refund_type_label;
        }

        public String getRefundAuditName() {
            return refundAuditName;
        }

        public void setRefundAuditName(String refundAuditName) {
            this.refundAuditName = refundAuditName;
        }

        public String getRefund_fee() {
            return refund_fee;
        }

        public void setRefund_fee(String refund_fee) {
            this.refund_fee = refund_fee;
        }
    }
}
