package com.rentario.guikejia.merchant.intefaces;

/**
 * Tap on a month header of the verification list.
 */
public interface VerTimeClickListener {

    /**
     * @param groupName the tapped group's month, "yyyy-MM"
     */
    void onItemClick(String groupName);
}
