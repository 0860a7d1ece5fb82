package com.rentario.guikejia.merchant.model;

/**
 * Whether agreeing to a refund needs a warning first.
 */
public class ShopAuditWarning {

    private boolean is_warning;

    public boolean isIs_warning() {
        return is_warning;
    }

    public void setIs_warning(boolean is_warning) {
        this.is_warning = is_warning;
    }
}
