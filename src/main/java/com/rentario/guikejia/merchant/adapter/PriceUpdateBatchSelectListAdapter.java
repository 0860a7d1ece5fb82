/*
 * Shows products in a batch-edit selection list, hiding the divider above the first row. Each
 * row's look follows the bean's select flag: selected rows get coloured bold text and one check
 * image, unselected rows black normal text and another image.
 */
package com.rentario.guikejia.merchant.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;

/**
 * 批量修改-选择列表
 */
public class PriceUpdateBatchSelectListAdapter extends BaseQuickAdapter<ProductPriceListModel.ProductList, BaseViewHolder> {


    public PriceUpdateBatchSelectListAdapter() {
        super(R.layout.item_price_update_batch);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPriceListModel.ProductList item) {
        helper.setText(R.id.product_name_tv, item.getProduct_name());
        int index = getItemPosition(item);
        View spView = helper.getView(R.id.spline_view);
        TextView productNameTv = helper.getView(R.id.product_name_tv);
        ImageView gouImg = helper.getView(R.id.select_flag_img);
        // INVISIBLE hides the divider but keeps its space; every other row sets VISIBLE so
        // recycled rows are reset.
        if (index == 0) {
            spView.setVisibility(View.INVISIBLE);
        }else {
            spView.setVisibility(View.VISIBLE);
        }
        if(item.isSelect()){
            productNameTv.setTextColor(0xfff03d38);
            productNameTv.setTypeface(null, Typeface.BOLD);
            gouImg.setBackgroundResource(R.mipmap.icon_honggou);
        }else {
            productNameTv.setTextColor(0xff000000);
            productNameTv.setTypeface(null, Typeface.NORMAL);
            gouImg.setBackgroundResource(R.mipmap.icon_huigou);
        }
    }
}
