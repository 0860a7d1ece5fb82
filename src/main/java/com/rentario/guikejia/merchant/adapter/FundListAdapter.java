/*
 * Binds each FundListBean to one list row, showing its name in a single TextView coloured by the
 * bean's checked flag; the Context passed at construction supplies the colour resources.
 */
package com.rentario.guikejia.merchant.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.FundListBean;

import java.util.List;

public class FundListAdapter extends BaseQuickAdapter<FundListBean, BaseViewHolder> {
    private Context context;

    public FundListAdapter(Context context, List<FundListBean> lists) {
        super(R.layout.fund_list_adapter, lists);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FundListBean bean) {
        TextView itemText = holder.getView(R.id.tv_fund_item);
        itemText.setText(bean.getName());
        // Both branches set a colour because a recycled row would otherwise keep the previous
        // item's colour.
        if(bean.isChecked()){
            itemText.setTextColor(context.getResources().getColor(R.color.color_F03D38));
        }else {
            itemText.setTextColor(context.getResources().getColor(R.color.color_3D3D3D));
        }
    }
}
