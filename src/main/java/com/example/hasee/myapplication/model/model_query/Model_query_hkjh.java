/*
 * For witchApi 4, sends the string in t[1] under the key "jkhtbh" to getHkjh. NetManager.netMethod
 * receives the body with the view, witchApi and t[0] unboxed as an int. Any other witchApi does
 * nothing.
 */
package com.example.hasee.myapplication.model.model_query;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询-还款计划
 */
public class Model_query_hkjh implements ICommonModel {
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        switch (witchApi) {
            case 4:
                String jkhth = (String) t[1];
                JSONObject jsonObject = new JSONObject();
                try {
                    // The local is named jkhth, but the key sent is "jkhtbh", matching the other
                    // loan queries.
                    jsonObject.put("jkhtbh", jkhth);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getHkjh(jsonObject.toString()), view, witchApi, (int) t[0]);
                break;
        }
    }
}
