/*
 * Collects endpoint paths as compile-time String constants in one class that has no methods and no
 * state beyond these values. Each value is a relative path with no scheme, host or leading slash,
 * so it names a full address only once it is joined to a base. The first segment groups paths by
 * service area, such as auth, feed, pay, order, refund, product, store-finance and charge. Many
 * actions appear in parallel forms: a feed form, a v4 form, and a newer form without the feed
 * prefix. Because every field is a static final literal, Java copies its value into each class
 * that reads it at compile time, so an edited path reaches callers only after they are recompiled.
 */
package com.rentario.guikejia.merchant.net;

/**
 * Used only through its static fields; nothing in the class reads or changes them, and an instance
 * would carry no state of its own.
 */
public class ApiUrl {
    /**
     * Segments are joined by single slashes, and no value starts or ends with one; new constants
     * should keep this shape, as in "feed/ad" rather than "/feed/ad/", so that every value
     * combines with a base in the same way.
     */
    public static final String URL_AD = "feed/ad";
    //反馈
    public static final String URL_FEEDBACK = "feed/feedback";
    //注销
    public static final String URL_LOGOFF = "auth/v1/auth/writeoff";
    //商品详情
    public static final String URL_DETAIL = "feed/detail";
    //收藏添加
    public static final String URL_FAVORITE_ADD = "auth/favorite/add";
    //收藏取消收藏
    public static final String URL_FAVORITE_CANCEL = "auth/favorite/cancel";
    //邀请二维码生成接口
    public static final String URL_INVITE_QRCODE = "cloud/v1/tool/qrcode";
    //我的收藏
    public static final String URL_FAVORITE_LIST = "auth/favorite/list";
    //直播支付后，获取直播链接
    public static final String URL_LIVE_DETAIL = "feed/live/detail";
    //获取型直播的券
    public static final String URL_LIVE_TICKET = "feed/live/ticket";
    //附近的游玩
    public static final String URL_NEARBY = "feed/nearby";
    //搜索
    public static final String URL_SEARCH_FIND = "feed/search/find";
    //推荐商品
    public static final String URL_RECOMMEND_GOODS = "feed/recommend-goods";
    //优惠券
    public static final String URL_COUPON_LIST = "feed/shop/coupon/check";
    //上传图片
    public static final String URL_UPLOAD_IMAGE = "cloud/upload/image";
    //核销订单
    public static final String URL_ORDER_CHECK_RESULT = "order/check";
    //根据核销码获取订单详情
    public static final String URL_ORDER_GET_DETAIL_BY_CODE = "order/get-detail-by-code";
    //省份地区编码
    public static final String URL_REGION_LOCATION = "feed/region/location";
    //省份/城市/区编码 动态加载
    public static final String URL_REGION_CITY = "cloud/region/city";
    /**
     * Region detail is under feed, while the city lookup above is under cloud, so constants on one
     * topic need not share a first segment.
     */
    public static final String URL_REGION_DETAIL = "feed/region/detail";
    public static final String URL_LIVE_CONFIRM = "feed/live/confirm";
    /**
     * The repeated pay segment is part of the path itself; dropping one gives "pay/amount", which
     * is a different address.
     */
    public static final String URL_PAY_AMOUNT = "pay/pay/amount";
    public static final String URL_PAY_UNIFY = "pay/pay/unify";
    public static final String URL_PAY_CONTINUE = "pay/pay/continue";
    public static final String URL_PAY_PAY_COUPON = "pay/pay/coupon";
    /**
     * Unlike the pay paths around it, payment info sits under auth.
     */
    public static final String URL_PAY_INFO = "auth/pay/info";
    public static final String URL_PAY_CHARGE = "pay/pay/charge";
    /**
     * This is the only value in the class with a single segment and no slash.
     */
    public static final String RLOG = "rlog";
    //我的订单详情
    public static final String URL_ORDER_DETAIL = "pay/order/detail";
    public static final String URL_ORDER_EXPRESS = "pay/order/express";
    /**
     * The last segment uses an underscore where most paths use hyphens; values must be kept
     * character for character, because the separator style differs between services.
     */
    public static final String URL_ORDER_CANCEL = "pay/order/order_cancel";
    //手机验证码
    public static final String URL_VERIFY_CODE = "auth/verify-code";
    /**
     * These feed/shop actions have v4 counterparts below that insert "v4/" after the first
     * segment, so "feed/shop/pass" becomes "feed/v4/shop/pass"; there is also a refund-service
     * form, "refund/pass", held by URL_NEW_SHOP_PASS.
     */
    public static final String URL_SHOP_PASS = "feed/shop/pass";
    public static final String URL_SHOP_REFUSE = "feed/shop/refuse";
    public static final String URL_SHOP_REFUND = "feed/shop/refund";
    public static final String URL_LOGIN_OUT = "auth/logout";
    /**
     * Token refresh exists under several prefixes: this constant, URL_SHOP_REFRESH and URL_REFRESH
     * each point at a different path.
     */
    public static final String URL_REFRESH_TOEKN = "auth/refresh";
    public static final String URL_PROFILE_COUPON = "auth/profile/coupon";
    public static final String URL_PROFILE_PASSWORD = "auth/profile/password";
    public static final String URL_PROFILE_PHONE = "auth/profile/phone";
    public static final String URL_MODIFY_USER = "auth/profile/modify/user";
    /**
     * The three promotion paths share the auth/profile/promotion prefix and differ only in their
     * last segment.
     */
    public static final String URL_PROMOTION_LIST = "auth/profile/promotion/list";
    public static final String URL_PROMOTION_STATISTICS = "auth/profile/promotion/statistics";
    public static final String URL_PROMOTION_TEAM = "auth/profile/promotion/team";
    public static final String URL_GUEST_PRICE = "auth/guest/price";
    /**
     * URL_COUPON_FREE and URL_COUPON_FREE_DETAIL share the ending coupon/free and differ only in
     * their first segment, auth versus feed.
     */
    public static final String URL_COUPON_FREE = "auth/coupon/free";
    public static final String URL_COUPON_FREE_DETAIL = "feed/coupon/free";
    //核销记录
    public static final String URL_SETTLE_RECORD = "order/settle-record";
    //退款记录
    public static final String URL_REFUND_RECORD = "feed/shop/order/refund-record";
    /**
     * Apply, detail and cancel share the pay/refund prefix; URL_PAY_REFUND_INFO further down adds
     * info under the same prefix.
     */
    public static final String URL_REFUND_APPLY = "pay/refund/apply";
    public static final String URL_REFUND_DETAIL = "pay/refund/detail";
    public static final String URL_REFUND_CANCEL = "pay/refund/cancel";
    public static final String URL_REFUND_AUTH_CODES = "auth/refund-auth-code";
    public static final String URL_UNBIND_DEVICE = "auth/unbind-device";
    //往期订单
    public static final String URL_ORDER_LIST = "pay/order/list";
    //推广商铺列表
    public static final String URL_SHOP_INFO = "feed/shop/price/amount";
    //对账单商户日账单详情
    public static final String URL_MER_BILL_DETAIL = "pay/bill/order/detail";
    //退款详情
    public static final String URL_SHOP_REFUND_DETAIL = "feed/shop/refund/detail";
    //商铺所有权限
    public static final String URL_AUTH_CODES = "auth/codes";
    /**
     * Message paths are split across two services: class, config, config-info, subscribe, del and
     * read-status are under auth, while list and read are under cloud, and URL_AUTH_MESSAGE_LIST
     * gives an auth form of list.
     */
    public static final String URL_MESSAGE_CLASS = "auth/message/class";
    public static final String URL_MESSAGE_CONFIG = "auth/message/config";
    public static final String URL_MESSAGE_CONFIG_INFO = "auth/message/config-info";
    public static final String URL_MESSAGE_LIST= "cloud/message/list";
    public static final String URL_AUTH_MESSAGE_LIST= "auth/message/list";
    public static final String URL_MESSAGE_SUBSCRIBE= "auth/message/subscribe";
    public static final String URL_MESSAGE_DEL= "auth/message/del";
    public static final String URL_MESSAGE_READ= "cloud/message/read";
    public static final String URL_MESSAGE_READ_STATUS = "auth/message/read-status";
    /**
     * The Android version check is under feed/shop; URL_UNPGRADE_VERSION further down is a
     * separate path under upgrade.
     */
    public static final String URL_VERSION_ANDROID="feed/shop/version/android";
    public static final String URL_USER_INFO="user/info";
    public static final String URL_MAIN_ACCOUNT = "user/main-account";
    public static final String URL_PROFILE_INFO="auth/profile/info";
    /**
     * This path shares the invoice prefix with URL_INVOICE_DETAIL and URL_INVOICE_OPEN.
     */
    public static final String URL_AUDIT_LIST="invoice/list";
    /**
     * This holds the same value as URL_SHOP_FINANCE_ORDER_LIST_NEW; as interned literals, the two
     * are the same String object.
     */
    public static final String URL_FINANCE_ORDER_LIST_NEW="finance/order-list";
    public static final String URL_INVOICE_DETAIL = "invoice/detail";
    public static final String URL_INVOICE_OPEN = "invoice/open";
    /**
     * Calculate-amount exists in three forms: this feed/shop one, URL_V4_SHOP_CALCULATE_AMOUNT,
     * and URL_NEW_SHOP_CALCULATE_AMOUNT under refund.
     */
    public static final String URL_SHOP_CALCULATE_AMOUNT = "feed/shop/calculate-amount";

    //收款记录
    public static final String URL_SHOP_CHARGE_ORDER_LIST = "feed/shop/charge/order/list";
    //收款记录详情
    public static final String URL_SHOP_CHARGE_ORDER_DETAIL = "feed/shop/charge/order/detail";
    //充电未读数
    public static final String URL_SHOP_CHARGE_UNREAD_NUM = "pay/bill/unread/charge";

    /**
     * Both print paths share the order prefix used by the check and check-record paths.
     */
    public static final String URL_PRINT_LIST = "order/print-list";
    public static final String URL_PRINT_ORDER = "order/print-order";



    //==========================================================

    //订单详情
    public static final String URL_NEW_ORDER_DETAIL = "order/detail";
    //订单列表
    public static final String URL_NEW_ORDER_LIST = "order/list";
    //订单退款
    public static final String URL_NEW_SHOP_REFUND = "refund/refund";
    //商户关联的商户列表
    public static final String URL_GET_SHOP_LIST = "dashboard/get-shop-list";
    //登录
    public static final String URL_NEW_LOGIN = "auth/login";
    //商户工作台数据
    public static final String URL_STORE_DATA_WORKSPACE = "dashboard/workspace";
    //商户看板数据
    public static final String URL_STORE_DATA_BOARD = "dashboard/index";
    //订单理单 审核订单
    public static final String URL_NEW_BOOK_LIST = "order-book/list";
    //商户基础信息
    public static final String URL_SHOP_STATISTICS = "dashboard/get-shop-statistics";
    //理单 退款记录
    public static final String URL_NEW_REFUND_RECORD = "refund/refund-record";
    //退款记录详情
    public static final String URL_NEW_SHOP_REFUND_DETAIL = "refund/refund-detail";
    //退款理单计算金额
    public static final String URL_NEW_SHOP_CALCULATE_AMOUNT = "refund/calculate-amount";
    // 拒绝退款
    public static final String URL_NEW_SHOP_REFUSE = "refund/refuse";
    // 订单理单通过
    public static final String URL_NEW_SHOP_PASS = "refund/pass";
    // 推广收益详细
    public static final String URL_SHOP_STORE_AMOUNT = "feed/shop/store/amount";

    //二维码地址
    public static final String URL_NEW_SHOP_QRCODE = "shop/qrcode";
    // 收款二维码
    public static final String URL_SHOP_QRCODE = "feed/shop/business/qrcode";
    //屏幕流布局广告
    public static final String URL_CLOUD_AD_BANNER = "cloud/ad/banners";
    //banner广告
    public static final String URL_CLOUD_BANNER = "cloud/banners";

    // 订单核验
    public static final String URL_SHOP_NEW_BOOK_CONFIRM = "order/check";
    /**
     * Most coin paths sit under auth/coin; URL_COIN_CASH_ALIPAY further down starts directly at
     * coin, with no auth prefix.
     */
    public static final String URL_COIN_SAVE_VIP = "auth/coin/save/vip";
    public static final String URL_COIN_CASH_DETAIL = "auth/coin/cash/detail";
    public static final String URL_COIN_CASH_LIST = "auth/coin/cash/list";
    public static final String URL_COIN_INVITE = "auth/coin/invite";
    /**
     * Both SMS paths are under cloud, apart from URL_VERIFY_CODE and URL_PHONE_CODE, which are
     * under auth.
     */
    public static final String URL_SMS_VERIFY = "cloud/sms/verify";
    public static final String URL_SMS_CODE = "cloud/sms/code";
    /**
     * Export comes in two forms with the same last segment: a feed/shop/export path and a shorter
     * export path, as in "feed/shop/export/bill" beside "export/bill".
     */
    public static final String URL_SHOP_EXPORT_BILL = "feed/shop/export/bill";
    public static final String URL_SHOP_EXPORT_ORDER = "feed/shop/export/order";
    public static final String URL_EXPORT_ORDER= "export/order";
    public static final String URL_EXPORT_BILL = "export/bill";
    public static final String URL_PRODUCT_CALENDAR = "product/calendar";
    public static final String URL_PRODUCT_SAVE_PRICE = "product/save-price";
    public static final String URL_PRODUCT_SAVE_STATUS = "product/save-status";
    public static final String URL_PRODUCT_PRICE_LIST = "product/price-list";
    public static final String URL_PRODUCT_PRODUCT_DETAIL = "product/product-detail";
    /**
     * The audit paths order their words differently from the constant names:
     * URL_PRODUCT_PRICE_AUDIT_DETAIL maps to audit-price-detail, not price-audit-detail.
     */
    public static final String URL_PRODUCT_PRICE_AUDIT = "product/price-audit";
    public static final String URL_PRODUCT_PRICE_AUDIT_DETAIL = "product/audit-price-detail";
    public static final String URL_PRODUCT_PRICE_AUDIT_LIST = "product/audit-price-list";
    /**
     * Every store-finance path starts with store-finance and ends in a hyphenated segment.
     */
    public static final String URL_FINANCIAL_LIST = "store-finance/financial-list";
    public static final String URL_FINANCIAL_DETAILS  = "store-finance/financial-detail";
    public static final String URL_SETTLE_DETAILS = "store-finance/settlement-detail";
    public static final String URL_SETTLE_DETAILS_LIST = "store-finance/settlement-list";
    public static final String URL_ORDER_TYPE = "store-finance/order-type";
    public static final String URL_AMOUNT_LIST = "store-finance/amount-list";
    public static final String URL_AMOUNT_DETAILS = "store-finance/amount-detail";


    /**
     * These message paths drop the feed prefix used by the URL_SHOP_MESSAGE_* group below, as in
     * "shop-message/class" versus "feed/shop-message/class".
     */
    public static final String URL_SHOP_MESSAGE_CLASS_NEW = "shop-message/class";
    public static final String URL_SHOP_MESSAGE_CONFIG_NEW = "shop-message/config";
    public static final String URL_SHOP_MESSAGE_CONFIG_INFO_NEW = "shop-message/config-info";
    public static final String URL_SHOP_MESSAGE_LIST_NEW= "shop-message/list";
    public static final String URL_SHOP_MESSAGE_DEL_NEW= "shop-message/del";
    /**
     * The name ends in STATU, but the path ends in read-status and matches
     * URL_SHOP_MESSAGE_READ_STATUS apart from the feed prefix.
     */
    public static final String URL_SHOP_MESSAGE_READ_STATU_NEW = "shop-message/read-status";

    //==========================================================
    public static final String URL_PRODUCT_HOTEL_PRICE_LIST = "product/hotel-price-list";
    public static final String URL_PRODUCT_HOTEL_PRICE_RECORD = "product/hotel-price-record";
    public static final String URL_PRODUCT_SAVE_HOTEL_PRICE = "product/save-hotel-price";
    /**
     * The batch save for hotel prices is a separate path from the single save above, not a
     * parameter on it.
     */
    public static final String URL_PRODUCT_BATCH_SAVE_HOTEL_PRICE = "product/batch-save-hotel-price";
    public static final String URL_PRODUCT_RECORD = "product/price-record";
    public static final String URL_OFFICIAL_ACCOUNT_SUB_STATUS = "auth/official-account/sub-status";
    public static final String URL_PHONE_CODE = "auth/get-phone-code";
    public static final String URL_SHOP_CHANGE_PWD = "feed/shop/password";
    /**
     * Verifying and setting the pay password are separate auth paths, while URL_EDIT_PASSWORD and
     * URL_PROFILE_PASSWORD point at other password paths.
     */
    public static final String URL_VERIFY_PAY_PWD = "auth/verify-pay-pwd";
    public static final String URL_SET_PAY_PWD = "auth/set-pay-pwd";
    public static final String URL_EDIT_PASSWORD = "auth/edit-password";
    public static final String URL_PRODUCT_PRICE_RECORD_DETAIL = "product/price-record-detail";
    /**
     * The contacts paths share auth/contacts and differ only in the verb at the end.
     */
    public static final String URL_CONTACTS_DEL = "auth/contacts/del";
    public static final String URL_CONTACTS_LIST = "auth/contacts/list";
    public static final String URL_CONTACTS_SAVE = "auth/contacts/save";
    public static final String URL_CONTACTS_SHOW = "auth/contacts/show";
    public static final String URL_V4_REFUND_RECORD = "feed/v4/shop/order/refund-record";
    public static final String URL_V4_SHOP_PASS = "feed/v4/shop/pass";
    public static final String URL_V4_SHOP_REFUSE = "feed/v4/shop/refuse";
    public static final String URL_V4_SHOP_REFUND = "feed/v4/shop/refund";
    public static final String URL_V4_SHOP_REFUND_DETAIL = "feed/v4/shop/refund/detail";
    /**
     * The v4 store amount path ends in price/amount-detail; the plain URL_SHOP_STORE_AMOUNT is
     * feed/shop/store/amount, so the two differ in more than the inserted v4.
     */
    public static final String URL_V4_SHOP_STORE_AMOUNT = "feed/v4/shop/price/amount-detail";
    public static final String URL_SHOP_BOOK_LIST_V4 = "feed/v4/shop/book/list";
    public static final String URL_SHOP_BOOK_LIST = "feed/shop/book/list";
    public static final String URL_PAY_ORDER_TYPE = "pay/order/type";
    public static final String URL_SHOP_ORDER_LIST_V4 = "feed/v4/shop/order/list";
    public static final String URL_SHOP_ORDER_LIST = "feed/shop/order/list";
    /**
     * This is the v4 form of order detail; the plain form is URL_SHOP_ORDER_DETAIL, further down.
     */
    public static final String URL_SHOP_ORDER_DETAILP_V4 = "feed/v4/shop/order/detail";
    /**
     * The v4 confirm path ends in order/check, while the plain URL_SHOP_BOOK_CONFIRM is
     * feed/shop/book/confirm, so the forms cannot be derived from each other by adding v4.
     */
    public static final String URL_SHOP_V4_BOOK_CONFIRM = "feed/v4/shop/order/check";
    public static final String URL_SHOP_BOOK_PASS = "feed/shop/book/pass";
    public static final String URL_SHOP_BOOK_REFUSE = "feed/shop/book/refuse";
    public static final String URL_V4_SHOP_BOOK_PASS = "feed/v4/shop/book/pass";
    public static final String URL_V4_SHOP_BOOK_REFUSE = "feed/v4/shop/book/refuse";
    public static final String URL_SHOP_BOOK_CONFIRM = "feed/shop/book/confirm";
    /**
     * Audit warning keeps an underscore in its last segment, as written.
     */
    public static final String URL_SHOP_AUDIT_WARNIG = "feed/shop/audit_warning";
    public static final String URL_V4_SHOP_QRCODE = "feed/v4/shop/business/qrcode";
    public static final String URL_SHOP_ORDER_DETAIL = "feed/shop/order/detail";
    /**
     * The v4 bill paths insert v4 after pay and otherwise match the plain bill paths, such as
     * "pay/bill/order/list" and "pay/v4/bill/order/list".
     */
    public static final String URL_V4_BILL_LIST = "pay/v4/bill/order/list";
    public static final String URL_MER_V4_BILL_DETAIL = "pay/v4/bill/order/detail";
    public static final String URL_V4_BILL_OPEN = "pay/v4/bill/order/open";
    /**
     * The finance paths come in pairs: a feed/finance form, and a form without the feed prefix
     * whose name ends in NEW.
     */
    public static final String URL_SHOP_FINANCE_SEND_EMAIL = "feed/finance/send-email";
    public static final String URL_SHOP_FINANCE_SEND_EMAIL_NEW = "finance/send-email";
    public static final String URL_SHOP_FINANCE_CONFIRM_BILL = "feed/finance/confirm-bill";

    public static final String URL_SHOP_FINANCE_CONFIRM_BILL_NEW = "finance/confirm-bill";
    public static final String URL_SHOP_FINANCE_ORDER_LIST = "feed/finance/order-list";

    public static final String URL_SHOP_FINANCE_ORDER_LIST_NEW = "finance/order-list";
    public static final String URL_V4_SHOP_CALCULATE_AMOUNT = "feed/v4/shop/calculate-amount";
    public static final String URL_AUTH_V1_USER_INFO = "auth/v1/user/info";
    /**
     * Shop login under feed/shop is one of several login paths, alongside URL_NEW_LOGIN and
     * URL_AUTH_LOGIN.
     */
    public static final String URL_SHOP_LOGIN = "feed/shop/login";
    public static final String URL_SHOP_REFRESH = "feed/shop/refresh_token";
    /**
     * The unread-number path has a v4 form below and a separate charge variant,
     * URL_SHOP_CHARGE_UNREAD_NUM.
     */
    public static final String URL_SHOP_UNREAD_NUM = "pay/bill/unread/number";
    public static final String URL_V4_SHOP_UNREAD_NUM = "pay/v4/bill/unread/number";
    public static final String URL_SHOP_INFO_V4 = "feed/v4/shop/price/amount";
    public static final String URL_SHOP_REPRINT = "feed/shop/reprint";
    /**
     * Order-book refuse and pass share the order-book prefix with URL_NEW_BOOK_LIST.
     */
    public static final String URL_ORDER_BOOK_REFUSE = "order-book/refuse";
    public static final String URL_ORDER_BOOK_PASS = "order-book/pass";
    public static final String URL_SHOP_MESSAGE_DEL = "feed/shop-message/del";
    public static final String URL_SHOP_MESSAGE_CLASS = "feed/shop-message/class";
    public static final String URL_SHOP_MESSAGE_LIST = "feed/shop-message/list";
    public static final String URL_SHOP_MESSAGE_CONFIG = "feed/shop-message/config";
    public static final String URL_SHOP_MESSAGE_CONFIG_INFO = "feed/shop-message/config-info";
    public static final String URL_SHOP_MESSAGE_READ_STATUS = "feed/shop-message/read-status";
    /**
     * The last segment is fixed in capitals as written; nothing here substitutes a platform name
     * at run time.
     */
    public static final String URL_UNPGRADE_VERSION = "upgrade/version/ANDROID";

    //======充电订单相关==========
    //获取充电站列表
    public static final String URL_STATION_LIST = "charge/station_list";
    //获取充电站详情
    public static final String URL_STATION_DETAILS = "charge/station_details";
    //充电枪详情
    public static final String URL_CONECTOR_LIST = "charge/connector_list";
    //充电预览信息
    public static final String URL_CONNECTOR_PRE_CHARGING = "charge/connector_pre_charging";
    //正在充电信息
    public static final String URL_CHARGEING_INFO = "charge/charging_info";
    //支付订单
    public static final String URL_CHARGE_PAY_CHARGE = "pay/charge/pay_charge";
    //普通用户获取扫码结果接口
    public static final String URL_CHARGE_SCAN_CODE = "charge/scan_code";
    //车牌号码列表
    public static final String URL_CAR_NUMBER_LIST = "charge/carnumber/list";
    //新增车牌号码
    public static final String URL_CAR_NUMBER_ADD = "charge/carnumber/add";
    //删除车牌号码
    public static final String URL_CAR_NUMBER_DEL = "charge/carnumber/del";
    //设置车牌号码
    public static final String URL_CAR_NUMBER_SET_DEF = "charge/carnumber/setdef";
    //订单列表
    public static final String URL_CHARGE_ORDER_LIST = "pay/charge/order_list";
    //订单详情
    public static final String URL_CHARGE_ORDER_DETAIL = "pay/charge/order_detail";
    //充电订单退款
    public static final String URL_PAY_CHARGE_STOP_CHARGING = "pay/charge/stop_charging";
    //充电订单退款结果查询
    public static final String URL_PAY_CHARGE_GET_STOP_CHARGING_STATUS = "pay/charge/get_stop_charging_status";
    //退款查询
    public static final String URL_PAY_REFUND_INFO = "pay/refund/info";
    //备案号
    public static final String URL_CHANNEL_LIST = "auth/channel/list";
    //备案
    public static final String URL_CHANNEL_INFO = "auth/channel/get-channel-info";
    //震动开关
    public static final String URL_REWARD_REMIND = "auth/reward/remind";
    //创建订单,返回订单号
    public static final String CREATE_ORDER = "pay/fe/create_order";
    //通知容器平台门开了
    public static final String CREATE_FE_OPEN_DOOR = "containers/fe/open_door";
    //获取订单详情
    public static final String URL_BILL_DETAIL = "pay/bill/order/detail";
    //对账单商户日账单列表
    public static final String URL_BILL_LIST = "pay/bill/order/list";
    /**
     * This bill path has the same value as URL_BILL_OPEN's v4 counterpart once the v4 segment is
     * removed, and URL_MER_BILL_DETAIL and URL_BILL_DETAIL both hold "pay/bill/order/detail".
     */
    public static final String URL_BILL_OPEN = "pay/bill/order/open";
    //作废账单
    public static final String URL_BILL_CANCEL = "pay/bill/order/cancel";
    //新建账单
    public static final String URL_BILL_CREATE = "pay/bill/order/create";
    /**
     * The template paths share pay/bill/template and differ only in the action at the end.
     */
    public static final String URL_BILL_TEMPLATE_CREATE = "pay/bill/template/create";
    public static final String URL_BILL_TEMPLATE_DROP = "pay/bill/template/drop";
    public static final String URL_BILL_TEMPLATE_LIST = "pay/bill/template/list";
    public static final String URL_BILL_TEMPLATE_UPDATE = "pay/bill/template/update";
    //账户续费
    public static final String URL_COIN_BUDGET = "auth/coin/budget";
    /**
     * Unlike the other coin paths, this one has no auth prefix.
     */
    public static final String URL_COIN_CASH_ALIPAY = "coin/cash/alipay";

    //===============================================================================

    public static final String URL_AUTH_LOGIN = "auth/auth/login";
    /**
     * Here auth appears twice, as in "auth/auth/login", which differs from the single-segment
     * URL_NEW_LOGIN "auth/login".
     */
    public static final String URL_AUTH_LOGOUT = "auth/auth/logout";
    public static final String URL_REFRESH = "auth/auth/refresh";
    public static final String URL_APPLY_OFF = "auth/auth/applyoff";
    /**
     * Check detail and check record share the order prefix, as does order/check, which both
     * URL_ORDER_CHECK_RESULT and URL_SHOP_NEW_BOOK_CONFIRM hold.
     */
    public static final String URL_CHECK_DETAIL = "order/check-detail";
    public static final String URL_CHECK_RECORD = "order/check-record";
    /**
     * The containers paths split into user and fe subpaths and keep underscores in their last
     * segments.
     */
    public static final String URL_CONTAINERS_USER_ORDER_LIST = "containers/user/order_list";
    public static final String URL_CONTAINERS_FE_GET_ENTRANCE_INFO = "containers/fe/get_entrance_info";

    //权限相关
    //流程过来的权限列表
    public static final String URL_AUDIENCE_LIST = "auth/audience/list";
    //获取权限状态
    public static final String URL_AUDIENCE_SAVE = "auth/audience/save";
    /// 报名信息删除【流程】
    public static final String URL_AUDIENCE_DEL = "auth/audience/del";


}
