package com.example.hasee.myapplication.gateway;

import com.example.hasee.myapplication.GatewayTestBase;
import com.example.hasee.myapplication.bean.Bean_Login;
import com.example.hasee.myapplication.bean.Bean_MessageCode;
import com.example.hasee.myapplication.bean.Bean_Submit;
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
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Dklp;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_News;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_Newss;
import com.example.hasee.myapplication.bean.bean_service.Bean_Service_ywzh;
import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.model.Model_Home;
import com.example.hasee.myapplication.model.model_acitvity.Model_forget;
import com.example.hasee.myapplication.model.model_acitvity.Model_login;
import com.example.hasee.myapplication.model.model_acitvity.Model_register;
import com.example.hasee.myapplication.model.model_business.model_business_loans.Model_business_loans_hkzhbg;
import com.example.hasee.myapplication.model.model_me.Model_me_bbgx;
import com.example.hasee.myapplication.model.model_me.Model_me_dxqyjc;
import com.example.hasee.myapplication.model.model_me.Model_me_mmxg;
import com.example.hasee.myapplication.model.model_me.Model_me_wdyw;
import com.example.hasee.myapplication.model.model_query.Model_query_dkjd;
import com.example.hasee.myapplication.model.model_query.Model_query_dkzh;
import com.example.hasee.myapplication.model.model_query.Model_query_gjjzh;
import com.example.hasee.myapplication.model.model_query.Model_query_gjjzhmx;
import com.example.hasee.myapplication.model.model_query.Model_query_hkjh;
import com.example.hasee.myapplication.model.model_query.Model_query_hkmx;
import com.example.hasee.myapplication.model.model_query.Model_query_tqcx;
import com.example.hasee.myapplication.model.model_service.Model_service_dklp;
import com.example.hasee.myapplication.model.model_service.Model_service_ywzn;
import com.example.hasee.myapplication.model.model_service.Model_service_zxgk;

import org.junit.Test;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The gateway stand-in's user, query, service and my-business calls, driven through the app's
 * own models as the screens call them.
 */
public class UserAndQueryCallsTest extends GatewayTestBase {

    private static final String OK = "000000";
    private static final String ZW = "210402198503121235";
    private static final String ZW_GRZH = "101000123456";
    private static final String ZW_TEL = "13841311234";
    private static final String LOAN = "DK2018000123";

    /** Logs in through a fresh captcha, as LoginActivity does. */
    private Bean_Login login(String zjhm, String pwd) throws Exception {
        Bean_login_messageimg image = call(new Model_login(), 3);
        assertEquals(OK, image.getRecode());
        return call(new Model_login(), 2, zjhm, pwd, gateway.store.captcha);
    }

    /** Asks for an SMS code and returns it (what the person reads on the phone). */
    private String smsCode(ICommonModel model, int witchApi, Object... args) throws Exception {
        Bean_MessageCode sent = call(model, witchApi, args);
        assertEquals(sent.getMsg(), OK, sent.getRecode());
        return gateway.store.smsCodes.get((String) args[args.length - 1]);
    }

    /** The info of the row with this name in a list of {name, title, info} rows, or null. */
    private static String info(List<?> rows, String name) throws Exception {
        for (Object row : rows) {
            if (row.getClass().getMethod("getName").invoke(row).equals(name)) {
                return (String) row.getClass().getMethod("getInfo").invoke(row);
            }
        }
        return null;
    }

    @Test
    public void loginChecksCaptchaAndPassword() throws Exception {
        call(new Model_login(), 3);
        String captcha = gateway.store.captcha;
        Bean_Login bean = call(new Model_login(), 2, ZW, "abc123", captcha.equals("0000") ? "1111" : "0000");
        assertEquals("100001", bean.getRecode());
        bean = call(new Model_login(), 2, ZW, "abc999", captcha);
        assertEquals("100002", bean.getRecode());
        // the captcha is used up by the attempt
        bean = call(new Model_login(), 2, ZW, "abc123", captcha);
        assertEquals("100001", bean.getRecode());

        bean = login(ZW, "abc123");
        assertEquals(OK, bean.getRecode());
        assertEquals(ZW_GRZH, bean.getGrzh());
        assertEquals(ZW_TEL, bean.getPhone());
        assertEquals(LOAN, bean.getJkhtbh());
        assertEquals("2", bean.getTranstype());
    }

    @Test
    public void registerSendsPasswordForLogin() throws Exception {
        String wf = "210404199211252628";
        String tel = "13700000001";
        Bean_MessageCode refused = call(new Model_register(), 3, ZW, tel);
        assertEquals("100007", refused.getRecode());
        refused = call(new Model_register(), 3, "110101199003077777", tel);
        assertEquals("100008", refused.getRecode());

        String code = smsCode(new Model_register(), 3, wf, tel);
        Bean_Submit bean = call(new Model_register(), 8, wf, "王芳", tel, code.equals("000000") ? "111111" : "000000");
        assertEquals("100003", bean.getRecode());
        bean = call(new Model_register(), 8, wf, "王小芳", tel, code);
        assertEquals("100008", bean.getRecode());
        bean = call(new Model_register(), 8, wf, "王芳", tel, code);
        assertEquals(bean.getMsg(), OK, bean.getRecode());
        // the code is used up
        assertNotEquals(OK, ((Bean_Submit) call(new Model_register(), 8, wf, "王芳", tel, code)).getRecode());

        String pwd = gateway.store.find("users", "zjhm", wf).get("pwd").getAsString();
        Bean_Login user = login(wf, pwd);
        assertEquals(OK, user.getRecode());
        assertEquals("101000345678", user.getGrzh());
        assertEquals(tel, user.getPhone());
        assertEquals("1992-11-25", user.getBirthday());
    }

    @Test
    public void resetAndChangePassword() throws Exception {
        Bean_MessageCode refused = call(new Model_forget(), 3, ZW, "13900000000");
        assertEquals("100009", refused.getRecode());
        String code = smsCode(new Model_forget(), 3, ZW, ZW_TEL);
        Bean_Submit bean = call(new Model_forget(), 8, "张伟", ZW, ZW_TEL, "new111", "new222", code);
        assertEquals("100005", bean.getRecode());
        bean = call(new Model_forget(), 8, "李娜", ZW, ZW_TEL, "new111", "new111", code);
        assertEquals("100004", bean.getRecode());
        bean = call(new Model_forget(), 8, "张伟", ZW, ZW_TEL, "new111", "new111", code);
        assertEquals(bean.getMsg(), OK, bean.getRecode());
        assertEquals("100002", login(ZW, "abc123").getRecode());
        assertEquals(OK, login(ZW, "new111").getRecode());

        code = smsCode(new Model_me_mmxg(), 3, ZW_GRZH, ZW, ZW_TEL);
        bean = call(new Model_me_mmxg(), 4, ZW_GRZH, ZW, "张伟", ZW_TEL, "abc123", "new333", "new333", code);
        assertEquals("100002", bean.getRecode());
        bean = call(new Model_me_mmxg(), 4, ZW_GRZH, ZW, "张伟", ZW_TEL, "new111", "n3", "n3", code);
        assertEquals("100006", bean.getRecode());
        bean = call(new Model_me_mmxg(), 4, ZW_GRZH, ZW, "张伟", ZW_TEL, "new111", "new333", "new333", code);
        assertEquals(bean.getMsg(), OK, bean.getRecode());
        assertEquals(OK, login(ZW, "new333").getRecode());
    }

    @Test
    public void smsSigningFollowsStoredState() throws Exception {
        // 张伟 is not signed (transtype "2"): cancelling is refused, signing works once
        assertEquals("100010", ((Bean_Submit) call(new Model_me_dxqyjc(), 8, ZW_GRZH, ZW_TEL, "2")).getRecode());
        assertEquals("100009", ((Bean_Submit) call(new Model_me_dxqyjc(), 8, ZW_GRZH, "13900000000", "1")).getRecode());
        assertEquals(OK, ((Bean_Submit) call(new Model_me_dxqyjc(), 8, ZW_GRZH, ZW_TEL, "1")).getRecode());
        assertEquals("100010", ((Bean_Submit) call(new Model_me_dxqyjc(), 8, ZW_GRZH, ZW_TEL, "1")).getRecode());
        assertEquals("1", login(ZW, "abc123").getTranstype());
    }

    @Test
    public void fundAccountRecordsAndWithdrawalsByPeriod() throws Exception {
        Bean_Query_Gjjzh account = call(new Model_query_gjjzh(), 4, ZW_GRZH);
        assertEquals(OK, account.getRecode());
        assertEquals("01", account.getZjlx());
        assertEquals("49430.49", info(account.getResult(), "grzhye"));
        assertEquals("正常", info(account.getResult(), "transdes2"));
        assertEquals("200001", ((Bean_Query_Gjjzh) call(new Model_query_gjjzh(), 4, "999")).getRecode());

        Bean_Query_Gjjzhmx records = call(new Model_query_gjjzhmx(), 4, "2026-09-01", "2026-11-30", ZW_GRZH);
        assertEquals(3, records.getResult().size());
        Bean_Query_Gjjzhmx.ResultBean heading = records.getResult().get(0).get(0);
        assertEquals("summarydes", heading.getName());
        assertEquals("2026年11月汇缴", heading.getInfo());
        records = call(new Model_query_gjjzhmx(), 4, "2026-11-30", "2026-09-01", ZW_GRZH);
        assertEquals("200002", records.getRecode());

        Bean_Query_Tqcx draws = call(new Model_query_tqcx(), 4, "2026-01-01", "2026-12-31", "101000234567");
        assertEquals(1, draws.getResult().size());
        assertEquals("9000.00", draws.getResult().get(0).get(2).getInfo());
        draws = call(new Model_query_tqcx(), 4, "2026-09-01", "2026-12-31", "101000234567");
        assertEquals(0, draws.getResult().size());
    }

    @Test
    public void loanAccountRepaymentsAndPlan() throws Exception {
        Bean_Query_Dkzh loan = call(new Model_query_dkzh(), 4, LOAN);
        assertEquals(OK, loan.getRecode());
        String dkye = info(loan.getResult(), "dkye");
        assertEquals("2.85", info(loan.getResult(), "dkll"));
        assertEquals("200001", ((Bean_Query_Dkzh) call(new Model_query_dkzh(), 4, "DK0")).getRecode());
        assertEquals("09", ((Bean_Query_Dkjd) call(new Model_query_dkjd(), 4, LOAN)).getResult().get(0).getInfo());

        Bean_Query_Hkmx repayments = call(new Model_query_hkmx(), 4, "2026-10-01", "2026-12-31", LOAN);
        assertEquals(2, repayments.getResult().size());
        assertEquals("2026-11-20", repayments.getResult().get(0).get(0).getInfo());

        // the plan runs from the next due day to period 240 and pays off the balance
        Bean_Query_Hkjh plan = call(new Model_query_hkjh(), 4, LOAN);
        List<List<Bean_Query_Hkjh.ResultBean>> periods = plan.getResult();
        assertEquals(139, periods.size());
        assertEquals("102", info(periods.get(0), "dqqc"));
        assertEquals("2026-12-20", info(periods.get(0), "hkrq"));
        assertEquals("240", info(periods.get(138), "dqqc"));
        BigDecimal principal = BigDecimal.ZERO;
        for (List<Bean_Query_Hkjh.ResultBean> period : periods) {
            principal = principal.add(new BigDecimal(info(period, "yhbj")));
        }
        assertEquals(new BigDecimal(dkye), principal);
    }

    @Test
    public void newsPagesArticlesAndServiceLists() throws Exception {
        Bean_Service_News page = call(new Model_Home(), 4, "5501", "100021", 0);
        assertEquals(10, page.getResult().size());
        page = call(new Model_Home(), 4, "5501", "100021", 1);
        assertEquals(1, page.getResult().size());
        page = call(new Model_Home(), 4, "5501", "100021", 2);
        assertEquals(OK, page.getRecode());
        assertEquals(0, page.getResult().size());

        Bean_Service_News overview = call(new Model_Home(), 4, "5501", "100011", 0);
        Bean_Service_Newss article = call(new Model_service_zxgk(), 10, overview.getResult().get(0).getTitleId());
        assertTrue(article.getResult().get(0).getContent().startsWith("<p>"));
        assertNotEquals(OK, ((Bean_Service_Newss) call(new Model_service_zxgk(), 10, "none")).getRecode());

        Bean_Service_ywzh guides = call(new Model_service_ywzn(), 4);
        assertEquals("0", guides.getRecode());
        for (int i = 0; i < 3; i++) {
            assertEquals("$$$$$$$$", guides.getData().get(i).getPid());
        }
        Bean_Service_Dklp buildings = call(new Model_service_dklp(), 4, "1", "建设银行");
        assertEquals(1, buildings.getResult().size());
        buildings = call(new Model_service_dklp(), 4, "2", "");
        assertEquals(0, buildings.getResult().size());
    }

    @Test
    public void versionCheckNamesServedPackage() throws Exception {
        Bean_me_bbgx bean = call(new Model_me_bbgx(), 4);
        assertEquals("V1.1.0", bean.getResult().getVersion_number());
        HttpURLConnection conn = (HttpURLConnection) new URL(bean.getResult().getDownload_url()).openConnection();
        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            assertEquals('P', in.read());
            assertEquals('K', in.read());
        }
    }

    @Test
    public void myBusinessListsAndCancelsSubmission() throws Exception {
        String today = LocalDate.now().toString();
        assertEquals(0, ((Bean_me_wdyw) call(new Model_me_wdyw(), 4, today, today, ZW_GRZH)).getResult().size());

        // a repayment account change: card check, then submit
        String card = "6217000730007654326";
        assertEquals(OK, ((Bean_Submit) call(new Model_business_loans_hkzhbg(), 9, "张伟", card, "105", "01", ZW)).getRecode());
        assertEquals(OK, ((Bean_Submit) call(new Model_business_loans_hkzhbg(), 8, LOAN, card)).getRecode());
        assertEquals(card, info(((Bean_Query_Dkzh) call(new Model_query_dkzh(), 4, LOAN)).getResult(), "hkzh"));

        Bean_me_wdyw list = call(new Model_me_wdyw(), 4, today, today, ZW_GRZH);
        assertEquals(1, list.getResult().size());
        assertEquals("01", info(list.getResult().get(0), "wsywclzt"));
        String before = LocalDate.now().minusDays(1).toString();
        assertEquals(0, ((Bean_me_wdyw) call(new Model_me_wdyw(), 4, LocalDate.now().minusDays(30).toString(), before, ZW_GRZH)).getResult().size());
        assertEquals(0, ((Bean_me_wdyw) call(new Model_me_wdyw(), 4, today, today, "101000234567")).getResult().size());

        // cancelling takes the change back, once
        String rwbh = info(list.getResult().get(0), "rwbh");
        assertEquals(OK, ((Bean_Submit) call(new Model_me_wdyw(), 10, rwbh)).getRecode());
        assertEquals("200005", ((Bean_Submit) call(new Model_me_wdyw(), 10, rwbh)).getRecode());
        list = call(new Model_me_wdyw(), 4, today, today, ZW_GRZH);
        assertEquals("09", info(list.getResult().get(0), "wsywclzt"));
        assertEquals("6217000730001234562", info(((Bean_Query_Dkzh) call(new Model_query_dkzh(), 4, LOAN)).getResult(), "hkzh"));
    }
}
