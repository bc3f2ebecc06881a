/*
 * Exercises LoginActivity against the gateway. A correct login saves the account fields in shared
 * preferences and closes the screen. Local checks and gateway refusals keep the screen, the
 * captcha image refreshes and stays tappable after failures, and logout from the Me tab clears the
 * login. Each test first waits for the captcha bitmap; it reads the issued code from
 * gateway.store, so it can type either the right code or a deliberately wrong one.
 */
package com.example.hasee.myapplication.main;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.hasee.myapplication.GatewayTestBase;
import com.example.hasee.myapplication.MainActivity;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.LoginActivity;
import com.example.hasee.myapplication.frame.NetConfig;
import com.example.hasee.myapplication.local_utils.SharedPrefrenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import gateway.Calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 3: login with the captcha (A0210, A0202), its local checks, logout from the Me tab. */
public class LoginActivityTest extends GatewayTestBase {

    /**
     * This ID number has a valid check digit, unlike the variant ending in 4 used below.
     */
    private static final String ZJHM = "210402198503121235";

    @Test
    public void loginWithTheRightCodeSavesTheAccountAndCloses() throws Exception {
        LoginActivity login = openLogin();
        // The captcha is read after openLogin has waited for it, so the typed code matches the one
        // just issued.
        type(login, ZJHM, "abc123", gateway.store.captcha);
        tap(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Each pair is a preference key and the value a successful login must save; the key
        // doubles as the assertion message.
        String[][] saved = {{"grzh", "101000123456"}, {"xm", "张伟"}, {"zjhm", ZJHM}, {"fxzjhm", "2****************5"},
                {"zjlx", "01"}, {"tel", "13841311234"}, {"fxtel", "138413***34"}, {"birth", "1985-03-12"},
                {"jkhth", "DK2018000123"}, {"isQianYue", "签约"}, {"QianYueCode", "1"}, {"accinstcode", "00041"},
                {"dwzh", "200100001"}, {"isLogin", "true"}};
        for (String[] kv : saved) {
            assertEquals(kv[0], kv[1], pref(kv[0]));
        }
    }

    @Test
    public void localChecksAndRefusalsKeepTheScreen() throws Exception {
        LoginActivity login = openLogin();
        // Each row gives the ID number, password, captcha and expected toast. Each row breaks one
        // rule while its other fields are valid, so the toast shows which local check fires.
        String[][] cases = {{"", "abc123", "1234", "证件号码不能为空"},
                {"210402198503121234", "abc123", "1234", "证件号码校验位不正确"},
                {"21040219850312123", "abc123", "1234", "证件号码格式不正确"},
                {ZJHM, "abc12", "1234", "密码不能少于6位"},
                {ZJHM, "abc123", "", "验证码不能为空"}};
        for (String[] c : cases) {
            type(login, c[0], c[1], c[2]);
            tap(login.findViewById(R.id.btn_login));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // the stand-in's refusals: wrong code, then the right code with a wrong password
        String code = gateway.store.captcha;
        // Picks a code sure to differ from the issued one: 1111 if the captcha happens to be 0000,
        // otherwise 0000.
        type(login, ZJHM, "abc123", code.equals("0000") ? "1111" : "0000");
        tap(login.findViewById(R.id.btn_login));
        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("login button usable again", login.findViewById(R.id.btn_login).isClickable());
        type(login, ZJHM, "abc124", code);
        tap(login.findViewById(R.id.btn_login));
        waitFor(() -> "证件号码或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNotEquals("true", pref("isLogin"));

        // a tap on the image brings a new code
        Object before = ((ImageView) login.findViewById(R.id.codeget_login)).getDrawable();
        tap(login.findViewById(R.id.codeget_login));
        waitFor(() -> gateway.store.captcha != null
                && ((ImageView) login.findViewById(R.id.codeget_login)).getDrawable() != before);
        assertTrue(login.findViewById(R.id.codeget_login).isClickable());

        // a refused or failed captcha request leaves the image tappable again
        gateway.on("A0210", (form, m) -> Calls.answer("999999", "验证码生成失败"));
        tap(login.findViewById(R.id.codeget_login));
        waitFor(() -> "验证码生成失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("after a refusal", login.findViewById(R.id.codeget_login).isClickable());
        // Pointing the base URL at port 1 on the loopback address makes the request fail at the
        // network level; the test waits for loading to end before checking the image.
        NetConfig.BASEURL = "http://127.0.0.1:1/";
        tap(login.findViewById(R.id.codeget_login));
        waitFor(() -> !loading());
        assertTrue("after a network error", login.findViewById(R.id.codeget_login).isClickable());
    }

    @Test
    public void logoutFromTheMeTab() throws Exception {
        storeLogin(ZJHM);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.linear5));
        View logout = main.findViewById(R.id.btn_me);
        assertEquals(View.VISIBLE, logout.getVisibility());

        tap(logout);
        // The negative button keeps the login; only the positive one writes false and hides the
        // logout button.
        tap(dialogButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("true", pref("isLogin"));
        tap(logout);
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("false", pref("isLogin"));
        assertEquals(View.GONE, logout.getVisibility());

        // the login screen from the Me tab keeps the ID number of the last login
        LoginActivity login = tapOpens(main.findViewById(R.id.rl1_nologin_me), LoginActivity.class);
        assertEquals(ZJHM, ((EditText) login.findViewById(R.id.userid_ed_login)).getText().toString());
    }

    /** Opens the login screen and waits for its captcha image. */
    private LoginActivity openLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ImageView image = (ImageView) login.findViewById(R.id.codeget_login);
        // the layout's placeholder is a vector; the captcha comes as a bitmap
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        assertFalse("loading dialog dismissed", ShadowDialog.getLatestDialog().isShowing());
        return login;
    }

    /**
     * Sets all three fields, replacing any earlier text, so each case starts from exactly these
     * values.
     */
    private static void type(LoginActivity login, String zjhm, String password, String code) {
        ((EditText) login.findViewById(R.id.userid_ed_login)).setText(zjhm);
        ((EditText) login.findViewById(R.id.password_ed_login)).setText(password);
        ((EditText) login.findViewById(R.id.code_ed_login)).setText(code);
    }

    private static String pref(String key) {
        // Reads through the app's own preference helper with the Robolectric application context,
        // the same store that login and logout write.
        return SharedPrefrenceUtils.getString(RuntimeEnvironment.getApplication(), key);
    }
}
