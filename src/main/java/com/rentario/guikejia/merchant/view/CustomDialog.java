/*
 * Static factory for loading dialogs that share the R.style.dialog theme and the same indicator
 * layout. One overload loads an animated drawable into the layout's image with Glide. The other
 * sets a text message, allows the dialog to be cancelled, and loads no image. The private
 * constructor keeps the class from being instantiated.
 */
package com.rentario.guikejia.merchant.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rentario.guikejia.merchant.R;

/**
 * 封装loading
 */
public class CustomDialog {

    private CustomDialog() {
    }

    /**
     * 加载loading
     */
    public static Dialog lineDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        // The view is inflated with a null parent, so the layout_* attributes on the layout's root
        // are ignored.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_common_loading_indicator, null);// 得到加载view
        ImageView imageView = v.findViewById(R.id.loading_gif);
        // Both callbacks return false, so Glide still places the result into imageView itself.
        // When the resource is a GifDrawable, its loop count is raised to Integer.MAX_VALUE so the
        // animation keeps repeating.
        Glide.with(context).load(R.drawable.loading_img).listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object o, Target target, DataSource dataSource, boolean b) {
                //第一个参数为对应gif图对象
                if (resource instanceof GifDrawable) {
                    ((GifDrawable) resource).setLoopCount(Integer.MAX_VALUE);
                }
                return false;
            }
        }).into(imageView);
        dialog.setContentView(v);
        // Only outside touches are blocked here. setCancelable is left at the Dialog default, so
        // the back key can still cancel.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 带提示文字的loading
     */
    public static Dialog lineDialog(Context context, String msg) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_common_loading_indicator);
        TextView loading_info = dialog.findViewById(R.id.loading_info);
        loading_info.setText(msg);
        dialog.setCancelable(true);

        return dialog;
    }

}
