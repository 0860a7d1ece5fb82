/*
 * Hosts a CalendarView and a month header TextView, both inflated from one layout, and forwards
 * the current-day, range, reset and month-setting calls straight to the inner calendar. Each
 * constructor runs initView, so both children exist before any public method is used. The two
 * setCalendar overloads also write the header from the calendar they were given, as year plus a
 * one-based month.
 */
package com.rentario.guikejia.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ProductCalendarModel;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class CalendarViewLayout extends FrameLayout {

    private CalendarView calendarView;
    private TextView date_tv;

    public CalendarViewLayout(Context context) {
        super(context);
        initView(context);
    }

    public CalendarViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalendarViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CalendarViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The layout is inflated with this view as its root, so its children attach directly to this
     * FrameLayout. The findViewById lookups only succeed because that attach has already happened.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.calendarview_layout,this);
        calendarView = findViewById(R.id.calendarView);
        date_tv = findViewById(R.id.date_tv);
    }

    public void updateStart() {

    }

    public void setCurrent(Calendar calendar){
        calendarView.setCurrent(calendar);
    }

    public void resetView() {
        calendarView.resetView();
    }

    public void updateView(Calendar startCalendar,Calendar endCalendar) {
        calendarView.updateView(startCalendar,endCalendar);
    }

    public void setCalendar(Calendar calendar, boolean holiday, CalendarView.ClickListener clickListener) {
        calendarView.setCalendar(calendar,holiday,clickListener);
        // Calendar.MONTH counts from zero, so the +1 is needed. For example, MONTH 11 is shown as
        // 12月. The header is written after the inner calendar has been updated.
        date_tv.setText(calendar.get(Calendar.YEAR)+"年"+(calendar.get(Calendar.MONTH)+1)+"月");
    }

    /**
     * This overload forwards the holidays, the selection range, a separate ordering cutoff
     * calendar and the per-day models keyed by string. It writes the same header as the shorter
     * overload.
     */
    public void setCalendar(List<String> holidays, Calendar calendar, Calendar startCalendar, Calendar endCalendar,Calendar beforeOrderCalendar, Map<String, ProductCalendarModel.DaysList> daysMap, CalendarView.ClickListener clickListener) {
        calendarView.setCalendar(holidays,calendar,startCalendar,endCalendar,beforeOrderCalendar,daysMap,clickListener);
        date_tv.setText(calendar.get(Calendar.YEAR)+"年"+(calendar.get(Calendar.MONTH)+1)+"月");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
