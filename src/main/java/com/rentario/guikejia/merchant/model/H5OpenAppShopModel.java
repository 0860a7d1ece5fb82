/*
 * Holds a String channel_code and an int id, the id reading 0 when never set.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

public class H5OpenAppShopModel implements Serializable {

    private String channel_code;
    private int id;

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
