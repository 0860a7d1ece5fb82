/*
 * Carries the three order-list filter values as text, with no parsing or range check between
 * start_time and end_time.
 */
package com.rentario.guikejia.merchant.model;

/**
 * Order list filter sent with EventMessage 10086. Empty fields mean no filter.
 */
public class FilterCompleteBean {

    private String start_time;
    private String end_time;
    /**
     * A new bean has all three fields null, not empty, so a reader that checks only for empty text
     * still needs a null check.
     */
    private String phoneNumber;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
