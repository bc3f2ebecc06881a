/*
 * getData does nothing with its arguments, so calling it sends no request and never calls back
 * into the view.
 */
package com.example.hasee.myapplication.model.model_me;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;

/**
 * 个人中心-功能-消息通知-消息中心
 */

public class Model_me_xxzx implements ICommonModel {
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {

    }
}
