/*
 * Drives an app update. showDownloadDialog opens a non-cancelable progress dialog and starts an
 * OkHttp download. The callback runs on OkHttp's thread, writes the body to update/update.apk and
 * posts each new whole percent to the main handler. On success the main thread dismisses the
 * dialog and launches the installer; every failure goes through onFailed, which dismisses the
 * dialog and toasts. The Call is held in a field so the cancel button can abort it, and a
 * cancelled call suppresses the failure toast.
 */
package com.rentario.guikejia.merchant.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.rentario.guikejia.merchant.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new version's apk into the app's files dir ("update/") with a progress dialog, then
 * hands the file to the system installer. A forced update cannot be cancelled.
 */
public class UpdateManager {

    private static final String APK_NAME = "update.apk";

    private final Activity activity;
    private final String apkUrl;
    private final boolean isForce;
    /**
     * Every UI change coming from the download thread goes through this main-looper handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Dialog downloadDialog;
    private ProgressBar progressBar;
    private TextView percentTv;
    /**
     * Set in downloadApk and null until then, which the cancel button checks before calling
     * cancel.
     */
    private Call call;

    public UpdateManager(Activity activity, String apkUrl, boolean isForce) {
        this.activity = activity;
        this.apkUrl = apkUrl;
        this.isForce = isForce;
    }

    /**
     * Shows the progress dialog and starts the download.
     */
    public void showDownloadDialog() {
        if (StringUtils.isEmpty(apkUrl)) {
            ToastUtil.showToast("下载地址有误，请稍后再试");
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update_download, null);
        downloadDialog = DialogUtil.showDialogCenter(activity, view, 0);
        // Back and outside taps are ignored, so only the cancel button closes the dialog, and that
        // button is hidden for a forced update.
        downloadDialog.setCancelable(false);
        downloadDialog.setCanceledOnTouchOutside(false);
        progressBar = downloadDialog.findViewById(R.id.update_download_progress);
        percentTv = downloadDialog.findViewById(R.id.update_download_percent);
        View cancel = downloadDialog.findViewById(R.id.update_download_cancel);
        cancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            if (call != null) {
                call.cancel();
            }
            dismissDialog();
        });
        downloadDialog.show();
        downloadApk();
    }

    private void downloadApk() {
        final File dir = new File(activity.getFilesDir(), "update");
        final File apkFile = new File(dir, APK_NAME);
        Request request;
        try {
            // OkHttp's url builder throws IllegalArgumentException for a malformed address, which
            // then takes the same failure path as a network error.
            request = new Request.Builder().url(apkUrl).build();
        } catch (IllegalArgumentException e) {
            onFailed();
            return;
        }
        // The Call is stored before enqueue so the cancel button can reach it straight away.
        call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancel from the button also lands here; the dialog is already dismissed then,
                // so no failure toast is shown.
                if (!call.isCanceled()) {
                    onFailed();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every exit, including the early failure
                // returns below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        onFailed();
                        return;
                    }
                    // mkdirs is tried only when the folder is missing, and failing to create it
                    // aborts before any file is opened.
                    if (!dir.exists() && !dir.mkdirs()) {
                        onFailed();
                        return;
                    }
                    // contentLength is -1 when the server sends no length, which the percent
                    // calculation treats as unknown.
                    long total = body.contentLength();
                    long read = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            read += len;
                            // An unknown length shows 0% until the end.
                            int percent = total > 0 ? (int) (read * 100 / total) : 0;
                            // A post happens only when the whole percent changes, so a large file
                            // sends about 101 updates instead of one per 8 KB buffer; example:
                            // total 10,000,000 bytes and read 2,500,000 give 25.
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                final int p = percent;
                                mainHandler.post(() -> setProgress(p));
                            }
                        }
                    }
                    // Posted after both streams are closed, so the installer gets the complete
                    // file.
                    mainHandler.post(() -> {
                        setProgress(100);
                        dismissDialog();
                        installApk(apkFile);
                    });
                } catch (IOException e) {
                    // An IOException after cancel comes from the aborted stream and is not
                    // reported.
                    if (!call.isCanceled()) {
                        onFailed();
                    }
                }
            }
        });
    }

    private void setProgress(int percent) {
        // The views are null until showDownloadDialog has inflated them.
        if (progressBar != null) {
            progressBar.setProgress(percent);
            percentTv.setText(percent + "%");
        }
    }

    private void onFailed() {
        mainHandler.post(() -> {
            dismissDialog();
            ToastUtil.showToast("下载失败，请稍后重试");
        });
    }

    private void dismissDialog() {
        // isShowing stops a second dismiss when both the cancel path and the callback reach here;
        // a finishing activity's dialog is left alone.
        if (downloadDialog != null && downloadDialog.isShowing() && !activity.isFinishing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * Opens the installer for apkFile. It is shared through the app's FileProvider
     * ("<package>.fileprovider") when the manifest declares one, else as a file Uri.
     */
    private void installApk(File apkFile) {
        try {
            Uri uri;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            try {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
                // The read grant lets the installer open the content Uri; the file Uri branch does
                // not add it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (RuntimeException e) {
                // No provider declared (older cores throw NullPointerException, newer ones
                // IllegalArgumentException).
                uri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK starts the installer in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("安装失败，请使用浏览器下载更新");
        }
    }
}
