/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions3), which is not served by any registry
 * here: real permission checks through Android's API (ContextCompat.checkSelfPermission, and a
 * request made by a headless fragment added to the activity), answered as rxjava3 Observables.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Asks for runtime permissions on behalf of a FragmentActivity. Subscribe on the main thread.
 */
public class RxPermissions {

    private static final String FRAGMENT_TAG = "com.tbruyelle.rxpermissions3.request";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Permission for all the given permissions, granted only when every one is granted,
     * then completes. Permissions already held are not asked for again; when none is missing the
     * answer comes at once. If the request cannot be made (the activity's state is saved or it
     * is destroyed) the answer is denied.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Permission> emitter) {
                final String name = TextUtils.join(", ", permissions);
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(new Permission(name, true));
                    emitter.onComplete();
                    return;
                }
                RequestFragment fragment = requestFragment();
                if (fragment == null || !fragment.request(missing.toArray(new String[0]), new Callback() {
                    @Override
                    public void onResult(boolean granted) {
                        emitter.onNext(new Permission(name, granted));
                        emitter.onComplete();
                    }
                })) {
                    emitter.onNext(new Permission(name, false));
                    emitter.onComplete();
                }
            }
        });
    }

    /** The activity's headless request fragment, added now if needed; null if it cannot be. */
    private RequestFragment requestFragment() {
        try {
            FragmentManager manager = activity.getSupportFragmentManager();
            Fragment found = manager.findFragmentByTag(FRAGMENT_TAG);
            if (found instanceof RequestFragment) {
                return (RequestFragment) found;
            }
            if (manager.isStateSaved() || manager.isDestroyed()) {
                return null;
            }
            RequestFragment fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
            return fragment;
        } catch (RuntimeException e) {
            return null;
        }
    }

    interface Callback {
        void onResult(boolean granted);
    }

    /**
     * Fragment without a view that makes the system request and receives its result.
     */
    public static class RequestFragment extends Fragment {

        private final SparseArray<Callback> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        /** Starts a request; false if the fragment cannot make one. */
        boolean request(String[] permissions, Callback callback) {
            if (!isAdded()) {
                return false;
            }
            int requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode % 0xff + 1;
            pending.put(requestCode, callback);
            try {
                requestPermissions(permissions, requestCode);
                return true;
            } catch (RuntimeException e) {
                pending.remove(requestCode);
                return false;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            Callback callback = pending.get(requestCode);
            if (callback == null) {
                return;
            }
            pending.remove(requestCode);
            // An interrupted request comes back with no results: that counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            callback.onResult(granted);
        }
    }
}
