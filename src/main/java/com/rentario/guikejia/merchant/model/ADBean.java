package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

/**
 * Splash ad from feed/ad. Passed to StartADActivity as the Serializable extra "AD"; the ad is
 * shown only when enable is 1.
 */
public class ADBean implements Serializable {

    private int enable;//1启用 其他不展示
    private String picture;//广告图地址
    private String url;//点击跳转地址，空为不跳转

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
