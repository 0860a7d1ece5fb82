package com.rentario.guikejia.merchant.account;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.TestBackend;

import org.robolectric.Robolectric;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the tests of the start and account jobs share.
 */
final class AccountSteps {

    private AccountSteps() {
    }

    /** Logs in through the login screen and forgets the screens it started (their queue is app-wide). */
    static Activity login(String user, String password) {
        Activity login = TestBackend.login(user, password);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // drained
        }
        return login;
    }

    /** Waits for the next screen the activity starts and checks its class. */
    static Intent next(Activity from, Class<?> expected) {
        if (!TestBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null)) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the next screen the activity starts, checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The backend's latest version; is_force as given. */
    static void latestVersion(String version, int force) {
        JsonObject v = State.object(TestBackend.server().state.area("account"), "version");
        v.addProperty("version", version);
        v.addProperty("min_version", "1.0.0");
        v.addProperty("is_force", force);
    }

    /** A code the backend issued ("captcha:<sign_id>", "sms:<type>:<phone>"). */
    static String issued(String key) {
        JsonObject codes = State.object(TestBackend.server().state.area("account"), "issued_codes");
        assertNotNull("no code " + key, codes.get(key));
        return codes.get(key).getAsString();
    }

    /** Keys of the issued codes starting with the prefix, newest last. */
    static java.util.List<String> issuedKeys(String prefix) {
        java.util.List<String> keys = new java.util.ArrayList<>();
        for (String key : State.object(TestBackend.server().state.area("account"), "issued_codes").keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key.substring(prefix.length()));
            }
        }
        return keys;
    }

    static JsonObject account(String username) {
        return TestBackend.server().state.accountByLogin(username);
    }
}
