/*
 * Checks the home tab against the gateway. News rows open WebActivity with the stored article, and
 * a missing or unreachable article closes its loading dialog. Each tile starts the screen that the
 * login state allows. The tests tap tiles on a live MainActivity and inspect the intent or
 * activity they start. A stored login followed by pause and resume refreshes both the greeting and
 * the tiles' targets.
 */
package com.example.hasee.myapplication.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.example.hasee.myapplication.GatewayTestBase;
import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.LoginActivity;
import com.example.hasee.myapplication.activity.QueryActivity;
import com.example.hasee.myapplication.activity.ServiceActivity;
import com.example.hasee.myapplication.activity.WebActivity;
import com.example.hasee.myapplication.activity.activity_business.Business_ExractActivity;
import com.example.hasee.myapplication.activity.activity_business.Business_LoansActivity;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_fwwd;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_xwdt;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_ywzn;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_zcfg;
import com.example.hasee.myapplication.fragment.fragment_service.Fragment_service_zxgk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the home tab's greeting, news list (A0101) with its articles (A0102), and shortcut tiles. */
public class HomeTest extends GatewayTestBase {

    @Test
    public void newsOpensTheArticle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = (RecyclerView) main.findViewById(R.id.rv_home);
        // The list fills asynchronously, so the count is read only after the adapter has items.
        waitFor(() -> news.getAdapter().getItemCount() > 0);
        // the stand-in's 社会新闻 (5501 / 100022), newest first
        assertEquals(3, news.getAdapter().getItemCount());
        // texts joins a row's texts, here title then date; the three rows run newest first.
        assertEquals("我市住房公积金缴存人数突破50万 2026-12-01", texts(item(news, 0)));
        assertEquals("手机APP上线“一网通办”服务 2026-10-25", texts(item(news, 2)));

        // Row 1 is the middle article, whose details fill in after its request returns.
        WebActivity web = tapOpens(item(news, 1), WebActivity.class);
        waitFor(() -> shownText(web, R.id.name_web).length() > 0);
        assertEquals("社会新闻", shownText(web, R.id.title_web));
        assertEquals("公积金助力新市民安居", shownText(web, R.id.name_web));
        assertEquals("来源：市住房公积金管理中心", shownText(web, R.id.from_web));
        assertEquals("时间：2026-11-18", shownText(web, R.id.time_web));
        // The body is loaded as data with a base URL, so the shadow WebView's last such call holds
        // the HTML, which must equal the stored content unchanged.
        String html = shadowOf((WebView) web.findViewById(R.id.web_web)).getLastLoadDataWithBaseURL().data;
        assertEquals(gateway.store.find("articles", "titleId", "A2202").get("content").getAsString(), html);
        assertFalse("loading dialog dismissed", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMissingArticleSaysSoAndCloses() throws Exception {
        // The extras name an article id the store lacks and the list type used as the title.
        Intent open = new Intent().putExtra("titleId", "A9999").putExtra("type", "社会新闻");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        waitFor(() -> "文章不存在或已下线".equals(dialogMessage()));
        // The loading dialog must be gone by the time the notice appears, and confirming the
        // notice finishes the screen.
        assertFalse("loading left up", loading());
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(web.isFinishing());
        // no gateway: the loading dialog closes
        gateway.stop();
        Robolectric.buildActivity(WebActivity.class, open).setup();
        waitFor(() -> !loading());
    }

    @Test
    public void tilesAskForLoginWhereTheCodeSays() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals("欢迎您,请登录!", shownText(main, R.id.name_home));
        // Each of these four tiles starts LoginActivity while no login is stored.
        for (int tile : new int[]{R.id.gjjzh_home, R.id.dkzh_home, R.id.tqyw_home, R.id.dkyw_home}) {
            assertEquals(LoginActivity.class.getName(), opened(main, tile).getComponent().getClassName());
        }
        // the service tiles open their page whatever the login
        int[] serviceTiles = {R.id.zxgk_home, R.id.zcfg_home, R.id.ywzn_home, R.id.fwwd_home, R.id.news_home};
        String[] titles = {"中心概况", "政策法规", "业务指南", "服务网点", "新闻动态"};
        Class<?>[] pages = {Fragment_service_zxgk.class, Fragment_service_zcfg.class, Fragment_service_ywzn.class,
                Fragment_service_fwwd.class, Fragment_service_xwdt.class};
        for (int i = 0; i < serviceTiles.length; i++) {
            ServiceActivity service = tapOpens(main.findViewById(serviceTiles[i]), ServiceActivity.class);
            assertEquals(titles[i], shownText(service, R.id.title_service));
            assertSame(pages[i], service.getSupportFragmentManager().findFragmentById(R.id.container_service).getClass());
        }

        // back from logging in
        storeLogin("210402198503121235");
        controller.pause().resume();
        assertEquals("欢迎您,张伟!", shownText(main, R.id.name_home));
        assertEquals("公积金账户", shownText(tapOpens(main.findViewById(R.id.gjjzh_home), QueryActivity.class), R.id.title_query));
        assertEquals("贷款账户", shownText(tapOpens(main.findViewById(R.id.dkzh_home), QueryActivity.class), R.id.title_query));
        assertEquals(Business_ExractActivity.class.getName(), opened(main, R.id.tqyw_home).getComponent().getClassName());
        assertEquals(Business_LoansActivity.class.getName(), opened(main, R.id.dkyw_home).getComponent().getClassName());
    }

    /** Taps a home tile and returns the screen it starts. */
    private static Intent opened(MainActivity main, int tile) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees
        // only what this tap started; if the tap started nothing, the assertion fails.
        tap(main.findViewById(tile));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue("the tile starts nothing", next != null);
        return next;
    }
}
