package com.example.hasee.myapplication;

import android.os.Looper;

import com.example.hasee.myapplication.frame.CommonPresenter;
import com.example.hasee.myapplication.frame.ICommonModel;
import com.example.hasee.myapplication.frame.ICommonView;
import com.example.hasee.myapplication.frame.NetConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import gateway.Gateway;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the gateway stand-in on a free loopback port for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GatewayTestBase {

    protected Gateway gateway;

    @Before
    public void startGateway() throws Exception {
        // Port 0 lets the gateway pick a free loopback port; baseUrl() carries the chosen one.
        gateway = Gateway.start(0);
        // Set before any request, so NetManager rebuilds its service for this test's port.
        NetConfig.BASEURL = gateway.baseUrl();
    }

    @After
    public void stopGateway() {
        gateway.stop();
    }

    /** Runs the main looper until the condition holds, as the app's RxAndroid answers arrive there. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 15 seconds of wall time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // observeOn posts answers to the main looper; without idling it they never arrive.
            shadowOf(Looper.getMainLooper()).idle();
            // A short pause lets the io thread make progress.
            Thread.sleep(5);
        }
    }

    /** A view that keeps the last answer, for driving a model through the presenter. */
    protected static class Answer implements ICommonView {
        public Object[] t;
        public Throwable error;

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        @Override
        public void onResponse(int witchApi, Object[] t) {
            this.t = t;
        }
    }

    /** Sends one call through CommonPresenter and the model, and waits for its answer's bean. */
    @SuppressWarnings("unchecked")
    protected static <T> T call(ICommonModel model, int witchApi, Object... args) throws Exception {
        final Answer answer = new Answer();
        CommonPresenter presenter = new CommonPresenter();
        presenter.attach(answer, model);
        // 101 is only a loadType. It comes back in t[1], and only t[0] is returned.
        presenter.getData(witchApi, 101, args);
        waitFor(() -> answer.t != null || answer.error != null);
        if (answer.error != null) {
            // A network or parse failure becomes a test failure carrying its cause.
            throw new AssertionError(answer.error);
        }
        return (T) answer.t[0];
    }
    /**
     * Logs in as the seeded user with this ID number the way LoginActivity does after a successful
     * A0202: stores the same preference keys from the user the stand-in holds.
     */
    protected void storeLogin(String zjhm) {
        // The user must exist with every field read below; Gson's get returns null for a missing
        // one, and getAsString then throws.
        com.google.gson.JsonObject user = gateway.store.find("users", "zjhm", zjhm);
        String tel = user.get("phone").getAsString();
        boolean signed = user.get("transtype").getAsString().equals("1");
        // Pairs of preference key and user field, read two at a time below.
        String[] keys = {"grzh", "grzh", "tel", "phone", "xm", "xingming", "zjlx", "zjlx", "birth", "birthday",
                "jkhth", "jkhtbh", "accinstcode", "accinstcode", "dwzh", "dwzh"};
        java.util.Map<String, String> saved = new java.util.LinkedHashMap<>();
        for (int i = 0; i < keys.length; i += 2) {
            saved.put(keys[i], user.get(keys[i + 1]).getAsString());
        }
        saved.put("zjhm", zjhm);
        // Keeps the first and last characters with 16 stars between, so zjhm must have 18
        // characters.
        saved.put("fxzjhm", zjhm.charAt(0) + "****************" + zjhm.charAt(17));
        // For an 11-digit phone this gives the first 6 digits, three stars, then the last 2.
        saved.put("fxtel", tel.substring(0, 6) + "***" + tel.substring(9));
        // A signed user (transtype "1") is offered 解约 with code 2; others get 签约 with code 1.
        saved.put("isQianYue", signed ? "解约" : "签约");
        saved.put("QianYueCode", signed ? "2" : "1");
        // "true" is the exact text BaseApp.checkLogin compares against.
        saved.put("isLogin", "true");
        for (java.util.Map.Entry<String, String> e : saved.entrySet()) {
            com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils.saveString(
                    org.robolectric.RuntimeEnvironment.getApplication(), e.getKey(), e.getValue());
        }
    }

    /** Whether a loading dialog (the screens' ProgressDialog) is still up. */
    protected static boolean loading() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Only a ProgressDialog still showing counts; dismissed ones remain in the shown list.
            if (dialog instanceof android.app.ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Taps a view as a person does and lets the main looper run (ButterKnife re-enables clicks there). */
    protected static void tap(android.view.View view) {
        // performClick returns false when no click listener is set.
        assertTrue("nothing handles the tap", view.performClick());
        // Idling runs the click work ButterKnife posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog shown last (app or support AlertDialog), or null. */
    protected static String dialogMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or it has no message view.
        android.widget.TextView message = dialog == null ? null : (android.widget.TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** A button (DialogInterface.BUTTON_POSITIVE...) of the dialog shown last. */
    protected static android.widget.Button dialogButton(int which) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Any other latest dialog must be an app AlertDialog, or the cast fails.
        return dialog instanceof android.support.v7.app.AlertDialog
                ? ((android.support.v7.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
    }

    /** Taps the view and starts the screen it asked for (checking its class), as the system would. */
    protected static <T extends android.app.Activity> T tapOpens(android.view.View view, Class<T> screen) {
        tap(view);
        // Robolectric records startActivity instead of launching anything.
        android.content.Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertNotNull("nothing started", next);
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() takes the screen through create, start and resume.
        return org.robolectric.Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The text of the activity's TextView with this id. */
    protected static String shownText(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts a view shows (its own or its children's, in order), joined by spaces. */
    protected static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = texts(group.getChildAt(i));
                // Empty texts are skipped, so no double spaces appear.
                if (!text.isEmpty()) {
                    all.append(all.length() > 0 ? " " : "").append(text);
                }
            }
        }
        return all.toString();
    }

    /** The list laid out on a phone-sized screen, so that its rows exist. */
    protected static android.support.v7.widget.RecyclerView rows(android.app.Activity a, int id) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) a.findViewById(id);
        // 1080 wide exactly and at most 5000 tall. A RecyclerView creates no rows until measured
        // and laid out.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The view of a list's item, scrolled into sight. */
    protected static android.view.View item(android.support.v7.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling only requests a layout; idling lets it happen before the holder lookup.
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        org.junit.Assert.assertNotNull("item " + position + " not shown", holder);
        return holder.itemView;
    }
}
