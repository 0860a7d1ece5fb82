/*
 * Robolectric tests of what StartPageActivity does at launch: it asks for privacy consent, checks
 * the app version, and sends the user to a screen chosen by login role and stored store or shop
 * ids. A last test covers the splash ad's skip button when the ad feed fails. Each test starts
 * from TestBackend.restart() and seeds state through AccountSteps, SPUtil or SPUtils. It then
 * builds activities through Robolectric and asserts on the dialogs, toasts and intents that
 * follow. Replies that arrive in the background are awaited with TestBackend.waitFor, whose
 * boolean result is asserted, never assumed to be true.
 */
package com.rentario.guikejia.merchant.account;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.ChangeStroeActivity;
import com.rentario.guikejia.merchant.activity.HomeDateBoardActivity;
import com.rentario.guikejia.merchant.activity.StartADActivity;
import com.rentario.guikejia.merchant.activity.StartPageActivity;
import com.rentario.guikejia.merchant.activity.WorkbenchesHomeActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.activity.order.SelectShopActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.model.ADBean;
import com.rentario.guikejia.merchant.util.SPUtil;
import com.rentario.guikejia.merchant.view.FirstDialog;
import com.rentario.guikejia.merchant.view.VersionUpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

import static com.rentario.guikejia.merchant.account.AccountSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Privacy consent, version check and routing at launch. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    /**
     * JUnit runs this before every test method, so no test depends on backend state left by
     * another.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
    }

    /**
     * setup() drives create, start and resume and returns a new instance on each call, so calling
     * it twice in one test acts as a second app launch.
     */
    private static StartPageActivity launch() {
        return Robolectric.buildActivity(StartPageActivity.class).setup().get();
    }

    /**
     * getShownDialogs keeps every dialog shown since the shadows were reset, including dismissed
     * ones. Filtering on isShowing counts only update dialogs still on screen, so a dialog put off
     * earlier in the test is not counted again.
     */
    private static long updateDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VersionUpdateDialog && d.isShowing()).count();
    }

    @Test
    public void cancellingTheConsentClosesAndAsksAgainNextLaunch() {
        // With this stored flag set to true, the launch is expected to open the consent dialog
        // first.
        SPUtil.write(RuntimeEnvironment.getApplication(), "constant", "isDialogFirst", true);
        StartPageActivity start = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof FirstDialog);
        consent.findViewById(R.id.tv_cancel).performClick();
        assertTrue(start.isFinishing());
        // peekNextStartedActivity does not consume the queued intent; null here means cancelling
        // finished the screen without navigating anywhere.
        assertNull(shadowOf(start).peekNextStartedActivity());
        launch();
        // The identity check proves the second launch built a new consent dialog rather than
        // returning the dismissed one.
        assertTrue(ShadowDialog.getLatestDialog() instanceof FirstDialog && ShadowDialog.getLatestDialog() != consent);
    }

    @Test
    public void aForcedUpdateCannotBePutOff() {
        // With version "9.0.0" and 1 as the second argument, the dialog below must hide its
        // "later" button.
        AccountSteps.latestVersion("9.0.0", 1);
        StartPageActivity start = launch();
        assertTrue(TestBackend.waitFor(() -> updateDialogs() == 1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_update_later).getVisibility());
        dialog.findViewById(R.id.browser_update).performClick();
        // getNextStartedActivity consumes the browser intent, so the peek on the last line checks
        // that nothing else was started after it.
        Intent browser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://download.merchant.example/", browser.getDataString());
        // The dialog stays up after the browser opens, so the launch cannot carry on past it.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(start).peekNextStartedActivity());
    }

    @Test
    public void anOptionalUpdateIsOfferedOnceADay() {
        // With 0 as the second argument the dialog keeps its "later" button, and clicking it lets
        // routing continue to login.
        AccountSteps.latestVersion("1.1.0", 0);
        StartPageActivity first = launch();
        assertTrue(TestBackend.waitFor(() -> updateDialogs() == 1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_later).performClick();
        next(first, MerchantLoginActivity.class);

        StartPageActivity second = launch();
        // On the second launch in the same test, next() returns before the count is checked. A
        // zero count then means no new update dialog was shown for that launch.
        next(second, MerchantLoginActivity.class);
        assertEquals(0, updateDialogs());
    }

    @Test
    public void aDataBoardUserGoesToTheStorePickerOrTheBoard() {
        // No store id is stored after this login, so the data-board route goes to the store
        // picker.
        AccountSteps.login("admin", "Admin1234");
        StartPageActivity start = launch();
        next(start, SelectShopActivity.class);
        assertNull(shadowOf(start).peekNextStartedActivity());

        // Once a store id is stored ("3" here), the same user goes straight to the board.
        SPUtils.getInstance().put(Constant.SHORE_ID, "3");
        start = launch();
        next(start, HomeDateBoardActivity.class);
        assertNull(shadowOf(start).peekNextStartedActivity());
    }

    @Test
    public void aWorkbenchUserGoesToTheShopPickerOrTheWorkbench() {
        AccountSteps.login("clerk", "Clerk1234");
        StartPageActivity start = launch();
        // After this login the launch reaches the workbench directly; the empty SHOP_ID written
        // below switches it to the shop picker.
        next(start, WorkbenchesHomeActivity.class);
        assertNull(shadowOf(start).peekNextStartedActivity());

        SPUtils.getInstance().put(Constant.SHOP_ID, "");
        start = launch();
        Intent picker = next(start, ChangeStroeActivity.class);
        // The picker is opened with flag "0".
        assertEquals("0", picker.getStringExtra("flag"));
        assertNull(shadowOf(start).peekNextStartedActivity());
    }

    @Test
    public void withoutPermissionsTheUserIsTold() {
        AccountSteps.login("clerk", "Clerk1234");
        // An empty JSON array of auth codes gives this user no permissions, so routing stops at a
        // toast.
        SPUtils.getInstance().put("auth_codes", "[]");
        StartPageActivity start = launch();
        assertTrue(TestBackend.waitFor(() -> "未配置权限，请联系管理员".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(start).peekNextStartedActivity());
    }

    @Test
    public void skippingTheAdWhenTheGuideFailsGoesToLoginAndClosesTheAd() {
        // Every ad-feed request answers with a failure, so the guide step has nothing to load.
        TestBackend.server().route(BackendServer.FEED, "GET", "feed/ad", r -> BackendServer.fail(0, "广告获取失败"));
        ADBean bean = new ADBean();
        // An empty ad URL leaves skip as the only way on.
        bean.setUrl("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartADActivity.class).putExtra("AD", bean);
        StartADActivity ad = Robolectric.buildActivity(StartADActivity.class, intent).setup().get();
        TestBackend.click(ad, R.id.tv_skip);
        next(ad, MerchantLoginActivity.class);
        // The ad screen finishes as well as opening login, so it does not stay on the back stack.
        assertTrue(ad.isFinishing());
    }
}
