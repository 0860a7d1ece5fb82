/*
 * Holds one page of station rows plus a single extra_info shared by the whole page, so every row
 * is judged against the same user level. It reuses ChargeStationDetailModel's ExtraInfoBean and
 * DiscountBean, so changing those nested classes changes this reply's shape too. Counts are ints
 * that read 0 when unset; price, distance and duration stay text.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * One page of nearby charging stations (charge/station_list). extra_info carries the user's level,
 * which picks the discount shown in each row.
 */
public class ChargeStationListModel {
    /**
     * Null until set; the getter returns this list itself, and an empty list means the page had no
     * rows.
     */
    private List<ListBean> list;
    /**
     * One object for the whole page, not one per row; it is null if the reply omits it, so a
     * caller picking each row's discount must null-check it first.
     */
    private ChargeStationDetailModel.ExtraInfoBean extra_info;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public ChargeStationDetailModel.ExtraInfoBean getExtra_info() {
        return extra_info;
    }

    public void setExtra_info(ChargeStationDetailModel.ExtraInfoBean extra_info) {
        this.extra_info = extra_info;
    }

    /**
     * One station row. station_id is text because it travels as the String extra "station_id".
     */
    public static class ListBean {
        private String station_id;
        private String name;
        private String address;
        private String distance;
        private String duration;
        private int dc_cnt;             //快充总数
        private int dc_idle_cnt;        //快充空闲数
        private int ac_cnt;             //慢充总数
        private int ac_idle_cnt;        //慢充空闲数
        /**
         * The row has only this one price as text, not the slot table of
         * ChargeStationDetailModel.FeeInfosBean; parse it before any arithmetic.
         */
        private String price;           //当前时段价格(元/度)
        /**
         * Same type as the detail reply's discount, so list rows and the detail reply read the
         * same three per-level fields; null when absent.
         */
        private ChargeStationDetailModel.DiscountBean discount;

        public String getStation_id() {
            return station_id;
        }

        public void setStation_id(String station_id) {
            this.station_id = station_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getDc_cnt() {
            return dc_cnt;
        }

        public void setDc_cnt(int dc_cnt) {
            this.dc_cnt = dc_cnt;
        }

        public int getDc_idle_cnt() {
            return dc_idle_cnt;
        }

        public void setDc_idle_cnt(int dc_idle_cnt) {
            this.dc_idle_cnt = dc_idle_cnt;
        }

        public int getAc_cnt() {
            return ac_cnt;
        }

        public void setAc_cnt(int ac_cnt) {
            this.ac_cnt = ac_cnt;
        }

        public int getAc_idle_cnt() {
            return ac_idle_cnt;
        }

        public void setAc_idle_cnt(int ac_idle_cnt) {
            this.ac_idle_cnt = ac_idle_cnt;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public ChargeStationDetailModel.DiscountBean getDiscount() {
            return discount;
        }

        public void setDiscount(ChargeStationDetailModel.DiscountBean discount) {
            this.discount = discount;
        }
    }
}
