/*
 * Holds the list of message categories. Each ListDTO carries an int id, a name, an image, a status
 * code, an unread count and an optional latest message in a nested InfoDTO. All fields are plain
 * getter/setter pairs, and each getter returns the reference or value last stored. The list is
 * null, not empty, when the reply omits it.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * Message categories from auth/message/class or shop-message/class.
 */
public class MessageClassBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * id is an int because the list screen reads it back with getIntExtra("type").
     */
    public static class ListDTO {

        private int id;//分类id
        private String name;
        private String image;
        /**
         * status is a code read on its own and is not derived from unread. Both read 0 when
         * absent, so a category with no status sent behaves as status 0, whatever the count.
         */
        private int status;//1 显示未读数 其他显示红点
        private int unread;//未读数
        /**
         * getInfo returns null when the category has no latest message. Check it before calling
         * getTitle or getCreated_at_label.
         */
        private InfoDTO info;//最新一条消息，可为空

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public static class InfoDTO {

            private String title;
            private String created_at_label;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreated_at_label() {
                return created_at_label;
            }

            public void setCreated_at_label(String created_at_label) {
                this.created_at_label = created_at_label;
            }
        }
    }
}
