/*
 * Shows one merchant stored-value record. initView sets the title, reads the "id" intent extra and
 * calls getNet, which asks API.getAmountDetail for that record. onComplete then dismisses the
 * loading dialog and fills the ID, amount and time views from the parsed StoreValueModel. The id
 * must be read before getNet, because getNet sends the field's current value.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.StoreValueModel;
import com.rentario.guikejia.merchant.net.API;

public class StoredValueActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_recharge_id)
    TextView tv_recharge_id;
    @BindView(R.id.tv_recharge_moneoy)
    TextView tv_recharge_moneoy;
    @BindView(R.id.tv_recharge_time)
    TextView tv_recharge_time;

    private String id;
    private StoreValueModel bean;

    @Override
    protected void initView() {
        tvTitle.setText("商家储值");
        // Null if the starting intent has no "id" extra. getNet still sends it as is.
        id = getIntent().getStringExtra("id");
        getNet();
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    private void getNet() {
        API api = new API(this);
        api.getAmountDetail(id);
    }

    @Override
    public void onComplete(String res, String resultInfo, int reqID) {
        super.onComplete(res, resultInfo, reqID);
        loadingDialog.dismiss();
        // Parses the whole response without checking reqID, so any request completing on this
        // screen is treated as the amount detail. A null parse result leaves the three views
        // unchanged.
        bean = JSON.parseObject(res, StoreValueModel.class);
        if (bean != null) {
            tv_recharge_id.setText(bean.getId());
            tv_recharge_moneoy.setText(bean.getAmount_label());
            tv_recharge_time.setText(bean.getCreated_at());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stored_value;
    }
}
