/*
 * Checks one session cycle on the application instance. At the start the token is empty and the
 * user is logged out. After saveToken and saveUserinfo the user is logged in with the saved
 * member. After both clears the user is logged out and no member remains.
 */
package com.talrotro.yiqiquan.Base.app;

import com.talrotro.yiqiquan.bean.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The session BaseApplication keeps: token and user.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void savedTokenLogsInAndClearingEndsTheSession() {
        BaseApplication app = BaseApplication.getInstance();
        // Relies on a fresh application for each test, so no token is stored yet.
        assertEquals("", app.getToken());
        assertFalse(app.isLogin());
        Member member = new Member();
        member.setMemberTruename("张三");
        app.saveToken("abc");
        app.saveUserinfo(member);
        // Saving a token is what turns isLogin true.
        assertTrue(app.isLogin());
        assertEquals("张三", app.getUserinfo().getMemberTruename());
        app.clearToken();
        app.clearUserinfo();
        assertFalse(app.isLogin());
        assertNull(app.getUserinfo());
    }
}
