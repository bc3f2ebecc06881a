/*
 * Answers request code 4 by handing a getCyxz call with the fixed arguments "10004" and "0" to
 * NetManager, along with the view, the code and values[0] unboxed to int; other codes do nothing.
 */
package com.example.hasee.myapplication.model.model_service;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

public class Model_service_cyxz implements ICommonModel {
    @Override
    public void getData(ICommonView iCommonView,int isWhat,Object[] values) {
        switch (isWhat){
            case 4:
                NetManager.getInstance().netMethod(NetManager.getInstance().
                        getNetService().
                        getCyxz("10004","0"),iCommonView,isWhat,(int)values[0]);
                break;
        }
    }
}
