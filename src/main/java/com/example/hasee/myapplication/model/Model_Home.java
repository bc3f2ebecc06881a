package com.example.hasee.myapplication.model;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

/**
 * 首页
 */

public class Model_Home implements ICommonModel {

    /**
     * Only code 4 is handled: the news list shown on the home page.
     */
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        switch (witchApi) {
            case 4:
                // Expects t[1] buztype, t[2] classification (Strings) and t[3] the page as an int.
                String buztype = (String) t[1];
                String classification = (String) t[2];
                // A plain cast, so t[3] must be an Integer; a Long or String throws
                // ClassCastException.
                int page = (int) t[3];
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getNews(buztype, classification, page + ""), view, witchApi, (int) t[0]);
                break;
        }
    }
}
