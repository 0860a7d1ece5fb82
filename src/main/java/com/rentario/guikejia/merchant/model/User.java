/*
 * Holds an account profile and its tokens as plain fields, with getters and setters that store and
 * return values unchanged, except for getVip_level_name. Users are ordered by currentTime through
 * compareTo, the only method that reads another User, so sorting a list or keeping a TreeSet of
 * accounts depends entirely on that field being set. Status fields are ints whose 0/1 meanings are
 * noted beside them, and each has a separate String name that is set on its own.
 */
package com.rentario.guikejia.merchant.model;

import com.rentario.guikejia.merchant.util.StringUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the derived one and breaks
 * reading of copies serialized earlier. equals is not overridden, so a List or HashSet compares
 * users by identity while sorted collections use compareTo.
 */
public class User implements Serializable, Comparable<User> {
    private String user_id;
    private int is_channel;//0不是渠道商 1是
    private String nickname;
    private String avatar;
    private String phone;
    private int vip_level;
    private String vip_level_name;
    private String refresh_token;
    private String exp;
    /**
     * access_token, refresh_token and exp are plain Strings with no parsing or expiry check here;
     * nothing in this class compares exp against the clock.
     */
    private String access_token;
    private int status_phone;//是否绑定手机 0否 1是
    private String status_phone_name;
    private int status_wechat;//是否绑定微信 0否 1是
    private String status_wechat_name;
    private String save;
    private int status_password;//是否设置了密码 0:否 1:是
    private String status_password_name;
    private int sex;//1男性 2女性
    private String birthday;//生日 空为未设置生日
    /**
     * Reads 0 when never set, so such a user sorts before any user with a positive time: with 0
     * against 1500, compareTo returns -1 for the unset one.
     */
    private long currentTime;//当前毫秒时间戳 (用于账号排序)
    private String vip_end_time; //会员过期时间
    private int promotion_type; //是否是分销积分用户 0否 1是
    private int status_pay_password_val; //是否设置支付密码 0-未设置 1-已设置
    private String status_pay_password_label;

    public int getStatus_pay_password_val() {
        return status_pay_password_val;
    }

    public void setStatus_pay_password_val(int status_pay_password_val) {
        this.status_pay_password_val = status_pay_password_val;
    }

    public String getStatus_pay_password_label() {
        return status_pay_password_label;
    }

    public void setStatus_pay_password_label(String status_pay_password_label) {
        this.status_pay_password_label = status_pay_password_label;
    }

    public int getIs_channel() {
        return is_channel;
    }

    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }

    public void setPromotion_type(int promotion_type) {
        this.promotion_type = promotion_type;
    }

    public int getPromotion_type() {
        return promotion_type;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSave() {
        return save;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public int getStatus_phone() {
        return status_phone;
    }

    public void setStatus_phone(int status_phone) {
        this.status_phone = status_phone;
    }

    public int getStatus_wechat() {
        return status_wechat;
    }

    public void setStatus_wechat(int status_wechat) {
        this.status_wechat = status_wechat;
    }

    public int getStatus_password() {
        return status_password;
    }

    public void setStatus_password(int status_password) {
        this.status_password = status_password;
    }

    public String getStatus_phone_name() {
        return status_phone_name;
    }

    public void setStatus_phone_name(String status_phone_name) {
        this.status_phone_name = status_phone_name;
    }

    public String getStatus_wechat_name() {
        return status_wechat_name;
    }

    public void setStatus_wechat_name(String status_wechat_name) {
        this.status_wechat_name = status_wechat_name;
    }

    public String getStatus_password_name() {
        return status_password_name;
    }

    public void setStatus_password_name(String status_password_name) {
        this.status_password_name = status_password_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    /**
     * Returns "" whenever StringUtils.isEmpty reports the stored name empty, so callers can
     * display or concatenate it without checking; the field itself keeps whatever the setter
     * stored, and only this getter maps it.
     */
    public String getVip_level_name() {
        return StringUtils.isEmpty(vip_level_name) ? "" : vip_level_name;
    }

    public void setVip_level_name(String vip_level_name) {
        this.vip_level_name = vip_level_name;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Orders users by currentTime, oldest first. With this at 1000 and o at 2000, the distance is
     * 1000 and the result is -1, so this sorts first. Equal times give 0, so a TreeSet or TreeMap
     * treats two users with the same time as duplicates. A null argument throws
     * NullPointerException on the field access.
     */
    @Override
    public int compareTo(User o) {
        long distance = o.currentTime - currentTime;
        return distance > 0 ?  -1 : (distance == 0 ? 0 : 1);
    }
}
