/*
 * Fills each recommended-goods row with a logo, name, current price, an optional struck-through
 * original price and a rank badge. The rank comes from the item's index in the adapter data, so
 * reordering the list changes both the badges and the numbers.
 */
package com.rentario.guikejia.merchant.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.model.MerchantDetails;
import com.rentario.guikejia.merchant.util.ImageUtils;

import java.util.List;

/**
 * 商品推荐adapter
 */
public class RecommendGoodsVoAdapter extends BaseQuickAdapter<MerchantDetails.RecommendGood, BaseViewHolder> {

    public RecommendGoodsVoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RecommendGoodsVoAdapter(int layoutResId, List<MerchantDetails.RecommendGood> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantDetails.RecommendGood goods) {
        ImageView imageView = holder.getView(R.id.goods_logo_img);
        // The loading placeholder is used both while the logo loads and if loading fails.
        ImageUtils.loadImage(App.getInstance(), imageView, goods.getGoods_logo()
                , R.mipmap.loading_logo, R.mipmap.loading_logo);

        TextView goods_name_tv = holder.getView(R.id.goods_name_tv);
        // An empty or null name is shown as "--".
        goods_name_tv.setText(TextUtils.isEmpty(goods.getGoods_name()) ? "--" : goods.getGoods_name());

        TextView price_tv = holder.getView(R.id.price_tv);
        // An empty discount price is shown as it is, without the currency sign; otherwise "￥" is
        // put in front.
        price_tv.setText(TextUtils.isEmpty(goods.getDiscount_price()) ? goods.getDiscount_price() : "￥" + goods.getDiscount_price());

        TextView discount_price_tv = holder.getView(R.id.discount_price_tv);
        // An is_discount of 0 hides the original price; any other value shows it struck through.
        if (goods.getIs_discount() == 0) {
            discount_price_tv.setVisibility(View.GONE);
        } else {
            discount_price_tv.setVisibility(View.VISIBLE);
            // The strike-through flag is ORed into the existing paint flags, so flags already set
            // on the paint are kept.
            discount_price_tv.getPaint().setFlags(discount_price_tv.getPaint().getFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
            discount_price_tv.setText(TextUtils.isEmpty(goods.getPrice()) ? goods.getPrice() : "￥" + goods.getPrice());
        }

        // Positions 0, 1 and 2 each get their own badge image, and every later position shares one
        // image. The text is index + 1, so position 0 shows "1".
        int index = getItemPosition(goods);
        ImageView indexImg = holder.getView(R.id.index_img);
        if (index == 0) {
            indexImg.setBackgroundResource(R.mipmap.icon_recommend_index_one);
        } else if (index == 1) {
            indexImg.setBackgroundResource(R.mipmap.icon_recommend_index_two);
        } else if (index == 2) {
            indexImg.setBackgroundResource(R.mipmap.icon_recommend_index_three);
        } else {
            indexImg.setBackgroundResource(R.mipmap.icon_recommend_index_other);
        }
        TextView index_tv = holder.getView(R.id.index_tv);
        index_tv.setText(String.valueOf(index + 1));
    }
}
