/*
 * getData is empty: any witchApi and arguments are ignored, and nothing is requested or reported
 * to the view.
 */
package com.example.hasee.myapplication.model.model_me;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;

/**
 * 个人中心-功能-消息通知-消息通知设置
 */

public class Model_me_xxqdtssz implements ICommonModel {
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {

    }
}
