package com.example.hasee.myapplication.gateway;

import com.example.hasee.myapplication.GatewayTestBase;
import com.example.hasee.myapplication.bean.Bean_Submit;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_gjjdksftq;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_gjjdksftq_money;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_banklist;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_money;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist2;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_hkzhbg;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_tqhk;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_loans_tqhkmoney;
import com.example.hasee.myapplication.bean.bean_business.Bean_upImage;
import com.example.hasee.myapplication.bean.bean_me.Bean_me_wdyw;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Dkjd;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Dkzh;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzh;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Hkmx;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Tqcx;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_gjjdksftq;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_ltxtq;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_zftq;
import com.example.hasee.myapplication.model.model_business.model_business_loans.Model_business_loans_hkzhbg;
import com.example.hasee.myapplication.model.model_business.model_business_loans.Model_business_loans_tqhk;
import com.example.hasee.myapplication.model.model_me.Model_me_wdyw;
import com.example.hasee.myapplication.model.model_query.Model_query_dkjd;
import com.example.hasee.myapplication.model.model_query.Model_query_dkzh;
import com.example.hasee.myapplication.model.model_query.Model_query_hkmx;
import com.example.hasee.myapplication.model.model_query.Model_query_tqcx;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The gateway stand-in's business calls (uploads, bank cards, withdrawals, repayment account
 * change, early repayment), driven through the app's own models with the screens' arguments.
 */
public class BusinessCallsTest extends GatewayTestBase {

    private static final String OK = "000000";
    private static final String TODAY = LocalDate.now().toString();
    // 李娜: no loan
    private static final String LN = "210403199007082346";
    private static final String LN_GRZH = "101000234567";
    private static final String LN_CARD = "6222600210011234567";
    // 张伟: a loan, repaid from a card at bank 105
    private static final String ZW = "210402198503121235";
    private static final String ZW_GRZH = "101000123456";
    private static final String LOAN = "DK2018000123";
    private static final String ZW_CARD = "6217000730001234562";

    /** A row's info by name, for any of the beans' {name, info} rows. */
    private static String info(List<?> rows, String name) throws Exception {
        for (Object row : rows) {
            if (name.equals(row.getClass().getMethod("getName").invoke(row))) {
                return (String) row.getClass().getMethod("getInfo").invoke(row);
            }
        }
        return null;
    }

    private static BigDecimal amount(List<?> rows, String name) throws Exception {
        return new BigDecimal(info(rows, name));
    }

    private static String code(Object bean) throws Exception {
        return (String) bean.getClass().getMethod("getRecode").invoke(bean);
    }

    /** Uploads one photo for a document item, as the camera screen does; answers the bean. */
    private static Bean_upImage upload(Bean_business_exract_zftq_uplist list, String id) throws Exception {
        return call(new Model_business_exract_zftq(), 1, id, list.getWsywlch(), list.getQdwybs(),
                Base64.getMimeEncoder().encodeToString(("photo of " + id).getBytes("UTF-8")));
    }

    /** The document items of an upload list answer. */
    private static List<Bean_business_exract_zftq_uplist2> docs(Bean_business_exract_zftq_uplist list) {
        return new Gson().fromJson(list.getResult().get(0).getInfo(), new TypeToken<List<Bean_business_exract_zftq_uplist2>>() {
        }.getType());
    }

    /** Uploads every mandatory item's photos except those of the item skipped; answers the paths joined with "~". */
    private static String uploadAll(Bean_business_exract_zftq_uplist list, String skip) throws Exception {
        List<String> paths = new ArrayList<>();
        for (Bean_business_exract_zftq_uplist2 doc : docs(list)) {
            if (doc.getType().equals("1") && !doc.getId().equals(skip)) {
                for (int i = 0; i < Integer.parseInt(doc.getCounts()); i++) {
                    Bean_upImage image = upload(list, doc.getId());
                    assertEquals(image.getMsg(), OK, image.getRecode());
                    paths.add(image.getImgpath());
                }
            }
        }
        return String.join("~", paths);
    }

    private static Bean_Submit rentSubmit(Bean_business_exract_zftq_uplist list, String paths, String amount, String card) throws Exception {
        return call(new Model_business_exract_zftq(), 8, list.getQdwybs(), paths, LN_GRZH, "01", LN, "30146.50", "200100002",
                LN, amount, "0111", "李娜", card, "李娜", "", "", "", "新抚区裕民路1号", "13904131234", "00042");
    }

    @Test
    public void rentWithdrawalChecksDocumentsCardAndAmountThenLowersBalance() throws Exception {
        Model_business_exract_zftq zftq = new Model_business_exract_zftq();
        Bean_Query_Gjjzh account = call(zftq, 4, LN_GRZH);
        BigDecimal balance = amount(account.getResult(), "grzhye");

        // the document list opens an application; photos beyond an item's count are refused, deleted ones free a place
        Bean_business_exract_zftq_uplist list = call(zftq, 10);
        assertEquals(OK, list.getRecode());
        String idCard = docs(list).get(0).getId();
        String paths = uploadAll(list, "02");
        assertNotEquals(OK, upload(list, idCard).getRecode());
        String first = paths.split("~")[0];
        assertEquals(OK, ((Bean_Submit) call(zftq, 12, first)).getRecode());
        assertNotEquals(OK, ((Bean_Submit) call(zftq, 12, first)).getRecode());
        paths = paths.split("~")[1] + "~" + upload(list, idCard).getImgpath();

        // the bank list names every slot of the screen's spinner
        Bean_business_exract_zftq_banklist banks = call(zftq, 5, "200100002");
        assertNotNull(banks.getResult().get(0).getInfo().get_$0111());
        assertNotNull(banks.getResult().get(0).getInfo().get_$0714());

        Bean_business_exract_zftq_money money = call(zftq, 6, balance.toString(), LN_GRZH, "李娜", LN, "01", "李娜", LN, "01", "", "", "", LN);
        BigDecimal drawamt = amount(money.getResult(), "drawamt");
        assertTrue(drawamt.signum() > 0 && drawamt.remainder(new BigDecimal(100)).signum() == 0);

        // a mandatory document missing, then the card not checked
        Bean_Submit refused = rentSubmit(list, paths, drawamt.toString(), LN_CARD);
        assertTrue(refused.getMsg(), refused.getMsg().contains("租赁合同"));
        paths = paths + "~" + uploadAll(list, idCard);
        assertNotEquals(OK, rentSubmit(list, paths, drawamt.toString(), LN_CARD).getRecode());

        // card check: wrong number, another person's name, then the right card
        assertNotEquals(OK, ((Bean_Submit) call(zftq, 9, "李娜", "6222600210011234568", "0111", "01", LN)).getRecode());
        assertNotEquals(OK, ((Bean_Submit) call(zftq, 9, "张伟", LN_CARD, "0111", "01", LN)).getRecode());
        assertEquals(OK, ((Bean_Submit) call(zftq, 9, "李娜", LN_CARD, "0111", "01", LN)).getRecode());

        assertNotEquals(OK, rentSubmit(list, paths, drawamt.add(new BigDecimal(100)).toString(), LN_CARD).getRecode());
        Bean_Submit done = rentSubmit(list, paths, drawamt.toString(), LN_CARD);
        assertEquals(done.getMsg(), OK, done.getRecode());
        assertNotEquals(OK, rentSubmit(list, paths, "100", LN_CARD).getRecode());

        // balance lowered, withdrawal recorded, business listed, this year's rent allowance used
        account = call(zftq, 4, LN_GRZH);
        assertEquals(0, balance.subtract(drawamt).compareTo(amount(account.getResult(), "grzhye")));
        Bean_Query_Tqcx withdrawals = call(new Model_query_tqcx(), 4, TODAY, TODAY, LN_GRZH);
        assertEquals(1, withdrawals.getResult().size());
        assertEquals(0, drawamt.compareTo(amount(withdrawals.getResult().get(0), "amount")));
        Bean_me_wdyw business = call(new Model_me_wdyw(), 4, TODAY, TODAY, LN_GRZH);
        assertEquals("租房提取", info(business.getResult().get(0), "rwmc"));
        money = call(zftq, 6, balance.toString(), LN_GRZH, "李娜", LN, "01", "李娜", LN, "01", "", "", "", LN);
        assertEquals(0, BigDecimal.ZERO.compareTo(amount(money.getResult(), "drawamt")));

        // cancelled in my business: the money goes back
        assertEquals(OK, code(call(new Model_me_wdyw(), 10, info(business.getResult().get(0), "rwbh"))));
        account = call(zftq, 4, LN_GRZH);
        assertEquals(0, balance.compareTo(amount(account.getResult(), "grzhye")));
        assertEquals(0, ((Bean_Query_Tqcx) call(new Model_query_tqcx(), 4, TODAY, TODAY, LN_GRZH)).getResult().size());
    }

    @Test
    public void downPaymentWithdrawalIsLimitedByDownPaymentAndBalance() throws Exception {
        Model_business_exract_gjjdksftq model = new Model_business_exract_gjjdksftq();
        // rent withdrawal is not for someone with a loan
        assertNotEquals(OK, code(call(new Model_business_exract_zftq(), 6, "49430.49", ZW_GRZH, "张伟", ZW, "01", "张伟", ZW, "01", "", "", "", ZW)));

        Bean_business_exract_gjjdksftq info = call(model, 4, ZW_GRZH, LOAN, "13841311234");
        assertEquals(OK, info.getRecode());
        assertEquals("0", info.getResult().get(info.getResult().size() - 1).getFormat());
        String gfsfk = info(info.getResult(), "gfsfk");
        String dkffrq = info(info.getResult(), "dkffrq");
        String grzhye = info(info.getResult(), "grzhye");
        assertNotEquals(OK, code(call(model, 10, ZW, "01", "李娜", "", "", "", "张伟", gfsfk, dkffrq, grzhye, ZW_GRZH)));
        Bean_business_exract_gjjdksftq_money money = call(model, 10, ZW, "01", "张伟", "", "", "", "张伟", gfsfk, dkffrq, grzhye, ZW_GRZH);
        BigDecimal drawamt = amount(money.getResult(), "drawamt");
        // the smaller of the down payment and the usable balance, in whole hundreds
        BigDecimal limit = new BigDecimal(gfsfk).min(amount(info.getResult(), "usebal"));
        assertEquals(0, limit.subtract(limit.remainder(new BigDecimal(100))).compareTo(drawamt));

        Bean_business_exract_zftq_uplist list = call(model, 6);
        String paths = uploadAll(list, "");
        assertEquals(OK, code(call(model, 9, "张伟", "6217000730009998887", "0212", "01", ZW)));
        Object[] args = {list.getQdwybs(), paths, ZW_GRZH, "01", ZW, grzhye, "200100001", LOAN, drawamt.subtract(new BigDecimal(50)).toString(),
                "0212", "张伟", "6217000730009998887", "张伟", "", "", "", "13841311234", "00041", gfsfk, dkffrq, "400000.00"};
        assertNotEquals(OK, code(call(model, 8, args)));
        args[8] = drawamt.toString();
        Bean_Submit done = call(model, 8, args);
        assertEquals(done.getMsg(), OK, done.getRecode());
        money = call(model, 10, ZW, "01", "张伟", "", "", "", "张伟", gfsfk, dkffrq, grzhye, ZW_GRZH);
        assertEquals(0, BigDecimal.ZERO.compareTo(amount(money.getResult(), "drawamt")));
    }

    @Test
    public void retireeWithdrawalTakesTheBalanceAndClosesTheAccount() throws Exception {
        Model_business_exract_ltxtq model = new Model_business_exract_ltxtq();
        Bean_business_exract_gjjdksftq info = call(model, 4, LN_GRZH);
        assertEquals(OK, info.getRecode());
        assertEquals(null, info(info.getResult(), "sjhm"));
        String grzhye = info(info.getResult(), "grzhye");

        // a rent application's documents don't serve a retiree withdrawal
        Bean_business_exract_zftq_uplist rent = call(new Model_business_exract_zftq(), 10);
        String rentPaths = uploadAll(rent, "");
        Bean_business_exract_zftq_uplist list = call(model, 6, "01");
        String paths = uploadAll(list, "");
        assertEquals(OK, code(call(model, 9, "李娜", LN_CARD, "0411", "01", LN)));
        Object[] args = {"01", rent.getQdwybs(), rentPaths, LN_GRZH, "01", LN, grzhye, "200100002", "101", grzhye, "0411", "李娜", LN_CARD,
                "李娜", "03", "13904131234", "00042", "退休"};
        assertNotEquals(OK, code(call(model, 8, args)));
        args[1] = list.getQdwybs();
        args[2] = paths;
        args[9] = new BigDecimal(grzhye).add(BigDecimal.ONE).toString();
        assertNotEquals(OK, code(call(model, 8, args)));
        args[9] = grzhye;
        Bean_Submit done = call(model, 8, args);
        assertEquals(done.getMsg(), OK, done.getRecode());

        Bean_Query_Gjjzh account = call(new Model_business_exract_zftq(), 4, LN_GRZH);
        assertEquals("0.00", info(account.getResult(), "grzhye"));
        assertEquals("销户", info(account.getResult(), "transdes2"));
        assertNotEquals(OK, code(call(model, 4, LN_GRZH)));
    }

    @Test
    public void repaymentAccountChangeNeedsACheckedCardOfTheBorrower() throws Exception {
        Model_business_loans_hkzhbg model = new Model_business_loans_hkzhbg();
        Bean_business_loans_hkzhbg loan = call(model, 4, LOAN);
        assertEquals("105", loan.getDedbankcode());
        String name = info(loan.getResult(), "loaneename");
        String zjhm = info(loan.getResult(), "loaneecertinum");
        String card = "6217000730009998887";

        assertNotEquals(OK, code(call(model, 8, LOAN, card)));
        assertNotEquals(OK, code(call(model, 9, name, card, "105", loan.getZjlx(), LN)));
        assertEquals(OK, code(call(model, 9, name, card, loan.getDedbankcode(), loan.getZjlx(), zjhm)));
        assertNotEquals(OK, code(call(model, 8, LOAN, ZW_CARD)));
        assertEquals(OK, code(call(model, 8, LOAN, card)));
        assertEquals(card, info(((Bean_business_loans_hkzhbg) call(model, 4, LOAN)).getResult(), "dedbankaccnum"));
    }

    /** One early repayment of the given type through the screens' calls; answers the final submit. */
    private Bean_Submit repay(Bean_business_loans_tqhk loan, String type, String total, boolean checkCard) throws Exception {
        Model_business_loans_tqhk model = new Model_business_loans_tqhk();
        List<Bean_business_loans_tqhk.ResultBean> rows = loan.getResult();
        String fkzh = info(rows, "oldrepayaccnum");
        String skyh = info(rows, "skyh");
        String newint = info(rows, "newint");
        String ahead = new BigDecimal(total).subtract(new BigDecimal(newint)).toString();
        Bean_business_loans_tqhkmoney split = call(model, 5, total, ahead, total, LOAN, skyh, fkzh, fkzh, "张伟", "1", type, "240");
        assertEquals(split.getMsg(), OK, split.getRecode());
        Bean_business_exract_zftq_uplist list = call(model, 6);
        String paths = uploadAll(list, "");
        if (checkCard) {
            assertEquals(OK, code(call(model, 9, "张伟", fkzh, skyh, "01", ZW)));
        }
        Object[] args = {ahead, total, fkzh, skyh, LOAN, "张伟", LOAN, skyh, "240", "1", fkzh, "张伟",
                info(split.getResult(), "repayint"), info(split.getResult(), "repayprin"), info(split.getResult(), "repaypun"),
                total, type, info(rows, "plantotalamt"), list.getQdwybs(), paths};
        args[13] = new BigDecimal(info(split.getResult(), "repayprin")).add(BigDecimal.ONE).toString();
        assertNotEquals(OK, code(call(model, 8, args)));
        args[13] = info(split.getResult(), "repayprin");
        return call(model, 8, args);
    }

    @Test
    public void earlyRepaymentSplitsTheAmountAndLowersTheLoan() throws Exception {
        Model_business_loans_tqhk model = new Model_business_loans_tqhk();
        Bean_business_loans_tqhk loan = call(model, 4, LOAN);
        assertEquals(OK, loan.getRecode());
        BigDecimal dkye = amount(loan.getResult(), "dkye");
        BigDecimal newint = amount(loan.getResult(), "newint");
        assertEquals(0, dkye.add(newint).compareTo(amount(loan.getResult(), "plantotalamt")));

        // part: more than this month's interest and less than the whole; the rest goes to principal
        assertNotEquals(OK, code(call(model, 5, newint.toString(), "0", newint.toString(), LOAN, "105", ZW_CARD, ZW_CARD, "张伟", "1", "3", "240")));
        String all = info(loan.getResult(), "plantotalamt");
        assertNotEquals(OK, code(call(model, 5, all, "0", all, LOAN, "105", ZW_CARD, ZW_CARD, "张伟", "1", "3", "240")));
        assertNotEquals(OK, repay(loan, "3", "10000.00", false).getRecode());
        Bean_Submit done = repay(loan, "3", "10000.00", true);
        assertEquals(done.getMsg(), OK, done.getRecode());
        BigDecimal principal = new BigDecimal("10000.00").subtract(newint);
        Bean_Query_Dkzh account = call(new Model_query_dkzh(), 4, LOAN);
        assertEquals(0, dkye.subtract(principal).compareTo(amount(account.getResult(), "dkye")));
        Bean_Query_Hkmx repayments = call(new Model_query_hkmx(), 4, TODAY, TODAY, LOAN);
        assertEquals(0, principal.compareTo(amount(repayments.getResult().get(0), "bjje")));

        // all: the loan is paid off and can't be repaid again
        loan = call(model, 4, LOAN);
        done = repay(loan, "2", info(loan.getResult(), "plantotalamt"), false);
        assertEquals(done.getMsg(), OK, done.getRecode());
        assertEquals("90", ((Bean_Query_Dkjd) call(new Model_query_dkjd(), 4, LOAN)).getResult().get(0).getInfo());
        assertNotEquals(OK, code(call(model, 4, LOAN)));
    }
}
