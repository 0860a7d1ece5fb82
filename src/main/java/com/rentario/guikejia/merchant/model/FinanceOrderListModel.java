/*
 * Models a paged finance bill list read through Gson. @SerializedName fixes which JSON key each
 * field binds to, independent of the Java field names. The top level carries a total, an email and
 * a list of ListDTO rows. Each row keeps dates, status and balances as Strings.
 */
package com.rentario.guikejia.merchant.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FinanceOrderListModel implements Serializable {

    /**
     * A boxed Integer: a missing key leaves null, not 0, so check for null before unboxing.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("email")
    private String email;
    /**
     * Null when the key is absent. An empty JSON array gives an empty list instead, so the two
     * cases need separate handling.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("account_date")
        private String accountDate;
        @SerializedName("confirm_status")
        private String confirmStatus;
        @SerializedName("last_balance_label")
        private String lastBalanceLabel;
        @SerializedName("current_balance_label")
        private String currentBalanceLabel;
        @SerializedName("bill_no")
        private String billNo;

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getAccountDate() {
            return accountDate;
        }

        public void setAccountDate(String accountDate) {
            this.accountDate = accountDate;
        }

        public String getLastBalanceLabel() {
            return lastBalanceLabel;
        }

        public void setLastBalanceLabel(String lastBalanceLabel) {
            this.lastBalanceLabel = lastBalanceLabel;
        }

        public String getCurrentBalanceLabel() {
            return currentBalanceLabel;
        }

        public void setCurrentBalanceLabel(String currentBalanceLabel) {
            this.currentBalanceLabel = currentBalanceLabel;
        }

        public String getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(String confirmStatus) {
            this.confirmStatus = confirmStatus;
        }
    }
}
