/*
 * Policy and regulation list that adds nothing to RvAdapter_service_news and reuses its layout,
 * its binding and its titleId click callback.
 */
package com.example.hasee.myapplication.adapter.adapter_service;

import android.content.Context;

import com.example.hasee.myapplication.bean.bean_service.Bean_Service_News;

import java.util.List;

/**
 * 政策法规列表：与新闻列表相同，每行显示标题和发布时间，点击回传文章的 titleId
 */
public class RvAdapter_service_zcfg extends RvAdapter_service_news {

    /**
     * Passes both arguments straight to the parent, which stores the list by reference.
     */
    public RvAdapter_service_zcfg(List<Bean_Service_News.ResultBean> list, Context context) {
        super(list, context);
    }
}
