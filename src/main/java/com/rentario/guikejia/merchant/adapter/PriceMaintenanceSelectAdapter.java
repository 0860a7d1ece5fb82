/*
 * Shows products for price maintenance with name, inventory and price label, and registers the
 * price update button for child clicks so taps reach the owner's child-click listener.
 */
package com.rentario.guikejia.merchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;

public class PriceMaintenanceSelectAdapter extends BaseQuickAdapter<ProductPriceListModel.ProductList, BaseViewHolder> {

    public PriceMaintenanceSelectAdapter() {
        super(R.layout.item_price_maintenance);
        addChildClickViewIds(R.id.price_update_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPriceListModel.ProductList item) {
        helper.setText(R.id.product_name_tv, item.getProduct_name());
        helper.setText(R.id.inventory_tv, item.getInventory());
        helper.setText(R.id.amount_label_tv, "¥" + item.getAmount_label());
        // Audit status 0 labels the button as pending review; every other status labels it with
        // the dynamic room-price action.
        helper.setText(R.id.price_update_btn, item.getAudit_status() == 0 ? "待审核" : "动态房价");

    }
}
