package com.rentario.guikejia.merchant.model;

/**
 * A fund type offered by the transaction filter (store-finance/order-type). The first item of the
 * list stands for all types.
 */
public class FundListBean {
    private String id;
    private String name;
    /**
     * Client-side selection state, not in the payload.
     */
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
