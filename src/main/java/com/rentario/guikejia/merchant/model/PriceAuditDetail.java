/*
 * Carries one price audit record: who audited it, when, with what status and remark, plus a list
 * of per-product changes. The top-level fields describe the request as a whole, while each
 * ModifyDetail pairs a product's original and modified price and inventory with its booking
 * status. Every value is stored and returned as is, with no parsing or checks. Both classes are
 * Serializable, so a whole record, list included, can be passed in one piece.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;
import java.util.List;

public class PriceAuditDetail implements Serializable
{
    private String id;

    private String modify_date;

    /**
     * Numeric status code kept next to audit_status_name; nothing here keeps the code and its text
     * in step, so whoever sets one should set the other.
     */
    private int audit_status;

    private String audit_status_name;

    private String audit_remark;

    private String audit_name;
    /**
     * Plain int, so it reads 0 when the source supplies no value, and a real 0 can't be told apart
     * from a missing field.
     */
    private int product_type;
    private String audit_time;

    public void setAudit_time(String audit_time)
    {
        this.audit_time = audit_time;
    }

    public String getAudit_time()
    {
        return audit_time;
    }

    /**
     * Null until setModify_detail is called; the getter hands back this same list object, so
     * changes made through it show up in this record.
     */
    private List<ModifyDetail> modify_detail;

    public int getProduct_type()
    {
        return product_type;
    }

    public void setProduct_type(int product_type)
    {
        this.product_type = product_type;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public int getAudit_status()
    {
        return audit_status;
    }

    public void setAudit_status(int audit_status)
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

    /**
     * The remark is read through audit_remark(), which is its only accessor besides the setter.
     */
    public String audit_remark()
    {
        return audit_remark;
    }

    public void setAudit_remark(String audit_remark)
    {
        this.audit_remark = audit_remark;
    }

    public String getAudit_name()
    {
        return audit_name;
    }

    public void setAudit_name(String audit_name)
    {
        this.audit_name = audit_name;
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
     * One changed product inside the audit; it must stay Serializable for the outer list to
     * serialize.
     */
    public static class ModifyDetail implements Serializable
    {
        public int getBook_status()
        {
            return book_status;
        }

        public void setBook_status(int book_status)
        {
            this.book_status = book_status;
        }

        /**
         * Int code paired with the book_status_name text, the same split as audit_status above.
         */
        private int book_status;

        public String getBook_status_name()
        {
            return book_status_name;
        }

        public void setBook_status_name(String book_status_name)
        {
            this.book_status_name = book_status_name;
        }

        private String book_status_name;

        public String getOrigin_price_label()
        {
            return origin_price_label;
        }

        public void setOrigin_price_label(String origin_price_label)
        {
            this.origin_price_label = origin_price_label;
        }

        public String getModify_price_label()
        {
            return modify_price_label;
        }

        public void setModify_price_label(String modify_price_label)
        {
            this.modify_price_label = modify_price_label;
        }

        /**
         * Display labels for the prices, held apart from origin_price and modify_price; the class
         * never derives one from the other.
         */
        private String origin_price_label;
        private String modify_price_label;

        private String product_name;

        private String origin_price;

        private String modify_price;

        /**
         * Inventory before and after the change, held as strings, so any numeric comparison needs
         * parsing by the caller.
         */
        private String origin_inventory;

        private String modify_inventory;

        public String getProduct_name()
        {
            return product_name;
        }

        public void setProduct_name(String product_name)
        {
            this.product_name = product_name;
        }

        public String getOrigin_price()
        {
            return origin_price;
        }

        public void setOrigin_price(String origin_price)
        {
            this.origin_price = origin_price;
        }

        public String getModify_price()
        {
            return modify_price;
        }

        public void setModify_price(String modify_price)
        {
            this.modify_price = modify_price;
        }

        public String getOrigin_inventory()
        {
            return origin_inventory;
        }

        public void setOrigin_inventory(String origin_inventory)
        {
            this.origin_inventory = origin_inventory;
        }

        public String getModify_inventory()
        {
            return modify_inventory;
        }

        public void setModify_inventory(String modify_inventory)
        {
            this.modify_inventory = modify_inventory;
        }
    }
}
