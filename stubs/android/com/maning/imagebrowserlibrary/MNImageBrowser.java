/*
 * Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), which is not served by any
 * registry here: shows the given images in a simple full-screen dialog with a ViewPager, each
 * loaded through the ImageEngine handed in. A tap on an image closes it.
 */
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Image browser, configured by chained calls and opened with show().
 */
public class MNImageBrowser {

    private final Context context;
    private ArrayList<String> imageList = new ArrayList<>();
    private int currentPosition;
    private ImageEngine imageEngine;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    /** Index of the image shown first. */
    public MNImageBrowser setCurrentPosition(int position) {
        this.currentPosition = position;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<String>() : imageList;
        return this;
    }

    /**
     * Opens the browser.
     *
     * @param view the view the browser is opened from
     */
    public void show(View view) {
        if (imageList.isEmpty()) {
            return;
        }
        // This stub ignores the view passed to show() and opens a full-screen Dialog in the
        // current context, unlike MNImageBrowser, which starts its own browser activity and uses
        // that view for the opening transition.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        final ViewPager pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        indicator.setPadding(padding, padding, padding, padding);
        root.addView(indicator, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(context);
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                page.addView(imageView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ProgressBar progress = new ProgressBar(context);
                page.addView(progress, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                container.addView(page);
                if (imageEngine != null) {
                    imageEngine.loadImage(context, imageList.get(position), imageView, progress, page);
                } else {
                    progress.setVisibility(View.GONE);
                }
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + imageList.size());
            }
        });
        int start = Math.max(0, Math.min(currentPosition, imageList.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + imageList.size());

        dialog.setContentView(root);
        dialog.show();
    }
}
