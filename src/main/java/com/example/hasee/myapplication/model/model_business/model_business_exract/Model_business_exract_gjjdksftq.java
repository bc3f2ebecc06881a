/*
 * Builds one JSON request per witchApi value (4, 5, 6, 8, 9 and 10) from the positional Object
 * array and hands its text to a NetManager service call. Slot 0 is always cast to Integer and
 * passed last to netMethod together with the view and the same witchApi. The remaining slots are
 * strings whose meaning depends on the case. Business code 685 and category 02 are fixed here, and
 * the same values appear in the attachment list, the submission and the amount check.
 */
package com.example.hasee.myapplication.model.model_business.model_business_exract;

import com.example.hasee.myapplication.frame.BaseApp;
import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 类功能描述：公积金贷款首付提取
 */
public class Model_business_exract_gjjdksftq implements ICommonModel{
    @Override
    public void getData(ICommonView view, int witchApi, Object[] t) {
        // There is no default branch, so a witchApi outside 4, 5, 6, 8, 9 and 10 builds nothing
        // and sends nothing.
        switch (witchApi) {
        case 4:
            // Case 4 expects {Integer, account, contract number, phone}, so the array needs at
            // least 4 entries or an ArrayIndexOutOfBoundsException is thrown; a non-String slot
            // throws ClassCastException.
            String grzh = (String) t[1];
            String jkhth = (String) t[2];
            String tel = (String) t[3];
            JSONObject jsonObject = new JSONObject();
            try {
                // With Android's org.json, putting a null value removes the key, so a null slot
                // makes the field disappear from the JSON rather than be sent as null.
                jsonObject.put("grzh", grzh);
                // The local is jkhth but the key sent is jkhtbh; the server sees only the key.
                jsonObject.put("jkhtbh", jkhth);
                jsonObject.put("sjhm", tel);

            } catch (JSONException e) {
                // The exception is only printed; execution continues and the request is still sent
                // with whatever keys were put before the failure.
                e.printStackTrace();
            }
            NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getGjjdksftq(jsonObject.toString()), view, witchApi,
                    (Integer) t[0]);
            break;
        case 5://获取开户银行列表
            // Case 5 reads only slot 1 as the unit account; flag is always the fixed string 1.
            String dwzh = (String) t[1];
            JSONObject jsonObject4 = new JSONObject();
            try {
                jsonObject4.put("dwzh", dwzh);
                jsonObject4.put("flag", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getBankList(jsonObject4.toString()), view, witchApi,
                    (Integer) t[0]);
            break;
        case 6://获取附件上传列表
            // Case 6 reads no strings, so a one-element array holding the Integer is enough;
            // prodcode 685 and wsdzdafl 02 match the values case 8 submits.
            JSONObject jsonObject3 = new JSONObject();
            try {
                jsonObject3.put("prodcode", "685");
                jsonObject3.put("wsdzdafl","02");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getGetUpList(jsonObject3.toString()), view, witchApi,
                    (Integer) t[0]);
            break;
        case 8: //提交提取申请
            // Case 8 reads slots 1 to 21, so the caller's array must have 22 entries in exactly
            // this order; shifting one slot sends every later value under the wrong key.
            String qdwybs = (String) t[1];
            String imagepath = (String) t[2];
            String Grzh1 = (String) t[3];
            String Zjlx = (String) t[4];
            String Zjhm = (String) t[5];
            String Zhye = (String) t[6];
            String Dwzh = (String) t[7];
            // Slot 8 feeds drawreasoncode1 and is separate from slot 5, which is sent as certinum.
            String Zjhm1 = (String) t[8];
            String sqje = (String) t[9];
            String bankcode = (String) t[10];
            String Xingming = (String) t[11];
            String bankzh = (String) t[12];
            String Xm = (String) t[13];
            String Poxm = (String) t[14];
            String pozjlx = (String) t[15];
            String Pozjhm = (String) t[16];
            String Tel = (String) t[17];
            String accinstcode = (String) t[18];
            String Gfsfk = (String) t[19];
            String Dkffrq = (String) t[20];
            String djqje = (String) t[21];
            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("wsdzdafl","02");
                jsonObject2.put("qdwybs", qdwybs);
                jsonObject2.put("wsywlch", "685");
                // Only the image path is passed through the app-wide aes object from BaseApp;
                // every other field is sent as given.
                jsonObject2.put("actmp2048", BaseApp.getInstance().aes.encrypt(imagepath));
                jsonObject2.put("accnum",Grzh1);//个人公积金账号
                jsonObject2.put("certitype", Zjlx);//证件类型
                jsonObject2.put("certinum", Zjhm);//证件号码
                jsonObject2.put("bal", Zhye);//账户余额
                jsonObject2.put("unitaccnum", Dwzh);//单位公积金账号
                jsonObject2.put("drawreasoncode1", Zjhm1);//证明材料编号(房屋房权证编号)
                jsonObject2.put("drawreasoncode2","");//证明材料号码2
                // drawreason 009 and tqyy 15 are fixed and are the same pair case 10 sends, so the
                // amount check and the submission carry identical reason codes.
                jsonObject2.put("drawreason","009");//提取原因
                jsonObject2.put("drawamt", sqje);//提取金额
                jsonObject2.put("paperrelation","");//提取人与申请人关系
                jsonObject2.put("payerbankcode", bankcode);//收款银行代码（中心）
                jsonObject2.put("payeebankaccnm0", Xingming);//收款人银行账号户名
                jsonObject2.put("payeebankacc0",bankzh);//收款人银行账号
                jsonObject2.put("accname", Xm);//申请人姓名
                jsonObject2.put("firstflag","");//是否首次购房
                jsonObject2.put("tqyy","15");//提取原因代码
                jsonObject2.put("matename",Poxm);//配偶姓名
                jsonObject2.put("matecertitype",pozjlx);//配偶证件类型
                jsonObject2.put("matecertinum",Pozjhm);//配偶证件号码
                jsonObject2.put("sjhm",Tel);//手机号码
                jsonObject2.put("instcode",accinstcode);//分中心编号
                jsonObject2.put("buyhousetype","1");//购房资金来源
                jsonObject2.put("buyhouseamt",Gfsfk);//购房款
                jsonObject2.put("buyhousedate",Dkffrq);//购房日期
                jsonObject2.put("loansum",djqje);//贷款金额

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The requested amount travels twice: inside the JSON as drawamt and as a separate
            // second argument to getGjjdksftqSubmit.
            NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getGjjdksftqSubmit(jsonObject2.toString(),sqje), view, witchApi,
                    (Integer) t[0]);
            break;
        case 9://银行卡验证绑定

            // Case 9 expects slots 1 to 5 as holder name, account, bank code, document type and ID
            // number; the second argument is always 7016, the same as in
            // Model_business_exract_ltxtq.
            String name = (String) t[1];
            String zh = (String) t[2];
            String bankcode1 = (String) t[3];
            String Zjlx2 = (String) t[4];
            String Zjhm2 = (String) t[5];
            JSONObject jsonObject7 = new JSONObject();
            try {
                jsonObject7.put("acctname", name);
                jsonObject7.put("acctno", zh);
                jsonObject7.put("bankcode",bankcode1);
                jsonObject7.put("doctype", Zjlx2);
                jsonObject7.put("idnum", Zjhm2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getZftqVertifyBank(jsonObject7.toString(), "7016"), view, witchApi, (Integer) t[0]);
            break;
        case 10: //根据所填信息校验金额
            // Case 10 reads slots 1 to 11, so the array needs 12 entries. Slot 1 is sent three
            // times, as drawreasoncode1, owncertinum and zjhm.
            String zjhm = (String) t[1];
            String zjlx = (String) t[2];
            // Local names differ from the keys they fill: xm from slot 3 goes out as xingming, the
            // local xingming from slot 7 as buyhousename, and code from slot 5 as matecertitype.
            String xm = (String) t[3];
            String poxm = (String) t[4];
            String code = (String) t[5];
            String pozjhm = (String) t[6];
            String xingming = (String) t[7];
            String gfsfk = (String) t[8];
            String dkffrq = (String) t[9];
            String zhye = (String) t[10];
            String Grzh = (String) t[11];
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("drawreason","009");
                jsonObject1.put("tqyy","15");
                // relation is fixed at 01 here, while case 8 sends no relation key at all.
                jsonObject1.put("relation", "01");//与本人关系
                jsonObject1.put("drawreasoncode1", zjhm);//证明材料编号
                jsonObject1.put("owncertinum", zjhm);//本人证件号码
                jsonObject1.put("owncertitype", zjlx);//本人证件类型
                jsonObject1.put("matename", poxm);//配偶姓名
                jsonObject1.put("matecertitype", code);//配偶证件类型
                jsonObject1.put("matecertinum", pozjhm);//配偶证件号码
                jsonObject1.put("buyhousename", xingming);//购房合同人姓名
                jsonObject1.put("buyhouseamt", gfsfk);//购房款
                jsonObject1.put("buyhousedate", dkffrq);//购房日期
                jsonObject1.put("grzhye", zhye);//公积金账号余额
                jsonObject1.put("grzh", Grzh);//公积金账号
                jsonObject1.put("firstflag","");//是否首次取款 （可为空）
                jsonObject1.put("xingming", xm);//姓名
                jsonObject1.put("zjhm", zjhm);//证件号码
                jsonObject1.put("zjlx", zjlx);//证件类型
                jsonObject1.put("prodcode", "685");//业务大类
                jsonObject1.put("buyhousetype", "1");//购房资金来源
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NetManager.getInstance().netMethod(NetManager.getInstance().getNetService().getGjjdksftqMoney(jsonObject1.toString()), view, witchApi,
                    (Integer) t[0]);
            break;
        }
    }
}
