/*
 * Sends one request with no body: for witchApi 4 it hands getBbgx() from the shared NetManager
 * service to netMethod, along with the view, witchApi and t[0].
 */
package com.example.hasee.myapplication.model.model_me;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

/**
 * 个人中心-功能-版本更新
 */

public class Model_me_bbgx implements ICommonModel {
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        switch (witchApi) {
            case 4:
                // Only t[0] is read, unboxed as an int. Any other witchApi value sends nothing and
                // calls nothing on the view.
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getBbgx(), view, witchApi, (int) t[0]);
                break;
        }
    }
}
