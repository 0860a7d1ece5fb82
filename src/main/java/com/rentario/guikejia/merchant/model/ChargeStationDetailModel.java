/*
 * Holds one station's reply: location and text notes at the top level, per-slot prices in
 * fee_infos, the user's level in extra_info and per-level discount text in discount. Connector
 * counts are ints that read 0 when unset, while coordinates, distance, duration and prices stay
 * text and must be parsed before any arithmetic. Only the fee_infos branch implements
 * Serializable; the outer class, extra_info and discount do not.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;
import java.util.List;

/**
 * One charging station (charge/station_details). Counts of dc (fast) and ac (slow) connectors
 * come as numbers, coordinates as text.
 */
public class ChargeStationDetailModel {
    private String name;
    private String address;
    /**
     * Longitude and latitude are text; parse both before handing them to any map or distance code,
     * and expect null when the reply omits them.
     */
    private String lng;
    private String lat;
    private String distance;
    private String duration;
    private String service_time;        //营业时间
    private String parking_fee_info;    //停车费说明
    private String add_info;            //补充说明
    /**
     * Null when never set; the getter returns this same list, not a copy.
     */
    private List<String> img_urls;
    /**
     * Total and idle counts per connector kind are independent ints; no check here keeps
     * dc_idle_cnt at or below dc_cnt, and an absent value reads 0, so a station reporting nothing
     * reads as 0 of 0.
     */
    private int dc_cnt;
    private int dc_idle_cnt;
    private int ac_cnt;
    private int ac_idle_cnt;
    /**
     * Each of these three nested objects is null when not set, so reach into them only after a
     * null check.
     */
    private FeeInfosBean fee_infos;
    private ExtraInfoBean extra_info;
    private DiscountBean discount;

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

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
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

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public String getParking_fee_info() {
        return parking_fee_info;
    }

    public void setParking_fee_info(String parking_fee_info) {
        this.parking_fee_info = parking_fee_info;
    }

    public String getAdd_info() {
        return add_info;
    }

    public void setAdd_info(String add_info) {
        this.add_info = add_info;
    }

    public List<String> getImg_urls() {
        return img_urls;
    }

    public void setImg_urls(List<String> img_urls) {
        this.img_urls = img_urls;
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

    public FeeInfosBean getFee_infos() {
        return fee_infos;
    }

    public void setFee_infos(FeeInfosBean fee_infos) {
        this.fee_infos = fee_infos;
    }

    public ExtraInfoBean getExtra_info() {
        return extra_info;
    }

    public void setExtra_info(ExtraInfoBean extra_info) {
        this.extra_info = extra_info;
    }

    public DiscountBean getDiscount() {
        return discount;
    }

    public void setDiscount(DiscountBean discount) {
        this.discount = discount;
    }

    /**
     * The price of each time slot of the day; current_slot indexes the slot in force now.
     * Serializable because it is passed to the all-day price screen as the extra "fee_infos".
     */
    public static class FeeInfosBean implements Serializable {
        /**
         * A plain int with no bound check here, so a value outside the range of list is kept as
         * given and must be checked before it is used as an index.
         */
        private int current_slot;
        /**
         * Serialization walks into this list, so the concrete List must itself be serializable (as
         * java.util.ArrayList is), and so must every ListBean in it.
         */
        private List<ListBean> list;

        public int getCurrent_slot() {
            return current_slot;
        }

        public void setCurrent_slot(int current_slot) {
            this.current_slot = current_slot;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Implements Serializable because FeeInfosBean holds these in its list; without it,
         * serializing fee_infos would throw NotSerializableException.
         */
        public static class ListBean implements Serializable {
            private String begin_time;  //HH:mm
            private String end_time;
            private PriceBean actual;   //实际价格
            private PriceBean origin;   //原价

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public PriceBean getActual() {
                return actual;
            }

            public void setActual(PriceBean actual) {
                this.actual = actual;
            }

            public PriceBean getOrigin() {
                return origin;
            }

            public void setOrigin(PriceBean origin) {
                this.origin = origin;
            }
        }

        /**
         * Also Serializable, since each slot holds two of these; every link in the chain from
         * FeeInfosBean to ListBean to PriceBean must be serializable.
         */
        public static class PriceBean implements Serializable {
            private String total;   //元/度

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }

    /**
     * Extra info about the requesting user; the level picks the discount shown.
     */
    public static class ExtraInfoBean {
        /**
         * Null when the reply has no user block; read the level through getUser only after
         * checking it.
         */
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * level is a primitive, so a missing value reads 0, which is neither 1 nor 2 and so falls
         * in the ordinary-user case.
         */
        public static class UserBean {
            private int level;  //1 会员 2 嘉宾 其他 普通用户

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }

    /**
     * Discounts per user level, as text such as "9.5" (折).
     */
    public static class DiscountBean {
        /**
         * Kept as text, so "9.5" must be parsed before use; a null or non-numeric value makes
         * Double.parseDouble throw, so check it before parsing.
         */
        private String normal_discount;
        private String vip_discount;
        private String guest_discount;

        public String getNormal_discount() {
            return normal_discount;
        }

        public void setNormal_discount(String normal_discount) {
            this.normal_discount = normal_discount;
        }

        public String getVip_discount() {
            return vip_discount;
        }

        public void setVip_discount(String vip_discount) {
            this.vip_discount = vip_discount;
        }

        public String getGuest_discount() {
            return guest_discount;
        }

        public void setGuest_discount(String guest_discount) {
            this.guest_discount = guest_discount;
        }
    }
}
