/*
 * Builds and sends one request per witchApi through the shared NetManager, reading caller values
 * from t by position and t[0] as an int. Branch 4 queries by contract number, 5 posts a
 * calculation request, 6 asks getGetUpList for the list tied to "687" and "99", and 8 submits.
 * Branch 9 checks bank account details. Branch 8 reuses those two constants as wsywlch and
 * wsdzdafl and sends an encrypted image path.
 */
package com.example.hasee.myapplication.model.model_business.model_business_loans;

import com.example.hasee.myapplication.frame.BaseApp;
import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Model_business_loans_tqhk implements ICommonModel {
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        JSONObject jsonObject;
        NetManager netManager;
        // Branches 1–3, 7 and 10–13, and any number not listed, send nothing.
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
                netManager.netMethod(netManager.getNetService().getTqhk(jsonObject.toString()),view,witchApi,((int) t[0]));
                break;
            case 5:
                // Branch 5 reads eleven strings; the contract number sits at t[4] here, not t[1]
                // as in branch 4, and reuses the jkhth variable declared in branch 4's shared
                // switch scope.
                String je1=(String)t[1];
                String je2=(String)t[2];
                String je3=(String)t[3];
                jkhth=(String)t[4];
                String skyh=(String)t[5];
                String fkzh1=(String)t[6];
                String fkzh2=(String)t[7];
                String fkzhhm=(String)t[8];
                String hkfs=(String)t[9];
                String code=(String)t[10];
                String dkqs=(String)t[11];
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("repaytolamt",je1);
                    jsonObject.put("ahdrepayamt",je2);
                    jsonObject.put("cashsum",je3);
                    jsonObject.put("loancontrcode",jkhth);
                    jsonObject.put("newdedbankcode",skyh);
                    jsonObject.put("dedbankaccnum",fkzh1);
                    jsonObject.put("payerbankacc0",fkzh2);
                    jsonObject.put("payerbankaccnm0",fkzhhm);
                    jsonObject.put("newrepaymode",hkfs);
                    jsonObject.put("repaytype",code);
                    // settlemode "5" and stepseqno "0" are fixed by this branch; branch 8 keeps
                    // settlemode "5" but sends stepseqno "9".
                    jsonObject.put("settlemode","5");
                    jsonObject.put("stepseqno","0");
                    jsonObject.put("newloanterm",dkqs);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                netManager.netMethod(netManager.getNetService().getTqhkMoney(jsonObject.toString()),view,witchApi,((int) t[0]));
                break;
            case 6:
                jsonObject = new JSONObject();
                try {
                    // These constants must stay in step with the wsywlch and wsdzdafl values
                    // branch 8 submits.
                    jsonObject.put("prodcode", "687");
                    jsonObject.put("wsdzdafl", "99");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                netManager.netMethod(netManager.getNetService().getGetUpList(jsonObject.toString()),view,witchApi,((int) t[0]));
                break;
            case 7:
                break;
            case 8:
                // Branch 8 reads twenty strings, t[1] to t[20], in a fixed order the caller must
                // match; for example t[16] (Je3) is repaytolamt and t[20] is the image path.
                String Je1=(String)t[1];
                String Je2=(String)t[2];
                String Fkzh1=(String)t[3];
                String bankcode=(String)t[4];
                String Jkhtbh1=(String)t[5];
                String Fkzhhm1=(String)t[6];
                String Jkhtbh2=(String)t[7];
                String Skyh=(String)t[8];
                String Dkqs=(String)t[9];
                String Hkfs=(String)t[10];
                String Fkzh3=(String)t[11];
                String Fkzhhm2=(String)t[12];
                String Shlx=(String)t[13];
                String Shbj=(String)t[14];
                String Shfx=(String)t[15];
                String Je3=(String)t[16];
                String Code=(String)t[17];
                String Je4=(String)t[18];
                String qdwybs=(String)t[19];
                String actmp2048=(String)t[20];
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("wsdzdafl", "99");
                    jsonObject.put("qdwybs", qdwybs);
                    jsonObject.put("wsywlch", "687");
                    // Only the aes-encrypted form of t[20] is sent under actmp2048.
                    jsonObject.put("actmp2048", BaseApp.getInstance().aes.encrypt(actmp2048));
                    jsonObject.put("ahdrepayamt",Je1);
                    jsonObject.put("cashsum",Je2);
                    jsonObject.put("dedbankaccnum",Fkzh1);
                    jsonObject.put("dedbankcode",bankcode);
                    // The contract number is taken twice from separate entries, t[5] for jkhtbh
                    // and t[7] for loancontrcode, so the caller supplies it at both positions.
                    jsonObject.put("jkhtbh",Jkhtbh1);
                    jsonObject.put("jkrxm",Fkzhhm1);
                    jsonObject.put("loancontrcode",Jkhtbh2);
                    jsonObject.put("newdedbankcode",Skyh);
                    jsonObject.put("newloanterm",Dkqs);
                    jsonObject.put("newrepaymode",Hkfs);
                    jsonObject.put("payerbankacc0",Fkzh3);
                    jsonObject.put("payerbankaccnm0",Fkzhhm2);
                    jsonObject.put("repayint",Shlx);
                    jsonObject.put("repayorder", "1");
                    jsonObject.put("repayprin", Shbj);
                    jsonObject.put("repaypun", Shfx);
                    jsonObject.put("repaytolamt",Je3);
                    jsonObject.put("repaytype",Code);
                    jsonObject.put("settlemode", "5");
                    jsonObject.put("stepseqno", "9");
                    // transfsum "0.00", shttermflag "0" and repayorder "1" are fixed here
                    // regardless of input.
                    jsonObject.put("transfsum", "0.00");
                    jsonObject.put("shttermflag","0");
                    jsonObject.put("tqqbhkje",Je4);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                // Je3 appears both as repaytolamt in the body and as the second argument of
                // getTqhkSubmit.
                netManager.netMethod(netManager.getNetService().getTqhkSubmit(jsonObject.toString(),Je3),view,witchApi,((int) t[0]));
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
                // Sends acctname, acctno, bankcode, doctype and idnum from t[1]–t[5] with "7016",
                // the same shape as the withdrawal model's bank check.
                netManager.netMethod(netManager.getNetService().getZftqVertifyBank(jsonObject.toString(),"7016"),view,witchApi,((int) t[0]));
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
        }
    }
}
