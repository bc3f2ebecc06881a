package com.example.hasee.myapplication.model.model_acitvity;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;

/**
 * 主界面
 */

public class Model_Main implements ICommonModel {

    /**
     * Left empty: the screen makes no request, so nothing is sent and the view gets no callback.
     */
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {

    }
}
