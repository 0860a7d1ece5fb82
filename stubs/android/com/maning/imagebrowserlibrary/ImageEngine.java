/*
 * Stand-in for MNImageBrowser's ImageEngine, which is not served by any registry here: the image
 * loader the app hands to the stand-in MNImageBrowser.
 */
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Loads one image of the browser.
 */
public interface ImageEngine {

    /**
     * @param context   the browser's context
     * @param url       the image to load
     * @param imageView where the image goes
     * @param progressView shown while loading; the engine hides it when the load ends
     * @param pageView  the whole page the image sits on
     */
    void loadImage(Context context, String url, ImageView imageView, View progressView, View pageView);
}
