/*
 * Feeds a banner carousel with ShopBannerBean pages whose viewType picks the kind: 1 image, 2
 * video, 3 coloured title, and any other value is inflated as an image page. getItemViewType maps
 * the carousel position to a data index before reading the type, onCreateHolder inflates the
 * matching holder, and onBindView fills it. The optional modelType picks the placeholder shown
 * while banner images load, and the optional listener receives each video holder as it is created.
 */
package com.rentario.guikejia.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ShopBannerBean;
import com.rentario.guikejia.merchant.util.AppUtil;
import com.rentario.guikejia.merchant.viewholder.ImageHolder;
import com.rentario.guikejia.merchant.viewholder.TitleHolder;
import com.rentario.guikejia.merchant.viewholder.VideoHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<ShopBannerBean, RecyclerView.ViewHolder> {

    /**
     * Values for modelType, used only to choose the image placeholder; they are separate from the
     * view-type codes 1 to 3.
     */
    public static final int MERCHANT_MODEL = 0;
    public static final int CHARGE_MODEL = 1;
    public static final int HOME_HOME_BANNER_BIG = 2;
    public static final int HOME_HOME_BANNER_SMALL = 3;
    private Context context;
    private VideoHolderListener videoHolderListener;
    /**
     * Stays MERCHANT_MODEL when the three-argument constructor is used.
     */
    private int modelType = 0;

    public MultipleTypesAdapter(Context context, List<ShopBannerBean> bannerBeans, VideoHolderListener videoHolderListener) {
        super(bannerBeans);
        this.context = context;
        this.videoHolderListener = videoHolderListener;
    }

    public MultipleTypesAdapter(Context context, List<ShopBannerBean> bannerBeans, VideoHolderListener videoHolderListener, int modelType) {
        this(context, bannerBeans, videoHolderListener);
        this.modelType = modelType;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
                return new ImageHolder(imageView);
            case 2:
                VideoHolder videoHolder = new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
                // The listener receives the holder at creation, before it is bound to any bean.
                if (videoHolderListener != null) {
                    videoHolderListener.onVideoHolder(videoHolder);
                }
                return videoHolder;
            case 3:
                return new TitleHolder(BannerUtils.getView(parent, R.layout.banner_title));
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the carousel's adapter position into an index into the data list,
        // so the type read belongs to the bean actually shown.
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ShopBannerBean data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 1:
                // Starts at the merchant placeholder, so a modelType outside 0 to 3 falls back to
                // it.
                int loadingId = R.mipmap.loading_merchant;
                if (modelType == MERCHANT_MODEL) {
                    loadingId = R.mipmap.loading_merchant;
                } else if (modelType == CHARGE_MODEL) {
                    loadingId = R.mipmap.loading_charge;
                } else if (modelType == HOME_HOME_BANNER_BIG) {
                    loadingId = R.mipmap.loading_home_banner_big;
                } else if (modelType == HOME_HOME_BANNER_SMALL) {
                    loadingId = R.mipmap.loading_home_banner_small;
                }
                ImageHolder imageHolder = (ImageHolder) holder;
                // The placeholder is loaded as a Glide thumbnail request, so it shows until the
                // image at imageUrl arrives.
                Glide.with(imageHolder.itemView)
                        .load(data.imageUrl)
                        .thumbnail(Glide.with(imageHolder.itemView).load(loadingId))
                        .into(imageHolder.imageView);

                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                // Touch gestures, the fullscreen button and the back button are turned off for the
                // inline carousel page.
                videoHolder.player.setIsTouchWiget(false);
                videoHolder.player.getFullscreenButton().setVisibility(View.GONE);
                videoHolder.player.getBackButton().setVisibility(View.GONE);//不用返回键
                videoHolder.player.setThumbImageView(getVideoCover(data.video.getCover()));
                videoHolder.player.setUp(data.video.getUrl(), true, data.title);
                // Playback starts automatically only on Wi-Fi; otherwise the player is only set
                // up, with the cover as its thumbnail.
                if (AppUtil.isWifi(context)) {
                    videoHolder.player.startPlayLogic();
                }
                break;
            case 3:
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.title.setText(data.title);
                // The background is the string from ShopBannerBean.getRandColor, parsed by
                // Color.parseColor.
                titleHolder.title.setBackgroundColor(Color.parseColor(ShopBannerBean.getRandColor()));
                break;
        }
    }

    public interface VideoHolderListener {
        void onVideoHolder(VideoHolder holder);
    }

    /**
     * Builds a standalone ImageView for the player's thumbnail, loading the cover URL with the
     * merchant placeholder as a Glide thumbnail and center-crop scaling.
     */
    public ImageView getVideoCover(String imageUrl) {
        ImageView imageView = new ImageView(context);
        Glide.with(imageView).load(imageUrl).thumbnail(Glide.with(imageView).load(R.mipmap.loading_merchant)).into(imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
