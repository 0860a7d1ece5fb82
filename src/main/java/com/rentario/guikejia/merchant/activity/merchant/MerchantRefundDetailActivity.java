/*
 * Shows a merchant refund detail layout with a bottom popup that opens from the cancel button. In
 * the popup, the other_tv entry closes the popup and opens a centred dialog holding a free-text
 * field and a confirm button. The confirm button shows a toast while the field is empty and closes
 * the dialog once it has text. cancelPop is the shared helper that closes the popup. Every tap on
 * cancel_bt inflates and builds a fresh popup, so no popup state is kept between taps.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.PopupUtils;

public class MerchantRefundDetailActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.order_status_icon)
    ImageView orderStatusIcon;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;
    @BindView(R.id.buy_time_tv)
    TextView buyTimeTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.refund_jiadou_tv)
    TextView refundJiadouTv;
    @BindView(R.id.refund_jiadou_flag)
    TextView refundJiadouFlag;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.refund_price_tv)
    TextView refundPriceTv;
    @BindView(R.id.refund_type_tv)
    TextView refundTypeTv;
    @BindView(R.id.refund_num_tv)
    TextView refundNumTv;
    @BindView(R.id.refund_reason_tv)
    TextView refundReasonTv;
    @BindView(R.id.refund_images_ll)
    LinearLayout refundImagesLl;
    @BindView(R.id.refund_apply_time_tv)
    TextView refundApplyTimeTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.agree_bt)
    TextView agreeBt;
    @BindView(R.id.gv_home)
    GridView gvHome;

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_refund_detial;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.cancel_bt, R.id.agree_bt})
    public void onClickedView(View view) {

        switch (view.getId()) {

            case R.id.cancel_bt:
                // The view is inflated with a null parent, so the layout_ attributes on the XML
                // root are not applied.
                View contentView = LayoutInflater.from(App.getInstance()).inflate(R.layout.merchant_refund_pop_layout, null);
                // The popup is declared final so that the other_tv listener below can close this
                // same popup instance.
                final PopupWindow refundPopwindow = PopupUtils.createPopup2(contentView, getWindow().getDecorView(),
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
                // In this popup layout, only other_tv is given a listener here.
                TextView otherTv = contentView.findViewById(R.id.other_tv);
                otherTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup is closed before the dialog is built, so the two are never
                        // shown together.
                        cancelPop(refundPopwindow);
                        View view1 = LayoutInflater.from(App.getInstance()).inflate(R.layout.other_layout, null);
                        // The field is final because the nested click listener reads it after
                        // onClick has returned.
                        final EditText otherReese = view1.findViewById(R.id.other_reson);
                        TextView otherBt = view1.findViewById(R.id.other_bt);
                        // view1 becomes the dialog's content, so otherBt and otherReese are shown
                        // inside the dialog.
                        final Dialog dialog = DialogUtil.showDialogCenter(MerchantRefundDetailActivity.this, view1, 0);
                        dialog.show();
                        otherBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // TextUtils.isEmpty is true only for null or zero-length text. An
                                // empty field keeps the dialog open with a toast, while any text,
                                // even spaces, closes it.
                                if (TextUtils.isEmpty(otherReese.getText().toString())) {
                                    showToast("请您填写原因");
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.agree_bt:
                break;
        }
    }

    //取消pop弹出窗口
    public void cancelPop(PopupWindow pop) {
        // The null check lets callers pass a popup that was never created. Dismissing a
        // PopupWindow that is not showing has no further effect.
        if (pop != null) {
            pop.dismiss();
        }

    }
}
