/*
 * Drives the registration and password reset screens against the test gateway, whose store exposes
 * the SMS codes it issued. The success tests reach each screen from LoginActivity through
 * openFromLogin, fill the form with type, get a code with askCode, and submit first with the code
 * from wrong and then with the real one. The refusal tests build the screens directly and check
 * local validation toasts, gateway refusals, and that the code button becomes usable again.
 * countdownOutlivesStopAndRestarts is package-visible and shared with MeTest. It advances the main
 * looper's clock with passes, and briefly points NetConfig.BASEURL at an unreachable address to
 * make a submit fail.
 */
package com.example.hasee.myapplication.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hasee.myapplication.GatewayTestBase;
import com.example.hasee.myapplication.R;
import com.example.hasee.myapplication.activity.ForgetActivity;
import com.example.hasee.myapplication.activity.LoginActivity;
import com.example.hasee.myapplication.activity.RegisterActivity;
import com.example.hasee.myapplication.frame.NetConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 4 and 5: register (A0208 + A0201) and the forgotten password reset (A0208 + A0203), driven
 * on RegisterActivity and ForgetActivity as opened from the login screen.
 */
public class RegisterForgetTest extends GatewayTestBase {

    /**
     * WF is an identity the gateway lets register, ZW one it reports as already registered; each
     * _TEL constant is the phone tied to that identity.
     */
    private static final String WF = "210404199211252628";
    private static final String WF_TEL = "13500001111";
    private static final String ZW = "210402198503121235";
    private static final String ZW_TEL = "13841311234";

    /** Opens the login screen and taps its link to the register or forget screen. */
    private <T extends Activity> T openFromLogin(int link, Class<T> screen) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(link));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the code button and waits for the countdown; returns the code the stand-in "sent". */
    private String askCode(Activity a, int codeget, String tel) throws Exception {
        TextView button = (TextView) a.findViewById(codeget);
        tap(button);
        // The countdown text is the sign that the request succeeded; while it runs, the button
        // must not be clickable.
        waitFor(() -> button.getText().toString().endsWith("s后重发"));
        assertFalse(button.isClickable());
        // smsCodes is keyed by phone number; a null here would mean no code was issued for this
        // phone.
        return gateway.store.smsCodes.get(tel);
    }

    private static void passes(int seconds) {
        // Idling the main looper for a duration advances Robolectric's clock and runs each delayed
        // task due in that span, so the countdown ticks fire without real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }

    /**
     * With a countdown running: it goes on while the screen is away and gives the button back at
     * its end; a code asked again after a failed submit gave the button back early restarts the
     * countdown instead of running a second one beside it.
     */
    static void countdownOutlivesStopAndRestarts(ActivityController<? extends Activity> c, int codeget, int submit,
                                                 String baseUrl) throws Exception {
        TextView button = (TextView) c.get().findViewById(codeget);
        c.pause().stop();
        // 30 s pass while the screen is stopped and 31 s after it resumes, 61 s in all since the
        // countdown began; the button must then read 重新获取 and be clickable.
        passes(30);
        c.restart().resume();
        passes(31);
        assertEquals("重新获取", button.getText().toString());
        assertTrue("code button back after the countdown", button.isClickable());
        tap(button);
        // Also waits for the loading dialog to close, so the countdown started by this tap is
        // known to be running.
        waitFor(() -> !loading() && button.getText().toString().endsWith("s后重发"));
        passes(30);
        // An address on port 1 makes the submit fail to connect. NetConfig.BASEURL is a static
        // used by each request, so the gateway's address is restored right after.
        NetConfig.BASEURL = "http://127.0.0.1:1/";
        tap(c.get().findViewById(submit));
        waitFor(() -> !loading());
        NetConfig.BASEURL = baseUrl;
        // The failed submit gave the code button back early, 30 s into a countdown.
        assertTrue(button.isClickable());
        tap(button);
        waitFor(() -> !loading());
        // 31 s later is 61 s after the first countdown started; had it kept running beside the new
        // one, its end would have re-enabled the button by now.
        passes(31);
        assertFalse("the first countdown's end gives the button back", button.isClickable());
        passes(30);
        // 31 + 30 = 61 s after the restart, the only remaining countdown ends and frees the
        // button.
        assertTrue(button.isClickable());
    }

    private static String wrong(String code) {
        // Returns a six-digit code that differs from the real one: 111111, or 222222 when the real
        // code is 111111.
        return code.equals("111111") ? "222222" : "111111";
    }

    @Test
    public void registerWithTheSmsCode() throws Exception {
        RegisterActivity a = openFromLogin(R.id.register_login, RegisterActivity.class);
        type(a, R.id.zjhm_register, WF);
        type(a, R.id.xm_register, "王芳");
        type(a, R.id.tel_register, WF_TEL);
        String code = askCode(a, R.id.codeget_register, WF_TEL);
        assertNotNull(code);

        type(a, R.id.code_register, wrong(code));
        tap(a.findViewById(R.id.btn_register));
        waitForToast("短信验证码错误或已失效");

        type(a, R.id.code_register, code);
        tap(a.findViewById(R.id.btn_register));
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("注册成功"));
        tap(dialogButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerRefusesWithoutAValidPhoneIdOrCode() throws Exception {
        ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity a = c.get();
        TextView codeget = (TextView) a.findViewById(R.id.codeget_register);
        type(a, R.id.zjhm_register, WF);
        type(a, R.id.xm_register, "王芳");
        type(a, R.id.tel_register, WF_TEL);
        type(a, R.id.code_register, "123456");
        tap(a.findViewById(R.id.btn_register));
        // The form is complete but no code has been asked for, so the submit is refused without
        // calling the gateway.
        assertEquals("请先验证手机号", ShadowToast.getTextOfLatestToast());

        // A ten-digit number, one digit short, fails the phone check before any request is made.
        type(a, R.id.tel_register, "1350000111");
        tap(codeget);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.tel_register, WF_TEL);
        // Changing only the last digit of a valid identity number (8 to 9) breaks its check digit,
        // which is caught locally.
        type(a, R.id.zjhm_register, "210404199211252629");
        tap(codeget);
        assertEquals("证件号码校验位不正确", ShadowToast.getTextOfLatestToast());

        // already registered: the stand-in refuses the code, the button can be used again
        type(a, R.id.zjhm_register, ZW);
        tap(codeget);
        waitForToast("该证件号码已注册，请直接登录");
        assertTrue(codeget.isClickable());
        // A code refused by the gateway does not count as verified, so the submit still asks for
        // verification.
        tap(a.findViewById(R.id.btn_register));
        assertEquals("请先验证手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.zjhm_register, WF);
        askCode(a, R.id.codeget_register, WF_TEL);
        countdownOutlivesStopAndRestarts(c, R.id.codeget_register, R.id.btn_register, gateway.baseUrl());

        // the gateway can't be reached: the error is shown and the code can be asked for again
        type(a, R.id.zjhm_register, WF);
        gateway.stop();
        // Counting toasts before the tap lets the wait notice a new toast whatever its wording;
        // its text goes into the failure message.
        int toasts = ShadowToast.shownToastCount();
        tap(codeget);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue("after \"" + ShadowToast.getTextOfLatestToast() + "\" the code button stays disabled",
                codeget.isClickable());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        ForgetActivity a = openFromLogin(R.id.forget_login, ForgetActivity.class);
        type(a, R.id.xm_forget, "张伟");
        type(a, R.id.zjhm_forget, ZW);
        type(a, R.id.tel_forget, ZW_TEL);
        type(a, R.id.newmm1_forget, "new789");
        type(a, R.id.newmm2_forget, "new789");
        String code = askCode(a, R.id.codeget_forget, ZW_TEL);

        type(a, R.id.code_forget, wrong(code));
        tap(a.findViewById(R.id.btn_forget));
        waitForToast("短信验证码错误或已失效");

        type(a, R.id.code_forget, code);
        tap(a.findViewById(R.id.btn_forget));
        waitFor(() -> "密码重置成功，请使用新密码登录".equals(dialogMessage()));
        tap(dialogButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
    }

    @Test
    public void resetRefusesWithoutTheReservedPhoneOrMatchingPasswords() throws Exception {
        ActivityController<ForgetActivity> c = Robolectric.buildActivity(ForgetActivity.class).setup();
        ForgetActivity a = c.get();
        TextView codeget = (TextView) a.findViewById(R.id.codeget_forget);
        type(a, R.id.xm_forget, "张伟");
        type(a, R.id.zjhm_forget, ZW);
        // This phone is not the one reserved for the account, so the gateway refuses to send a
        // code.
        type(a, R.id.tel_forget, "13800000000");
        type(a, R.id.newmm1_forget, "new789");
        // The two new passwords differ only in the last character, a mismatch reported only after
        // a code has been verified.
        type(a, R.id.newmm2_forget, "new780");
        type(a, R.id.code_forget, "123456");
        tap(a.findViewById(R.id.btn_forget));
        assertEquals("请先验证手机号码", ShadowToast.getTextOfLatestToast());

        tap(codeget);
        waitForToast("手机号码与预留手机号码不一致");
        assertTrue(codeget.isClickable());

        type(a, R.id.tel_forget, ZW_TEL);
        type(a, R.id.code_forget, askCode(a, R.id.codeget_forget, ZW_TEL));
        tap(a.findViewById(R.id.btn_forget));
        waitForToast("两次输入的新密码不一致");
        // The screen is still open after the failed submit, so the shared countdown check runs on
        // it as it is.
        countdownOutlivesStopAndRestarts(c, R.id.codeget_forget, R.id.btn_forget, gateway.baseUrl());
    }
}
