/*
 * getData is empty: whatever witchApi and arguments arrive, the call returns immediately and
 * nothing is sent.
 */
package com.example.hasee.myapplication.model.model_business;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;

public class Model_business_loans implements ICommonModel{
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {

    }
}
