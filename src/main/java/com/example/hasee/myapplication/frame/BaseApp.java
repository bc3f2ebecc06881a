/*
 * Application subclass that keeps itself in a static field so any code can reach the app context,
 * starts CheckExitService at launch, and answers login state and a per-install id from the
 * "config" preferences.
 */
package com.example.hasee.myapplication.frame;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.example.hasee.myapplication.CheckExitService;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;

import java.util.UUID;

/**
 * 应用入口
 */
public class BaseApp extends Application {

    private static BaseApp instance;
    /**
     * 上传资料路径的加密
     */
    public static AesUtils aes = new AesUtils();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because getInstance returns null and getContext throws until this line has
        // run.
        instance = this;
        // 退出检测服务：应用被关闭时清除登录状态
        startService(new Intent(this, CheckExitService.class));
    }

    public static BaseApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * 当前是否已登录
     */
    public static boolean checkLogin() {
        // An absent key reads as "", so a fresh install counts as logged out.
        return SharedPrefrenceUtils.getString(getContext(), "isLogin").equals("true");
    }

    /**
     * 本机的唯一标识，第一次取用时生成
     */
    public static String get__Openid() {
        String openid = SharedPrefrenceUtils.getString(getContext(), "__openid");
        // The first call stores a random UUID, and later calls return that stored value until the
        // preference is cleared.
        if (openid.isEmpty()) {
            openid = UUID.randomUUID().toString();
            SharedPrefrenceUtils.saveString(getContext(), "__openid", openid);
        }
        return openid;
    }
}
