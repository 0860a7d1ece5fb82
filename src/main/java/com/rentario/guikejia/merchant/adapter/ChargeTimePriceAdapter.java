/*
 * Fills one list row for each time slot of a station's fee table, reading the actual and original
 * totals from the slot's price beans.
 */
package com.rentario.guikejia.merchant.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ChargeStationDetailModel;

/**
 * One row per time slot: "begin-end", the price paid per kWh, and the original price struck
 * through when it differs.
 */
public class ChargeTimePriceAdapter extends BaseQuickAdapter<ChargeStationDetailModel.FeeInfosBean.ListBean, BaseViewHolder> {

    public ChargeTimePriceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChargeStationDetailModel.FeeInfosBean.ListBean item) {
        holder.setText(R.id.time_tv, String.format("%s-%s", item.getBegin_time(), item.getEnd_time()));
        // A missing price bean becomes an empty string, so the formatting below never dereferences
        // null.
        String actual = item.getActual() == null ? "" : item.getActual().getTotal();
        String origin = item.getOrigin() == null ? "" : item.getOrigin().getTotal();
        holder.setText(R.id.actual_fee_total_tv, String.format("%s元/度", actual));
        TextView originTv = holder.getView(R.id.origin_fee_total_tv);
        originTv.setText(String.format("%s元/度", origin));
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again along with the
        // strike-through line.
        originTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The original price shows only when it exists and differs. Actual "0.8" with origin "1.2"
        // shows both, while both at "1.0" hides the struck one.
        holder.setGone(R.id.origin_fee_total_tv, TextUtils.isEmpty(origin) || TextUtils.equals(actual, origin));
    }
}
