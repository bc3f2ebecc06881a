package com.example.hasee.myapplication.frame;

/**
 * 接口总的基础路径
 */
public class NetConfig {
    /**
     * 基础域名地址
     */

    public static String BASEURL = "http://weixin.fund-center.example/";

}
