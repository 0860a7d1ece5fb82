/*
 * Merchant home screen: shows the shop name and balance and offers one entry row per business
 * type. initView first requests merchant info and shows rows from the business string cached under
 * "SHOPBIZ". When the reply with code 100049 arrives, it caches the new "SHOPBIZ" and "SHOPTYPE"
 * values and redraws the rows. Row clicks store an "ORDERTYPE" for some targets before opening
 * them. A back press within two seconds of the previous one exits the process.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.BalanceDetailActivity;
import com.rentario.guikejia.merchant.activity.order.VerificationListActivity;
import com.rentario.guikejia.merchant.activity.charge.MerChargeHomeActivity;
import com.rentario.guikejia.merchant.activity.hotel.MerHotelHomeActivity;
import com.rentario.guikejia.merchant.activity.statement.StatementHomeActivity;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantInfo;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.LogUtil;
import com.rentario.guikejia.merchant.util.StatusBarUtil;

public class MerchantChooseActivity extends BaseActivity {

    @BindView(R.id.iv_left_white)
    ImageView ivLeftWhite;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.change_ll)
    LinearLayout changeLl;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.detail_ll)
    LinearLayout detailLl;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.flag1)
    ImageView flag1;
    @BindView(R.id.can_rl)
    RelativeLayout canRl;
    @BindView(R.id.flag2)
    ImageView flag2;
    @BindView(R.id.charge_rl)
    RelativeLayout chargeRl;
    @BindView(R.id.flag3)
    ImageView flag3;
    @BindView(R.id.hotal_rl)
    RelativeLayout hotalRl;
    @BindView(R.id.flag4)
    ImageView flag4;
    @BindView(R.id.le_rl)
    RelativeLayout leRl;

    /**
     * Time of the last back press in milliseconds; 0 makes the first press always show the
     * warning.
     */
    long time = 0;

    @Override
    protected int getLayoutId() {
        // Sets the dark status bar mode with value 3 here because getLayoutId is called before the
        // layout is inflated.
        StatusBarUtil.StatusBarDarkMode(this, 3);
        return R.layout.merchant_choose_act;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        initData();
        // Draws rows from the cached value at once, before the merchant-info reply replaces it.
        showBizRows();
    }

    /**
     * Shows one entry row for each business type stored under SHOPBIZ (written from the info reply).
     */
    private void showBizRows() {
        String bizes = SPUtils.getInstance().getString("SHOPBIZ");
        System.out.println(">>>>> bizes >>>>>>>>" + bizes);
        // Uses plain substring matching. For "feed,hotel" the food and hotel rows show and the
        // charge row hides; the leRl row is never changed here.
        if (bizes.contains("feed")){
            canRl.setVisibility(View.VISIBLE);
        } else {
            canRl.setVisibility(View.GONE);
        }
        if (bizes.contains("charge")){
            chargeRl.setVisibility(View.VISIBLE);
        } else {
            chargeRl.setVisibility(View.GONE);
        }
        if (bizes.contains("hotel")){
            hotalRl.setVisibility(View.VISIBLE);
        } else {
            hotalRl.setVisibility(View.GONE);
        }
    }

    public void initData() {
        API api = new API(this);
        api.merchantInfo();
    }

    @OnClick({R.id.iv_left_white, R.id.change_ll, R.id.can_rl, R.id.hotal_rl, R.id.detail_ll, R.id.code_ll, R.id.verification_ll, R.id.statement_ll, R.id.charge_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_white:
                finishAnim();
                break;
            case R.id.change_ll:
                Intent intent = new Intent(this, MerchantLoginActivity.class);
                // login_flag 1 opens the login screen in switch-account mode rather than as a
                // fresh login.
                intent.putExtra("login_flag", 1);
                goActivity(intent);
                break;
            case R.id.can_rl:
                // ORDERTYPE is 1 for the food row and 3 for the hotel row. The charge row sets
                // none, so the last stored value remains.
                SPUtils.getInstance().put("ORDERTYPE",1);
                goActivity(MerchantHomeActivity.class);
                break;
            case R.id.charge_rl:
                goActivity(MerChargeHomeActivity.class);
                break;
            case R.id.hotal_rl:
                SPUtils.getInstance().put("ORDERTYPE",3);
                goActivity(MerHotelHomeActivity.class);
                break;
            case R.id.detail_ll:
                goActivity(BalanceDetailActivity.class);
                break;
            case R.id.code_ll:
                goActivity(MerchantCodeListAcitvity.class);
                break;
            case R.id.verification_ll:
                goActivity(VerificationListActivity.class);
                break;
            case R.id.statement_ll:
                goActivity(StatementHomeActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(String result, String msg, int requestCode) {
        super.onComplete(result, msg, requestCode);
        switch (requestCode) {
            case 100049:
                LogUtil.d(getClass().getSimpleName(), result);
                // A null parse result gives the "parse error" toast and leaves the cached values
                // and rows as they were.
                MerchantInfo info = JSON.parseObject(result, MerchantInfo.class);
                if (info != null) {
                    titleTv.setText(info.getName());
                    priceTv.setText(info.getAmount());
                    // Saves the values before calling showBizRows, because that method reads them
                    // back from storage.
                    SPUtils.getInstance().put("SHOPBIZ", info.getBiz());
                    SPUtils.getInstance().put("SHOPTYPE", info.getShop_type());
                    showBizRows();
                } else {
                    showToast("解析异常");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onBackKey() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the warning and stores 10000. A press at 11500 (gap
        // 1500) exits; a press at 12500 (gap 2500) warns again and stores 12500.
        if (currentTime - time > 2000L) {
            showToast("再按一次退出程序");
            time = currentTime;
        } else {
            finishAnim();
            // Kills the whole process after finishing, not just this screen.
            System.exit(0);
        }
    }

    @Override
    public void eventMsg(EventMessage msg) {
        // Event code 50001 closes this screen without the exit animation.
        if (msg.getCode() == 50001) {
            // 关闭当前页面
            finish();
        }
    }
    @Override
    protected String pageName() {
        return "商户首页";
    }
}
