/*
 * Maps the whole refresh reply to an object whose only kept part is data, which pairs a new access
 * token with a new refresh token.
 */
package com.rentario.guikejia.merchant.model;

/**
 * Whole body of auth/refresh: {code, message, data:{access_token, refresh_token}}. Only data is
 * read.
 */
public class RefreshToken {

    /**
     * Null when the reply has no data, so check it before reading either token.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String access_token;
        private String refresh_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }
    }
}
