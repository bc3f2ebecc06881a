/*
 * Implements the model interface with an empty getData, so no request code triggers any call.
 */
package com.example.hasee.myapplication.model.model_service;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;

public class Model_service_zxly implements ICommonModel {
    @Override
    public void getData(ICommonView iCommonView,int isWhat,Object[]values) {
    }
}
