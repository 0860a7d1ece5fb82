package com.rentario.guikejia.merchant.model;

/**
 * Answer sent to an H5 page as gkjAppSetH5Info(json). The getters give the JSON keys type and
 * userId.
 */
public class AppSetH5Info {

    private String type;
    private String userId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
