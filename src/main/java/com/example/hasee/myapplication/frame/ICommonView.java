package com.example.hasee.myapplication.frame;

/**
 * 界面回调：t[0] 为返回的实体，t[1] 为 loadType
 */
public interface ICommonView {

    void onError(Throwable e);

    /**
     * Called on the main thread; t is always {bean, loadType}.
     */
    void onResponse(int witchApi, Object[] t);
}
