/*
 * Exercises the Me tab of MainActivity and the screens its rows open, against the test gateway,
 * whose stored data the tests read and change. openMeTab builds MainActivity and taps the fifth
 * tab; MeVersionTest uses it as well. openRow taps a row, checks which activity that row started,
 * and builds that activity from the captured Intent. The tests cover the logged-out and logged-in
 * layouts, listing and cancelling submitted business, the password change with its SMS code,
 * signing and cancelling the SMS service, and clearing the cache. Where a login is needed,
 * storeLogin places it before the screens read it.
 */
package com.example.hasee.myapplication.me;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hasee.myapplication.GatewayTestBase;
import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.LoginActivity;
import com.example.hasee.myapplication.activity.MeActivity;
import com.example.hasee.myapplication.activity.activity_me.MeWdywActivity;
import com.example.hasee.myapplication.bean.Bean_Submit;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_loans.Model_business_loans_hkzhbg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 10: the Me tab and the pages it opens (MeActivity's pages, my business), against the
 * stand-in. The version check is in MeVersionTest.
 */
public class MeTest extends GatewayTestBase {

    /**
     * Identity used for storeLogin in every logged-in test here; ZW_TEL is the phone under which
     * the gateway records the SMS codes sent for this account.
     */
    static final String ZW = "210402198503121235";
    private static final String ZW_TEL = "13841311234";
    /**
     * Loan number sent with the repayment account change.
     */
    private static final String LOAN = "DK2018000123";

    /** MainActivity with the Me tab tapped. */
    static ActivityController<MainActivity> openMeTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // linear5 is the fifth bar row; the title check confirms the switch took effect before any
        // row is tapped.
        tap(main.get().findViewById(R.id.linear5));
        assertEquals("我的", ((TextView) main.get().findViewById(R.id.title)).getText().toString());
        return main;
    }

    /** Taps a row of the Me tab and opens the screen it starts. */
    static <T extends android.app.Activity> T openRow(MainActivity main, int row, Class<T> screen) {
        tap(main.findViewById(row));
        // getNextStartedActivity consumes the Intent, so each openRow call sees only the activity
        // its own tap started.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building the screen from the captured Intent carries over any extras the row put on it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static boolean shown(android.app.Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void meTabFollowsTheLoginStateAndOpensItsPages() throws Exception {
        ActivityController<MainActivity> controller = openMeTab();
        MainActivity main = controller.get();
        assertTrue(shown(main, R.id.rl1_nologin_me));
        for (int id : new int[]{R.id.rl2_login_me, R.id.rl_wdyw_me, R.id.rl_mmxg_me, R.id.rl_dxqyjc_me, R.id.btn_me}) {
            assertFalse(shown(main, id));
        }
        openRow(main, R.id.rl1_nologin_me, LoginActivity.class);

        storeLogin(ZW);
        // A pause and resume lets the tab, already on screen, react to the login stored just
        // above.
        controller.pause().resume();
        assertEquals("张伟", shownText(main, R.id.name_me));
        // The shown number keeps the first six and last two of the 18 digits and masks the ten
        // between them.
        assertEquals("证件号码: 210402**********35", shownText(main, R.id.zjhm_me));
        for (int id : new int[]{R.id.rl2_login_me, R.id.rl_wdyw_me, R.id.rl_mmxg_me, R.id.rl_dxqyjc_me, R.id.btn_me}) {
            assertTrue(shown(main, id));
        }
        assertFalse(shown(main, R.id.rl1_nologin_me));
    }

    @Test
    public void myBusinessListsTheSubmissionAndCancelsIt() throws Exception {
        storeLogin(ZW);
        changeRepaymentAccount();
        // The flow number is taken from the gateway's own record of the submission, so the list
        // row can be matched against it.
        String ywlsh = gateway.store.list("business").get(0).getAsJsonObject().get("ywlsh").getAsString();

        MeWdywActivity a = openRow(openMeTab().get(), R.id.rl_wdyw_me, MeWdywActivity.class);
        tap(a.findViewById(R.id.btn_a_me_wdyw));
        // The search without a start date is refused with a toast at once, before any request.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        LocalDate today = LocalDate.now();
        // The range runs from one month back to today, so it covers the submission made moments
        // ago.
        pickDate(a, R.id.start_me_wdyw, today.minusMonths(1));
        pickDate(a, R.id.end_me_wdyw, today);
        assertEquals(today.minusMonths(1).toString(), shownText(a, R.id.tv_start_me_wdyw));
        assertEquals(today.toString(), shownText(a, R.id.tv_end_me_wdyw));

        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_a_me_wdyw);
        tap(a.findViewById(R.id.btn_a_me_wdyw));
        // The list loads asynchronously, so the test polls the adapter until the one submission
        // arrives.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        View item = rows(a, R.id.rv_a_me_wdyw).getChildAt(0);
        assertEquals("还款账户变更", ((TextView) item.findViewById(R.id.t1_item_me_wdyw)).getText().toString());
        assertEquals(ywlsh, ((TextView) item.findViewById(R.id.t2_item_me_wdyw)).getText().toString());
        assertEquals("待审核", ((TextView) item.findViewById(R.id.t4_item_me_wdyw)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.cxsq_item_me_wdyw).getVisibility());

        // 撤销申请: A0518, then the list is asked again
        tap(item.findViewById(R.id.cxsq_item_me_wdyw));
        waitFor(() -> {
            TextView done = (TextView) rows(a, R.id.rv_a_me_wdyw).getChildAt(0).findViewById(R.id.ywc_item_me_wdyw);
            return done.getVisibility() == View.VISIBLE && done.getText().toString().equals("已撤销");
        });
        assertEquals(View.GONE, rows(a, R.id.rv_a_me_wdyw).getChildAt(0).findViewById(R.id.cxsq_item_me_wdyw).getVisibility());

        // a second one, finished by the centre before its cancel arrives: refused, the loading closed
        changeRepaymentAccount();
        tap(a.findViewById(R.id.btn_a_me_wdyw));
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Marking the second entry finished only in the gateway's store leaves the app's list
        // still showing it as cancellable when its cancel button is tapped.
        gateway.store.list("business").get(1).getAsJsonObject().addProperty("ywzt", "已办结");
        tap(rows(a, R.id.rv_a_me_wdyw).getChildAt(1).findViewById(R.id.cxsq_item_me_wdyw));
        waitFor(() -> "该业务当前状态不能撤销".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must also dismiss the progress dialog, not only show the toast.
        assertFalse("loading left up", loading());
        // asked again, its button says its state
        tap(a.findViewById(R.id.btn_a_me_wdyw));
        waitFor(() -> ((TextView) rows(a, R.id.rv_a_me_wdyw).getChildAt(1).findViewById(R.id.t4_item_me_wdyw)).getText().toString().equals("已办结"));
        assertEquals("已办结", ((TextView) rows(a, R.id.rv_a_me_wdyw).getChildAt(1).findViewById(R.id.ywc_item_me_wdyw)).getText().toString());
    }

    /** A repayment account change, as the loan business page submits it (card check, then A0504). */
    private static void changeRepaymentAccount() throws Exception {
        String card = "6217000730009876547";
        Bean_Submit checked = call(new Model_business_loans_hkzhbg(), 9, "张伟", card, "105", "01", ZW);
        // Fails with the gateway's message as the assertion text unless the return code is
        // "000000".
        assertEquals(checked.getMsg(), "000000", checked.getRecode());
        Bean_Submit changed = call(new Model_business_loans_hkzhbg(), 8, LOAN, card);
        assertEquals(changed.getMsg(), "000000", changed.getRecode());
    }

    private static void pickDate(MeWdywActivity a, int row, LocalDate date) {
        tap(a.findViewById(row));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0 while LocalDate counts from 1, so March (3) is
        // passed as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void passwordChangeNeedsTheSmsCodeAndTheOldPassword() throws Exception {
        storeLogin(ZW);
        MainActivity main = openMeTab().get();
        tap(main.findViewById(R.id.rl_mmxg_me));
        ActivityController<MeActivity> c = Robolectric.buildActivity(MeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MeActivity a = c.get();
        assertEquals("密码修改", shownText(a, R.id.title_me));
        // The phone keeps its first six and last two digits, with the three between them masked.
        assertEquals("138413***34", shownText(a, R.id.tel_f_me_mmxg));
        type(a, R.id.old_psw_f_me_mmxg, "abc124");
        type(a, R.id.new_psw_f_me_mmxg, "new789");
        type(a, R.id.new_psw2_f_me_mmxg, "new789");
        type(a, R.id.code_f_me_mmxg, "123456");
        tap(a.findViewById(R.id.btn_f_me_mmxg));
        // Submitting before any code has been asked for is refused locally, even with a code typed
        // in.
        assertEquals("请先验证手机号码", ShadowToast.getTextOfLatestToast());

        tap(a.findViewById(R.id.codeget_f_me_mmxg));
        waitFor(() -> shownText(a, R.id.codeget_f_me_mmxg).endsWith("s后重发"));
        // The gateway keeps the code it sent under the phone number, so the test types the one
        // actually issued.
        type(a, R.id.code_f_me_mmxg, gateway.store.smsCodes.get(ZW_TEL));
        tap(a.findViewById(R.id.btn_f_me_mmxg));
        // The code is right, but abc124 is not the account's old password, so the gateway refuses
        // the change.
        waitFor(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The shared countdown check asks for a fresh code, which replaces the one typed above, so
        // the newest code is typed again right after.
        RegisterForgetTest.countdownOutlivesStopAndRestarts(c, R.id.codeget_f_me_mmxg, R.id.btn_f_me_mmxg, gateway.baseUrl());
        type(a, R.id.code_f_me_mmxg, gateway.store.smsCodes.get(ZW_TEL));

        type(a, R.id.old_psw_f_me_mmxg, "abc123");
        tap(a.findViewById(R.id.btn_f_me_mmxg));
        waitFor(() -> "密码修改成功".equals(dialogMessage()));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
    }

    @Test
    public void smsSigningThenCancellingFlipsTheStoredState() throws Exception {
        storeLogin(ZW);
        MainActivity main = openMeTab().get();
        // Each row is one round: the button's action word, the success message, then the expected
        // "isQianYue" and "QianYueCode" values. The first round signs and the second cancels. Each
        // round reopens the page from the same tab, so it starts from the state the previous round
        // stored.
        String[][] steps = {{"签约", "短信服务签约成功", "解约", "2"}, {"解约", "短信服务解约成功", "签约", "1"}};
        for (String[] step : steps) {
            MeActivity a = openRow(main, R.id.rl_dxqyjc_me, MeActivity.class);
            assertEquals("短信签约", shownText(a, R.id.title_me));
            waitFor(() -> shown(a, R.id.background_f_me_dxqyjc));
            assertEquals("张伟", shownText(a, R.id.t_xm_f_me_dxqyjc));
            assertEquals("101000123456", shownText(a, R.id.t_grzh_f_me_dxqyjc));
            assertEquals("确定" + step[0], shownText(a, R.id.btn_f_me_dxqyjc));
            tap(a.findViewById(R.id.btn_f_me_dxqyjc));
            waitFor(() -> step[1].equals(dialogMessage()));
            assertEquals(step[2], SharedPrefrenceUtils.getString(a, "isQianYue"));
            assertEquals(step[3], SharedPrefrenceUtils.getString(a, "QianYueCode"));
            tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void clearCacheCountsAFileThenRemovesIt() throws Exception {
        MainActivity main = openMeTab().get();
        File dir = new File(main.getCacheDir(), "img");
        // mkdirs returns false when the directory already exists, so isDirectory keeps the check
        // passing in that case.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File file = new File(dir, "a.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }

        MeActivity a = openRow(main, R.id.rl_qchc_me, MeActivity.class);
        assertEquals("清除缓存", shownText(a, R.id.title_me));
        // 2048 bytes divided by 1024 gives 2, shown with two decimals and the KB unit.
        assertEquals("2.00KB", shownText(a, R.id.tv_fragment_me_qchc));
        tap(a.findViewById(R.id.btn_fragment_me_qchc));
        assertEquals("是否确认清楚缓存？", dialogMessage());
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(file.exists());
        // After the confirm, the size is counted again; an empty cache shows 0B with no decimals.
        assertEquals("0B", shownText(a, R.id.tv_fragment_me_qchc));
    }
}
