/*
 * Holds a list of settlement records, each a set of Strings for its number, times, payee, amount,
 * remark and status; there is no count or total, so the list is all a reply gives.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * One page of an order's settlement (payout) records (结算记录, order/settle-record).
 */
public class SettleRecordBean {
    /**
     * Null if the reply has no list; check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String request_no;      //结算单号
        /**
         * exec_time and finished_time are separate times, the first for settlement and the second
         * for arrival of funds, and either may be null if the record lacks it.
         */
        private String exec_time;       //结算时间
        private String receiver_name;   //收款方
        /**
         * Preformatted text, not a number; parse it before summing amounts across records.
         */
        private String amount_label;
        private String remark;
        /**
         * Status as display text only; the record has no numeric status code.
         */
        private String status_label;
        private String finished_time;   //到账时间

        public String getRequest_no() {
            return request_no;
        }

        public void setRequest_no(String request_no) {
            this.request_no = request_no;
        }

        public String getExec_time() {
            return exec_time;
        }

        public void setExec_time(String exec_time) {
            this.exec_time = exec_time;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getAmount_label() {
            return amount_label;
        }

        public void setAmount_label(String amount_label) {
            this.amount_label = amount_label;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus_label() {
            return status_label;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        public String getFinished_time() {
            return finished_time;
        }

        public void setFinished_time(String finished_time) {
            this.finished_time = finished_time;
        }
    }
}
