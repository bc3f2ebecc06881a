package com.example.hasee.myapplication.model.model_service;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

public class Model_service_zcfg implements ICommonModel {
    @Override
    public void getData(ICommonView iCommonView,int isWhat,Object[] values) {
        switch (isWhat){
            case 4:
                // Same layout as the news request: [Integer, String category, String keyword,
                // Integer page].
                String category=(String)values[1];
                String keyword=(String) values[2];
                int page=(int)values[3];
                NetManager.getInstance().netMethod(NetManager.getInstance().
                        getNetService().
                        getNews(category,keyword,page+""),iCommonView,isWhat,(int)values[0]);
                break;
        }
    }
}
