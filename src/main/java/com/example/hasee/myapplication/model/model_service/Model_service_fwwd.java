/*
 * Answers request code 4 by sending a parameterless getFwwd call through NetManager with the view,
 * the code and values[0] unboxed to int; other codes are ignored.
 */
package com.example.hasee.myapplication.model.model_service;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

public class Model_service_fwwd implements ICommonModel {
    @Override
    public void getData(ICommonView iCommonView,int isWhat,Object[] values) {
        switch (isWhat){
            case 4:
                NetManager.getInstance().netMethod(NetManager.getInstance().
                        getNetService().
                        getFwwd(),iCommonView,isWhat,(int)values[0]);
                break;
        }
    }
}
