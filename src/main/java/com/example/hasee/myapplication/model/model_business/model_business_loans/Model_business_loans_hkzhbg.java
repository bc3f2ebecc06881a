/*
 * Maps a witchApi number to one network request through the shared NetManager, in the same
 * positional-array style as the other models. Only branches 4, 8 and 9 act: 4 queries by the
 * contract number in t[1], 8 submits that number with the bank account in t[2], and 9 sends
 * account details to getZftqVertifyBank.
 */
package com.example.hasee.myapplication.model.model_business.model_business_loans;

import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Model_business_loans_hkzhbg implements ICommonModel{
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        JSONObject jsonObject;
        NetManager netManager;
        // Branches 1–3 and 5–7, and any number not listed, send nothing; t[0] is cast to int in
        // every branch that sends.
        switch (witchApi){
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                String jkhth=(String)t[1];
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("jkhtbh",jkhth);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                netManager.netMethod(netManager.getNetService().getHkzhbg(jsonObject.toString()),view,witchApi,((int) t[0]));
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                 // jkhth was declared in branch 4, and the switch body is one scope, so branch 8
                 // assigns it afresh instead of redeclaring; it is never read before this
                 // assignment.
                 jkhth=(String)t[1];
                String yhkh=(String)t[2];
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("jkhtbh",jkhth);
                    jsonObject.put("bankaccnum",yhkh);
                    jsonObject.put("flag","2");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                netManager.netMethod(netManager.getNetService().getHkzhbgSubmit(jsonObject.toString()),view,witchApi,((int) t[0]));
                break;
            case 9:
                String zhm=(String)t[1];
                String zh=(String)t[2];
                String yhlb1=(String)t[3];
                String zjlx1=(String)t[4];
                String zjhm5=(String)t[5];
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("acctname", zhm);
                    jsonObject.put("acctno", zh);
                    jsonObject.put("bankcode", yhlb1);
                    jsonObject.put("doctype", zjlx1);
                    jsonObject.put("idnum",zjhm5);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                // Unlike the other models' bank check, which pass "7016", this one passes "7013"
                // as the second argument.
                netManager.netMethod(netManager.getNetService().getZftqVertifyBank(jsonObject.toString(),"7013"),view,witchApi,((int) t[0]));
                break;
        }
    }
}
