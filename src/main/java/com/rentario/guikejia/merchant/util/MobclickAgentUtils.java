/*
 * Wraps the MobclickAgent analytics SDK behind one static method per tracked click, so screens
 * report an event by calling a method instead of handling event IDs themselves. Each click method
 * passes the Context it receives straight to MobclickAgent.onEvent together with one of the string
 * constants declared here. The two methods that take a type string also attach it as a single
 * "type" attribute. The page methods forward only a page name, and the overloads that also take a
 * Context record nothing. No state is kept, so calls are independent and can come in any order.
 */
package com.rentario.guikejia.merchant.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so there is no per-instance state to set up before reporting.
 */
public class MobclickAgentUtils {
    //---------------首页
    public static final String c_android_gkj_index_banner = "c_android_gkj_index_banner";
    public static final String c_android_gkj_index_operate = "c_android_gkj_index_operate";
    public static final String c_android_gkj_index_tc_yjlq = "c_android_gkj_index_tc_yjlq";
    public static final String c_android_gkj_list_details = "c_android_gkj_list_details";
    public static final String c_android_gkj_list_details_kt = "c_android_gkj_list_details_kt";
    public static final String c_android_gkj_list_details_check = "c_android_gkj_list_details_check";
    public static final String c_android_gkj_list_details_collect = "c_android_gkj_list_details_collect";   // type-> 0,收藏；1取消收藏
    public static final String c_android_gkj_list_details_confirm = "c_android_gkj_list_details_confirm";
    public static final String c_android_gkj_list_details_confirm_jd = "c_android_gkj_list_details_confirm_jd";//  type-> 0,贵客； 1,线下导流
    public static final String c_android_gkj_list_details_confirm_xq = "c_android_gkj_list_details_confirm_xq";
    public static final String c_android_gkj_list_details_ydgm = "c_android_gkj_list_details_ydgm";
    public static final String c_android_gkj_list_details_recommend = "c_android_gkj_list_details_recommend";
    public static final String c_android_gkj_list_details_here = "c_android_gkj_list_details_here";
    //-------------邀请有礼
    public static final String c_android_gkj_my_invite_ewm = "c_android_gkj_my_invite_ewm";
    public static final String c_android_gkj_my_invite = "c_android_gkj_my_invite";
    public static final String c_android_gkj_my_invite_immediately = "c_android_gkj_my_invite_immediately";
    //---------------我的
    public static final String c_android_gkj_my_myjd = "c_android_gkj_my_myjd";
    public static final String c_android_gkj_my_myinvoice = "c_android_gkj_my_myinvoice";
    public static final String c_android_gkj_my_mycollect = "c_android_gkj_my_mycollect";
    public static final String c_android_gkj_my_mywrap_use = "c_android_gkj_my_mywrap_use";
    public static final String c_android_gkj_my_mywrap_mdquse = "c_android_gkj_my_mywrap_mdquse";
    public static final String c_android_gkj_my_mywrap = "c_android_gkj_my_mywrap";
    public static final String c_android_gkj_my_recommendation = "c_android_gkj_my_recommendation";

    /*
     * 首页
     * */
    // Banner
    public static void index_banner(Context context) {
        // Attribute-less pattern shared by most methods below: a single count for the event ID,
        // with the caller's Context handed to the SDK unchanged.
        MobclickAgent.onEvent(context, c_android_gkj_index_banner);
    }

    // 礼包
    public static void index_tc_yjlq(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_index_tc_yjlq);
    }

    // 勾客列表入口
    public static void gkj_list_details (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details);
    }

    // 我的推荐入口
    public static void gkj_list_details_recommend (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_recommend);
    }

    public static void gkj_index_operate (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_index_operate);
    }

    // 当面报备
    public static void gkj_list_details_here (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_here);
    }

    public static void gkj_list_details_collect (Context context, String type) {
        // A fresh map is built on each call and holds only the type key; for example,
        // gkj_list_details_collect(ctx, "1") sends the collect event with type=1, and the value is
        // not checked, so whatever string the caller passes goes in as is.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        MobclickAgent.onEvent(context, c_android_gkj_list_details_collect, map);
    }

    /*
    * 勾客订单列表
    * */

    // 在线报备
    public static void gkj_list_details_kt (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_kt);
    }

    // 查看客户资料
    public static void gkj_list_details_check (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_check);
    }

    // 补充预订单
    public static void gkj_list_details_ydgm (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_ydgm);
    }

    // 订单确认
    public static void gkj_list_details_confirm (Context context) {
        // Sends the confirm event with no attributes; the type-carrying variant is
        // gkj_list_details_confirm_jd.
        MobclickAgent.onEvent(context, c_android_gkj_list_details_confirm);
    }

    // 订单确认结单
    public static void gkj_list_details_confirm_jd (Context context, String type) {
        // Same single-attribute pattern as the collect method, with the caller's type string as
        // the only entry.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        MobclickAgent.onEvent(context, c_android_gkj_list_details_confirm_jd, map);
    }

    // 拉回订单
    public static void gkj_list_details_confirm_xq (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_list_details_confirm_xq);
    }

    /*
     * 邀请有礼
     * */
    public static void gkj_my_invite (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_invite);
    }

    // 邀请二维码
    public static void gkj_my_invite_ewm (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_invite_ewm);
    }
    // 立即邀请
    public static void gkj_my_invite_immediately (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_invite_immediately);
    }

    /*
    * 我的
    * */
    // 我的结单
    public static void gkj_my_myjd (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_myjd);
    }
    // 我的发票
    public static void gkj_my_myinvoice (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_myinvoice);
    }
    // 我的收藏
    public static void gkj_my_mycollect (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_mycollect);
    }
    // 入住的分销包
    public static void gkj_my_recommendation (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_recommendation);
    }

    // 我的分销包
    public static void gkj_my_mywrap (Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_mywrap);
    }
    // 使用帮助
    public static void gkj_my_mywrap_use(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_mywrap_use);
    }
    // 查看面对面渠道
    public static void gkj_my_mywrap_mdquse(Context context) {
        MobclickAgent.onEvent(context, c_android_gkj_my_mywrap_mdquse);
    }

    // 空实现，不做统计
    public static void onPageStart(String pageName, Context context){
    }

    // 空实现，不做统计
    public static void onPageEnd(String pageName, Context context){
    }

    /**
     * 页面调用统计代码
     * @param pageName
     */
    public static void onPageStart(String pageName){
        // Starts the SDK's page tracking for pageName; the page is measured up to the onPageEnd
        // call with the same name, so callers need to pair the two.
        MobclickAgent.onPageStart(pageName);
    }

    /**
     * 页面调用统计代码
     * @param pageName
     */
    public static void onPageEnd(String pageName){
        // Only the one-argument forms reach the SDK, because the two-argument onPageStart and
        // onPageEnd record nothing, so a screen must use this pair for its page to be counted.
        MobclickAgent.onPageEnd(pageName);
    }
}
