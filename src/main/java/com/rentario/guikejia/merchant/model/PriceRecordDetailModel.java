/*
 * Holds a price change request with its audit outcome and a list of per-product modifications. It
 * mirrors PriceAuditDetail but stores audit_status and book_status as strings and keeps only the
 * modified price and inventory, not the originals or their labels. All fields pass through their
 * accessors unchanged.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;
import java.util.List;

public class PriceRecordDetailModel implements Serializable
{
    private String id;          // 申请id
    /**
     * A String here, unlike the int in PriceAuditDetail, so compare status codes as text, for
     * example "1".equals(getAudit_status()).
     */
    private String audit_status;
    private String audit_status_name;
    private String audit_name;
    private String audit_remark;
    /**
     * Stored as received; no date parsing or format check happens here.
     */
    private String modify_date;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<ModifyDetail> modify_detail;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getAudit_status()
    {
        return audit_status;
    }

    public void setAudit_status(String audit_status)
    {
        this.audit_status = audit_status;
    }

    public String getAudit_status_name()
    {
        return audit_status_name;
    }

    public void setAudit_status_name(String audit_status_name)
    {
        this.audit_status_name = audit_status_name;
    }

    public String getAudit_name()
    {
        return audit_name;
    }

    public void setAudit_name(String audit_name)
    {
        this.audit_name = audit_name;
    }

    public String getAudit_remark()
    {
        return audit_remark;
    }

    public void setAudit_remark(String audit_remark)
    {
        this.audit_remark = audit_remark;
    }

    public String getModify_date()
    {
        return modify_date;
    }

    public void setModify_date(String modify_date)
    {
        this.modify_date = modify_date;
    }

    public List<ModifyDetail> getModify_detail()
    {
        return modify_detail;
    }

    public void setModify_detail(List<ModifyDetail> modify_detail)
    {
        this.modify_detail = modify_detail;
    }

    /**
     * Per-product entry with only the new price and inventory; there is no origin_price here to
     * show the value before the change.
     */
    public static class ModifyDetail implements Serializable
    {
        private String product_name;
        private String modify_price;
        private String modify_inventory;
        /**
         * Also a String, paired with book_status_name, which is declared at the end of the class.
         */
        private String book_status;

        public String getProduct_name()
        {
            return product_name;
        }

        public void setProduct_name(String product_name)
        {
            this.product_name = product_name;
        }

        public String getModify_price()
        {
            return modify_price;
        }

        public void setModify_price(String modify_price)
        {
            this.modify_price = modify_price;
        }

        public String getModify_inventory()
        {
            return modify_inventory;
        }

        public void setModify_inventory(String modify_inventory)
        {
            this.modify_inventory = modify_inventory;
        }

        public String getBook_status()
        {
            return book_status;
        }

        public void setBook_status(String book_status)
        {
            this.book_status = book_status;
        }

        public String getBook_status_name()
        {
            return book_status_name;
        }

        public void setBook_status_name(String book_status_name)
        {
            this.book_status_name = book_status_name;
        }

        private String book_status_name;
    }

}
