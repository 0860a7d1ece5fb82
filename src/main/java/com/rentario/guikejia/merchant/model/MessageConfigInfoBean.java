/*
 * Holds the list of notification switches. Each ListDTO carries an int type_id, a name, an image
 * and a text status, all behind plain getter/setter pairs.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * Notification switches from auth/message/config-info or shop-message/config-info.
 */
public class MessageConfigInfoBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private int type_id;
        private String name;
        private String image;
        /**
         * status is a String, not an int, so test it as text, for example "0".equals(getStatus()).
         * That form also handles a null status from an absent key, which a call on getStatus()
         * would not.
         */
        private String status;//"0" 开启

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
