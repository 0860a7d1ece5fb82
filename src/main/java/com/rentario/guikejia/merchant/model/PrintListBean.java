/*
 * Describes what can be printed for one trade: an out_trade_no, a sale_type, and four record
 * groups named pay, book, check and refund. Each group holds a print_type and a list of ListBean
 * rows with a number, a time and a type text, as in the sample payload in the class comment.
 * ListBean also carries checked and title flags and its own print_type, none of which the sample
 * supplies, so code that shows or selects rows sets them after loading. Every class here is
 * Serializable, so the whole tree can be passed as one object.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;
import java.util.List;

public class PrintListBean implements Serializable {

    /**
     * out_trade_no : 20191010010101
     * sale_type : 0
     * pay_record : {"print_type":1,"list":[{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称1"},{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称2"}]}
     * book_record : {"print_type":1,"list":[{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称1"},{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称2"}]}
     * check_record : {"print_type":1,"list":[{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称1"},{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称2"}]}
     * refund_record : {"print_type":1,"list":[{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称1"},{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称2"}]}
     */

    private String out_trade_no;
    /**
     * sale_type is a plain int and reads 0 when the payload leaves it out; the four record fields
     * below stay null in that case and need a null check.
     */
    private int sale_type;
    private PayRecordBean pay_record;
    private BookRecordBean book_record;
    private CheckRecordBean check_record;
    private RefundRecordBean refund_record;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public int getSale_type() {
        return sale_type;
    }

    public void setSale_type(int sale_type) {
        this.sale_type = sale_type;
    }

    public PayRecordBean getPay_record() {
        return pay_record;
    }

    public void setPay_record(PayRecordBean pay_record) {
        this.pay_record = pay_record;
    }

    public BookRecordBean getBook_record() {
        return book_record;
    }

    public void setBook_record(BookRecordBean book_record) {
        this.book_record = book_record;
    }

    public CheckRecordBean getCheck_record() {
        return check_record;
    }

    public void setCheck_record(CheckRecordBean check_record) {
        this.check_record = check_record;
    }

    public RefundRecordBean getRefund_record() {
        return refund_record;
    }

    public void setRefund_record(RefundRecordBean refund_record) {
        this.refund_record = refund_record;
    }

    /**
     * PayRecordBean, BookRecordBean, CheckRecordBean and RefundRecordBean have identical members
     * but share no common type except Serializable, so code that walks all four must handle each
     * class separately.
     */
    public static class PayRecordBean implements Serializable {
        /**
         * print_type : 1
         * list : [{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称1"},{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称2"}]
         */

        private int print_type;
        /**
         * Null until set; the rows are shared ListBean instances, so flags set on them through
         * this list are seen by anyone holding the same rows.
         */
        private List<ListBean> list;

        public int getPrint_type() {
            return print_type;
        }

        public void setPrint_type(int print_type) {
            this.print_type = print_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    /**
     * Same shape as PayRecordBean: a print_type and a list of ListBean rows.
     */
    public static class BookRecordBean implements Serializable {
        /**
         * print_type : 1
         * list : [{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称1"},{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称2"}]
         */

        private int print_type;
        private List<ListBean> list;

        public int getPrint_type() {
            return print_type;
        }

        public void setPrint_type(int print_type) {
            this.print_type = print_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    /**
     * Same two members as the classes above; only the class name differs.
     */
    public static class CheckRecordBean implements Serializable {
        /**
         * print_type : 1
         * list : [{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称1"},{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称2"}]
         */

        private int print_type;
        private List<ListBean> list;

        public int getPrint_type() {
            return print_type;
        }

        public void setPrint_type(int print_type) {
            this.print_type = print_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    /**
     * Same two members again; an instance of it is held in refund_record on the outer bean.
     */
    public static class RefundRecordBean implements Serializable {
        /**
         * print_type : 1
         * list : [{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称1"},{"no":"20191010010101","s_time":"2019-10-10 10:10:10","type":"商品名称2"}]
         */

        private int print_type;
        private List<ListBean> list;

        public int getPrint_type() {
            return print_type;
        }

        public void setPrint_type(int print_type) {
            this.print_type = print_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    /**
     * One printable row; no, s_time and type come from the payload, while the remaining fields are
     * absent from the sample and keep their defaults until set in code.
     */
    public static class ListBean implements Serializable {
        /**
         * no : 20191010010101
         * s_time : 2019-10-10 10:10:10
         * type : 商品名称1
         */

        private String no;
        /**
         * Time as text in the sample's year-month-day hour:minute:second form; nothing here parses
         * or checks it.
         */
        private String s_time;
        private String type;
        /**
         * Both flags start false on every new row, so a freshly loaded list has no row checked or
         * titled.
         */
        private boolean isChecked=false;
        private boolean showTitle=false;
        /**
         * Separate from the group's print_type; nothing here copies the group value into its rows,
         * so callers copy it in themselves when a row needs it.
         */
        private int print_type;
        public int getPrint_type() {
            return print_type;
        }

        public void setPrint_type(int print_type) {
            this.print_type = print_type;
        }


        public boolean isShowTitle() {
            return showTitle;
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Setter for the isChecked field; with isChecked() as the getter, the property reads as
         * checked.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getS_time() {
            return s_time;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }


    }
}
