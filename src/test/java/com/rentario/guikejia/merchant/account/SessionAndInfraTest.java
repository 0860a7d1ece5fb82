/*
 * Robolectric tests of app infrastructure against the test backend: token refresh and forced
 * logout on session expiry, the charging-status poll and its EventBus posts, the HTTP cookie jar,
 * the request-log viewer, and the error-log upload. setUp restarts the backend and logs in as
 * admin, so each test starts with a valid session. expireAccess edits the cached user's tokens to
 * make the next request fail, and the tests then watch how the app recovers. The charging test
 * registers this instance on EventBus only for its own duration.
 */
package com.rentario.guikejia.merchant.account;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.LogInfoDetailActivity;
import com.rentario.guikejia.merchant.activity.LogListActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.activity.order.SettingActivity;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.model.User;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.net.HttpLogInterceptor;
import com.rentario.guikejia.merchant.net.HttpManager;
import com.rentario.guikejia.merchant.service.ChargeStatusService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import server.BackendServer;

import static com.rentario.guikejia.merchant.TestBackend.waitFor;
import static com.rentario.guikejia.merchant.account.AccountSteps.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Request-log viewer, charging-status poll, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class SessionAndInfraTest {

    /**
     * A CopyOnWriteArrayList allows the test thread to read the list while events are added from
     * another thread.
     */
    private final List<EventMessage> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        // Each test starts with a live admin session, which expireAccess then spoils on purpose.
        AccountSteps.login("admin", "Admin1234");
    }

    @Subscribe
    public void on(EventMessage event) {
        // Receives posts only while the charging test holds this instance registered.
        events.add(event);
    }

    private static void expireAccess(boolean refreshToo) {
        User user = UserInfoCache.init().getUser();
        // "expired" is a token the backend has not issued, so the next request with it fails.
        user.setAccess_token("expired");
        if (refreshToo) {
            // Spoiling the refresh token too makes the refresh fail as well, not just the first
            // request.
            user.setRefresh_token("revoked");
        }
        // The edited user is stored again so later requests send the changed tokens.
        UserInfoCache.init().setUser(user);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestReplayed() {
        expireAccess(false);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The account name only appears after the refresh succeeded and the request was sent
        // again.
        assertTrue(waitFor(() -> "admin".equals(((TextView) setting.findViewById(R.id.tv_account)).getText().toString())));
        String token = UserInfoCache.init().getUserToken();
        assertNotEquals("expired", token);
        // The new token must belong to a session the backend knows.
        assertTrue(TestBackend.server().state.sessionByAccess(token) != null);
    }

    @Test
    public void aRefusedRefreshSendsTheUserBackToLogin() {
        expireAccess(true);
        Robolectric.buildActivity(SettingActivity.class).setup();
        // The login screen is started without an activity the test holds, so the application's
        // queue is checked.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MerchantLoginActivity.class.getName(), login.getComponent().getClassName());
        // login_flag 1 marks a login forced by session loss, and the cached user is cleared.
        assertEquals(1, login.getIntExtra("login_flag", 0));
        assertNull(UserInfoCache.init().getUser());
    }

    @Test
    public void theChargingPollPostsTheStatusUntilStopped() {
        // Registering before the service is created keeps the first post from being missed.
        EventBus.getDefault().register(this);
        try {
            ServiceController<ChargeStatusService> service = Robolectric.buildService(ChargeStatusService.class).create();
            // Waits for an event with code 31000 that carries a status object.
            assertTrue(waitFor(() -> events.stream().anyMatch(e -> e.getCode() == 31000 && e.getObject() != null)));
            // Destroying the service stops the poll; unregistering happens in finally so a failed
            // wait leaves no subscriber behind.
            service.destroy();
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void cookiesGoBackOnlyToTheirHostAndAddUp() {
        CookieJar jar = HttpManager.okHttpClient.cookieJar();
        HttpUrl shop = HttpUrl.get("https://shop.merchant.example/login");
        jar.saveFromResponse(shop, Collections.singletonList(Cookie.parse(shop, "session=s1")));
        jar.saveFromResponse(shop, Collections.singletonList(Cookie.parse(shop, "lang=zh")));
        // A second "lang" cookie for the same host replaces "zh" with "en", while "session" is
        // kept and stays first.
        jar.saveFromResponse(shop, Collections.singletonList(Cookie.parse(shop, "lang=en")));
        List<Cookie> sent = jar.loadForRequest(shop);
        assertEquals("[session=s1; path=/, lang=en; path=/]", sent.toString());
        // Cookies are returned only for their own host, so another host gets an empty list.
        assertTrue(jar.loadForRequest(HttpUrl.get("https://other.example/")).isEmpty());
    }

    @Test
    public void theRequestLogListsAndShowsRequests() throws Exception {
        // The log store is static, so it is cleared first to leave only this test's request in the
        // list.
        HttpLogInterceptor.clearData();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HttpLogInterceptor()).build();
        String url = TestBackend.server().url() + "/shop.api.merchant.example/upgrade/version/ANDROID";
        // The call runs synchronously and the response is closed, so the interceptor has recorded
        // it before the screen is built.
        client.newCall(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}")).build()).execute().close();

        LogListActivity list = Robolectric.buildActivity(LogListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_list_view);
        // measure(0, 0) passes UNSPECIFIED specs; the layout then places row 0, the recorded
        // request.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();
        LogInfoDetailActivity detail = follow(list, LogInfoDetailActivity.class);
        // The detail screen's text includes the requested URL.
        assertTrue(((TextView) detail.findViewById(R.id.cur_des_tv)).getText().toString().contains(url));

        assertEquals("清空", ((TextView) list.findViewById(R.id.clear_info_btn)).getText().toString());
        // Clearing empties both the static store and the list's adapter.
        list.findViewById(R.id.clear_info_btn).performClick();
        assertEquals(0, HttpLogInterceptor.getData().size());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void theErrorLogUploadDoesNotReachTheCaller() {
        // Every city lookup on the cloud host fails with 500.
        TestBackend.server().route(BackendServer.CLOUD, "*", "cloud/region/city", r -> {
            throw new BackendServer.HttpError(500, "server error");
        });
        List<Integer> codes = new CopyOnWriteArrayList<>();
        // Every callback records its API id, so a stray reply from another request would show up
        // as an extra entry.
        new API(new SNRequestListener() {
            @Override
            public void onComplete(String data, String msg, int whichAPI) {
                codes.add(whichAPI);
            }

            @Override
            public void onhttpFailed(String code, String msg, int whichAPI) {
                codes.add(whichAPI);
            }

            @Override
            public void onError(Exception e, int whichAPI) {
                codes.add(whichAPI);
            }
        }).getCitys();
        assertTrue(waitFor(() -> !codes.isEmpty()));
        // Waits for the outstanding replies, including the error-log upload, before the list is
        // compared.
        TestBackend.waitForReplies();
        // Only the city lookup's failure reaches this listener; the upload it sets off adds no
        // entry.
        assertEquals(List.of(API.whichAPI.citys), codes);
    }
}
