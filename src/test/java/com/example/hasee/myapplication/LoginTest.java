package com.example.hasee.myapplication;

import com.example.hasee.myapplication.bean.Bean_Login;
import com.example.hasee.myapplication.bean.bean_me.Bean_login_messageimg;
import com.example.hasee.myapplication.model.model_acitvity.Model_login;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

public class LoginTest extends GatewayTestBase {

    @Test
    public void loginChecksCaptchaAndPasswordAndCarriesTheUser() throws Exception {
        Bean_login_messageimg img = call(new Model_login(), 3);
        assertEquals("000000", img.getRecode());
        assertFalse(img.getImgbase64().isEmpty());

        Bean_Login wrongCode = call(new Model_login(), 2, "210402198503121235", "abc123", "x" + gateway.store.captcha);
        assertNotEquals("000000", wrongCode.getRecode());

        call(new Model_login(), 3);
        Bean_Login wrongPassword = call(new Model_login(), 2, "210402198503121235", "abc124", gateway.store.captcha);
        assertNotEquals("000000", wrongPassword.getRecode());

        call(new Model_login(), 3);
        Bean_Login bean = call(new Model_login(), 2, "210402198503121235", "abc123", gateway.store.captcha);
        assertEquals("000000", bean.getRecode());
        assertEquals("张伟", bean.getXingming());
        assertEquals("101000123456", bean.getGrzh());
        assertEquals("DK2018000123", bean.getJkhtbh());
    }
}
