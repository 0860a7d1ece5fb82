/*
 * Holds one price-change audit entry as four Strings with plain accessors, and implements
 * Serializable so it can be written out as one value.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

/**
 * One price-change request in the audit list. id is text because it travels as the String extra
 * "id".
 */
public class PriceAuditModel implements Serializable {
    /**
     * Kept as text, so an id such as 0012 is passed on unchanged.
     */
    private String id;
    /**
     * Creation time as text; it is not parsed here.
     */
    private String created_at;
    /**
     * This is display text, and the class has no separate status code.
     */
    private String audit_status_name;
    private String product_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getAudit_status_name() {
        return audit_status_name;
    }

    public void setAudit_status_name(String audit_status_name) {
        this.audit_status_name = audit_status_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
