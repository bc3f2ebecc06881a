package com.example.hasee.myapplication.frame;

import com.example.hasee.myapplication.bean.Bean_Login;
import com.example.hasee.myapplication.bean.Bean_MessageCode;
import com.example.hasee.myapplication.bean.Bean_Submit;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_gjjdksftq;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_gjjdksftq_money;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_banklist;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_money;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_hkzhbg;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_tqhk;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_tqhkmoney;
import com.example.hasee.myapplication.bean.bean_business.Bean_upImage;
import com.example.hasee.myapplication.bean.bean_me.Bean_login_messageimg;
import com.example.hasee.myapplication.bean.bean_me.Bean_me_bbgx;
import com.example.hasee.myapplication.bean.bean_me.Bean_me_wdyw;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Dkjd;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Dkzh;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzh;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzhmx;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Hkjh;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Hkmx;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Tqcx;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Cyxz;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Dklp;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Fwwd;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_News;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Newss;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_ywzh;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 服务接口类
 */
public interface INetService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0202./gateway")
    Observable<Bean_Login> getLogin(@Field("ybmapMessage") String message, @Field("imgcheckid") String yanzhengma);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0201./gateway")
    Observable<Bean_Submit> getRegister(@Field("ybmapMessage") String message);

    /**
     * 修改密码 A0204
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0204./gateway")
    Observable<Bean_Submit> getMmxg(@Field("ybmapMessage") String message);

    /**
     * 重置密码 A0203
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0203./gateway")
    Observable<Bean_Submit> getMmcz(@Field("ybmapMessage") String message);

    /**
     * 短信确认 A0205
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0205./gateway")
    Observable<Bean_Submit> getDxqyjy(@Field("ybmapMessage") String message);

    /**
     * （根据不同的类型）获取验证码 A0208
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0208./gateway")
    Observable<Bean_MessageCode> getMessageCode(@Field("ybmapMessage") String message, @Field("buztype") String buztype);

    /**
     * 获取登录图片 A0210
     */
    @POST("miapp/app00024001.A0210./gateway")
    Observable<Bean_login_messageimg> getMessageimg();

    /**
     * 版本号核验 A0206
     */
    @POST("miapp/app00024001.A0206./gateway")
    Observable<Bean_me_bbgx> getBbgx();

    /**
     * 我的业务 A0517
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0517./gateway")
    Observable<Bean_me_wdyw> getWdyw(@Field("ybmapMessage") String message);

    /**
     * 业务进度查询 A0518
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0518./gateway")
    Observable<Bean_Submit> getWdywCx(@Field("ybmapMessage") String message);

    /**
     * 公积金新闻咨询列表 A0101
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0101./gateway")
    Observable<Bean_Service_News> getNews(@Field("buztype") String buztype, @Field("classification") String classification, @Field("pagenum") String pagenum);

    /**
     * 房产忠告列表 A0110
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0110./gateway")
    Observable<Bean_Service_Cyxz> getCyxz(@Field("classification") String classification, @Field("pagenum") String pagenum);

    /**
     * 公积金咨询详情 A0102
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0102./gateway")
    Observable<Bean_Service_Newss> getNewss(@Field("titleId") String titleId);

    /**
     * 业务指南列表 A0105
     */
    @POST("miapp/app00024001.A0105./gateway")
    Observable<Bean_Service_ywzh> getYwzn();

    /**
     * 房屋网点 A0107
     */
    @POST("miapp/app00024001.A0107./gateway")
    Observable<Bean_Service_Fwwd> getFwwd();

    /**
     * 贷款流程 A0106
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0106./gateway")
    Observable<Bean_Service_Dklp> getDklp(@Field("ybmapMessage") String message);

    /**
     * 公积金账户 A0301
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0301./gateway")
    Observable<Bean_Query_Gjjzh> getGjjzh(@Field("ybmapMessage") String message);

    /**
     * 公积金账目明细 A0302
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0302./gateway")
    Observable<Bean_Query_Gjjzhmx> getGjjzhmx(@Field("ybmapMessage") String message);

    /**
     * 贷款账户 A0401
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0401./gateway")
    Observable<Bean_Query_Dkzh> getDkzh(@Field("ybmapMessage") String message);

    /**
     * 贷款进度 A0403
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0403./gateway")
    Observable<Bean_Query_Dkjd> getDkjd(@Field("ybmapMessage") String message);

    /**
     * 还款记录 - A0402
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0402./gateway")
    Observable<Bean_Query_Hkmx> getHkmx(@Field("ybmapMessage") String message);

    /**
     * 还款计划 - A0405
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0405./gateway")
    Observable<Bean_Query_Hkjh> getHkjh(@Field("ybmapMessage") String message);

    /**
     * 提前查询  A0503
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0503./gateway")
    Observable<Bean_Query_Tqcx> getTqcx(@Field("ybmapMessage") String message);

    /**
     * 公积金贷款还款账户变更 A0501
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0501./gateway")
    Observable<Bean_business_loans_hkzhbg> getHkzhbg(@Field("ybmapMessage") String message);

    /**
     * 还款账户变更提交 - A0504
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0504./gateway")
    Observable<Bean_Submit> getHkzhbgSubmit(@Field("ybmapMessage") String message);

    /**
     * 上传资料 A0500
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0500./gateway")
    Observable<Bean_upImage> getUpImage(@Field("ybmapMessage") String message);

    /**
     * 提前还款 A0509
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0509./gateway")
    Observable<Bean_business_loans_tqhk> getTqhk(@Field("ybmapMessage") String message);

    /**
     * 提前还款计算 - A0513
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0513./gateway")
    Observable<Bean_business_loans_tqhkmoney> getTqhkMoney(@Field("ybmapMessage") String message);

    /**
     * 提前还款提交 - A0514
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0514./gateway")
    Observable<Bean_Submit> getTqhkSubmit(@Field("ybmapMessage") String message, @Field("money") String money);

    /**
     * 获取银行列表 - A0502
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0502./gateway")
    Observable<Bean_business_exract_zftq_banklist> getBankList(@Field("ybmapMessage") String message);

    /**
     * 正式提取计算  A0505
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0505./gateway")
    Observable<Bean_business_exract_zftq_money> getZftqMoney(@Field("ybmapMessage") String message);

    /**
     * 正式提取银行卡核验 - A0507
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0507./gateway")
    Observable<Bean_Submit> getZftqVertifyBank(@Field("ybmapMessage") String message, @Field("buztype") String buztype);

    /**
     * 正式提取提交 - A0508
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0508./gateway")
    Observable<Bean_Submit> getZftqSubmit(@Field("ybmapMessage") String message, @Field("money") String money);

    /**
     * 上传资料的列表 - A0506
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0506./gateway")
    Observable<Bean_business_exract_zftq_uplist> getGetUpList(@Field("ybmapMessage") String message);

    /**
     * 删除上传的图片 - A05001
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A05001./gateway")
    Observable<Bean_Submit> getDeleteImage(@Field("ybmapMessage") String message);

    /**
     * 公积金贷款资格信息提取展示 - A0510
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0510./gateway")
    Observable<Bean_business_exract_gjjdksftq> getGjjdksftq(@Field("ybmapMessage") String message);

    /**
     * 公积金贷款额度信息提取金额获取 - A0511
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0511./gateway")
    Observable<Bean_business_exract_gjjdksftq_money> getGjjdksftqMoney(@Field("ybmapMessage") String message);

    /**
     * 公积金贷款额度信息提取信息提交 - A0512
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0512./gateway")
    Observable<Bean_Submit> getGjjdksftqSubmit(@Field("ybmapMessage") String message, @Field("money") String money);

    /**
     * 离退休人员提取信息 - A0515
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0515./gateway")
    Observable<Bean_business_exract_gjjdksftq> getLtxtq(@Field("ybmapMessage") String message);

    /**
     * 离退休人员提取提交 - A0516
     */
    @FormUrlEncoded
    @POST("miapp/app00024001.A0516./gateway")
    Observable<Bean_Submit> getLtxtqSubmit(@Field("ybmapMessage") String message, @Field("money") String money);

    /**
     * 底部文件下载更新app
     */
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);


}
