/*
 * Shows a paged list of hotel products with their prices and opens the single-item or batch
 * price-edit screens. initView connects pull-to-refresh, load-more and the status-page retry to
 * requestData, which shows a loading dialog and fires the list request. The reply comes back
 * through onComplete, onhttpFailed or onError, which stop the refresh animations and, for whichAPI
 * 102001, fill the adapter or show the status page. The page field is shared state: refresh paths
 * set it to 1 before requesting, load-more raises it first, and onComplete reads it to choose
 * between replacing and appending rows. An EventMessage with code 9003 reloads from page 1.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.statement.HousePriceMaintenanceUpdateActivity;
import com.rentario.guikejia.merchant.activity.statement.PriceUpdateBatchSelectListActivity;
import com.rentario.guikejia.merchant.adapter.PriceMaintenanceSelectAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 酒店调价
 */
public class HousePriceMaintenanceActivity extends BaseActivity {

    @BindView(R.id.bar_view)
    View bar_view;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.op_record_layout)
    LinearLayout op_record_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.product_recycler)
    RecyclerView product_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.update_batch_btn)
    TextView update_batch_btn;

    private int is_hotel = 1;
    private String name;
    private String status;
    /**
     * One-based page index; onComplete treats 1 as a fresh load that replaces the list and any
     * other value as a page to append.
     */
    private int page = 1;
    /**
     * Sent with every request. Load-more stays on after a short page; only an empty page later
     * than the first brings the no-more-data toast.
     */
    private int page_size = 15;
    private PriceMaintenanceSelectAdapter priceMaintenanceSelectAdapter;
    /**
     * Holds only the items from the most recent response, not everything in the adapter.
     */
    private List<ProductPriceListModel.ProductList> product_list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_price_mainte;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(this.getWindow());
        ViewUtils.setLinearViewBarHeight(this, bar_view);
        // The status page is shown for an empty first page or a failure, so tapping it retries
        // from page 1.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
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
            public void onLoadMore(RefreshLayout prefreshLayout) {
                // The page is raised before the request so that onComplete sees a value above 1
                // and appends the reply.
                page++;
                requestData();
            }
        });
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setEnableRefresh(true);
        // The adapter must exist before the first requestData, because the reply handler calls
        // setList or addData on it.
        initAdapter();
        requestData();
    }

    private void initAdapter() {
        priceMaintenanceSelectAdapter = new PriceMaintenanceSelectAdapter();
        priceMaintenanceSelectAdapter.setAnimationEnable(true);
        // A GridLayoutManager with a span count of 1 lays the items out as a single column.
        product_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        product_recycler.setAdapter(priceMaintenanceSelectAdapter);
        priceMaintenanceSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Position indexes the adapter data, which holds every page loaded so far through
                // setList and addData.
                ProductPriceListModel.ProductList productList = (ProductPriceListModel.ProductList) priceMaintenanceSelectAdapter.getData().get(position);
                if (id == R.id.price_update_btn) {
                    // Items with audit_status 0 ignore the tap, which is the same rule the batch
                    // button uses to filter.
                    if (productList.getAudit_status() == 0) {
                        return;
                    }
                    // 酒店修改
                    Intent intent = new Intent(HousePriceMaintenanceActivity.this, HousePriceMaintenanceUpdateActivity.class);
                    // putExtra with this object only compiles because ProductList is Serializable
                    // or Parcelable.
                    intent.putExtra("productList", productList);
                    goActivity(intent);
                }
            }
        });

    }

    private void requestData() {
        // The dialog is dismissed again in onComplete and onError.
        loadingDialog.show();
        // The activity is passed to API, and the callbacks below check whichAPI to pick out this
        // list reply.
        new API(this).productHotelPriceList(name, status, page, page_size);
    }

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        super.onComplete(result, msg, whichAPI);
        loadingDialog.dismiss();
        // Both are finished because the call may have come from either a pull-to-refresh or a
        // load-more.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Only whichAPI 102001 is handled here. The base class has already seen every
        // response.
        if (whichAPI == 102001) {
            ProductPriceListModel productPriceListModel = JSON.parseObject(result, ProductPriceListModel.class);
            // A reply that will not parse into a model, or that has no list, takes the same path
            // as an empty list.
            this.product_list = productPriceListModel != null ? productPriceListModel.getProduct_list() : null;
            // For example, after pages 1 to 3 (45 rows) a pull-to-refresh resets page to 1, and
            // the new 15 rows replace all 45.
            if (page == 1) {
                if (product_list != null && !product_list.isEmpty()) {
                    refresh_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    priceMaintenanceSelectAdapter.setList(product_list);
                } else {
                    refresh_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    // An empty first page hides the list and shows status mode 2, the same mode a
                    // failed request shows.
                    status_page.showMode(2);
                }
            } else {
                if (product_list != null && !product_list.isEmpty()) {
                    refresh_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    priceMaintenanceSelectAdapter.addData(product_list);
                } else {
                    // An empty later page keeps the rows already loaded on screen and only shows a
                    // toast.
                    refresh_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    ToastUtil.showToast("已经没有更多数据了");
                }
            }

            return;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // A failure hides the list and shows status mode 2, and this happens even when the failed
        // request was a load-more.
        if (whichAPI == 102001) {
            refresh_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(2);
            return;
        }
    }

    @Override
    public void onError(Exception ex, int whichAPI) {
        super.onError(ex, whichAPI);
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (whichAPI == 102001) {
            refresh_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            // An exception shows mode 4, so it can be told apart from an empty or failed reply,
            // which show mode 2.
            status_page.showMode(4);
            return;
        }
    }


    @OnClick({R.id.iv_left, R.id.op_record_layout, R.id.update_batch_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_batch_btn:
                // Every loaded page goes to the batch screen, as the adapter holds them all.
                if (priceMaintenanceSelectAdapter.getData().isEmpty()) {
                    return;
                }
                // An ArrayList is used because it is Serializable and can go through putExtra. For
                // example, loaded items with statuses 0, 1 and 2 send two items.
                ArrayList<ProductPriceListModel.ProductList> listFilter = new ArrayList<>();
                for (ProductPriceListModel.ProductList item :
                        priceMaintenanceSelectAdapter.getData()) {
                    if (item != null && item.getAudit_status() != 0) {
                        listFilter.add(item);
                    }
                }
                Intent intent = new Intent(this, PriceUpdateBatchSelectListActivity.class);
                intent.putExtra("productListListFilter", listFilter);
                goActivity(intent);
                break;
            case R.id.op_record_layout: {
                Intent intent2 = new Intent(this, OperationRecordActivity.class);
                intent2.putExtra("product_id", "");
                intent2.putExtra("type", 1);
                goActivity(intent2);
            }
            break;
            case R.id.iv_left:
                // finishAnim is taken from BaseActivity.
                finishAnim();
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        int code = msg.getCode();
        // The event arrives on the main thread, so requestData can show the dialog directly, and
        // page 1 replaces the current list.
        if (code == 9003) {
            page = 1;
            requestData();
        }
    }
}
