/*
 * Renders a view into a bitmap and inserts it as a PNG into the shared image collection through
 * MediaStore, then reports the outcome with a toast. saveScreenshotFromView does the drawing and
 * calls saveToGallery. saveToGallery creates the media row first, streams the compressed bytes
 * into it, and deletes the row again when writing fails, so no empty entry is left behind.
 */
package com.rentario.guikejia.merchant.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

/**
 * Saves what a view shows as a PNG in the gallery (Pictures).
 */
public class ScreenshotUtil {

    private ScreenshotUtil() {
    }

    /**
     * Draws view onto a white bitmap of its size and stores it in the gallery, then toasts the
     * result ("已保存到相册" or "保存失败").
     */
    public static void saveScreenshotFromView(View view, Activity activity) {
        // A zero-sized view, such as one not yet laid out, would make Bitmap.createBitmap throw,
        // so it is reported as a failure before any bitmap is made.
        if (view == null || activity == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            ToastUtil.showToast("保存失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first so that transparent parts of the view come out white in the PNG
        // rather than transparent.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // The millisecond timestamp gives each capture its own display name, as
        // screenshot_<millis>.png.
        boolean saved = saveToGallery(activity, bitmap, "screenshot_" + System.currentTimeMillis() + ".png");
        // Recycled only after saveToGallery returns, because compress has by then written every
        // byte and the bitmap is not used again.
        bitmap.recycle();
        ToastUtil.showToast(saved ? "已保存到相册" : "保存失败");
    }

    private static boolean saveToGallery(Activity activity, Bitmap bitmap, String fileName) {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from API 29; on older versions the folder is left to
        // MediaStore's default.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // A null stream or a failed compress would leave an empty media row, so the row is
                // deleted before false is returned.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    resolver.delete(uri, null, null);
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // uri is non-null only when insert succeeded, so the row is deleted only if it was
            // created; a failure during that delete is ignored and false is still returned.
            if (uri != null) {
                try {
                    resolver.delete(uri, null, null);
                } catch (Exception ignored) {
                }
            }
            return false;
        }
    }
}
