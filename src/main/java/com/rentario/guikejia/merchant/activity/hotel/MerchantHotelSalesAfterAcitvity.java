/*
 * Builds two tabbed sections on one screen, each a ViewPager driven by a SlidingTabLayout: refund
 * lists under refund_data_ll and invoice lists under bill_data_ll. initView fills both pagers once
 * and then calls showSection(true). Later taps on refund_ll or bill_ll call showSection, which
 * records the choice in showRefund, hides the other section and restyles both labels. The search
 * click reads showRefund at that moment to pick the search type.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantSearchActivity;
import com.rentario.guikejia.merchant.adapter.ViewPagerFragmentAdapter;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.fragment.MerchantRefundListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * After-sales for a hotel merchant: a refund section (four MerchantRefundListFragment tabs,
 * shop_check 0/1/5/8) and an invoice section (three MerchantHotelBillListFragment tabs, status
 * 0/1/2). refund_ll and bill_ll switch the section; search_et opens the search for the section
 * shown.
 */
public class MerchantHotelSalesAfterAcitvity extends BaseActivity {

    /**
     * Each field is set by ButterKnife from the id in its annotation and stays null until that
     * binding runs.
     */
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
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.refund_tv)
    TextView refundTv;
    @BindView(R.id.refund_count_tv)
    TextView refundCountTv;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.bill_tv)
    TextView billTv;
    @BindView(R.id.bill_count_tv)
    TextView billCountTv;
    @BindView(R.id.bill_ll)
    LinearLayout billLl;
    @BindView(R.id.top_banner_rl)
    RelativeLayout topBannerRl;
    @BindView(R.id.order_xtabLayout)
    SlidingTabLayout orderXtabLayout;
    @BindView(R.id.order_fragemt_pager)
    ViewPager orderFragemtPager;
    @BindView(R.id.datas_list_rl)
    RelativeLayout datasListRl;
    @BindView(R.id.refund_data_ll)
    LinearLayout refundDataLl;
    @BindView(R.id.bill_xtabLayout)
    SlidingTabLayout billXtabLayout;
    @BindView(R.id.feng_view_bill)
    View fengViewBill;
    @BindView(R.id.bill_fragemt_pager)
    ViewPager billFragemtPager;
    @BindView(R.id.bill_datas_list_rl)
    RelativeLayout billDatasListRl;
    @BindView(R.id.bill_data_ll)
    LinearLayout billDataLl;

    /**
     * True while the refund section is shown; it picks the search type.
     */
    private boolean showRefund = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_sales_after;
    }

    @Override
    protected void initView() {
        tvTitle.setText("售后");

        // Four refund tabs. The loop passes each tab's index as a string, so the fragments get "0"
        // to "3" in title order.
        List<String> refundTitles = new ArrayList<>();
        refundTitles.add("全部");
        refundTitles.add("待处理");
        refundTitles.add("已退款");
        refundTitles.add("已关闭");
        List<Fragment> refundFragments = new ArrayList<>();
        for (int i = 0; i < refundTitles.size(); i++) {
            refundFragments.add(MerchantRefundListFragment.newInstance(String.valueOf(i), "tag"));
        }
        orderFragemtPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, refundFragments, refundTitles));
        // A page limit equal to the tab count keeps all four refund pages alive once created, so
        // switching tabs does not rebuild a list.
        orderFragemtPager.setOffscreenPageLimit(refundTitles.size());
        // setViewPager must come after setAdapter, since the tab strip takes its titles from the
        // pager's adapter and rejects a pager without one.
        orderXtabLayout.setViewPager(orderFragemtPager);

        List<String> billTitles = new ArrayList<>();
        billTitles.add("全部");
        billTitles.add("待处理");
        billTitles.add("已开票");
        List<Fragment> billFragments = new ArrayList<>();
        for (int i = 0; i < billTitles.size(); i++) {
            // billFragment is called for 0, 1 and 2, so a subclass can swap the invoice tab type
            // while keeping these titles.
            billFragments.add(billFragment(i));
        }
        billFragemtPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, billFragments, billTitles));
        billFragemtPager.setOffscreenPageLimit(billTitles.size());
        billXtabLayout.setViewPager(billFragemtPager);

        // Sets both visibility and label styles explicitly at start, so they agree with
        // showRefund's initial true whatever the layout declares.
        showSection(true);
    }

    /**
     * Shows one section and marks its label red and bold.
     */
    private void showSection(boolean refund) {
        showRefund = refund;
        // GONE rather than INVISIBLE, so the hidden section takes no space. For example,
        // showSection(false) hides refund_data_ll, shows bill_data_ll, gives billTv color_F03D38
        // in bold, and sets refundTv back to text_333 in the default typeface.
        refundDataLl.setVisibility(refund ? View.VISIBLE : View.GONE);
        billDataLl.setVisibility(refund ? View.GONE : View.VISIBLE);
        refundTv.setTextColor(getResources().getColor(refund ? R.color.color_F03D38 : R.color.text_333));
        billTv.setTextColor(getResources().getColor(refund ? R.color.text_333 : R.color.color_F03D38));
        refundTv.setTypeface(refund ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        billTv.setTypeface(refund ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
    }

    @OnClick({R.id.left_LL, R.id.refund_ll, R.id.bill_ll, R.id.search_et})
    public void onClickedView(View view) {
        // All four ids in @OnClick reach this one method, so each case matches a view id. Any
        // other id falls through to the empty default.
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.refund_ll:
                showSection(true);
                break;
            case R.id.bill_ll:
                showSection(false);
                break;
            case R.id.search_et:
                // Search types: 2 refunds, 3 invoices.
                Intent intent = new Intent(this, MerchantSearchActivity.class);
                // Chosen at click time, so after a tap on bill_ll the search opens with 3 until
                // refund_ll is tapped again.
                intent.putExtra("search_type", showRefund ? 2 : 3);
                goActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected String pageName() {
        return "售后";
    }

    /**
     * The bill tab for one invoice status; the merchant home's after-sales screen lists its own bills.
     */
    protected Fragment billFragment(int status) {
        // The status index becomes the fragment's first argument as a string, "0" to "2". The
        // second argument is the fixed "tag".
        return MerchantHotelBillListFragment.newInstance(String.valueOf(status), "tag");
    }
}
