/*
 * Shows a paged list of finance statements from financeOrderList, 15 rows per page, filtered by
 * the status passed in as param1. Pull-to-refresh, a tap on the status page, and event 50002 all
 * reset to page 1. Load-more increments page, and a failed later page steps it back. For whichAPI
 * 101018, page 1 replaces the rows and later pages append to them. Each non-empty response updates
 * coType, which goes both to the adapter and to the check screen that opens from a row button.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.statement.StatementCheckNewActivity;
import com.rentario.guikejia.merchant.activity.statement.StatementDownNewActivity;
import com.rentario.guikejia.merchant.adapter.StatementAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.FinanceOrderListNewModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the {@link StatementFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StatementFragment extends BaseFragment {

    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.receipt_pocket_recycler)
    RecyclerView receipt_pocket_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * Read from the "param1" argument and sent as the filter on every list request.
     */
    private String status;
    /**
     * One-based page number. It is incremented before a load-more request and reset to 1 for
     * refreshes.
     */
    private int page = 1;
    private StatementAdapter statementAdapter;
    private int page_size = 15;
    /**
     * Stays 1 until a non-empty response provides co_type. It is then passed to the adapter and to
     * StatementCheckNewActivity.
     */
    private int coType = 1;
    public static StatementFragment newInstance(String param1) {
        StatementFragment fragment = new StatementFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("param1");
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.statement_fragment_layout;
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
                page++;
                requestData();
            }
        });
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        // The adapter has to exist before requestData, because onComplete writes into it.
        initAdapter();
        requestData();
    }

    private void initAdapter() {
        statementAdapter = new StatementAdapter();
        receipt_pocket_recycler.setLayoutManager(new GridLayoutManager(App.getInstance(),1));
        receipt_pocket_recycler.setAdapter(statementAdapter);
        statementAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The row is taken from the adapter's current data at the clicked position. It is
                // sent as an Intent extra, so the model type must be Serializable or Parcelable.
                FinanceOrderListNewModel.FinanceOrder item = statementAdapter.getData().get(position);
                if (id==R.id.send_email_btn){//发送邮箱
                    Intent statementDownNewActivity = new Intent(App.getInstance(), StatementDownNewActivity.class);
                    statementDownNewActivity.putExtra("entity",item);
                    goActivity(statementDownNewActivity);
                }else if (id==R.id.check_btn){//查看
                    Intent statementCheckNewActivity = new Intent(App.getInstance(), StatementCheckNewActivity.class);
                    statementCheckNewActivity.putExtra("order",item);
                    statementCheckNewActivity.putExtra("coType",coType);
                    goActivity(statementCheckNewActivity);
                }
            }
        });
    }

    private void requestData(){
        loadingDialog.show();
        new API(this).financeOrderList(page,page_size,status);
    }

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        super.onComplete(result, msg, whichAPI);
        // finance order list request
        if (whichAPI==101018){
            // In this handler the dialog and the refresh state are cleared only for 101018. The
            // failure handlers clear them for every whichAPI.
            closeLoadingDialog();
            refresh_layout.finishRefresh();
            refresh_layout.finishLoadMore();
            FinanceOrderListNewModel financeOrderListNewModel = JSON.parseObject(result, FinanceOrderListNewModel.class);
            // Page 1 replaces the list, or shows the empty state with mode 2. A later page appends
            // its rows; for example, a full second page grows the list from 15 to 30 rows. An
            // empty later page only shows a toast and keeps the rows already loaded.
            if (page==1){
                if (isEmptyData(financeOrderListNewModel)){
                    status_page.setVisibility(View.VISIBLE);
                    refresh_layout.setVisibility(View.GONE);
                    status_page.showMode(2);
                }else{
                    status_page.setVisibility(View.GONE);
                    refresh_layout.setVisibility(View.VISIBLE);
                    coType = financeOrderListNewModel.getCo_type();
                    statementAdapter.setCoType(coType);
                    statementAdapter.setList(financeOrderListNewModel.getList());
                }
            }else{
                if (isEmptyData(financeOrderListNewModel)){
                    ToastUtil.showToast("没有更多数据");
                }else{
                    status_page.setVisibility(View.GONE);
                    refresh_layout.setVisibility(View.VISIBLE);
                    coType = financeOrderListNewModel.getCo_type();
                    statementAdapter.setCoType(coType);
                    statementAdapter.addData(financeOrderListNewModel.getList());
                }
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        closeLoadingDialog();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (whichAPI==101018){
            // A failed first page shows status mode 4 with the list hidden. A failed later page
            // keeps the rows already loaded.
            if (page==1){
                status_page.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
                status_page.showMode(4);
            }else{
                // Undoes the load-more increment, so the next load-more asks for the same page
                // again. For example, if page 3 fails, page goes back to 2 and the next attempt
                // requests 3.
                page--;
            }
        }
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        super.onError(e, whichAPI);
        closeLoadingDialog();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (whichAPI==101018){
            if (page==1){
                status_page.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
                status_page.showMode(4);
            }else{
                page--;
            }
        }
    }

    /**
     * A null model, a null list or a zero-size list all count as empty.
     */
    private boolean isEmptyData(FinanceOrderListNewModel financeOrderListNewModel){
        return financeOrderListNewModel==null ||
                financeOrderListNewModel.getList()==null || financeOrderListNewModel.getList().size()==0;
    }

    private void initData(){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage eventMessage) {
        // reload the list on this event
        if (eventMessage.getCode()==50002){
            page = 1;
            requestData();
        }
    }
}
