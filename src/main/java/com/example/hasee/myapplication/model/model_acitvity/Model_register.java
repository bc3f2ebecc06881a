package com.example.hasee.myapplication.model.model_acitvity;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册
 */

public class Model_register implements ICommonModel {

    /**
     * Code 3 requests an SMS code; code 8 submits the registration that uses it. Other codes send
     * nothing.
     */
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        switch (witchApi) {
            // Expects t[1] certinum, t[2] tel; flag is fixed at "1" and "7010" (register) is
            // passed as the second argument to getMessageCode.
            case 3: {
                String certinum = (String) t[1];
                String tel = (String) t[2];
                // A null certinum or tel removes that key, so the request goes without it.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("certinum", certinum);
                    jsonObject.put("tel", tel);
                    jsonObject.put("flag", "1");
                } catch (JSONException e) {
                    // The request is still sent with the fields put so far.
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getMessageCode(jsonObject.toString(), "7010"), view, witchApi, (int) t[0]);
                break;
            }
            // Array order is t[1] certificate number, t[2] name, t[3] tel, t[4] SMS code.
            case 8: {
                String zjhm = (String) t[1];
                String xm = (String) t[2];
                String tel = (String) t[3];
                String code = (String) t[4];
                // A null value leaves its key out of the JSON.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("certinum", zjhm);
                    jsonObject.put("xingming", xm);
                    jsonObject.put("tel", tel);
                    jsonObject.put("mescode", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getRegister(jsonObject.toString()), view, witchApi, (int) t[0]);
                break;
            }
        }
    }
}
