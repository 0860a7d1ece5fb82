/*
 * Holds a count and a list of shop entries, each pairing a shop name with a QR image address.
 */
package com.rentario.guikejia.merchant.model;

import java.util.List;

/**
 * Shop QR codes from shop/qrcode. count bounds the paging on the screen.
 */
public class QRCodeBean {

    /**
     * Total across all pages, which can exceed list.size() for one reply.
     */
    private int count;
    /**
     * Stays null when the reply has no list, so check it before iterating.
     */
    private List<ListDTO> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private String name;//门店名称
        private String shopQrcode;//二维码图片地址

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShopQrcode() {
            return shopQrcode;
        }

        public void setShopQrcode(String shopQrcode) {
            this.shopQrcode = shopQrcode;
        }
    }
}
