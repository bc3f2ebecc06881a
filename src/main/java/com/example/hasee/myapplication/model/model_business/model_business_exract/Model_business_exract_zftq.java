/*
 * Turns a numbered request from a view into one network call. getData picks a branch by witchApi
 * and reads positional strings from t[1] onward. It packs them into a JSON body and hands the
 * matching service call to the shared NetManager instance, together with the view, witchApi and
 * the int in t[0]. Branches 8 and 12 pass image paths through BaseApp's aes helper before sending.
 * Branch 8 repeats the "685" and "01" constants that branch 10 sends with getGetUpList. No state
 * is kept between calls.
 */
package com.example.hasee.myapplication.model.model_business.model_business_exract;

import com.example.hasee.myapplication.bean.Bean_Photo;
import com.example.hasee.myapplication.frame.BaseApp;
import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class Model_business_exract_zftq implements ICommonModel {
    /**
     * Every branch that acts casts t[0] to int and the entries it reads to String, so t[0] must
     * hold an Integer, each of those entries must be a String or null, and t must be long enough
     * for the branch, or a ClassCastException or ArrayIndexOutOfBoundsException is thrown before
     * any request. The method returns nothing; the outcome is left to NetManager.netMethod, which
     * receives view, witchApi and t[0].
     */
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        JSONObject jsonObject;
        NetManager netManager;
        // Branches 2, 7, 11 and 13, and any number not listed, fall through without building or
        // sending anything.
        switch (witchApi){
            case 1:
                // Branch 1 expects t[1] id, t[2] wsywlch, t[3] qdwybs and t[4] the picture data,
                // which is stored as the bean's base64 field.
                String id=(String)t[1];
                String wsywlch=(String)t[2];
                String qdwybs=(String)t[3];
                String pics=(String)t[4];
                Bean_Photo bean_photo=new Bean_Photo();
                bean_photo.setId(id);
                bean_photo.setBase64(pics);
                bean_photo.setQdwybs(qdwybs);
                bean_photo.setWsywlch(wsywlch);
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("id",id);
                    jsonObject.put("qdwybs",qdwybs);
                    jsonObject.put("wsywlch", wsywlch);
                    jsonObject.put("base64", pics);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                // The upload body is Gson's rendering of bean_photo; with Gson's default settings
                // a field left null is omitted from the JSON rather than written as null.
                Gson gson = new Gson();
                String json= gson.toJson(bean_photo);
                netManager=NetManager.getInstance();
                netManager.netMethod(netManager.getNetService().getUpImage(json),view,witchApi,((int) t[0]));
                break;
            case 2:
                break;
            case 3:
                // Branch 3 expects t[1] grzh, t[2] certinum and t[3] tel, and adds a fixed flag of
                // "1".
                String grzh=(String)t[1];
                String certinum=(String)t[2];
                String tel=(String)t[3];
                JSONObject jsonObject8 = new JSONObject();
                // A JSONException here is only printed, so the request is still sent with whatever
                // keys were put before the failure; the same pattern holds in every branch.
                try {
                    jsonObject8.put("grzh",grzh);
                    jsonObject8.put("certinum",certinum);
                    jsonObject8.put("tel",tel);
                    jsonObject8.put("flag","1");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                // "7016" travels as a separate argument next to the body; branch 9 passes the same
                // value to getZftqVertifyBank.
                netManager.netMethod(netManager.getNetService().getMessageCode(jsonObject8.toString(),"7016"),view,witchApi,((int) t[0]));
                break;
            case 4:
                // The value read as grcx is sent under the key grzh.
                String grcx=(String)t[1];
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("grzh",grcx);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                netManager.netMethod(netManager.getNetService().getGjjzh(jsonObject.toString()),view,witchApi,((int) t[0]));
                break;
            case 5:
                String dwzh=(String)t[1];
                JSONObject jsonObject4 = new JSONObject();
                try {
                    jsonObject4.put("dwzh",dwzh);
                    jsonObject4.put("flag","1");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                netManager.netMethod(netManager.getNetService().getBankList(jsonObject4.toString()),view,witchApi,((int) t[0]));
                break;
            case 6:
                // Branch 6 reads twelve strings, t[1] to t[12], in a fixed order the caller must
                // match. For example, t[6] becomes buyhousename and t[12] becomes drawreasoncode1,
                // while drawreason "005", tqyy "07" and relation "01" are constants, not caller
                // input.
                String grzhye=(String)t[1];
                String grzh1=(String)t[2];
                String xm=(String)t[3];
                String zjhm=(String)t[4];
                String zjlx=(String)t[5];
                String xm1=(String) t[6];
                String zjhm3=(String)t[7];
                String zjlx3=(String)t[8];
                String poxm=(String)t[9];
                String pozjlxCode=(String)t[10];
                String pozjhm=(String)t[11];
                String zjhm2=(String)t[12];
                JSONObject jsonObject6 = new JSONObject();
                try {
                    jsonObject6.put("drawreason", "005");
                    jsonObject6.put("tqyy", "07");
                    jsonObject6.put("grzhye", grzhye);
                    jsonObject6.put("grzh", grzh1);
                    jsonObject6.put("xingming", xm);
                    jsonObject6.put("zjhm", zjhm);
                    jsonObject6.put("zjlx", zjlx);
                    jsonObject6.put("buyhousename", xm1);
                    jsonObject6.put("owncertinum", zjhm3);
                    jsonObject6.put("owncertitype", zjlx3);
                    jsonObject6.put("matename", poxm);
                    jsonObject6.put("matecertitype", pozjlxCode);
                    jsonObject6.put("matecertinum", pozjhm);
                    jsonObject6.put("relation", "01");
                    jsonObject6.put("drawreasoncode1", zjhm2);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                netManager.netMethod(netManager.getNetService().getZftqMoney(jsonObject6.toString()),view,witchApi,((int) t[0]));
                break;
            case 7:
                break;
            case 8:
                // Branch 8 reads nineteen strings, t[1] to t[19]; shifting any index sends a value
                // under the wrong key. For instance t[9] (zfje) is both drawamt in the body and
                // the second argument of getZftqSubmit.
                String qdwybss=(String)t[1];
                String imagepath=(String)t[2];
                String cxzh1=(String)t[3];
                String cxlx1=(String)t[4];
                String zjhm4=(String)t[5];
                String zhye=(String)t[6];
                String dwzh1=(String)t[7];
                String shyy=(String)t[8];
                String zfje=(String)t[9];
                String yhlb=(String)t[10];
                String xm8=(String)t[11];
                String skzh=(String)t[12];
                String xm2=(String)t[13];
                String poxm1=(String)t[14];
                String pozjlx=(String)t[15];
                String pozjhm1=(String)t[16];
                String fwzl=(String)t[17];
                String sjhm=(String)t[18];
                String instcode=(String)t[19];
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("wsdzdafl", "01");
                    jsonObject.put("qdwybs", qdwybss);
                    jsonObject.put("wsywlch", "685");
                    // Only the encrypted form of the image path goes into actmp2048.
                    jsonObject.put("actmp2048", BaseApp.getInstance().aes.encrypt(imagepath));
                    jsonObject.put("accnum", cxzh1);
                    jsonObject.put("certitype", cxlx1);
                    jsonObject.put("certinum", zjhm4);
                    jsonObject.put("bal", zhye);
                    jsonObject.put("unitaccnum", dwzh1);
                    jsonObject.put("drawreasoncode1", shyy);
                    // The empty strings for drawreasoncode2, paperrelation and firstflag still
                    // appear in the body as keys with empty values.
                    jsonObject.put("drawreasoncode2", "");
                    jsonObject.put("drawreason", "005");
                    jsonObject.put("drawamt", zfje);
                    jsonObject.put("paperrelation", "");
                    jsonObject.put("payerbankcode", yhlb);
                    jsonObject.put("payeebankaccnm0", xm8);
                    jsonObject.put("payeebankacc0", skzh);
                    jsonObject.put("accname", xm2);
                    jsonObject.put("firstflag", "");
                    jsonObject.put("tqyy", "07");
                    jsonObject.put("matename", poxm1);
                    jsonObject.put("matecertitype", pozjlx);
                    jsonObject.put("matecertinum", pozjhm1);
                    jsonObject.put("houseaddr", fwzl);
                    jsonObject.put("sjhm", sjhm);
                    jsonObject.put("instcode", instcode);
                    // The bank code from t[10] is written to both payerbankcode and payeebankcode.
                    jsonObject.put("payeebankcode", yhlb);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                netManager.netMethod(netManager.getNetService().getZftqSubmit(jsonObject.toString(),zfje),view,witchApi,((int) t[0]));
                break;
            case 9:
                // Branch 9 expects t[1] account name, t[2] account number, t[3] bank code, t[4]
                // document type and t[5] id number, mapped to acctname, acctno, bankcode, doctype
                // and idnum.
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
                netManager.netMethod(netManager.getNetService().getZftqVertifyBank(jsonObject.toString(),"7016"),view,witchApi,((int) t[0]));
                break;
            case 10:
                jsonObject = new JSONObject();
                try {
                    // Branch 10 reads nothing from t except t[0]; its constants match the wsywlch
                    // and wsdzdafl values that branch 8 submits.
                    jsonObject.put("prodcode", "685");
                    jsonObject.put("wsdzdafl", "01");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                netManager.netMethod(netManager.getNetService().getGetUpList(jsonObject.toString()),view,witchApi,((int) t[0]));
                break;
            case 11:
                break;
            case 12:
                String imgPath=(String)t[1];
                jsonObject = new JSONObject();
                try {
                    // Branch 12 sends only the encrypted form of the path in t[1] under imgpath.
                    jsonObject.put("imgpath", BaseApp.getInstance().aes.encrypt(imgPath));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                netManager=NetManager.getInstance();
                netManager.netMethod(netManager.getNetService().getDeleteImage(jsonObject.toString()),view,witchApi,((int) t[0]));
                break;
            case 13:
                break;
        }

    }
}
