/*
 * Fills each row of the product price list with the product name, listed or unlisted state,
 * applicable shops, price label and an audit button. The button's id is registered for child
 * clicks, so taps on it go to the owner's child-click listener.
 */
package com.rentario.guikejia.merchant.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;

/**
 * 动态房价商品列表
 */
public class GoodsMakePriceAdapter extends BaseQuickAdapter<ProductPriceListModel.ProductList, BaseViewHolder> {


    public GoodsMakePriceAdapter() {
        super(R.layout.item_goods_price_layout);
        addChildClickViewIds(R.id.audit_status_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPriceListModel.ProductList item) {
        helper.setText(R.id.product_name_tv, item.getProduct_name());
        // Status 1 shows as listed; every other value shows as unlisted.
        helper.setText(R.id.status_tv, item.getStatus() == 1 ? "上架" : "下架");
        helper.setText(R.id.suit_shop_name_tv, "适用门店：" + item.getSuit_shop_name());
        TextView auditStatusBtn = helper.getView(R.id.audit_status_tv);
        helper.setText(R.id.amount_label_tv, "¥" + item.getAmount_label());
        // Audit status 0 means pending review; any other value offers the price-change action.
        if (item.getAudit_status() == 0) {//待审核
            auditStatusBtn.setText("待审核");
        } else {
            auditStatusBtn.setText("修改价格");
        }
    }


}
