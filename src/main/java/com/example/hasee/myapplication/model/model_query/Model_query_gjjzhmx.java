/*
 * For witchApi 4, reads a start date, end date and account from t[1] to t[3], puts them under
 * "begdate", "enddate" and "grzh", and sends the body via getGjjzhmx. NetManager.netMethod
 * receives it with the view, witchApi and the int t[0].
 */
package com.example.hasee.myapplication.model.model_query;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询-公积金账户明细
 */

public class Model_query_gjjzhmx implements ICommonModel {
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        switch (witchApi) {
            case 4:
                String start = (String) t[1];
                String end = (String) t[2];
                // The account comes last in t but first in the body, so callers must pass start,
                // end, account in that order.
                String grzh = (String) t[3];
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("grzh", grzh);
                    jsonObject.put("begdate", start);
                    jsonObject.put("enddate", end);
                } catch (JSONException e) {
                    // On failure the body may lack some keys, yet it is still sent.
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getGjjzhmx(jsonObject.toString()), view, witchApi, (int) t[0]);
                break;
        }
    }
}
