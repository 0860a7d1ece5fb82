/*
 * Shows the operation records as a paged, pull-to-refresh list of time groups. The type extra
 * picks the request (0 for productPriceRecord, anything else for productPriceRecordHotel) and
 * decides whether tapping an item opens the detail screen. The page field is shared state: refresh
 * and the status page reset it to 1, and load more increments it. onComplete replaces the list on
 * page 1 or appends on later pages, merging a group that spans a page boundary. Failures and
 * errors replace the list with the status page.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.statement.OperateRecordDetailsActivity;
import com.rentario.guikejia.merchant.adapter.OperationRecordRootAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.ProductPriceRecordModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.List;

/**
 * 操作记录
 */
public class OperationRecordActivity extends BaseActivity {
    @BindView(R.id.view_bar)
    View view_bar;

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.record_recycler)
    RecyclerView record_recycler;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.status_page)
    CommonStatusView status_page;

    @BindView(R.id.header)
    RelativeLayout header;

    /**
     * One-based page number sent with every request; onComplete reads it to decide between
     * replacing and appending.
     */
    private int page = 1;
    private int page_size = 15;
    private String product_id;
    /**
     * Holds only the most recently parsed page; the whole list lives in the adapter.
     */
    private List<ProductPriceRecordModel> productPriceRecordModels;
    private OperationRecordRootAdapter operationRecordAdapter;
    /**
     * 0 selects the plain record request and any other value the hotel request; only 1 also
     * enables opening details.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_record;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        tv_title.setText("操作记录");

        product_id = getIntent().getStringExtra("product_id");

        // Tapping the status page retries from the first page.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int type) {
                page = 1;
                requestData();
            }
        });

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the reply is handled as a later page
                // and appended.
                page = page + 1;
                requestData();
            }
        });

        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setEnableRefresh(true);//是否开启下拉刷新功能
        refresh_layout.setEnableLoadMore(true);//是否开启加载功能
        // The adapter must exist before requestData, since the reply writes into it.
        initAdapter();
        requestData();
    }

    private void initAdapter() {
        operationRecordAdapter = new OperationRecordRootAdapter(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only type 1 opens details: the tapped item is cast to OperateList and passed as
                // the operateList extra, so for type 1 the adapter's data must hold that type.
                if (type == 1) {
                    ProductPriceRecordModel.OperateList operateList = (ProductPriceRecordModel.OperateList) adapter.getData().get(position);
                    Intent intent = new Intent(OperationRecordActivity.this, OperateRecordDetailsActivity.class);
                    intent.putExtra("operateList", operateList);
                    goActivity(intent);
                }

            }
        }, type);
        operationRecordAdapter.setAnimationEnable(true);
        record_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        record_recycler.setAdapter(operationRecordAdapter);
    }

    private void requestData() {
        // Every request shows the dialog; onComplete and onError dismiss it.
        loadingDialog.show();
        if (type == 0) {
            new API(this).productPriceRecord(page, page_size);
        } else {
            new API(this).productPriceRecordHotel(page, page_size);
        }
    }

    @Override
    public void onComplete(String reponseData, String message, int urlType) {
        super.onComplete(reponseData, message, urlType);
        loadingDialog.dismiss();
        // Both the refresh and the load-more indicators are ended, whichever one started the
        // request.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (urlType) {
            case 102003:
                productPriceRecordModels = JSON.parseArray(reponseData, ProductPriceRecordModel.class);
                if (page == 1) { // 如果是第一页 直接覆盖
                    // An empty first page swaps the list for the status page.
                    if (productPriceRecordModels == null || productPriceRecordModels.isEmpty()) {
                        refresh_layout.setVisibility(View.GONE);
                        status_page.setVisibility(View.VISIBLE);
                        status_page.showMode(2);
                    } else {
                        refresh_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        operationRecordAdapter.setList(productPriceRecordModels);
                    }

                } else {
                    // An empty later page keeps the list and only shows a no-more-data toast; page
                    // is not stepped back.
                    if (productPriceRecordModels == null || productPriceRecordModels.isEmpty()) {
                        refresh_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        ToastUtil.showToast("已经没有更多数据了");
                    } else {

                        refresh_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        List<ProductPriceRecordModel> records = operationRecordAdapter.getData();
                        // 同一时间的记录并入上一页的最后一组
                        if (records != null && !records.isEmpty()) {
                            // The merge applies when the last shown group has entries and a
                            // non-empty time equal to the first new group's time. For example, a
                            // last group at 10:00 with 3 entries and a new page starting with a
                            // 10:00 group of 2 entries leave one 10:00 group of 5, and the new
                            // group is dropped from the page before appending.
                            ProductPriceRecordModel recordModel = records.get(records.size() - 1);
                            ProductPriceRecordModel model = productPriceRecordModels.get(0);
                            if (recordModel != null && model != null && recordModel.getOperate_list()
                                    != null && !recordModel.getOperate_list().isEmpty() && !TextUtils.isEmpty(recordModel.getOperate_time()) &&
                                    recordModel.getOperate_time().equals(model.getOperate_time())) {
                                recordModel.getOperate_list().addAll(model.getOperate_list());
                                productPriceRecordModels.remove(0);
                                // The row index adds the header count, because adapter positions
                                // include header views.
                                operationRecordAdapter.notifyItemChanged(records.size() - 1 + operationRecordAdapter.getHeaderLayoutCount());
                            }
                        }

                        if (productPriceRecordModels != null && !productPriceRecordModels.isEmpty()) {
                            operationRecordAdapter.addData(productPriceRecordModels);
                        } else {
                            // When the merged group was the whole page, nothing is appended, so
                            // the whole list is refreshed instead.
                            operationRecordAdapter.notifyDataSetChanged();
                        }

                    }
                }
                break;
        }
    }

    /**
     * Only failures of the record request switch to the status page; this override does not
     * dismiss the loading dialog itself.
     */
    @Override
    public void onhttpFailed(String code, String message, int urlType) {
        super.onhttpFailed(code, message, urlType);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (urlType) {
            case 102003:
                refresh_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(2);
                break;
        }
    }

    @Override
    public void onError(Exception exception, int urlType) {
        super.onError(exception, urlType);
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (urlType) {
            case 102003:
                refresh_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(4);
                break;
        }
    }


    /**
     * The back arrow closes the screen through finishAnim.
     */
    @OnClick(R.id.left_LL)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }
}
