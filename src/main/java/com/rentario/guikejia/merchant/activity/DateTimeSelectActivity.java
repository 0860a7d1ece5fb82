/*
 * Shows a scrolling, month-by-month calendar of one product's days and reports the selected dates
 * back over the event bus. initView reads the product id, batch flag, any preselected dates and a
 * flag from the intent, then requests the calendar. When a result with code 101015 arrives,
 * onComplete parses it and updateUi finds the earliest and latest listed days. setCurrent then
 * adds one CalendarViewLayout per month between those days. Every month view gets the same
 * selDateTime list, and each click refreshes the bottom summary from it. The OK button posts that
 * list with an event type chosen by flag.
 */
package com.rentario.guikejia.merchant.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.ProductCalendarModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DateUtils;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.CalendarView;
import com.rentario.guikejia.merchant.view.CalendarViewLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DateTimeSelectActivity extends BaseActivity {
    @BindView(R.id.bar_view)
    View bar_view;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.close_dialog)
    ImageView close_dialog;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.time_start_tv)
    TextView time_start_tv;
    @BindView(R.id.total_day_view)
    View total_day_view;
    @BindView(R.id.total_day_tv)
    TextView total_day_tv;
    @BindView(R.id.time_end_tv)
    TextView time_end_tv;
    @BindView(R.id.ok_btn)
    TextView ok_btn;
    @BindView(R.id.tip_txt_tv)
    TextView tip_txt_tv;
    private List<CalendarViewLayout> calendarViewLayoutList;
    private Calendar currentCalendar;
    /**
     * Selected dates, first taken from the "selDateTime" extra. setCurrent replaces a missing or
     * empty list with one entry, and the OK button posts this same list object as the event
     * payload.
     */
    private List<String> selDateTime;
    private CalendarView.ClickListener clickListener;
    /**
     * Chooses the event type posted on OK: 0 gives 9011, 1 gives 9012, and any other value gives
     * 9013. It is 0 when the extra is absent.
     */
    private int flag;
    private String product_id;
    private int is_batch;
    /**
     * Parsed calendar response. It stays null until a 101015 result arrives.
     */
    private ProductCalendarModel productCalendarModel;


    @Override
    protected void initView() {
        // The extras must be read before requestCalendarData below, because the request sends
        // product_id and is_batch.
        product_id = getIntent().getStringExtra("product_id");
        is_batch = getIntent().getIntExtra("is_batch", 0);
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, bar_view);
        selDateTime = getIntent().getStringArrayListExtra("selDateTime");
        flag = getIntent().getIntExtra("flag", 0);
        //获取日历数据
        requestCalendarData();
    }

    private void requestCalendarData() {
        loadingDialog.show();
        new API(this).requestCalendarData(product_id, is_batch);
    }


    @Override
    public void onComplete(String result, String msg, int requestCode) {
        super.onComplete(result, msg, requestCode);
        // Only code 101015 is handled as the calendar response. Other codes reach only the base
        // class handler.
        if (requestCode == 101015) {
            //解析数据
            productCalendarModel = JSON.parseObject(result, ProductCalendarModel.class);
            updateUi();
        }
    }

    private void updateUi() {
        // A missing model or an empty day list draws no calendar at all.
        if (productCalendarModel == null || productCalendarModel.getDays_list() == null
                || productCalendarModel.getDays_list().isEmpty()) {
            return;
        }
        List<ProductCalendarModel.DaysList> days_list = productCalendarModel.getDays_list();
        //获取今日日期
        Calendar todayDate = null;
        //获取服务器时间
        String today_date = productCalendarModel.getToday_date();
        // The server's today_date is preferred. When it is empty, the device clock is used with
        // Locale.CHINA.
        if (!TextUtils.isEmpty(today_date)) {
            todayDate = DateUtils.stringToCalendar(today_date, "yyyy-MM-dd");
        } else {
            todayDate = Calendar.getInstance(Locale.CHINA);
        }
        Map<String, ProductCalendarModel.DaysList> calendarMap = new HashMap<>();
        Calendar calendarStart = null;
        Calendar calendarEnd = null;
        // One pass tracks the earliest and latest day and keys each entry by its day string.
        // Entries without a day_value are skipped, and a repeated day string overwrites the
        // earlier entry. If every entry is skipped, start and end stay null and setCurrent returns
        // without drawing.
        for (ProductCalendarModel.DaysList daysList : days_list) {
            String day_value = daysList.getDay_value();
            if (TextUtils.isEmpty(day_value)) {
                continue;
            }
            Calendar currentTime = DateUtils.stringToCalendar(day_value, "yyyy-MM-dd");
            if (calendarStart == null || currentTime.before(calendarStart)) {
                calendarStart = currentTime;
            }

            if (calendarEnd == null || currentTime.after(calendarEnd)) {
                calendarEnd = currentTime;
            }
            calendarMap.put(day_value, daysList);
        }
        // Each date click refreshes the bottom summary and button.
        setCurrent(calendarStart, calendarEnd, todayDate, calendarMap, new CalendarView.ClickListener() {
            @Override
            public void onClick(Calendar calendar) {
                updateBottomUI();
            }
        });
    }

    /**
     * @param startTime    calendar集合 最小时间
     * @param endTime      calendar集合 最大时间
     * @param now          当前日期时间
     * @param calendarMap  calendar集合
     * @param clickListener
     */
    public void setCurrent(Calendar startTime, Calendar endTime, Calendar now,
                           Map<String, ProductCalendarModel.DaysList> calendarMap,
                           CalendarView.ClickListener
                                   clickListener) {
        // Any null bound or an empty map aborts before any view is added.
        if (startTime == null || endTime == null || now == null || calendarMap == null || calendarMap.isEmpty()) {
            return;
        }
        // With nothing preselected, the list starts with one entry from
        // DateUtils.getCurrentDateFormatted().
        if (selDateTime == null || selDateTime.isEmpty()){
            selDateTime = new ArrayList<>();
            selDateTime.add(DateUtils.getCurrentDateFormatted());
        }
        this.clickListener = clickListener;
        Calendar calendarStart = (Calendar) startTime.clone();
        // 日期置成1号
        calendarStart.set(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), 1, 0, 0, 0);
        calendarStart.set(Calendar.MILLISECOND, 0);
        // 当前月份
        while (!calendarStart.after(endTime)) {
            //日历日期
            Calendar calendar = (Calendar) calendarStart.clone();

            CalendarViewLayout calendarViewLayout = new CalendarViewLayout(this);
            // Each month view gets the full bounds, today, the day map and the shared selection
            // list, not just its own month's data.
            calendarViewLayout.setCalendar(selDateTime,calendar, startTime, endTime, now, calendarMap, new CalendarView.ClickListener() {
                @Override
                public void onClick(Calendar calendar) {
                    updateBottomUI();
                }
            });
            // Months are appended in order. The layout is not cleared first, so each call adds to
            // what is already there.
            content_layout.addView(calendarViewLayout);
            // 月份加1
            calendarStart.add(Calendar.MONTH, 1);

            Log.d("setCurrent", "year:" + calendar.get(Calendar.YEAR)
                    + "month:" + calendar.get(Calendar.MONTH)
                    + "day:" + calendar.get(Calendar
                    .DATE));
        }
    }

    /**
     * An empty selection shows "已选：--" on the round_cacaca_8_shape background. Otherwise the
     * button uses round_f03d38_8_shape and the text shows the dates joined by
     * DateUtils.getDateContent.
     */
    private void updateBottomUI() {
        if (selDateTime == null || selDateTime.isEmpty()) {
            tip_txt_tv.setText("已选：--");
            ok_btn.setBackgroundResource(R.drawable.round_cacaca_8_shape);
        } else {
            ok_btn.setBackgroundResource(R.drawable.round_f03d38_8_shape);
            //拼接选中的日期
            String dateContent = DateUtils.getDateContent(selDateTime);
            tip_txt_tv.setText(String.format("已选：%s", dateContent));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_date_time_select;
    }

    @OnClick({R.id.close_dialog, R.id.iv_left, R.id.ok_btn})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                // OK with no selection does nothing, and the screen stays open.
                if (selDateTime == null || selDateTime.isEmpty()) {
                    return;
                }
                int messageType = 0;
                if (flag == 0) {
                    messageType = 9011;
                } else if (flag == 1) {
                    messageType = 9012;
                } else {
                    messageType = 9013;
                }
                EventMessage eventMessage = new EventMessage(messageType);
                eventMessage.setObject(selDateTime);
                // The event is posted before finishing, so subscribers receive the list even
                // though this screen is closing.
                EventBus.getDefault().post(eventMessage);
                finishAnim();
                break;
            // Back and close both finish without posting anything.
            case R.id.iv_left:
            case R.id.close_dialog:
                finishAnim();
                break;
            default:
                break;
        }
    }

    /**
     * Calls resetView on every CalendarViewLayout child of content_layout and leaves other
     * children alone.
     */
    private void resetView() {
        int childCount = content_layout.getChildCount();
        if (childCount>0){
            for (int i = 0;i < childCount;i++){
                View childAt = content_layout.getChildAt(i);
                if (childAt != null && childAt instanceof CalendarViewLayout){
                    ((CalendarViewLayout)childAt).resetView();
                }
            }
        }
    }
}
