/*
 * Drives the station screens under Robolectric against a backend that is restarted and logged in
 * as admin before each test, then checks what the screens show. The station list is loaded twice:
 * once with no location permission and once with a simulated GPS fix. A row click is then followed
 * into the detail screen. The detail helper opens that screen with fixed coordinates, and the
 * connector, price table and navigation tests all start from it. Each of them catches the Intent
 * the screen starts and, where needed, builds the next activity from that Intent.
 */
package com.rentario.guikejia.merchant.charging;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.charge.ChargeDetailActivity;
import com.rentario.guikejia.merchant.activity.charge.ChargeGunActivity;
import com.rentario.guikejia.merchant.activity.charge.ChargeHomeActivity;
import com.rentario.guikejia.merchant.activity.charge.ChargeTimePriceActivity;
import com.rentario.guikejia.merchant.model.ChargeConnectorListModel;
import com.rentario.guikejia.merchant.model.ChargeStationListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nearby stations, a station's details, its connectors, the price table, navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeStationsTest {

    /**
     * Restart comes first so every test sees the seeded backend state; login then drains the
     * screens it launched, so getNextStartedActivity in a test returns only Intents the test
     * itself caused.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        ChargeTestSupport.login();
    }

    /**
     * Every list screen here keeps its rows in a RecyclerView with id rlv. The adapter is looked
     * up on each call, so a polling lambda sees rows that a later network reply adds.
     */
    private static RecyclerView.Adapter<?> adapter(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.rlv)).getAdapter();
    }

    /**
     * The cast is unchecked because generic types are erased at run time. If the list does not use
     * a BaseQuickAdapter of station rows, the test fails with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static List<ChargeStationListModel.ListBean> stations(Activity home) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<ChargeStationListModel.ListBean, ?>) adapter(home)).getData();
    }

    @Test
    public void stationsComeNearestFirstFromTheFallbackOrFromTheFix() throws Exception {
        // setup() runs create, start and resume, and the station rows arrive after that. So the
        // count is polled rather than read at once.
        ChargeHomeActivity home = Robolectric.buildActivity(ChargeHomeActivity.class).setup().get();
        // Both cases return the same two stations. Only their order shows which point the query
        // was sorted around.
        assertTrue(TestBackend.waitFor(() -> stations(home).size() == 2));
        // No location permission: the fallback point in Shijiazhuang.
        assertEquals("S1002", stations(home).get(0).getStation_id());

        // A fix in Baoding (location on, permissions held) puts the Baoding station first.
        Context app = RuntimeEnvironment.getApplication();
        // This must run before the second screen is built, so that the location manager it creates
        // is bound to this test's application, with the permissions and fix set below.
        ChargeTestSupport.locationManagerOfThisApp();
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        // Permissions, location on and an enabled GPS provider are all set here because the first
        // half of the test had none of them and fell back.
        shadowApp.grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Provider, time, elapsed realtime and accuracy are all set so the Location is complete in
        // the platform's sense before it is simulated.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(38.87);
        here.setLongitude(115.46);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        here.setAccuracy(5);
        shadowOf(lm).simulateLocation(here);
        // A fresh activity is built after the fix is simulated, so its start-up request can use
        // the fix; the first screen has already loaded with the fallback point.
        ChargeHomeActivity near = Robolectric.buildActivity(ChargeHomeActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> stations(near).size() == 2));
        assertEquals("S1001", stations(near).get(0).getStation_id());

        // A row opens the station with its id and the coordinates used.
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter(near)).getOnItemClickListener()
                .onItemClick((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter(near), null, 0);
        // getNextStartedActivity pops the oldest Intent not yet read. It is the detail Intent
        // because the row click is the only start since this screen was built.
        Intent detail = shadowOf(near).getNextStartedActivity();
        assertEquals(ChargeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S1001", detail.getStringExtra("station_id"));
        // The lat extra is the string form of the fix's latitude, 38.87, so the fix itself, not
        // the fallback point, reaches the detail screen.
        assertEquals("38.87", detail.getStringExtra("lat"));
    }

    /**
     * Opens the detail screen as a list row does, with a station id and string coordinates. It
     * returns only once the name view has text, so callers can read counts and click at once. For
     * an unknown id the name never fills and this wait fails, so that case builds its activity
     * directly.
     */
    private static ChargeDetailActivity detail(String stationId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeDetailActivity.class)
                .putExtra("station_id", stationId).putExtra("lng", "114.482328").putExtra("lat", "38.031420");
        ChargeDetailActivity a = Robolectric.buildActivity(ChargeDetailActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> ((TextView) a.findViewById(R.id.name_tv)).getText().length() > 0));
        return a;
    }

    @Test
    public void detailShowsTheStationItsCountsAndTheLevelDiscount() {
        ChargeDetailActivity a = detail("S1001");
        assertEquals("悦途充电站·保定南", ((TextView) a.findViewById(R.id.name_tv)).getText().toString());
        // Fast connectors: 3 in all, one idle (one is charging, one offline).
        assertEquals("空闲 1 /", ((TextView) a.findViewById(R.id.idle_tv)).getText().toString());
        // The idle count sits in one view and the total in another, so both are checked to cover
        // "1 idle of 3".
        assertEquals("共 3", ((TextView) a.findViewById(R.id.cnt_tv)).getText().toString());
        assertEquals("营业时间：00:00-24:00", ((TextView) a.findViewById(R.id.service_time_tv)).getText().toString());
        // Level 0: the normal and the guest discounts.
        assertEquals("9.5折", ((TextView) a.findViewById(R.id.normal_discount_tv)).getText().toString());
        // At level 0 the VIP discount is removed from layout with GONE, not merely made INVISIBLE.
        assertEquals(View.GONE, a.findViewById(R.id.vip_discount_tv).getVisibility());
        // An unknown station: the status page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeDetailActivity.class).putExtra("station_id", "S9");
        // Built without the helper, because the helper's name wait would never succeed for an
        // unknown station.
        ChargeDetailActivity none = Robolectric.buildActivity(ChargeDetailActivity.class, intent).setup().get();
        // Both views are tested in one condition, so it passes only after the error reply has
        // switched the page, not while the content is still loading.
        assertTrue(TestBackend.waitFor(() -> none.findViewById(R.id.status_page).getVisibility() == View.VISIBLE
                && none.findViewById(R.id.content_layout).getVisibility() == View.GONE));
        // isShown is false when the view or any ancestor is hidden, so this holds even though the
        // hidden content layout may be the cause.
        assertFalse(none.findViewById(R.id.qrcode_scan_layout).isShown());
    }

    @Test
    public void connectorsShowTheirLiveStates() {
        ChargeDetailActivity a = detail("S1001");
        TestBackend.click(a, R.id.charge_gun_layout);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("S1001", next.getStringExtra("station_id"));
        // Built from the captured Intent, so the connector screen receives exactly the extras the
        // detail screen sent.
        ChargeGunActivity guns = Robolectric.buildActivity(ChargeGunActivity.class, next).setup().get();
        // The station is expected to have four connector rows. Statuses are compared as the raw
        // strings the backend returns.
        assertTrue(TestBackend.waitFor(() -> adapter(guns).getItemCount() == 4));
        @SuppressWarnings("unchecked")
        List<ChargeConnectorListModel.ChargeConnector> rows =
                ((com.chad.library.adapter.base.BaseQuickAdapter<ChargeConnectorListModel.ChargeConnector, ?>) adapter(guns)).getData();
        assertEquals("1", rows.get(0).getStatus());
        assertEquals("3", rows.get(1).getStatus());
        assertEquals("0", rows.get(3).getStatus());
    }

    @Test
    public void thePriceTableListsEverySlot() {
        ChargeDetailActivity a = detail("S1001");
        TestBackend.click(a, R.id.time_price_layout);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChargeTimePriceActivity.class.getName(), next.getComponent().getClassName());
        ChargeTimePriceActivity table = Robolectric.buildActivity(ChargeTimePriceActivity.class, next).setup().get();
        // The count is read with no wait, so the three slot rows must already be present when
        // setup() returns.
        assertEquals(3, adapter(table).getItemCount());
    }

    @Test
    public void navigationHandsBaiduTheConvertedPoint() {
        ChargeDetailActivity a = detail("S1001");
        // Not installed: the market page.
        TestBackend.click(a, R.id.addr_layout);
        // The address row opens a PopupWindow. The latest one is taken from the application
        // shadow, and the same popup is clicked twice below.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.baidu_map).performClick();
        assertEquals("您尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        // The market link names the map app's package, so the store opens that app's page.
        assertEquals("market://details?id=com.baidu.BaiduMap", shadowOf(a).getNextStartedActivity().getDataString());

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // With the package installed in the shadow package manager, the same click now launches
        // the map app with a location query parameter instead of the market page.
        shadowOf(a.getPackageManager()).installPackage(baidu);
        pop.getContentView().findViewById(R.id.baidu_map).performClick();
        Uri uri = shadowOf(a).getNextStartedActivity().getData();
        // The location parameter holds two comma-separated numbers, indexed 0 and 1 below.
        String[] point = uri.getQueryParameter("location").split(",");
        // GCJ-02 -> BD-09 of 38.874434, 115.464590: lat first.
        double x = 115.464590;
        double y = 38.874434;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        // sin(theta) gives the latitude part and cos(theta) the longitude part, each with its own
        // offset, matching point[0] and then point[1].
        assertEquals(z * Math.sin(theta) + 0.006, Double.parseDouble(point[0]), 1e-9);
        assertEquals(z * Math.cos(theta) + 0.0065, Double.parseDouble(point[1]), 1e-9);
    }
}
