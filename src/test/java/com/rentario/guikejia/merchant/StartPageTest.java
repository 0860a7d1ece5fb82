/*
 * Robolectric tests of the app's start. Once the first-launch privacy dialog is agreed, it leads
 * to the login screen and is not shown on the next launch. Logging in as admin routes to the store
 * picker. Each test starts from TestBackend.restart's fresh server and logged-out state.
 */
package com.rentario.guikejia.merchant;

import android.app.Dialog;
import android.content.Intent;

import com.rentario.guikejia.merchant.activity.StartPageActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.util.SPUtil;
import com.rentario.guikejia.merchant.view.FirstDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        // restart stores isDialogFirst as false; setting it back to true here makes
        // StartPageActivity show the consent dialog in this test.
        SPUtil.write(RuntimeEnvironment.getApplication(), "constant", "isDialogFirst", true);
    }

    @Test
    public void agreeingToThePrivacyDialogGoesOnToLogin() {
        StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof FirstDialog);
        consent.findViewById(R.id.tv_agree).performClick();
        // Runs the main looper for up to 10 s until the agree click has led to a started activity.
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantLoginActivity.class.getName(), next.getComponent().getClassName());
        // Agreed once: the next launch asks no more.
        Robolectric.buildActivity(StartPageActivity.class).setup();
        // The second launch creates no new dialog, so the latest dialog is still the consent
        // dialog, now closed.
        assertTrue(ShadowDialog.getLatestDialog() == consent && !consent.isShowing());
    }

    @Test
    public void loginAsAdminOpensTheStorePicker() {
        // admin has every permission among the seed accounts, so login routes to
        // SelectShopActivity.
        android.app.Activity login = TestBackend.login("admin", "Admin1234");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals("com.rentario.guikejia.merchant.activity.order.SelectShopActivity", next.getComponent().getClassName());
    }
}
