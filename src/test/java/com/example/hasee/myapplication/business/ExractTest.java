/*
 * Drives rent withdrawal end to end, from MainActivity's business tab through the menu, item page,
 * form, document list, camera and amount screens. The test then checks the lowered balance in
 * `gateway.store`. Other tests cover the menu's login gate and the item page picked for each row,
 * and the refusals for loan status and a sealed account. They also cover a document list needing
 * no photo and the fifth screen's code countdown and photo sending. Two helpers support the camera
 * checks: `shownPhotos` reads the image adapter's private list by reflection. `hashedInReverse`
 * picks a photo numbering whose `HashMap` key order is reversed, so the test can show the screen
 * keeps the order taken.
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
import com.example.hasee.myapplication.activity.activity_business.Business_ExractActivity;
import com.example.hasee.myapplication.activity.activity_business.Business_ExractItemActivity;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractZftqCameraActivity;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractZftqFivethActivity;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractZftqFourthActivity;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractZftqSecondActivity;
import com.example.hasee.myapplication.activity.activity_business.activity_business_exract.Business_ExractZftqThirdActivity;
import com.example.hasee.myapplication.adapter.adapter_business.RvAdapter_business_img;
import com.example.hasee.myapplication.bean.bean_business.Bean_business_exract_zftq_uplist;
import com.example.hasee.myapplication.bean.bean_business.Bean_upImage;
import com.example.hasee.myapplication.bean.bean_query.Bean_Query_Gjjzh;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_chgjjdktq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_chsydktq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_gmzzzftq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_ltxtq;
import com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract.Fragment_business_exract_xgsytq;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;
import com.example.hasee.myapplication.model.model_business.model_business_exract.Model_business_exract_zftq;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the withdrawal menu and rent withdrawal (zftq), through the screens against the stand-in. */
public class ExractTest extends BusinessScreens {

    @Test
    public void rentWithdrawalFromTheBusinessTab() throws Exception {
        storeLogin(LINA);
        // MainActivity is built without an intent; `linear3` switches to the business tab, whose
        // withdrawal row opens the menu.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.linear3));
        tap(main.findViewById(R.id.lr_tqyw_business));
        Activity menu = open(Business_ExractActivity.class, next(main, Business_ExractActivity.class)).get();
        tap(menu.findViewById(R.id.rl_zftq_a_business_exract));
        Activity item = open(Business_ExractItemActivity.class, next(menu, Business_ExractItemActivity.class)).get();
        assertEquals("租房提取", shownText(item, R.id.title_a_business_exractitem));

        // the account (A0301), the ID number masked
        waitFor(() -> shownText(item, R.id.grzh_f_b_e_zftq).length() > 0);
        assertEquals("101000234567", shownText(item, R.id.grzh_f_b_e_zftq));
        assertEquals("李娜", shownText(item, R.id.xm_f_b_e_zftq));
        // The 18-digit ID keeps its first 6 and last 2 digits, with 10 stars between: 210403 +
        // ********** + 46.
        assertEquals("210403**********46", shownText(item, R.id.zjhm_f_b_e_zftq));
        assertEquals("正常", shownText(item, R.id.zhzt_f_b_e_zftq));
        tap(item.findViewById(R.id.btn_f_b_e_zftq));

        // second: the house is required, the spouse's ID type comes from the spinner
        Activity second = open(Business_ExractZftqSecondActivity.class, next(item, Business_ExractZftqSecondActivity.class)).get();
        assertEquals("李娜", shownText(second, R.id.zfr_a_b_e_zftq_second));
        // With the form empty, the first refusal names the house location.
        assertEquals("请输入房屋坐落", toastAfter(second.findViewById(R.id.btn_next_a_b_e_zftq_second)));
        type(second, R.id.ed_poxm_a_b_e_zftq_second, "王强");
        // Choosing spinner position 1 fills the ID type field with 身份证, and the third screen
        // receives its code as `pozjlxCode` "01".
        choose(second, R.id.spinner_a_b_e_zftq_second, 1);
        assertEquals("身份证", shownText(second, R.id.ed_zjlx_a_b_e_zftq_second));
        type(second, R.id.ed_zjhm_a_b_e_zftq_second, "210403198801011234");
        type(second, R.id.ed_fwzl_a_b_e_zftq_second, "新抚区裕民路17号3单元");
        tap(second.findViewById(R.id.btn_next_a_b_e_zftq_second));

        // third: the document list (A0506); next only once every mandatory one has its photos
        Intent toThird = next(second, Business_ExractZftqThirdActivity.class);
        assertEquals("01", toThird.getStringExtra("pozjlxCode"));
        ActivityController<Business_ExractZftqThirdActivity> third = open(Business_ExractZftqThirdActivity.class, toThird);
        waitFor(() -> rows(third.get(), R.id.rv_a_b_e_zftq_third).getAdapter().getItemCount() == 3);
        RecyclerView docs = rows(third.get(), R.id.rv_a_b_e_zftq_third);
        assertEquals("申请人身份证（正反面）", text(docs.getChildAt(0), R.id.title_item_b_e_zftq));
        // The third row has no mandatory mark, so it is never photographed and never ticked (see
        // below).
        assertEquals(View.GONE, docs.getChildAt(2).findViewById(R.id.start_item_b_e_zftq).getVisibility());
        assertEquals("请完善信息后再提交", toastAfter(third.get().findViewById(R.id.btn_next_a_b_e_zftq_third)));

        // the ID card takes two photos; a third is refused, the first one deleted (A05001) and taken again
        // (the stand-in numbers the photos so that a hash map lists the two kept ones in reverse)
        JsonObject application = gateway.store.list("applications").get(0).getAsJsonObject();
        // Upload path pattern for document 01 of this application; `%d` is the photo's sequence
        // number.
        String upload = "/upload/" + application.get("wsywlch").getAsString() + "/01_%d.jpg";
        int seq = 0;
        // `seq` rises by one until the paths numbered `seq + 2` and `seq + 3` come out of a
        // `HashMap` reversed. The loop ends only if such a `seq` exists.
        while (!hashedInReverse(String.format(upload, seq + 2), String.format(upload, seq + 3))) {
            seq++;
        }
        // The chosen `seq` is stored on the application record for the gateway to number uploads
        // from.
        application.addProperty("seq", String.valueOf(seq));
        ActivityController<Business_ExractZftqCameraActivity> camera = openCamera(third, docs.getChildAt(0));
        assertEquals("申请人身份证（正反面）", shownText(camera.get(), R.id.title_a_b_e_zftq_camera));
        takePhoto(camera.get());
        takePhoto(camera.get());
        // Each `takePhoto` uploads through A0500, so the store now holds two uploads.
        assertEquals(2, gateway.store.list("uploads").size());
        // Cell 0 is the add cell; with two photos it refuses a third.
        assertEquals("只能添加2张照片哦", toastAfter(rows(camera.get(), R.id.rv_a_b_e_zftq_camera).getChildAt(0)));
        // Cell 1 holds the first photo, since cell 0 is the add cell; its upload is removed too.
        deletePhoto(camera.get(), 1);
        assertEquals(1, gateway.store.list("uploads").size());
        takePhoto(camera.get());
        closeCamera(third, camera);
        // After the retake the row has its two photos again, so the list shows the tick on return.
        assertTrue(ticked(rows(third.get(), R.id.rv_a_b_e_zftq_third).getChildAt(0)));
        // opened again, it shows the two photos kept in the order taken: deleting one keeps the other
        camera = openCamera(third, rows(third.get(), R.id.rv_a_b_e_zftq_third).getChildAt(0));
        RecyclerView cells = rows(camera.get(), R.id.rv_a_b_e_zftq_camera);
        // The add cell plus the two photos.
        assertEquals(3, cells.getChildCount());
        // The adapter's entry 1 is recorded; after cell 1 is deleted it must be the only value
        // left in the `ImgS101` preference map.
        String kept = shownPhotos(cells).get(1);
        deletePhoto(camera.get(), 1);
        assertEquals(Collections.singletonList(kept), new ArrayList<>(
                SharedPrefrenceUtils.getMap(camera.get(), "ImgS101").values()));
        // The retake restores two photos before the recycling check.
        takePhoto(camera.get());
        // the add cell's holder, recycled for a photo, shows its delete mark and adds nothing
        RecyclerView.ViewHolder holder = cells.getAdapter().createViewHolder(cells, 0);
        cells.getAdapter().bindViewHolder(holder, 0);
        cells.getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.delete_item_business_img).getVisibility());
        assertFalse(holder.itemView.hasOnClickListeners());
        // the system recreated the screen while the camera app was open: its answer is dropped
        camera.recreate();
        shadowOf(camera.get()).callOnActivityResult(1003, Activity.RESULT_OK, new Intent());
        closeCamera(third, camera);
        // Other mandatory rows still lack photos, so Next stays refused.
        assertEquals("请完善信息后再提交", toastAfter(third.get().findViewById(R.id.btn_next_a_b_e_zftq_third)));
        photographMandatory(third, R.id.rv_a_b_e_zftq_third);
        // `photographMandatory` skipped row 2 because its mark is hidden.
        assertFalse(ticked(rows(third.get(), R.id.rv_a_b_e_zftq_third).getChildAt(2)));
        tap(third.get().findViewById(R.id.btn_next_a_b_e_zftq_third));

        // fourth: bank list (A0502), amount (A0505), card check (A0507), submit (A0508)
        ActivityController<Business_ExractZftqFourthActivity> fourthScreen =
                open(Business_ExractZftqFourthActivity.class, next(third.get(), Business_ExractZftqFourthActivity.class));
        Activity fourth = fourthScreen.get();
        waitFor(() -> ((Spinner) fourth.findViewById(R.id.spinner_a_b_e_zftq_fourth)).getAdapter() != null);
        Spinner banks = (Spinner) fourth.findViewById(R.id.spinner_a_b_e_zftq_fourth);
        // Eight entries; position 1 is the bank chosen below.
        assertEquals(8, banks.getAdapter().getCount());
        assertEquals("中国工商银行", banks.getAdapter().getItem(1));
        assertEquals("本市银行", banks.getAdapter().getItem(7));
        assertEquals("30146.50", shownText(fourth, R.id.zhye_a_b_e_zftq_fourth));
        View submit = fourth.findViewById(R.id.btn_a_b_e_zftq_fourth);
        View check = fourth.findViewById(R.id.btn_bankcard_vetrify_a_b_e_zftq_fourth);
        assertEquals("请先计算金额", toastAfter(submit));
        tap(fourth.findViewById(R.id.btn_js_a_b_e_zftq_fourth));
        waitFor(() -> shownText(fourth, R.id.ktqje_a_b_e_zftq_fourth).length() > 0);
        // the year's 12000 less this year's rent withdrawals (9000 in 2026)
        String limit = LocalDate.now().getYear() == 2026 ? "3000.00" : "12000.00";
        assertEquals(limit, shownText(fourth, R.id.ktqje_a_b_e_zftq_fourth));
        // 150 fails because 150 / 100 = 1.5 is not whole. Limit + 100 (12100 when the limit is
        // 12000) exceeds it. 1000 passes but the card is unchecked, and stays typed for the real
        // submit.
        String[][] refused = {{"150", "申请金额录入有误，请输入100的整倍数金额"},
                {String.valueOf((int) Double.parseDouble(limit) + 100), "申请金额不能大于可提取金额"},
                {"1000", "请先校验银行卡号"}};
        for (String[] amount : refused) {
            type(fourth, R.id.sqje_a_b_e_zftq_fourth, amount[0]);
            assertEquals(amount[0], amount[1], toastAfter(submit));
        }
        type(fourth, R.id.yhzh_a_b_e_zftq_fourth, BAD_CARD);
        // A bad number is not even checked while no bank is chosen.
        assertEquals("请选择收款银行", toastAfter(check));
        choose(fourth, R.id.spinner_a_b_e_zftq_fourth, 1);
        type(fourth, R.id.yhzh_a_b_e_zftq_fourth, CARD);
        tap(check);
        waitForToast("银行卡校验通过");
        // a passed card, then another number typed, or checked and failed, is not sent
        type(fourth, R.id.yhzh_a_b_e_zftq_fourth, BAD_CARD);
        assertEquals("请先校验银行卡号", toastAfter(submit));
        tap(check);
        waitForToast("银行卡号有误，请核对");
        assertEquals("请先校验银行卡号", toastAfter(submit));
        type(fourth, R.id.yhzh_a_b_e_zftq_fourth, CARD);
        tap(check);
        waitForToast("银行卡校验通过");
        // a brief leave keeps the photos to send
        fourthScreen.pause().stop().restart().resume();
        tap(submit);
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("提取申请已提交"));
        assertTrue(dialogMessage(), dialogMessage().endsWith("提取金额1000.00元"));

        // the success dialog goes back to MainActivity as a new task; the balance is lowered
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        Intent home = next(fourth, MainActivity.class);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // 30146.50 − 1000 = 29146.50.
        assertEquals("29146.50", gateway.store.find("accounts", "grzh", "101000234567").get("grzhye").getAsString());
    }

    @Test
    public void menuAsksForLoginThenOpensEachItemPage() throws Exception {
        // No login is stored, so every row starts LoginActivity instead of the item page.
        ActivityController<Business_ExractActivity> menu = open(Business_ExractActivity.class, new Intent());
        int[] rows = {R.id.rl_gmzjzftq_a_business_exract, R.id.rl_chgjjdktq_a_business_exract,
                R.id.rl_chsydktq_a_business_exract, R.id.rl_xgsytq_a_business_exract, R.id.rl_shldnltq_a_business_exract,
                R.id.rl_cjdjtq_a_business_exract, R.id.rl_jcldgx_a_business_exract};
        for (int row : rows) {
            tap(menu.get().findViewById(row));
            next(menu.get(), LoginActivity.class);
            // `next` consumes the started intent; pausing and resuming returns the menu to the
            // foreground for the next tap.
            menu.pause().resume();
        }
        // back from logging in
        storeLogin(LINA);
        // Resumed after the login is stored, as on coming back from LoginActivity.
        menu.pause().resume();
        String[] titles = {"购买自助住房提取", "偿还公积金贷款提取", "偿还商业贷款提取", "下岗失业提取",
                "完全丧失劳动能力、并与单位终止劳动关系", "户口迁出所在市县或出境定居", "解除劳动关系"};
        // The last three rows share the retiree fragment and differ only in the `wsdzdafl`
        // argument.
        Class<?>[] pages = {Fragment_business_exract_gmzzzftq.class, Fragment_business_exract_chgjjdktq.class,
                Fragment_business_exract_chsydktq.class, Fragment_business_exract_xgsytq.class,
                Fragment_business_exract_ltxtq.class, Fragment_business_exract_ltxtq.class, Fragment_business_exract_ltxtq.class};
        String[] wsdzdafl = {null, null, null, null, "02", "03", "04"};
        for (int i = 0; i < rows.length; i++) {
            tap(menu.get().findViewById(rows[i]));
            Activity item = open(Business_ExractItemActivity.class, next(menu.get(), Business_ExractItemActivity.class)).get();
            menu.pause().resume();
            assertEquals(titles[i], shownText(item, R.id.title_a_business_exractitem));
            Fragment page = ((Business_ExractItemActivity) item).getSupportFragmentManager()
                    .findFragmentById(R.id.container_a_business_exractitem);
            assertEquals(pages[i], page.getClass());
            // Only the rows sharing the retiree fragment carry a code.
            if (wsdzdafl[i] != null) {
                // the retiree form with this item's codes, showing the account (A0515)
                assertEquals(wsdzdafl[i], page.getArguments().getString("wsdzdafl"));
                waitFor(() -> page.getView().findViewById(R.id.background_f_b_exract_ltxtq).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void formsTurnAwayWhoCannotWithdraw() throws Exception {
        // a loan holder may not take rent or retiree withdrawal; one without a loan no down-payment one
        String[][] cases = {{ZHANGWEI, "zftq", "您有贷款,不可办理此业务"}, {ZHANGWEI, "ltxtq", "您有贷款,不可办理此业务"},
                {LINA, "gjjdksftq", "您未办理贷款业务"}};
        // Each case opens the item page directly with the fragment's key as the extra. The notice
        // is read at once, with no wait.
        for (String[] c : cases) {
            storeLogin(c[0]);
            Activity item = open(Business_ExractItemActivity.class,
                    new Intent().putExtra("fragment_business_exract", c[1])).get();
            assertEquals(c[1], c[2], dialogMessage());
            // Only constrains zftq: for other keys the condition is false, so the assertion holds
            // whatever `loading()` returns.
            assertFalse(c[1], c[1].equals("zftq") && loading());
            tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
            // Closing the notice finishes the item page.
            assertTrue(item.isFinishing());
        }
        // a sealed account is told so from the account query (A0301)
        storeLogin(LINA);
        // The account status is changed in the store, so the A0301 answer carries it; the notice
        // is then awaited.
        gateway.store.find("accounts", "grzh", "101000234567").addProperty("transdes2", "封存");
        Activity item = open(Business_ExractItemActivity.class, new Intent().putExtra("fragment_business_exract", "zftq")).get();
        waitFor(() -> "账户为封存状态，无法办理此业务".equals(dialogMessage()));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(item.isFinishing());
    }

    @Test
    public void aMandatoryDocumentOfNoPhotosDoesNotHoldBackNext() throws Exception {
        // the document list has one mandatory item that takes no photo
        gateway.on("A0506", (form, m) -> new Gson().fromJson("{recode:'000000',msg:'获取成功',qdwybs:'QD1',wsywlch:'685',"
                + "result:[{info:\"[{id:'09',name:'其他',type:'1',counts:'0'}]\"}]}", JsonObject.class));
        // Opened with an empty intent and no stored login.
        ActivityController<Business_ExractZftqThirdActivity> third = open(Business_ExractZftqThirdActivity.class, new Intent());
        // The visible background shows the list answer was handled.
        waitFor(() -> third.get().findViewById(R.id.background_a_b_e_zftq_third).getVisibility() == View.VISIBLE);
        tap(third.get().findViewById(R.id.btn_next_a_b_e_zftq_third));
        next(third.get(), Business_ExractZftqFourthActivity.class);
    }

    @Test
    public void fifthStepSendsEveryPhotoAndAsksForTheCodeAgainAfterAnError() throws Exception {
        storeLogin(LINA);
        Model_business_exract_zftq model = new Model_business_exract_zftq();
        // The model is called directly, without screens, to get the document list, two uploaded
        // photos and the account bean.
        Bean_business_exract_zftq_uplist docs = call(model, 10);
        Map<String, String> photos = new HashMap<>();
        for (String key : new String[]{"a", "b"}) {
            Bean_upImage photo = call(model, 1, "01", docs.getWsywlch(), docs.getQdwybs(), "AQID");
            photos.put(key, photo.getImgpath());
        }
        // The two image paths are stored under `ImgPathS`, where the fifth screen reads the photos
        // to send.
        SharedPrefrenceUtils.putMap(RuntimeEnvironment.getApplication(), "ImgPathS", photos);
        Bean_Query_Gjjzh account = call(model, 4, "101000234567");
        ActivityController<Business_ExractZftqFivethActivity> screen = open(Business_ExractZftqFivethActivity.class,
                new Intent().putExtra("bean", account).putExtra("qdwybs", docs.getQdwybs()).putExtra("sqje", "1000"));
        Activity fifth = screen.get();
        View codeget = fifth.findViewById(R.id.codeget_a_b_e_zftq_fiveth);
        // Asks for the code, then waits for the request to finish.
        tap(codeget);
        waitFor(() -> !loading());
        // away during the countdown: its end still gives the code button back
        screen.pause().stop();
        // 61 seconds of main-looper time pass while the screen is stopped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        screen.restart().resume();
        // The code button must be clickable again after the restart.
        assertTrue(codeget.isClickable());
        type(fifth, R.id.code_a_b_e_zftq_fiveth, "123456");
        type(fifth, R.id.password_a_b_e_zftq_fiveth, "abc123");
        tap(fifth.findViewById(R.id.btn_a_b_e_zftq_fiveth));
        // both photos reach the gateway, which asks for the lease next
        waitForToast("请上传房屋租赁合同");

        // the gateway can't be reached: the code can be asked for again
        gateway.stop();
        // Counting toasts before the tap lets the wait detect the error toast, whatever its text.
        int toasts = ShadowToast.shownToastCount();
        tap(codeget);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // After the failed request, the code button must be clickable again.
        assertTrue(codeget.isClickable());
    }

    /** The photos a camera screen's cells show, in order. */
    @SuppressWarnings("unchecked")
    static List<String> shownPhotos(RecyclerView cells) throws Exception {
        // Reflection reads the adapter's private `list` field and returns the adapter's own list
        // object, not a copy.
        Field list = RvAdapter_business_img.class.getDeclaredField("list");
        list.setAccessible(true);
        return (List<String>) list.get(cells.getAdapter());
    }

    /** Whether a hash map lists these two keys the other way round. */
    static boolean hashedInReverse(String first, String second) {
        Map<String, String> map = new HashMap<>();
        map.put(first, "");
        map.put(second, "");
        // With two keys, iteration yields one of them first; if that is `second`, the map lists
        // them reversed.
        return map.keySet().iterator().next().equals(second);
    }
}
