/*
 * Holds one integer refund id behind a getter and setter; it reads 0 until set.
 */
package com.rentario.guikejia.merchant.model;

public class RefundBean
{
    public int getRefund_id()
    {
        return refund_id;
    }

    public void setRefund_id(int refund_id)
    {
        this.refund_id = refund_id;
    }

    private int refund_id;
}
