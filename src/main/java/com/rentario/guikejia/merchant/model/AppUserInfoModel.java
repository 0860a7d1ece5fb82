package com.rentario.guikejia.merchant.model;

/**
 * Request from an H5 page through gkjH5GetAppInfo. AppUtil.isVailH5 checks sign against type and
 * timestamp before the page gets anything back.
 */
public class AppUserInfoModel {

    private String type;//1 查询userId
    private String timestamp;
    private String sign;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
