/*
 * Lists balance transactions for a shop page by page, with filters chosen on
 * TransactionFilterActivity. Every load goes through getNet, which sends page, time range,
 * shop_id, product_type and phone number to API.getshopStoreAmount; the 101006 result in
 * onComplete sets the total and count and replaces, appends or clears the list according to page.
 * page and isLoadingMore are shared by the refresh, filter, retry, event and load-more paths: the
 * first four reset page to 1, loadMore advances it, and the callbacks clear the flag and step page
 * back after an empty or failed later page. Tapping a row opens one of three detail screens chosen
 * by its type and order_type.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantOrderDetailActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.RemainingListBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemainingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_recycler)
    RecyclerView order_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.tv_transaction_money)
    TextView tv_transaction_money;
    @BindView(R.id.tv_transaction_count)
    TextView tv_transaction_count;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * 1-based number of the page last requested; at 1 a result replaces the list, above 1 it is
     * appended.
     */
    private int page=1;
    /**
     * True while a load-more request is unanswered. The refresh footer and the adapter's load-more
     * module both call loadMore, and this flag keeps them from advancing page twice for one
     * scroll.
     */
    private boolean isLoadingMore;
    /**
     * Filter value returned as "balance_status" and sent to the API as text, e.g. 0 becomes "0".
     */
    private int product_type=0;
    /**
     * Passed unchanged to the filter screen as its "flag" extra.
     */
    private  int flag=3;
    /**
     * Starts from the "shop_id" extra and is replaced by the filter result. The other filter
     * fields stay null until a filter result arrives, and are sent as null until then.
     */
    private String shop_id;
    private String phoneNumber;
    private String start_time;
    private String end_time;
    private String shop_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remaining;
    }

    @Override
    protected void initView() {
        tvTitle.setText("余额明细");
        shop_id=getIntent().getStringExtra("shop_id");
        initAdapter();
        initRefreshLayout();
        getNet();
        // The status page is shown for an empty first page, a not-logged-in code and errors;
        // tapping it shows the loading dialog and reloads from page 1 with the current filters.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int status) {
                loadingDialog.show();
                page=1;
                getNet();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.adapter_transaction_list) {

            @Override
            protected void convert(BaseViewHolder helper, final Object item) {
                super.convert(helper, item);
                RemainingListBean.ListBean bean = (RemainingListBean.ListBean) item;
                ImageView head = helper.getView(R.id.iv_order_item_im);
                ImageUtils.loadImage(App.getInstance(), head, bean.getAvatar(), R.mipmap.my_head_top, R.mipmap.my_head_top);
                helper.setText(R.id.tv_shop_title, "门店名称：");
                helper.setText(R.id.tv_name, bean.getNickname());
                helper.setText(R.id.tv_phone, bean.getPhone());
                helper.setText(R.id.tv_order_money, bean.getAmount_label());
                helper.setText(R.id.tv_shop_name, bean.getShop_name());
                helper.setText(R.id.tv_order_time, bean.getCreated_at());
                helper.setText(R.id.tv_order_num, bean.getOut_trade_no());
                helper.setText(R.id.tv_order_pay, bean.getS_type());
            }
        };
        mAdapter.setAnimationEnable(true);
        order_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        order_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are read from the adapter's own data, so the position matches the tapped row
            // even after later pages were appended.
            List<RemainingListBean.ListBean> data=(List<RemainingListBean.ListBean>) adapter.getData();
            Intent intent=new Intent();
            // type "1" with order_type "2" opens verification details, type "3" with order_type
            // "11" opens the stored-value screen, and every other pair, including null fields,
            // opens merchant order details. Comparing from the literal side keeps a null field
            // from throwing.
            if ("1".equals(data.get(position).getType()) && "2".equals(data.get(position).getOrder_type())){
                intent.setClass(App.getInstance(), VerificationDetailsActivity.class);
                // A null or empty value is sent as "" so the next screen never gets a null for
                // these keys.
                intent.putExtra("check_code",TextUtils.isEmpty( data.get(position).getCheck_code())?"":data.get(position).getCheck_code());
                intent.putExtra("out_trade_no",TextUtils.isEmpty( data.get(position).getOut_trade_no())?"":data.get(position).getOut_trade_no());
                intent.putExtra("is_book","0");
            }else if ("3".equals(data.get(position).getType()) && "11".equals(data.get(position).getOrder_type())){
                intent.setClass(App.getInstance(), StoredValueActivity.class);
                intent.putExtra("id",TextUtils.isEmpty (data.get(position).getOut_trade_no())?"":data.get(position).getOut_trade_no());
            }else {
                intent.setClass(App.getInstance(), MerchantOrderDetailActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra("from", 1);
                intent.putExtra(Constant.ORDER_SN,TextUtils.isEmpty (data.get(position).getOut_trade_no())?"":data.get(position).getOut_trade_no());
            }
            goActivity(intent);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used when the filter screen is opened from right_LL; other
        // results and any cancelled filter leave the list as it is.
        if (requestCode==10001){
            if (resultCode==RESULT_OK){
                Bundle bundle=data.getExtras();
                // If the result carries no extras, the old filters stay but the list is still
                // reloaded from page 1.
                if (bundle!=null){
                    phoneNumber=bundle.getString("phone_number");
                    start_time=bundle.getString("start_time");
                    end_time=bundle.getString("end_time");
                    shop_id=bundle.getString("shop_id");
                    shop_name=bundle.getString("shop_name");
                    // getInt returns 0 when "balance_status" is missing, so a result without it
                    // resets product_type to 0.
                    product_type=bundle.getInt("balance_status");
                }
                page=1;
                getNet();
            }
        }
    }

    @OnClick({R.id.left_LL,R.id.right_LL})
    public void onClickedView(View v){

        switch (v.getId()){
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.right_LL:
                // The current filter values go to the filter screen, and its answer comes back to
                // onActivityResult under request code 10001.
                Intent intent=new Intent(App.getInstance(), TransactionFilterActivity.class);
                intent.putExtra("flag",flag);
                intent.putExtra("phoneNumber",phoneNumber);
                intent.putExtra("start_time",start_time);
                intent.putExtra("end_time",end_time);
                intent.putExtra("shop_id",shop_id);
                intent.putExtra("shop_name",shop_name);
                intent.putExtra("balance_status",product_type);
                goActivityForResult(intent,10001);
                break;
            default:
                break;
        }

    }

    private void initRefreshLayout() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 so the result replaces the list rather than being
                // appended.
                page=1;
                getNet();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        // The adapter's auto load-more and the footer pull both end in loadMore, where the
        // isLoadingMore guard lets only one request through.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    private void getNet(){
        new API(this).getshopStoreAmount(page,start_time,end_time,shop_id, product_type+"",phoneNumber);
    }

    private void loadMore(){
        // Returns at once while an earlier load-more is still unanswered. The flag is cleared in
        // onComplete, onhttpFailed and onError, so any answer frees it.
        if (isLoadingMore) return;
        isLoadingMore = true;
        // The page is advanced before the request. onComplete steps it back if that page comes
        // back empty, and the failure callbacks step it back if the request fails.
        page++;
        getNet();
    }

    @Override
    public void onComplete(String result, String message, int whichAPI) {
        super.onComplete(result, message, whichAPI);
        loadingDialog.dismiss();
        isLoadingMore = false;
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (whichAPI ==101006){
            RemainingListBean bean=JSON.parseObject(result,RemainingListBean.class);
           if (bean!=null){
               // The total and the count are updated from every 101006 response, including an
               // empty page.
               tv_transaction_money.setText(bean.getSearch_amount_sum());
               // The count goes between the fixed prefix and suffix, e.g. a count of 12 appears as
               // that prefix, then 12, then the suffix.
               tv_transaction_count.setText("共计："+bean.getCount()+"笔");
               // The branch follows page and whether the list is empty. Page 1 with rows replaces
               // the list. Page 3 empty shows a toast and steps page back to 2, keeping the rows.
               // Page 2 with rows appends them and ends the load-more state. Only an empty page 1
               // reaches the last branch, which clears the list and shows the status page instead.
               if (page==1 && !bean.getList().isEmpty()){
                   mAdapter.setList(bean.getList());
                   refresh_layout.setVisibility(View.VISIBLE);
                   statusPage.setVisibility(View.GONE);
               }else if (page!=1 && bean.getList().isEmpty()){
                   showToast("已经没有更多数据了");
                   page--;
                   refresh_layout.setVisibility(View.VISIBLE);
                   statusPage.setVisibility(View.GONE);
               }else if (page>1 && !bean.getList().isEmpty()){
                   mAdapter.addData(bean.getList());
                   mAdapter.getLoadMoreModule().loadMoreComplete();
                   statusPage.setVisibility(View.GONE);
                   refresh_layout.setVisibility(View.VISIBLE);
               }else if (bean.getList().isEmpty()){
                   mAdapter.setList(null);
                   statusPage.setVisibility(View.VISIBLE);
                   refresh_layout.setVisibility(View.GONE);
               }
           }
        }
    }

    @Override
    public void onhttpFailed(String code, String message, int whichAPI) {
        super.onhttpFailed(code, message, whichAPI);
        loadingDialog.dismiss();
        isLoadingMore = false;
        // Undoes loadMore's increment only for this screen's request and only above page 1, so a
        // failed first page stays at 1.
        if (whichAPI==101006 && page>1){
            page--;
        }
        // A not-logged-in code switches to status mode 3 and hides the list. Any other failure
        // keeps the list and shows the message.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refresh_layout.setVisibility(View.GONE);
        }else {
            statusPage.setVisibility(View.GONE);
            refresh_layout.setVisibility(View.VISIBLE);
            showToast(message);
        }
        // The indicators are stopped after the visibility switch, whichever branch ran.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();

    }

    @Override
    public void onError(Exception ex , int whichAPI) {
        super.onError(ex,whichAPI);
        loadingDialog.dismiss();
        isLoadingMore = false;
        if (whichAPI==101006 && page>1){
            page--;
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Any exception hides the list and shows status mode 4, even when earlier pages were
        // already loaded; tapping the status page then retries from page 1.
        refresh_layout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    /**
     * Delivered on the main thread, so it can touch views. Code 20001 reloads from page 1 with the
     * current filters, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            case 20001:
                this.page = 1;
                getNet();
                break;
            default:
                break;
        }
    }
}
