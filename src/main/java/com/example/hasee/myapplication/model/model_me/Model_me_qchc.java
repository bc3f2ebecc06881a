/*
 * getData has an empty body, so every call returns at once, with no request and no callback to the
 * view.
 */
package com.example.hasee.myapplication.model.model_me;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;

/**
 * 个人中心-功能-清除缓存
 */

public class Model_me_qchc implements ICommonModel {

    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {

    }
}
