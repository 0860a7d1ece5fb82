/*
 * Binds one card per product in a price-update list: name, id, listing status, room count, price
 * and the stores it applies to. Each row's index in the data list picks its divider and
 * rounded-corner background, so consecutive rows form one continuous card. Only the last row can
 * show a footer with the total room-type count. setShowMore and setExpand store the footer flags
 * and then redraw every row, because which row carries the footer depends on the whole list. A tap
 * on the footer reaches the host through the adapter's child-click listener.
 */
package com.rentario.guikejia.merchant.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;

import java.lang.reflect.Field;

public class PriceUpdateUnitAdapter extends BaseQuickAdapter<ProductPriceListModel.ProductList, BaseViewHolder> {
    /**
     * When false, the footer stays hidden on every row whatever isExpand holds.
     */
    private boolean isShowMore;
    /**
     * The total shown in the footer text comes from the caller and need not match the number of
     * rows bound.
     */
    private int countAll;
    private boolean isExpand;

    public PriceUpdateUnitAdapter() {
        super(R.layout.item_price_batch_unit_list);
        // Registers the footer view so its taps are delivered to the child-click listener.
        addChildClickViewIds(R.id.more_tv);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductPriceListModel.ProductList unitModel) {

        holder.setText(R.id.product_name_tv, unitModel.getProduct_name());
        holder.setText(R.id.product_id_tv, unitModel.getProduct_id());
        // A status of 1 shows as listed (上架); every other value shows as delisted.
        holder.setText(R.id.status_tv, unitModel.getStatus() == 1 ? "上架" : "下架");
        holder.setText(R.id.inventory_tv, unitModel.getInventory() + "间");
        holder.setText(R.id.amount_label_tv, "¥" + unitModel.getAmount_label());
        holder.setText(R.id.suit_shop_name_tv, "适用门店：" + unitModel.getSuit_shop_name());
        View itemLayout = holder.getView(R.id.item_layout);
        View splineView = holder.getView(R.id.spline_view);
        // The index is looked up from the item within the data list, and it drives both the
        // divider and the background choice below.
        int position = getItemPosition(unitModel);
        if (position == 0) {
            // INVISIBLE hides the divider on the first row but keeps the space it takes up.
            splineView.setVisibility(View.INVISIBLE);
        } else {
            splineView.setVisibility(View.VISIBLE);
        }
        int size = getData().size();
        // With 3 rows, row 0 gets top-rounded corners, row 1 square corners and row 2
        // bottom-rounded corners. A single row gets all four corners rounded.
        if (size == 1) {
            itemLayout.setBackgroundResource(R.drawable.round_white_12_shape);
        } else {
            if (position == 0) {
                itemLayout.setBackgroundResource(R.drawable.round_white_12_top_shape);
            } else if (position == getData().size() - 1) {
                itemLayout.setBackgroundResource(R.drawable.round_white_12_bottom_shape);
            } else {
                itemLayout.setBackgroundResource(R.drawable.round_white_shape);
            }
        }
        View view = holder.getView(R.id.more_tv);
        TextView moreTipTv = holder.getView(R.id.more_tip_tv);
        ImageView imageView = holder.getView(R.id.more_flag);
        if (isShowMore) {
            //显示展开全部
            if (position == size - 1) {
                view.setVisibility(View.VISIBLE);
                // When isExpand is true, the 查看全部 text and the down icon are shown; when false,
                // the 收起全部 text and the up icon. countAll fills the %s in either text.
                if (isExpand) {
                    moreTipTv.setText(String.format("查看全部%s个房型", countAll));
                    imageView.setBackgroundResource(R.mipmap.icon_shop_store_down);
                } else {
                    moreTipTv.setText(String.format("收起全部%s个房型", countAll));
                    imageView.setBackgroundResource(R.mipmap.icon_shop_store_up);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Clears TextView's private listener list through reflection, so every TextWatcher added to
     * this EditText stops firing. A null argument does nothing. If the class or field cannot be
     * reached, the exception is printed and the listeners stay.
     */
    public static void removeAllTextChangedListener(EditText editText) {
        if (null != editText) {
            Field mField = null;
            try {
                mField = Class.forName("android.widget.TextView").getDeclaredField("mListeners");
                mField.setAccessible(true);
                mField.set(editText, null);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public void setShowMore(boolean showMore, int count, boolean isExpand) {
        this.countAll = count;
        this.isShowMore = showMore;
        this.isExpand = isExpand;
        // Every row is redrawn because the footer sits on the last row and its text depends on all
        // three values.
        notifyDataSetChanged();
    }


    public void setExpand(boolean expand) {
        isExpand = expand;
        notifyDataSetChanged();
    }

    public boolean isExpand() {
        return isExpand;
    }
}
