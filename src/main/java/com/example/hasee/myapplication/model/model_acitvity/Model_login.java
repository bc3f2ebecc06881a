package com.example.hasee.myapplication.model.model_acitvity;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */

public class Model_login implements ICommonModel {

    /**
     * Code 2 logs in; code 3 fetches the captcha image. Other codes send nothing.
     */
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        switch (witchApi) {
            // Expects t[1] ID number, t[2] password, t[3] captcha text; the captcha goes in the
            // second parameter, not in the JSON.
            case 2: {
                String zjhm = (String) t[1];
                String pwd = (String) t[2];
                String code = (String) t[3];
                // A null ID number or password leaves that key out of the JSON.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("certinum", zjhm);
                    jsonObject.put("pwd", pwd);
                } catch (JSONException e) {
                    // The login is still sent with whatever fields got in.
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getLogin(jsonObject.toString(), code), view, witchApi, (int) t[0]);
                break;
            }
            // No arguments beyond t[0].
            case 3:
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getMessageimg(), view, witchApi, (int) t[0]);
                break;
        }
    }
}
