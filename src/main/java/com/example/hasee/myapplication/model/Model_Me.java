package com.example.hasee.myapplication.model;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

/**
 * 个人中心
 */

public class Model_Me implements ICommonModel {

    /**
     * Only code 4 is handled: the version check started from the "版本更新" row. t[0] is the int
     * passed to netMethod.
     */
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        switch (witchApi) {
            case 4:
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getBbgx(), view, witchApi, (int) t[0]);
                break;
        }
    }
}
