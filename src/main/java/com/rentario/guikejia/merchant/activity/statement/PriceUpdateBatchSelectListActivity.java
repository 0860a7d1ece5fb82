/*
 * Lists the products passed in the intent, lets the user toggle each row or all rows, and on
 * confirm opens PriceMulUpdateBatchActivity with the chosen ids joined by commas.
 * productPriceListModel wraps the current list. The adapter holds the same ProductList objects, so
 * a flag toggled on a row is what isSelectAll, selectAllHandle and getSelectProductIds read. A
 * 102001 reply replaces the list, and failures for that code show the status page. The page closes
 * when event 9003 arrives after a successful batch save.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.PriceUpdateBatchSelectListAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 规格卡片 - 批量改价 - 选择房型页面
 */
public class PriceUpdateBatchSelectListActivity extends BaseActivity {
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.bar_view)
    View bar_view;
    @BindView(R.id.product_recycler)
    RecyclerView product_recycler;
    private PriceUpdateBatchSelectListAdapter priceUpdateBatchSelectListAdapter;
    private String status;
    private String name;
    @BindView(R.id.select_all_btn)
    TextView select_all_btn;
    @BindView(R.id.ok_select_btn)
    TextView ok_select_btn;

    /**
     * Starts as the list from the intent. It is replaced when a 102001 reply arrives.
     */
    private List<ProductPriceListModel.ProductList> product_list;
    private int is_hotel = 1;
    private int page = 1;
    /**
     * 下拉组件
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * The source every selection helper reads. It is rebuilt in initView and again in onComplete.
     */
    private ProductPriceListModel productPriceListModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_batch_select;
    }

    @Override
    protected void initView() {
        // The cast is unchecked. If the extra is absent the list is null, and resultHandler shows
        // the status page.
        product_list = (List<ProductPriceListModel.ProductList >) getIntent().getSerializableExtra("productListListFilter");

        productPriceListModel = new ProductPriceListModel();
        productPriceListModel.setProduct_list(product_list);

        // Must run before resultHandler, which hands the list to this adapter.
        initAdapter();
        StatusBarUtil.titleNobackground(getWindow()); //通知栏所需颜色
        ViewUtils.setLinearViewBarHeight(this,bar_view);

        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int i) {
                // Tapping the status page reloads starting from the first page.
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
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        // Pull-to-refresh and load-more are both switched off, so loading starts only from code.
        refresh_layout.setEnableLoadMore(false);//关闭上拉加载
        refresh_layout.setEnableRefresh(false);//是否开启刷新
        requestData();

        // Shows the intent's list right away, without waiting for a reply.
        resultHandler();
    }

    private void initAdapter() {
        priceUpdateBatchSelectListAdapter = new PriceUpdateBatchSelectListAdapter();
        priceUpdateBatchSelectListAdapter.setAnimationEnable(true);
        // A span of 1 makes the grid a single-column list.
        product_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(),1));
        product_recycler.setAdapter(priceUpdateBatchSelectListAdapter);
        // 添加子Item的点击事件
        priceUpdateBatchSelectListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ProductPriceListModel.ProductList productList = priceUpdateBatchSelectListAdapter.getData().get(position);
                // Flips the tapped row, then rechecks the whole list for the button label.
                // Example: three rows with two selected; tapping the third makes all three
                // selected, so the label becomes the cancel text.
                productList.setSelect(!productList.isSelect());
                boolean isSelectAll = isSelectAll();
                select_all_btn.setText(isSelectAll?"取消":"全选");
                // Redraws every row, because only the flag object was changed.
                priceUpdateBatchSelectListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void requestData() {
    }

    @Override
    public void onComplete(String data, String mess, int whichAPI) {
        super.onComplete(data, mess, whichAPI);
        // The loading dialog is dismissed for every whichAPI, not just 102001.
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (whichAPI) {
            case 102001://商品列表
                // The reply is parsed as an array of ProductList. A fresh model replaces the old
                // one, so earlier selections are dropped.
                product_list = JSON.parseArray(data,ProductPriceListModel.ProductList.class);
                productPriceListModel = new ProductPriceListModel();
                productPriceListModel.setProduct_list(product_list);
                resultHandler();
                break;
        }
    }

    private void resultHandler() {
        // A null model, a null list and an empty list all show status mode 2.
        if ( productPriceListModel==null || productPriceListModel.getProduct_list()==null || productPriceListModel.getProduct_list().isEmpty()) {
            refresh_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(2);
        } else {
            refresh_layout.setVisibility(View.VISIBLE);
            status_page.setVisibility(View.GONE);
            priceUpdateBatchSelectListAdapter.setList(productPriceListModel.getProduct_list());
        }
    }

    @Override
    public void onhttpFailed(String code, String mess, int whichAPI) {
        super.onhttpFailed(code, mess, whichAPI);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (whichAPI) {
            case 102001://商品列表
                // A failed list request shows the same mode 2 as an empty list.
                refresh_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(2);
                break;
        }
    }

    @Override
    public void onError(final Exception error, int whichAPI) {
        super.onError(error, whichAPI);
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (whichAPI) {
            case 102001://商品列表
                refresh_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                // An exception on the list request shows mode 4 instead.
                status_page.showMode(4);
                break;
        }
    }

    /**
     * Returns false for an empty list, so the label stays on select-all. One unselected row is
     * enough to return false.
     */
    private boolean isSelectAll() {
        if (productPriceListModel==null || productPriceListModel.getProduct_list()==null || productPriceListModel.getProduct_list().isEmpty()) {
            return false;
        } else {
            for (ProductPriceListModel.ProductList productList : productPriceListModel.getProduct_list()) {
                if (!productList.isSelect()) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Called with !isSelectAll(). Example: three rows with one selected gives false, so all three
     * become selected. When all are already selected, all become unselected. An empty list returns
     * before the label is touched.
     */
    private void selectAllHandle(boolean isSelectAll) {
        if (productPriceListModel==null || productPriceListModel.getProduct_list()==null || productPriceListModel.getProduct_list().isEmpty()) {
            return;
        }
        for (ProductPriceListModel.ProductList productList : productPriceListModel.getProduct_list()) {
            productList.setSelect(isSelectAll);
        }
        select_all_btn.setText(isSelectAll?"取消":"全选");
        priceUpdateBatchSelectListAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null when there is no list. Otherwise it joins the ids of selected rows in list
     * order, for example rows with ids 12 and 15 give "12,15". With nothing selected the join
     * gives "", which the confirm check treats the same as null.
     */
    public String getSelectProductIds() {
        if (productPriceListModel==null || productPriceListModel.getProduct_list()==null || productPriceListModel.getProduct_list().isEmpty() ) {
            return null;
        }
        int size = productPriceListModel.getProduct_list().size();
        List<String> product_ids = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (productPriceListModel.getProduct_list().get(i).isSelect()) {
                product_ids.add(productPriceListModel.getProduct_list().get(i).getProduct_id());
            }
        }
        return String.join(",", product_ids);
    }

    @OnClick({R.id.iv_left, R.id.select_all_btn, R.id.ok_select_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.select_all_btn:
                selectAllHandle(!isSelectAll());
                break;
            case R.id.ok_select_btn:
                // 跳转房型改价页面
                String product_ids = getSelectProductIds();
                if (TextUtils.isEmpty(product_ids)) {
                    ToastUtil.showToast("请选择房型");
                    return;
                }
                Intent intent = new Intent(PriceUpdateBatchSelectListActivity.this, PriceMulUpdateBatchActivity.class);
                // The key matches the extra PriceMulUpdateBatchActivity reads.
                intent.putExtra("product_ids", product_ids);
                // This page stays beneath the price page until event 9003 closes it.
                goActivity(intent);
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            // PriceMulUpdateBatchActivity posts 9003 after a successful batch save. Any other code
            // is ignored.
            case 9003://批量规格改价成功，需要关闭当前页面
                finishAnim();
                break;
            default:
                break;
        }
    }
}
