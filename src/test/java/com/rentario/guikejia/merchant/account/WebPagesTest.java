/*
 * Robolectric tests of the web screens: the splash ad's routes to the ad page, guide and login,
 * and the ad page's JavaScript bridge. They also cover WebActivity, which shows agreement pages
 * and answers a signed app-info call only for the app's own site. Robolectric's WebView loads
 * nothing, so the tests call the WebViewClient's onPageStarted and onPageFinished themselves. They
 * then read the page's replies from getLastLoadedUrl, where each bridge answer appears as a
 * "javascript:" URL. Tests log in through AccountSteps first where the bridge needs a user, and
 * they wait for backend replies with waitFor or waitForReplies.
 */
package com.rentario.guikejia.merchant.account;

import android.content.Intent;
import android.webkit.WebView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.GuideActivity;
import com.rentario.guikejia.merchant.activity.StartADActivity;
import com.rentario.guikejia.merchant.activity.WebADActivity;
import com.rentario.guikejia.merchant.activity.WebActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.WebConstant;
import com.rentario.guikejia.merchant.model.ADBean;
import com.rentario.guikejia.merchant.net.Tool;
import com.rentario.guikejia.merchant.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static com.rentario.guikejia.merchant.TestBackend.click;
import static com.rentario.guikejia.merchant.TestBackend.waitFor;
import static com.rentario.guikejia.merchant.account.AccountSteps.follow;
import static com.rentario.guikejia.merchant.account.AccountSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash ad and guide, the activity page's JS bridge, plain web pages. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Runs before each test so every test begins from a restarted TestBackend.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
    }

    /**
     * Builds StartADActivity from an enabled ADBean with a picture and the given URL. A non-empty
     * URL makes the ad clickable into WebADActivity; the empty URL is used for the skip route.
     */
    private static StartADActivity splash(String url) {
        ADBean ad = new ADBean();
        ad.setEnable(1);
        ad.setPicture("https://img.merchant.example/ad/flash.png");
        ad.setUrl(url);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartADActivity.class).putExtra("AD", ad);
        return Robolectric.buildActivity(StartADActivity.class, intent).setup().get();
    }

    @Test
    public void theSplashAdLeadsToTheActivityPageOrTheGuideThenLogin() {
        StartADActivity ad = splash("https://www.merchant.example/activity/1");
        click(ad, R.id.iv_ad);
        // next() returns the started intent, while follow() below returns the started activity
        // itself, so the test can keep clicking on it.
        Intent page = next(ad, WebADActivity.class);
        assertEquals("https://www.merchant.example/activity/1", page.getStringExtra("url"));
        // Tag 0 is passed along with the URL; -1 as the default would show if it were missing.
        assertEquals(0, page.getIntExtra("tag", -1));

        ad = splash("");
        click(ad, R.id.tv_skip);
        GuideActivity guide = follow(ad, GuideActivity.class);
        // The first skip stores isFirst as false; true is only the default read back when nothing
        // is stored.
        assertFalse(SPUtil.readBoolean(RuntimeEnvironment.getApplication(), "constant", "isFirst", true));
        assertEquals("跳过", ((android.widget.TextView) guide.findViewById(R.id.jump_btn)).getText().toString());
        click(guide, R.id.jump_btn);
        next(guide, MerchantLoginActivity.class);

        // With isFirst now false, skipping a second splash goes straight to login, past the guide.
        ad = splash("");
        click(ad, R.id.tv_skip);
        next(ad, MerchantLoginActivity.class);
    }

    @Test
    public void theActivityPageTellsCoinsAndOpensTheInvitePage() {
        AccountSteps.login("admin", "Admin1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebADActivity.class)
                .putExtra("url", "https://www.merchant.example/activity/1").putExtra("title", "活动").putExtra("tag", 0);
        WebADActivity page = Robolectric.buildActivity(WebADActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web);
        ShadowWebView shadow = shadowOf(web);
        // The activity registers itself as the "android" JavaScript interface, so page scripts
        // call its public methods directly.
        assertSame(page, shadow.getJavascriptInterface("android"));
        // Both callbacks are driven by hand because the shadow WebView never loads the page or
        // fires them.
        shadow.getWebViewClient().onPageStarted(web, shadow.getLastLoadedUrl(), null);
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        // After the page finishes, the backend's coin count reaches the page as a myCoins('128')
        // script call.
        assertTrue(waitFor(() -> "javascript:myCoins('128')".equals(shadow.getLastLoadedUrl())));

        // Called as the page script would call it; it opens WebActivity with the invite URL and
        // its title.
        page.goToRecommend();
        Intent invite = next(page, WebActivity.class);
        assertEquals(WebConstant.url_InvitePage, invite.getStringExtra("url"));
        assertEquals("邀请", invite.getStringExtra("title"));
    }

    @Test
    public void aWebPageShowsItsLinkAndAnswersTheSignedAppInfoCall() {
        AccountSteps.login("admin", "Admin1234");
        MerchantLoginActivity login = Robolectric.buildActivity(MerchantLoginActivity.class).setup().get();
        // The user-agreement link on the login screen opens WebActivity with the agreement URL and
        // title.
        click(login, R.id.tv_user);
        WebActivity page = follow(login, WebActivity.class);
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web));
        assertEquals(WebConstant.url_agreement, web.getLastLoadedUrl());
        assertEquals("用户协议", ((android.widget.TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // Marks the page as started on the agreement URL, the app's own site, before the bridge is
        // called; the test below starts one on another site instead.
        web.getWebViewClient().onPageStarted((WebView) page.findViewById(R.id.web), WebConstant.url_agreement, null);
        WebActivity bridge = (WebActivity) web.getJavascriptInterface("android");
        bridge.gkjH5GetAppInfo("{\"type\":\"1\",\"timestamp\":\"1700000000\",\"sign\":\"bad\"}");
        // This returns at once. The assertion after it checks that the bad signature left the
        // agreement as the last loaded URL, with no script reply.
        waitFor(() -> true);
        assertEquals(WebConstant.url_agreement, web.getLastLoadedUrl());
        // The signature is the MD5 of "GuiKeJia", type, timestamp and key joined by hyphens; here
        // type 1 and timestamp 1700000000 match the JSON fields sent.
        String sign = Tool.getMD5("GuiKeJia-1-1700000000-YOUR_H5_SIGN_KEY");
        bridge.gkjH5GetAppInfo("{\"type\":\"1\",\"timestamp\":\"1700000000\",\"sign\":\"" + sign + "\"}");
        // A valid signature is answered with a gkjAppSetH5Info script call whose JSON carries the
        // logged-in user's id, 9 here.
        assertTrue(waitFor(() -> web.getLastLoadedUrl().startsWith("javascript:gkjAppSetH5Info(")
                && web.getLastLoadedUrl().contains("\"userId\":\"9\"")));
    }

    @Test
    public void aPageOfAnotherSiteGetsNothingFromTheApp() {
        AccountSteps.login("admin", "Admin1234");
        String other = "https://other.example/";
        // The signature is correct, so only the page's site decides that nothing is answered.
        String sign = Tool.getMD5("GuiKeJia-1-1700000000-YOUR_H5_SIGN_KEY");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", other);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web);
        shadowOf(web).getWebViewClient().onPageStarted(web, other, null);
        page.gkjH5GetAppInfo("{\"type\":\"1\",\"timestamp\":\"1700000000\",\"sign\":\"" + sign + "\"}");
        // Waits for any backend reply so a late script answer would still show up in the assertion
        // below.
        TestBackend.waitForReplies();
        assertEquals(other, shadowOf(web).getLastLoadedUrl());

        // The activity page navigated to another site: no user level, coins or new bridged page.
        intent = new Intent(RuntimeEnvironment.getApplication(), WebADActivity.class)
                .putExtra("url", "https://www.merchant.example/activity/1").putExtra("tag", 0);
        WebADActivity ad = Robolectric.buildActivity(WebADActivity.class, intent).setup().get();
        WebView adWeb = ad.findViewById(R.id.web);
        // Start and finish are reported for the other site only, so the coin script of the first
        // test must not be sent.
        shadowOf(adWeb).getWebViewClient().onPageStarted(adWeb, other, null);
        shadowOf(adWeb).getWebViewClient().onPageFinished(adWeb, other);
        ad.goToGasStation(other);
        TestBackend.waitForReplies();
        // The last loaded URL is still the one from the intent, so no script was injected after
        // the page left the app's site.
        assertEquals("https://www.merchant.example/activity/1", shadowOf(adWeb).getLastLoadedUrl());
        // goToGasStation with the other site's URL started no activity.
        assertNull(shadowOf(ad).getNextStartedActivity());
    }
}
