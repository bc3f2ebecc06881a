/*
 * For witchApi 4, wraps the string in t[1] as "jkhtbh" in a JSON body. It sends that body via
 * getDkjd through NetManager.netMethod with the view, witchApi and the int t[0]. Other values send
 * nothing.
 */
package com.example.hasee.myapplication.model.model_query;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询-贷款进度
 */

public class Model_query_dkjd implements ICommonModel {
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        switch (witchApi) {
            case 4:
                String jkhtbh = (String) t[1];
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("jkhtbh", jkhtbh);
                } catch (JSONException e) {
                    // A failed put is only logged, and the request still goes out with an empty
                    // "{}" body.
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getDkjd(jsonObject.toString()), view, witchApi, (int) t[0]);
                break;
        }
    }
}
