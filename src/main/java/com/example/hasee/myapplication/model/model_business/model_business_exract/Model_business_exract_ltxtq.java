/*
 * Packs positional strings from the argument array into a JSON object for each witchApi value (4,
 * 5, 6, 8, 9) and passes its text to a NetManager service call, along with the view, witchApi and
 * the Integer cast from slot 0. Unlike Model_business_exract_gjjdksftq, it uses business code 686,
 * and it takes the wsdzdafl category and the draw reason codes from the caller rather than fixing
 * them.
 */
package com.example.hasee.myapplication.model.model_business.model_business_exract;

import com.example.hasee.myapplication.frame.BaseApp;
import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Model_business_exract_ltxtq implements ICommonModel {
	@Override
	public void getData(ICommonView view, int witchApi, Object[] t) {
		// The switch has no default, so any other witchApi value returns without sending anything.
		switch (witchApi) {
		case 4:
			// Case 4 needs only {Integer, account}; an array shorter than 2 throws
			// ArrayIndexOutOfBoundsException.
			String grzh = (String) t[1];
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("grzh", grzh);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			NetManager.getInstance().netMethod(
					NetManager.getInstance().getNetService()
							.getLtxtq(jsonObject.toString()), view, witchApi,
					(Integer) t[0]);
			break;
		case 5:// 获取开户银行列表
			// Case 5 is identical to the bank-list case in Model_business_exract_gjjdksftq: unit
			// account from slot 1, with flag fixed at 1.
			String dwzh = (String) t[1];
			JSONObject jsonObject4 = new JSONObject();
			try {
				jsonObject4.put("dwzh", dwzh);
				jsonObject4.put("flag", "1");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			NetManager.getInstance().netMethod(
					NetManager.getInstance().getNetService()
							.getBankList(jsonObject4.toString()), view,
					witchApi, (Integer) t[0]);
			break;
		case 6:// 获取附件上传列表

			// The caller picks the attachment category through slot 1; prodcode stays fixed at
			// 686, matching the wsywlch sent on submission.
			String wsdzdafl1 = (String) t[1];
			JSONObject jsonObject3 = new JSONObject();
			try {
				jsonObject3.put("prodcode", "686");
				jsonObject3.put("wsdzdafl", wsdzdafl1);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			NetManager.getInstance().netMethod(
					NetManager.getInstance().getNetService()
							.getGetUpList(jsonObject3.toString()), view,
					witchApi, (Integer) t[0]);
			break;
		case 8:// 提交提取申请

			// Case 8 reads slots 1 to 18, so the array needs 19 entries. Slot 1 is the category,
			// and slot 3 holds the plain value that is encrypted before sending.
			String wsdzdafl = (String) t[1];
			String qdwybs = (String) t[2];
			String actmp2048 = (String) t[3];
			String accnum = (String) t[4];
			String certitype = (String) t[5];
			String certinum = (String) t[6];
			String bal = (String) t[7];
			String unitaccnum = (String) t[8];
			String drawreason = (String) t[9];
			String drawamt = (String) t[10];
			String payerbankcode = (String) t[11];
			String payeebankaccnm0 = (String) t[12];
			String payeebankacc0 = (String) t[13];
			String accname = (String) t[14];
			String tqyy = (String) t[15];
			String sjhm = (String) t[16];
			String instcode = (String) t[17];
			String remark = (String) t[18];

			JSONObject jsonObject1 = new JSONObject();
			try {
				jsonObject1.put("wsdzdafl", wsdzdafl);
				jsonObject1.put("qdwybs", qdwybs);
				jsonObject1.put("wsywlch", "686");
				// The value is encrypted with BaseApp's shared aes object; the other fields go out
				// unencrypted.
				jsonObject1.put("actmp2048", BaseApp.getInstance().aes.encrypt(actmp2048));
				jsonObject1.put("accnum", accnum);//个人公积金账号
				jsonObject1.put("certitype", certitype);//证件类型
				jsonObject1.put("certinum", certinum);//证件号码
				jsonObject1.put("bal", bal);//账户余额
				jsonObject1.put("unitaccnum", unitaccnum);//单位公积金账号
				// The keys given empty strings are still present in the JSON, because only a null
				// value would remove a key.
				jsonObject1.put("drawreasoncode1", "");//证明材料编号(房屋房权证编号)
				jsonObject1.put("drawreasoncode2", "");//证明材料号码2
				// drawreason and tqyy come from slots 9 and 15 here, so the caller controls the
				// reason codes.
				jsonObject1.put("drawreason", drawreason);//提取原因
				jsonObject1.put("drawamt", drawamt);//提取金额
				jsonObject1.put("paperrelation", "");//提取人与申请人关系
				jsonObject1.put("payerbankcode", payerbankcode);//收款银行代码（中心）
				jsonObject1.put("payeebankaccnm0", payeebankaccnm0);//收款人银行账号户名
				jsonObject1.put("payeebankacc0", payeebankacc0);//收款人银行账号
				jsonObject1.put("accname", accname);//申请人姓名
				jsonObject1.put("firstflag", "");// 是否首次购房
				jsonObject1.put("tqyy", tqyy);// 提取原因代码
				jsonObject1.put("sjhm", sjhm); // 手机号码
				jsonObject1.put("instcode", instcode); // 分中心编号
				jsonObject1.put("relation", "");// 提取人与申请人关系
				jsonObject1.put("remark",remark);// 备注
				// The same bank code from slot 11 is sent under both payerbankcode and
				// payeebankcode.
				jsonObject1.put("payeebankcode", payerbankcode);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// drawamt is sent inside the JSON and also as the second argument to getLtxtqSubmit.
			NetManager.getInstance().netMethod(
					NetManager.getInstance().getNetService()
							.getLtxtqSubmit(jsonObject1.toString(), drawamt), view,
					witchApi, (Integer) t[0]);
			break;
		case 9:// 银行卡验证绑定

			// Case 9 matches the card-binding case of Model_business_exract_gjjdksftq: slots 1 to
			// 5 fill the five fields, and 7016 is always the second argument.
			String name = (String) t[1];
			String zh = (String) t[2];
			String bankcode1 = (String) t[3];
			String Zjlx2 = (String) t[4];
			String Zjhm2 = (String) t[5];
			JSONObject jsonObject7 = new JSONObject();
			try {
				jsonObject7.put("acctname", name);
				jsonObject7.put("acctno", zh);
				jsonObject7.put("bankcode", bankcode1);
				jsonObject7.put("doctype", Zjlx2);
				jsonObject7.put("idnum", Zjhm2);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			NetManager
					.getInstance()
					.netMethod(
							NetManager.getInstance().getNetService()
									.getZftqVertifyBank(jsonObject7.toString(), "7016"),
							view, witchApi, (Integer) t[0]);
			break;
		}
	}
}
