/*
 * Robolectric tests of the login screen against the test backend, covering password login, picture
 * captcha plus SMS code login, and the forced password change on a first login. Each test starts
 * from a restarted backend and a freshly built login screen held in the login field. A test types
 * into that screen, clicks, and waits for a toast or for the next started screen. It then checks
 * the cached token, shared preferences or the account stored by the backend. The order of steps
 * inside each test matters, because earlier steps leave fields filled and the agreement ticked for
 * later ones.
 */
package com.rentario.guikejia.merchant.account;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.WorkbenchesHomeActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantChangePwdActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.activity.order.SelectShopActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.view.GuiKeJiaDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.rentario.guikejia.merchant.TestBackend.click;
import static com.rentario.guikejia.merchant.TestBackend.waitFor;
import static com.rentario.guikejia.merchant.account.AccountSteps.follow;
import static com.rentario.guikejia.merchant.account.AccountSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login, picture captcha + SMS code login, forced password change. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Rebuilt before every test by setUp; the type helper and every click go through it.
     */
    private MerchantLoginActivity login;

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        // The login screen is built after the restart, so any request it sends on creation reaches
        // the new backend.
        login = Robolectric.buildActivity(MerchantLoginActivity.class).setup().get();
    }

    /**
     * Sets text straight on the login screen's EditText without key events.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private static boolean toast(String text) {
        // Compares only the latest toast's text and returns the waitFor result for the caller to
        // assert.
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordLoginChecksAgreementFieldsAndPassword() {
        // Valid credentials are typed but the agreement is still unticked, so the first refusal
        // must come from the agreement check.
        type(R.id.phone_number, "clerk");
        type(R.id.password, "Clerk1234");
        click(login, R.id.login_bt);
        assertTrue(toast("请同意服务条款"));

        // Ticking the agreement stays in effect for every later click in this test.
        click(login, R.id.iv_login_select);
        type(R.id.password, "");
        click(login, R.id.login_bt);
        // With an empty password, the empty-field check refuses before any request is sent.
        assertTrue(toast("账号、密码不能为空"));

        type(R.id.password, "wrong1234");
        click(login, R.id.login_bt);
        assertTrue(toast("账号或密码错误"));
        // A refused login must not leave a token in the cache.
        assertEquals("", UserInfoCache.init().getUserToken());

        type(R.id.password, "Clerk1234");
        click(login, R.id.login_bt);
        next(login, WorkbenchesHomeActivity.class);
        // The clerk's login saves shop 31 and goes straight to the workbench, with no picker in
        // between.
        assertEquals("31", SPUtils.getInstance().getString(Constant.SHOP_ID));
        assertTrue(!UserInfoCache.init().getUserToken().isEmpty());
    }

    @Test
    public void smsCodeLoginNeedsThePictureCodeAndTheSmsCode() {
        // The agreement is ticked first; switching to code login then fetches a picture captcha.
        click(login, R.id.iv_login_select);
        click(login, R.id.tv_code_login);
        assertTrue(waitFor(() -> !AccountSteps.issuedKeys("captcha:").isEmpty()));
        // issuedKeys strips the "captcha:" prefix, so the first entry is the sign id of the
        // captcha that was issued.
        String signId = AccountSteps.issuedKeys("captcha:").get(0);
        type(R.id.et_phone_number, "13800000001");
        click(login, R.id.tv_get_code);
        // With a phone number but no picture code, asking for the SMS code is refused on the
        // client.
        assertTrue(toast("请输入图片验证码"));

        // The picture code is read back from the backend by its sign id.
        type(R.id.et_pcode_number, AccountSteps.issued("captcha:" + signId));
        click(login, R.id.tv_get_code);
        TextView getCode = login.findViewById(R.id.tv_get_code);
        assertTrue(waitFor(() -> getCode.getText().toString().contains("重发")));

        // Type 1 is the SMS kind this login flow asks for; the reset flow reads type 2.
        String sms = AccountSteps.issued("sms:1:13800000001");
        // Chosen so it never matches the issued code: "000001" if the backend issued "000000",
        // otherwise "000000".
        type(R.id.et_code_number, sms.equals("000000") ? "000001" : "000000");
        click(login, R.id.login_bt);
        assertTrue(toast("验证码错误"));

        type(R.id.et_code_number, sms);
        click(login, R.id.login_bt);
        // A code login leads to the shop picker, not to the workbench a password login reaches.
        next(login, SelectShopActivity.class);
    }

    @Test
    public void aFirstLoginMustChangeThePasswordFirst() {
        // "newbie" is an account the backend marks as a first login, with the digits-only password
        // "12345678".
        type(R.id.phone_number, "newbie");
        type(R.id.password, "12345678");
        click(login, R.id.iv_login_select);
        click(login, R.id.login_bt);
        // Instead of a token, the first login shows a GuiKeJiaDialog asking for a password change.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof GuiKeJiaDialog));
        assertEquals("", UserInfoCache.init().getUserToken());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the dialog opens the change screen from the login screen.
        dialog.findViewById(R.id.btn_ok).performClick();
        MerchantChangePwdActivity change = follow(login, MerchantChangePwdActivity.class);

        ((EditText) change.findViewById(R.id.user_tv)).setText("newbie");
        ((EditText) change.findViewById(R.id.old_password)).setText("12345678");
        ((EditText) change.findViewById(R.id.new_password)).setText("abcd1234");
        ((EditText) change.findViewById(R.id.ture_password)).setText("abcd1234");
        // The new password "abcd1234" mixes letters and digits, so it passes the rule that refused
        // "12345678" in the settings test.
        click(change, R.id.submit_bt);
        next(change, MerchantLoginActivity.class);
        // The change must store the new password and clear the first-login mark to 0.
        assertEquals("abcd1234", AccountSteps.account("newbie").get("password").getAsString());
        assertEquals(0, AccountSteps.account("newbie").get("is_first").getAsInt());
        // After returning to login, the change screen has started nothing else.
        assertNull(shadowOf(change).peekNextStartedActivity());
    }
}
