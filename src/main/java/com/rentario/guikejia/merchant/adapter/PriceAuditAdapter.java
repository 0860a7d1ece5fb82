/*
 * Fills each price-audit row with the creation time, audit status name and product name taken
 * directly from the PriceAuditModel; it holds no state and registers no click handling.
 */
package com.rentario.guikejia.merchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.PriceAuditModel;

/**
 * 动态房价-价格审核
 */
public class PriceAuditAdapter extends BaseQuickAdapter<PriceAuditModel, BaseViewHolder> {

    public PriceAuditAdapter() {
        super(R.layout.item_price_aduit);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceAuditModel item) {
        helper.setText(R.id.created_at_tv, item.getCreated_at());
        helper.setText(R.id.audit_status_tv,item.getAudit_status_name());
        helper.setText(R.id.product_name_tv, item.getProduct_name());
    }

}
