/*
 * Answers request code 4 by asking getNews for a page of items filtered by business type and
 * classification, then passing the call to NetManager; other codes do nothing.
 */
package com.example.hasee.myapplication.model.model_service;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

public class Model_service_xwdt implements ICommonModel {
    @Override
    public void getData(ICommonView iCommonView,int isWhat,Object[] values) {
        switch (isWhat){
            case 4:
                // Expects values as [Integer, String buztype, String classification, Integer page].
                String buztype=(String)values[1];
                String classification=(String) values[2];
                // The page arrives as an Integer and is sent as a string built by concatenation,
                // so 2 becomes "2".
                int page=(int)values[3];
                NetManager.getInstance().netMethod(NetManager.getInstance().
                        getNetService().
                        getNews(buztype,classification,page+""),iCommonView,isWhat,(int)values[0]);
                break;
        }
    }
}
