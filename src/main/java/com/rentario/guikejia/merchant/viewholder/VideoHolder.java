package com.rentario.guikejia.merchant.viewholder;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner page playing a video; the page view (banner_video) is the player itself.
 */
public class VideoHolder extends RecyclerView.ViewHolder {
    public BannerVideoPlayer player;

    public VideoHolder(@NonNull View view) {
        super(view);
        player = (BannerVideoPlayer) view;
    }

    /**
     * Small video player for banner pages: a VideoView under a cover picture, with a title, a back
     * and a full-screen button the host may hide. Tapping the page starts or pauses the video.
     */
    public static class BannerVideoPlayer extends FrameLayout {
        private final VideoView videoView;
        private final FrameLayout thumbLayout;
        private final TextView titleTv;
        private final ImageView backButton;
        private final ImageView fullscreenButton;
        private String url;

        public BannerVideoPlayer(Context context) {
            this(context, null);
        }

        public BannerVideoPlayer(Context context, AttributeSet attrs) {
            super(context, attrs);
            setBackgroundColor(0xFF000000);
            int size = (int) (40 * getResources().getDisplayMetrics().density);

            videoView = new VideoView(context);
            addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            thumbLayout = new FrameLayout(context);
            addView(thumbLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            titleTv = new TextView(context);
            titleTv.setTextColor(0xFFFFFFFF);
            titleTv.setPadding(size, 0, size, 0);
            titleTv.setGravity(Gravity.CENTER_VERTICAL);
            addView(titleTv, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size, Gravity.TOP));
            backButton = new ImageView(context);
            backButton.setImageResource(android.R.drawable.ic_menu_revert);
            addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
            fullscreenButton = new ImageView(context);
            fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
            addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The cover comes back when the video ends.
                    thumbLayout.setVisibility(VISIBLE);
                }
            });
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else {
                        startPlayLogic();
                    }
                }
            });
        }

        /**
         * With true, a seek/pause bar shows when the video is touched; with false the page only
         * reacts to taps.
         */
        public void setIsTouchWiget(boolean isTouchWiget) {
            if (isTouchWiget) {
                MediaController controller = new MediaController(getContext());
                controller.setAnchorView(this);
                videoView.setMediaController(controller);
            } else {
                videoView.setMediaController(null);
            }
        }

        public View getFullscreenButton() {
            return fullscreenButton;
        }

        public View getBackButton() {
            return backButton;
        }

        /**
         * Shown over the video until playback starts, and again when it ends.
         */
        public void setThumbImageView(View thumb) {
            thumbLayout.removeAllViews();
            if (thumb != null) {
                if (thumb.getParent() instanceof ViewGroup) {
                    ((ViewGroup) thumb.getParent()).removeView(thumb);
                }
                thumbLayout.addView(thumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            thumbLayout.setVisibility(VISIBLE);
        }

        /**
         * Sets the video and title without starting it. cacheWithPlay is accepted for the callers'
         * sake; the platform player streams without a cache.
         */
        public boolean setUp(String url, boolean cacheWithPlay, String title) {
            this.url = url;
            titleTv.setText(title);
            return url != null && url.length() > 0;
        }

        /**
         * Hides the cover and plays the video set by setUp; does nothing without one.
         */
        public void startPlayLogic() {
            if (url == null || url.length() == 0) {
                return;
            }
            thumbLayout.setVisibility(GONE);
            if (!url.equals(videoView.getTag())) {
                videoView.setTag(url);
                videoView.setVideoURI(Uri.parse(url));
            }
            videoView.start();
        }
    }
}
