package com.rentario.guikejia.merchant.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ChargeStationDetailModel;
import com.rentario.guikejia.merchant.model.ChargeStationListModel;

/**
 * Charging station rows: name, address, distance, fast and slow connector counts, the current
 * price and the discount for the user's level.
 */
public class ChargeHomeAdapter extends BaseQuickAdapter<ChargeStationListModel.ListBean, BaseViewHolder> {
    /**
     * 1 会员 and 2 贵宾 get their own discount; any other level gets the normal one.
     */
    private int vip_level;

    public ChargeHomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Takes effect for rows bound after the call, so it is set before setList / addData.
     */
    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChargeStationListModel.ListBean item) {
        holder.setText(R.id.name_tv, item.getName());
        holder.setText(R.id.address_tv, item.getAddress());
        // Same rule as the station detail: both parts when present, else whichever exists.
        String distance = item.getDistance();
        String duration = item.getDuration();
        if (!TextUtils.isEmpty(distance) && !TextUtils.isEmpty(duration)) {
            holder.setText(R.id.distance_tv, String.format("%s ｜ %s", distance, duration));
        } else {
            holder.setText(R.id.distance_tv, TextUtils.isEmpty(distance) ? duration : distance);
        }
        holder.setGone(R.id.distance_tv, TextUtils.isEmpty(distance) && TextUtils.isEmpty(duration));

        holder.setText(R.id.fast_tv, String.format("快充 空闲 %s / 共 %s", item.getDc_idle_cnt(), item.getDc_cnt()));
        holder.setGone(R.id.fast_layout, item.getDc_cnt() <= 0);
        holder.setText(R.id.slow_tv, String.format("慢充 空闲 %s / 共 %s", item.getAc_idle_cnt(), item.getAc_cnt()));
        holder.setGone(R.id.slow_layout, item.getAc_cnt() <= 0);

        holder.setText(R.id.price_tv, TextUtils.isEmpty(item.getPrice()) ? "--" : item.getPrice() + "元/度");

        String discount = discountOf(item.getDiscount());
        holder.setText(R.id.discount_tv, TextUtils.isEmpty(discount) ? "" : discount + "折");
        holder.setGone(R.id.discount_tv, TextUtils.isEmpty(discount));
    }

    private String discountOf(ChargeStationDetailModel.DiscountBean discount) {
        if (discount == null) {
            return null;
        }
        if (vip_level == 1) {
            return discount.getVip_discount();
        }
        if (vip_level == 2) {
            return discount.getGuest_discount();
        }
        return discount.getNormal_discount();
    }
}
