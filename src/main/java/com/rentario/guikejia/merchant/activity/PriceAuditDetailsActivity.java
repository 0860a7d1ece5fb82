/*
 * Shows one price-change audit record fetched by its id and lets the merchant approve or reject
 * it. initView reads the "id" extra and calls requestDetail, the reply reaches onComplete, and the
 * parsed PriceAuditDetail is stored and drawn by setUI, which branches on audit status and product
 * type. Approving or rejecting goes through requestProductPriceAudit, and that reply posts an
 * EventBus message and closes the screen. Clicking the date row flips isExpanded and redraws only
 * the date list from the stored detail.
 */
package com.rentario.guikejia.merchant.activity;

import android.annotation.SuppressLint;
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
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.PriceAuditDetail;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.GuiKeJiaDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PriceAuditDetailsActivity extends BaseActivity {

    @BindView(R.id.bar_view)
    View bar_view;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.audit_name_tv)
    TextView audit_name_tv;
    @BindView(R.id.modify_date_tv)
    TextView modify_date_tv;
    @BindView(R.id.audit_status_name_tv)
    TextView audit_status_name_tv;
    @BindView(R.id.audit_remark_tv)
    TextView audit_remark_tv;
    @BindView(R.id.audit_remark_layout)
    LinearLayout audit_remark_layout;
    @BindView(R.id.modify_new_date_tv)
    TextView modify_new_date_tv;
    @BindView(R.id.modify_detail_list_layout)
    LinearLayout modify_detail_list_layout;

    @BindView(R.id.hotel_price_layout)
    LinearLayout hotel_price_layout;

    @BindView(R.id.product_name_tv)
    TextView product_name_tv;
    @BindView(R.id.origin_price_tv)
    TextView origin_price_tv;
    @BindView(R.id.modify_price_tv)
    TextView modify_price_tv;
    @BindView(R.id.common_price_layout)
    LinearLayout common_price_layout;

    @BindView(R.id.audit_info_layout)
    LinearLayout audit_info_layout;

    @BindView(R.id.refuse_btn)
    TextView refuse_btn;
    @BindView(R.id.agree_bt)
    TextView agree_bt;
    @BindView(R.id.btn_layout)
    LinearLayout btn_layout;
    @BindView(R.id.modify_new_content_layout)
    LinearLayout modify_new_content_layout;
    @BindView(R.id.modify_new_image)
    ImageView modify_new_image;
    @BindView(R.id.modify_new_date_layout)
    LinearLayout modify_new_date_layout;

    private PriceAuditDetail priceAuditDetail;
    private String id;
    /**
     * false shows only the first grouped date entry and true shows all of them; it starts
     * collapsed, and setUI never resets it, so a redraw keeps the current state.
     */
    private boolean isExpanded = false;//是否展开

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_audit_details;
    }

    @Override
    protected void initView() {
        // Null if the extra is absent; the same id is sent unchanged with both the detail request
        // and the audit request.
        id = getIntent().getStringExtra("id");
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, bar_view);
        requestDetail();
    }

    /**
     * The result is not returned here; it arrives later in onComplete, which parses it and redraws
     * the screen.
     */
    public void requestDetail() {
        loadingDialog.show();
        new API(this).productPriceAuditDetail(id);
    }

    @Override
    public void onComplete(String data, String msg, int whichAPI) {
        super.onComplete(data, msg, whichAPI);
        // Only these two whichAPI values get handling here; any other gets nothing beyond the
        // base class. 102009 carries the detail JSON and triggers a full redraw.
        if (whichAPI == 102009) {
            priceAuditDetail = JSON.parseObject(data, PriceAuditDetail.class);
            setUI();
        } else if (whichAPI == 102010) {
            // The event is posted before the toast and before finishing, so subscribers are
            // notified even though this screen is closing.
            EventBus.getDefault().post(new EventMessage(9003));
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showToast(msg);
            }
            finishAnim();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setUI() {
        // Guards against a parse that produced no object; the views then keep their layout
        // defaults.
        if (priceAuditDetail == null) return;
        int productType = priceAuditDetail.getProduct_type();
        // Audit status 0 is treated as undecided: the buttons show and the result block hides. Any
        // other value shows auditor, time and status name, with "--" when the auditor name is
        // empty.
        if (priceAuditDetail.getAudit_status() == 0) {
            audit_info_layout.setVisibility(View.GONE);
            btn_layout.setVisibility(View.VISIBLE);
        } else {
            btn_layout.setVisibility(View.GONE);
            audit_info_layout.setVisibility(View.VISIBLE);
            audit_name_tv.setText(TextUtils.isEmpty(priceAuditDetail.getAudit_name()) ? "--" : priceAuditDetail.getAudit_name());
            modify_date_tv.setText(priceAuditDetail.getAudit_time());
            audit_status_name_tv.setText(priceAuditDetail.getAudit_status_name());

            // The remark row appears only when a remark is present, so a decision without a remark
            // leaves no empty row.
            if (TextUtils.isEmpty(priceAuditDetail.audit_remark())) {
                audit_remark_layout.setVisibility(View.GONE);
            } else {
                audit_remark_layout.setVisibility(View.VISIBLE);
                audit_remark_tv.setText(priceAuditDetail.audit_remark());
            }
        }
        List<PriceAuditDetail.ModifyDetail> modifyDetailList = priceAuditDetail.getModify_detail();
        // Product type 0 shows a single original-versus-new price taken from the first modify
        // detail entry only. Any other type uses the hotel block, with the date list and one row
        // per entry.
        if (productType == 0) {
            hotel_price_layout.setVisibility(View.GONE);
            // Null list, empty list and null first element all hide the block instead of failing
            // on get(0).
            if (modifyDetailList != null && !modifyDetailList.isEmpty() && modifyDetailList.get(0) != null) {
                common_price_layout.setVisibility(View.VISIBLE);
                PriceAuditDetail.ModifyDetail modifyDetail = modifyDetailList.get(0);
                product_name_tv.setText(modifyDetail.getProduct_name());
                // The yuan sign is prepended to the price labels exactly as the server supplies
                // them.
                origin_price_tv.setText("￥" + modifyDetail.getOrigin_price_label());
                modify_price_tv.setText("￥" + modifyDetail.getModify_price_label());
            } else {
                common_price_layout.setVisibility(View.GONE);
            }
        } else {
            common_price_layout.setVisibility(View.GONE);
            hotel_price_layout.setVisibility(View.VISIBLE);
            setModifyNewDateUI(priceAuditDetail.getModify_date());
            setModifyDetailListData(modifyDetailList);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setModifyNewDateUI(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] strArr = date.split(",");
            if (strArr != null && strArr.length > 2) {
                modify_new_date_layout.setVisibility(View.VISIBLE);
                modify_new_date_tv.setVisibility(View.GONE);

                // The arrow reflects the current state: the up icon while collapsed, the down icon
                // while expanded.
                if (!isExpanded) {
                    modify_new_image.setBackgroundResource(R.drawable.picture_icon_orange_arrow_up);
                } else {
                    modify_new_image.setBackgroundResource(R.drawable.picture_icon_orange_arrow_down);
                }
                // Parts are joined in pairs. For example "a,b,c,d,e" gives "a, b", "c, d" and "e",
                // and an odd trailing part stands alone.
                List<String> resultList = new ArrayList<>();
                for (int i = 0; i < strArr.length; i += 2) {
                    if (i + 1 < strArr.length) {
                        String strStr = strArr[i] + ", " + strArr[i + 1];
                        resultList.add(strStr);
                    } else {
                        resultList.add(strArr[i]);
                    }
                }
                // Clearing first keeps repeated toggles from stacking duplicate rows.
                modify_new_content_layout.removeAllViews();
                for (int i = 0; i < resultList.size(); i++) {
                    String newDate = resultList.get(i);
                    View view = LayoutInflater.from(this).inflate(R.layout.item_modify_new_date, null, false);
                    TextView tv = view.findViewById(R.id.modify_new_date_tv);

                    tv.setText(newDate);
                    modify_new_content_layout.addView(view);
                    // When collapsed, the loop stops after the first row, so the example above
                    // shows only "a, b".
                    if (!isExpanded) {
                        break;
                    }
                }
            } else {
                modify_new_date_layout.setVisibility(View.GONE);
                modify_new_date_tv.setVisibility(View.VISIBLE);
                // Reads the stored detail's date, which is the same value passed as date at both
                // call sites.
                modify_new_date_tv.setText(priceAuditDetail.getModify_date());
            }
        } else {
            modify_new_date_layout.setVisibility(View.GONE);
            modify_new_date_tv.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setModifyDetailListData(List<PriceAuditDetail.ModifyDetail> dataList) {
        // Old rows are removed first. Null entries are skipped, so the row count can be smaller
        // than the list size.
        modify_detail_list_layout.removeAllViews();
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                PriceAuditDetail.ModifyDetail item = dataList.get(i);
                if (item != null) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_price_audit_details, null, false);
                    // These locals shadow the fields of the same name; each lookup searches the
                    // inflated row, not the activity layout.
                    TextView product_name_tv = view.findViewById(R.id.product_name_tv);
                    TextView modify_price_tv = view.findViewById(R.id.modify_price_tv);
                    TextView modify_inventory_tv = view.findViewById(R.id.modify_inventory_tv);
                    TextView book_status_name_tv = view.findViewById(R.id.book_status_name_tv);

                    product_name_tv.setText(item.getProduct_name());
                    modify_price_tv.setText("￥" + item.getModify_price_label());
                    // The inventory number is shown with a unit character appended.
                    modify_inventory_tv.setText(item.getModify_inventory() + "间");
                    book_status_name_tv.setText(item.getBook_status_name());

                    // The row was inflated with a null parent, so its XML layout_ attributes are
                    // not applied; explicit params make it full width and wrap its height.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    modify_detail_list_layout.addView(view, layoutParams);
                }
            }
        }
    }

    /**
     * Approval sends 1 with an empty remark, and the rejection dialog sends 0 with the typed
     * remark. The reply is handled by the 102010 branch of onComplete.
     */
    private void requestProductPriceAudit(int auditStatus, String auditRemark) {
        loadingDialog.show();
        new API(this).productPriceAudit(id, auditStatus, auditRemark);
    }


    private void refuseAudit() {
        // The confirm handler refuses an empty reason with a toast and otherwise sends the
        // rejection. The cancel handler has an empty body.
        final GuiKeJiaDialog guiKeJiaDialog = new GuiKeJiaDialog(PriceAuditDetailsActivity.this, R.style.ActionSheetDialogStyle);
        guiKeJiaDialog.setData(true, "请输入驳回原因",
                "", "确认驳回", "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String auditRemark = guiKeJiaDialog.getInputValue();
                        if (TextUtils.isEmpty(auditRemark)) {
                            ToastUtil.showToast("请输入拒绝原因");
                            return;
                        }
                        requestProductPriceAudit(0, auditRemark);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        guiKeJiaDialog.show();
    }

    /**
     * One handler serves all four bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.modify_new_date_layout, R.id.iv_left, R.id.refuse_btn, R.id.agree_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.refuse_btn:
                refuseAudit();
                break;
            case R.id.agree_bt:
                requestProductPriceAudit(1, "");
                break;
            case R.id.modify_new_date_layout:
                // The detail may not have arrived yet, so the handler shows a toast and returns
                // instead of toggling.
                if (priceAuditDetail == null) {
                    ToastUtil.showToast("暂无数据");
                    return;
                }
                // Flipping the flag and redrawing only the date section leaves the rest of the
                // screen untouched.
                isExpanded = !isExpanded;
                setModifyNewDateUI(priceAuditDetail.getModify_date());
                break;
        }
    }
}
