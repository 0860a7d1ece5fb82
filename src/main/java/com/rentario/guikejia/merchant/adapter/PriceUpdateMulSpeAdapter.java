/*
 * Shows products for a batch price change with editable inventory and price and a booking switch,
 * writing every edit back into the bound ProductList bean so edits are kept when rows are
 * recycled. On each bind, the switch listener is set before its checked state, all text listeners
 * on both EditTexts are cleared, the bean's watchers (or new ones) are added, and only then are
 * the saved texts written into the fields.
 */
package com.rentario.guikejia.merchant.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;
import com.rentario.guikejia.merchant.view.Seniorswitch;

import java.lang.reflect.Field;

/**
 * 批量修改价格-指定时间变价
 */
public class PriceUpdateMulSpeAdapter extends BaseQuickAdapter<ProductPriceListModel.ProductList, BaseViewHolder> {

    public PriceUpdateMulSpeAdapter() {
        super(R.layout.item_price_batch_unified_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ProductPriceListModel.ProductList listBean) {
        helper.setText(R.id.product_name_tv, listBean.getProduct_name());
        helper.setText(R.id.product_id_tv, listBean.getProduct_id());
        helper.setText(R.id.status_tv, listBean.getStatus() == 1 ? "上架" : "下架");//状态:1.上架
        helper.setText(R.id.inventory_tv, listBean.getInventory() + "间");
        helper.setText(R.id.amount_label_tv, "¥" + listBean.getAmount_label());
        helper.setText(R.id.suit_shop_name_tv, "适用门店：" + listBean.getSuit_shop_name());
        final EditText edit_inventory_et = helper.getView(R.id.edit_inventory_et);
        final EditText edit_price_et = helper.getView(R.id.edit_price_et);
        final Seniorswitch switchView = helper.getView(R.id.book_status_switch);
        // The listener is replaced before setChecked, so the restore below writes the same value
        // to this bean instead of reaching a listener of an earlier item.
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listBean.setBook_status(isChecked ? 1 : 0);
            }
        });
        switchView.setChecked(listBean.getBook_status() == 1);

        // Clearing first stops a recycled EditText from keeping an earlier bean's watcher, which
        // would write this row's text into that bean.
        removeAllTextChangedListener(edit_inventory_et);
        removeAllTextChangedListener(edit_price_et);

        // A watcher stored on the bean is reused; when the bean holds none, a new one is made for
        // this bind.
        TextWatcher textWatcherEditInventory = listBean.getTextWatcherEditInventory();
        if (textWatcherEditInventory == null) {
            textWatcherEditInventory = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change stores the field's whole current text on the bean.
                    listBean.setEdit_inventory(edit_inventory_et.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

            };
        }
        edit_inventory_et.addTextChangedListener(textWatcherEditInventory);

        TextWatcher textWatcherEditPrice = listBean.getTextWatcherEditPrice();
        if (textWatcherEditPrice == null) {
            textWatcherEditPrice = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    listBean.setEdit_price(edit_price_et.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }
        edit_price_et.addTextChangedListener(textWatcherEditPrice);
        // The texts are set after the watchers are attached, so setText also writes them back to
        // the bean, which already holds the same values.
        edit_inventory_et.setText(listBean.getEdit_inventory());
        edit_price_et.setText(listBean.getEdit_price());
    }

    /**
     * Sets TextView's private mListeners field to null by reflection, dropping every TextWatcher
     * on the field, including ones attached elsewhere. A missing class or field or denied access
     * is only printed, leaving listeners in place; a null EditText does nothing.
     */
    public static void removeAllTextChangedListener(EditText editText) {
        if (editText != null) {
            try {
                Class<?> forName = Class.forName("android.widget.TextView");
                Field field = forName.getDeclaredField("mListeners");
                field.setAccessible(true);
                field.set(editText, null);
            } catch (NoSuchFieldException nsf) {
                nsf.printStackTrace();
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            } catch (ClassNotFoundException cl) {
                cl.printStackTrace();
            }
        }
    }

}
