/*
 * Holds one stored-value record as three Strings, an id, a formatted amount and a creation time,
 * with plain accessors.
 */
package com.rentario.guikejia.merchant.model;

/**
 * A merchant stored-value (储值) record (store-finance/amount-detail).
 */
public class StoreValueModel {
    private String id;
    /**
     * Formatted text; parse it before using it as a number.
     */
    private String amount_label;
    private String created_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount_label() {
        return amount_label;
    }

    public void setAmount_label(String amount_label) {
        this.amount_label = amount_label;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
