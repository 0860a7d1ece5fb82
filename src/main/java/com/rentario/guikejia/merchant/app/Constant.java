package com.rentario.guikejia.merchant.app;

/**
 * App-wide keys and values: SharedPreferences keys (read and written through luck SPUtils),
 * intent extra keys, server codes and status values.
 */
public class Constant {

    private Constant() {
    }

    //---------------SharedPreferences
    /** 数据看板选中的门店id */
    public static final String SHORE_ID = "store_id";
    /** 工作台选中的店铺id */
    public static final String SHOP_ID = "shop_id";
    /** 登录后的默认首页，"2" 为数据看板 */
    public static final String DEFAULT_PAGE = "default_page";
    /** 账号下门店数量(int) */
    public static final String STORE_COUNT = "store_count";
    /** 账号下店铺数量(int) */
    public static final String SHOP_COUNT = "shop_count";

    //---------------服务端返回码
    /** 登录过期，与 MCBaseAPI.CODELOGIN 相同 */
    public static final String NOT_LOGGED = "401";
    /** 店铺登录状态(shop_token)失效 */
    public static final String SHOP_NOT_LOGGED = "403";

    /**
     * Time of the last logout caused by NOT_LOGGED, in ms; shared by every screen so that
     * several failing requests log out once.
     */
    public static long logout_lose_start_time = 0;
    /** NOT_LOGGED failures within this many ms of the last logout are ignored. */
    public static final long Logout_time = 3000;

    //---------------第三方
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    /** 微信开放平台 appid, must equal the appid in the pay data */
    public static final String WX_APPID = "YOUR_WX_APPID";

    //---------------资质证照
    public static final String url_zizhizhengzhao_1 = "https://static.merchant.example/license/license_1.jpg";
    public static final String url_zizhizhengzhao_2 = "https://static.merchant.example/license/license_2.jpg";

    //---------------Intent key
    public static final String ORDER_SN = "order_sn";
    public static final String ORDER_STATU = "order_statu";
    public static final String MERCHANT_DETIAL_BEAN = "merchant_detial_bean";
    public static final String COMMON_USE_BEAN_KEY = "common_use_bean_key";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String TOTAL_AMOUNT = "total_amount";
    public static final String SHOP_NAME = "shop_name";

    //---------------订单状态
    /** 待支付 */
    public static final String FOR_PAY = "FOR_PAY";
    /** 支付成功 */
    public static final String SUCCESS = "SUCCESS";
    /** 已关闭 */
    public static final String CLOSED = "CLOSED";
    /** 未退款 (refund_status) */
    public static final String NO_REFUND = "NO_REFUND";

    //---------------支付方式 1 支付宝 2 微信
    public static final int ALI_PAY_TYPE = 1;
    public static final int WX_PAY_TYPE = 2;

    /** 登录时上报的设备类型 (device_type) */
    public static final String DEVICE_TYPE = "android";
}
