/*
 * Wraps the private "config" SharedPreferences file. Strings are read and written directly, while
 * string lists and maps are stored as Gson JSON strings under one key.
 */
package com.example.hasee.myapplication.local_utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.hasee.myapplication.frame.BaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * 本地存储：字符串、字符串列表与映射（列表和映射以 JSON 保存）
 */
public class SharedPrefrenceUtils {

    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply saves asynchronously, so the value can be read at once in this process but may not
        // be on disk yet.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as "" here.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putStringList(Context context, String key, List<String> list) {
        saveString(context, key, new Gson().toJson(list));
    }

    public static List<String> getStringList(Context context, String key) {
        // The null default means a missing key yields null from Gson rather than an empty list.
        return new Gson().fromJson(getString(context, key, null), new TypeToken<List<String>>() {
        }.getType());
    }

    public static void putMap(Context context, String key, Map<String, String> map) {
        saveString(context, key, new Gson().toJson(map));
    }

    public static Map<String, String> getMap(Context context, String key) {
        // Likewise, a missing key gives null.
        return new Gson().fromJson(getString(context, key, null), new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public static void clearsp(String key) {
        // Uses the app context, so this works only after BaseApp.onCreate has run.
        sp(BaseApp.getContext()).edit().remove(key).apply();
    }
}
