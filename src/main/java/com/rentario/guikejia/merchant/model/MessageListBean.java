/*
 * Holds one page of messages. Each ListDTO carries text, a read state, a display style with its
 * ShowInfoDTO, and a jump target made of redirect_type, the ParamsDTO ids and a url. The list and
 * every nested object are null when the reply omits them, and no method checks one field against
 * another.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * One page of messages from auth/message/list or shop-message/list.
 */
public class MessageListBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private int id;
        private String title;
        private String body;
        /**
         * status is an int, so a message sent without it reads 0, the same as an explicit 0.
         */
        private int status;//1已读 0未读
        private String created_at_label;
        /**
         * is_show and show_info are independent fields. show_info can be null even when is_show is
         * set, so null-check it before reading tag_img, tag_name or logo.
         */
        private int is_show;//1 图片样式
        private ShowInfoDTO show_info;
        /**
         * redirect_type, params and url are stored separately, and nothing here checks that the
         * target a caller picks from redirect_type is actually present. Null-check params and url
         * before using them.
         */
        private int redirect_type;//0 不跳转
        private ParamsDTO params;
        private String url;//H5链接

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreated_at_label() {
            return created_at_label;
        }

        public void setCreated_at_label(String created_at_label) {
            this.created_at_label = created_at_label;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public ShowInfoDTO getShow_info() {
            return show_info;
        }

        public void setShow_info(ShowInfoDTO show_info) {
            this.show_info = show_info;
        }

        public int getRedirect_type() {
            return redirect_type;
        }

        public void setRedirect_type(int redirect_type) {
            this.redirect_type = redirect_type;
        }

        public ParamsDTO getParams() {
            return params;
        }

        public void setParams(ParamsDTO params) {
            this.params = params;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static class ShowInfoDTO {

            private String tag_img;
            private String tag_name;
            private String logo;

            public String getTag_img() {
                return tag_img;
            }

            public void setTag_img(String tag_img) {
                this.tag_img = tag_img;
            }

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * Jump parameters; Strings because the target screens read them with getStringExtra.
         */
        public static class ParamsDTO {

            /**
             * Each id is null when the message's params omit it. Only the ones the jump needs are
             * expected to be filled.
             */
            private String sn;//订单号
            private String out_refund_no;//退款单号
            /**
             * bill_id is text here, while MerchantOrderListModel keeps its id as an int. Matching
             * the two means applying String.valueOf to the int or parsing this value, and the
             * parse fails on null.
             */
            private String bill_id;//发票id

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getOut_refund_no() {
                return out_refund_no;
            }

            public void setOut_refund_no(String out_refund_no) {
                this.out_refund_no = out_refund_no;
            }

            public String getBill_id() {
                return bill_id;
            }

            public void setBill_id(String bill_id) {
                this.bill_id = bill_id;
            }
        }
    }
}
