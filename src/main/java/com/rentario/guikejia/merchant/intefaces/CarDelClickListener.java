package com.rentario.guikejia.merchant.intefaces;

import com.rentario.guikejia.merchant.model.CarNumberBean;

/**
 * Row actions of the vehicle list.
 */
public interface CarDelClickListener {

    /**
     * The delete control of the row was tapped.
     */
    void onItemClick(CarNumberBean bean);

    /**
     * The "set as default" control of the row was tapped.
     */
    void onItemSetDef(CarNumberBean bean);
}
