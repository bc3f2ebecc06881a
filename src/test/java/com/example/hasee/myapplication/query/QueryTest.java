/*
 * Robolectric tests drive MainActivity's query tab against the local gateway of GatewayTestBase.
 * Each test stores a login, switches to the tab with queryTab, taps a row with tapOpens to get the
 * started screen, then uses waitFor for the asynchronous gateway answer before checking shown
 * text, list items or step icons. Period screens go through period and pick, which fill both date
 * pickers and tap the query button. Some tests change gateway.store or install a handler with
 * gateway.on before a tap, so a later tap in the same test sees the changed data.
 */
package com.example.hasee.myapplication.query;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.example.hasee.myapplication.GatewayTestBase;
import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.LoginActivity;
import com.example.hasee.myapplication.activity.QueryActivity;
import com.example.hasee.myapplication.activity.activity_query.Query_GjjzhmxActivity;
import com.example.hasee.myapplication.activity.activity_query.Query_HkmxActivity;
import com.example.hasee.myapplication.activity.activity_query.Query_TqcxActivity;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import gateway.Calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the query tab's rows and the pages they open (on a phone-sized screen: the account grid needs room). */
@Config(qualifiers = "w360dp-h800dp")
public class QueryTest extends GatewayTestBase {

    /** 张伟: fund account and a loan (step "09"); 李娜: fund account, no loan. */
    private static final String WITH_LOAN = "210402198503121235";
    /**
     * Both keys go to storeLogin; the one user's data has a loan contract and the other's has
     * none, so the loan pages show a dialog for NO_LOAN instead of data.
     */
    private static final String NO_LOAN = "210403199007082346";
    /**
     * The seven rows of the query tab; rowsAskForALoginFirst taps each with no login stored and
     * expects LoginActivity every time.
     */
    private static final int[] ROWS = {R.id.gjjzh_query, R.id.gjjzhmx_query, R.id.dkzh_query, R.id.hkmx_query,
            R.id.dkjh_query, R.id.dkjd_query, R.id.tqcx_query};
    /**
     * The ten progress icons in screen order; assertStep indexes this array from 0, so index 8 is
     * the ninth step and the one code "09" marks.
     */
    private static final int[] STEPS = {R.id.iv1_fragment_query_dkjd, R.id.iv2_fragment_query_dkjd,
            R.id.iv3_fragment_query_dkjd, R.id.iv4_fragment_query_dkjd, R.id.iv5_fragment_query_dkjd,
            R.id.iv6_fragment_query_dkjd, R.id.iv7_fragment_query_dkjd, R.id.iv8_fragment_query_dkjd,
            R.id.iv9_fragment_query_dkjd, R.id.iv10_fragment_query_dkjd};

    /**
     * Walks every row of the tab in turn as the user with a loan, checking each page's first
     * answer.
     */
    @Test
    public void queriesOfTheSeededUser() throws Exception {
        storeLogin(WITH_LOAN);
        MainActivity main = queryTab();

        // fund account: header, grid (rates with "%"), the eye masks and unmasks the balance
        QueryActivity fund = tapOpens(main.findViewById(R.id.gjjzh_query), QueryActivity.class);
        // The balance text stays empty until the gateway's answer reaches the screen, so a
        // non-empty balance shows the header was filled.
        waitFor(() -> !shownText(fund, R.id.zhye_query_gjjzh).isEmpty());
        assertEquals("公积金账户", shownText(fund, R.id.title_query));
        assertEquals("49430.49", shownText(fund, R.id.zhye_query_gjjzh));
        // The four header fields are joined with single spaces so one assertion covers all of
        // them.
        assertEquals("正常 2026-11 1632.00 6800.00", shownText(fund, R.id.zhzt_query_gjjzh) + " "
                + shownText(fund, R.id.jzny_query_gjjzh) + " " + shownText(fund, R.id.yjce_query_gjjzh) + " "
                + shownText(fund, R.id.jcjs_query_gjjzh));
        RecyclerView grid = (RecyclerView) fund.findViewById(R.id.rv_query_gjjzh);
        // The grid holds 14 items; item 12 is the personal contribution rate, whose value is shown
        // with "%" after it.
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals("个人缴存比例 12%", texts(item(grid, 12)));
        // The first tap on the eye masks the balance, the second shows it again unchanged.
        tap(fund.findViewById(R.id.eyes_query_gjjzh));
        assertEquals("********", shownText(fund, R.id.zhye_query_gjjzh));
        tap(fund.findViewById(R.id.eyes_query_gjjzh));
        assertEquals("49430.49", shownText(fund, R.id.zhye_query_gjjzh));
        // Only checks that the detail button starts the detail screen; that screen is not used
        // further.
        tapOpens(fund.findViewById(R.id.btn_query_gjjzh), Query_GjjzhmxActivity.class);

        // account detail: only the records of the chosen period, newest first
        Query_GjjzhmxActivity detail = tapOpens(main.findViewById(R.id.gjjzhmx_query), Query_GjjzhmxActivity.class);
        // Picker months count from 0, so the month arguments 2 and 5 appear as months 03 and 06 in
        // the range header checked below.
        RecyclerView records = period(detail, R.id.start_query_gjjzhmx, R.id.end_query_gjjzhmx, R.id.btn_a_query_gjjzhmx,
                R.id.rv_a_query_gjjzhmx, 2026, 2, 1, 2026, 5, 30);
        assertEquals("2026-03-01 2026-06-30", shownText(detail, R.id.tv_start_query_gjjzhmx) + " "
                + shownText(detail, R.id.tv_end_query_gjjzhmx));
        // Six records fall in the range; item 0 is the newest (the yearly interest) and item 5 the
        // oldest (the monthly payment of month 03).
        assertEquals(6, records.getAdapter().getItemCount());
        assertEquals("年度结息 交易日期 2026-06-30 发生额(元) 609.91 余额(元) 41270.49", texts(item(records, 0)));
        assertTrue(texts(item(records, 5)).startsWith("2026年03月汇缴 交易日期 2026-03-10"));

        // withdrawal records of the year
        Query_TqcxActivity withdrawals = tapOpens(main.findViewById(R.id.tqcx_query), Query_TqcxActivity.class);
        // Months 0 to 11 span the whole year; exactly one withdrawal falls in it.
        RecyclerView drawn = period(withdrawals, R.id.start_query_tqcx, R.id.end_query_tqcx, R.id.btn_a_query_tqcx,
                R.id.rv_a_query_tqcx, 2026, 0, 1, 2026, 11, 31);
        assertEquals(1, drawn.getAdapter().getItemCount());
        assertEquals("2026-04-18 提取日期 2026-04-18 提取原因 偿还公积金贷款提取 提取金额(元) 12000.00",
                texts(item(drawn, 0)));

        // loan account: header (rate as a percentage), the grid without the bank code
        QueryActivity loan = tapOpens(main.findViewById(R.id.dkzh_query), QueryActivity.class);
        // Same wait as for the fund page: the loan balance is empty until the answer arrives.
        waitFor(() -> !shownText(loan, R.id.zhye_f_query_dkzh).isEmpty());
        assertEquals("贷款账户", shownText(loan, R.id.title_query));
        // The rate shows as a percentage, 2.85%, in the header and again as grid item 4 below.
        assertEquals("258825.45 2.85% 20", shownText(loan, R.id.zhye_f_query_dkzh) + " " + shownText(loan, R.id.zxll_f_query_dkzh)
                + " " + shownText(loan, R.id.hkr_f_query_dkzh));
        RecyclerView loanGrid = (RecyclerView) loan.findViewById(R.id.rv_hkmx_f_query_dkzh);
        // 11 items in the loan grid.
        assertEquals(11, loanGrid.getAdapter().getItemCount());
        assertEquals("执行利率 2.85%", texts(item(loanGrid, 4)));
        // Only checks that the button opens the repayment screen.
        tapOpens(loan.findViewById(R.id.btn_hkmx_f_query_dkzh), Query_HkmxActivity.class);

        // repayment records of a period
        Query_HkmxActivity repaid = tapOpens(main.findViewById(R.id.hkmx_query), Query_HkmxActivity.class);
        // Months 8 to 10 are the ninth to eleventh months; three repayments fall in them, newest
        // first, so item 0 is from month 11 and item 2 from month 09.
        RecyclerView repayments = period(repaid, R.id.start_query_hkmx, R.id.end_query_hkmx, R.id.btn_a_query_hkmx,
                R.id.rv_a_query_hkmx, 2026, 8, 1, 2026, 10, 30);
        assertEquals(3, repayments.getAdapter().getItemCount());
        assertTrue(texts(item(repayments, 0)).startsWith("2026-11-20 还款日期 2026-11-20 还款本金(元) 1570.03"));
        assertTrue(texts(item(repayments, 2)).startsWith("2026-09-20 "));

        // repayment plan: from the period after the last repayment
        QueryActivity plan = tapOpens(main.findViewById(R.id.dkjh_query), QueryActivity.class);
        // The plan has no range to pick; its list fills once the answer arrives, hence the wait
        // for any item.
        RecyclerView periods = (RecyclerView) plan.findViewById(R.id.rv_f_query_hkjh);
        waitFor(() -> periods.getAdapter().getItemCount() > 0);
        assertEquals("还款计划", shownText(plan, R.id.title_query));
        // The first item is period 102, the period after the last repayment.
        assertTrue(texts(item(periods, 0)).startsWith("102期 当期期次 102 还款日期 2026-12-20"));

        // loan progress: the current step ("09", the ninth) is marked, the last one is not
        QueryActivity progress = tapOpens(main.findViewById(R.id.dkjd_query), QueryActivity.class);
        // The step layout is shown only after the progress answer is applied, so its visibility is
        // the signal to check icons.
        waitFor(() -> progress.findViewById(R.id.lr_fragment_query_dkjd).getVisibility() == View.VISIBLE);
        assertEquals("贷款进度", shownText(progress, R.id.title_query));
        // Code "09" marks index 8, the ninth icon; index 9, the last, stays unmarked.
        assertStep(progress, 8, R.drawable.icon_account_dkjd_sel, "09");
        assertStep(progress, 9, R.drawable.icon_account_dkjd_nor, "09");
    }

    /**
     * Changes the stored loan's step code and reopens the progress page for each code, then
     * answers with no step at all.
     */
    @Test
    public void loanProgressMarksEveryStepReached() throws Exception {
        storeLogin(WITH_LOAN);
        MainActivity main = queryTab();
        // screen order: 00 11 01 02 07 04 03 08 09 90; a code of no step marks none
        String[] codes = {"07", "05"};
        int[] reached = {5, 0};
        for (int c = 0; c < codes.length; c++) {
            // Edits the stored loan in place; the next tap on the row asks the gateway again and
            // gets the new code.
            gateway.store.find("loans", "jkhtbh", "DK2018000123").addProperty("step", codes[c]);
            QueryActivity progress = tapOpens(main.findViewById(R.id.dkjd_query), QueryActivity.class);
            waitFor(() -> progress.findViewById(R.id.lr_fragment_query_dkjd).getVisibility() == View.VISIBLE);
            for (int i = 0; i < STEPS.length; i++) {
                // Every index below reached[c] expects the marked icon, every other one the plain
                // icon.
                int icon = i < reached[c] ? R.drawable.icon_account_dkjd_sel : R.drawable.icon_account_dkjd_nor;
                assertStep(progress, i, icon, codes[c]);
            }
        }
        // a success without a step: none marked, no error
        gateway.on("A0403", (form, m) -> answer());
        QueryActivity none = tapOpens(main.findViewById(R.id.dkjd_query), QueryActivity.class);
        // With no step the layout may never become visible, so the end of loading is the signal
        // instead.
        waitFor(() -> !loading());
        // String.valueOf turns a missing dialog (null) into "null", so no dialog passes too; only
        // a shown exception message fails.
        assertFalse("error shown", String.valueOf(dialogMessage()).contains("Exception"));
        for (int i = 0; i < STEPS.length; i++) {
            assertStep(none, i, R.drawable.icon_account_dkjd_nor, "none");
        }
    }

    /**
     * For the fund page and then the loan page, the balance arrives only after the eye was tapped
     * and must stay masked.
     */
    @Test
    public void aBalanceArrivingWhileMaskedStaysMasked() throws Exception {
        storeLogin(WITH_LOAN);
        MainActivity main = queryTab();
        // Pairs of gateway call and result field: the fund call first, the loan call second.
        String[] calls = {"A0301", "grzhye", "A0401", "dkye"};
        // Triples of row, eye and balance view, in the same order as the pairs in calls, so pass p
        // uses ids 3p to 3p+2.
        int[] ids = {R.id.gjjzh_query, R.id.eyes_query_gjjzh, R.id.zhye_query_gjjzh,
                R.id.dkzh_query, R.id.eyes_f_query_dkzh, R.id.zhye_f_query_dkzh};
        for (int p = 0; p < 2; p++) {
            // the answer waits until the eye is tapped
            CountDownLatch tapped = new CountDownLatch(1);
            // Copied into a local so the handler lambda can capture it.
            String name = calls[2 * p + 1];
            gateway.on(calls[2 * p], (form, m) -> {
                // Blocks the gateway's request thread, not the main thread, so the tap on the eye
                // still runs.
                tapped.await();
                return answer(name, "1234.50");
            });
            QueryActivity page = tapOpens(main.findViewById(ids[3 * p]), QueryActivity.class);
            tap(page.findViewById(ids[3 * p + 1]));
            tapped.countDown();
            waitFor(() -> !loading());
            int balance = ids[3 * p + 2];
            // Seven asterisks, as many as the characters of 1234.50; the fund page's earlier eight
            // matched 49430.49.
            assertEquals("*******", shownText(page, balance));
            tap(page.findViewById(ids[3 * p + 1]));
            // The second tap shows the value that arrived while it was masked.
            assertEquals("1234.50", shownText(page, balance));
        }
    }

    /** A success answer of the gateway with rows given as name, info, name, info... */
    private static JsonObject answer(String... rows) {
        JsonArray result = new JsonArray();
        for (int i = 0; i < rows.length; i += 2) {
            JsonObject row = new JsonObject();
            row.addProperty("name", rows[i]);
            // The title repeats the name, so a screen reading either field gets the same label.
            row.addProperty("title", rows[i]);
            row.addProperty("info", rows[i + 1]);
            result.add(row);
        }
        // The success answer from Calls gets the rows added under "result".
        JsonObject answer = Calls.answer(Calls.OK, "查询成功");
        answer.add("result", result);
        return answer;
    }

    /**
     * With no login each row leads to the login screen, and after a login the tab lets rows
     * through without being rebuilt.
     */
    @Test
    public void rowsAskForALoginFirst() throws Exception {
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // linear2 is the query tab, as in queryTab.
        tap(app.get().findViewById(R.id.linear2));
        for (int row : ROWS) {
            tapOpens(app.get().findViewById(row), LoginActivity.class);
        }
        // logged in meanwhile: the tab reads the state again when it shows again
        app.pause();
        storeLogin(WITH_LOAN);
        app.resume();
        tapOpens(app.get().findViewById(R.id.tqcx_query), Query_TqcxActivity.class);
    }

    /**
     * Each loan row opens its page, the page shows the no-loan dialog, and its OK button closes
     * the page.
     */
    @Test
    public void loanPagesTellAUserWithoutALoan() throws Exception {
        storeLogin(NO_LOAN);
        MainActivity main = queryTab();
        int[] rows = {R.id.dkzh_query, R.id.hkmx_query, R.id.dkjh_query, R.id.dkjd_query};
        Class<?>[] pages = {QueryActivity.class, Query_HkmxActivity.class, QueryActivity.class, QueryActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // asSubclass turns the Class<?> entry into a Class of some Activity type, which
            // tapOpens needs to return the screen.
            Activity page = tapOpens(main.findViewById(rows[i]), pages[i].asSubclass(Activity.class));
            // Runs the main thread's pending work so the dialog is up before its message is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("您未办理贷款业务", dialogMessage());
            assertFalse("loading left up", loading());
            tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
            // The dialog's positive button finishes the page it belongs to.
            assertTrue(page.isFinishing());
        }
        // the fund account is still there
        QueryActivity fund = tapOpens(main.findViewById(R.id.gjjzh_query), QueryActivity.class);
        // The same user still has a fund account, with a balance of 30146.50.
        waitFor(() -> shownText(fund, R.id.zhye_query_gjjzh).equals("30146.50"));
    }

    /**
     * The query button checks for a start and an end date before asking; the order of the dates is
     * left to the gateway.
     */
    @Test
    public void periodQueriesCheckTheDates() throws Exception {
        storeLogin(WITH_LOAN);
        MainActivity main = queryTab();
        Query_GjjzhmxActivity detail = tapOpens(main.findViewById(R.id.gjjzhmx_query), Query_GjjzhmxActivity.class);
        // With no start date the tap only shows the start-date toast.
        tap(detail.findViewById(R.id.btn_a_query_gjjzhmx));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // Month 9 (from 0) shows as month 10 in the start field.
        pick(detail, R.id.start_query_gjjzhmx, 2026, 9, 5);
        assertEquals("2026-10-05", shownText(detail, R.id.tv_start_query_gjjzhmx));
        tap(detail.findViewById(R.id.btn_a_query_gjjzhmx));
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        // an end before the start: the gateway's message, no records
        pick(detail, R.id.end_query_gjjzhmx, 2026, 8, 30);
        assertEquals("2026-09-30", shownText(detail, R.id.tv_end_query_gjjzhmx));
        tap(detail.findViewById(R.id.btn_a_query_gjjzhmx));
        waitFor(() -> "开始日期不能晚于结束日期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_a_query_gjjzhmx)).getAdapter().getItemCount());
    }

    /**
     * Unknown account and contract numbers replace the stored ones, so both the fund and loan
     * pages get the gateway's error dialog.
     */
    @Test
    public void failedQueriesShowTheMessageAndClose() throws Exception {
        storeLogin(WITH_LOAN);
        // Saved after storeLogin so these numbers overwrite the ones the login stored.
        SharedPrefrenceUtils.saveString(RuntimeEnvironment.getApplication(), "grzh", "101000999999");
        SharedPrefrenceUtils.saveString(RuntimeEnvironment.getApplication(), "jkhth", "DK0000000000");
        MainActivity main = queryTab();
        QueryActivity fund = tapOpens(main.findViewById(R.id.gjjzh_query), QueryActivity.class);
        waitFor(() -> "个人账号不存在".equals(dialogMessage()));
        // no account shown: the detail button opens nothing
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens started so far
        }
        tap(fund.findViewById(R.id.btn_query_gjjzh));
        // With no account loaded, the detail button starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(fund.isFinishing());
        QueryActivity loan = tapOpens(main.findViewById(R.id.dkzh_query), QueryActivity.class);
        waitFor(() -> "贷款合同不存在".equals(dialogMessage()));
        // After the failure the loan page keeps its content background hidden.
        assertEquals(View.GONE, loan.findViewById(R.id.background_f_query_dkzh).getVisibility());
    }

    /** MainActivity on the query tab. */
    private static MainActivity queryTab() {
        // setup runs create, start and resume; linear2 then switches to the query tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.linear2));
        return main;
    }

    /** Picks a date (month from 0) in the picker a period row opens. */
    private static void pick(Activity screen, int row, int year, int month, int day) {
        // The tapped row opens a DatePickerDialog, taken as the latest dialog shown.
        tap(screen.findViewById(row));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes the month from 0, so month 2 means the third month.
        picker.updateDate(year, month, day);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks both dates, taps the query button and waits for the records. */
    private static RecyclerView period(Activity screen, int start, int end, int button, int list,
                                       int y1, int m1, int d1, int y2, int m2, int d2) throws Exception {
        // Both dates are picked before the query button is tapped; with either missing the button
        // only shows a toast.
        pick(screen, start, y1, m1, d1);
        pick(screen, end, y2, m2, d2);
        tap(screen.findViewById(button));
        RecyclerView rv = (RecyclerView) screen.findViewById(list);
        // Waits for at least one record, so it only suits periods that have records; an empty
        // result leaves the wait unmet.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /**
     * The mark text and step + 1 serve only the failure message, which names the step counted from
     * 1.
     */
    private static void assertStep(Activity progress, int step, int icon, String code) {
        String mark = icon == R.drawable.icon_account_dkjd_sel ? " marked" : " unmarked";
        // Drawables loaded from the same resource share one ConstantState while the Drawable
        // objects differ, so the states are compared with assertSame.
        assertSame("code " + code + ", step " + (step + 1) + mark, ContextCompat.getDrawable(progress, icon).getConstantState(),
                ((ImageView) progress.findViewById(STEPS[step])).getDrawable().getConstantState());
    }
}
