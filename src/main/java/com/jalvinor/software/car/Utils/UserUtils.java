/*
 * Keeps the signed-in user's token, phone, user type, customer type, name, balance and
 * verification status as key/value entries through SPUtils, so any screen can read them back with
 * the static getters. loginIn writes the token, phone, type and customer type, closes the other
 * activities and then opens the home screen that matches the type. loadDateInfor writes the same
 * fields except the token and does no navigation. LoginOut overwrites the string entries with
 * empty strings and closes every activity.
 */
package com.jalvinor.software.car.Utils;

import android.app.Activity;
import android.content.Intent;

import com.jalvinor.software.car.UI.activitys.DriverHomeActivity;
import com.jalvinor.software.car.UI.activitys.MainActivity;

import la.xiong.androidquick.tool.SPUtils;

/**
 * 用户工具类
 */
public class UserUtils {
    /**
     * loginIn compares the stored type with these two values to choose between MainActivity and
     * DriverHomeActivity.
     */
    public static final int USER_TYPE_CHEZHU = 1;
    public static final int USER_TYPE_SIJI = 2;

    /**
     * 设置token
     */
    public static void setToken(String token) {
        SPUtils.getInstance().put("token", token);
    }

    /**
     * 获取token
     */
    public static String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    /**
     * 设置金额
     */
    public static void setLeveMoney(String money) {
        SPUtils.getInstance().put("levemoney", money);
    }

    /**
     * 获取金额
     */
    public static String getLeveMoney() {
        // Passes "0" as the fallback for when the entry was never written; after LoginOut stores
        // "", that fallback no longer applies and "" comes back.
        return SPUtils.getInstance().getString("levemoney", "0");
    }
    /**
     * 设置认证状态
     */
    public static void setRenzhenStatus(String status) {
        SPUtils.getInstance().put("renzhen", status);
    }

    /**
     * 获取认证
     */
    public static String getRenzhenStatus() {
        return SPUtils.getInstance().getString("renzhen");
    }
    /**
     * 设置用户类型
     */
    public static void setType(int type) {
        SPUtils.getInstance().put("user_type", type);
    }

    /**
     * 获取用户类型
     */
    public static int getType() {
        return SPUtils.getInstance().getInt("user_type");
    }

    /**
     * 设置用户姓名
     */
    public static void setUserName(String name) {
        SPUtils.getInstance().put("user_name", name);
    }

    /**
     * 获取用户姓名
     */
    public static String getUserName() {
        return SPUtils.getInstance().getString("user_name");
    }

    /**
     * 设置用户电话
     */
    public static void setUserTel(String tel) {
        SPUtils.getInstance().put("user_tel", tel);
    }

    /**
     * 获取用户电话
     */
    public static String getUserTel() {
        return SPUtils.getInstance().getString("user_tel");
    }
    /**
     * 设置客户类型
     */
    public static void setCustomertype(String type) {
        SPUtils.getInstance().put("Customertype", type);
    }

    /**
     * 获取客户类型
     */
    public static String getCustomertype() {
        return SPUtils.getInstance().getString("Customertype");
    }

    /**
     * Refreshes the phone, type and customer type while leaving the token and the current screen
     * untouched.
     */
    public static void loadDateInfor(String tel, int type,String customertype) {
        setUserTel(tel);
        setType(type);
        setCustomertype(customertype);
    }
    /**
     * 登录动作,跳转跟设置工具
     * @param token 唯一标识
     * @param tel 电话
     * @param type 类型,1车主，2司机
     * @param activity 当前界面
     */
    public static void loginIn(String token, String tel, int type, Activity activity,String customertype) {
        // All writes finish before any activity is started, so the next screen reads the new token
        // and type.
        setToken(token);
        setUserTel(tel);
        setType(type);
        setCustomertype(customertype);
        // Runs before the home screen is started, so the new activity cannot be among those it
        // closes.
        ActivityCollectorUtil.finishOtherActivity(activity);
        if(type==USER_TYPE_CHEZHU){
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }else if(type==USER_TYPE_SIJI){
            activity.startActivity(new Intent(activity, DriverHomeActivity.class));
        }
        // For a type equal to neither constant, no screen is started, but the current activity is
        // still finished.
        activity.finish();
    }

    /**
     * 退出登录清空数据
     */
    public static void LoginOut() {
        // Entries are overwritten with empty strings rather than removed, and the stored user type
        // is not touched.
        setToken("");
        setUserName("");
        setUserTel("");
        setLeveMoney("");
        setRenzhenStatus("");
        setCustomertype("");
        ActivityCollectorUtil.finishAllActivity();
    }
}
