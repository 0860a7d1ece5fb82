package com.rentario.guikejia.merchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 横向日期选择: one cell per "yyyy-MM-dd" date, showing "MM-dd" over its weekday.
 */
public class DateSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public DateSelectAdapter() {
        super(R.layout.item_date_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, String date) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            // A value that is not a date is shown as it is, without a weekday.
            holder.setText(R.id.date_tv, date);
            holder.setText(R.id.week_tv, "");
            return;
        }
        holder.setText(R.id.date_tv, new SimpleDateFormat("MM-dd", Locale.CHINA).format(calendar.getTime()));
        holder.setText(R.id.week_tv, WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }
}
