/*
 * Shows the details of one merchant refund. initView reads the refund number from the launching
 * Intent and asks API for the detail. When onComplete receives code 101002, it parses the JSON
 * into ShopRefundDetail, stores it in bean, and shows, hides and fills each row from the record's
 * is_* flags and labels. Voucher images appear in a grid. Tapping a cell opens a full-screen
 * browser that loads through the nested Glide-backed engine. The bean stored here is what the
 * refund-rule link on h5_tv reads later.
 */
package com.rentario.guikejia.merchant.activity.merrefund;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.WebActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.ShopBannerBean;
import com.rentario.guikejia.merchant.model.ShopRefundDetail;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MerRefundDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.show_ll)
    LinearLayout showLl;
    @BindView(R.id.refund_num_tv)
    TextView refundNumTv;
    @BindView(R.id.refund_apply_time_tv)
    TextView refundApplyTimeTv;
    @BindView(R.id.refund_type_tv)
    TextView refundTypeTv;
    @BindView(R.id.refund_count_flag_tv)
    TextView refundCountFlagTv;
    @BindView(R.id.refund_count_tv)
    TextView refundCountTv;
    @BindView(R.id.refund_count_rl)
    RelativeLayout refundCountRl;
    @BindView(R.id.apply_price_tv)
    TextView applyPriceTv;
    @BindView(R.id.apply_price_rl)
    RelativeLayout applyPriceRl;
    @BindView(R.id.refund_enjoy_tv)
    TextView refundEnjoyTv;
    @BindView(R.id.refund_enjoy_rl)
    RelativeLayout refundEnjoyRl;
    @BindView(R.id.refund_not_enjoy_tv)
    TextView refundNotEnjoyTv;
    @BindView(R.id.refund_not_enjoy_rl)
    RelativeLayout refundNotEnjoyRl;
    @BindView(R.id.handling_tv)
    TextView handlingTv;
    @BindView(R.id.handling_beans_rl)
    RelativeLayout handlingBeansRl;
    @BindView(R.id.freight_tv)
    TextView freightTv;
    @BindView(R.id.freight_rl)
    RelativeLayout freightRl;
    @BindView(R.id.true_beans_tv)
    TextView trueBeansTv;
    @BindView(R.id.true_beans_rl)
    RelativeLayout trueBeansRl;
    @BindView(R.id.get_price_tv)
    TextView getPriceTv;
    @BindView(R.id.get_price_rl)
    RelativeLayout getPriceRl;
    @BindView(R.id.refund_reason_flag_tv)
    TextView refundReasonFlagTv;
    @BindView(R.id.refund_price_tv)
    TextView refundPriceTv;
    @BindView(R.id.refund_jiadou_flag)
    TextView refundJiadouFlag;
    @BindView(R.id.refund_jiadou_tv)
    TextView refundJiadouTv;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.refund_to_type_tv)
    TextView refundToTypeTv;
    @BindView(R.id.refund_to_where_tv)
    TextView refundToWhereTv;
    @BindView(R.id.refund_reason_tv)
    TextView refundReasonTv;
    @BindView(R.id.gv_home)
    GridView gvHome;
    @BindView(R.id.refund_images_ll)
    LinearLayout refundImagesLl;
    @BindView(R.id.refund_price_rl)
    RelativeLayout refundPriceRl;
    @BindView(R.id.refund_to_type_rl)
    RelativeLayout refundToTypeRl;
    @BindView(R.id.refund_to_where_rl)
    RelativeLayout refundToWhereRl;

    /**
     * Refund number taken from the Constant.ORDER_SN extra and sent with the detail request. The
     * "" default is overwritten in initView, and getStringExtra yields null when the extra is
     * absent.
     */
    String out_refund_no = "";
    /**
     * Last parsed refund detail. It stays null until a successful response arrives, so the h5_tv
     * click checks it before use.
     */
    ShopRefundDetail bean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_refund_detail;
    }

    @Override
    protected void initView() {
        // The extra must be read before initData, because the request sends out_refund_no.
        tvTitle.setText("退款详情");
        out_refund_no = getIntent().getStringExtra(Constant.ORDER_SN);
        initData();
    }

    public void initData() {
        // Passes this activity to API. Every outcome handled below (onComplete, onhttpFailed,
        // onError) dismisses loadingDialog.
        new API(this).shopRefundDetail(out_refund_no);
    }

    /**
     * One handler serves both bound clicks and tells them apart by view id.
     */
    @OnClick({R.id.h5_tv, R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.h5_tv:
                // A tap before the response arrives, or with an empty rule URL, does nothing
                // instead of opening an empty WebActivity.
                if (null != bean && !TextUtils.isEmpty(bean.getRefund_rule_h5())) {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("url", bean.getRefund_rule_h5());
                    intent.putExtra("tag", "");
                    intent.putExtra("title", "退款规则");
                    goActivity(intent);
                }
                break;
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    /**
     * Gets one ShopBannerBean per voucher URL in onComplete. Entries are appended, so each
     * successful response adds to what earlier ones added.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();

    @Override
    public void onComplete(String result, String msg, int code) {
        // Any response closes the loading dialog, but only code 101002 changes the screen; other
        // codes leave the layout as it is.
        super.onComplete(result, msg, code);
        loadingDialog.dismiss();
        switch (code) {
            case 101002: {
                // If parsing yields null, the whole block is skipped and every row keeps its
                // layout default.
                bean = JSON.parseObject(result, ShopRefundDetail.class);
                if (null != bean) {
                    if (TextUtils.isEmpty(bean.getRefund_status_label())) {
                        orderStatusTv.setVisibility(View.GONE);
                    } else {
                        orderStatusTv.setVisibility(View.VISIBLE);
                        orderStatusTv.setText(bean.getRefund_status_label());
                    }
                    // showLl is made visible only when tips exist. With empty tips, only tipsTv is
                    // hidden and showLl keeps its current visibility.
                    if (TextUtils.isEmpty(bean.getRefund_tips())) {
                        tipsTv.setVisibility(View.GONE);
                    } else {
                        showLl.setVisibility(View.VISIBLE);
                        tipsTv.setVisibility(View.VISIBLE);
                        tipsTv.setText(bean.getRefund_tips());
                    }
                    refundNumTv.setText(bean.getOut_refund_no());
                    refundApplyTimeTv.setText(bean.getRefund_apply_time());
                    refundTypeTv.setText(bean.getRefund_type_label());
                    // Flag 1 shows a quantity row, for example a project_num of 3 becomes "X3",
                    // and hides the two enjoy rows and the apply-price row. Any other value shows
                    // the original amount with a ￥ prefix. The enjoy rows are not touched in that
                    // branch and keep their current visibility.
                    if (bean.getIs_apply_num() == 1) {
                        //有购买数量
                        refundCountRl.setVisibility(View.VISIBLE);
                        refundCountTv.setText("X" + bean.getProject_num());
                        refundEnjoyRl.setVisibility(View.GONE);
                        refundNotEnjoyRl.setVisibility(View.GONE);
                        applyPriceRl.setVisibility(View.GONE);
                    } else {
                        //无购买数量
                        refundCountRl.setVisibility(View.GONE);
                        applyPriceRl.setVisibility(View.VISIBLE);
                        applyPriceTv.setText("￥" + bean.getOriginal_amount_label());
                    }
                    // Each is_* flag below shows its row only when it equals 1; any other value
                    // hides the row. The commission is shown as a deduction, so an amount label of
                    // "5.00" becomes "-￥5.00".
                    if (bean.getIs_commission() == 1) {
                        //有手续费
                        handlingBeansRl.setVisibility(View.VISIBLE);
                        handlingTv.setText("-￥" + bean.getCommission().getAmount_label());
                    } else {
                        handlingBeansRl.setVisibility(View.GONE);
                    }
                    if (bean.getIs_freight() == 1) {
                        //有运费
                        freightRl.setVisibility(View.VISIBLE);
                        freightTv.setText("￥" + bean.getFreight_amount_label());
                    } else {
                        freightRl.setVisibility(View.GONE);
                    }
                    if (bean.getIs_refund_coin() == 1) {
                        //加豆
                        trueBeansRl.setVisibility(View.VISIBLE);
                        // Concatenating with "" turns the coin number into text before it is
                        // passed to setText.
                        trueBeansTv.setText(""+bean.getRefund_coin().getCoin_num());
                    } else {
                        trueBeansRl.setVisibility(View.GONE);
                    }
                    if (bean.getIs_refund_coupon() == 1) {
                        //加优惠券
                        getPriceRl.setVisibility(View.VISIBLE);
                        getPriceTv.setText(""+bean.getRefund_coupon().getCoupon_name());
                    } else {
                        getPriceRl.setVisibility(View.GONE);
                    }
                    if (bean.getIs_refund_amount() == 1) {
                        //退还购物金
                        refundPriceRl.setVisibility(View.VISIBLE);
                        refundPriceTv.setText("￥" + bean.getRefund_amount_label());
                    } else {
                        refundPriceRl.setVisibility(View.GONE);
                    }
                    // The refund destination rows (refund_cate and trade_type) appear only once
                    // the record is flagged as successfully refunded.
                    if (bean.getIs_refund_success() == 1) {
                        refundToTypeRl.setVisibility(View.VISIBLE);
                        refundToWhereRl.setVisibility(View.VISIBLE);
                        refundToTypeTv.setText(bean.getRefund_cate());
                        refundToWhereTv.setText(bean.getTrade_type());
                    } else {
                        refundToTypeRl.setVisibility(View.GONE);
                        refundToWhereRl.setVisibility(View.GONE);
                    }
                    refundReasonTv.setText(bean.getReason());
                    // voucher is a comma-separated list of image URLs. For example, "a.jpg,b.jpg"
                    // gives two grid cells, two imageList entries and two banners, all in the same
                    // order.
                    if (!StringUtils.isEmpty(bean.getVoucher())) {
                        refundImagesLl.setVisibility(View.VISIBLE);
                        gvHome.setAdapter(new MyAdapter(this, bean.getVoucher().split(",")));
                        String[] strings = bean.getVoucher().split(",");
                        ArrayList<String> imageList = new ArrayList<>();
                        for (int i = 0; i < strings.length; i++) {
                            imageList.add(strings[i]);
                            ShopBannerBean banner = new ShopBannerBean(strings[i], "", 1);
                            banners.add(banner);
                        }
                        //设置条目的点击监听
                        gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                showImages(imageList, position);

                            }
                        });
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onhttpFailed(String result, String msg, int code) {
        // On failure the dialog closes and bean and the views keep whatever the last successful
        // response or the layout set.
        loadingDialog.dismiss();
    }

    @Override
    public void onError(Exception e, int code) {
        // The dialog is closed before the base class handles the exception.
        loadingDialog.dismiss();
        super.onError(e, code);
    }

    /**
     * Grid adapter with one cell per voucher URL. The item for each position is the URL string and
     * the item id is the position itself.
     */
    class MyAdapter extends BaseAdapter {
        Context mContext;
        String[] mTitleStr;

        public MyAdapter(Context context, String[] titleStr) {
            this.mContext = context;
            this.mTitleStr = titleStr;
        }

        @Override
        public int getCount() {
            // Never zero in practice, because the adapter is created only for a non-empty voucher
            // string.
            return mTitleStr.length;
        }

        @Override
        public Object getItem(int position) {
            return mTitleStr[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates gridview_item for each call and loads the URL at this position into its
            // images view.
            View view = View.inflate(getApplicationContext(), R.layout.gridview_item, null);
            ImageView images = view.findViewById(R.id.images);
            Glide.with(mContext).load(mTitleStr[position]).into(images);
            return view;
        }
    }

    /**
     * Opens MNImageBrowser on the full URL list, starting at the tapped index and anchored on the
     * grid view.
     */
    private void showImages(ArrayList<String> list, int position) {
        GlideImageEngine imageEngine = new GlideImageEngine();
        MNImageBrowser.with(MerRefundDetailActivity.this)
                .setCurrentPosition(position)    //设置当前位置
                .setImageEngine(imageEngine)     //设置自定义图片加载引擎
                .setImageList(list)    //设置图片源
                .show(gvHome);           //从图片列表展示浏览器
    }

    /**
     * Image loader for the browser. It fits the image to the view, shows R.mipmap.loading while
     * loading and R.mipmap.icon_logo on error, and hides the caller's loadingView whatever the
     * outcome.
     */
    public class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, final String thumbnailUrl, ImageView imageView, final View loadingView, final View failureView) {
            Glide.with(context)
                    .load(thumbnailUrl)
                    .fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.icon_logo)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            loadingView.setVisibility(View.GONE);
                            // Returning false lets Glide go on to apply the error drawable to
                            // imageView.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            loadingView.setVisibility(View.GONE);
                            // Returning false lets Glide place the loaded drawable into imageView
                            // itself.
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

}
