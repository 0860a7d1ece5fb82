/*
 * Shows a paged, single-column list of product price entries and lets the user open a product for
 * a price update. newInstance packs the name filter, status and is_hotel into the arguments, and
 * onCreate unpacks them. initView wires pull-to-refresh, load-more and the retry tap, then sends
 * the first request. Every request goes through requestData with the current page, and its result
 * arrives in onComplete, onhttpFailed or onError, which stop the refresh animations and switch
 * between the list and the status page.
 */
package com.rentario.guikejia.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.rentario.guikejia.merchant.activity.PriceGoodsUpdateActivity;
import com.rentario.guikejia.merchant.adapter.GoodsMakePriceAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class GoodsMakePriceFragment extends BaseFragment {
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.product_recycler)
    RecyclerView product_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * One-based page sent with each request. Refresh, retry and the 9002 and 9003 events reset it
     * to 1, and load-more adds 1 before requesting.
     */
    private int page = 1;
    private int page_size = 15;
    /**
     * Name filter sent with the request. It is set from the arguments and replaced by a String
     * carried on a 9002 event.
     */
    private String name;
    private String status;
    private ProductPriceListModel productPriceListModel;
    private GoodsMakePriceAdapter goodsMakePriceAdapter;
    private int is_hotel;

    /**
     * Stores the three values in the argument bundle under "name", "status" and "is_hotel", the
     * same keys onCreate reads back.
     */
    public static GoodsMakePriceFragment newInstance(String name,String status, int is_hotel) {
        GoodsMakePriceFragment goodsMatterFragment = new GoodsMakePriceFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("status",status);
        args.putInt("is_hotel",is_hotel);
        goodsMatterFragment.setArguments(args);
        return goodsMatterFragment;
    }

    @Override
    protected void initView() {
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int s) {
                // A retry from the status page always starts over at page 1, so onComplete
                // replaces the adapter's list instead of appending to it.
                page = 1;
                requestData();
            }
        });

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so that onComplete sees a value above 1
                // and appends the rows; after page 1, the next load-more asks for page 2.
                page += 1;
                requestData();
            }
        });

        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setEnableRefresh(true);

        initAdapter();
        requestData();
    }

    private void initAdapter() {
        goodsMakePriceAdapter = new GoodsMakePriceAdapter();
        goodsMakePriceAdapter.setAnimationEnable(true);
        product_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        product_recycler.setAdapter(goodsMakePriceAdapter);
        goodsMakePriceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the audit status view act, and only when the row's audit status is
                // nonzero, so a status of 0 leaves the tap with no effect. The row is taken from
                // the adapter's current data by position and passed whole as the "productList"
                // extra.
                int id = view.getId();
                List<ProductPriceListModel.ProductList> data = goodsMakePriceAdapter.getData();
                ProductPriceListModel.ProductList productList = data.get(position);
                int audit_status = productList.getAudit_status();
                if (id == R.id.audit_status_tv) {
                    if (audit_status != 0) {
                        Intent intent = new Intent(getContext(), PriceGoodsUpdateActivity.class);
                        intent.putExtra("productList", productList);
                        goActivity(intent);
                    }
                }
            }
        });

    }

    private void requestData() {
        // The loading dialog shown here is dismissed by onComplete and onError.
        loadingDialog.show();
        new API(this).productPriceList(name, status, page, page_size);
    }

    @Override
    public void onComplete(@Nullable String data, @NotNull String msg, int requestCode) {
        super.onComplete(data, msg, requestCode);
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if(requestCode==102001){
            // Results for 102001 are parsed into the model; a null model, a null list and an empty
            // list all count as no rows.
            productPriceListModel = JSON.parseObject(data, ProductPriceListModel.class);
            // On page 1 the rows replace the adapter's list, and no rows switches to the status
            // page in mode 2. On later pages the rows are appended (15 rows and then 7 rows show
            // 22), while no rows keeps the list visible and only toasts that there is no more
            // data.
            if (page == 1) {
                if (productPriceListModel != null && productPriceListModel.getProduct_list() != null && !productPriceListModel.getProduct_list().isEmpty()) {
                    refresh_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    goodsMakePriceAdapter.setList(productPriceListModel.getProduct_list());

                } else {
                    refresh_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(2);
                }
            } else {
                if (productPriceListModel != null && productPriceListModel.getProduct_list() != null && !productPriceListModel.getProduct_list().isEmpty()) {
                    refresh_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    goodsMakePriceAdapter.addData(productPriceListModel.getProduct_list());
                } else {
                    refresh_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    ToastUtil.showToast("已经没有更多数据了");
                }
            }
    }
    }

    /**
     * Any failure of the 102001 request, on the first page or a later one, hides the list and
     * shows the status page in mode 2. Other request codes only stop the refresh animations.
     */
    @Override
    public void onhttpFailed(@NonNull String code, @NonNull String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (requestCode == 102001) {
            refresh_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(2);
        }
    }

    @Override
    public void onError(Exception e, int requestCode) {
        super.onError(e, requestCode);
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (requestCode == 102001) {
            refresh_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(4);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_make_price_fragment_layout;
    }

    /**
     * Arguments are read once, at creation. Without an argument bundle, name and status stay null
     * and is_hotel stays 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString("name");
            status= getArguments().getString("status");
           is_hotel= getArguments().getInt("is_hotel");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage eventMessage) {
        // Code 9002 takes a String payload as the new name filter and reloads page 1; a missing or
        // non-String payload is ignored. Code 9003 reloads page 1 with the current filter, and
        // other codes do nothing.
        int code = eventMessage.getCode();
        switch (code) {
            case 9002:
                Object object = eventMessage.getObject();
                if(object!=null&&object instanceof String){
                    name = (String) object;
                    page = 1;
                    requestData();
                }
                break;
            case 9003://刷新列表
                page=1;
                requestData();
                break;
        }


    }
}
