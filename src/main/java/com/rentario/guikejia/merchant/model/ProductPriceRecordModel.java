/*
 * Groups price change operations under one operate_time, with a list of entries that each name the
 * product, the staff and operator, the batch number, a remark and an audit outcome. All values,
 * including the status codes, are strings stored and returned unchanged. Both classes are
 * Serializable, so the group can be passed whole.
 */
package com.rentario.guikejia.merchant.model;

import java.io.Serializable;
import java.util.List;

public class ProductPriceRecordModel implements Serializable
{
    private String operate_time;         //操作日期  时间戳
    /**
     * Null until setOperate_list runs; entries in it keep their own operate_time, separate from
     * the group's value above.
     */
    private List<OperateList> operate_list;

    public String getOperate_time()
    {
        return operate_time;
    }

    public void setOperate_time(String operate_time)
    {
        this.operate_time = operate_time;
    }

    public List<OperateList> getOperate_list()
    {
        return operate_list;
    }

    public void setOperate_list(List<OperateList> operate_list)
    {
        this.operate_list = operate_list;
    }

    public static class OperateList implements Serializable
    {
        private String product_name;    //产品名称
        private String remark;        //审核内容备注
        private String op_system;        //操作系统
        /**
         * Kept as text; nothing checks its format or its uniqueness across entries.
         */
        private String batch_no;     //申请id 申请新增批次打印保存
        private String staff_name;       //员工名称

        public void setBatch_no(String batch_no)
        {
            this.batch_no = batch_no;
        }

        public String getBatch_no()
        {
            return batch_no;
        }

        /**
         * operator_id and operator_name are set separately; the class does not look up or check
         * one against the other.
         */
        private String operator_id;     //操作人
        private String operator_name;
        /**
         * Per-entry time, independent of the outer operate_time; both are plain strings with no
         * conversion.
         */
        private String operate_time;
        /**
         * A String here, unlike the int audit_status in ProductPriceListModel, so compare codes as
         * text, for example "2".equals(getAudit_status()). The codes listed in this comment are
         * not the same set as that model's, so don't share one mapping between them.
         */
        private String audit_status;        //0 未提交审核 1 已经通过 2未通过
        /**
         * The text label and audit_name travel next to the code; nothing keeps them consistent
         * with audit_status.
         */
        private String audit_status_name;
        private String audit_name;

        public void setOperator_id(String operator_id)
        {
            this.operator_id = operator_id;
        }

        public String getOperator_id()
        {
            return operator_id;
        }

        public void setOperator_name(String operator_name)
        {
            this.operator_name = operator_name;
        }

        public String getOperator_name()
        {
            return operator_name;
        }

        public String getOperate_time()
        {
            return operate_time;
        }

        public void setOperate_time(String operate_time)
        {
            this.operate_time = operate_time;
        }

        public String getProduct_name()
        {
            return product_name;
        }

        public void setProduct_name(String product_name)
        {
            this.product_name = product_name;
        }

        public String getRemark()
        {
            return remark;
        }

        public void setRemark(String remark)
        {
            this.remark = remark;
        }

        public String getOp_system()
        {
            return op_system;
        }

        public void setOp_system(String op_system)
        {
            this.op_system = op_system;
        }

        public String getStaff_name()
        {
            return staff_name;
        }

        public void setStaff_name(String staff_name)
        {
            this.staff_name = staff_name;
        }

        public String getAudit_status()
        {
            return audit_status;
        }

        public void setAudit_status(String audit_status)
        {
            this.audit_status = audit_status;
        }

        public String getAudit_status_name()
        {
            return audit_status_name;
        }

        public void setAudit_status_name(String audit_status_name)
        {
            this.audit_status_name = audit_status_name;
        }

        public String getAudit_name()
        {
            return audit_name;
        }

        public void setAudit_name(String audit_name)
        {
            this.audit_name = audit_name;
        }
    }
}
