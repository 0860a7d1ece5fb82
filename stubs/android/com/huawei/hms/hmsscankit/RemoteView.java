/*
 * Stand-in for HMS ScanKit's RemoteView, which is not served by any registry here (and the camera
 * scanner is a device): a plain view in the camera's place. No camera frames are decoded (no
 * decoder library is on the class path); a scan reaches the screen's OnResultCallback through
 * deliver(text), as the camera would hand it over while the view is resumed.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Scanner view; the owning activity forwards its lifecycle calls to it.
 */
public class RemoteView extends FrameLayout {

    private OnResultCallback callback;
    private boolean resumed;

    private RemoteView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Hands a scanned code to the callback, as the camera does on a successful decode. It is
     * delivered only while the view is resumed and a callback is set.
     *
     * @return whether the scan was delivered
     */
    public boolean deliver(String text) {
        if (!resumed || callback == null || text == null) {
            return false;
        }
        callback.onResult(new HmsScan[]{new HmsScan(text)});
        return true;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    /** Scanning starts. */
    public void onResume() {
        resumed = true;
    }

    /** Scanning stops. */
    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        resumed = false;
        callback = null;
    }

    /**
     * Makes a RemoteView.
     */
    public static class Builder {

        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The area of the screen that is scanned; with no camera image there is nothing to crop. */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        /** The code formats looked for; every delivered scan counts as one of them here. */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
