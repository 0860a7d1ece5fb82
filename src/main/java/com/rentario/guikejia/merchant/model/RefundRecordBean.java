/*
 * Holds one refund application as display labels plus a few numeric flags that say how the amount
 * and quantity were requested; all accessors are plain.
 */
package com.rentario.guikejia.merchant.model;

/**
 * One entry of an order's refund history (refund/refund-record, a bare JSON array).
 */
public class RefundRecordBean {
    private String refund_status_label;
    private String out_refund_no;       //退款编号
    private String apply_time;          //申请时间
    /**
     * Worked cases: 1 means only the original-price part, 2 only the non-discounted part, and any
     * other value, including the unset 0, means both.
     */
    private int apply_amount_type;      //1 原价部分 2 不享受折扣部分 其他 两者都有
    /**
     * original_amount_label and exclude_amount_label are ready text for the two parts chosen by
     * apply_amount_type.
     */
    private String original_amount_label;
    private String exclude_amount_label;
    /**
     * A missing key leaves this null, not empty, so a not-rejected check has to accept both.
     */
    private String audit_result;        //驳回原因，空为未驳回
    /**
     * Only 1 marks a quantity-based request; project_num then holds the quantity, so 2 means two
     * were asked for.
     */
    private int is_apply_num;           //1 按数量申请
    private int project_num;            //申请退款数量

    public String getRefund_status_label() {
        return refund_status_label;
    }

    public void setRefund_status_label(String refund_status_label) {
        this.refund_status_label = refund_status_label;
    }

    public String getOut_refund_no() {
        return out_refund_no;
    }

    public void setOut_refund_no(String out_refund_no) {
        this.out_refund_no = out_refund_no;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public int getApply_amount_type() {
        return apply_amount_type;
    }

    public void setApply_amount_type(int apply_amount_type) {
        this.apply_amount_type = apply_amount_type;
    }

    public String getOriginal_amount_label() {
        return original_amount_label;
    }

    public void setOriginal_amount_label(String original_amount_label) {
        this.original_amount_label = original_amount_label;
    }

    public String getExclude_amount_label() {
        return exclude_amount_label;
    }

    public void setExclude_amount_label(String exclude_amount_label) {
        this.exclude_amount_label = exclude_amount_label;
    }

    public String getAudit_result() {
        return audit_result;
    }

    public void setAudit_result(String audit_result) {
        this.audit_result = audit_result;
    }

    public int getIs_apply_num() {
        return is_apply_num;
    }

    public void setIs_apply_num(int is_apply_num) {
        this.is_apply_num = is_apply_num;
    }

    public int getProject_num() {
        return project_num;
    }

    public void setProject_num(int project_num) {
        this.project_num = project_num;
    }
}
