/*
 * Builds the merchant app's outgoing requests. Most public methods create a fresh UrlParameters,
 * set a relative path, add named fields and pass the object to one of the send helpers along with
 * a request code from whichAPI. The helpers differ by service and by GET or POST, and all of them
 * except postCloud are inherited from MCBaseAPI. Merchant-side calls read the shop token, shop id
 * and store id from SPUtils preferences at the moment of the call, so those values must already be
 * stored. Optional fields are mostly dropped when empty, while the refund and amount calls send
 * "-1" for missing values and convert decimal amount strings to whole hundredths.
 */
package com.rentario.guikejia.merchant.net;

import android.text.TextUtils;

import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.util.AppUtil;
import com.rentario.guikejia.merchant.util.StringUtils;

import java.math.BigDecimal;

/**
 * Adds one method per endpoint on top of MCBaseAPI. Because the service is chosen by which helper
 * is called (getFeed, postPay, newPost and so on), moving an endpoint to another service means
 * changing the helper call as well as the path string.
 */
public class API extends MCBaseAPI {
    //获取用户账户信息的类
    private UserInfoCache user = UserInfoCache.init();

    /**
     * Hands the listener straight to MCBaseAPI. This class keeps no reference to it, so an
     * instance stays tied to the listener it was built with.
     */
    public API(SNRequestListener sn) {
        super(sn);
    }

    /**
     * 获取城市列表
     */
    public void getCitys() {
        // Sends no fields, only the path, through the cloud GET helper. The reply code is citys,
        // 100000 + 1 = 100001.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/region/city");
        getCloud(parameters, whichAPI.citys);
    }

    /**
     * 获取验证码
     */
    public void sendSms(String phone) {
        // The phone number goes out under the key data, not phone, so the key must stay data if
        // this method is changed. The reply code is send_code (100002).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/sms/code");
        parameters.add("data", phone);
        postCloud(parameters, whichAPI.send_code);
    }

    /**
     * 根据经纬度获取城市
     */
    public void getLocation(String latitude, String longitude) {
        // Latitude and longitude are forwarded as the caller's strings, with no parsing or range
        // check, through the feed GET helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/region/location");
        parameters.add("lat", latitude);
        parameters.add("lng", longitude);
        getFeed(parameters, whichAPI.location);
    }

    /**
     * 根据用户填写IP地址返回相关信息
     */
    public void verificationCode(String ip, String domain) {
        // Uses the plain get helper rather than a service-specific one. The ip argument is sent
        // under the key phone and domain under code, and the reply arrives under location_detail
        // (100004).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("region/detail");
        parameters.add("phone", ip);
        parameters.add("code", domain);
        get(parameters, whichAPI.location_detail);
    }

    /**
     * 获取附近的商铺
     */
    public void nearby(int page,String search,double lng, double lat,boolean isPlace, int shopType) {
        // page, search and shop_type are sent on every call. search is passed to add without an
        // empty check, so an empty search still produces the key.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/nearby");
        parameters.add("page", page);
        parameters.add("search", search);
        // The coordinates are switched by isPlace. When it is true only lat is sent and lng is
        // left out; when it is false both go out, for example lng 116.4 and lat 39.9.
        if (!isPlace) {
            parameters.add("lng", lng);
        }
        parameters.add("lat", lat);
        parameters.add("shop_type", shopType);
        postFeed(parameters, whichAPI.nearby);
    }

    /**
     * 直播费用详情
     */
    public void liveDetail(int type,int shopId) {
        // Arguments are bound by position: the first int, named type, is sent as shop_id and the
        // second, named shopId, as live_id. Callers must pass the shop id first.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/live/detail");
        parameters.add("shop_id",type);
        parameters.add("live_id",shopId);
        postFeed(parameters, whichAPI.live_detail);
    }

    /**
     * 直播费用确认
     */
    public void liveConfirm(int type,int shopId, String projectId, String totalPrice, String liveTime,String audience) {
        // The first two ints follow the same positional binding as liveDetail. After them
        // totalPrice goes out as project_count, liveTime as time_id and audience as ticket_id, all
        // as unchecked strings.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/live/confirm");
        parameters.add("shop_id",type);
        parameters.add("live_id",shopId);
        parameters.add("project_id", projectId);
        parameters.add("project_count", totalPrice);
        parameters.add("time_id",liveTime);
        parameters.add("ticket_id", audience);
        postFeed(parameters, whichAPI.live_confirm);
    }

    /**
     * 直播票档 项目票档，
     */
    public void liveTicket(int shopId,String projectId) {
        // projectId is sent even when empty. The reply has its own code, live_ticket (100000 + 707
        // = 100707), separate from liveDetail and liveConfirm.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/live/ticket");
        parameters.add("shop_id",shopId);
        parameters.add("project_id",projectId);
        postFeed(parameters, whichAPI.live_ticket);
    }

    /**
     * 获取附近的商铺
     */
    public void nearByForCoupon(int page,String search,double lng, double lat,boolean isPlace,int shopType, int couponId) {
        // Builds the same request as nearby with an extra coupon_id and reuses the nearby code. A
        // listener therefore cannot tell the two replies apart by code, and a screen that issues
        // both must track which call it made.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/nearby");
        parameters.add("page", page);
        parameters.add("search", search);
        // Same isPlace rule as nearby: true drops lng but keeps lat.
        if (!isPlace) {
            parameters.add("lng", lng);
        }
        parameters.add("lat", lat);
        parameters.add("shop_type", shopType);
        parameters.add("coupon_id",couponId);
        postFeed(parameters, whichAPI.nearby);
    }

    /**
     * 奖励提醒
     */
    public void rewardRemind() {
        // No fields are added. Only the path and reward_remind (100601) go through the auth GET
        // helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/reward/remind");
        getAuth(parameters, whichAPI.reward_remind);
    }

    /**
     * Posts an empty body to the cloud service. Its reply code is cloud_banner (100203), not
     * cloud_ad_banner (100603).
     */
    public void cloudBanner() {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/banners");
        postCloud(parameters, whichAPI.cloud_banner);
    }

    /**
     * Fixes cloud POSTs to one constant base address and forwards them to postUrl. Because the
     * method is protected, a subclass can redirect every cloud POST by overriding it. Cloud GETs
     * do not pass through here; getCloud is inherited.
     */
    protected void postCloud(UrlParameters parameters, int what) {
        super.postUrl("https://cloud.api.vip.example/", parameters, what);
    }

    /**
     * 归客柜↓
     */
    //下单
    public void create_order(int type, String cabCode) {
        // type and cabCode are sent unchecked to the pay service. The reply code is
        // pay_fe_create_order (100306).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/fe/create_order");
        parameters.add("type", type);
        parameters.add("cab_code", cabCode);
        postPay(parameters, whichAPI.pay_fe_create_order);
    }

    //开门
    public void open_door(String orderNo) {
        // Uses the containers POST helper, a different service from create_order, although the two
        // have neighbouring codes (100306 and 100307). Only order_no is sent.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("containers/fe/open_door");
        parameters.add("order_no", orderNo);
        postContainers(parameters, whichAPI.container_fe_open_door);
    }


    /**
     * 获取商铺详情
     */
    public void nearbyDetail(int shopId, double lng, double lat) {
        // Unlike nearby, there is no isPlace switch here, so both coordinates are sent on every
        // call.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/detail");
        parameters.add("shop_id", shopId);
        parameters.add("lng", lng);
        parameters.add("lat", lat);
        postFeed(parameters, whichAPI.shop_detail);
    }

    /**
     * 首页添加收藏夹
     */
    public void favoriteAdd(int shopId) {
        // A single int id is sent as shop_id. favoriteCancel uses the plural key shop_ids with a
        // string argument instead.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/favorite/add");
        parameters.add("shop_id", shopId);
        postAuth(parameters, whichAPI.favorite_add);
    }

    /**
     * 删除收藏夹商铺
     */
    public void favoriteCancel(String shopId) {
        // The caller's string is sent unchanged as shop_ids, so whatever format it carries is up
        // to the caller.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/favorite/cancel");
        parameters.add("shop_ids", shopId);
        postAuth(parameters, whichAPI.favorite_cancel);
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(int page, String status, String orderStatus, String words) {
        // limit is fixed at 15 whatever the caller wants, so page n asks for the n-th block of 15
        // rows.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/order/list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        // TextUtils.isEmpty treats both null and "" as empty, so each of the three filters is left
        // out rather than sent blank. The two-argument overload relies on this by passing empty
        // strings.
        if (!TextUtils.isEmpty(status)) {
            parameters.add("status", status);
        }
        if (!TextUtils.isEmpty(orderStatus)) {
            parameters.add("order_status", orderStatus);
        }
        if (!TextUtils.isEmpty(words)) {
            parameters.add("words", words);
        }
        getPay(parameters, whichAPI.order_list);
    }

    /**
     * Delegates with empty order status and search words, which the four-argument version drops.
     * The request then carries page, limit 15 and status only if status is non-empty.
     */
    public void getOrderList(int page, String status) {
        getOrderList(page, status, "", "");
    }

    /**
     * 根据订单号查询订单详情
     */
    public void getOrderDetail(String orderNo) {
        // Fetched with the pay GET helper. cancelOrder, by contrast, posts the same sn key to the
        // pay service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/order/detail");
        parameters.add("sn", orderNo);
        getPay(parameters, whichAPI.order_detial);
    }

    /**
     * 查询退款记录的详情
     */
    public void getRefundDetail(String orderNo) {
        // The string argument is sent as refund_id through the pay POST helper, under
        // refund_detail (100017).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/refund/detail");
        parameters.add("refund_id", orderNo);
        postPay(parameters, whichAPI.refund_detail);
    }

    /**
     * 手机登陆
     */
    public void phoneLogin(String phone, String code, String style, String deviceId) {
        // Shares the login path and the phone_login code with the three-argument overload. Here
        // the second argument is sent as password and the third as code, and device_id and the
        // device type from Constant go out too.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/auth/login");
        parameters.add("phone", phone);
        parameters.add("password", code);
        parameters.add("code", style);
        parameters.add("device_id", deviceId);
        parameters.add("device_type", Constant.DEVICE_TYPE);
        postAuth(parameters, whichAPI.phone_login);
    }

    /**
     * 密码登陆
     */
    public void phoneLogin(String phone, String password, String deviceId) {
        // The only difference in the body from the four-argument overload is that this one sends
        // no code field. Both overloads reply under phone_login (100012).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/auth/login");
        parameters.add("phone", phone);
        parameters.add("password", password);
        parameters.add("device_id", deviceId);
        parameters.add("device_type", Constant.DEVICE_TYPE);
        postAuth(parameters, whichAPI.phone_login);
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // An auth GET with no fields. userInfo(String) and userInfo() call different paths and
        // reply under other codes (auth_v1_user_info and get_user_info).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile/info");
        getAuth(parameters, whichAPI.user_info);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderNo) {
        // Posts the order number as sn. The reply code is order_cancel (100015).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/order/order_cancel");
        parameters.add("sn", orderNo);
        postPay(parameters, whichAPI.order_cancel);
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(UrlParameters urlParameters) {
        // Reuses the caller's UrlParameters and only overwrites its path. Any fields the caller
        // added are sent as they are, and any path the object held before is replaced.
        urlParameters.setUrl("auth/profile/modify/user");
        postAuth(urlParameters, whichAPI.update_user_info);
    }

    /**
     * 获取邮寄发票列表
     */
    public void getInvoiceList() {
        // Posts an empty body to the pay service's invoice template list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/template/list");
        postPay(parameters, whichAPI.invoice_list);
    }

    /**
     * 上传图片
     */
        public void uploadImg(String imagePath){
            // Attaches the file at imagePath as an image part named photo and sends it through
            // postCloud above. The path is not checked for existence here.
            UrlParameters parameters = new UrlParameters();
            parameters.setUrl("cloud/upload/image");
            parameters.addFile("photo",imagePath, UrlParameters.FileType.IMAGE);
            postCloud(parameters, whichAPI.upload_img);
        }

    /**
     * 验证code
     */
        public void checkCode(String phone, String code){
            // Posts phone and code to the cloud verify path. This is a separate call from sendSms,
            // which sends the phone under the key data.
            UrlParameters parameters = new UrlParameters();
            parameters.setUrl("cloud/sms/verify");
            parameters.add("phone",phone);
            parameters.add("code",code);
            postCloud(parameters, whichAPI.check_code);
        }

    /**
     * 绑定手机号
     */
    public void bindPhone(String authCode, String phone, String verifyCode) {
        // Argument order differs from key order: authCode is the first argument but is added last
        // as auth_code, and phone and verifyCode go out under their own keys.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile/phone");
        parameters.add("phone", phone);
        parameters.add("verify_code", verifyCode);
        parameters.add("auth_code", authCode);
        postAuth(parameters, whichAPI.bind_phone);
    }

    /**
     * 设置密码
     */
    public void setPas(String orderStatus, String password, String isBoolean) {
        // The first argument goes out as code and the third as confirm_password, so calls read
        // setPas(code, password, confirmation).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile/password");
        parameters.add("code", orderStatus);
        parameters.add("password", password);
        parameters.add("confirm_password", isBoolean);
        postAuth(parameters, whichAPI.set_password);
    }

    /**
     * 绑定电子发票
     */
    public void addInvoice(int title_type, String title_name, String id, String phone,
                           String bank_name, String bank_card, String address, String company_phone, String email, int type) {
        // Values are bound to keys by position, not by parameter name. id goes out as phone, phone
        // as reg_address, bank_name as reg_phone, bank_card as bank, address as bank_number and
        // company_phone as company_duty. Callers must pass values in that key order.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/template/create");
        parameters.add("title_type", title_type);
        parameters.add("title_name", title_name);
        parameters.add("phone", id);
        parameters.add("reg_address", phone);
        parameters.add("reg_phone", bank_name);
        parameters.add("bank", bank_card);
        parameters.add("bank_number", address);
        parameters.add("company_duty", company_phone);
        parameters.add("email", email);
        // The final int argument becomes is_check.
        parameters.add("is_check", type);
        postPay(parameters, whichAPI.create_invoice);
    }

    /**
     * 删除发票列表
     */
    public void deleteInvoice(int sung) {
        // The int argument is sent as bill_id to the template drop path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/template/drop");
        parameters.add("bill_id", sung);
        postPay(parameters, whichAPI.delete_invoice);
    }

    /**
     * 查看订单详情
     */
    public void invoiceDetail(int id) {
        // Posts bill_id to the same v4 bill order detail path that getBillDetail uses. It differs
        // from getBillDetail in its reply code (detail_invoice rather than merchant_bill_detail)
        // and in sending no shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/bill/order/detail");
        parameters.add("bill_id", id);
        postPay(parameters, whichAPI.detail_invoice);
    }

    /**
     * 取消开票
     */
    public void invoiceCancel(int id) {
        // Cancels by bill_id on the non-v4 bill order path. The reply code is bill_cancel
        // (100061).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/order/cancel");
        parameters.add("bill_id", id);
        postPay(parameters, whichAPI.bill_cancel);
    }

    /**
     * 编辑发票列表
     */
    public void updateInvoice(int title_type, String title_name, String id, String phone,
                              String bank_name, String bank_card, String address, String company_phone, String email, String type, int isCheck) {
        // The first nine values follow the same positional binding as addInvoice. After them the
        // String type is sent as bill_id and isCheck as is_check.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/template/update");
        parameters.add("title_type", title_type);
        parameters.add("title_name", title_name);
        parameters.add("phone", id);
        parameters.add("reg_address", phone);
        parameters.add("reg_phone", bank_name);
        parameters.add("bank", bank_card);
        parameters.add("bank_number", address);
        parameters.add("company_duty", company_phone);
        parameters.add("email", email);
        parameters.add("bill_id", type);
        parameters.add("is_check", isCheck);
        postPay(parameters, whichAPI.update_invoice);
    }

    /**
     * 获取邀请记录信息
     */
    public void getInviteInfo() {
        // Sends no month field, unlike the overload below. Both overloads reply under
        // get_invite_info (100027).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coin/invite");
        postAuth(parameters, whichAPI.get_invite_info);
    }

    /**
     * 获取邀请记录信息
     */
    public void getInviteInfo(String month) {
        // month is sent as given, even when empty.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coin/invite");
        parameters.add("month", month);
        postAuth(parameters, whichAPI.get_invite_info);
    }

    /**
     * 生成发票
     */
    public void createInvoice(String orderId, String billAmount, int title_type, String title_name,
                              String id, String phone, String bank_name, String bank_card, String address, String company_phone,
                              String email, int type, int orderType) {
        // After order_id and bill_amount, the same positional binding as addInvoice applies: id as
        // phone, phone as reg_address, and so on. The final two ints are sent as is_check and
        // type.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/order/create");
        parameters.add("order_id", orderId);
        parameters.add("bill_amount", billAmount);
        parameters.add("title_type", title_type);
        parameters.add("title_name", title_name);
        parameters.add("phone", id);
        parameters.add("reg_address", phone);
        parameters.add("reg_phone", bank_name);
        parameters.add("bank", bank_card);
        parameters.add("bank_number", address);
        parameters.add("company_duty", company_phone);
        parameters.add("email", email);
        parameters.add("is_check", type);
        parameters.add("type", orderType);
        postPay(parameters, whichAPI.request_create_invoice);
    }

    /**
     * 申请退款接口
     */
    public void refundApply(String orderId, String amount, String contactName, String contactNumber, String type) {
        // Bound by position: orderId as sn, amount as reason, contactName as amount, contactNumber
        // as voucher and type as description. All five strings are sent unchecked, empty ones
        // included.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/refund/apply");
        parameters.add("sn", orderId);
        parameters.add("reason", amount);
        parameters.add("amount", contactName);
        parameters.add("voucher", contactNumber);
        parameters.add("description", type);
        postPay(parameters, whichAPI.refund_apply);
    }

    /**
     * 获取嘉豆预算
     */
    public void getJiadouBudget(int page, int page_size) {
        // page and page_size are sent exactly as given; no defaults are applied here.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coin/budget");
        parameters.add("page", page);
        parameters.add("page_size", page_size);
        postAuth(parameters, whichAPI.get_Jiadou_budget);
    }

    /**
     * 获取流水列表
     */
    public void getDrawMoneyList() {
        // An auth GET with no fields, under get_draw_money_list (100030).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coin/cash/list");
        getAuth(parameters, whichAPI.get_draw_money_list);
    }

    /**
     * 获取流水详情
     */
    public void getDrawMoneyDetail(String driverId) {
        // The argument is sent as transfer_no through the auth GET helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coin/cash/detail");
        parameters.add("transfer_no", driverId);
        getAuth(parameters, whichAPI.get_draw_money_detail);
    }


    /**
     * 阿里支付宝提现
     */
    public void drawMoneyForAli(String account, String name, String money) {
        // Uses the plain post helper rather than postAuth. The amount is sent as the caller's
        // string, with no conversion to cents.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("coin/cash/alipay");
        parameters.add("account", account);
        parameters.add("name", name);
        parameters.add("amount", money);
        post(parameters, whichAPI.draw_money_ali);
    }

    /**
     * 获取我的关注列表
     */
    public void getMyCollect(int page,int limit, double lat, double lng) {
        // The third argument, lat, is sent as lng and the fourth, lng, as lat, so callers must
        // pass longitude third to get the keys right.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/favorite/list");
        parameters.add("page", page);
        parameters.add("limit", limit);
        parameters.add("lng", lat);
        parameters.add("lat", lng);
        getAuth(parameters, whichAPI.get_my_collect);
    }

    /**
     * 获取商铺推荐商品
     */
    public void getRecommendGoods(int shopId, int page,int limit) {
        // shop_id, page and limit are sent as given through the feed POST helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/recommend-goods");
        parameters.add("shop_id", shopId);
        parameters.add("page", page);
        parameters.add("limit", limit);
        postFeed(parameters, whichAPI.get_recommend_goods);
    }
    /**
     * 获取会员费价格
     */
    public void getVipPrice() {
        // Posts an empty body to the auth service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/guest/price");
        postAuth(parameters, whichAPI.get_vip_price);
    }

    /**
     * 购买嘉豆
     * @param phone  手机号
     * @param id  选择的id
     * @param type   1 支付宝   2微信支付
     */
    public void payVip(String phone, String id, int type) {
        // phone and invite_id are each omitted when the project's StringUtils.isEmpty reports them
        // empty, while type is sent on every call.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/pay/charge");
        if (!StringUtils.isEmpty(phone)) {
            parameters.add("phone", phone);
        }
        if (!StringUtils.isEmpty(id)) {
            parameters.add("invite_id", id);
        }
        parameters.add("type", type);
        postPay(parameters, whichAPI.pay_vip);
    }

    /**
     * 过滤推广费
     */
    public void coinSaveVip() {
        // A bodiless auth POST under coin_save_vip (100000 + 63 = 100063).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coin/save/vip");
        postAuth(parameters, whichAPI.coin_save_vip);
    }

    /**
     * 获取用户信息
     */
    public void userInfo(String uuid) {
        // user_id is added only for a non-empty uuid. With null or "" the request carries no
        // fields at all.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/v1/user/info");
        if(!TextUtils.isEmpty(uuid)) {
            parameters.add("user_id",uuid);
        }
        postAuth(parameters, whichAPI.auth_v1_user_info);
    }

    /**
     * 获取广告
     */
    public void getAD(String type) {
        // The type string is sent unchecked through the feed GET helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/ad");
        parameters.add("type", type);
        getFeed(parameters, whichAPI.get_ad);
    }

    /**
     * 获取个人信息列表
     */
    public void getPayInfo(int shopId,String projectId, String startDate, String endDate, double lng, double lat) {
        // Only shop_id is required. project_id, start_time and end_time are each dropped when
        // empty.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/pay/info");
        parameters.add("shop_id", shopId);
        if (!TextUtils.isEmpty(projectId)) {
            parameters.add("project_id", projectId);
        }
        if (!TextUtils.isEmpty(startDate)) {
            parameters.add("start_time", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            parameters.add("end_time", endDate);
        }
        // The coordinates are sent as a pair or not at all, because both must be zero or greater.
        // For example, lng -1 with lat 30.5 omits both keys.
        if (lng >= 0 && lat >= 0) {
            parameters.add("lng", lng);
            parameters.add("lat", lat);
        }
        postAuth(parameters, whichAPI.pay_coin);
    }

    /**
     * 获取金额
     */
    public void getPayAmount(int shopId, String old_amount, String exclude_amount, int type, int jiadou_Charge, String projectId, String data, String time, int no_coupon_num,
            String couponId, String discountId,String projectCount) {
        // Delegates with an empty postCode, so post_address is left out. The arguments change
        // names on the way: type becomes use_coin, jiadou_Charge becomes with_charge, data becomes
        // start_time, time becomes end_time and no_coupon_num becomes auto_coupon.
        getPayAmount(shopId, old_amount,exclude_amount, type, jiadou_Charge, projectId, data, time, no_coupon_num, couponId, discountId,projectCount, "");
    }

    /**
     * Sent through the pay GET helper, unlike payfist, which posts. shop_id, use_coin, with_charge
     * and auto_coupon are present on every call; each string field is added only when non-empty.
     */
    public void getPayAmount(int shopId, String oldAmount, String excludeAmount, int jiaDouToCharge, int is_monthly_card, String projectId, String time, String time2, int coupon_num,
            String couponId, String discountId,String projectCount, String postCode) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/pay/amount");
        parameters.add("shop_id", shopId);
        if (!TextUtils.isEmpty(oldAmount)) {
            parameters.add("amount", oldAmount);
        }
        if (!TextUtils.isEmpty(excludeAmount)) {
            parameters.add("exclude_amount", excludeAmount);
        }
        parameters.add("use_coin", jiaDouToCharge);
        parameters.add("with_charge", is_monthly_card);
        if (!TextUtils.isEmpty(projectId)) {
            parameters.add("project_id", projectId);
        }
        if (!TextUtils.isEmpty(time)) {
            parameters.add("start_time", time);
        }
        if (!TextUtils.isEmpty(time2)) {
            parameters.add("end_time", time2);
        }
        parameters.add("auto_coupon", coupon_num);
        if (!TextUtils.isEmpty(couponId)) {
            parameters.add("coupon_id", couponId);
        }
        if (!TextUtils.isEmpty(discountId)) {
            parameters.add("coupon_free_id", discountId);
        }
        if (!TextUtils.isEmpty(projectCount)) {
            parameters.add("project_count", projectCount);
        }
        if (!TextUtils.isEmpty(postCode)) {
            parameters.add("post_address", postCode);
        }
        getPay(parameters, whichAPI.pay_amount);
    }

    /**
     * 支付
     */
    public void payfist(int shopId, String old_amount, String exclude_amount,
            int jiadou_Charge, int is_monthly_card, String projectId, String start_time,
            String end_time, String couponId, String discountId,
            String projectCount, int ways, String address) {
        // Delegates by position to the seventeen-argument overload, which moves some values.
        // jiadou_Charge and is_monthly_card end up as use_coin and with_charge. ways lands in the
        // slot sent as is_force, and address in the slot sent as pay_pwd. The -1 and "" placed in
        // the ways and address slots mean post_type and post_address are left out.
        payfist(shopId, old_amount, exclude_amount, jiadou_Charge, is_monthly_card,
                projectId, start_time, end_time, couponId, discountId, projectCount, "",-1, "", ways, "", address);
    }

    public void payfist(int shopId, String oldAmount, String excludeAmount, int payType, int jiaDouToCharge, String projectId, String time, String time2, String couponId,
            String couponFreeId,
            String projectCount, String peopleId, int ways, String address,
            int monkey, String productCode, String merchantOrderSn) {
        // Forwards to the full overload with isNewApy false, so the literal 1 placed in its
        // payType slot is never sent. This overload's payType becomes use_coin and its
        // jiaDouToCharge becomes with_charge.
        payfist(shopId, oldAmount,excludeAmount, 1, payType, jiaDouToCharge, projectId, time, time2, couponId, couponFreeId,false, projectCount, peopleId, ways, address, monkey, productCode, merchantOrderSn);
    }

    public void payfist(int shopId, String oldAmount, String excludeAmount, int payType, int jiaDouToCharge, int isMonthlyCard, String projectId, String time,
            String time2, String couponId,
            String couponFreeId, boolean isNewApy, String projectCount, String peopleId, int ways, String address, int monkey, String productCode, String merchantOrderSn) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/pay/unify");
        // is_force is sent unconditionally from monkey. pay_pwd, channel_code, audiences and
        // post_address appear only when their strings are non-empty, and post_type only when ways
        // is not -1.
        parameters.add("is_force", monkey);
        if (!TextUtils.isEmpty(merchantOrderSn)) {
            parameters.add("pay_pwd", merchantOrderSn);
        }
        if (!TextUtils.isEmpty(productCode)) {
            parameters.add("channel_code", productCode);
        }
        if (!TextUtils.isEmpty(peopleId)) {
            parameters.add("audiences", peopleId);
        }
        if (ways != -1) {
            parameters.add("post_type", ways);
        }
        if (!TextUtils.isEmpty(address)) {
            parameters.add("post_address", address);
        }
        // These three keys are sent even when the amount strings are empty.
        parameters.add("shop_id", shopId);
        parameters.add("exclude_amount", excludeAmount);
        parameters.add("amount", oldAmount);
        // type is added only when isNewApy is true. Both shorter overloads pass false, so requests
        // built through them never carry type.
        if(isNewApy){
            parameters.add("type", payType);
        }
        parameters.add("use_coin", jiaDouToCharge);
        parameters.add("with_charge", isMonthlyCard);
        // The remaining fields follow the same rule as getPayAmount, where an empty value means
        // the key is absent, but this request is posted under pay_fist (100037).
        if (!TextUtils.isEmpty(projectId)) {
            parameters.add("project_id", projectId);
        }
        if (!TextUtils.isEmpty(time)) {
            parameters.add("start_time", time);
        }
        if (!TextUtils.isEmpty(time2)) {
            parameters.add("end_time", time2);
        }
        if (!TextUtils.isEmpty(couponId)) {
            parameters.add("coupon_id", couponId);
        }
        if (!TextUtils.isEmpty(couponFreeId)) {
            parameters.add("coupon_free_id", couponFreeId);
        }
        if (!TextUtils.isEmpty(projectCount)) {
            parameters.add("project_count", projectCount);
        }
        postPay(parameters, whichAPI.pay_fist);
    }

    /**
     * 获取版本号
     */
    public void getVersion() {
        // The platform name is part of the path, not a field. The request goes through newPost
        // with no body.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("upgrade/version/ANDROID");
        newPost(parameters, whichAPI.get_version);
    }

    /**
     * 获取系统的通知
     */
    public void getMessageList(int page, int limit) {
        // page and limit are passed through as given via the cloud GET helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/message/list");
        parameters.add("page", page);
        parameters.add("limit", limit);
        getCloud(parameters, whichAPI.get_message);
    }

    /**
     * 继续支付
     */
    public void payContinue(String sn, int type) {
        // sn and type are both sent on every call to the pay continue path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/pay/continue");
        parameters.add("sn", sn);
        parameters.add("type", type);
        postPay(parameters, whichAPI.continue_pay);
    }

    /**
     * 取消退款
     */
    public void cancelRefund(int id) {
        // Takes the refund id as an int, while getRefundDetail takes it as a string. Both send it
        // under refund_id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/refund/cancel");
        parameters.add("refund_id", id);
        postPay(parameters, whichAPI.cancel_refund);
    }

    /**
     * 将系统的信息设置为已读
     */
    public void readMessage(String noticeIds) {
        // noticeIds is sent as a single ids string, so several ids must already be joined by the
        // caller.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("cloud/message/read");
        parameters.add("ids", noticeIds);
        postCloud(parameters, whichAPI.read_message);
    }

    /**
     * 获取热门搜索的值
     */
    public void searchFind() {
        // No fields; only the path is sent through the feed GET helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/search/find");
        getFeed(parameters, whichAPI.search_find);
    }

    /**
     * 退出登录
     */
    public void loginOut(String key) {
        // Only device_id is sent, via newPost. unbindDevice is a separate call with its own code
        // (unbind_device, 101029).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/logout");
        parameters.add("device_id", key);
        newPost(parameters, whichAPI.login_out);
    }

    /**
     * 退出时解绑
     *
     * @param deviceId
     */
    public void unbindDevice(String deviceId, String openId) {
        // openId is sent as user_id alongside device_id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/unbind-device");
        parameters.add("device_id", deviceId);
        parameters.add("user_id", openId);
        newPost(parameters, whichAPI.unbind_device);
    }

    /**
     * 商铺登录
     */
    public void merchantLogin(String phone, String password, String id) {
        // The phone argument goes out as account through the feed service. loginPassword and
        // loginCode post to auth/login through newPost, yet all three reply under merchant_login,
        // so the listener sees one code for three login paths.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/login");
        parameters.add("account", phone);
        parameters.add("password", password);
        parameters.add("device_id", id);
        postFeed(parameters, whichAPI.merchant_login);
    }

    /**
     * 商家修改密码
     */
    public void merchantChangePwd(String merchantPhone, String merchantOldPwd, String merchantNewPwd,
            String merchantNewPwdAgain, String merchantSmsCode) {
        // merchantPhone is sent as username and the last argument, named merchantSmsCode, as type.
        // The four-argument overload below fixes type to forget and uses the phone and code keys
        // instead.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/edit-password");
        parameters.add("username", merchantPhone);
        parameters.add("old_password", merchantOldPwd);
        parameters.add("new_password", merchantNewPwd);
        parameters.add("confirm_password", merchantNewPwdAgain);
        parameters.add("type", merchantSmsCode);
        newPost(parameters, whichAPI.merchant_change_pwd);
    }

    /**
     * 商家忘记密码
     */
    public void merchantChangePwd(String phone, String password, String againPwd, String smsCode) {
        // Shares the path and the merchant_change_pwd code with the overload above. This one sends
        // no old password and fixes type to forget.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/edit-password");
        parameters.add("phone", phone);
        parameters.add("new_password", password);
        parameters.add("confirm_password", againPwd);
        parameters.add("code", smsCode);
        parameters.add("type", "forget");
        newPost(parameters, whichAPI.merchant_change_pwd);
    }

    /**
     * 商铺信息
     */
    public void merchantInfo() {
        // The shop token is read from SPUtils under the key SHOPTOKNE on each call, so a token
        // stored later is picked up without rebuilding this object.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v4/shop/price/amount");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_info);
    }

    /**
     * 商家订单列表
     */
    public void getMerchantOrderList(int page, String status, Integer shopCheck) {
        // status and shop_check are sent as given. shopCheck is a boxed Integer and is passed to
        // add without a null check.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/order/list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        parameters.add("status", status);
        parameters.add("shop_check", shopCheck);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_order_list);
    }

    /**
     * 预约单列表
     *
     */
    public void getMerchantBookList(int page, int status, int shopCheck, String userName) {
        // shopCheck is not forwarded. The call becomes the four-argument string version with
        // userName and an empty search key.
        getMerchantBookList(page, status, userName, "");
    }


    /**
     * userName is sent empty and phoneOrId becomes search_key.
     */
    public void getMerchantBookList(int page, int status, String phoneOrId) {
        getMerchantBookList(page, status, "", phoneOrId);
    }

    /**
     * 预约单列表
     */
    public void getMerchantBookList(int page, int status, String userName, String searchKey) {
        // user_name and search_key are sent even when empty. shop_id is different: it is added
        // only when a shop id is stored under Constant.SHOP_ID.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order-book/list");
        parameters.add("page", page);
        parameters.add("book_status", status);
        parameters.add("user_name", userName);
        parameters.add("search_key", searchKey);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.merchant_book_list);
    }

    /**
     * 预约单列表
     *
     */
    public void getMerchantBookListV2(int page, int status, int shopcheck, String userName) {
        // The feed-service variant, with a fixed limit of 15, order_type read as an int preference
        // and the shop token. It shares the merchant_book_list code (100302) with the newPost
        // version above.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/book/list");
        parameters.add("page",  page);
        parameters.add("limit", 15);
        parameters.add("book_status", status);
        parameters.add("order_type", SPUtils.getInstance().getInt("ORDERTYPE"));
        parameters.add("user_name", userName);
        parameters.add("shop_token",SPUtils.getInstance().getString("SHOPTOKNE") );
        postFeed(parameters, whichAPI.merchant_book_list);
    }



    /**
     * 退款单列表，封装成业务
     *
     */
    public void getMerchantOrderListV2(int page, Integer status, int shopcheck,
        Integer shopCheck, String userName) {
        // order_type and the shop token come from preferences. shopCheck is unboxed for the -1
        // test, so it must not be null; -1 leaves shop_check out. user_name is dropped when the
        // project's StringUtils.isEmpty reports it empty.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/order/list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        parameters.add("order_status", status);
        parameters.add("order_type", SPUtils.getInstance().getInt("ORDERTYPE"));
        if (shopCheck != -1) {
            parameters.add("shop_check", shopCheck);
        }
        if (!StringUtils.isEmpty(userName)) {
            parameters.add("user_name", userName);
        }
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.merchant_order_list);
    }


    /**
     * 退款单列表，v4版接口
     *
     */
    public void getMerchantOrderListV4(int page, Integer status, int shopcheck,
            Integer shopCheck, String userName) {
        // Same filters as the V2 variant but on the v4 path, without limit, order_type or the shop
        // token. The same unboxing rule applies to shopCheck.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v4/shop/order/list");
        parameters.add("page", page);
        parameters.add("order_status", status);
        if (shopCheck != -1) {
            parameters.add("shop_check", shopCheck);
        }
        if (!StringUtils.isEmpty(userName)) {
            parameters.add("user_name", userName);
        }
        postFeed(parameters, whichAPI.merchant_order_list);
    }

    public void getMerchantFinanceOrderList(int page, Integer status) {
        // store_id is read from the preference under Constant.SHORE_ID and added only when
        // non-empty. Without a stored store, the request carries just page, limit 15, status and
        // the shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("finance/order-list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        parameters.add("status", status);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        newPost(parameters, whichAPI.merchant_finance_order_list);
    }

    public void getMerchantFinanceSendEmail(String id, String email) {
        // The id argument is sent as bill_no. The token and store_id rules match the finance order
        // list.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("finance/send-email");
        parameters.add("email", email);
        parameters.add("bill_no", id);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        newPost(parameters, whichAPI.merchant_finance_send_email);
    }

    public void getMerchantFinanceConfirmBill(String id, int status, String reason) {
        // reason is sent even when empty, status as an int and id as bill_no, with the same
        // optional store_id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("finance/confirm-bill");
        parameters.add("reason", reason);
        parameters.add("status", status);
        parameters.add("bill_no", id);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        newPost(parameters, whichAPI.merchant_finance_confirm_bill);
    }

    /**
     * 获取首页未处理消息
     */
    public void MerchantUnreadNum() {
        // Combines the shop token string with the ORDERTYPE int preference and posts them to the
        // pay service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/bill/unread/number");
        parameters.add("shop_token",SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("order_type", SPUtils.getInstance().getInt("ORDERTYPE"));
        postPay(parameters, whichAPI.merchant_home_unread_num);
    }

    /**
     * 获取首页订单详情信息
     */
    public void MerchantOrderDetail(String orderID) {
        // Sends no out_refund_no key at all, whereas the two-argument overload always includes
        // one.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order/detail");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("out_trade_no", orderID);
        newPost(parameters, whichAPI.merchant_home_order_detail);
    }

    public void MerchantOrderDetail(String orderID, String tuiID) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order/detail");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("out_trade_no", orderID);
        // A null tuiID becomes "", so this overload sends out_refund_no even when no refund is
        // given.
        parameters.add("out_refund_no", tuiID == null ? "" : tuiID);
        newPost(parameters, whichAPI.merchant_home_order_detail);
    }

    /**
     *  首页预约单拒绝接口
     *
     */
    public void MerchantBookRefuse(String orderID, String reason) {
        // reason is sent unchecked, together with the order number as out_trade_no and the shop
        // token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order-book/refuse");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("out_trade_no", orderID);
        parameters.add("reason", reason);
        newPost(parameters, whichAPI.merchant_book_refuse);
    }

    /**
     * 预约单通过操作
     */
    public void MerchantBookPass(String orderId) {
        // Only the token and the order number are sent. The reply code is merchant_book_pass
        // (100304).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order-book/pass");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("out_trade_no", orderId);
        newPost(parameters, whichAPI.merchant_book_pass);
    }

    /**
     * 商家退款
     *
     * @param originalAmount 原价
     * @param excludeAmount  回答非的金额
     * @param projectNum     日期
     * @param refundType     1是自动 2是手动
     */
    public void MerchantRefund(String orderID, String password, String originalAmount, String excludeAmount,
            String projectNum, int refundType) {
        // Delegates with an empty code and phone, which the full version leaves out.
        MerchantRefund(orderID, password, originalAmount, excludeAmount, projectNum, refundType, "", "");
    }


    public void MerchantRefund(String orderID, String password, String originalAmount, String excludeAmount,
            String projectNum, int refundType, String code, String phone) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("refund/refund");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("out_trade_no", orderID);
        // The password argument is sent under the key result.
        parameters.add("result", password);
        if (!TextUtils.isEmpty(code)) {
            parameters.add("code", code);
        }
        if (!TextUtils.isEmpty(phone)) {
            parameters.add("phone", phone);
        }
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id",
                    SPUtils.getInstance().getString(Constant.SHORE_ID));
        }

        // A non-empty original amount is read as a decimal and sent as a whole number of
        // hundredths. "12.34" parses to 12.34, Double.toString gives "12.34", multiplying by
        // "100.0" gives 1234.000, and longValue yields 1234. Going through the decimal string
        // matters: new BigDecimal(12.34) would be 12.3399…, giving 1233. Anything below a
        // hundredth is cut off, so "1.005" becomes 100.
        if (!TextUtils.isEmpty(originalAmount)) {
            double amount = 0;
            long rewardAmount = 0;
            // An unparsable string such as "abc" throws NumberFormatException, which is only
            // printed. rewardAmount keeps its initial 0, so 0 is sent rather than -1.
            try {
                amount = Double.parseDouble(originalAmount);
                rewardAmount = new BigDecimal(Double.toString(amount)).multiply(new BigDecimal(Double.toString(100))).longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("original_amount", rewardAmount);
        } else {
            // An empty or null amount is sent as the string -1, which is distinct from a parsed 0.
            parameters.add("original_amount", "-1");
        }

        // The excluded amount goes through the same conversion; for example "0.5" becomes 50.
        if (!TextUtils.isEmpty(excludeAmount)) {
            double amount = 0;
            long rewardAmount = 0;
            try {
                amount = Double.parseDouble(excludeAmount);
                rewardAmount = new BigDecimal(Double.toString(amount)).multiply(new BigDecimal(Double.toString(100))).longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("exclude_amount", rewardAmount);
        } else {
            parameters.add("exclude_amount", "-1");
        }
        // project_num is sent as text, and an empty value sends -1.
        if (!TextUtils.isEmpty(projectNum)) {
            parameters.add("project_num", projectNum);
        } else {
            parameters.add("project_num", "-1");
        }
        parameters.add("refund_type", refundType);
        newPost(parameters, whichAPI.merchant_home_refund);
    }

    /**
     * 首页点击退款接口
     */
    public void MerchantPass(String refundId) {
        // Approves by refund_id, posted with the shop token. MerchantRefuse below sends the same
        // id plus the reason under result.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("refund/pass");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("refund_id", refundId);
        newPost(parameters, whichAPI.merchant_home_pass);
    }

    /**
     * 首页点击拒绝按钮接口
     */
    public void MerchantRefuse(String id, String reason) {
        // The reason goes out under the key result, as the password does in MerchantRefund.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("refund/refuse");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("refund_id", id);
        parameters.add("result", reason);
        newPost(parameters, whichAPI.merchant_home_refuse);
    }

    /**
     * 首页导出订单
     *
     * @param type //  3普通，1预约，2核销
     */
    public void merchantExportOrder(String email, String month, int type) {
        // month is sent as month_time unchecked. shop_id is added from preferences when one is
        // stored.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("export/order");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("email", email);
        parameters.add("month_time", month);
        // A type of 0 leaves the type key out; any other value, such as 3, is sent.
        if (type != 0) {
            parameters.add("type", type);
        }
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.merchant_shop_export_order);
    }

    /**
     * 首页导出账单
     *
     * @param type
     */
    public void merchantExportBill(String email, String month, int type) {
        // Same fields and rules as merchantExportOrder, posted to the bill export path under
        // merchant_shop_export_bill (100057).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("export/bill");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("email", email);
        parameters.add("month_time", month);
        if (type != 0) {
            parameters.add("type", type);
        }
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.merchant_shop_export_bill);
    }

    /**
     * 商家获取商家发票列表
     */
    public void getBillList(int page, Integer billType, int provisionType) {
        // Fixed limit of 15, with the token and order type taken from preferences. billType is a
        // boxed Integer passed unchecked as status.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/bill/order/list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        parameters.add("status", billType);
        parameters.add("type", provisionType);
        parameters.add("shop_token",SPUtils.getInstance().getString("SHOPTOKNE") );
        parameters.add("order_type", SPUtils.getInstance().getInt("ORDERTYPE"));
        postPay(parameters, whichAPI.merchant_bill_list);
    }

    public void getBillListV2(int page, Integer billType, int provisionType, String userName) {
        // Identical to getBillList plus user_name, which is sent even when empty. Both reply under
        // merchant_bill_list (100058).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/bill/order/list");
        parameters.add("page", page);
        parameters.add("limit", 15);
        parameters.add("status", billType);
        parameters.add("type", provisionType);
        parameters.add("user_name", userName);
        parameters.add("shop_token",SPUtils.getInstance().getString("SHOPTOKNE") );
        parameters.add("order_type", SPUtils.getInstance().getInt("ORDERTYPE"));
        postPay(parameters, whichAPI.merchant_bill_list);
    }

    public void getBillDetail(String billId) {
        // Posts to the same v4 path as invoiceDetail but adds the shop token and replies under
        // merchant_bill_detail.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/v4/bill/order/detail");
        parameters.add("bill_id",billId);
        parameters.add("shop_token",SPUtils.getInstance().getString("SHOPTOKNE") );
        postPay(parameters, whichAPI.merchant_bill_detail);
    }

    /**
     * 商家开票上传
     */
    public void billOpen(String billId, Integer billNumberType, String judgeNumber, String shopTicket, String shopCheckCode,
            String shopCheckTime, String orderId) {
        UrlParameters parameters = new UrlParameters();
        // Bound by position: judgeNumber is sent as bill_code, shopTicket as bill_number,
        // shopCheckCode as bill_check_code, shopCheckTime as open_bill_time and orderId as
        // bill_scan_amount. The request goes through newPost, unlike the pay-service bill calls
        // above.
        parameters.setUrl("invoice/open");
        parameters.add("id", billId);
        parameters.add("bill_type", billNumberType);
        parameters.add("bill_code", judgeNumber);
        parameters.add("bill_number", shopTicket);
        parameters.add("bill_check_code", shopCheckCode);
        parameters.add("open_bill_time", shopCheckTime);
        parameters.add("bill_scan_amount",orderId);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        newPost(parameters, whichAPI.merchant_bill_open);
    }

    /**
     * 意见反馈接口
     *
     */
    public void feedBack(String content, Integer type) {
        // type is a boxed Integer passed unchecked, and content is sent as given.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/feedback");
        parameters.add("content",content);
        parameters.add("type", type);
        postFeed(parameters,whichAPI.feedback);
    }

    /**
     * 获得我邀请信息
     */
    public void getInviteQrCode(String userId) {
        UrlParameters parameters = new UrlParameters();
        // type is fixed at 2 for this request; only user_id comes from the argument.
        parameters.setUrl("cloud/v1/tool/qrcode");
        parameters.add("user_id", userId);
        parameters.add("type", 2);
        postCloud(parameters, whichAPI.invite_qrcode);
    }

    /**
     * 获得流水列表
     */
    public void getBalanceList(String monthTime, int page, int orderType) {
        // orderType is sent as type and limit is fixed at 15. month_time is the caller's string.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v4/shop/price/amount-detail");
        parameters.add("month_time", monthTime);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("page", page);
        parameters.add("type", orderType);
        parameters.add("limit", 15);
        postFeed(parameters, whichAPI.get_balance_list);
    }

    /**
     * 获取受益人列表
     *
     */
    public void getAudiencelist() {
        // An auth GET with no fields under get_audience_list (100607).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/audience/list");
        getAuth(parameters, whichAPI.get_audience_list);
    }

    /**
     * 删除受益人
     *
     */
    public void audienceDel(int id) {
        // The int id is posted as id. The reply code is get_audience_del (100608).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/audience/del");
        parameters.add("id", id);
        postAuth(parameters, whichAPI.get_audience_del);
    }

    /**
     * 注销账号
     *
     */
    public void logoff(String deviceId) {
        // Posts only the device id to the v1 writeoff path. applyoff below uses a different path
        // and also sends a reason.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/v1/auth/writeoff");
        parameters.add("device_id", deviceId);
        postAuth(parameters, whichAPI.logoff);
    }

    /**
     * 申请注销账号
     */
    public void applyoff(String deviceId,String reason, String description) {
        // description is added only when non-empty, while reason is sent as given.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/auth/applyoff");
        parameters.add("device_id", deviceId);
        parameters.add("reason", reason);
        if (!TextUtils.isEmpty(description)) {
            parameters.add("description", description);
        }
        postAuth(parameters, whichAPI.apply_logoff);
    }

    /**
     * 首页再次打印接口
     */
    public void rePrint(String outTradeNo) {
        // Posts the order number and the shop token to the feed reprint path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/reprint");
        parameters.add("out_trade_no", outTradeNo);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.reprint);
    }

    /**
     * 首页预约单确认接口
     */
    public void bookConfirm(String outTradeNo, String checkCode) {
        // Posts to order/check, the same path as orderCheckResult, but sends check_code instead of
        // code and replies under merchant_book_confirm. store_id and shop_id are each added only
        // when stored.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order/check");
        parameters.add("out_trade_no", outTradeNo);
        parameters.add("check_code", checkCode);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.merchant_book_confirm);
    }

    /**
     * 首页展示二维码
     */
    public void shopQrcode() {
        // Only the shop token is sent, via newPost.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("shop/qrcode");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        newPost(parameters, whichAPI.shop_qrcode);
    }

    /**
     * 获取充电枪列表
     */
    public void connectorList(int page, int limit, String pileId) {
        // pileId is sent as station_id through the charge GET helper, with page and limit as
        // given.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/connector_list");
        parameters.add("page", page);
        parameters.add("limit", limit);
        parameters.add("station_id", pileId);
        getCharge(parameters, whichAPI.charge_connector_list);
    }

    /**
     * 获取充电桩详情
     */
    public void station_details(String pileId, String lon, String lat) {
        // lon becomes lng. All three strings are sent as given through the charge GET helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/station_details");
        parameters.add("lat", lat);
        parameters.add("lng", lon);
        parameters.add("station_id", pileId);
        getCharge(parameters, whichAPI.charge_station_details);
    }

    /**
     * 扫码接口
     */
    public void scan_code(String cord) {
        // The scanned string is sent as code through the charge POST helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/scan_code");
        parameters.add("code", cord);
        postCharge(parameters, whichAPI.charge_scan_code);
    }

    /**
     * 获取车牌号列表
     */
    public void carNumberList() {
        // Posts an empty body to the charge service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/carnumber/list");
        postCharge(parameters, whichAPI.car_number_list);
    }

    /**
     * 设为默认车牌号
     */
    public void carNumberSetDef(String carNumberId) {
        // carNumberId is sent as car_number_id. The same key is used by carNumberDel.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/carnumber/setdef");
        parameters.add("car_number_id", carNumberId);
        postCharge(parameters, whichAPI.car_number_set_def);
    }

    /**
     * 删除车牌号
     */
    public void carNumberDel(String carNumberId) {
        // Deletes by the same car_number_id key that carNumberSetDef uses.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/carnumber/del");
        parameters.add("car_number_id", carNumberId);
        postCharge(parameters, whichAPI.car_number_del);
    }

    /**
     * 添加车牌号
     */
    public void carNumberAdd(String carNumber) {
        // The plate text is sent as car_number, unchecked.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/carnumber/add");
        parameters.add("car_number", carNumber);
        postCharge(parameters, whichAPI.car_number_add);
    }

    /**
     * 充电枪预充电信息
     */
    public void connectorPreCharging(String connectorId) {
        // connectorId is sent through the charge GET helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/connector_pre_charging");
        parameters.add("connector_id", connectorId);
        getCharge(parameters, whichAPI.connector_pre_charging);
    }

    /**
     * 用户鲸鱼仓订单
     */
    public void containersUserOrderList(int page, int type) {
        // The second argument, named type, is sent as limit.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("containers/user/order_list");
        parameters.add("page", page);
        parameters.add("limit", type);
        getContainers(parameters, whichAPI.containers_order_list);
    }

    /**
     * 充电订单列表
     */
    public void chargeOrderList(int page) {
        // Only page is sent; no page size is given here.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/charge/order_list");
        parameters.add("page", page);
        postPay(parameters, whichAPI.charge_order_list);
    }

    /**
     * 充电订单详情
     */
    public void chargeOrderDetail(String orderNo) {
        // The order number is posted as order_no to the pay service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/charge/order_detail");
        parameters.add("order_no", orderNo);
        postPay(parameters, whichAPI.charge_order_detail);
    }

    /**
     * 充电下单接口
     * @param qrCode     ---扫码后获取的二维码
     * @param type       --- 1 支付宝   2 微信
     * @param carNumber  ---车牌号
     */
    public void payCharge(String qrCode, int amount, int type, String carNumber) {
        // amount is an int and is sent as given, with no cents conversion in this method.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/charge/pay_charge");
        parameters.add("qr_code", qrCode);
        parameters.add("amount", amount);
        parameters.add("type", type);
        // Only the exact empty string drops car_number. A null carNumber is not equal to "", so it
        // reaches parameters.add.
        if (!"".equals(carNumber)) {
            parameters.add("car_number", carNumber);
        }
        postPay(parameters, whichAPI.charge_pay);
    }

    /**
     * 商家所有充电单列表
     */
    public void shopChargeOrderList(int page, int limit) {
        // page and limit come from the caller; the shop token comes from preferences.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/charge/order/list");
        parameters.add("page", page);
        parameters.add("limit", limit);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_charge_order_list);
    }

    /**
     * 商家所有充电单详情
     */
    public void shopChargeOrderDetail(String id) {
        // The id is sent with the shop token to the feed service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/charge/order/detail");
        parameters.add("id", id);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_charge_order_detail);
    }

    /**
     * 充电桩列表
     * @param lng
     * @param lat
     * @param page
     * @param limit
     * @param keyword   搜索使用
     */
    public void station_list(double lng, double lat, int page, int limit, String keyword) {
        // keyword is sent even when empty. The coordinates are doubles passed through the charge
        // GET helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/station_list");
        parameters.add("page", page);
        parameters.add("keyword", keyword);
        parameters.add("lng", lng);
        parameters.add("lat", lat);
        parameters.add("limit", limit);
        getCharge(parameters, whichAPI.charge_station_list);
    }

    /**
     * 获取首页充电未读订单
     */
    public void chargeUnreadNum() {
        // Only the shop token is sent to the pay service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/bill/unread/charge");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postPay(parameters, whichAPI.shop_charge_bill_unread);
    }
    /**
     * 充电状态
     */
    public void charging_info() {
        // An empty charge GET under charge_charging_info (100073).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("charge/charging_info");
        getCharge(parameters, whichAPI.charge_charging_info);
    }

    /**
     * 停止充电申请退款
     */
    public void stop_charging() {
        // Posted with an empty body to the pay service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/charge/stop_charging");
        postPay(parameters, whichAPI.pay_charge_stop_charging);
    }

    /**
     * 获取摄像头
     */
    public void get_entrance_info(String shelf_code) {
        // shelf_code is sent through the containers POST helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("containers/fe/get_entrance_info");
        parameters.add("shelf_code", shelf_code);
        postContainers(parameters, whichAPI.fe_get_entrance_info);
    }

    /**
     * 查看退款状态
     */
    public void get_stop_charging_status(String refundOrderNo) {
        // refundOrderNo is sent as refund_id.
        UrlParameters parameters = new UrlParameters();
        parameters.add("refund_id", refundOrderNo);
        parameters.setUrl("pay/charge/get_stop_charging_status");
        postPay(parameters, whichAPI.pay_charge_get_stop_charging_status);
    }

    /**
     * 获取推广团队
     * @param pageSize
     * @param month
     * @param page
     */
    public void promotionTeam(int pageSize, int month,  int page) {
        // month is an int here, while getInviteInfo takes it as a string.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile/promotion/team");
        parameters.add("page_size", pageSize);
        parameters.add("page", page);
        parameters.add("month", month);
        postAuth(parameters, whichAPI.promotion_team);
    }

    public void promotionList(int pageSize, int month,  int page) {
        // Same fields as promotionTeam on the list path, under promotion_list (100502).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile/promotion/list");
        parameters.add("page_size", pageSize);
        parameters.add("page", page);
        parameters.add("month", month);
        postAuth(parameters, whichAPI.promotion_list);
    }

    public void promotionStatistics(int promotionType,int month) {
        // promotion_type and month are both ints sent as given.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile/promotion/statistics");
        parameters.add("promotion_type", promotionType);
        parameters.add("month", month);
        postAuth(parameters, whichAPI.promotion_statistics);
    }

    /**
     * 获取现金券包
     */
    public void profileCoupon(int pageSize, int status,int page) {
        // Sent through the auth GET helper; status is passed as an int.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/profile/coupon");
        parameters.add("page_size", pageSize);
        parameters.add("page", page);
        parameters.add("status", status);
        getAuth(parameters, whichAPI.profile_coupon);
    }

    /**
     * 获取优惠券包
     */
    public void couponFree(int couponId, int page, int pageSize) {
        // couponId, page and page_size go through the auth GET helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/coupon/free");
        parameters.add("page_size", pageSize);
        parameters.add("page", page);
        parameters.add("coupon_id", couponId);
        getAuth(parameters, whichAPI.coupon_free);
    }
    /**
     * 优惠券详情
     */
    public void couponFreeDetail(int freeId,int page, int pageSize,double lng, double lat) {
        // Coordinates are sent on every call here, with no range check.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/coupon/free");
        parameters.add("page_size", pageSize);
        parameters.add("page", page);
        parameters.add("free_id", freeId);
        parameters.add("lng", lng);
        parameters.add("lat", lat);
        getFeed(parameters, whichAPI.coupon_free_detail);
    }
    /**
     * 优惠券包列表
     */
    public void feedCouponList(int page, int pageSize,int type, int first, int last) {
        // type is sent under the key date. Each of type, first and last equal to 0 leaves its key
        // out, so 0 means no filter for that key.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/coupon/check");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("page_size", pageSize);
        parameters.add("page", page);
        if (type != 0) {
            parameters.add("date", type);
        }
        if (first != 0) {
            parameters.add("current_first_date", first);
        }
        if (last != 0) {
            parameters.add("current_last_date", last);
        }
        postFeed(parameters, whichAPI.coupon_list);
    }

    /**
     * 获取超级优惠券
     */
    public void payPayCoupon(int superDiscount, int shopId, int page, int pageSize, String amount, String excludeAmount) {
        // Bound by position: superDiscount is sent as is_usable, amount as project_id and
        // excludeAmount as without_coupon_amount. The request goes through the pay GET helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/pay/coupon");
        parameters.add("is_usable", superDiscount);
        parameters.add("project_id", amount);
        parameters.add("page_size", pageSize);
        parameters.add("page", page);
        parameters.add("shop_id",shopId);
        parameters.add("without_coupon_amount", excludeAmount);
        getPay(parameters, whichAPI.pay_pay_coupon);
    }


    /**
     * 获取收件人列表
     */
    public void contactsList() {
        // An auth GET with no fields.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/contacts/list");
        getAuth(parameters, whichAPI.contacts_list);
    }

    /**
     * 显示联系人详细信息
     */
    public void contactsShow(int id) {
        // The int id is sent through the auth GET helper.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/contacts/show");
        parameters.add("id", id);
        getAuth(parameters, whichAPI.contacts_show);
    }

    /**
     * 删除收件人信息
     * @param id
     */
    public void contactsDel(int id) {
        // The int id is posted to the auth service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/contacts/del");
        parameters.add("id", id);
        postAuth(parameters, whichAPI.contacts_del);
    }

    /**
     * 保存联系人信息
     *
     * @param phone String	联系人手机	是
     * @param provinceId int	省ID	是
     * @param cityId int	市ID	是
     * @param districtId int	地区ID	是
     * @param address String	详细地址	是
     * @param contactName String	联系人名称	是
     * @param id int	联系人ID	否	修改时候用
     * @param isDefault bool	是否默认	是
     */

    public void contactsSave(String phone, int provinceId, int cityId, int districtId, String address,String contactName, int id, int isDefault) {
        // isDefault is sent as an int. The other fields go out as given, without empty checks.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/contacts/save");
        parameters.add("phone", phone);
        parameters.add("province_id", provinceId);
        parameters.add("city_id", cityId);
        parameters.add("district_id", districtId);
        parameters.add("address", address);
        parameters.add("contact_name", contactName);
        //ID不能为0
        if (id != 0) {
            parameters.add("id", id);
        }
        parameters.add("is_default", isDefault);
        postAuth(parameters, whichAPI.contacts_save);
    }

    /**
     * 添加受益人
     * @param name        姓名
     * @param num         身份证号码
     */
    public void audienceSave(String name,String num) {
        // identity_type is fixed at 1, so every person added here is saved with that identity
        // type.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/audience/save");
        parameters.add("name", name);
        parameters.add("identity_type", 1);
        parameters.add("identity_number", num);
        postAuth(parameters, whichAPI.audience_save);
    }

    /**
     * 获取快递信息
     * @param sn
     */
    public void orderExpress(String sn) {
        // sn is posted to the pay express path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/order/express");
        parameters.add("sn", sn);
        postPay(parameters, whichAPI.order_express);
    }

    /**
     * 获取退款信息详情
     */
    public void refundInfo(String sn) {
        // sn is posted to the pay refund info path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/refund/info");
        parameters.add("sn", sn);
        postPay(parameters, whichAPI.refund_info);
    }

    /**
     * 订单类型
     */
    public void orderType(String sn) {
        // Uses the pay GET helper. The reply code order_type (100709) differs from order_type_url,
        // which getOrderType uses.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("pay/order/type");
        parameters.add("sn", sn);
        getPay(parameters, whichAPI.order_type);
    }

    /**
     * 获取提现渠道列表
     */
    public void channelList(int page, int pageSize,String status,String time1, String time2,String keyword) {
        // All six fields are sent even when they are empty strings.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/channel/list");
        parameters.add("page", page);
        parameters.add("page_size", pageSize);
        parameters.add("status", status);
        parameters.add("start_time", time1);
        parameters.add("end_time", time2);
        parameters.add("search", keyword);
        postAuth(parameters, whichAPI.channel_list  );
    }

    /**
     * 获取提现渠道信息
     */
    public void channelInfo() {
        // Posts an empty body to the auth service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/channel/get-channel-info");
        postAuth(parameters, whichAPI.channel_info  );
    }

    /**
     * op_type and op_val are sent with both password copies. pwd and confirmpwd are not compared
     * here.
     */
    public void setPayPwd(int opType, String opVal, String pwd, String confirmpwd) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/set-pay-pwd");
        parameters.add("op_type", opType);
        parameters.add("op_val", opVal);
        parameters.add("pwd", pwd);
        parameters.add("confirm_pwd", confirmpwd);
        postAuth(parameters, whichAPI.set_pay_pwd  );
    }

    /**
     * Only pwd is sent; the reply code is verify_pay_pwd (100713).
     */
    public void verifyPayPwd(String pwd) {
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/verify-pay-pwd");
        parameters.add("pwd", pwd);
        postAuth(parameters, whichAPI.verify_pay_pwd  );
    }


    /**
     * 审核警告接口
     * @param onResume
     */
    public void auditWarning(String onResume) {
        // The argument is sent as refund_id, together with the shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/shop/audit_warning");
        parameters.add("refund_id", onResume);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        postFeed(parameters, whichAPI.shop_audit_warning);
    }


    /**
     * 获取消息配置
     */
    public void messageConfigInfo() {
        // Posts an empty body to the auth service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/config-info");
        postAuth(parameters, whichAPI.message_config_info);
    }

    /**
     * 修改消息配置
     * @param typeId
     * @param sub
     */
    public void messageConfig(int typeId, int sub) {
        // sub is sent as status.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/config");
        parameters.add("type_id", typeId);
        parameters.add("status", sub);
        postAuth(parameters, whichAPI.message_config);
    }

    /**
     * 修改消息已读
     * @param id
     * @param all
     * @param typeId
     */
    public void messageReadStatus(int id,int all,int typeId) {
        // is_all is sent on every call, while id is sent even when all is 1.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/read-status");
        parameters.add("id", id);
        parameters.add("is_all", all);
        // type_id is added only when all equals 1. With all 0, a typeId passed in is ignored.
        if (all == 1) {
            parameters.add("type_id", typeId);
        }
        postAuth(parameters, whichAPI.message_read_status);
    }

    /**
     * 清空消息
     * @param id
     */
    public void messageDel(int id) {
        // The int id is posted as id.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/del");
        parameters.add("id", id);
        postAuth(parameters, whichAPI.message_del);
    }

    /**
     * 获取消息列表
     * @param typeId
     * @param page
     */
    public void messageList(int page,int pageSize,int typeId) {
        // typeId is sent as type.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/list");
        parameters.add("page", page);
        parameters.add("page_size", pageSize);
        parameters.add("type", typeId);
        postAuth(parameters, whichAPI.message_list);
    }

    /**
     * 获取消息配置
     */
    public void messageClass() {
        // Posts an empty body to the auth service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/class");
        postAuth(parameters, whichAPI.message_class);
    }

    //商家消息已读
    public void shopMessageReadStatus(String id,int all,int typeId) {
        // The merchant counterpart of messageReadStatus. It takes a string id and goes through
        // newPost with the shop token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("shop-message/read-status");
        parameters.add("id", id);
        parameters.add("is_all", all);
        if (all == 1) {
            parameters.add("type_id", typeId);
        }
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        // shop_id is added only when the MSG_FROM int preference equals 1 and a shop id is stored.
        // store_id depends only on the stored store id, so both keys can be sent together.
        if (SPUtils.getInstance().getInt("MSG_FROM") == 1) {
            if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
                parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
            }
        }
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        newPost(parameters, whichAPI.shop_message_read_status);
    }

    //商家消息删除
    public void shopMessageDel(int id) {
        // The MSG_FROM and store_id rules match shopMessageReadStatus.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("shop-message/del");
        parameters.add("id", id);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        if (SPUtils.getInstance().getInt("MSG_FROM") == 1) {
            if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
                parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
            }
        }
        newPost(parameters, whichAPI.shop_message_del);
    }

    //商家消息列表
    public void shopMessageList(int page,int pageSize,int typeId) {
        // typeId is sent as type, with page and page_size as given.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("shop-message/list");
        parameters.add("page", page);
        parameters.add("page_size", pageSize);
        parameters.add("type", typeId);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        if (SPUtils.getInstance().getInt("MSG_FROM") == 1) {
            if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
                parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
            }
        }
        newPost(parameters, whichAPI.shop_message_list);
    }

    //商家消息配置
    public void shopMessageClass() {
        // Only the token and the two preference-driven ids are sent.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("shop-message/class");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        if (SPUtils.getInstance().getInt("MSG_FROM") == 1) {
            if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
                parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
            }
        }
        newPost(parameters, whichAPI.shop_message_class);
    }

    //商家消息配置信息
    public void shopMessageConfigInfo() {
        // Same fields as shopMessageClass, under shop_message_config_info (100912).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("shop-message/config-info");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        if (SPUtils.getInstance().getInt("MSG_FROM") == 1) {
            if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
                parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
            }
        }
        newPost(parameters, whichAPI.shop_message_config_info);
    }

    //商家消息配置
    public void shopMessageConfig(int typeId, int sub) {
        // sub is sent as status, as in messageConfig, plus the merchant token and ids.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("shop-message/config");
        parameters.add("type_id", typeId);
        parameters.add("status", sub);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        if (SPUtils.getInstance().getInt("MSG_FROM") == 1) {
            if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
                parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
            }
        }
        newPost(parameters, whichAPI.shop_message_config);
    }

    /**
     * 获取公众号状态
     */
    public void subStatus() {
        // Posts an empty body to the auth service.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/official-account/sub-status");
        postAuth(parameters, whichAPI.official_account_sub_status);
    }

    /**
     * 注册消息通知
     * @param id
     */
    public void subscribe(String id) {
        // id is sent as open_id through the auth service, but the reply code is
        // shop_message_subscribe (100914).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/message/subscribe");
        parameters.add("open_id", id);
        postAuth(parameters, whichAPI.shop_message_subscribe);
    }

    //1、退款页面，获取退款记录的接口
    public void refundRecord(String outTradeNo) {
        // The order number is sent with the shop token through newPost.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("refund/refund-record");
        parameters.add("out_trade_no", outTradeNo);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        newPost(parameters, whichAPI.shop_order_refund_record);
    }

    //2、退款记录，点击列表项，获取退款详情
    public void shopRefundDetail(String outRefundNo) {
        // The refund number is sent as out_refund_no.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("refund/refund-detail");
        parameters.add("out_refund_no", outRefundNo);
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        newPost(parameters, whichAPI.shop_order_refund_detail);
    }

    //3、退款页面 选择退款类型后，计算退款金额接口
    public void refundAmount(String outTradeNo, String originalAmount, String excludeAmount,
            String projectNum, int refundType) {
        // Uses the same conversions and -1 rules as MerchantRefund; for example "99.9" becomes
        // 9990. It posts to the calculate path under shop_order_calculate_amount (101003).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("refund/calculate-amount");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("out_trade_no", outTradeNo);
        parameters.add("refund_type", refundType);

        // An unparsable amount sends 0, as in MerchantRefund.
        if (!TextUtils.isEmpty(originalAmount)) {
            double amount = 0;
            long rewardAmount = 0;
            try {
                amount = Double.parseDouble(originalAmount);
                rewardAmount = new BigDecimal(Double.toString(amount)).multiply(new BigDecimal(Double.toString(100))).longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("original_amount", rewardAmount);
        } else {
            parameters.add("original_amount", "-1");
        }

        if (!TextUtils.isEmpty(excludeAmount)) {
            double amount = 0;
            long rewardAmount = 0;
            try {
                amount = Double.parseDouble(excludeAmount);
                rewardAmount = new BigDecimal(Double.toString(amount)).multiply(new BigDecimal(Double.toString(100))).longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("exclude_amount", rewardAmount);
        } else {
            parameters.add("exclude_amount", "-1");
        }
        if (!TextUtils.isEmpty(projectNum)) {
            parameters.add("project_num", projectNum);
        } else {
            parameters.add("project_num", "-1");
        }
        newPost(parameters, whichAPI.shop_order_calculate_amount);
    }

    /**
     * 3、退款页面 选择退款类型后，计算退款金额接口  新的新面板用v4接口
     */
    public void calculateAmount(String id, String originalAmount, String excludeAmount,
            String projectNum, int refundType) {
        // The v4 feed variant sends the order as sn and shares the shop_order_calculate_amount
        // code with refundAmount.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("feed/v4/shop/calculate-amount");
        parameters.add("shop_token", SPUtils.getInstance().getString("SHOPTOKNE"));
        parameters.add("sn", id);

        // Same hundredths conversion as above; an unparsable value sends 0.
        if (!TextUtils.isEmpty(originalAmount)) {
            double amount = 0;
            long rewardAmount = 0;
            try {
                amount = Double.parseDouble(originalAmount);
                rewardAmount = new BigDecimal(Double.toString(amount)).multiply(new BigDecimal(Double.toString(100))).longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("original_amount", rewardAmount);
        } else {
            parameters.add("original_amount", "-1");
        }
        if (!TextUtils.isEmpty(excludeAmount)) {
            double amount = 0;
            long rewardAmount = 0;
            try {
                amount = Double.parseDouble(excludeAmount);
                rewardAmount = new BigDecimal(Double.toString(amount)).multiply(new BigDecimal(Double.toString(100))).longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            parameters.add("exclude_amount", rewardAmount);
        } else {
            parameters.add("exclude_amount", "-1");
        }
        // Unlike refundAmount, an empty projectNum leaves project_num out instead of sending -1.
        if (!TextUtils.isEmpty(projectNum)) {
            parameters.add("project_num", projectNum);
        }
        parameters.add("refund_type", refundType);
        postFeed(parameters, whichAPI.shop_order_calculate_amount);
    }

    /**
     * 获取店铺信息
     */
    public void getShopList() {
        // Posts an empty body through newPost.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("dashboard/get-shop-list");
        newPost(parameters, whichAPI.get_shop_list);
    }

    /**
     * 查询店铺工作台概况
     * @param typeKeyword
     */
    public void storeDataBoardWorkspace(int typeKeyword) {
        // Adds shop_id when stored, whereas storeDataBoard adds store_id instead.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("dashboard/workspace");
        parameters.add("search_type", typeKeyword);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(
                    Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.store_data_workspace);
    }

    /**
     * 查询店铺数据概览
     */
    public void storeDataBoard(int typeKeyword) {
        // search_type is an int, and store_id is added only when stored.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("dashboard/index");
        parameters.add("search_type", typeKeyword);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        newPost(parameters, whichAPI.store_data_board);
    }

    /**
     * 商品改价记录
     *
     * @param page
     * @param pageSize
     */
    public void productPriceRecord(int page, int pageSize) {
        // shop_id is added from preferences when stored. This method shares the
        // product_price_record code with the hotel variant.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/price-record");
        parameters.add("page", page);
        parameters.add("page_size", pageSize);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.product_price_record);
    }

    /**
     * 酒店项目改价记录
     *
     * @param page
     * @param pageSize
     */
    public void productPriceRecordHotel(int page, int pageSize) {
        // Same fields as productPriceRecord on the hotel path, under the same reply code.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/hotel-price-record");
        parameters.add("page", page);
        parameters.add("page_size", pageSize);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.product_price_record);
    }

    /**
     * 商品改价保存
     *
     * @param id
     * @param editPrice
     */
    public void productSavePrice(String id, String editPrice) {
        // A non-empty editPrice is passed through AppUtil.convertYunToFence before sending; an
        // empty one leaves edit_price out.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/save-price");
        parameters.add("product_id", id);
        if (!TextUtils.isEmpty(editPrice)) {
            parameters.add("edit_price", AppUtil.convertYunToFence(editPrice));
        }
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.product_save_price);
    }

    /**
     * 商品改价保存状态
     *
     * @param id
     * @param status
     */
    public void productSaveStatus(String id, int status) {
        // Sends no shop_id, unlike the other product calls.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/save-status");
        parameters.add("product_id", id);
        parameters.add("status", status);
        newPost(parameters, whichAPI.product_save_status);
    }

    /**
     * 酒店商品记录
     *
     * @param name
     * @param page
     * @param status
     * @param pageSize
     */
    public void productHotelPriceList(String name, String status, int page, int pageSize) {
        // Shares the product_price_list code with productPriceList. status is a string sent as
        // given.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/hotel-price-list");
        parameters.add("name", name); //商品名称
        parameters.add("status", status); // -2 全部,0-未申请,1-已申请,2-审核成功,-1-审核不通过
        parameters.add("page", page);
        parameters.add("page_size", pageSize);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.product_price_list);
    }

    /**
     * 商品记录
     *
     * @param name
     * @param page
     */
    public void productPriceList(String name, String status, int page, int pageSize) {
        // Same fields as the hotel list on the general path.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/price-list");
        parameters.add("name", name); //商品名称
        parameters.add("status", status); // -2 全部,0-未申请,1-已申请,2-审核成功,-1-审核不通过
        parameters.add("page", page);
        parameters.add("page_size", pageSize);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.product_price_list);
    }

    /**
     * 商品改价详情
     *
     * @param id
     */
    public void productPriceRecordDetail(String id) {
        // The id is sent as batch_no.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/price-record-detail");
        parameters.add("batch_no", id);
        newPost(parameters, whichAPI.product_price_record_detail);
    }

    /**
     * 保存酒店商品信息
     *
     * @param productId
     * @param editPrice
     * @param selectDate
     * @param editInventory
     * @param bookStatus
     */
    public void productSaveHotelPrice(String productId, String editPrice, String selectDate, String editInventory, int bookStatus) {
        // editPrice is converted with no empty check, unlike in productSavePrice, so an empty or
        // null value reaches convertYunToFence.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/save-hotel-price");
        parameters.add("product_id", productId);
        parameters.add("edit_price", AppUtil.convertYunToFence(editPrice));
        parameters.add("select_date", selectDate);
        parameters.add("edit_inventory", editInventory);
        parameters.add("book_status", bookStatus);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.product_save_hotel_price);
    }

    /**
     * 酒店商品
     *
     * @param id
     */
    public void productProductDetail(String id) {
        // The id is sent under the plural key product_ids.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/product-detail");
        parameters.add("product_ids", id);
        newPost(parameters, whichAPI.product_product_detail);
    }

    /**
     * 商品批量编辑
     */
    public void productBatchSaveHotelPrice(String currentDate, String s) {
        // s is sent as price_list, a string built by the caller.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/batch-save-hotel-price");
        parameters.add("price_list", s);
        parameters.add("select_date", currentDate);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.product_product_batch_save_hotel_price);
    }

    /**
     * 改价审核列表
     */
    public void priceAuditList(String status, int page, int pageSize) {
        // status is sent as audit_status, and shop_id is added when stored.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/audit-price-list");
        parameters.add("audit_status", status); // 审核状态：0-未审核，1-已审核，2-审核不通过
        parameters.add("page", page);
        parameters.add("page_size", pageSize);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.product_price_audit_list);
    }

    /**
     * 审核改价详情
     * @param id
     */
    public void productPriceAuditDetail(String id) {
        // The id is posted as given.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/audit-price-detail");
        parameters.add("id", id);
        newPost(parameters, whichAPI.product_price_audit_detail);
    }

    /**
     * 审核改价记录
     */
    public void productPriceAudit(String id, int status, String text) {
        // remark is added only when text is non-empty.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/price-audit");
        parameters.add("id", id);
        parameters.add("status", status);
        if(!TextUtils.isEmpty(text)) {
            parameters.add("remark", text);
        }
        newPost(parameters, whichAPI.product_price_audit);
    }

    /**
     * 获取电子票订单详情
     */
    public void getDetailByCode(String id) {
        // The code is sent with shop_id when one is stored.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order/get-detail-by-code");
        parameters.add("code", id);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.order_get_detail_by_code);
    }

    /**
     * 核销接口二次确认
     *
     * @param orderNo
     * @param code
     * @param saleType
     */
    public void orderCheckResult(String orderNo, String code, int saleType) {
        // Shares order/check with bookConfirm but sends code and sale_type. The reply code is
        // order_check_result (102012).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order/check");
        parameters.add("out_trade_no", orderNo);
        parameters.add("code", code);
        parameters.add("sale_type", saleType); //1表示项目， 2表示酒店
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.order_check_result);
    }

    /**
     * 店铺金额列表
     *
     * @param page
     * @param startTime
     * @param endTime
     * @param shopId
     * @param search
     * @param productType
     */
    public void getshopStoreAmount(int page,String startTime, String endTime, String shopId,String productType, String search) {
        // Fields are added first and the path is set last. Every string filter is optional, and
        // the shopId argument is sent as shop_id without consulting the stored shop id.
        UrlParameters parameters = new UrlParameters();
        parameters.add("page", page);
        if (!TextUtils.isEmpty(startTime)) {
            parameters.add("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            parameters.add("end_time", endTime);
        }
        if (!TextUtils.isEmpty(shopId)) {
            parameters.add("shop_id", shopId);
        }
        if (!TextUtils.isEmpty(productType)) {
            parameters.add("product_type", productType);
        }
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        if (!TextUtils.isEmpty(search)) {
            parameters.add("search", search);
        }
        parameters.setUrl("store-finance/amount-list");
        newPost(parameters, whichAPI.shop_store_amount);
    }

    /**
     * 财务明细列表
     *
     * @param page
     * @param startTime
     * @param endTime
     * @param shopId
     * @param search
     * @param orderStatus
     */
    public void getFinancialDetailsList(int page,String startTime, String endTime, String shopId,String orderStatus, String search) {
        // Same optional-filter pattern as getshopStoreAmount, with orderStatus as order_status.
        UrlParameters parameters = new UrlParameters();
        parameters.add("page", page);
        if (!TextUtils.isEmpty(startTime)) {
            parameters.add("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            parameters.add("end_time", endTime);
        }
        if (!TextUtils.isEmpty(shopId)) {
            parameters.add("shop_id", shopId);
        }
        if (!TextUtils.isEmpty(orderStatus)) {
            parameters.add("order_status", orderStatus);
        }
        if (!TextUtils.isEmpty(search)) {
            parameters.add("search", search);
        }
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        parameters.setUrl("store-finance/financial-list");
        newPost(parameters, whichAPI.financial_details_list);
    }

    /**
     * 结算明细列表
     *
     * @param page
     * @param startTime
     * @param endTime
     * @param shopId
     * @param status
     * @param search
     */
    public void getSettleDetailsList(int page, String startTime, String endTime, String shopId, String status, String
            search,int settleType) {
        // settle_type is sent on every call; the other filters are each dropped when empty.
        UrlParameters parameters = new UrlParameters();
        parameters.add("page", page);
        parameters.add("settle_type", settleType);
        if (!TextUtils.isEmpty(startTime)) {
            parameters.add("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            parameters.add("end_time", endTime);
        }
        if (!TextUtils.isEmpty(shopId)) {
            parameters.add("shop_id", shopId);
        }
        if (!TextUtils.isEmpty(status)) {
            parameters.add("status", status);
        }
        if (!TextUtils.isEmpty(search)) {
            parameters.add("search", search);
        }
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        parameters.setUrl("store-finance/settlement-list");
        newPost(parameters, whichAPI.settle_details_list);
    }

    /**
     * 结算记录
     *
     * @param page
     * @param id
     */
    public void getSettleRecord(int page, String id) {
        // page and out_trade_no are sent on every call.
        UrlParameters parameters = new UrlParameters();
        parameters.add("page", page);
        parameters.add("out_trade_no", id);
        parameters.setUrl("order/settle-record");
        newPost(parameters, whichAPI.settle_record);
    }

    /**
     * 退款单列表，v4版接口
     *
     */
    public void getMerchantOrderListV4(int page, Integer index, String begin_date,String end_date, String search) {
        // Uses a different path from the other getMerchantOrderListV4 overload and goes through
        // newPost. The dates and search key are sent even when empty.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order/list");
        parameters.add("page", page);
        parameters.add("order_status", index);
        parameters.add("begin_date", begin_date);
        parameters.add("end_date", end_date);
        parameters.add("search_key", search);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.merchant_order_list);
    }

    /**
     * 退款单列表，v4版接口
     *
     */
    public void getMerchantRefundOrderListV4(int page, Integer shopCheck,  String begin_date,String end_date, String user_name, String search) {
        // order_status is fixed at "4" whatever the caller wants; the other filters are sent as
        // given.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order/list");
        parameters.add("page", page);
        parameters.add("shop_check", shopCheck);
        parameters.add("order_status", "4");
        parameters.add("begin_date", begin_date);
        parameters.add("end_date", end_date);
        parameters.add("user_name", user_name);
        parameters.add("search_key", search);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.merchant_order_list);
    }

    /**
     * 结算明细
     *
     * @param id
     */
    public void getSettleDetails(String id) {
        // Only out_trade_no is sent.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("store-finance/settlement-detail");
        parameters.add("out_trade_no", id);
        newPost(parameters, whichAPI.settle_details);
    }

    /**
     * 财务明细
     *
     * @param outTradeNo
     * @param bizTradeNo
     */
    public void getFinancialDetails(String outTradeNo, String bizTradeNo) {
        // Both trade numbers are sent, even when empty.
        UrlParameters parameters = new UrlParameters();
        parameters.add("out_trade_no", outTradeNo);
        parameters.add("biz_trade_no", bizTradeNo);
        parameters.setUrl("store-finance/financial-detail");
        newPost(parameters, whichAPI.financial_details);
    }

    /**
     * 核销记录
     * @param page
     * @param isBook
     * @param search
     */
    public void getCheckRecord(int page,String isBook, String search) {
        // The reply code is check_record (101012).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order/check-record");
        parameters.add("page",page);
        // status is fixed at "1". mobile is added only when search is non-empty, while is_book is
        // always sent.
        parameters.add("status","1");
        if (!TextUtils.isEmpty(search)) {
            parameters.add("mobile", search);
        }
        parameters.add("is_book",isBook);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.check_record);
    }

    /**
     * 单条核销记录
     */
    public void getChceckDetail(String checkCode, String outTradeNo) {
        // Both keys are sent as given.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order/check-detail");
        parameters.add("check_code", checkCode);
        parameters.add("out_trade_no", outTradeNo);
        newPost(parameters, whichAPI.check_detail);
    }

    /**
     * 审核列表
     *
     * @param page
     * @param status
     * @param searchKey
     */
    public void getAuditList(int page,String status, String searchKey) {
        // Posts to the invoice list path; status and search_key are sent even when empty.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("invoice/list");
        parameters.add("page",page);
        parameters.add("status",status);
        parameters.add("search_key",searchKey);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.audit_list);
    }

    /**
     * 获取票据详情
     *
     * @param billId
     */
    public void getinvoiceDetail(String billId) {
        // Shares merchant_bill_detail with getBillDetail but uses the invoice detail path and
        // sends no token.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("invoice/detail");
        parameters.add("bill_id",billId);
        newPost(parameters, whichAPI.merchant_bill_detail);
    }

    /**
     * 请求商品班期日历接口
     */
    public void requestCalendarData(String productId, int isBatch) {
        // isBatch is sent as is_batch.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("product/calendar");
        parameters.add("product_id", productId);
        parameters.add("is_batch", isBatch); //单次改价传1,批量改价传2
        newPost(parameters, whichAPI.product_calendar);
    }

    /**
     * 获取店铺详情列表接口
     * @param keyword
     */
    public void getShopStatistics(String keyword) {
        // keyword is a string sent as search_type, whereas storeDataBoard sends an int.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("dashboard/get-shop-statistics");
        parameters.add("search_type", keyword);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        newPost(parameters, whichAPI.shop_statistics_url);
    }

    /**
     * 获取类型搜索接口列表
     */
    public void getOrderType() {
        // The reply code is order_type_url (101017), not order_type.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("store-finance/order-type");
        newPost(parameters, whichAPI.order_type_url);
    }


    /**
     * s商家列表
     *
     */
    public void financeOrderList(int page, int pageSize,String status) {
        // Same path as getMerchantFinanceOrderList but uses the key pageSize instead of limit,
        // sends no shop token and has its own code.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("finance/order-list");
        parameters.add("page", page);
        parameters.add("pageSize", pageSize);
        parameters.add("status", status);
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        newPost(parameters, whichAPI.finance_order_list);
    }

    /**
     * 获取打印列表
     */
    public void getPrintList(String outTradeNo) {
        // Only out_trade_no is sent.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order/print-list");
        parameters.add("out_trade_no", outTradeNo);
        newPost(parameters, whichAPI.order_print_list);
    }

    /**
     * 发送打印
     */
    public void sendPrint(String tradeNo, String printerNo, int printType) {
        // printerNo is sent as no, and shop_id when one is stored.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("order/print-order");
        parameters.add("out_trade_no", tradeNo);
        parameters.add("print_type", printType);//打印机类型: 1-外接打印机， 2-电子小票机
        parameters.add("no", printerNo);    //打印机编号
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
            parameters.add("shop_id", SPUtils.getInstance().getString(Constant.SHOP_ID));
        }
        newPost(parameters, whichAPI.order_send_print);
    }

    /**
     * 密码登录
     * @param username
     * @param password
     * @param deviceId
     */
    public void loginPassword(String username, String password, String deviceId) {
        // type is fixed to password and protocol to "1". The reply code is merchant_login.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/login");
        parameters.add("type", "password");
        parameters.add("protocol", "1");
        parameters.add("username", username);
        parameters.add("password", password);
        parameters.add("device_id",deviceId);
        newPost(parameters, whichAPI.merchant_login);
    }

    /**
     * 验证码登录
     * @param phone
     * @param code
     * @param captcha
     * @param signId
     * @param deviceId
     */
    public void loginCode(String phone, String code, String captcha,String signId,  String deviceId) {
        // type is fixed to code; captcha and sign_id are sent with the phone and code.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/login");
        parameters.add("type", "code");
        parameters.add("protocol", "1");
        parameters.add("phone", phone);
        parameters.add("code", code);
        parameters.add("captcha",captcha);
        parameters.add("sign_id",signId);
        parameters.add("device_id",deviceId);
        newPost(parameters, whichAPI.merchant_login);
    }

    /**
     * 二次登录
     */
    public void verifyCode() {
        // Uses newGet with no fields.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/verify-code");
        newGet(parameters, whichAPI.login_verify_code);
    }

    /**
     * 验证码登录发送验证码
     */
    public void getPhoneCode(String phone, String captcha, String signId, String type) {
        // captcha, sign_id and type are all sent as given.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/get-phone-code");
        parameters.add("phone",phone);
        parameters.add("captcha",captcha);
        parameters.add("sign_id",signId);
        parameters.add("type",type);
        newPost(parameters, whichAPI.get_phone_code);
    }

    /**
     * 获取验证码
     */
    public void getPhoneCode(String phone) {
        // type is fixed to "2" and no captcha or sign_id is sent, but the reply code
        // get_phone_code is shared with the overload above.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/get-phone-code");
        parameters.add("phone",phone);
        parameters.add("type","2");
        newPost(parameters, whichAPI.get_phone_code);
    }

    /**
     * 获取用户信息
     */
    public void userInfo() {
        // Posts to user/info with no fields, under get_user_info (101023).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("user/info");
        newPost(parameters, whichAPI.get_user_info);
    }

    /**
     * 获取授权权限
     */
    public void getAuthCodes() {
        // Uses newGet with no fields.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/codes");
        newGet(parameters, whichAPI.get_auth_codes);
    }

    /**
     * 查询主账号信息
     */
    public void getMainAccount() {
        // store_id is added only when stored.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("user/main-account");
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
            parameters.add("store_id", SPUtils.getInstance().getString(
                    Constant.SHORE_ID));
        }
        newPost(parameters, whichAPI.get_main_account);
    }

    /**
     * 退款的验证码
     */
    public void refundAuthCode(String phone) {
        // Only phone is sent, under refund_auth_code (101027).
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("auth/refund-auth-code");
        parameters.add("phone",phone);
        newPost(parameters, whichAPI.refund_auth_code);
    }

    /**
     * 获取金额详情
     */
    public void getAmountDetail(String id) {
        // The id is posted as given.
        UrlParameters parameters = new UrlParameters();
        parameters.setUrl("store-finance/amount-detail");
        parameters.add("id",id);
        newPost(parameters, whichAPI.get_amount_details);
    }

    /**
     * Request codes are ONE plus an offset; for example citys is 100000 + 1 = 100001 and
     * store_data_board is 100000 + 2000 = 102000. Offsets are grouped by feature rather than
     * declared in numeric order, so a new code must be checked against the whole table. The
     * constants are compile-time values and are referenced through the class name.
     */
    public class whichAPI {
        /**
         * Private, so code outside this class only ever sees the summed values.
         */
        private static final int ONE = 100000;
        public static final int citys = ONE + 1; //获取城市列表
        public static final int send_code = ONE + 2; //获取验证码
        public static final int location = ONE + 3; //根据经纬度获取城市
        public static final int location_detail = ONE + 4;//根据ip查找归属信息

        public static final int nearby = ONE + 5;//获取附近的商铺列表

        public static final int shop_detail = ONE + 6;//获取商铺详情
        public static final int favorite_add = ONE + 7;//添加关注
        public static final int favorite_cancel = ONE + 8;//取消关注
        public static final int integrals = ONE + 9;//我的优惠券
        public static final int order_list = ONE + 10;//订单列表
        public static final int order_detial = ONE + 11;//订单详情
        /**
         * Declaration order does not follow value order: refund_detail is 100017 but sits between
         * 100011 and 100012.
         */
        public static final int refund_detail = ONE + 17;//退款详情
        public static final int phone_login = ONE + 12;//手机登录
        public static final int refresh_token = ONE + 13;//刷新token
        public static final int user_info = ONE + 14;//获取用户信息
        public static final int order_cancel = ONE + 15;//取消订单
        public static final int update_user_info = ONE + 16;//更新用户资料
        public static final int invoice_list = ONE + 18;//发票列表
        public static final int upload_img = ONE + 19;//上传图片[开票信息]
        public static final int check_code = ONE + 20;//验证验证码
        public static final int create_invoice = ONE + 21; //绑定电子发票
        public static final int bind_phone = ONE + 22; //绑定手机号
        public static final int set_password = ONE + 24; //设置密码
        public static final int delete_invoice = ONE + 23; //删除发票列表
        public static final int detail_invoice = ONE + 25; //查看发票详情
        public static final int update_invoice = ONE + 26; //编辑发票
        public static final int get_invite_info = ONE + 27; //获取邀请记录
        public static final int request_create_invoice = ONE + 28;//生成发票
        public static final int get_Jiadou_budget = ONE + 29;//获取嘉豆预算
        public static final int get_draw_money_list = ONE + 30;//获取流水列表
        public static final int draw_money_ali = ONE + 31;//支付宝提现
        public static final int get_draw_money_detail = ONE + 32;//获取流水详情
        public static final int refund_apply = ONE + 33;//申请退款
        public static final int get_my_collect = ONE + 36;//关注列表
        public static final int get_vip_price = ONE + 38;//会员费的价格
        public static final int pay_vip = ONE + 40;//购买嘉豆
        public static final int get_ad = ONE + 42;//获取广告
        public static final int search_find = ONE + 43;//热门搜索值
        public static final int get_version = ONE + 44;//获取版本号
        public static final int get_message = ONE + 45;//推送消息  系统通知
        public static final int continue_pay = ONE + 39;//继续支付
        public static final int pay_fist = ONE + 37;//支付
        public static final int pay_coin = ONE + 34;//获取个人信息
        public static final int pay_amount = ONE + 35;//获取消耗的金额多少钱
        public static final int cancel_refund = ONE + 41;//取消申请
        public static final int read_message = ONE + 46; //将系统信息设置为已读
        public static final int login_out = ONE + 47;//退出登录
        /**
         * Shared by merchantLogin, loginPassword and loginCode.
         */
        public static final int merchant_login = ONE + 48;//商家登录
        public static final int merchant_info = ONE + 49;//商家信息
        /**
         * Shared by getMerchantOrderList, the V2 and both V4 variants and
         * getMerchantRefundOrderListV4, so their replies cannot be told apart by code.
         */
        public static final int merchant_order_list = ONE + 50;//商家订单列表
        public static final int merchant_home_unread_num = ONE + 51;//首页未处理消息
        public static final int merchant_home_order_detail = ONE + 52;//首页订单详情
        public static final int merchant_home_refund = ONE + 53; //首页退款
        public static final int merchant_home_refuse = ONE + 54; //首页拒绝
        public static final int merchant_home_pass = ONE + 55; //首页退款
        public static final int merchant_shop_export_order = ONE + 56;//首页导出订单
        public static final int merchant_shop_export_bill = ONE + 57;//首页导出账单
        public static final int merchant_bill_list = ONE + 58;//商家开票的列表
        /**
         * Shared by getBillDetail and getinvoiceDetail, which post to different paths.
         */
        public static final int merchant_bill_detail = ONE + 59;//商家开票详情
        public static final int merchant_bill_open = ONE + 60;//商家开票上传
        public static final int bill_cancel = ONE + 61;//取消开票
        public static final int feedback = ONE + 62;//意见反馈
        public static final int invite_qrcode = ONE + 64;//邀请二维码
        public static final int get_balance_list = ONE + 65; //获取流水列表
        public static final int get_recommend_goods = ONE + 67; //获取商铺推荐商品
        public static final int logoff = ONE + 66; // 注销
        public static final int reprint = ONE + 68; // 再次打印

        public static final int charge_connector_list = ONE + 70; // 充电枪列表
        public static final int charge_station_details = ONE + 71; // 充电桩详情
        public static final int charge_station_list = ONE + 72; // 充电桩列表
        public static final int merchant_book_pass = ONE + 304; // 预约单通过
        public static final int charge_charging_info = ONE + 73; // 充电桩状态
        public static final int apply_logoff = ONE + 609; // 申请注销
        public static final int charge_scan_code = ONE + 81; // 扫码
        public static final int containers_order_list = ONE + 79; // 用户鲸鱼仓订单
        public static final int shop_qrcode = ONE + 69; // 二维码
        /**
         * Shared by both getMerchantBookList paths: the newPost one and the feed V2 one.
         */
        public static final int merchant_book_list = ONE + 302; // 预约单列表

        public static final int charge_order_list = ONE + 82; // 充电订单列表
        public static final int charge_order_detail = ONE + 83; // 充电订单详情
        public static final int charge_pay = ONE + 84; // 充电下单
        public static final int shop_charge_order_list = ONE + 85; // 商家所有充电订单列表
        public static final int shop_charge_order_detail = ONE + 86; // 商家所有充电订单详情

        public static final int merchant_finance_order_list = ONE + 401; // 财务
        public static final int merchant_finance_send_email = ONE + 402; // 财务
        public static final int merchant_finance_confirm_bill = ONE + 403; // 财务
        public static final int merchant_order_list_v4 = ONE + 1004; // 订单的接口

        public static final int cloud_ad_banner = ONE + 603; //公告
        public static final int live_detail = ONE + 605; //直播详情
        public static final int live_confirm = ONE + 606; //直播下单
        public static final int r_log = ONE + 604; //报错
        public static final int cloud_banner = ONE + 203; //公告

        public static final int live_ticket = ONE + 707; //直播票档

        public static final int shop_charge_bill_unread = ONE + 202; // 获取首页充电未读订单
        public static final int merchant_book_confirm = ONE + 305; // 预约单确认接口
        public static final int merchant_change_pwd = ONE + 301; // 商家修改密码
        public static final int reward_remind = ONE + 601; // 营销点
        public static final int coin_save_vip = ONE + 63; //过滤推广费过滤
        public static final int merchant_book_refuse = ONE + 303; // 预约单拒绝接口
        public static final int store_data_workspace = ONE + 1024; // 店铺工作台概况
        public static final int order_type_url = ONE + 1017; // 获得订单类型接口
        public static final int pay_fe_create_order = ONE + 306; // 创建订单 归客
        public static final int container_fe_open_door = ONE + 307; // 开门 归客

        public static final int auth_v1_user_info = ONE + 80;//获取用户信息


        //充电
        public static final int car_number_list = ONE + 74; //获取车牌号列表
        public static final int car_number_set_def = ONE + 75; //设为默认车牌号
        public static final int car_number_del = ONE + 76; //删除车牌号
        public static final int car_number_add = ONE + 77; //添加车牌号
        public static final int connector_pre_charging = ONE + 78; //充电枪预充电信息
        public static final int pay_charge_stop_charging = ONE + 87; //停止充电
        public static final int pay_charge_get_stop_charging_status = ONE + 88; //查询退款单状态

        public static final int fe_get_entrance_info = ONE + 308; // 获取摄像头

        public static final int promotion_team = ONE + 501; // 获取推广团队
        public static final int promotion_list = ONE + 502; // 获取推广记录
        public static final int promotion_statistics = ONE + 503; // 获取推广记统计

        public static final int profile_coupon = ONE + 504; // 获取现金券包
        public static final int coupon_free = ONE + 505; // 获取优惠券包
        public static final int coupon_free_detail = ONE + 506; // 优惠券详情
        public static final int coupon_list = ONE + 507; // 优惠券包
        public static final int pay_pay_coupon = ONE + 508; // 获取超级优惠券

        public static final int contacts_list = ONE + 701;
        public static final int contacts_show = ONE + 702;
        public static final int contacts_del = ONE + 703;
        public static final int contacts_save = ONE + 704;
        public static final int audience_save = ONE + 705;
        public static final int order_express = ONE + 706;
        public static final int refund_info = ONE + 708;
        public static final int order_type = ONE + 709;

        public static final int get_audience_list = ONE + 607; //获取受益人列表
        public static final int get_audience_del = ONE + 608; //删除受益人
        public static final int channel_list = ONE + 710; //提现记录
        public static final int channel_info = ONE + 711; //获取渠道信息

        public static final int set_pay_pwd = ONE + 712; //设置支付密码
        public static final int verify_pay_pwd = ONE + 713; //验证支付密码
        public static final int shop_audit_warning = ONE + 801; //审核警告接口

        //消息
        public static final int message_config_info = ONE + 901; // 获取消息配置
        public static final int message_config = ONE + 902; //修改消息配置
        public static final int message_read_status = ONE + 903; //修改消息已读
        public static final int message_del = ONE + 904; // 清空消息
        public static final int message_list = ONE + 905; //获取消息列表
        public static final int message_class = ONE + 906; //获取消息配置

        public static final int shop_message_read_status = ONE + 907; //修改消息已读
        public static final int shop_message_del = ONE + 908; // 清空消息
        public static final int shop_message_list = ONE + 909; //获取消息列表
        public static final int shop_message_class = ONE + 910; //获取消息配置
        public static final int official_account_sub_status = ONE + 911; //获取公众号状态
        public static final int shop_message_config_info = ONE + 912; // 获取消息配置
        public static final int shop_message_config = ONE + 913; // 设置消息
        public static final int shop_message_subscribe = ONE + 914; // 注册消息通知

        public static final int shop_order_refund_record = ONE + 1001; // 退款记录
        public static final int shop_order_refund_detail = ONE + 1002; // 退款详情
        /**
         * Shared by refundAmount and calculateAmount.
         */
        public static final int shop_order_calculate_amount = ONE + 1003; // 计算退款金额


        public static final int get_shop_list = ONE + 1005; // 获取店铺信息列表
        public static final int shop_statistics_url = ONE + 1016; // 获取店铺详情列表接口
        public static final int store_data_board = ONE + 2000;

        //改价相关
        public static final int product_save_price = ONE + 2002;  //商品改价保存
        /**
         * Shared by the general and the hotel price record requests.
         */
        public static final int product_price_record = ONE + 2003; //商品改价记录
        public static final int product_price_record_detail = ONE + 2004;//商品改价详情
        public static final int product_save_status = ONE + 2013;//商品改价保存状态
        public static final int product_save_hotel_price = ONE + 2005;//保存酒店商品信息
        /**
         * Shared by productPriceList and productHotelPriceList.
         */
        public static final int product_price_list = ONE + 2001;//商品记录
        public static final int product_product_detail = ONE + 2006;//酒店商品
        public static final int product_product_batch_save_hotel_price = ONE + 2007;//商品批量编辑

        public static final int product_price_audit_list = ONE + 2008; //改价审核列表
        public static final int product_price_audit_detail = ONE + 2009; //审核改价详情
        public static final int product_price_audit = ONE + 2010; //审核改价记录


        public static final int order_get_detail_by_code = ONE + 2011; //2.1获取电子票订单详情
        public static final int order_check_result = ONE + 2012; //2.2核销接口二次确认

        public static final int shop_store_amount = ONE + 1006;  // 获取店铺金额列表
        public static final int financial_details_list = ONE + 1007; // 获取财务明细列表
        public static final int settle_details_list = ONE + 1008; // 结算明细列表
        public static final int settle_record = ONE + 1009;     //获取结算记录
        public static final int settle_details = ONE + 1010;    //结算明细详情
        public static final int financial_details = ONE + 1011;      //财务明细详情

        public static final int check_record = ONE + 1012; // 获取核销列表
        public static final int check_detail = ONE + 1013; // 获取单个要销详情
        public static final int audit_list = ONE + 1014; // 获取审核列表
        public static final int get_amount_details = ONE + 1028; // 获取金额详情

        public static final int product_calendar = ONE + 1015; // 商品班期日历

        public static final int finance_order_list = ONE + 1018; //商家列表
        public static final int order_print_list = ONE + 1019; // 打印记录
        public static final int order_send_print = ONE + 1020; //发送打印

        //登陆
        public static final int login_verify_code = ONE + 1021; //2次登录
        public static final int get_phone_code = ONE + 1022; //验证码登陆 发送验证码
        public static final int get_user_info = ONE + 1023; //获取用户信息
        public static final int get_auth_codes = ONE + 1025; //获取用户权限
        public static final int get_main_account = ONE + 1026; //获取用户主账号
        public static final int refund_auth_code = ONE + 1027; //退款验证码获取
        public static final int unbind_device = ONE + 1029;//退出登录解绑设备
    }
}
