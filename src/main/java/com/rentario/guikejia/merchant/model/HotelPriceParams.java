/*
 * Groups a list of HotelPriceModel entries with one select_date String. Neither class is kept in
 * step with the other.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

public class HotelPriceParams {

    private List<HotelPriceModel> hotelPriceModels;
    /**
     * Independent of the select_date on each HotelPriceModel. Setting this does not copy the value
     * into the list entries, or the other way round.
     */
    private String select_date;

    public List<HotelPriceModel> getHotelPriceModels() {
        return hotelPriceModels;
    }

    public void setHotelPriceModels(List<HotelPriceModel> hotelPriceModels) {
        this.hotelPriceModels = hotelPriceModels;
    }

    public String getSelect_date() {
        return select_date;
    }

    public void setSelect_date(String select_date) {
        this.select_date = select_date;
    }


}
