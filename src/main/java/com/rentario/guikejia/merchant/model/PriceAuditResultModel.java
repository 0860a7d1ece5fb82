/*
 * Wraps a list of PriceAuditModel entries; the list is null until setList runs, so check it before
 * iterating.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;
import java.util.List;

public class PriceAuditResultModel implements Serializable
{
    private List<PriceAuditModel> list;
    public List<PriceAuditModel> getList()
    {
        return list;
    }
    public void setList(List<PriceAuditModel> list)
    {
        this.list = list;
    }
}
