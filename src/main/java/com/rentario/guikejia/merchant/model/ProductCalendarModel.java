/*
 * Holds calendar data: a today_date string and a list of day entries, each with a name, a value,
 * an amount and a book_status code. Every field is kept as given; no date arithmetic, parsing or
 * ordering of days_list happens in this class.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;
import java.util.List;

public class ProductCalendarModel implements Serializable
{
    public String getToday_date()
    {
        return today_date;
    }

    public void setToday_date(String today_date)
    {
        this.today_date = today_date;
    }

    private String today_date;
    /**
     * Null until setDays_list runs; the getter returns this list itself, in whatever order it was
     * set.
     */
    private List<DaysList> days_list;

    public List<DaysList> getDays_list()
    {
        return days_list;
    }

    public void setDays_list(List<DaysList> days_list)
    {
        this.days_list = days_list;
    }

    public static class DaysList implements Serializable
    {
        private String day_name;
        private String day_value;
        /**
         * Amount is text, so any sum or comparison needs parsing by the caller; book_status is an
         * int and reads 0 when unset.
         */
        private String amount;
        private int book_status;

        public String getDay_name()
        {
            return day_name;
        }

        public void setDay_name(String day_name)
        {
            this.day_name = day_name;
        }

        public String getDay_value()
        {
            return day_value;
        }

        public void setDay_value(String day_value)
        {
            this.day_value = day_value;
        }

        public String getAmount()
        {
            return amount;
        }

        public void setAmount(String amount)
        {
            this.amount = amount;
        }

        public int getBook_status()
        {
            return book_status;
        }

        public void setBook_status(int book_status)
        {
            this.book_status = book_status;
        }
    }
}
