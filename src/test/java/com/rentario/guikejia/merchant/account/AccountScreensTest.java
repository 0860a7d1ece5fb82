/*
 * Robolectric tests that drive the password reset and change screens, the settings, logout and
 * About screens, and the shop and store pickers against the test backend. Each test builds a
 * screen and fills its fields. It clicks through the steps and waits for the expected toast,
 * dialog or next started screen. It then checks what the backend or shared preferences now hold,
 * using the AccountSteps helpers. Tests that need a session call AccountSteps.login before
 * building their screen, so the token is in place before the screen sends its first request.
 */
package com.rentario.guikejia.merchant.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.ChangeStroeActivity;
import com.rentario.guikejia.merchant.activity.HomeDateBoardActivity;
import com.rentario.guikejia.merchant.activity.WebActivity;
import com.rentario.guikejia.merchant.activity.WorkbenchesHomeActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantChangePwdActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantForgetPwdActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.activity.order.AboutActivity;
import com.rentario.guikejia.merchant.activity.order.AccountSettingActivity;
import com.rentario.guikejia.merchant.activity.order.PassPortActivity;
import com.rentario.guikejia.merchant.activity.order.SelectShopActivity;
import com.rentario.guikejia.merchant.activity.order.SettingActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.app.WebConstant;
import com.rentario.guikejia.merchant.view.VersionUpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.rentario.guikejia.merchant.TestBackend.click;
import static com.rentario.guikejia.merchant.TestBackend.waitFor;
import static com.rentario.guikejia.merchant.account.AccountSteps.follow;
import static com.rentario.guikejia.merchant.account.AccountSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password reset and change, shop and store pickers, logout, settings, About. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() throws Exception {
        // The tests below change passwords and end sessions, so the test backend is restarted
        // before each one.
        TestBackend.restart();
    }

    /**
     * Sets the text directly on the field without key events; an id that is not an EditText fails
     * with ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static boolean toast(String text) {
        // Only the latest toast is compared, so a later toast hides an earlier match; the waitFor
        // result is returned for the caller to assert.
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity a, int id) {
        // The cast needs a TextView (EditText qualifies); the text is turned into a plain String
        // so it compares with equals.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row view at a position once the list has laid out. */
    private static View row(Activity a, int list, int position) {
        // The index is a laid-out child index, so only rows that fit in the 1920-pixel viewport
        // can be returned.
        RecyclerView rv = a.findViewById(list);
        assertTrue(waitFor(() -> {
            // The list is measured and laid out again on every poll, so rows added when a reply
            // updates the adapter become child views.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            // For position 1, at least two rows must be laid out before the wait ends.
            return rv.getChildCount() > position;
        }));
        return rv.getChildAt(position);
    }

    @Test
    public void aForgottenPasswordIsResetBySms() {
        MerchantLoginActivity login = Robolectric.buildActivity(MerchantLoginActivity.class).setup().get();
        click(login, R.id.change_pwd_tv);
        MerchantForgetPwdActivity forget = follow(login, MerchantForgetPwdActivity.class);
        type(forget, R.id.user_tv, "13800000002");
        // Asking for the code sends the SMS request; the button's label changing to the resend
        // text is taken as proof the request succeeded.
        click(forget, R.id.code_tv);
        assertTrue(waitFor(() -> text(forget, R.id.code_tv).contains("重发")));
        // Type 2 in the key is the code kind this reset flow asks for; the login flow in LoginTest
        // reads type 1.
        String code = AccountSteps.issued("sms:2:13800000002");
        // The wrong code is picked so it can never equal the issued one: "000001" if the backend
        // issued "000000", otherwise "000000".
        type(forget, R.id.code_et, code.equals("000000") ? "000001" : "000000");
        type(forget, R.id.new_password, "Clerk5678");
        type(forget, R.id.ture_password, "Clerk5678");
        click(forget, R.id.submit_bt);
        assertTrue(toast("验证码错误"));

        // Only the code is corrected; both password fields keep "Clerk5678" from the failed
        // attempt.
        type(forget, R.id.code_et, code);
        click(forget, R.id.submit_bt);
        next(forget, MerchantLoginActivity.class);
        // The account reached by phone 13800000002 is "clerk", and its stored password must now be
        // the new one.
        assertEquals("Clerk5678", AccountSteps.account("clerk").get("password").getAsString());
    }

    @Test
    public void settingsShowTheAccountAndChangeThePassword() {
        // Logging in first gives the settings screen a token, so its account request can fill in
        // the user name.
        AccountSteps.login("admin", "Admin1234");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(waitFor(() -> "admin".equals(text(setting, R.id.tv_account))));
        // The version label is compared without waiting, so it must be set when the screen is
        // created, not from a reply.
        assertEquals("v1.0.0", text(setting, R.id.tv_about));
        click(setting, R.id.ll_phone);
        // The phone row starts a dial intent rather than a screen; the intent is read from this
        // activity's started queue.
        Intent dial = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        click(setting, R.id.ll_account);
        AccountSettingActivity account = follow(setting, AccountSettingActivity.class);
        assertEquals("13800000001", text(account, R.id.tv_phone));
        click(account, R.id.ll_modify);
        MerchantChangePwdActivity change = follow(account, MerchantChangePwdActivity.class);
        assertEquals("admin", text(change, R.id.user_tv));
        // The user name is filled in from the session and locked, so only the passwords can be
        // edited.
        assertFalse(change.findViewById(R.id.user_tv).isEnabled());
        type(change, R.id.old_password, "Admin1234");
        // "12345678" has digits but no letters, so the check fails before the confirm field is
        // even filled.
        type(change, R.id.new_password, "12345678");
        click(change, R.id.submit_bt);
        assertTrue(toast("新密码必须同时包含8-16位的数字、字母"));

        type(change, R.id.new_password, "Admin5678");
        type(change, R.id.ture_password, "Admin5678");
        click(change, R.id.submit_bt);
        // A successful change ends the session: the app returns to login and the cached token is
        // emptied.
        next(change, MerchantLoginActivity.class);
        assertEquals("Admin5678", AccountSteps.account("admin").get("password").getAsString());
        assertEquals("", UserInfoCache.init().getUserToken());
    }

    @Test
    public void logoutEndsTheSession() {
        AccountSteps.login("admin", "Admin1234");
        // The token is captured before logout so the backend can be checked afterwards for a
        // session still holding it.
        String token = UserInfoCache.init().getUserToken();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.login_out);
        // The confirm prompt is a PopupWindow, found on the application shadow, not a Dialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("确定要退出登录吗？", ((TextView) popup.getContentView().findViewById(R.id.show_tv)).getText().toString());
        popup.getContentView().findViewById(R.id.sure_tv).performClick();
        next(setting, MerchantLoginActivity.class);
        assertEquals("", UserInfoCache.init().getUserToken());
        // Besides the user token, the shop token kept in SPUtils under "SHOPTOKNE" must be emptied
        // too.
        assertEquals("", SPUtils.getInstance().getString("SHOPTOKNE"));
        // The backend must no longer hold a session for the old access token.
        assertEquals(null, TestBackend.server().state.anySessionByAccess(token));
    }

    @Test
    public void aboutChecksForUpdatesAndOpensDocuments() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("版本号1.0.0", text(about, R.id.tv_version));
        click(about, R.id.ll_update);
        // With the backend's seeded version info, the check reports no newer release.
        assertTrue(toast("已经是最新版本了"));

        // Announces 1.1.0 with is_force 0, so the update dialog that follows is the non-forced
        // kind.
        AccountSteps.latestVersion("1.1.0", 0);
        click(about, R.id.ll_update);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog
                && ShadowDialog.getLatestDialog().isShowing()));

        click(about, R.id.ll_privacy);
        // next only checks the intent; the web screen is not built, and the url extra must be the
        // privacy policy constant.
        Intent web = next(about, WebActivity.class);
        assertEquals(WebConstant.url_policy, web.getStringExtra("url"));
        click(about, R.id.ll_passport);
        PassPortActivity passport = follow(about, PassPortActivity.class);
        assertEquals("资质证照", text(passport, R.id.tv_title));
    }

    @Test
    public void aShopIsPickedForTheWorkbench() {
        AccountSteps.login("admin", "Admin1234");
        // The flag extra "0" is handed to the shop picker, and the test expects it to open the
        // workbench.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeStroeActivity.class).putExtra("flag", "0");
        ChangeStroeActivity picker = Robolectric.buildActivity(ChangeStroeActivity.class, intent).setup().get();
        // Waits for a second row to be laid out, so submitting finds a filled list with nothing
        // yet picked.
        row(picker, R.id.rv_choose_store, 1);
        click(picker, R.id.submit_bt);
        assertTrue(toast("请选择门店"));
        // The row is looked up again before each click because a click can rebind or re-lay out
        // the list; the store button is pressed before the select control.
        row(picker, R.id.rv_choose_store, 1).findViewById(R.id.ll_store_btn).performClick();
        row(picker, R.id.rv_choose_store, 1).findViewById(R.id.ll_select).performClick();
        click(picker, R.id.submit_bt);
        // Picking row 1 passes shop 41 to the workbench and saves shop 41 and store 4 in SPUtils.
        assertEquals("41", next(picker, WorkbenchesHomeActivity.class).getStringExtra("shop_id"));
        assertEquals("41", SPUtils.getInstance().getString(Constant.SHOP_ID));
        assertEquals("4", SPUtils.getInstance().getString(Constant.SHORE_ID));
    }

    @Test
    public void aStoreIsPickedForTheDataBoard() {
        AccountSteps.login("admin", "Admin1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectShopActivity.class).putExtra("flag", "0");
        SelectShopActivity picker = Robolectric.buildActivity(SelectShopActivity.class, intent).setup().get();
        row(picker, R.id.rv_choose_store, 1);
        click(picker, R.id.submit_bt);
        assertTrue(toast("请选择商家"));
        // Here the whole row is the pick target, unlike the shop picker where two controls inside
        // the row are pressed.
        row(picker, R.id.rv_choose_store, 1).performClick();
        click(picker, R.id.submit_bt);
        // The chosen store id 4 goes both to the data board intent and into the SHORE_ID
        // preference.
        assertEquals("4", next(picker, HomeDateBoardActivity.class).getStringExtra("store_id"));
        assertEquals("4", SPUtils.getInstance().getString(Constant.SHORE_ID));
    }
}
