/*
 * Draws one month as a grid of cells 56dp high and a seventh of the width wide, with the 1st in
 * its weekday's column, and maps taps back to days. Each setCalendar call resets mode and
 * constraints, then setMonth moves the month to its first day and relayouts. Drawing and tapping
 * share helpers: dayOf builds a midnight Calendar for a day number, dayNumber gives yyyyMMdd for
 * comparison and keyOf the string used in the selection list and daysMap. isSelectable decides
 * grey text and whether a tap counts; isMarked and inRange decide the red cell and the pale range
 * fill.
 */
package com.rentario.guikejia.merchant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rentario.guikejia.merchant.model.ProductCalendarModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Day grid of one month, seven columns from Sunday to Saturday. With the seven-argument
 * setCalendar a tap adds or removes the day ("yyyy-MM-dd") in the caller's selection list, which
 * may be shared by several months; with the three-argument one a tap marks a single day. Either
 * way the listener gets the tapped day afterwards.
 */
public class CalendarView extends View {

    /**
     * Receives the tapped day at midnight, after the view has already updated its own marks.
     */
    public interface ClickListener {
        void onClick(Calendar calendar);
    }

    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_SUB = 0xFF999999;
    private static final int COLOR_DISABLED = 0xFFCACACA;
    private static final int COLOR_RED = 0xFFF03D38;
    private static final int COLOR_RANGE = 0xFFFDECEB;
    private static final int COLOR_WHITE = 0xFFFFFFFF;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cellRect = new RectF();
    /**
     * Screen density, used to turn every dp size in drawing and measuring into pixels.
     */
    private final float density;

    /**
     * First day of the month shown; null until a setCalendar call.
     */
    private Calendar month;
    /**
     * Only the three-argument setCalendar can turn this on; the seven-argument one clears it.
     */
    private boolean holiday;
    /**
     * true: taps edit selected; false: taps replace current.
     */
    private boolean multiSelect;
    /**
     * In multi-select mode this is the caller's list: taps add, remove and sort entries in place,
     * and resetView clears the caller's list too.
     */
    private List<String> selected = new ArrayList<>();
    /**
     * Inclusive bounds on tappable days, compared by date only through dayNumber; null means no
     * bound.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * A further lower bound, checked the same way as startCalendar.
     */
    private Calendar beforeOrderCalendar;
    /**
     * When set, a day missing from this map is greyed and cannot be tapped, and a present entry
     * supplies the small text under the number.
     */
    private Map<String, ProductCalendarModel.DaysList> daysMap;
    private ClickListener clickListener;
    /**
     * The single marked day; setCurrent can set it in either mode, and isMarked checks it in both.
     */
    private Calendar current;
    /**
     * The range ends are drawn red and the days strictly between them in the pale range color.
     */
    private Calendar rangeStart;
    private Calendar rangeEnd;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Marks one day, as a tap does in single-day mode.
     */
    public void setCurrent(Calendar calendar) {
        // Cloned so that later changes to the caller's Calendar do not move the mark.
        current = calendar == null ? null : (Calendar) calendar.clone();
        invalidate();
    }

    /**
     * Clears the marked day, the marked range and the selected days.
     */
    public void resetView() {
        current = null;
        rangeStart = null;
        rangeEnd = null;
        // Clears the list in place, so in multi-select mode the caller's shared list is emptied as
        // well.
        selected.clear();
        invalidate();
    }

    /**
     * Marks the days from start to end, both included.
     */
    public void updateView(Calendar start, Calendar end) {
        rangeStart = start == null ? null : (Calendar) start.clone();
        rangeEnd = end == null ? null : (Calendar) end.clone();
        invalidate();
    }

    /**
     * Shows the month of calendar with every day tappable; holiday draws Saturdays and Sundays in
     * red.
     */
    public void setCalendar(Calendar calendar, boolean holiday, ClickListener clickListener) {
        this.holiday = holiday;
        this.multiSelect = false;
        this.startCalendar = null;
        this.endCalendar = null;
        this.beforeOrderCalendar = null;
        this.daysMap = null;
        this.clickListener = clickListener;
        setMonth(calendar);
    }

    /**
     * Shows the month of calendar. Only days from startCalendar to endCalendar, not before
     * beforeOrderCalendar and present in daysMap (keyed "yyyy-MM-dd") can be tapped; a tap adds
     * the day to selected or removes it, so the list must be the caller's live one.
     */
    public void setCalendar(List<String> selected, Calendar calendar, Calendar startCalendar, Calendar endCalendar,
                            Calendar beforeOrderCalendar, Map<String, ProductCalendarModel.DaysList> daysMap,
                            ClickListener clickListener) {
        this.holiday = false;
        this.multiSelect = true;
        // Kept by reference so tap edits appear in the caller's list; a null argument gets a
        // private list instead.
        this.selected = selected == null ? new ArrayList<String>() : selected;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.beforeOrderCalendar = beforeOrderCalendar;
        this.daysMap = daysMap;
        this.clickListener = clickListener;
        setMonth(calendar);
    }

    private void setMonth(Calendar calendar) {
        // Cloned and moved to day 1 so that firstColumn reads the weekday of the 1st without
        // changing the caller's Calendar.
        month = (Calendar) calendar.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        requestLayout();
        invalidate();
    }

    private int firstColumn() {
        // Column 0 is Sunday: DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so a month
        // starting on a Wednesday (4) begins in column 3.
        return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int dayCount() {
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int rowCount() {
        if (month == null) {
            return 0;
        }
        // Ceiling of the cells over seven. Example: a 31-day month starting in column 5 needs (5 +
        // 31 + 6) / 7 = 6 rows; a 28-day month starting in column 0 needs 34 / 7 = 4.
        return (firstColumn() + dayCount() + 6) / 7;
    }

    private float cellHeight() {
        return 56 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit the view asks for seven 48dp columns; otherwise it takes the given
        // size whatever the mode.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (7 * 48 * density) : MeasureSpec.getSize(widthMeasureSpec);
        // Rows times 56dp, fitted to the parent's spec by resolveSize; before any setCalendar
        // there are no rows, so the wanted height is 0.
        int height = resolveSize((int) (rowCount() * cellHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (month == null) {
            return;
        }
        float cellWidth = getWidth() / 7f;
        float cellHeight = cellHeight();
        float pad = 2 * density;
        int first = firstColumn();
        for (int day = 1; day <= dayCount(); day++) {
            // The cell index counts from the top-left cell, so index % 7 is the column and index /
            // 7 the row; day 10 with first column 3 is index 12, row 1, column 5.
            int index = first + day - 1;
            float left = (index % 7) * cellWidth;
            float top = (index / 7) * cellHeight;
            Calendar date = dayOf(day);
            String key = keyOf(date);
            boolean enabled = isSelectable(date);
            boolean marked = isMarked(date, key);
            // A marked day gets only the red fill, never the range fill under it.
            boolean inRange = !marked && inRange(date);

            // Inset by 2dp on each side so that neighbouring fills leave a gap.
            cellRect.set(left + pad, top + pad, left + cellWidth - pad, top + cellHeight - pad);
            if (marked || inRange) {
                bgPaint.setColor(marked ? COLOR_RED : COLOR_RANGE);
                canvas.drawRoundRect(cellRect, 4 * density, 4 * density, bgPaint);
            }

            // Priority: marked white, then disabled grey, then weekend red, then normal text.
            int dayColor;
            if (marked) {
                dayColor = COLOR_WHITE;
            } else if (!enabled) {
                dayColor = COLOR_DISABLED;
            } else if (holiday && isWeekend(date)) {
                dayColor = COLOR_RED;
            } else {
                dayColor = COLOR_TEXT;
            }
            float centerX = left + cellWidth / 2f;
            String sub = subText(key);
            textPaint.setColor(dayColor);
            textPaint.setTextSize(15 * density);
            // Without sub text the number sits 5dp below the cell's middle; with it the number
            // moves up to the middle and the sub text goes 15dp below.
            float dayBaseline = sub == null ? top + cellHeight / 2f + 5 * density : top + cellHeight / 2f;
            canvas.drawText(String.valueOf(day), centerX, dayBaseline, textPaint);
            if (sub != null) {
                textPaint.setColor(marked ? COLOR_WHITE : (enabled ? COLOR_SUB : COLOR_DISABLED));
                textPaint.setTextSize(10 * density);
                canvas.drawText(sub, centerX, top + cellHeight / 2f + 15 * density, textPaint);
            }
        }
    }

    /**
     * The day's name when it has one, otherwise its price.
     */
    private String subText(String key) {
        if (daysMap == null) {
            return null;
        }
        ProductCalendarModel.DaysList entry = daysMap.get(key);
        if (entry == null) {
            return null;
        }
        // TextUtils.isEmpty treats null and empty text alike, so a missing name falls through to
        // the amount.
        if (!TextUtils.isEmpty(entry.getDay_name())) {
            return entry.getDay_name();
        }
        if (!TextUtils.isEmpty(entry.getAmount())) {
            return "¥" + entry.getAmount();
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (month == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN is needed to receive the matching ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                // Only the release position is used; where the press began is not checked.
                int day = dayAt(event.getX(), event.getY());
                if (day > 0) {
                    // performClick keeps the view's click and accessibility handling in step with
                    // the custom tap.
                    performClick();
                    onDayTapped(dayOf(day));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Day of the month under the point, or 0 outside the days.
     */
    private int dayAt(float x, float y) {
        // Points left of, above or right of the view give no day; points below the last row
        // produce a number past the month and are rejected by the final check.
        if (x < 0 || y < 0 || x >= getWidth()) {
            return 0;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / cellHeight());
        // Example: first column 3 and a tap in row 1, column 5 give 7 + 5 − 3 + 1 = 10; row 0,
        // column 1 gives −1, the blank cell before the 1st, and returns 0.
        int day = row * 7 + column - firstColumn() + 1;
        return day >= 1 && day <= dayCount() ? day : 0;
    }

    private void onDayTapped(Calendar date) {
        // Disabled days ignore taps entirely, so the listener is not called for them either.
        if (!isSelectable(date)) {
            return;
        }
        if (multiSelect) {
            String key = keyOf(date);
            // contains and remove compare strings, so a key put there by the caller in the same
            // format is recognized too.
            if (selected.contains(key)) {
                selected.remove(key);
            } else {
                selected.add(key);
                // Kept in date order; "yyyy-MM-dd" sorts as text.
                Collections.sort(selected);
            }
        } else {
            // Stores the dayOf result directly; it is a fresh Calendar for each tap.
            current = date;
        }
        invalidate();
        if (clickListener != null) {
            clickListener.onClick(date);
        }
    }

    private boolean isSelectable(Calendar date) {
        int d = dayNumber(date);
        if (startCalendar != null && d < dayNumber(startCalendar)) {
            return false;
        }
        if (endCalendar != null && d > dayNumber(endCalendar)) {
            return false;
        }
        if (beforeOrderCalendar != null && d < dayNumber(beforeOrderCalendar)) {
            return false;
        }
        // With no daysMap, every day inside the bounds is selectable.
        return daysMap == null || daysMap.containsKey(keyOf(date));
    }

    private boolean isMarked(Calendar date, String key) {
        // The selection list counts only in multi-select mode; current and the range ends count in
        // both modes.
        if (multiSelect && selected.contains(key)) {
            return true;
        }
        if (current != null && dayNumber(current) == dayNumber(date)) {
            return true;
        }
        int d = dayNumber(date);
        return (rangeStart != null && d == dayNumber(rangeStart)) || (rangeEnd != null && d == dayNumber(rangeEnd));
    }

    private boolean inRange(Calendar date) {
        if (rangeStart == null || rangeEnd == null) {
            return false;
        }
        int d = dayNumber(date);
        // Strict comparison leaves the range ends out, since isMarked already draws them red.
        return d > dayNumber(rangeStart) && d < dayNumber(rangeEnd);
    }

    private static boolean isWeekend(Calendar date) {
        int week = date.get(Calendar.DAY_OF_WEEK);
        return week == Calendar.SATURDAY || week == Calendar.SUNDAY;
    }

    private Calendar dayOf(int day) {
        Calendar date = (Calendar) month.clone();
        date.set(Calendar.DAY_OF_MONTH, day);
        // The time fields are zeroed so the Calendar handed to the listener is midnight of that
        // day.
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date;
    }

    /**
     * yyyyMMdd as a number, so days compare without their time of day.
     */
    private static int dayNumber(Calendar calendar) {
        // MONTH is 0-based, hence + 1; e.g. month index 2, day 5 adds 300 + 5 = 305 to year ×
        // 10000, and a larger number is always a later day.
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private static String keyOf(Calendar calendar) {
        // Locale.CHINA keeps ASCII digits in the zero-padded fields whatever the device locale;
        // the result must match the daysMap keys and the strings in selected.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
