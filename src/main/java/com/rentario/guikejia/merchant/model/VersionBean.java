/*
 * Holds the reply of the upgrade check: two int flags where 1 means an update is needed or forced,
 * the newest version's text and notes, and two download addresses, one for the apk and one for a
 * browser. There is no logic, and values stay as set.
 */
package com.rentario.guikejia.merchant.model;

/**
 * Reply of upgrade/version/ANDROID.
 */
public class VersionBean {

    private int need_upgrade;//1 需要更新
    /**
     * An int field reads 0 when never set, which is not the value 1 that marks a forced update.
     */
    private int is_force;//1 强制更新
    private String version;//最新版本号
    private String content;//更新内容
    private String url;//apk下载地址
    private String channel_down_url;//浏览器下载地址

    public int getNeed_upgrade() {
        return need_upgrade;
    }

    public void setNeed_upgrade(int need_upgrade) {
        this.need_upgrade = need_upgrade;
    }

    public int getIs_force() {
        return is_force;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChannel_down_url() {
        return channel_down_url;
    }

    public void setChannel_down_url(String channel_down_url) {
        this.channel_down_url = channel_down_url;
    }
}
