/*
 * Lists price-audit records for one audit status, passed in through newInstance arguments, in a
 * pull-to-refresh list. Pages of 15 are requested from API.priceAuditList; pull-down, a tap on the
 * status page and EventBus code 9003 restart at page 1, while load-more advances the page. Results
 * for event 102008 arrive in onComplete, where page 1 replaces the list or shows the empty status
 * page and later pages append or toast that nothing is left; failures and exceptions swap the list
 * for the status page. Tapping a row opens PriceAuditDetailsActivity with the record id.
 */
package com.rentario.guikejia.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.rentario.guikejia.merchant.activity.PriceAuditDetailsActivity;
import com.rentario.guikejia.merchant.adapter.PriceAuditAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.PriceAuditModel;
import com.rentario.guikejia.merchant.model.PriceAuditResultModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditListPriceFragment extends BaseFragment {

    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.product_recycler)
    RecyclerView product_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    /**
     * Read from the arguments in onCreate, which runs before onCreateView and so before the first
     * request in initView.
     */
    private String audit_status;
    /**
     * 1-based page number; page 1 means the response replaces the list instead of being appended.
     */
    private int page = 1;
    private int page_size = 15;

    private PriceAuditAdapter priceAuditAdapter;
    private List<PriceAuditModel> priceAuditModelList = null;


    /**
     * Keeping the status in the arguments Bundle means it is restored when the system recreates
     * the fragment.
     */
    public static AuditListPriceFragment newInstance(String audit_status) {
        AuditListPriceFragment auditListPriceFragment = new AuditListPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("audit_status", audit_status);
        auditListPriceFragment.setArguments(bundle);
        return auditListPriceFragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            audit_status = getArguments().getString("audit_status");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_make_price_fragment_layout;
    }

    @Override
    protected void initView() {
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                page = 1;
                requestData();
            }
        });
        // refresh_layout is the same view the base class finds as mRefreshLayout; its listeners,
        // header and footer are set up here rather than in initRefreshLayoutSetting.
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
                ++page;
                requestData();
            }
        });
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setEnableRefresh(true);
        initAdapter();
        // The first request runs as soon as the view is built; the base class's network check
        // follows and dismisses the dialog when offline.
        requestData();
    }

    private void initAdapter() {
        priceAuditAdapter = new PriceAuditAdapter();
        priceAuditAdapter.setAnimationEnable(true);
        product_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        product_recycler.setAdapter(priceAuditAdapter);
        /**
         * 设置item的点击事件
         */
        priceAuditAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data, which holds the PriceAuditModel
                // items added in onComplete, so the cast holds.
                PriceAuditModel priceAuditModel = (PriceAuditModel) priceAuditAdapter.getData().get(position);
                Intent intent = new Intent(getContext(), PriceAuditDetailsActivity.class);
                intent.putExtra("id", priceAuditModel.getId());
                // Uses goActivity(Intent), so no CLEAR_TOP flag is added.
                goActivity(intent);
            }
        });
    }

    /**
     * 调用接口请求数据
     */
    private void requestData() {
        // Each request shows the dialog; onComplete and onError dismiss it directly and
        // onhttpFailed through the base class.
        loadingDialog.show();
        API api = new API(this);
        api.priceAuditList(audit_status, page, page_size);
    }

    @Override
    public void onComplete(String result, String msg, int event) {
        super.onComplete(result, msg, event);
        // Both finish calls run whatever the event, since either a refresh or a load-more may be
        // pending.
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (event) {
            case 102008:
                // Parsed with fastjson; a null list is treated like an empty page.
                PriceAuditResultModel priceAuditResultModel = JSON.parseObject(result, PriceAuditResultModel.class);
                priceAuditModelList = priceAuditResultModel.getList();
                // Example: on page 1 with 15 results the adapter list is replaced; on page 3 with
                // none, the list stays and only a toast is shown.
                if (page == 1) {
                    if (priceAuditModelList != null && !priceAuditModelList.isEmpty()) {
                        refresh_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        priceAuditAdapter.setList(priceAuditModelList);
                    } else {
                        refresh_layout.setVisibility(View.GONE);
                        status_page.setVisibility(View.VISIBLE);
                        // Mode 2 is the same status used when a request fails.
                        status_page.showMode(2);
                    }
                } else {
                    if (priceAuditModelList != null && !priceAuditModelList.isEmpty()) {
                        refresh_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        priceAuditAdapter.addData(priceAuditModelList);
                    } else {
                        refresh_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        ToastUtil.showToast("已经没有更多数据了");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 调用接口失败
     *
     * @param code
     * @param msg
     * @param event
     */
    @Override
    public void onhttpFailed(String code, String msg, int event) {
        // super dismisses the dialog and handles the login-expired codes before this fragment
        // hides the list.
        super.onhttpFailed(code, msg, event);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (event) {
            case 102008:
                refresh_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(2);
                break;
            default:
                break;
        }
    }

    /**
     * 网络请求异常时显示网络异常页面
     *
     * @param e
     * @param event
     */
    @Override
    public void onError(Exception e, int event) {
        super.onError(e, event);
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (event) {
            case 102008:
                refresh_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                // Mode 4 differs from the mode 2 used for empty or failed results, so exceptions
                // get their own status view.
                status_page.showMode(4);
                break;
            default:
                break;
        }
    }

    /**
     * Overrides the base subscriber; EventBus finds it because the base registers this fragment in
     * onCreateView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg( EventMessage event) {
        int code = event.getCode();
        switch (code) {
            // Code 9003 reloads from the first page, replacing the current items.
            case 9003://刷新
                page = 1;
                requestData();
                break;
        }
    }

}
