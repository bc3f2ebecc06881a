/*
 * Builds a JSON body from positional arguments in t and sends it through NetManager.netMethod with
 * the view, witchApi and the int in t[0]. Case 4 sends an account plus begin and end dates to
 * getWdyw. Case 10 sends a single "rwbh" value to getWdywCx. Other witchApi values send nothing.
 */
package com.example.hasee.myapplication.model.model_me;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心-功能-我的业务
 */

public class Model_me_wdyw implements ICommonModel {
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        switch (witchApi) {
            case 4:
                String start = (String) t[1];
                String end = (String) t[2];
                // Unlike the query models, which use "grzh", this sends the account from t[3]
                // under the key "accnum". Callers pass start, end, then account.
                String grzh = (String) t[3];
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("accnum", grzh);
                    jsonObject.put("begdate", start);
                    jsonObject.put("enddate", end);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getWdyw(jsonObject.toString()), view, witchApi, (int) t[0]);
                break;

            case 10:
                // The unbraced cases share one scope, hence the separate name jsonObject1.
                String bh = (String) t[1];
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("rwbh", bh);
                } catch (JSONException e) {
                    // If put fails, the exception is only logged and an empty body is still sent.
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getWdywCx(jsonObject1.toString()), view, witchApi, (int) t[0]);
                break;
        }
    }
}
