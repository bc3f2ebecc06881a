/*
 * Builds JSON bodies for two requests from positional arguments in t. In both, t[0] is unboxed as
 * the int passed last to NetManager.netMethod. Case 3 sends "grzh", "certinum", "tel" and a fixed
 * "flag" of "1" to getMessageCode, with the fixed second argument "7011". Case 4 sends eight
 * fields to getMmxg, ending with the caller's code from t[8]. Any other witchApi value sends
 * nothing.
 */
package com.example.hasee.myapplication.model.model_me;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心-功能-密码修改
 */

public class Model_me_mmxg implements ICommonModel {
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        switch (witchApi) {
            case 3: {
                String grzh1 = (String) t[1];
                String certinum = (String) t[2];
                String tel1 = (String) t[3];
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("grzh", grzh1);
                    jsonObject1.put("certinum", certinum);
                    jsonObject1.put("tel", tel1);
                    // The flag is a constant, so callers supply only t[1] to t[3] for this case.
                    jsonObject1.put("flag", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getMessageCode(jsonObject1.toString(), "7011"), view, witchApi, (int) t[0]);
                break;
            }
            case 4: {
                String grzh = (String) t[1];
                // The array order differs from the body order: t[2] (zjhm) becomes "certinum" and
                // t[3] (xm) becomes "xingming". Swapping them at the call site sends each value
                // under the wrong key.
                String zjhm = (String) t[2];
                String xm = (String) t[3];
                String tel = (String) t[4];
                String old_psd = (String) t[5];
                String psd = (String) t[6];
                // t[6] and t[7] are sent separately as "newqrypwd" and "cfmqrypwd"; nothing here
                // compares them.
                String psd2 = (String) t[7];
                String code = (String) t[8];
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("grzh", grzh);
                    jsonObject.put("xingming", xm);
                    jsonObject.put("certinum", zjhm);
                    jsonObject.put("tel", tel);
                    jsonObject.put("pwd", old_psd);
                    jsonObject.put("newqrypwd", psd);
                    jsonObject.put("cfmqrypwd", psd2);
                    jsonObject.put("mescode", code);
                } catch (JSONException e) {
                    // A failed put is only logged, and the request still goes out with the keys
                    // added so far.
                    e.printStackTrace();
                }
                NetManager.getInstance().netMethod(
                        NetManager.getInstance().getNetService()
                                .getMmxg(jsonObject.toString()), view, witchApi, (int) t[0]);
                break;
            }
        }
    }
}
