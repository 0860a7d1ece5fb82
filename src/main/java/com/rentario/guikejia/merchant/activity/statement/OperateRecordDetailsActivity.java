/*
 * Shows the details of one price and inventory change record. initView reads the OperateList extra
 * "operateList" and requests the detail by its batch number. onComplete, for code 102004, parses
 * PriceRecordDetailModel into a field and calls setUI. setUI fills the audit name, status, remark
 * and date, then setModifyDetailListData inflates one row per change entry.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.PriceRecordDetailModel;
import com.rentario.guikejia.merchant.model.ProductPriceRecordModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;

import java.util.List;

/**
 * 操作记录
 */
public class OperateRecordDetailsActivity extends BaseActivity {
    @BindView(R.id.bar_view)
    View bar_view;
    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.audit_name_tv)
    TextView audit_name_tv;
    @BindView(R.id.audit_status_name_tv)
    TextView audit_status_name_tv;

    @BindView(R.id.audit_remark_tv)
    TextView audit_remark_tv;

    @BindView(R.id.modify_date_tv)
    TextView modify_date_tv;

    @BindView(R.id.modify_detail_list_layout)
    LinearLayout modify_detail_list_layout;

    @BindView(R.id.audit_remark_layout)
    View audit_remark_layout;


    @BindView(R.id.audit_name_layout)
    LinearLayout audit_name_layout;

    /**
     * Must arrive as the "operateList" extra; requestProductPriceRecordDetail reads its batch
     * number, so a missing extra throws there.
     */
    private ProductPriceRecordModel.OperateList operateList;

    private PriceRecordDetailModel priceRecordDetailModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operate_details;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, bar_view);
        this.operateList = (ProductPriceRecordModel.OperateList) getIntent().getSerializableExtra("operateList");
        requestProductPriceRecordDetail();
    }

    public void requestProductPriceRecordDetail() {
        loadingDialog.show();
        new API(this).productPriceRecordDetail(operateList.getBatch_no());
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
        }
    }

    @Override
    public void onComplete(String responseText, String msg, int what) {
        super.onComplete(responseText, msg, what);
        // Replies under any other code are ignored and leave the screen unfilled.
        if (what == 102004) {
            priceRecordDetailModel = JSON.parseObject(responseText, PriceRecordDetailModel.class);
            setUI();
        }

    }

    private void setUI() {
        if (priceRecordDetailModel == null) return;
        // The name row stays visible either way; an empty or null name is shown as "--".
        if (TextUtils.isEmpty(priceRecordDetailModel.getAudit_name())) {
            audit_name_layout.setVisibility(View.VISIBLE);
            audit_name_tv.setText("--");
        } else {
            audit_name_layout.setVisibility(View.VISIBLE);
            audit_name_tv.setText(priceRecordDetailModel.getAudit_name());
        }

        audit_status_name_tv.setText(priceRecordDetailModel.getAudit_status_name());
        // The remark row is hidden when the remark is null or empty.
        if (!TextUtils.isEmpty(priceRecordDetailModel.getAudit_remark())) {
            audit_remark_layout.setVisibility(View.VISIBLE);
            audit_remark_tv.setText(priceRecordDetailModel.getAudit_remark());
        } else {
            audit_remark_layout.setVisibility(View.GONE);
        }

        modify_date_tv.setText(priceRecordDetailModel.getModify_date());

        setModifyDetailListData(priceRecordDetailModel.getModify_detail());
    }

    private void setModifyDetailListData(List<PriceRecordDetailModel.ModifyDetail> modifyDetailList) {
        // Old rows are removed first so a repeated reply does not duplicate them. A null or empty
        // list leaves the container empty, and null entries are skipped.
        modify_detail_list_layout.removeAllViews();
        if (modifyDetailList == null || modifyDetailList.isEmpty()) return;
        for (int i = 0; i < modifyDetailList.size(); i++) {
            PriceRecordDetailModel.ModifyDetail modifyDetail = modifyDetailList.get(i);
            if (modifyDetail == null) {
                continue;
            }
            // Inflating with a null parent drops the root layout params from the XML, so addView
            // below supplies full-width, wrap-height params.
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_operate_details, null, false);
            TextView product_name_tv = itemView.findViewById(R.id.product_name_tv);
            product_name_tv.setText(modifyDetail.getProduct_name());

            TextView modify_price_tv =  itemView.findViewById(R.id.modify_price_tv);
            modify_price_tv.setText("\uffe5" + modifyDetail.getModify_price());

            TextView modify_inventory_tv = itemView.findViewById(R.id.modify_inventory_tv);
            modify_inventory_tv.setText(modifyDetail.getModify_inventory() + "间");

            TextView book_status_name_tv = itemView.findViewById(R.id.book_status_name_tv);
            book_status_name_tv.setText(modifyDetail.getBook_status_name());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            modify_detail_list_layout.addView(itemView, params);
        }
    }

}
