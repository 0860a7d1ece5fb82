/*
 * Holds the subscription status flag plus the parameters a WeChat subscribe request is built from,
 * all passed through unchanged.
 */
package com.rentario.guikejia.merchant.model;

/**
 * Official account subscription state, with what the WeChat subscribe request needs.
 */
public class SubStatusBean {

    /**
     * Only 1 means subscribed; 0, the default when the field is absent, and any other value mean
     * not subscribed.
     */
    private int status;//1 已订阅
    private String appid;
    /**
     * An int, so it reads as 0 when unset.
     */
    private int scene;
    private String template_id;
    private String reserved;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
}
