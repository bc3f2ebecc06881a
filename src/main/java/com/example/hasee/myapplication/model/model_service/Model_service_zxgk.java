/*
 * Serves two request codes through NetManager: code 4 asks getNews for the list at page "0" for a
 * business type and classification, and code 10 passes a string id to getNewss; both forward the
 * view, the code and values[0], and other codes do nothing.
 */
package com.example.hasee.myapplication.model.model_service;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

public class Model_service_zxgk implements ICommonModel {

    @Override
    public void getData(ICommonView iCommonView,int isWhat,Object[] values) {
        switch (isWhat){
            case 4:
                // Code 4 reads values as [Integer, String buztype, String classification] and always
                // requests page "0".
                String buztype=(String)values[1];
                String classification=(String) values[2];
                NetManager.getInstance().netMethod(NetManager.getInstance().
                        getNetService().
                        getNews(buztype,classification,"0"),iCommonView,isWhat,(int)values[0]);
                break;
            case 10:
                // For code 10, values is read as [Integer, String id]; values[0] is passed on just
                // as for code 4.
                String id=(String) values[1];
                NetManager.getInstance().netMethod(NetManager.getInstance().
                        getNetService().
                        getNewss(id),iCommonView,isWhat,(int)values[0]);
                break;
        }
    }
}
