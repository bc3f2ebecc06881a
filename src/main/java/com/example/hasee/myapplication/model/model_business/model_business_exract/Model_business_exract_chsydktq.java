/*
 * getData has no body, so any request code passed in is ignored and the view gets nothing back
 * from this model.
 */
package com.example.hasee.myapplication.model.model_business.model_business_exract;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;

/*
 * 类功能描述：还商业贷款提取
 */
public class Model_business_exract_chsydktq implements ICommonModel{
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {

    }
}
