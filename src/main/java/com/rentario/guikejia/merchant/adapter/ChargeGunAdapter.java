/*
 * Binds each connector to a list row: its name, a readable state with its own text colour, and
 * optional lines for charge level, expected wait and maximum power. convert maps the raw state
 * code through statusName and statusColor. It hides each optional line whose value is null or
 * empty.
 */
package com.rentario.guikejia.merchant.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.ChargeConnectorListModel;

/**
 * Connector (charging gun) rows: name, state, and while in use the charge level and the wait.
 */
public class ChargeGunAdapter extends BaseQuickAdapter<ChargeConnectorListModel.ChargeConnector, BaseViewHolder> {

    public ChargeGunAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChargeConnectorListModel.ChargeConnector item) {
        holder.setText(R.id.name_tv, item.getName());
        String status = item.getStatus();
        holder.setText(R.id.status_tv, statusName(status));
        holder.setTextColor(R.id.status_tv, statusColor(status));

        // %% prints a literal percent sign, so a charge_soc of "80" reads 已充 80%. The text is set
        // even when the value is empty, because the next line hides it in that case.
        holder.setText(R.id.charge_soc_tv, String.format("已充 %s%%", item.getCharge_soc()));
        holder.setGone(R.id.charge_soc_tv, TextUtils.isEmpty(item.getCharge_soc()));
        holder.setText(R.id.wait_time_tv, String.format("预计等待 %s分钟", item.getWait_time()));
        holder.setGone(R.id.wait_time_tv, TextUtils.isEmpty(item.getWait_time()));
        holder.setText(R.id.max_kw_tv, String.format("最大功率 %skW", item.getMax_kw()));
        holder.setGone(R.id.max_kw_tv, TextUtils.isEmpty(item.getMax_kw()));
    }

    /**
     * Connector state codes of the charging-interconnection standard; any other value is shown
     * as sent.
     */
    private static String statusName(String status) {
        // A missing state shows as blank text; a switch on a null String would throw.
        if (status == null) {
            return "";
        }
        switch (status) {
            case "0":
                return "离网";
            case "1":
                return "空闲";
            case "2":
                return "占用(未充电)";
            case "3":
                return "充电中";
            case "4":
                return "预约锁定";
            case "255":
                return "故障";
            default:
                return status;
        }
    }

    /**
     * Only idle "1" and charging "3" get their own colours. Every other code, null included, falls
     * back to one shared colour.
     */
    private static int statusColor(String status) {
        if ("1".equals(status)) {
            return 0xFF1CBC84;
        }
        if ("3".equals(status)) {
            return 0xFFF03D38;
        }
        return 0xFF999999;
    }
}
