package com.rentario.guikejia.merchant.model;

import java.util.Random;

/**
 * One banner page for MultipleTypesAdapter. viewType picks the page: 1 image, 2 video, 3 title.
 */
public class ShopBannerBean {

    public String imageUrl;
    public String title;
    public int viewType;
    /**
     * Only read for viewType 2; null otherwise.
     */
    public VideoBean video;

    private static final Random RANDOM = new Random();

    public ShopBannerBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * A random colour as "#RRGGBB", for the background of title pages.
     */
    public static String getRandColor() {
        return String.format("#%06X", RANDOM.nextInt(0x1000000));
    }

    /**
     * Video of a video page: play url and cover image url.
     */
    public static class VideoBean {

        private String url;
        private String cover;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
