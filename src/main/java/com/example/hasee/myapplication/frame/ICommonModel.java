/*
 * Implementations send a screen's numbered request and deliver the answer through the given view.
 */
package com.example.hasee.myapplication.frame;

/**
 * 数据层：t[0] 为 loadType，其后为界面传入的参数
 */
public interface ICommonModel {

    void getData(ICommonView view, int witchApi, Object[] t);
}
