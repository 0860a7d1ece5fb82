package com.rentario.guikejia.merchant.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One of the user's licence plates (charge/carnumber/list). Serializable because the plate picker
 * returns it as the extra "result".
 */
public class CarNumberBean implements Serializable {
    private int id;
    @JSONField(name = "car_number")
    private String carNumber;
    private int is_default;     //1 默认车牌

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
