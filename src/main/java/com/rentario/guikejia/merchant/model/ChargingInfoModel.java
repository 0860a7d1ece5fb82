/*
 * Holds the poll reply for a running charge: two top-level codes that decide whether a charge is
 * active, plus an info block of live readings and money. status is text while charge_code is an
 * int, so status must be compared as a String. Readings inside info are text with their units
 * noted beside them, except charge_soc, which is a double.
 */
package com.rentario.guikejia.merchant.model;

/**
 * The user's current charge (charge/charging_info). It counts as charging when charge_code is not
 * 1 and status is "1" or "2".
 */
public class ChargingInfoModel {
    /**
     * Compare with equals, not ==, since status is text. For example, charge_code 0 with status
     * "2" counts as charging, while charge_code 1 with any status does not. A null status matches
     * neither "1" nor "2".
     */
    private String status;
    /**
     * Primitive, so an absent value reads 0, which is not 1 and so does not by itself rule out
     * charging.
     */
    private int charge_code;
    /**
     * Null when the reply omits it; check it before reading the live fields.
     */
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCharge_code() {
        return charge_code;
    }

    public void setCharge_code(int charge_code) {
        this.charge_code = charge_code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Live values of the running charge.
     */
    public static class InfoBean {
        private String car_number;
        private double charge_soc;                  //电量百分比 0-100
        /**
         * Money nests two levels, fee then actual or discount then total, so each step can be null
         * and needs a check.
         */
        private FeeBean fee;
        /**
         * Voltage, current and power are text with their units given beside them; parse them
         * before doing any arithmetic with them.
         */
        private String voltage;                     //V
        private String current;                     //A
        private String power;                       //KW
        private String station_name;
        private String equipment_id;
        private String parking_fee_info;
        /**
         * No unit is stated here for charge_time_length; it is kept as the text received.
         */
        private String charge_time_length;
        private String quantity_of_electricity;     //度

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public double getCharge_soc() {
            return charge_soc;
        }

        public void setCharge_soc(double charge_soc) {
            this.charge_soc = charge_soc;
        }

        public FeeBean getFee() {
            return fee;
        }

        public void setFee(FeeBean fee) {
            this.fee = fee;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getEquipment_id() {
            return equipment_id;
        }

        public void setEquipment_id(String equipment_id) {
            this.equipment_id = equipment_id;
        }

        public String getParking_fee_info() {
            return parking_fee_info;
        }

        public void setParking_fee_info(String parking_fee_info) {
            this.parking_fee_info = parking_fee_info;
        }

        public String getCharge_time_length() {
            return charge_time_length;
        }

        public void setCharge_time_length(String charge_time_length) {
            this.charge_time_length = charge_time_length;
        }

        public String getQuantity_of_electricity() {
            return quantity_of_electricity;
        }

        public void setQuantity_of_electricity(String quantity_of_electricity) {
            this.quantity_of_electricity = quantity_of_electricity;
        }
    }

    /**
     * The amount charged so far and the discount on it.
     */
    public static class FeeBean {
        private PriceBean actual;
        private PriceBean discount;

        public PriceBean getActual() {
            return actual;
        }

        public void setActual(PriceBean actual) {
            this.actual = actual;
        }

        public PriceBean getDiscount() {
            return discount;
        }

        public void setDiscount(PriceBean discount) {
            this.discount = discount;
        }
    }

    /**
     * Shared by both FeeBean fields; unlike the station models' PriceBean, this one is not
     * Serializable, and its total is in 元, not 元/度.
     */
    public static class PriceBean {
        private String total;   //元

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
