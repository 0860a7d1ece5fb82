/*
 * Holds a date-range selection: an int type, start and end times, their week Strings and a day
 * count kept as a String. It is the only class among these models that does not implement
 * Serializable, so it cannot be written with Java serialization or put into a Serializable holder
 * as is.
 */
package com.rentario.guikejia.merchant.model;

public class DateSelectModel {
    private int type;
    private String startTime;
    private String startWeek;
    private String endTime;
    private String endWeek;
    private String days;

    /**
     * Copies all six arguments as given, with no checks, so nulls and an end time before the start
     * time are both accepted.
     */
    public DateSelectModel(int type,String startTime, String startWeek, String endTime, String endWeek, String days) {
        this.type = type;
        this.startTime = startTime;
        this.startWeek = startWeek;
        this.endTime = endTime;
        this.endWeek = endWeek;
        this.days = days;
    }

    /**
     * Leaves type at 0 and every String null until the setters run.
     */
    public DateSelectModel() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(String startWeek) {
        this.startWeek = startWeek;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(String endWeek) {
        this.endWeek = endWeek;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
