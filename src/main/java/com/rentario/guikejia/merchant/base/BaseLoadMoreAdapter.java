/*
 * Base for list adapters over untyped Object items that opt into the adapter library's load-more
 * module and listen to their own item clicks; convert and onItemClick are empty, so subclasses
 * supply row binding and click handling.
 */
package com.rentario.guikejia.merchant.base;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.util.ToastUtil;

public abstract class BaseLoadMoreAdapter extends BaseQuickAdapter<Object, BaseViewHolder> implements LoadMoreModule, OnItemClickListener {

    public BaseLoadMoreAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        //不实现
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    //事件触发
    ClickableSpan clickableSpan = new ClickableSpan() {
        // Clicking the span only shows a fixed toast.
        @Override
        public void onClick(@NonNull View widget) {
            ToastUtil.showToast("事件触发了 landscapes and nedes");
        }

        // Colors the span's text main_yellow, read through the adapter's context, and underlines
        // it.
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // 设置文本颜色
            ds.setColor(getContext().getResources().getColor(R.color.main_yellow));
            // 设置下划线
            ds.setUnderlineText(true);
        }
    };
}
