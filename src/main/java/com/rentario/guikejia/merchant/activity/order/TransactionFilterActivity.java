/*
 * Filter screen for a transaction list: it pre-fills a phone/order number, a date range and a shop
 * from the launching intent, lets the user change them, and on submit returns them to the caller
 * through setResult. The int extra "flag" decides which extra controls appear: 0 hides the shop
 * row, 3 shows balance-status buttons, and 4 shows a grid of fund types loaded from the server.
 * Server replies reach onComplete and are told apart by request code: the store reply fills
 * beanList and shopList, which the shop picker reads, so the picker has options only after that
 * reply arrives. The fund reply fills fundList and the grid.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.FundListAdapter;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.ChangeStoreBean;
import com.rentario.guikejia.merchant.model.FundListBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransactionFilterActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_transaction_num)
    EditText et_transaction_num;
    @BindView(R.id.tv_select_date_left)
    TextView tv_select_date_left;
    @BindView(R.id.tv_select_date_right)
    TextView tv_select_date_right;
    @BindView(R.id.tv_order_virtual)
    TextView tv_order_virtual;
    @BindView(R.id.tv_order_group)
    TextView tv_order_group;
    @BindView(R.id.tv_order_reserver)
    TextView tv_order_reserver;
    @BindView(R.id.tv_order_verification)
    TextView tv_order_verification;
    @BindView(R.id.ll_balance_status)
    LinearLayout ll_balance_status;
    @BindView(R.id.rv_fund_list)
    RecyclerView rv_fund_list;
    @BindView(R.id.ll_fund_list)
    LinearLayout ll_fund_list;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.ll_select_shop_ivew)
    LinearLayout ll_select_shop_ivew;
    @BindView(R.id.tv_select_shop)
    TextView tv_select_shop;
    /**
     * Both date pickers are built on their first tap and then reused.
     */
    private TimePickerView pvLeftTime;
    private TimePickerView pvRightTime;
    /**
     * Replaced by a new picker on every tap of the shop row.
     */
    private OptionsPickerView pvOptions;
    /**
     * Holds the last formatted date from either picker; both date pickers write it.
     */
    private String times = "";          //选择时间
    /**
     * Defaults to 0 when the extra is absent; any value other than 0, 3 or 4 leaves only the
     * number, date and shop fields.
     */
    private int flag = 0;
    /**
     * Holds the status value sent back, not the index of the highlighted button; 0 means no status
     * chosen.
     */
    private int balanceStatus = 0;
    /**
     * Shops of the store whose id equals the saved Constant.SHORE_ID value; position i here
     * matches name i in shopList, which the picker relies on.
     */
    private List<ChangeStoreBean.ListBean.ShopListBean> beanList = new ArrayList<>();
    /**
     * Picker labels, appended in the same order as beanList.
     */
    private List<String> shopList = new ArrayList<>();
    private FundListAdapter adapter;
    /**
     * Replaced by the parsed fund reply; the grid's click handler and reset both read this field.
     */
    private List<FundListBean> fundList = new ArrayList<>();
    /**
     * shop_id and shop_name start null and come from the intent; fundId starts empty.
     */
    private String shop_id, shop_name,fundId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_filter;
    }

    @Override
    protected String pageName() {
        return "筛选";
    }

    @Override
    protected void initView() {
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        // Each incoming value replaces its grey placeholder only when non-empty; the dark text
        // colour marks a field as holding a real value.
        flag = getIntent().getIntExtra("flag",0);
        String phoneNumber =    getIntent().getStringExtra("phoneNumber");
        String startTime =    getIntent().getStringExtra("start_time");
        String endTime =    getIntent().getStringExtra("end_time");
        shop_id =    getIntent().getStringExtra("shop_id");
        shop_name =    getIntent().getStringExtra("shop_name");
        if(!TextUtils.isEmpty(phoneNumber)){
            et_transaction_num.setText(phoneNumber);
        }
        if(!TextUtils.isEmpty(startTime)){
            tv_select_date_left.setText(startTime);
            tv_select_date_left.setTextColor(getResources().getColor(R.color.color_3D3D3D));
        }
        if(!TextUtils.isEmpty(endTime)){
            tv_select_date_right.setText(endTime);
            tv_select_date_right.setTextColor(getResources().getColor(R.color.color_3D3D3D));
        }
        // The shop name is shown only when a shop id came with it.
        if(!TextUtils.isEmpty(shop_id)){
            tv_select_shop.setText(shop_name);
            tv_select_shop.setTextColor(getResources().getColor(R.color.color_3D3D3D));
        }
        switch (flag) {
            case 0:
                et_transaction_num.setHint("请输入手机号/订单号进行查找");
                ll_select_shop_ivew.setVisibility(View.GONE);
                break;
            case 3:
                ll_balance_status.setVisibility(View.VISIBLE);
                // The incoming value is a status, so the inner switch maps it back to the button
                // index that setReserverUI maps forward, for example balance_status 2 calls
                // setReserverUI(4), which highlights the verification button and sets
                // balanceStatus back to 2.
                balanceStatus = getIntent().getIntExtra("balance_status", 0);
                if (0 != balanceStatus) {
                    switch (balanceStatus) {
                        case 1:
                            setReserverUI(2);
                            break;
                        case 2:
                            setReserverUI(4);
                            break;
                        case 3:
                            setReserverUI(3);
                            break;
                        case 4:
                            setReserverUI(1);
                            break;
                    }
                }
                break;
            case 4:
                // May be null when the extra is absent; onComplete then treats it like an empty id
                // and checks the first fund type.
                fundId = getIntent().getStringExtra("fund_status");
                ll_fund_list.setVisibility(View.VISIBLE);
                rv_fund_list.setVisibility(View.VISIBLE);
                // The adapter exists only when flag is 4, which is also the only case where the
                // fund list is requested, so the later setList calls find it non-null.
                adapter = new FundListAdapter(this,fundList);
                rv_fund_list.setLayoutManager(new GridLayoutManager(this,4));
                rv_fund_list.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Single selection: every item is unchecked before the tapped one is
                        // checked and its id stored.
                        for(FundListBean bean:fundList){
                            bean.setChecked(false);
                        }
                        fundList.get(position).setChecked(true);
                        fundId = fundList.get(position).getId();
                        TransactionFilterActivity.this.adapter.notifyDataSetChanged();
                    }
                });
                // The reply arrives later in onComplete under request code 101017.
                new API(this).getOrderType();
                break;
        }
        tvTitle.setText("筛选");
        // Requested for every flag, even flag 0 where the shop row is hidden.
        new API(this).getShopList();
    }

    @OnClick({R.id.left_LL, R.id.ll_select_date_left, R.id.ll_select_date_right, R.id.tv_order_virtual,
            R.id.tv_order_group, R.id.tv_order_reserver, R.id.tv_order_verification,R.id.tv_reset,R.id.tv_submit,R.id.ll_select_shop})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.ll_select_date_left:
                // The picker is built once here so that show() below never runs on null.
                if (pvLeftTime == null) {
                    showLeftPickView();
                }
                pvLeftTime.show();
                break;
            case R.id.ll_select_date_right:
                if (pvRightTime == null) {
                    showRightPickView();
                }
                pvRightTime.show();
                break;
            case R.id.tv_order_virtual:
                setReserverUI(1);
                break;
            case R.id.tv_order_group:
                setReserverUI(2);
                break;
            case R.id.tv_order_reserver:
                setReserverUI(3);
                break;
            case R.id.tv_order_verification:
                setReserverUI(4);
                break;
            // Resetting restores the placeholder texts; submit treats "年月日" as no date, so the
            // dates are effectively cleared.
            case R.id.tv_reset:
                et_transaction_num.setText("");
                tv_select_shop.setText("请选择门店");
                tv_select_shop.setTextColor(getResources().getColor(R.color.color_BEBEBE));
                tv_select_date_left.setText("年月日");
                tv_select_date_left.setTextColor(getResources().getColor(R.color.color_BEBEBE));
                tv_select_date_right.setText("年月日");
                tv_select_date_right.setTextColor(getResources().getColor(R.color.color_BEBEBE));
                // Index 0 matches no case in setReserverUI, so it only greys all four buttons;
                // balanceStatus has to be zeroed on the next line.
                setReserverUI(0);
                balanceStatus = 0;
                shop_id = "";
                shop_name = "";
                fundId = "";
                // The first fund type is shown checked again while fundId stays empty, so a submit
                // right after reset sends an empty fund_status.
                if(flag == 4){
                    for(FundListBean bean:fundList){
                        bean.setChecked(false);
                    }
                    if (!fundList.isEmpty()) {
                        fundList.get(0).setChecked(true);
                    }
                    adapter.setList(fundList);
                }
                break;
            case R.id.tv_submit:
                Intent intent = new Intent();
                // Each value is added only when present, so the caller sees a missing extra rather
                // than an empty one.
                if(!TextUtils.isEmpty(et_transaction_num.getText().toString().trim())){
                    intent.putExtra("phone_number",et_transaction_num.getText().toString().trim());
                }
                if(!TextUtils.isEmpty(tv_select_date_left.getText().toString().trim()) &&
                        !"年月日".equals(tv_select_date_left.getText().toString().trim())){
                    intent.putExtra("start_time",tv_select_date_left.getText().toString().trim());
                }
                if(!TextUtils.isEmpty(tv_select_date_right.getText().toString().trim()) &&
                        !"年月日".equals(tv_select_date_right.getText().toString().trim())){
                    intent.putExtra("end_time",tv_select_date_right.getText().toString().trim());
                }
                // The shop name goes back only together with an id, mirroring how initView reads
                // them.
                if(!TextUtils.isEmpty(shop_id)){
                    intent.putExtra("shop_id",shop_id);
                    intent.putExtra("shop_name",shop_name);
                }
                // balance_status is sent even when 0, and fund_status even when empty or null.
                switch (flag) {
                    case 3:
                        intent.putExtra("balance_status", balanceStatus);
                        break;
                    case 4:
                        intent.putExtra("fund_status",fundId);
                        break;
                }
                setResult(RESULT_OK,intent);
                finishAnim();
                break;
            case R.id.ll_select_shop:
                showStorePick();
                break;
        }

    }

    /**
     * Greys all four buttons, then highlights the one for the given index and stores its status:
     * index 1 gives status 4, 2 gives 1, 3 gives 3, and 4 gives 2. Any other index leaves every
     * button grey and balanceStatus unchanged.
     */
    private void setReserverUI(int status) {
        tv_order_virtual.setTextColor(getResources().getColor(R.color.color_3D3D3D));
        tv_order_group.setTextColor(getResources().getColor(R.color.color_3D3D3D));
        tv_order_reserver.setTextColor(getResources().getColor(R.color.color_3D3D3D));
        tv_order_verification.setTextColor(getResources().getColor(R.color.color_3D3D3D));
        switch (status) {
            case 1:
                tv_order_virtual.setTextColor(getResources().getColor(R.color.color_F03D38));
                balanceStatus = 4;
                break;
            case 2:
                tv_order_group.setTextColor(getResources().getColor(R.color.color_F03D38));
                balanceStatus = 1;
                break;
            case 3:
                tv_order_reserver.setTextColor(getResources().getColor(R.color.color_F03D38));
                balanceStatus = 3;
                break;
            case 4:
                tv_order_verification.setTextColor(getResources().getColor(R.color.color_F03D38));
                balanceStatus = 2;
                break;
        }
    }

    @Override
    public void onComplete(String content, String msg, int requestCode) {
        super.onComplete(content, msg, requestCode);
        switch (requestCode) {
            case 101005:
                // Only the store entry whose id equals the saved store id contributes shops; with
                // no match both lists stay empty and the picker has nothing to show.
                ChangeStoreBean changeStoreBean = JSON.parseObject(content, ChangeStoreBean.class);
                if (changeStoreBean != null) {
                    if (!changeStoreBean.getList().isEmpty()) {
                        for (ChangeStoreBean.ListBean bean : changeStoreBean.getList()) {
                            if (bean.getStore_id().equals(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
                                beanList = bean.getShop_list();
                                for (ChangeStoreBean.ListBean.ShopListBean shopListBean : bean.getShop_list()) {
                                    shopList.add(shopListBean.getShop_name());
                                }
                            }
                        }
                    }
                }
                break;
            case 101017:
                // fundList now points at the parsed list, so the grid's click handler works on
                // these items.
                fundList = JSON.parseArray(content, FundListBean.class);
                if (!fundList.isEmpty()) {
                    // With no preselected id the first item is checked; otherwise every item with
                    // the matching id is checked, and none is checked when nothing matches.
                    if(TextUtils.isEmpty(fundId)){
                        fundList.get(0).setChecked(true);
                    }else{
                        for(FundListBean bean:fundList){
                            if(fundId.equals(bean.getId())){
                                bean.setChecked(true);
                            }
                        }
                    }
                    adapter.setList(fundList);
                }
                break;
        }
    }
    /**
     * Date-only picker: the type array turns on year, month and day and turns off the time
     * columns. It opens on today, and the range runs from the first day of January (Calendar
     * months start at 0) of the year set on startDate up to the current day.
     * setOutSideCancelable(false) means a tap outside does not dismiss it.
     */
    private void showLeftPickView() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2021, 0, 1);
        pvLeftTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectLeftYearMonth(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubCalSize(18)
                .setTitleSize(15)
                .setTitleText("选择年月日")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xfff03d38)
                .setCancelColor(0xff666666)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    /**
     * Formats the chosen day as yyyy-MM-dd with zero-padded month and day, so March 5 ends in
     * "-03-05"; this exact text is what submit sends as start_time.
     */
    public void selectLeftYearMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        times = sdf.format(date);
        tv_select_date_left.setText(times);
        tv_select_date_left.setTextColor(getResources().getColor(R.color.color_3D3D3D));
    }

    /**
     * Built with the same settings as the start-date picker, but only writes the end-date field;
     * nothing compares the two dates.
     */
    private void showRightPickView() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2021, 0, 1);
        pvRightTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectRightYearMonth(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubCalSize(18)
                .setTitleSize(15)
                .setTitleText("选择年月日")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xfff03d38)
                .setCancelColor(0xff666666)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    /**
     * Same formatting as selectLeftYearMonth; the result becomes end_time on submit.
     */
    public void selectRightYearMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        times = sdf.format(date);
        tv_select_date_right.setText(times);
        tv_select_date_right.setTextColor(getResources().getColor(R.color.color_3D3D3D));
    }

    /**
     * Builds a fresh one-level picker over shopList on each call, starting at the first entry, and
     * maps the confirmed position back to beanList for the id and name.
     */
    public void showStorePick() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against confirming when the list is empty or shorter than the position,
                // for example before the store reply has arrived.
                if (options1 < 0 || options1 >= beanList.size()) {
                    return;
                }
                tv_select_shop.setText(beanList.get(options1).getShop_name());
                tv_select_shop.setTextColor(getResources().getColor(R.color.color_3D3D3D));
                shop_id = beanList.get(options1).getShop_id();
                shop_name = beanList.get(options1).getShop_name();
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Scrolling does not change the selection; only confirming does.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择门店")
                .setSubCalSize(18)
                .setTitleSize(15)
                .setLabels("", "", "")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(0xfff03d38)
                .setCancelColor(0xff666666)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
                .build();
        pvOptions.setPicker(shopList);//一级选择器
        pvOptions.show();
    }
}
