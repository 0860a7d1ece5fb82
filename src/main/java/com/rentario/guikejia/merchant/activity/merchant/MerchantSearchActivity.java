/*
 * Runs a keyword search over one of four merchant lists and shows the hits in a paged list with
 * pull-to-refresh. The list is chosen by the "search_type" intent extra. initView reads the type
 * first and then builds the adapter, whose row layout, row binding and click target all switch on
 * that same type. Submitting text in the search box stores the keyword, resets page to 1 and calls
 * getNet, which shows the loading dialog and sends the matching API request; pull-to-refresh and
 * load-more reuse the stored keyword. onComplete uses page to decide whether rows replace or
 * extend the list, and onhttpFailed and onError roll page back so a failed load-more can be asked
 * for again.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.hotel.MerHotelReviewDetailActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.model.MerchantBookListModel;
import com.rentario.guikejia.merchant.model.MerchantOrderListModel;
import com.rentario.guikejia.merchant.model.MerchantOrderListV2Model;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.view.ItemDecoration;

import java.util.List;

/**
 * The bound views below are assigned by MerchantSearchActivity_ViewBinding, which looks each id up
 * as a required view.
 */
public class MerchantSearchActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    FrameLayout backLayout;
    @BindView(R.id.serch_word)
    EditText searchWord;
    @BindView(R.id.clear_bt)
    ImageView clearButton;
    @BindView(R.id.thrid)
    LinearLayout thrid;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * Holds the last submitted search text and changes only on a non-empty submit, so refresh and
     * load-more repeat the previous query; a refresh before any search sends the empty keyword.
     */
    private String keyWord = "";
    /**
     * Holds the 1-based page of the current query. loadMore raises it before the request, and it
     * is lowered again when that page comes back empty or fails, so afterwards it points at the
     * last page that loaded.
     */
    private int page = 1;
    /**
     * Any value other than 1 to 4 gets the default order layout in initAdapter, but getNet then
     * sends no request because its switch has no default branch.
     */
    private int search_type = 1;  //搜索的类型：普通订单=1，退款=2，账单=3，预约=4
    /**
     * Holds rows of a different model class for each search_type; convert and the click listener
     * cast items to the class that matches the current type.
     */
    private BaseLoadMoreAdapter mAdapter;

    @Override
    protected void initView() {
        // Must be read before initAdapter, because both the layout choice and the adapter's
        // convert switch on it. It defaults to 1 when the extra is absent.
        search_type = getIntent().getIntExtra("search_type", 1);
        initAdapter();
        initRefreshLayout();
        initSearch();
        // Focus starts in the search box. Nothing is loaded until the user submits a keyword.
        searchWord.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_search;
    }

    /**
     * Sends one request for the current page and keyWord. The dialog shown here is dismissed in
     * onComplete, onhttpFailed and onError, where the reply is handled.
     */
    public void getNet() {
        loadingDialog.show();

        switch (search_type) {
            case 1:
                // Types 1 and 2 call the same order endpoint and differ only in the fourth
                // argument: -1 for type 1 and 0 for refunds.
                new API(this).getMerchantOrderListV4(page, 0,0, -1, keyWord);
                break;
            case 2:  //退款
                new API(this).getMerchantOrderListV4(page, 0,0, 0, keyWord);
                break;
            case 3:
                new API(this).getBillListV2(page, 0,1, keyWord);
                break;
            case 4:
                new API(this).getMerchantBookList(page, 0, 1, keyWord);
                break;
        }
    }

    /**
     * Both ids are wired to this method by the binding class through debounced listeners. Clearing
     * the text also fires the TextWatcher; the shown rows and keyWord are left unchanged.
     */
    @OnClick({R.id.back_layout, R.id.clear_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finishAnim();
                break;
            case R.id.clear_bt:
                searchWord.setText("");
                clearButton.setVisibility(View.GONE);
                break;
        }
    }

    private void initAdapter() {
        // Chooses the row layout per type. Refunds and bills share one layout, so their convert
        // branches write to the same ids (refund_apply_time_tv, price_tv, price_type_tv,
        // statu_tv).
        int layoutId = R.layout.merchant_hotel_home_item_layout;
        switch (search_type) {
            case 1:
            default:
                layoutId = R.layout.merchant_hotel_home_item_layout;
                break;
            case 2: //退款
            case 3: //账单
                layoutId = R.layout.merchant_sales_after_item_layout;
                break;
            case 4: //预约管理，
                layoutId = R.layout.merchant_hotel_schedule_review_item_layout;
                break;
        }
        (mAdapter = new BaseLoadMoreAdapter(layoutId) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                switch (search_type) {
                    case 1:
                        MerchantOrderListV2Model.ListDTO data1 = (MerchantOrderListV2Model.ListDTO) item;
                        ImageView imageView7 = helper.getView(R.id.order_list_im);
                        ImageUtils.loadImage(App.getInstance(), imageView7, data1.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                        helper.setText(R.id.amount_tv, "￥" + data1.getAmount_label());

                        helper.setText(R.id.name_tv, data1.getUserNickname());
                        // Appending "" lets a non-String value go to setText; a null mobile shows
                        // as the text null.
                        helper.setText(R.id.mobile_tv, data1.getMobile() + "");
                        helper.setText(R.id.time_tv, data1.getCreatedAt());

                        LinearLayout shopName = helper.getView(R.id.shop_name_ll);
                        helper.setText(R.id.shop_name_tv, data1.getShopName());
                        helper.setText(R.id.status_tv, data1.getStatusName());

                        TextView refundStatus_tv = helper.getView(R.id.refund_status_tv);
                        // Visibility is set on both branches because rows are recycled, and a
                        // badge shown for one order would otherwise stay on the next one bound to
                        // that view.
                        if (data1.getApply_amount_type() == 0) {
                            refundStatus_tv.setVisibility(View.GONE);
                        } else {
                            refundStatus_tv.setVisibility(View.VISIBLE);
                            helper.setText(R.id.refund_status_tv, data1.getRefundStatusName() + "");
                        }

                        // SHOPTYPE is read through SPUtils on every bind. A value of 1 shows the
                        // shop-name row and any other value hides it.
                        int shop_type = SPUtils.getInstance().getInt("SHOPTYPE");
                        if (shop_type == 1) {
                            shopName.setVisibility(View.VISIBLE);
                        } else {
                            shopName.setVisibility(View.GONE);
                        }
                        break;
                    case 2://退款
                        MerchantOrderListV2Model.ListDTO data2 = (MerchantOrderListV2Model.ListDTO) item;
                        ImageView imageView2 = helper.getView(R.id.order_list_im);
                        ImageUtils.loadImage(App.getInstance(), imageView2, data2.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                        helper.setText(R.id.refund_apply_time_tv, data2.getCreatedAt() + "");
                        helper.setText(R.id.price_tv, "￥" + data2.getRefund_fee());
                        helper.setText(R.id.shop_name_tv, "（" + data2.getShopName() + "）");


                        int shop_type1 = SPUtils.getInstance().getInt("SHOPTYPE");
                        // In the refund, bill and booking rows the shop name is appended to the
                        // nickname in full-width brackets when SHOPTYPE is 1, and shop_name_tv is
                        // hidden instead. For example, nickname A with shop B shows as A（B）.
                        helper.setText(R.id.name_tv, data2.getUserNickname() + (shop_type1 == 1 ? "（" + data2.getShopName() + "）" : ""));
                        helper.setText(R.id.mobile_tv, data2.getMobile() + "");
                        // Labels the amount. This branch uses the refund-amount label and the bill
                        // branch uses the paid-amount label, because both share one layout.
                        helper.setText(R.id.price_type_tv, "退款金额:");
                        TextView tv_status2 = helper.getView(R.id.statu_tv);
                        tv_status2.setText(data2.getRefundStatusName());
                        TextView shop_name2 = helper.getView(R.id.shop_name_tv);
                        shop_name2.setVisibility(View.GONE);
                        break;
                    case 3://账单
                        // Bill rows are MerchantOrderListModel objects, not a ListDTO, matching
                        // the bare JSON array that onComplete parses into that class. The price
                        // shown is getAmountAddCoin().
                        MerchantOrderListModel data13 = (MerchantOrderListModel) item;
                        ImageView imageView3 = helper.getView(R.id.order_list_im);
                        ImageUtils.loadImage(App.getInstance(), imageView3, data13.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                        helper.setText(R.id.refund_apply_time_tv, data13.getCreatedAt() + "");
                        helper.setText(R.id.price_tv, "￥" + data13.getAmountAddCoin());
                        helper.setText(R.id.shop_name_tv, "（" + data13.getShopName() + "）");
                        int shop_type12 = SPUtils.getInstance().getInt("SHOPTYPE");
                        helper.setText(R.id.name_tv, data13.getNickname() + (shop_type12 == 1 ? "（" + data13.getShopName() + "）" : ""));
                        helper.setText(R.id.mobile_tv, data13.getMobile() + "");
                        helper.setText(R.id.price_type_tv, "实付金额:");

                        TextView tv_status3 = helper.getView(R.id.statu_tv);
                        tv_status3.setText(data13.getStatusName());
                        TextView shop_name3 = helper.getView(R.id.shop_name_tv);
                        shop_name3.setVisibility(View.GONE);
                        break;
                    case 4: //预约管理，
                        // Booking rows bind to the schedule-review layout, and their price comes
                        // from getTotal_amount_label().
                        MerchantBookListModel.ListDTO data14 = (MerchantBookListModel.ListDTO) item;
                        ImageView imageView8 = helper.getView(R.id.order_list_im);
                        ImageUtils.loadImage(App.getInstance(), imageView8, data14.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                        int shop_type7 = SPUtils.getInstance().getInt("SHOPTYPE");
                        helper.setText(R.id.name_tv, data14.getUserNickname() + (shop_type7 == 1 ? "（" + data14.getShopName() + "）" : ""));
                        helper.setText(R.id.mobile_tv, data14.getMobile() + "");
                        helper.setText(R.id.time_tv, data14.getCreatedAt());
                        helper.setText(R.id.status_tv, data14.getStatusName());
                        helper.setText(R.id.price_tv, "￥" + data14.getTotal_amount_label());
                        TextView shop_name4 = helper.getView(R.id.shop_name_tv);
                        shop_name4.setVisibility(View.GONE);
                        break;
                }
            }
        }).setAnimationEnable(true);

        // A one-column GridLayoutManager lays the rows out as a single vertical list.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
        // Opens a detail screen for the tapped row. Normal orders open order details with flag 1
        // and refunds with flag 0, bookings open the hotel review detail, and bills open bill
        // details keyed by id. Every type except bills passes the order number under
        // Constant.ORDER_SN.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                switch (search_type) {
                    case 1: {
                        // The unchecked cast holds only while the adapter's rows came from the
                        // current type's request. Index i is supplied by the adapter for a shown
                        // row.
                        List<MerchantOrderListV2Model.ListDTO> datas = (List<MerchantOrderListV2Model.ListDTO>) baseQuickAdapter.getData();
                        MerchantOrderListV2Model.ListDTO listDTO = datas.get(i);
                        Intent intent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                        intent.putExtra("flag", 1);
                        intent.putExtra(Constant.ORDER_SN, listDTO.getOrderNo());
                        goActivity(intent);
                    }
                    break;
                    case 2: {//退款
                        List<MerchantOrderListV2Model.ListDTO> datas5 = (List<MerchantOrderListV2Model.ListDTO>) baseQuickAdapter.getData();
                        MerchantOrderListV2Model.ListDTO listDTO5 = datas5.get(i);
                        Intent intent1 = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                        intent1.putExtra("flag", 0);
                        intent1.putExtra(Constant.ORDER_SN, listDTO5.getOrderNo());
                        goActivity(intent1);
                    }
                    break;
                    case 3: {//账单
                        List<MerchantOrderListModel> datas12 = (List<MerchantOrderListModel>) baseQuickAdapter.getData();
                        MerchantOrderListModel merchantOrder2 = datas12.get(i);
                        Intent intent2 = new Intent(App.getInstance(), MerchantBillDetailActivity.class);
                        // The id is put as a String by appending "", not as a number.
                        intent2.putExtra("id", merchantOrder2.getId() + "");
                        goActivity(intent2);
                    }
                    break;
                    case 4: {//预约管理，
                        List<MerchantBookListModel.ListDTO> datas4 = (List<MerchantBookListModel.ListDTO>) baseQuickAdapter.getData();
                        MerchantBookListModel.ListDTO listDTO4 = datas4.get(i);
                        Intent intent = new Intent(App.getInstance(), MerHotelReviewDetailActivity.class);
                        intent.putExtra("flag", 1);
                        intent.putExtra(Constant.ORDER_SN, listDTO4.getOrderNo());
                        goActivity(intent);
                    }
                    break;
                }
            }
        });

    }

    /**
     * Pull-down resets to page 1 and reruns the last query, and pull-up goes through loadMore. The
     * response handlers end both animations with finishRefresh and finishLoadMore.
     */
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getNet();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    /**
     * Raises page before sending. If that page fails, it is stepped back: page 3 failing returns
     * page to 2, so the next pull asks for 3 again.
     */
    public void loadMore() {
        page++;
        getNet();
    }

    @Override
    public void onComplete(String result, String msg, int requestCode) {
        super.onComplete(result, msg, requestCode);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // The request code selects how the result is parsed. The first and third branches read
        // getList() from a wrapper object, and the second parses the result as a bare JSON array.
        switch (requestCode) {
            case 100050: {
                MerchantOrderListV2Model merchantOrderList = JSON.parseObject(result, MerchantOrderListV2Model.class);
                List<MerchantOrderListV2Model.ListDTO> list = merchantOrderList.getList();

                if (page == 1) {
                    if (!list.isEmpty()) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        statusPage.setVisibility(View.GONE);
                        mAdapter.setList(list);
                    } else {
                        statusPage.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        // Clears the previous query's rows so they do not come back when the list
                        // is shown again.
                        mAdapter.setList(null);
                    }
                } else {
                    if (!list.isEmpty()) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        statusPage.setVisibility(View.GONE);
                        mAdapter.addData(list);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        statusPage.setVisibility(View.GONE);
                        showToast("已经没有更多数据了");
                        // Keeps page at the last page that had data. For example, after page 2
                        // loads, an empty page 3 sets page back to 2.
                        page--;
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
            break;
            case 100058: {
                List<MerchantOrderListModel> list = JSON.parseArray(result, MerchantOrderListModel.class);
                if (page == 1) {
                    if (!list.isEmpty()) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        statusPage.setVisibility(View.GONE);
                        mAdapter.setList(list);
                    } else {
                        statusPage.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        mAdapter.setList(null);
                    }
                } else {
                    if (!list.isEmpty()) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        statusPage.setVisibility(View.GONE);
                        mAdapter.addData(list);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        statusPage.setVisibility(View.GONE);
                        showToast("已经没有更多数据了");
                        page--;
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
            break;
            case 100302: {//预约列表
                MerchantBookListModel merchantOrderList = JSON.parseObject(result, MerchantBookListModel.class);
                List<MerchantBookListModel.ListDTO> list = merchantOrderList.getList();
                if (page == 1) {
                    if (!list.isEmpty()) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        statusPage.setVisibility(View.GONE);
                        mAdapter.setList(list);
                    } else {
                        statusPage.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        mAdapter.setList(null);
                    }
                } else {
                    if (!list.isEmpty()) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        statusPage.setVisibility(View.GONE);
                        mAdapter.addData(list);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        statusPage.setVisibility(View.GONE);
                        showToast("已经没有更多数据了");
                        page--;
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
            break;
        }


    }

    @Override
    public void onhttpFailed(String code, String message, int requestCode) {
        loadingDialog.dismiss();
        if (page > 1) {
            page--;
        }
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(message);
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int requestCode) {
        loadingDialog.dismiss();
        if (page > 1) {
            page--;
        }
        super.onError(e, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    private void initSearch() {
        // Keeps clearButton visible only while the box has text. onTextChanged sees the new text,
        // so it hides the button at length 0 and shows it at 1 or more; beforeTextChanged sees the
        // old text.
        searchWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 1) {
                    clearButton.setVisibility(View.VISIBLE);
                }

                if (s.length() <= 0) {
                    clearButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Treats the IME send action, or any key event with KEYCODE_ENTER, as a submit, and
        // returns true to consume it. Empty input shows a toast asking for a phone or order number
        // and keeps the old keyWord.
        searchWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null &&
                                KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    String input = searchWord.getText().toString();
                    //搜索
                    searchWord.clearFocus();
                    if (!TextUtils.isEmpty(input)) {
                        // A new keyword restarts at page 1, so onComplete replaces the rows
                        // instead of appending to them.
                        keyWord = input;
                        page = 1;
                        getNet();
                    } else {
                        showToast("请输入手机号/订单号");
                    }

                    return true;
                }
                return false;
            }
        });

    }
}
