package com.rentario.guikejia.merchant.util;

import android.text.TextUtils;

import com.rentario.guikejia.merchant.model.DateSelectModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers. Days are "yyyy-MM-dd" text, times "yyyy-MM-dd HH:mm:ss", in the device's zone.
 */
public class DateUtils {

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static volatile DateUtils instance;

    private DateUtils() {
    }

    public static DateUtils getInstance() {
        if (instance == null) {
            synchronized (DateUtils.class) {
                if (instance == null) {
                    instance = new DateUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public String getToday() {
        return getCurrentDateFormatted();
    }

    /**
     * Whole days from the day of startDay to the day of endDay ("yyyy-MM-dd"), negative when
     * endDay is earlier; e.g. "2024-05-01" to "2024-05-04" gives 3. Text that is not a date
     * gives 0.
     */
    public long dateDiff(String startDay, String endDay) {
        Calendar start = stringToCalendar(startDay, DAY_PATTERN);
        Calendar end = stringToCalendar(endDay, DAY_PATTERN);
        if (start == null || end == null) {
            return 0;
        }
        // Rounded, so a daylight-saving hour does not lose a day.
        return Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" as epoch milliseconds; 0 for text that is not such a time.
     */
    public static long dateToLong(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDateFormatted() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * time parsed with pattern, or null when it does not parse.
     */
    public static Calendar stringToCalendar(String time, String pattern) {
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Text for the chosen days ("yyyy-MM-dd"): one day "2024-05-01 周三"; consecutive days
     * "2024-05-01 周三 至 2024-05-03 周五，共3天"; scattered days "2024-05-01、2024-05-03，共2天".
     * "" for an empty list.
     */
    public static String getDateContent(List<String> days) {
        DateSelectModel model = getDateContentSel(days);
        if (model == null) {
            return "";
        }
        switch (model.getType()) {
            case 1:
                return model.getStartTime() + " " + model.getStartWeek();
            case 2:
                return model.getStartTime() + " " + model.getStartWeek() + " 至 "
                        + model.getEndTime() + " " + model.getEndWeek() + "，" + countText(days);
            default:
                return TextUtils.join("、", sortedDays(days)) + "，" + countText(days);
        }
    }

    /**
     * The chosen days ("yyyy-MM-dd", any order) as a model: type 1 one day (start time and
     * week); type 2 consecutive days (start and end time and week); type 3 scattered days, with
     * days = "共N天". null for an empty list.
     */
    public static DateSelectModel getDateContentSel(List<String> days) {
        List<String> sorted = sortedDays(days);
        if (sorted.isEmpty()) {
            return null;
        }
        String first = sorted.get(0);
        String last = sorted.get(sorted.size() - 1);
        if (sorted.size() == 1) {
            return new DateSelectModel(1, first, getWeek(first), "", "", "");
        }
        long span = getInstance().dateDiff(first, last);
        if (span == sorted.size() - 1) {
            return new DateSelectModel(2, first, getWeek(first), last, getWeek(last), "");
        }
        return new DateSelectModel(3, "", "", "", "", countText(sorted));
    }

    /**
     * Distinct non-empty days in date order ("yyyy-MM-dd" sorts as text).
     */
    private static List<String> sortedDays(List<String> days) {
        List<String> sorted = new ArrayList<>();
        if (days != null) {
            for (String day : days) {
                if (!TextUtils.isEmpty(day) && !sorted.contains(day)) {
                    sorted.add(day);
                }
            }
        }
        Collections.sort(sorted);
        return sorted;
    }

    private static String countText(List<String> days) {
        return "共" + sortedDays(days).size() + "天";
    }

    /**
     * "周一".."周日" for a "yyyy-MM-dd" day, "" when it does not parse.
     */
    private static String getWeek(String day) {
        Calendar calendar = stringToCalendar(day, DAY_PATTERN);
        if (calendar == null) {
            return "";
        }
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
