/*
 * Robolectric tests cover login, registration, password reset, renaming and profile completion
 * against a stub backend started before each test. server.lastCode returns the SMS code the stub
 * issued for a mobile, so tests can finish registration and reset without a phone. The helpers
 * call the app's Retrofit service directly and block on its first emission to set up or check
 * backend state outside the UI. UI steps type and click through TestUi and poll asynchronous
 * outcomes with TestBackend.waitFor.
 */
package com.talrotro.yiqiquan.modules.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.TestBackend;
import com.talrotro.yiqiquan.bean.LoginBean;
import com.talrotro.yiqiquan.common.http.HttpResult2;
import com.talrotro.yiqiquan.common.http.RetrofitManager;
import com.talrotro.yiqiquan.modules.login.ui.CompleteInfoActivity;
import com.talrotro.yiqiquan.modules.login.ui.FindPwdActivity;
import com.talrotro.yiqiquan.modules.login.ui.LoginActivity;
import com.talrotro.yiqiquan.modules.login.ui.ModifyActivity;
import com.talrotro.yiqiquan.modules.login.ui.RegisterActivity;
import com.talrotro.yiqiquan.modules.login.ui.RegisterPhoneActivity;
import com.talrotro.yiqiquan.modules.login.ui.SelectScopeActivity;
import com.talrotro.yiqiquan.modules.main.ui.HomeListActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static com.talrotro.yiqiquan.TestUi.click;
import static com.talrotro.yiqiquan.TestUi.clickTitleAction;
import static com.talrotro.yiqiquan.TestUi.next;
import static com.talrotro.yiqiquan.TestUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Log in, register, reset the password, rename, complete the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Static, so it keeps counting across tests in one run and each registered mobile stays unique
     * while the server's accounts persist.
     */
    private static int nextMobile = 1;
    private BackendServer server;

    @Before
    public void setUp() {
        // Each test gets the started server so it can read the SMS codes issued during that test.
        server = TestBackend.start();
    }

    /** A new user registered through the app's service (a mobile of its own, the server lives on between tests). */
    private String registerUser(String password) {
        // %04d zero-pads the counter: the first call yields 13711260001 and the next 13711260002.
        String mobile = String.format("1371126%04d", nextMobile++);
        // A code must be requested before registering, so lastCode has one to return.
        RetrofitManager.getInstance().getService().getCodeData(mobile).toBlocking().first();
        RetrofitManager.getInstance().getService()
                .getRegisterData(mobile, password, server.lastCode(mobile)).toBlocking().first();
        return mobile;
    }

    private int loginCode(String mobile, String password) {
        // Returns only the error code. The tests below read 1 after a valid login and 0 after a
        // replaced password.
        return RetrofitManager.getInstance().getService().getLoginData(mobile, password, "1").toBlocking().first().getError_code();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waiting for the login screen to finish is how success is detected; a failed login leaves it
     * open.
     */
    private static void logIn(final LoginActivity login, String mobile, String password) {
        type(login, R.id.et_login_mobile, mobile);
        type(login, R.id.et_login_password, password);
        click(login, R.id.btn_login);
        TestBackend.waitFor(() -> login.isFinishing());
    }

    @Test
    public void logInFromTheHomeAvatarShowsTheNameUntilLogout() {
        // The controller is kept so the home screen can be taken through stop and resume after
        // login and show the user name.
        ActivityController<HomeListActivity2> controller = Robolectric.buildActivity(HomeListActivity2.class).setup();
        HomeListActivity2 home = controller.get();
        click(home, R.id.iv_user);
        Intent intent = next(home);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        logIn(start(LoginActivity.class, intent), TestBackend.DEMO_MOBILE, TestBackend.DEMO_PASSWORD);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Replaying the return to the home screen makes it read the freshly stored user.
        controller.pause().stop().restart().start().resume();
        assertEquals("张明", ((TextView) home.findViewById(R.id.tv_username)).getText().toString());
        click(home, R.id.exit);
        // Logout completes asynchronously; afterwards the stored user info is cleared as well.
        TestBackend.waitFor(() -> !BaseApplication.mInstance.isLogin());
        assertNull(BaseApplication.mInstance.getUserinfo());
    }

    @Test
    public void loginChecksTheFieldsAndShowsTheServerError() {
        final LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.btn_login);
        // The fields are checked locally in order, mobile then password, before any request goes
        // out.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_mobile, TestBackend.DEMO_MOBILE);
        click(login, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_password, "wrong1");
        click(login, R.id.btn_login);
        // With both fields filled, the server's error text is shown and the screen stays open,
        // still logged out.
        TestBackend.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(BaseApplication.mInstance.isLogin());
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        String mobile = "13711269001";
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.tv_register);
        RegisterActivity register = start(RegisterActivity.class, next(login));
        // The register button stays disabled until a mobile is typed.
        assertFalse(register.findViewById(R.id.btn_register).isEnabled());
        type(register, R.id.register_mobile, mobile);
        click(register, R.id.btn_register);
        final RegisterPhoneActivity phone = start(RegisterPhoneActivity.class, next(register));
        // The typed mobile is carried to the code screen and shown there.
        assertEquals(mobile, ((TextView) phone.findViewById(R.id.tv_login_username)).getText().toString());
        click(phone, R.id.register_get_codes);
        // The code request is asynchronous, so lastCode is null until the stub has issued it.
        TestBackend.waitFor(() -> server.lastCode(mobile) != null);
        type(phone, R.id.register_codes, server.lastCode(mobile));
        type(phone, R.id.register_set_pwd, "abc123");
        click(phone, R.id.btn_register);
        TestBackend.waitFor(() -> phone.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // After registering, the phone screen opens login; logging in with the new password proves
        // the account exists.
        logIn(start(LoginActivity.class, next(phone)), mobile, "abc123");
        // A new account's member name is its mobile number.
        assertEquals(mobile, BaseApplication.mInstance.getUserinfo().getMemberName());
    }

    @Test
    public void registerRejectsAShortPasswordAWrongCodeAndATakenNumber() {
        final RegisterPhoneActivity phone = start(RegisterPhoneActivity.class,
                new Intent(BaseApplication.mInstance, RegisterPhoneActivity.class).putExtra("phone", "13711269002"));
        type(phone, R.id.register_codes, "000000");
        type(phone, R.id.register_set_pwd, "12345");
        click(phone, R.id.btn_register);
        // Passwords shorter than 6 characters are refused locally, before the code is checked.
        assertEquals("密码不能少于6位字符", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.register_set_pwd, "123456");
        click(phone, R.id.btn_register);
        // A code the server did not issue is refused, and the screen stays open.
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(phone.isFinishing());
        RegisterPhoneActivity taken = start(RegisterPhoneActivity.class,
                new Intent(BaseApplication.mInstance, RegisterPhoneActivity.class).putExtra("phone", TestBackend.DEMO_MOBILE));
        click(taken, R.id.register_get_codes);
        // A registered number is refused at the code request, before any code is sent.
        TestBackend.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void findThePasswordThenLogInWithTheNewOne() {
        final String mobile = registerUser("old123");
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.tv_forget_pwd);
        Intent intent = next(login);
        // The login screen opens the reset screen with type "FindPassWord".
        assertEquals("FindPassWord", intent.getStringExtra("type"));
        final FindPwdActivity find = start(FindPwdActivity.class, intent);
        type(find, R.id.et_find_mobile, mobile);
        click(find, R.id.btn_find_get_code);
        final Button getCode = (Button) find.findViewById(R.id.btn_find_get_code);
        // The button turning disabled marks that the code request went through.
        TestBackend.waitFor(() -> !getCode.isEnabled());
        type(find, R.id.et_find_code, server.lastCode(mobile));
        type(find, R.id.et_find_password, "new123");
        click(find, R.id.btn_find_submit);
        TestBackend.waitFor(() -> find.isFinishing());
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        logIn(start(LoginActivity.class, new Intent()), mobile, "new123");
        assertTrue(BaseApplication.mInstance.isLogin());
        // The old password no longer logs in, so the error code is 0.
        assertEquals(0, loginCode(mobile, "old123"));
    }

    @Test
    public void resetFromTheDrawerChecksItsInputAndKeepsTheSession() {
        final String mobile = registerUser("old123");
        TestBackend.login(mobile, "old123");
        Intent intent = new Intent(BaseApplication.mInstance, FindPwdActivity.class)
                .putExtra("type", "ModifyPassWord").putExtra("title", "重置密码");
        final FindPwdActivity find = start(FindPwdActivity.class, intent);
        assertEquals(mobile, ((EditText) find.findViewById(R.id.et_find_mobile)).getText().toString());
        click(find, R.id.btn_find_submit);
        // The local checks run in order: code missing, then password shorter than 6 characters.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_find_code, "000000");
        type(find, R.id.et_find_password, "12345");
        click(find, R.id.btn_find_submit);
        assertEquals("密码不能少于6位字符", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_find_password, "new123");
        click(find, R.id.btn_find_submit);
        // The server rejects the made-up code, leaving the screen open.
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // a failed code request leaves the button usable
        type(find, R.id.et_find_mobile, "13711269999");
        click(find, R.id.btn_find_get_code);
        TestBackend.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // A failed code request leaves the button enabled, so the user can retry with another
        // number.
        assertTrue(find.findViewById(R.id.btn_find_get_code).isEnabled());
        type(find, R.id.et_find_mobile, mobile);
        click(find, R.id.btn_find_get_code);
        TestBackend.waitFor(() -> server.lastCode(mobile) != null);
        type(find, R.id.et_find_code, server.lastCode(mobile));
        click(find, R.id.btn_find_submit);
        TestBackend.waitFor(() -> find.isFinishing());
        // The reset took effect: the new password logs in with code 1.
        assertEquals(1, loginCode(mobile, "new123"));
        assertTrue(BaseApplication.mInstance.isLogin());
        // The session token still checks as valid after the reset, so the user stays logged in.
        assertEquals(1, RetrofitManager.getInstance().getService()
                .checkToken(BaseApplication.mInstance.getToken()).toBlocking().first().getError_code());
    }

    @Test
    public void renameFromTheDrawer() {
        final String mobile = registerUser("abc123");
        TestBackend.login(mobile, "abc123");
        Intent intent = new Intent(BaseApplication.mInstance, ModifyActivity.class).putExtra("type", "ModifyUserName")
                .putExtra("title", "修改用户名").putExtra("hint", "请输入用户名");
        final ModifyActivity modify = start(ModifyActivity.class, intent);
        EditText value = (EditText) modify.findViewById(R.id.edt_value);
        // The editor is prefilled with the current name, which for a new account is its mobile.
        assertEquals(mobile, value.getText().toString());
        value.setText(" ");
        clickTitleAction(modify, "保存");
        // A blank-only value is refused, and the toast reuses the hint text passed in the intent.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        value.setText("王工");
        clickTitleAction(modify, "保存");
        TestBackend.waitFor(() -> modify.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful save raises this static flag and updates the stored user info.
        assertTrue(Constants.IsFromModify);
        assertEquals("王工", BaseApplication.mInstance.getUserinfo().getMemberTruename());
        HttpResult2<LoginBean> again = RetrofitManager.getInstance().getService()
                .getLoginData(mobile, "abc123", "1").toBlocking().first();
        // Logging in again returns the new name, showing the server stored it.
        assertEquals("王工", again.getAttrs().getMember().getMemberTruename());
    }

    @Test
    public void completeTheProfileThenSelectTheScope() {
        // The "FROM" extra naming the registration screen shows the register button, which is
        // hidden without it.
        Intent intent = new Intent(BaseApplication.mInstance, CompleteInfoActivity.class).putExtra("FROM", "RegisterPhoneActivity");
        CompleteInfoActivity info = start(CompleteInfoActivity.class, intent);
        click(info, R.id.btn_register);
        SelectScopeActivity scope = start(SelectScopeActivity.class, next(info));
        ListView list = (ListView) scope.findViewById(R.id.lv_scope);
        // The adapter reports 6 scope rows.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("我的经营范围1", ((TextView) list.getChildAt(1).findViewById(R.id.tv_scope_name)).getText().toString());
        ((CheckBox) list.getChildAt(1).findViewById(R.id.list_select)).performClick();
        // the ticked row's view, recycled for another row and back, shows each row's own tick
        View row = list.getChildAt(1);
        // The ticked row's view, rebound to row 2, shows row 2's own unticked box. Rebound to row
        // 1, it shows the tick again.
        assertFalse(((CheckBox) list.getAdapter().getView(2, row, list).findViewById(R.id.list_select)).isChecked());
        assertTrue(((CheckBox) list.getAdapter().getView(1, row, list).findViewById(R.id.list_select)).isChecked());
        click(scope, R.id.btn_submit);
        assertEquals(HomeListActivity2.class.getName(), next(scope).getComponent().getClassName());
        // Submitting opens the home screen and finishes the scope screen.
        assertTrue(scope.isFinishing());
    }

    @Test
    public void profileRowsOpenTheEditorWithoutExtras() {
        CompleteInfoActivity info = start(CompleteInfoActivity.class, new Intent());
        // Opened without the "FROM" extra, the register button is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.btn_register).getVisibility());
        click(info, R.id.rl_company);
        ModifyActivity modify = start(ModifyActivity.class, next(info));
        // The company row opens the editor with no prefilled value, as no extras are passed.
        assertEquals("", ((EditText) modify.findViewById(R.id.edt_value)).getText().toString());
    }
}
