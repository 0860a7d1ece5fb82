package com.rentario.guikejia.merchant;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.util.ActivityManager;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.util.SPUtil;
import com.rentario.guikejia.merchant.util.ThreadPoolProxy;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement in-process on a free port, points the app at it through the
 * merchant.backend setting, and lets a test wait for replies delivered to the main looper.
 * Seed accounts: admin / Admin1234 (every permission), clerk / Clerk1234 (workbench only),
 * newbie / 12345678 (first login).
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    /**
     * A fresh server with the seed state, and a logged-out app: the user cache and the shared
     * preferences that outlive one test (static singletons) are cleared.
     */
    public static synchronized BackendServer restart() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start(0);
        System.setProperty("merchant.backend", "http://127.0.0.1:" + server.port());
        // Screens of earlier tests would stay ActivityManager's current activity.
        ActivityManager.getAppManager().appExit();
        UserInfoCache.init().setUser(null);
        SPUtils.getInstance().clear();
        // Statics that outlive a test: the EventBus that still holds the screens of earlier tests,
        // ButterKnife's click debouncer (re-enabled by a post the reset looper drops) and the one
        // popup PopupUtils keeps until it is dismissed.
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(PopupUtils.class, "popupWindow", null);
        // The privacy consent was given: screens start without the first-launch dialog.
        SPUtil.write(RuntimeEnvironment.getApplication(), "constant", "isDialogFirst", false);
        return server;
    }

    private static void setStatic(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    public static BackendServer server() {
        return server;
    }

    /**
     * Logs in through the login screen, as a person would, and waits until the app has routed
     * on the account's permission codes. Returns the login screen.
     */
    public static Activity login(String user, String password) {
        MerchantLoginActivity login = Robolectric.buildActivity(MerchantLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_number)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        click(login, R.id.iv_login_select);
        click(login, R.id.login_bt);
        if (!waitFor(() -> shadowOf(login).peekNextStartedActivity() != null)) {
            throw new AssertionError("login as " + user + " did not finish");
        }
        return login;
    }

    /** Clicks a view and runs what the click posted (ButterKnife lets one click through a frame). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until no request of the app is running or queued and every reply has
     * been handled, seen twice in a row (a pool thread may have taken a task but not started it).
     */
    public static boolean waitForReplies() {
        ThreadPoolExecutor pool;
        try {
            Field f = ThreadPoolProxy.class.getDeclaredField("executor");
            f.setAccessible(true);
            pool = (ThreadPoolExecutor) f.get(ThreadPoolProxy.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        int[] quiet = {0};
        return waitFor(() -> {
            boolean idle = pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet[0] = idle ? quiet[0] + 1 : 0;
            return quiet[0] >= 2;
        });
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
