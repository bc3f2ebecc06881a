/*
 * Drives the loan business screens end to end under Robolectric, checking each screen against the
 * records the test gateway keeps in gateway.store. Each test opens an activity from the intent the
 * previous screen started. It taps and types as a user would, and waits on asynchronous gateway
 * replies before asserting toasts, dialogs and list rows. The early repayment test chains the item
 * list, document photos and amount split screens, then checks that the stored balance dropped by
 * the repaid principal. The other tests cover the account change, a document needing no photo, the
 * login gates and the deduction pages.
 */
package com.example.hasee.myapplication.business;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.LoginActivity;
import com.example.hasee.myapplication.activity.activity_business.Business_LoansActivity;
import com.example.hasee.myapplication.activity.activity_business.Business_LoansItemActivity;
import com.example.hasee.myapplication.activity.activity_business.activity_business_loadns.BusineeeLoansTqhkThirdActivity;
import com.example.hasee.myapplication.activity.activity_business.activity_business_loadns.BusinessLoansTqhkSecodeActivity;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans.Fragment_business_loans_wtkhqy;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans.Fragment_business_loans_wtkhqyjc;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: loan business, through the screens against the stand-in. */
public class LoansTest extends BusinessScreens {

    @Test
    public void earlyRepaymentFromTheBusinessTab() throws Exception {
        // Stores a login that has loan DK2018000123, the record loan() reads at the end.
        storeLogin(ZHANGWEI);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps linear3 on MainActivity and then the loan business row; next(...) is then expected
        // to report the Business_LoansActivity intent this started.
        tap(main.findViewById(R.id.linear3));
        tap(main.findViewById(R.id.lr_dkyw_business));
        Activity menu = open(Business_LoansActivity.class, next(main, Business_LoansActivity.class)).get();
        tap(menu.findViewById(R.id.rl_tqhk_a_business_loans));
        Activity item = open(Business_LoansItemActivity.class, next(menu, Business_LoansItemActivity.class)).get();
        assertEquals("提前还款", shownText(item, R.id.title_a_business_loansitem));

        // the loan and its early repayment figures (A0509), codes shown by their names
        waitFor(() -> rows(item, R.id.rv2_f_b_loans_tqhk).getChildCount() > 0);
        RecyclerView loan = rows(item, R.id.rv1_f_b_loans_tqhk);
        RecyclerView figures = rows(item, R.id.rv2_f_b_loans_tqhk);
        assertEquals(9, loan.getChildCount());
        // Row 3 shows the outstanding balance, the same figure the final balance check subtracts
        // from.
        assertEquals("258825.45", text(loan.getChildAt(3), R.id.tv_item_f_b_loans_hkzhbg));
        assertEquals("等额本息", text(loan.getChildAt(6), R.id.tv_item_f_b_loans_hkzhbg));
        assertEquals("中国建设银行", text(loan.getChildAt(7), R.id.tv_item_f_b_loans_hkzhbg));
        assertEquals("当期利息(元)", text(figures.getChildAt(1), R.id.title_item_f_b_loans_hkzhbg));
        // Keeps the displayed current interest as text, so the later refusal and the split are
        // compared with exactly what the screen showed.
        String interest = text(figures.getChildAt(1), R.id.tv_item_f_b_loans_hkzhbg);
        tap(item.findViewById(R.id.btn_f_b_loans_tqhk));

        // documents (A0506 687/99)
        ActivityController<BusineeeLoansTqhkThirdActivity> third = open(BusineeeLoansTqhkThirdActivity.class,
                next(item, BusineeeLoansTqhkThirdActivity.class));
        Activity docs = third.get();
        // The photo list must reach two items before the first tap on next, so the refusal toast
        // comes from missing photos and not from an empty list.
        waitFor(() -> rows(docs, R.id.rv_a_b_l_tqhk_third).getAdapter().getItemCount() == 2);
        assertEquals("请完善信息后再提交", toastAfter(docs.findViewById(R.id.btn_next_a_b_l_tqhk_third)));
        // After the mandatory items are photographed through the controller, the same next button
        // moves on instead of showing the toast.
        photographMandatory(third, R.id.rv_a_b_l_tqhk_third);
        tap(docs.findViewById(R.id.btn_next_a_b_l_tqhk_third));

        // nothing overdue, so the types are all or part
        ActivityController<BusinessLoansTqhkSecodeActivity> secondScreen = open(BusinessLoansTqhkSecodeActivity.class,
                next(docs, BusinessLoansTqhkSecodeActivity.class));
        Activity second = secondScreen.get();
        Spinner types = (Spinner) second.findViewById(R.id.spinner_a_b_loans_tqhk_second);
        // Position 0 is a prompt, so choosing it and submitting must be refused.
        assertEquals(3, types.getAdapter().getCount());
        assertEquals("提前全部还款", types.getAdapter().getItem(1));
        assertEquals("提前部分还款", types.getAdapter().getItem(2));
        View confirm = second.findViewById(R.id.btn_jeqr_a_b_loans_tqhk_second);
        View submit = second.findViewById(R.id.btn_submit_a_b_loans_tqhk_second);
        choose(second, R.id.spinner_a_b_loans_tqhk_second, 0);
        assertEquals("请选择还款类型", toastAfter(submit));
        choose(second, R.id.spinner_a_b_loans_tqhk_second, 2);
        // Choosing partial repayment enables the total amount field; confirming while the field is
        // empty is refused.
        assertTrue(second.findViewById(R.id.hkzje_a_b_loans_tqhk_second).isEnabled());
        assertEquals("请输入提前还款总金额", toastAfter(confirm));
        // the split of the typed total (A0513): at most this month's interest is refused
        type(second, R.id.hkzje_a_b_loans_tqhk_second, "100");
        tap(confirm);
        waitForToast("还款金额须大于当期利息" + interest);
        type(second, R.id.hkzje_a_b_loans_tqhk_second, "1000");
        tap(confirm);
        waitFor(() -> shownText(second, R.id.shbj_a_b_loans_tqhk_second).length() > 0);
        // BigDecimal keeps the larger scale, so 1000 minus an interest of, say, 812.34 gives
        // "187.66", with two decimals as the screen shows. The whole total above the interest
        // counts as principal, the penalty is zero, and the early repaid amount equals the
        // principal.
        String principal = new BigDecimal("1000").subtract(new BigDecimal(interest)).toString();
        assertEquals(principal, shownText(second, R.id.shbj_a_b_loans_tqhk_second));
        assertEquals(interest, shownText(second, R.id.shlx_a_b_loans_tqhk_second));
        assertEquals("0.00", shownText(second, R.id.shfx_a_b_loans_tqhk_second));
        assertEquals(principal, shownText(second, R.id.tqhbje_a_b_loans_tqhk_second));
        // a new total whose split is refused leaves no split to submit
        type(second, R.id.hkzje_a_b_loans_tqhk_second, "100");
        tap(confirm);
        // The confirm button turns clickable again when its request ends, which is the only sign
        // that the reply has arrived.
        waitFor(confirm::isClickable);
        assertEquals("请先进行金额确认", toastAfter(submit));
        type(second, R.id.hkzje_a_b_loans_tqhk_second, "1000");
        tap(confirm);
        waitFor(confirm::isClickable);
        // a total changed after the split needs it again
        type(second, R.id.hkzje_a_b_loans_tqhk_second, "12000");
        assertEquals("请先进行金额确认", toastAfter(submit));
        type(second, R.id.hkzje_a_b_loans_tqhk_second, "1000");

        // agreeing checks the paying card (A0507) and submits (A0514), with the photos also after
        // leaving the app for a moment; back to MainActivity
        secondScreen.pause().stop().restart().resume();
        tap(submit);
        // Submit first shows this warning. Only its positive button goes on to the card check and
        // the submission, whose success dialog then leads back.
        assertEquals("请确保卡号正确，余额充足，一经审核无法撤销。", dialogMessage());
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("提前还款申请已提交"));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        // The return to MainActivity must carry FLAG_ACTIVITY_CLEAR_TASK, tested as a bit in the
        // flags, so the loan screens do not stay on the back stack.
        assertTrue((next(second, MainActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Continuing the example, 258825.45 minus 187.66 leaves 258637.79 as the stored balance.
        String left = new BigDecimal("258825.45").subtract(new BigDecimal(principal)).toString();
        assertEquals(left, loan().get("dkye").getAsString());
    }

    @Test
    public void repaymentAccountChange() throws Exception {
        storeLogin(ZHANGWEI);
        // Opens the menu directly with an empty intent, skipping the home tab.
        Activity menu = open(Business_LoansActivity.class, new Intent()).get();
        tap(menu.findViewById(R.id.rl_hkzhb_a_business_loans));
        Activity item = open(Business_LoansItemActivity.class, next(menu, Business_LoansItemActivity.class)).get();
        assertEquals("还款账户变更", shownText(item, R.id.title_a_business_loansitem));

        // the loan and its paying account (A0501)
        waitFor(() -> rows(item, R.id.rv_f_b_loans_hkzhbg).getChildCount() == 6);
        RecyclerView account = rows(item, R.id.rv_f_b_loans_hkzhbg);
        assertEquals("中国建设银行", text(account.getChildAt(4), R.id.tv_item_f_b_loans_hkzhbg));
        assertEquals("扣款账号", text(account.getChildAt(5), R.id.title_item_f_b_loans_hkzhbg));
        assertEquals("6217000730001234562", text(account.getChildAt(5), R.id.tv_item_f_b_loans_hkzhbg));

        // only a checked card (A0507), still as typed, is submitted (A0504); a check ends when its
        // button is enabled again (a passed one shows nothing)
        View check = item.findViewById(R.id.btn_yhkjy_f_b_loans_hkzhbg);
        View submit = item.findViewById(R.id.btn_submit_f_b_loans_hkzhbg);
        assertEquals("请输入新银行扣款账号", toastAfter(check));
        type(item, R.id.yhkkzh_f_b_loans_hkzhbg, CARD);
        assertEquals("请先校验新银行扣款账号", toastAfter(submit));
        // the old card passes the check but the gateway refuses it
        type(item, R.id.yhkkzh_f_b_loans_hkzhbg, "6217000730001234562");
        tap(check);
        waitFor(check::isClickable);
        tap(submit);
        waitForToast("新扣款账号与原账号相同");
        // a cleared field is no checked card
        type(item, R.id.yhkkzh_f_b_loans_hkzhbg, "");
        assertEquals("请输入新银行扣款账号", toastAfter(check));
        ShadowDialog.reset();
        assertEquals("请先校验新银行扣款账号", toastAfter(submit));
        assertTrue("sent", ShadowDialog.getShownDialogs().isEmpty());
        type(item, R.id.yhkkzh_f_b_loans_hkzhbg, CARD);
        tap(check);
        waitFor(check::isClickable);
        // Changing the card after a passed check makes submit ask for a check again; typing the
        // checked CARD back lets submit go through without a new check.
        type(item, R.id.yhkkzh_f_b_loans_hkzhbg, "6217000730009998887");
        assertEquals("请先校验新银行扣款账号", toastAfter(submit));
        type(item, R.id.yhkkzh_f_b_loans_hkzhbg, CARD);
        tap(submit);
        waitFor(() -> ("还款账户变更成功，新扣款账号" + CARD).equals(dialogMessage()));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        // Dismissing the success dialog finishes the form, and the stored loan then carries the
        // new account.
        assertTrue(item.isFinishing());
        assertEquals(CARD, loan().get("hkzh").getAsString());
    }

    @Test
    public void documentsAskingForNoPhotoDoNotHoldBackNext() throws Exception {
        storeLogin(ZHANGWEI);
        // the early repayment's list with a mandatory item of no photos
        gateway.on("A0506", (form, m) -> {
            gateway.store.list("applications").add(new Gson().fromJson(
                    "{qdwybs:'QD1',wsywlch:'W1',prodcode:'687',wsdzdafl:'99',seq:'0',submitted:'false'}", JsonObject.class));
            return new Gson().fromJson("{recode:'000000',msg:'',qdwybs:'QD1',wsywlch:'W1',result:[{info:\"["
                    + "{id:'01',name:'借款人身份证（正反面）',type:'1',counts:'2'},{id:'08',name:'其他',type:'1',counts:'0'}]\"}]}",
                    JsonObject.class);
        });
        ActivityController<BusineeeLoansTqhkThirdActivity> third = open(BusineeeLoansTqhkThirdActivity.class, new Intent());
        // Only one item is expected on screen, so the document needing no photos is not listed;
        // after the other is photographed, next must still start the second screen.
        waitFor(() -> rows(third.get(), R.id.rv_a_b_l_tqhk_third).getAdapter().getItemCount() == 1);
        photographMandatory(third, R.id.rv_a_b_l_tqhk_third);
        tap(third.get().findViewById(R.id.btn_next_a_b_l_tqhk_third));
        next(third.get(), BusinessLoansTqhkSecodeActivity.class);
    }

    @Test
    public void menuAsksForLoginAndTheOtherPagesOpen() throws Exception {
        ActivityController<Business_LoansActivity> menu = open(Business_LoansActivity.class, new Intent());
        // With no stored login, each row starts LoginActivity; pausing and resuming returns the
        // menu to the foreground before the next tap.
        for (int row : new int[]{R.id.rl_tqhk_a_business_loans, R.id.rl_hkzhb_a_business_loans}) {
            tap(menu.get().findViewById(row));
            next(menu.get(), LoginActivity.class);
            menu.pause().resume();
        }
        // without a loan, both forms say so and close
        storeLogin(LINA);
        menu.pause().resume();
        for (int row : new int[]{R.id.rl_tqhk_a_business_loans, R.id.rl_hkzhb_a_business_loans}) {
            tap(menu.get().findViewById(row));
            Activity item = open(Business_LoansItemActivity.class, next(menu.get(), Business_LoansItemActivity.class)).get();
            menu.pause().resume();
            assertEquals("您未办理贷款业务", dialogMessage());
            tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(item.isFinishing());
        }

        // the entrusted deduction pages
        String[][] pages = {{"wtkhqy", "委托扣划签约"}, {"wtkkhqyjc", "委托扣划签约解除"}};
        Class<?>[] fragments = {Fragment_business_loans_wtkhqy.class, Fragment_business_loans_wtkhqyjc.class};
        for (int i = 0; i < pages.length; i++) {
            Business_LoansItemActivity item = open(Business_LoansItemActivity.class,
                    new Intent().putExtra("fragment_business_loans", pages[i][0])).get();
            assertEquals(pages[i][1], shownText(item, R.id.title_a_business_loansitem));
            Fragment shown = item.getSupportFragmentManager().findFragmentById(R.id.container_a_business_loansitem);
            assertEquals(fragments[i], shown.getClass());
        }
    }

    /**
     * Reads the loan whose jkhtbh is DK2018000123 from the gateway store, so the tests can check
     * what the submissions wrote.
     */
    private JsonObject loan() {
        return gateway.store.find("loans", "jkhtbh", "DK2018000123");
    }
}
