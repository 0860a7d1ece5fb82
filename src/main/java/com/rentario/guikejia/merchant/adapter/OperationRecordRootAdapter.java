/*
 * Shows operation records grouped by operate time: each outer row sets its time and hosts a nested
 * RecyclerView whose OperationRecordSubAdapter lists that group's operations in the layout chosen
 * by type. The item-click listener given at construction is passed to every nested adapter, so
 * clicks on inner rows reach it.
 */
package com.rentario.guikejia.merchant.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ProductPriceRecordModel;
import com.rentario.guikejia.merchant.view.FullyLinearLayoutManager;

public class OperationRecordRootAdapter extends BaseQuickAdapter<ProductPriceRecordModel, BaseViewHolder> {
    private OnItemClickListener onItemClickListener;
    private int type;

    public OperationRecordRootAdapter(OnItemClickListener onItemClickListener, int type) {
        super(R.layout.item_operation_record_root_layout);
        this.onItemClickListener = onItemClickListener;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductPriceRecordModel item) {
        helper.setText(R.id.operate_time_tv, item.getOperate_time());
        RecyclerView subRecyclerView = helper.getView(R.id.operation_sub_recycler);
        // With nested scrolling off, the inner list does not scroll on its own and scrolling is
        // left to the outer list.
        subRecyclerView.setNestedScrollingEnabled(false);
        subRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        // A fresh inner adapter is created on every bind, so a recycled row cannot show the
        // previous group's list.
        OperationRecordSubAdapter adapter = new OperationRecordSubAdapter(type);
        subRecyclerView.setAdapter(adapter);
        adapter.setList(item.getOperate_list());
        adapter.setOnItemClickListener(onItemClickListener);
    }
}
