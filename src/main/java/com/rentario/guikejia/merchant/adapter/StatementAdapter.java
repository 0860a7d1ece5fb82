/*
 * Shows one statement row per accounting date, with its confirmation state and two labelled
 * amounts. setCoType chooses which pair of amounts every row shows and then redraws all rows.
 * Until setCoType is called, coType is 0 and the balance pair is used. Taps on the send-email and
 * check buttons are reported through the adapter's child-click listener.
 */
package com.rentario.guikejia.merchant.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.FinanceOrderListNewModel;

/**
 * 对账单adapter
 */
public class StatementAdapter extends BaseQuickAdapter<FinanceOrderListNewModel.FinanceOrder, BaseViewHolder> {

    /**
     * A value of 1 selects the settlement and trade amounts; any other value selects the last and
     * current balances.
     */
    private int coType;

    public StatementAdapter() {
        super(R.layout.item_statement_layout);
        addChildClickViewIds(R.id.send_email_btn, R.id.check_btn);//发送邮箱、核对
    }

    @Override
    protected void convert(BaseViewHolder holder, FinanceOrderListNewModel.FinanceOrder newOrder) {
        holder.setText(R.id.account_date_tv, newOrder.getAccount_date() + "对账");
        View check_btn = holder.getView(R.id.check_btn);

        // Putting the constant first means a null status falls through to the pending branch
        // instead of throwing. Only pending rows keep the check button visible.
        if ("1".equals(newOrder.getConfirm_status())) {
            holder.setText(R.id.confirm_status_tv, "已核对");
            check_btn.setVisibility(View.GONE);
        } else if ("2".equals(newOrder.getConfirm_status())) {
            holder.setText(R.id.confirm_status_tv, "已打回");
            check_btn.setVisibility(View.GONE);
        } else {
            holder.setText(R.id.confirm_status_tv, "待核对");
            check_btn.setVisibility(View.VISIBLE);
        }
        if (1 == coType) {
            //本期结算金额  本期交易金额
            setAmountUI(holder, "本期结算金额：", String.format("￥%s", newOrder.getCurrent_settle_amount_label()), "本期交易金额：", String.format("￥%s", newOrder.getCurrent_trade_amount_label()));
        } else {
            setAmountUI(holder, "上次结转余额：", String.format("￥%s", newOrder.getLast_balance_label()), "本期余额：", String.format("￥%s", newOrder.getCurrent_balance_label()));
        }
    }

    public void setCoType(int coType) {
        this.coType = coType;
        notifyDataSetChanged();
    }

    /**
     * Writes two label/value pairs into fixed views; the second value goes to the view with id
     * amount_one_two_tv.
     */
    private void setAmountUI(BaseViewHolder holder, String labelOne, String valueOne, String labelTwo, String valueTwo) {
        holder.setText(R.id.amount_one_label_tv, labelOne);
        holder.setText(R.id.amount_one_value_tv, valueOne);

        holder.setText(R.id.amount_two_label_tv, labelTwo);
        holder.setText(R.id.amount_one_two_tv, valueTwo);
    }
}
