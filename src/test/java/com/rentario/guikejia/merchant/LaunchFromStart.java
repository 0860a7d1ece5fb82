/*
 * Takes the launch activity from the package manager's launcher intent, builds it and prints the
 * visible text of its window. It then taps tv_agree on the latest showing dialog, if there is one,
 * and builds and prints whatever activity the first one started. Text is gathered by a depth-first
 * walk that skips hidden subtrees.
 */
package com.rentario.guikejia.merchant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts the app from its launcher entry under Robolectric and prints what the first
 * screen shows, then what the next screen shows after the privacy consent is agreed. Run it with
 * the README's command, against the backend replacement given by -Dmerchant.backend (without
 * it, an in-process replacement is started).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchFromStart {

    @Test
    public void launch() throws Exception {
        // When merchant.backend is already set, that server is used as it is. Otherwise
        // TestBackend.restart starts one, sets the property and resets the app's state.
        String backend = System.getProperty("merchant.backend");
        if (TextUtils.isEmpty(backend)) {
            TestBackend.restart();
        }
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Class.forName throws if the class is absent, and asSubclass throws ClassCastException if
        // the launcher component is not an Activity.
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(start, launcher).setup().get();
        print("first screen: " + start.getSimpleName(), first.getWindow().getDecorView());
        // getLatestDialog may return null or a dialog that has been closed, so only a showing
        // dialog is printed and clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("dialog", dialog.getWindow().getDecorView());
            View agree = dialog.findViewById(R.id.tv_agree);
            if (agree != null) {
                agree.performClick();
            }
        }
        // waitFor runs the main looper for up to 10 s. If the first screen starts nothing in that
        // time, only the first screen is printed.
        if (TestBackend.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null)) {
            Intent next = shadowOf(first).getNextStartedActivity();
            Activity second = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            print("next screen: " + second.getClass().getSimpleName(), second.getWindow().getDecorView());
        }
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title);
        for (String t : texts) {
            System.out.println("   " + t);
        }
    }

    private static void collect(View v, List<String> out) {
        // A hidden view hides its whole subtree, so its children are not visited.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            // Text wins over hint. An empty field whose hint is X prints as [X], and a field with
            // neither prints nothing.
            if (!TextUtils.isEmpty(t)) {
                out.add(t.toString());
            } else if (!TextUtils.isEmpty(hint)) {
                out.add("[" + hint + "]");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
