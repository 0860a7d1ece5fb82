/*
 * Holds two Strings, img and sign_id, with plain getters and setters that store and return them
 * unchanged; as a Serializable class, both travel with it.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;

public class VerifyCodeBean implements Serializable {

    private String img;
    private String sign_id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSign_id() {
        return sign_id;
    }

    public void setSign_id(String sign_id) {
        this.sign_id = sign_id;
    }
}
