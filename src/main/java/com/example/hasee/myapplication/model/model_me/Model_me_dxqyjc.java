/*
 * Builds JSON request bodies from the positional arguments in t and sends each through
 * NetManager.netMethod with the view, witchApi and the int in t[0]. Case 4 sends only "grzh" to
 * getGjjzh, the same request Model_query_gjjzh makes. Case 8 sends "grzh", "sjhm" and "trantype"
 * to getDxqyjy. Other witchApi values do nothing.
 */
package com.example.hasee.myapplication.model.model_me;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心-功能-短信签约解除
 */

public class Model_me_dxqyjc implements ICommonModel {
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        switch (witchApi) {
            case 4:
                // The cases have no braces and share one scope, so names here (grzh1, jsonObject)
                // must differ from those in case 8.
                String grzh1 = (String) t[1];
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("grzh", grzh1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getGjjzh(jsonObject.toString()), view, witchApi, (int) t[0]);
                break;

            case 8:
                String grzh = (String) t[1];
                // t[2] is sent as "sjhm" and t[3] as "trantype", so callers must keep this order.
                String tel = (String) t[2];
                String code = (String) t[3];
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("grzh", grzh);
                    jsonObject1.put("sjhm", tel);
                    jsonObject1.put("trantype", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getDxqyjy(jsonObject1.toString()), view, witchApi, (int) t[0]);
                break;
        }
    }
}
