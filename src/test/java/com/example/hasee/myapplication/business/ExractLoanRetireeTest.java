/*
 * Runs the down-payment withdrawal and the retiree withdrawal screen by screen. Each flow logs in
 * as a stored person and opens the item page from the menu. It then reads the account rows,
 * photographs the mandatory documents, and fills the amount and card on the second screen. Finally
 * it submits and reads the changed account back from `gateway.store`. The private helpers drive
 * the common steps: `checkCard` must run before `recheck`, and `recheck` must finish with a passed
 * check, because the submit that follows goes through only then. The last two tests cover the
 * refusal notices on the item page and failing or photo-free document lists.
 */
package com.example.hasee.myapplication.business;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.activity_business.Business_ExractActivity;
import com.example.hasee.myapplication.activity.activity_business.Business_ExractItemActivity;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractGjjdksftqThirdActivity;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractGjjdksgtqSecondActivity;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractLtxtqSecondActivity;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractLtxtqThirdActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import gateway.Calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 7: loan down-payment withdrawal (gjjdksftq) and retiree withdrawal (ltxtq), through the screens. */
public class ExractLoanRetireeTest extends BusinessScreens {

    @Test
    public void downPaymentWithdrawal() throws Exception {
        // ZHANGWEI holds a loan, and the down-payment item refuses anyone without one (see
        // `itemPages`).
        storeLogin(ZHANGWEI);
        Activity item = openItem(R.id.rl_gjjdksftq_a_business_exract).get();
        assertEquals("公积金贷款首付提取", shownText(item, R.id.title_a_business_exractitem));

        // account and loan (A0510), each list without its last row; the phone filled in
        waitFor(() -> rows(item, R.id.rv2_f_b_exract_gjjdksftq).getChildCount() > 0);
        // Both lists are read only after the loan list has rows, which the wait above ensures.
        RecyclerView account = rows(item, R.id.rv1_f_b_exract_gjjdksftq);
        RecyclerView loan = rows(item, R.id.rv2_f_b_exract_gjjdksftq);
        // Counts are of laid-out children, so each is one less than the rows in the answer, as the
        // comment above says.
        assertEquals(5, account.getChildCount());
        assertEquals("账户名称", text(account.getChildAt(0), R.id.title_item_f_b_loans_hkzhbg));
        assertEquals("张伟", text(account.getChildAt(0), R.id.tv_item_f_b_loans_hkzhbg));
        assertEquals(4, loan.getChildCount());
        assertEquals("172000.00", text(loan.getChildAt(2), R.id.tv_item_f_b_loans_hkzhbg));
        // The phone field is filled from the account answer, not typed by the test.
        assertEquals("13841311234", shownText(item, R.id.tel_f_b_exract_gjjdksftq));
        tap(item.findViewById(R.id.btn_f_b_exract_gjjdksftq));

        // documents (A0506 685/02), then the amount, card and submission screen
        ActivityController<Business_ExractGjjdksftqThirdActivity> third = open(Business_ExractGjjdksftqThirdActivity.class,
                next(item, Business_ExractGjjdksftqThirdActivity.class));
        Activity docs = third.get();
        // The list arrives asynchronously, so its three rows are awaited before Next is tried;
        // with none photographed, Next is refused.
        waitFor(() -> rows(docs, R.id.rv_a_b_e_gjjdksftq_third).getAdapter().getItemCount() == 3);
        assertEquals("请完善信息后再提交", toastAfter(docs.findViewById(R.id.btn_next_a_b_e_gjjdksftq_third)));
        // The helper pauses and stops `third` for each camera screen and restarts it afterwards,
        // so `docs` stays the same instance.
        photographMandatory(third, R.id.rv_a_b_e_gjjdksftq_third);
        tap(docs.findViewById(R.id.btn_next_a_b_e_gjjdksftq_third));
        // Every value read from `second` below comes from a screen that has already been stopped
        // and restarted once.
        Activity second = leaveAndReturn(open(Business_ExractGjjdksgtqSecondActivity.class,
                next(docs, Business_ExractGjjdksgtqSecondActivity.class)));
        // The bank spinner gets its adapter only when the bank list arrives, and `checkCard` needs
        // it.
        waitFor(() -> ((Spinner) second.findViewById(R.id.spinner_a_b_e_gjjdksftq_second)).getAdapter() != null);
        assertEquals("张伟", shownText(second, R.id.zhmc_a_b_e_gjjdksftq_second));
        assertEquals("49430.49", shownText(second, R.id.zhye_a_b_e_gjjdksftq_second));
        View submit = second.findViewById(R.id.btn_a_b_e_gjjdksftq_second);
        // Submitting before the amount is calculated is refused first.
        assertEquals("请先计算金额", toastAfter(submit));
        // the down payment, at most the usable balance, in whole hundreds (A0511)
        tap(second.findViewById(R.id.btn_js_a_b_e_gjjdksftq_second));
        // The limit is the balance rounded down to whole hundreds: 49430.49 becomes 49400.00.
        waitFor(() -> shownText(second, R.id.ktqje_a_b_e_gjjdksftq_second).length() > 0);
        assertEquals("49400.00", shownText(second, R.id.ktqje_a_b_e_gjjdksftq_second));
        // Each refusal has its own reason. Empty is refused, and 49500 exceeds the 49400 limit.
        // 1250 is refused because 1250 / 100 = 12.5 is not whole. 5000 is valid but the card is
        // unchecked. The 5000 left in the field is the amount submitted later.
        String[][] refused = {{"", "申请金额不符合要求"}, {"49500", "申请金额不符合要求"},
                {"1250", "申请金额录入有误，请输入100的整倍数金额"}, {"5000", "请校验先校验当前银行卡"}};
        for (String[] amount : refused) {
            type(second, R.id.sqje_a_b_e_gjjdksftq_second, amount[0]);
            // The typed amount is the assertion message, so a failure names the case.
            assertEquals(amount[0], amount[1], toastAfter(submit));
        }
        checkCard(second, R.id.spinner_a_b_e_gjjdksftq_second, R.id.yhzh_a_b_e_gjjdksftq_second,
                R.id.btn_bankcard_vetrify_a_b_e_gjjdksftq_second);
        // `recheck` ends with CARD checked on bank position 4, which the submit below needs.
        recheck(second, R.id.spinner_a_b_e_gjjdksftq_second, R.id.yhzh_a_b_e_gjjdksftq_second,
                R.id.btn_bankcard_vetrify_a_b_e_gjjdksftq_second, submit);
        tap(submit);
        succeeds(second, "5000.00");
        // The balance is lowered by exactly the amount: 49430.49 − 5000 = 44430.49.
        assertEquals("44430.49", account("101000123456").get("grzhye").getAsString());
    }

    @Test
    public void retireeWithdrawal() throws Exception {
        // LINA has no loan, which the retiree item requires (see `itemPages`).
        storeLogin(LINA);
        Activity item = openItem(R.id.rl_ltxtq_a_business_exract).get();
        assertEquals("离休、退休提取", shownText(item, R.id.title_a_business_exractitem));

        // the account (A0515) without its last row
        waitFor(() -> item.findViewById(R.id.background_f_b_exract_ltxtq).getVisibility() == View.VISIBLE);
        RecyclerView account = rows(item, R.id.rv_f_b_exract_ltxtq);
        // Six rows are shown, one fewer than the answer holds.
        assertEquals(6, account.getChildCount());
        assertEquals("30146.50", text(account.getChildAt(2), R.id.tv_item_f_b_loans_hkzhbg));
        tap(item.findViewById(R.id.btn_f_b_exract_ltxtq));

        // documents (A0506 686/01)
        ActivityController<Business_ExractLtxtqThirdActivity> third = open(Business_ExractLtxtqThirdActivity.class,
                next(item, Business_ExractLtxtqThirdActivity.class));
        Activity docs = third.get();
        assertEquals("离休、退休提取", shownText(docs, R.id.title_a_b_e_ltxtq_third));
        // Two document rows; the second is the retirement proof.
        waitFor(() -> rows(docs, R.id.rv_a_b_e_ltxtq_third).getAdapter().getItemCount() == 2);
        assertEquals("离退休证明", text(rows(docs, R.id.rv_a_b_e_ltxtq_third).getChildAt(1), R.id.title_item_b_e_zftq));
        assertEquals("请完善信息后再提交", toastAfter(docs.findViewById(R.id.btn_next_a_b_e_ltxtq_third)));
        photographMandatory(third, R.id.rv_a_b_e_ltxtq_third);
        tap(docs.findViewById(R.id.btn_next_a_b_e_ltxtq_third));

        // card and remark, then the whole balance is paid out (A0516) and the account closed
        Activity second = leaveAndReturn(open(Business_ExractLtxtqSecondActivity.class, next(docs, Business_ExractLtxtqSecondActivity.class)));
        assertEquals("离休、退休提取", shownText(second, R.id.title_a_b_exract_ltxtq_second));
        waitFor(() -> ((Spinner) second.findViewById(R.id.spinner_a_b_exract_ltxtq_second)).getAdapter() != null);
        View submit = second.findViewById(R.id.btn_a_b_exract_ltxtq_second);
        // With nothing filled in, the remark is asked for before the card.
        assertEquals("请填写备注", toastAfter(submit));
        type(second, R.id.bz_a_b_exract_ltxtq_second, "退休销户");
        // Once the remark is filled, the unchecked card is what blocks submission.
        assertEquals("请校验先校验当前银行卡", toastAfter(submit));
        checkCard(second, R.id.spinner_a_b_exract_ltxtq_second, R.id.yhzh_a_b_exract_ltxtq_second,
                R.id.btn_bankcard_vetrify_a_b_exract_ltxtq_second);
        recheck(second, R.id.spinner_a_b_exract_ltxtq_second, R.id.yhzh_a_b_exract_ltxtq_second,
                R.id.btn_bankcard_vetrify_a_b_exract_ltxtq_second, submit);
        tap(submit);
        // No amount is typed here: the whole balance of 30146.50 is paid out.
        succeeds(second, "30146.50");
        assertEquals("0.00", account("101000234567").get("grzhye").getAsString());
        // After the payout, `transdes2` reads 销户 along with the zero balance.
        assertEquals("销户", account("101000234567").get("transdes2").getAsString());
    }

    @Test
    public void itemPages() throws Exception {
        // with a loan no retiree withdrawal, without one no down-payment withdrawal: the notice alone shows
        storeLogin(ZHANGWEI);
        // ZHANGWEI has a loan, so the retiree row gives the refusal notice instead of the form.
        openItem(R.id.rl_ltxtq_a_business_exract);
        assertEquals("您有贷款,不可办理此业务", dialogMessage());
        // The loading indicator must not stay up behind the notice.
        assertFalse(loading());
        storeLogin(LINA);
        openItem(R.id.rl_gjjdksftq_a_business_exract);
        assertEquals("您未办理贷款业务", dialogMessage());
        assertFalse(loading());

        // a phone number among the account rows is a row too; recreated, the page shows its form once
        gateway.on("A0515", (form, m) -> {
            // The answer replaces the A0515 handler for the rest of this test. It has three rows,
            // so two are shown, and the phone row lands at index 1.
            JsonObject answer = Calls.answer(Calls.OK, "查询成功");
            answer.add("result", new Gson().fromJson("[{'name':'xingming','title':'姓名','info':'李娜'},"
                    + "{'name':'sjhm','title':'手机号码','info':'13904131234'},{'name':'dwzh','title':'单位账号','info':'200100002'}]", JsonArray.class));
            return answer;
        });
        ActivityController<Business_ExractItemActivity> item = openItem(R.id.rl_ltxtq_a_business_exract);
        waitFor(() -> item.get().findViewById(R.id.background_f_b_exract_ltxtq).getVisibility() == View.VISIBLE);
        assertEquals("13904131234", text(rows(item.get(), R.id.rv_f_b_exract_ltxtq).getChildAt(1), R.id.tv_item_f_b_loans_hkzhbg));
        // After recreation, the container must hold one child, so the form is not added twice.
        item.recreate();
        assertEquals(1, ((ViewGroup) item.get().findViewById(R.id.container_a_business_exractitem)).getChildCount());
        assertEquals("离休、退休提取", shownText(item.get(), R.id.title_a_business_exractitem));
    }

    @Test
    public void documentLists() throws Exception {
        storeLogin(LINA);
        Intent intent = new Intent().putExtra("wsdzdafl", "01");
        // the list fails: the window is not left dimmed behind the notice
        gateway.on("A0506", (form, m) -> Calls.answer("500601", "未找到该业务的资料清单"));
        // Both document screens are run against the same failing A0506 answer.
        for (Class<? extends Activity> screen : Arrays.asList(Business_ExractGjjdksftqThirdActivity.class, Business_ExractLtxtqThirdActivity.class)) {
            Activity docs = open(screen, intent).get();
            waitFor(() -> !loading());
            assertEquals("未找到该业务的资料清单", dialogMessage());
            // An alpha of exactly 1 (delta 0) means the window was not left dimmed.
            assertEquals(1f, docs.getWindow().getAttributes().alpha, 0f);
        }
        // a mandatory document asked for 0 times needs no photo and does not hold up Next
        gateway.on("A0506", (form, m) -> {
            // `info` holds the document list as a JSON string inside the JSON array. The first
            // entry is mandatory (type 1) with `counts` 0, and the second is optional (type 2).
            JsonObject answer = Calls.answer(Calls.OK, "获取成功");
            answer.add("result", new Gson().fromJson("[{'info':\"[{'id':'01','name':'身份证','type':'1','counts':'0'},"
                    + "{'id':'03','name':'发票','type':'2','counts':'1'}]\"}]", JsonArray.class));
            return answer;
        });
        Activity docs = open(Business_ExractGjjdksftqThirdActivity.class, intent).get();
        waitFor(() -> !loading());
        // No photo is taken, yet Next must start the second screen, which `next` asserts.
        tap(docs.findViewById(R.id.btn_next_a_b_e_gjjdksftq_third));
        next(docs, Business_ExractGjjdksgtqSecondActivity.class);
        Activity retiree = open(Business_ExractLtxtqThirdActivity.class, intent).get();
        waitFor(() -> !loading());
        tap(retiree.findViewById(R.id.btn_next_a_b_e_ltxtq_third));
        next(retiree, Business_ExractLtxtqSecondActivity.class);
    }

    /** From the withdrawal menu, the item page of this row. */
    private static ActivityController<Business_ExractItemActivity> openItem(int row) {
        // A fresh menu is built each call. The item page is then set up with the exact intent the
        // menu started.
        Activity menu = open(Business_ExractActivity.class, new Intent()).get();
        tap(menu.findViewById(row));
        return open(Business_ExractItemActivity.class, next(menu, Business_ExractItemActivity.class));
    }

    /** Picks 中国建设银行 and has the card checked (A0507). */
    private static void checkCard(Activity a, int spinner, int number, int check) throws Exception {
        type(a, number, CARD);
        // Checking a card with no bank chosen is refused before any gateway call.
        assertEquals("请选择收款银行", toastAfter(a.findViewById(check)));
        choose(a, spinner, 4);
        tap(a.findViewById(check));
        // The check goes through A0507 asynchronously, so the toast is awaited rather than read at
        // once.
        waitForToast("银行卡校验通过");
    }

    /** The person switches to another app and back: the screen keeps its documents. */
    private static Activity leaveAndReturn(ActivityController<? extends Activity> screen) {
        // Pausing and stopping before restart mimics leaving the app and coming back.
        screen.pause().stop();
        return screen.restart().resume().get();
    }

    /** After a failed check of another card, or another bank picked, submit asks for a new check; then 中国建设银行 again. */
    private static void recheck(Activity a, int spinner, int number, int check, View submit) throws Exception {
        // BAD_CARD differs from CARD only in its last digit and fails the Luhn check.
        type(a, number, BAD_CARD);
        tap(a.findViewById(check));
        waitForToast("银行卡号有误，请核对");
        // A failed check leaves the card unchecked, so submit asks for a check again.
        assertEquals("请校验先校验当前银行卡", toastAfter(submit));
        type(a, number, CARD);
        tap(a.findViewById(check));
        waitForToast("银行卡校验通过");
        // Changing the bank after a passed check voids that check.
        choose(a, spinner, 5);
        assertEquals("请校验先校验当前银行卡", toastAfter(submit));
        // This ends on bank position 4 with CARD passed, the state the caller submits in.
        choose(a, spinner, 4);
        tap(a.findViewById(check));
        waitForToast("银行卡校验通过");
    }

    /** The submission's success dialog names the amount; closing it goes back to MainActivity. */
    private static void succeeds(Activity a, String amount) throws Exception {
        // Submission is asynchronous, so the dialog is awaited by its opening words.
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("提取申请已提交"));
        assertTrue(dialogMessage(), dialogMessage().endsWith("提取金额" + amount + "元"));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        Intent home = next(a, MainActivity.class);
        // `FLAG_ACTIVITY_CLEAR_TASK` must be set, so the withdrawal screens do not stay behind
        // MainActivity.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * This looks the account up by `grzh` in the gateway's `accounts` store, the record the submit
     * changes.
     */
    private JsonObject account(String grzh) {
        return gateway.store.find("accounts", "grzh", grzh);
    }
}
