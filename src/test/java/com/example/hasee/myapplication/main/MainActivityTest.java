/*
 * Drives MainActivity under Robolectric through its five-tab bar and its exit handling.
 * tabsFollowTapsAndSwipes picks tabs by clicking their bar rows and by moving the ViewPager. After
 * each change, assertTab checks the title, the pager position, the visible fragment and every
 * tab's colour and icon together. leavingTheAppClearsTheLogin stores a login and checks that the
 * "isLogin" preference reads "false" after three separate events: the activity is destroyed,
 * CheckExitService handles its start command, and the service sees the task removed. The login is
 * stored again before each event, so each path is proven on its own.
 */
package com.example.hasee.myapplication.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hasee.myapplication.CheckExitService;
import com.example.hasee.myapplication.GatewayTestBase;
import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.fragment.Fragment_Business;
import com.example.hasee.myapplication.fragment.Fragment_Home;
import com.example.hasee.myapplication.fragment.Fragment_Me;
import com.example.hasee.myapplication.fragment.Fragment_Query;
import com.example.hasee.myapplication.fragment.Fragment_Service;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the five tabs of MainActivity, by tap and by swipe; and leaving the app clears the login. */
public class MainActivityTest extends GatewayTestBase {

    private static final String ZJHM = "210402198503121235";
    /**
     * The five arrays below and TITLES are parallel and indexed by tab position 0 to 4, left to
     * right, so index i in every array describes the same tab.
     */
    private static final int[] TABS = {R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear4, R.id.linear5};
    private static final int[] ICONS = {R.id.iv_home, R.id.iv_query, R.id.iv_business, R.id.iv_service, R.id.iv_me};
    private static final int[] TEXTS = {R.id.tv_home, R.id.tv_query, R.id.tv_business, R.id.tv_service, R.id.tv_me};
    private static final int[] SELECTED = {R.drawable.btn_bar_home_sel, R.drawable.btn_bar_account_sel,
            R.drawable.btn_bar_business_sel, R.drawable.btn_bar_service_sel, R.drawable.btn_bar_mine_sel};
    private static final int[] NORMAL = {R.drawable.btn_bar_home_nor, R.drawable.btn_bar_account_nor,
            R.drawable.btn_bar_business_nor, R.drawable.btn_bar_service_nor, R.drawable.btn_bar_mine_nor};
    private static final String[] TITLES = {"抚顺市住房公积金管理中心", "账户查询", "业务办理", "便民服务", "我的"};
    private static final Class<?>[] PAGES = {Fragment_Home.class, Fragment_Query.class, Fragment_Business.class,
            Fragment_Service.class, Fragment_Me.class};

    @Test
    public void tabsFollowTapsAndSwipes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTab(main, 0);
        // each tab by a tap, in an order that crosses the bar both ways
        for (int tab : new int[]{2, 4, 1, 3, 0}) {
            tap(main.findViewById(TABS[tab]));
            // Each step leaves the tab asserted just before, so this also checks that the previous
            // tab went back to its normal colour and icon.
            assertTab(main, tab);
        }
        // a swipe ends in the pager's page change
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(3);
        assertTab(main, 3);
    }

    @Test
    public void leavingTheAppClearsTheLogin() {
        storeLogin(ZJHM);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        assertEquals("false", isLogin());

        // the app starts CheckExitService as it launches: run as Android would, it finds the app's
        // process and clears the login, and again when the app's task is removed
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CheckExitService.class.getName(), started.getComponent().getClassName());
        storeLogin(ZJHM);
        // startCommand(0, 1) delivers onStartCommand with no flags and start id 1, using the very
        // Intent the app started the service with.
        ServiceController<CheckExitService> service = Robolectric.buildService(CheckExitService.class, started).create().startCommand(0, 1);
        assertEquals("false", isLogin());
        storeLogin(ZJHM);
        // onTaskRemoved is called directly, after the login was stored again, so a "false" here
        // can only come from this callback.
        service.get().onTaskRemoved(new Intent());
        assertEquals("false", isLogin());
    }

    /** The title, the page shown, and only this tab in the selected colour and icon. */
    private static void assertTab(MainActivity main, int selected) {
        assertEquals(TITLES[selected], ((TextView) main.findViewById(R.id.title)).getText().toString());
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp);
        assertEquals(selected, pager.getCurrentItem());
        Fragment shown = null;
        // Keeps the fragment whose user-visible hint is set and skips null entries in the
        // manager's list; if several had the hint, the last one in the list would be kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getUserVisibleHint()) {
                shown = f;
            }
        }
        assertSame(PAGES[selected], shown.getClass());
        for (int i = 0; i < TABS.length; i++) {
            int color = ContextCompat.getColor(main, i == selected ? R.color.c_blue : R.color.c_main_tabText);
            assertEquals("tab " + i + " text", color, ((TextView) main.findViewById(TEXTS[i])).getCurrentTextColor());
            int icon = i == selected ? SELECTED[i] : NORMAL[i];
            // Drawables loaded from the same resource share one ConstantState, so assertSame on
            // the states checks that each icon comes from the expected resource.
            assertSame("tab " + i + " icon", ContextCompat.getDrawable(main, icon).getConstantState(),
                    ((ImageView) main.findViewById(ICONS[i])).getDrawable().getConstantState());
        }
    }

    /**
     * Reads "isLogin" as a string; the tests expect "false" once the login is cleared.
     */
    private static String isLogin() {
        return SharedPrefrenceUtils.getString(RuntimeEnvironment.getApplication(), "isLogin");
    }
}
