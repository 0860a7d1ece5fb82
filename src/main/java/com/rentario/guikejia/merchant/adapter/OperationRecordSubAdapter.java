/*
 * Lists the single operations inside one record group, with type choosing both the row layout and
 * the fields filled. Type 0 uses the detailed layout with product, remark and auditor; any other
 * type uses the batch layout with only system, time, audit status and operator.
 */
package com.rentario.guikejia.merchant.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ProductPriceRecordModel;

public class OperationRecordSubAdapter extends BaseQuickAdapter<ProductPriceRecordModel.OperateList, BaseViewHolder> {
    private int type;

    public OperationRecordSubAdapter(int type) {
        // The layout is chosen in the super call, before the type field is set, so it is fixed for
        // the adapter's lifetime.
        super(type == 0 ? R.layout.item_operation_record_layout : R.layout.item_operation_record_batch_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPriceRecordModel.OperateList item) {
        if (type == 0) {
            helper.setText(R.id.operate_time_tv, item.getOperate_time());
            helper.setText(R.id.product_name_tv, item.getProduct_name());
            // An empty or null remark, like the auditor name below, is shown as "--".
            helper.setText(R.id.remark_tv, TextUtils.isEmpty(item.getRemark()) ? "--" : item.getRemark());
            helper.setText(R.id.op_system_tv, item.getOp_system());
            helper.setText(R.id.staff_name_tv, item.getOperator_name());
            helper.setText(R.id.audit_status_name_tv, item.getAudit_status_name());
            helper.setText(R.id.audit_name_tv, !TextUtils.isEmpty(item.getAudit_name()) ? item.getAudit_name() : "--");
        } else {
            helper.setText(R.id.op_system_tv, item.getOp_system());
            helper.setText(R.id.operate_time_tv, item.getOperate_time());
            helper.setText(R.id.audit_status_name_tv, item.getAudit_status_name());
            helper.setText(R.id.staff_name_tv, item.getOperator_name());
        }
    }

}
