package com.rentario.guikejia.merchant.app;

/**
 * Addresses of the H5 pages the app opens.
 */
public class WebConstant {

    private WebConstant() {
    }

    /** 隐私政策 */
    public static final String url_policy = "https://h5.merchant.example/agreement/policy.html";
    /** 用户协议 */
    public static final String url_agreement = "https://h5.merchant.example/agreement/user.html";
    /** 邀请有礼 */
    public static final String url_InvitePage = "https://h5.merchant.example/invite/index.html";
    /** 自家H5页面所在的域：页面的JS只有在这个域的https页面上才能调用app */
    public static final String H5_DOMAIN = "merchant.example";
}
