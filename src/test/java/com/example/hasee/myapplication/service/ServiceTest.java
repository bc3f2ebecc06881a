/*
 * Robolectric tests for the service tab: a row on MainActivity's fourth tab, or an intent with a
 * "fragment_service" key, opens ServiceActivity with one page under its title, and the tests
 * follow that page's lists into their detail screens. page and open produce the screen, list waits
 * for an exact item count, shownGuides finds the visible guide list inside the guide page's pager,
 * and dragUp and loadMore make the pull-to-refresh layouts fetch the next page. Tests add or
 * remove entries in gateway.store before opening a page, and one stops and restarts the gateway,
 * copying the new base URL into NetConfig.BASEURL.
 */
package com.example.hasee.myapplication.service;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hasee.myapplication.GatewayTestBase;
import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.ServiceActivity;
import com.example.hasee.myapplication.activity.WebActivity;
import com.example.hasee.myapplication.activity.activity_service.ServiceYwznWebActivity;
import com.example.hasee.myapplication.activity.activity_service.Service_CyxzNewsActivity;
import com.example.hasee.myapplication.activity.activity_service.Service_DklpActivity;
import com.example.hasee.myapplication.activity.activity_service.Service_FwwdItemActivity;
import com.example.hasee.myapplication.activity.activity_service.Service_NewsActivity;
import com.example.hasee.myapplication.frame.NetConfig;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import gateway.Gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the service tab's nine pages in ServiceActivity and the screens they open. */
public class ServiceTest extends GatewayTestBase {

    /**
     * Visits all nine rows of the service tab in turn, opening one detail screen from each page
     * that has a list.
     */
    @Test
    public void servicePagesShowTheCentresInformation() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // linear4 is the service tab.
        tap(main.findViewById(R.id.linear4));

        ServiceActivity overview = page(main, R.id.rl_zxgk_service, "中心概况");
        waitFor(() -> shownText(overview, R.id.name_fragment_service_zxgk).equals("市住房公积金管理中心简介"));

        // news: a category's list, the next page at its end, an article
        ServiceActivity newsPage = page(main, R.id.rl_xwdt_service, "新闻动态");
        Service_NewsActivity news = tapOpens(newsPage.findViewById(R.id.tzgg_f_service_xwdt), Service_NewsActivity.class);
        assertEquals("通知公告", shownText(news, R.id.title_service_news));
        // The first page of notices holds ten.
        RecyclerView notices = list(news, R.id.rv_service_news, 10);
        // Scrolling past the end asks for the next page; the count reaching 11 means that page
        // brought a single notice.
        notices.scrollBy(0, 100000);
        waitFor(() -> notices.getAdapter().getItemCount() == 11);
        // Item 10 is the notice that came with the second page.
        WebActivity notice = tapOpens(item(notices, 10), WebActivity.class);
        waitFor(() -> shownText(notice, R.id.name_web).equals("关于清明节假期业务安排的通知"));
        assertEquals("通知公告 来源：市住房公积金管理中心 时间：2026-04-08", shownText(notice, R.id.title_web) + " "
                + shownText(notice, R.id.from_web) + " " + shownText(notice, R.id.time_web));

        // business guides: a guide's page
        ServiceActivity guides = page(main, R.id.rl_ywzn_service, "业务指南");
        waitFor(() -> shownText(guides, R.id.tv1_fragment_service_ywzn).equals("提取业务"));
        // Item 1 of the guide list on the visible pager page.
        ServiceYwznWebActivity guide = tapOpens(item(shownGuides(guides), 1), ServiceYwznWebActivity.class);
        assertEquals("离退休提取", shownText(guide, R.id.title_service_ywzn_web));

        // loan buildings and a building's page
        ServiceActivity buildings = page(main, R.id.rl_dklp_service, "贷款楼盘");
        // Four buildings are seeded; buildingsPageAndSearch adds twelve to reach sixteen.
        RecyclerView estates = list(buildings, R.id.rv_fragment_service_dklp, 4);
        Service_DklpActivity estate = tapOpens(item(estates, 2), Service_DklpActivity.class);
        assertEquals("浑河湾·滨江苑", shownText(estate, R.id.name_service_dklp));
        assertTrue(shownText(estate, R.id.tv_service_dklp).contains("楼盘地址：新抚区滨河路88号"));

        // service outlets and an outlet's page
        ServiceActivity outlets = page(main, R.id.rl_fwwd_service, "服务网点");
        // Three outlets; item 1 is opened and its name, address and phone are checked joined with
        // spaces.
        RecyclerView places = list(outlets, R.id.rv_service_fwwd, 3);
        Service_FwwdItemActivity outlet = tapOpens(item(places, 1), Service_FwwdItemActivity.class);
        assertEquals("望花管理部 望花区和平路西段22号 024-56612345", shownText(outlet, R.id.name_service_fwwd_item) + " "
                + shownText(outlet, R.id.address_service_fwwd_item) + " " + shownText(outlet, R.id.tel_service_fwwd_item));

        // common knowledge and an article of it
        ServiceActivity knowledge = page(main, R.id.rl_cyxz_service, "常用下载");
        RecyclerView articles = list(knowledge, R.id.rv_f_service_cyxz, 3);
        Service_CyxzNewsActivity article = tapOpens(item(articles, 0), Service_CyxzNewsActivity.class);
        waitFor(() -> shownText(article, R.id.name_service_cyxz_news).equals("购房前需要了解的公积金贷款常识"));
        assertEquals("时间：2026-08-18", shownText(article, R.id.time_service_cyxz_news));

        // Only the title of the survey page is checked.
        page(main, R.id.rl_wsdc_service, "网上调查");
        ServiceActivity message = page(main, R.id.rl_zxly_service, "在线留言");
        // The message page shows the same introduction field and text as the overview page.
        waitFor(() -> shownText(message, R.id.name_fragment_service_zxgk).equals("市住房公积金管理中心简介"));
    }

    /**
     * The policy page's tabs each load their own list with paging, and a failed page can be
     * fetched again.
     */
    @Test
    public void policyPagesFollowTheTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.linear4));
        ServiceActivity policies = page(main, R.id.rl_zcfg_service, "政策法规");
        // The first tab holds two articles.
        RecyclerView laws = list(policies, R.id.rv_fragment_service_zcfg, 2);
        // a list too short to scroll: dragged up, the next page is empty
        dragUp(policies.findViewById(R.id.smartrefresh_fragment_service_zcfg));
        waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, laws.getAdapter().getItemCount());
        // another tab: its own list from its first page, then its second page at the end
        publish("100032", 9);
        tap(policies.findViewById(R.id.rl2_fragment_service_zcfg));
        waitFor(() -> laws.getAdapter().getItemCount() == 10);
        // The chosen tab's text turns white and the other's black.
        assertEquals(ContextCompat.getColor(policies, R.color.c_white),
                ((TextView) policies.findViewById(R.id.tv2_fragment_service_zcfg)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(policies, R.color.c_black),
                ((TextView) policies.findViewById(R.id.tv1_fragment_service_zcfg)).getCurrentTextColor());
        // Seeded articles are newer than the published ones, so one of them comes first.
        assertTrue(texts(item(laws, 0)).startsWith("本市住房公积金提取管理办法"));
        // without the gateway the next page fails; the next drag asks for it again
        gateway.stop();
        laws.scrollBy(0, 100000);
        waitFor(() -> !loading());
        // A new gateway; BASEURL is set to its address so the app's next request reaches it.
        gateway = Gateway.start(0);
        NetConfig.BASEURL = gateway.baseUrl();
        // The nine articles are added again on the new gateway's store.
        publish("100032", 9);
        dragUp(policies.findViewById(R.id.smartrefresh_fragment_service_zcfg));
        // The drag asks for page two again; its one article is 100032-1, whose day 01 makes it the
        // oldest and so the last, at index 10.
        waitFor(() -> laws.getAdapter().getItemCount() == 11);
        assertTrue(texts(item(laws, 10)).startsWith("100032-1 "));
        WebActivity law = tapOpens(item(laws, 0), WebActivity.class);
        assertEquals("政策法规", shownText(law, R.id.title_web));
    }

    /**
     * Guides are split by category into pager tabs; tapping a tab or swiping the pager moves both
     * the page and the tab's colour.
     */
    @Test
    public void guidesAreFiledUnderTheirTabs() throws Exception {
        ServiceActivity guides = open("ywzn");
        // The third tab's title is set once the categories arrive.
        waitFor(() -> shownText(guides, R.id.tv3_fragment_service_ywzn).equals("缴存业务"));
        ViewPager pager = (ViewPager) guides.findViewById(R.id.vp_service_ywzn);
        // Tapping the third tab moves the pager to index 2.
        tap(guides.findViewById(R.id.rl3_fragment_service_ywzn));
        assertEquals(2, pager.getCurrentItem());
        assertEquals("个人账户设立", texts(item(shownGuides(guides), 0)));
        assertEquals(1, shownGuides(guides).getAdapter().getItemCount());
        // a swipe moves the tab's mark too
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ContextCompat.getColor(guides, R.color.c_white),
                ((TextView) guides.findViewById(R.id.tv2_fragment_service_ywzn)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(guides, R.color.c_black),
                ((TextView) guides.findViewById(R.id.tv3_fragment_service_ywzn)).getCurrentTextColor());
        RecyclerView loans = shownGuides(guides);
        assertEquals("公积金贷款申请 提前还款", texts(item(loans, 0)) + " " + texts(item(loans, 1)));
        // fewer categories (缴存业务, then 贷款业务 taken away): a tab for each, the others blank
        String[] tabs = {"提取业务 贷款业务 ", "提取业务  "};
        for (int c = 0; c < tabs.length; c++) {
            // The list shrinks each pass: index 2 goes first, then index 1, leaving one category.
            gateway.store.list("guides").remove(2 - c);
            // A fresh screen, so the categories are fetched again from the changed store.
            ServiceActivity fewer = open("ywzn");
            waitFor(() -> shownText(fewer, R.id.tv1_fragment_service_ywzn).equals("提取业务"));
            assertEquals(tabs[c], shownText(fewer, R.id.tv1_fragment_service_ywzn) + " "
                    + shownText(fewer, R.id.tv2_fragment_service_ywzn) + " " + shownText(fewer, R.id.tv3_fragment_service_ywzn));
        }
    }

    /**
     * Building search replaces the list with matches and sets what the next page fetches; a blank
     * search changes neither.
     */
    @Test
    public void buildingsPageAndSearch() throws Exception {
        // twelve more buildings of one name: sixteen in all, two pages of ten
        for (int n = 1; n <= 12; n++) {
            JsonObject building = new JsonObject();
            building.addProperty("lpmc", "松涛苑" + n + "期");
            gateway.store.list("process").add(building);
        }
        ServiceActivity buildings = open("dklp");
        RecyclerView estates = list(buildings, R.id.rv_fragment_service_dklp, 10);
        // The second page brings the remaining six, giving 16.
        loadMore(buildings, estates);
        assertEquals(16, estates.getAdapter().getItemCount());

        // Only one building name contains this text.
        search(buildings, "滨江");
        waitFor(() -> estates.getAdapter().getItemCount() == 1);
        // nothing found: the toast, and the rows shown stay and open
        search(buildings, "无此楼盘");
        waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, estates.getAdapter().getItemCount());
        Service_DklpActivity estate = tapOpens(item(estates, 0), Service_DklpActivity.class);
        assertEquals("浑河湾·滨江苑", shownText(estate, R.id.name_service_dklp));

        // a blank search changes nothing: the next page is the last search's
        search(buildings, "松涛");
        waitFor(() -> estates.getAdapter().getItemCount() == 10);
        // A single space counts as blank: a toast, and the last search stays in force.
        search(buildings, " ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // The next page continues the earlier search, adding its last two for 12.
        loadMore(buildings, estates);
        assertEquals(12, estates.getAdapter().getItemCount());
        assertTrue(texts(item(estates, 11)).startsWith("松涛苑"));
    }

    /** Scrolls to the end of the building list and drags further: the next page, search blocked meanwhile. */
    private static void loadMore(ServiceActivity buildings, RecyclerView estates) throws Exception {
        // The search button's clickability shows whether a page load is under way.
        View search = buildings.findViewById(R.id.search_fragment_service_dklp);
        estates.scrollBy(0, 100000);
        dragUp(buildings.findViewById(R.id.smartre_fragment_service_dklp));
        // Checked straight after the drag, so the load must block the search button as soon as it
        // starts.
        assertFalse("no load-more", search.isClickable());
        // The button becoming clickable again marks the end of the load.
        waitFor(search::isClickable);
    }

    /**
     * With the gateway stopped, the page shows the connection error and its OK button closes the
     * page.
     */
    @Test
    public void noGatewayIsShown() throws Exception {
        // the outlets page says why and closes
        gateway.stop();
        ServiceActivity outlets = open("fwwd");
        // The dialog message starts with the exception's class name.
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("java.net.ConnectException"));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(outlets.isFinishing());
    }

    /** Taps a row of the service tab: ServiceActivity with that row's page under its title. */
    private static ServiceActivity page(MainActivity main, int row, String title) {
        // idle runs pending main-thread work so the page is in place before its title is read.
        ServiceActivity page = tapOpens(main.findViewById(row), ServiceActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, shownText(page, R.id.title_service));
        return page;
    }

    /** ServiceActivity opened with a page key, as the rows and tiles open it. */
    private static ServiceActivity open(String key) {
        // The key in the "fragment_service" extra picks the page ServiceActivity shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class).putExtra("fragment_service", key);
        ServiceActivity page = Robolectric.buildActivity(ServiceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The screen's list once it holds this many items. */
    private static RecyclerView list(android.app.Activity screen, int id, int count) throws Exception {
        RecyclerView list = (RecyclerView) screen.findViewById(id);
        // Waits for an exact count, so a list that is still growing is not taken early.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        // idle lets the list lay out its rows so item() can find them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The list of the business-guide page shown. */
    private static RecyclerView shownGuides(ServiceActivity guides) {
        // The guide page sits in container_service and holds its own pager of child fragments.
        Fragment ywzn = guides.getSupportFragmentManager().findFragmentById(R.id.container_service);
        for (Fragment page : ywzn.getChildFragmentManager().getFragments()) {
            // The child list can hold null entries; the child with the user-visible hint set is
            // the one on screen.
            if (page != null && page.getUserVisibleHint()) {
                return (RecyclerView) page.getView().findViewById(R.id.rv_f_s_guide_news);
            }
        }
        // Fails the test when no child is on screen.
        throw new AssertionError("no guide page shown");
    }

    private static void search(ServiceActivity buildings, String words) {
        ((EditText) buildings.findViewById(R.id.ed_fragment_service_dklp)).setText(words);
        // Tapping the search button sends whatever text the field now holds.
        tap(buildings.findViewById(R.id.search_fragment_service_dklp));
    }

    /** A finger dragged up over a pull-to-refresh layout. */
    private static void dragUp(View layout) {
        // All three events share one down time t; the finger goes from y 300 to y 100, 200 pixels
        // up, over 100 ms.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Adds articles of a policy classification (older than the seeded ones of 2024-2025), titled "<classification>-<n>". */
    private void publish(String classification, int count) {
        // n runs from 1 to count; day n of the first month, older than every seeded article, so
        // "-1" is always the oldest.
        for (int n = 1; n <= count; n++) {
            JsonObject article = new JsonObject();
            // The id joins the classification and n, so each added article has its own.
            article.addProperty("titleId", "T" + classification + n);
            article.addProperty("buztype", "5522");
            article.addProperty("classification", classification);
            article.addProperty("title", classification + "-" + n);
            article.addProperty("releasetime", String.format("2020-01-%02d", n));
            article.addProperty("centername", "市住房公积金管理中心");
            article.addProperty("introduction", classification + "-" + n);
            article.addProperty("content", "<p>" + n + "</p>");
            gateway.store.list("articles").add(article);
        }
    }
}
