package com.example.hasee.myapplication.model;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;

/**
 * 账户查询
 */

public class Model_query implements ICommonModel {

    /**
     * Left empty: the screen makes no request, so nothing is sent and the view gets no callback.
     */
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {

    }
}
