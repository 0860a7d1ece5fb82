/*
 * Carries a single String refund_status with a getter and setter, and no checks on its value.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

public class ChargeGetStatusModel  implements Serializable {

    private String refund_status;

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }
}
