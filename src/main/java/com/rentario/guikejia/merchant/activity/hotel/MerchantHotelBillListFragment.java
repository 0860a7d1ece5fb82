/*
 * Shows one paged list of bills for the tab picked by the first argument. The tabs "0", "1" and
 * "2" map to the same number as getBillList's second argument. Every load path shares the page
 * counter and sends a request through API with this fragment passed in: first view setup,
 * visibility changes, pull-to-refresh, a tap on the status page, the listed bus events and
 * loadMore. Replies are handled in the overridden onComplete, onhttpFailed and onError. onComplete
 * replaces rows on page 1, appends them on later pages and shows the status page when page 1 is
 * empty, while the failure handlers undo a page advance. loadMore and all three callbacks share
 * isLoadingMore to keep load-more requests from overlapping.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.rentario.guikejia.merchant.activity.merchant.MerchantBillDetailActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantOrderListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.view.ItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表界面
 */
public class MerchantHotelBillListFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores its two arguments and onCreate reads them back;
     * the first one selects the tab.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private String requsetStatu = "";   //请求订单类型  全部、待处理、已处理等
    /**
     * Tab selector taken from the first argument; only "0", "1" and "2" send a request, so any
     * other value, including null, leaves the list unloaded.
     */
    private String status;      //状态
    private String mParam2;
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Page sent with the next request. Every reload resets it to 1, loadMore raises it, and the
     * callbacks lower it again after an empty or failed later page. Example: at page 2, loadMore
     * asks for 3, and an empty reply puts it back to 2.
     */
    private int page = 1;
    /**
     * Set only by loadMore, but cleared by each of the three callbacks whatever request they
     * answer.
     */
    private boolean isLoadingMore;

    public MerchantHotelBillListFragment() {
        // Required empty public constructor
    }


    /**
     * Putting the values in the arguments bundle lets them survive the system recreating the
     * fragment through the empty constructor.
     */
    public static MerchantHotelBillListFragment newInstance(String param1, String param2) {
        MerchantHotelBillListFragment fragment = new MerchantHotelBillListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, status stays null and none of the request branches match.
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }

    @Override
    protected void initView() {
        // The page comes from the field, which starts at 1; the third argument is 1 for every tab.
        if ("0".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page,0,1);
        } else if ("1".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page,1,1);
        } else if ("2".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page,2,1);
        }
        // initAdapter must run before initRefreshLayout, because the latter reaches into
        // mAdapter's load-more module and mAdapter is null until initAdapter assigns it.
        initAdapter();
        initRefreshLayout();
        // The status page becomes visible on an empty first page or an error. Tapping it shows the
        // loading dialog and reloads page 1, and each callback dismisses the dialog again.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int position) {
                loadingDialog.show();
                page = 1;
                if ("0".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page,0,1);
                } else if ("1".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page,1,1);
                } else if ("2".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page,2,1);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Sends a request on every visibility change, shown or hidden, restarting from page 1.
        super.setMenuVisibility(menuVisible);
        page = 1;
        if ("0".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page,0,1);
        } else if ("1".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page,1,1);
        } else if ("2".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page,2,1);
        }
    }

    private void initAdapter() {

        mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_sales_after_item_layout) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // Rows are cast to MerchantOrderListModel, so only lists parsed in onComplete may
                // be given to this adapter.
                MerchantOrderListModel model = (MerchantOrderListModel) item;
                ImageView logoIm = helper.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), logoIm, model.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                // Concatenating with "" turns a null creation time or mobile into the text null
                // instead of throwing.
                helper.setText(R.id.refund_apply_time_tv, "" + model.getCreatedAt());
                helper.setText(R.id.mobile_tv, "" + model.getMobile());
                helper.setText(R.id.price_tv, "￥" + model.getAmountAddCoin());
                // The shop name written here is never seen because shop_name_tv is hidden a few
                // lines below; the shop name shows in name_tv instead.
                helper.setText(R.id.shop_name_tv, "（" + model.getShopName()+"）");
                // Read from shared preferences on every bind. With SHOPTYPE 1 and shop A, the name
                // reads nickname（A）, and with any other value it is the bare nickname.
                int shopType = SPUtils.getInstance().getInt("SHOPTYPE");
                helper.setText(R.id.name_tv, model.getNickname()+(shopType==1?"（"+model.getShopName()+"）":""));
                helper.setText(R.id.price_type_tv, "实付金额:");
                TextView statu_tv = helper.getView(R.id.statu_tv);
                statu_tv.setText(model.getStatusName());
                TextView shop_name_tv = helper.getView(R.id.shop_name_tv);
                shop_name_tv.setVisibility(View.GONE);

            }
        };
        mAdapter.setAnimationEnable(true);
        // A grid with one span lays the rows out as a single column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xFFF5F5F5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current rows, and the clicked row's id is
                // passed as a string extra named id to the bill detail screen.
                List<MerchantOrderListModel> data = (List<MerchantOrderListModel>) adapter.getData();
                Intent intent = new Intent(App.getInstance(), MerchantBillDetailActivity.class);
                intent.putExtra("id", "" + data.get(position).getId());
                goActivity(intent);
            }
        });
    }

    public void initRefreshLayout() {
        // Resets to page 1 and posts bus code 20022 to other subscribers before sending the
        // request; this class's own eventMsg does not react to 20022.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                EventBus.getDefault().post(new EventMessage(20022));
                if ("0".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page,0,1);
                } else if ("1".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page,1,1);
                } else if ("2".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page,2,1);
                }
            }
        });
        // Both the layout footer and the adapter's load-more module call loadMore, which ignores a
        // call while a load-more request is in flight.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Load-more fires automatically at the list end, but not while the rows do not yet fill
        // the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public void loadMore() {
        // Without this guard, the footer and the adapter module both firing would raise page twice
        // and skip a page.
        if (isLoadingMore) return;
        isLoadingMore = true;
        // Raised before the request is sent; an empty or failed reply lowers it again.
        page++;
        if ("0".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page,0,1);
        } else if ("1".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page,1,1);
        } else if ("2".equals(status)) {
            new API(MerchantHotelBillListFragment.this).getBillList(page,2,1);
        }
    }

    @Override
    public void onComplete(String result, String message, int requestCode) {
        // Every reply, whatever its request code, dismisses the dialog, clears the guard and stops
        // both refresh animations before the bill list is examined.
        super.onComplete(result, message, requestCode);
        loadingDialog.dismiss();
        isLoadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only request code 100058 is parsed, as a JSON array of MerchantOrderListModel.
        if (requestCode == 100058) {
            List<MerchantOrderListModel> list = JSON.parseArray(result, MerchantOrderListModel.class);
            // Page 1 with rows replaces the list. A later page with no rows steps page back (for
            // example 3 to 2) and ends load-more. A later page with rows is appended. Page 1 with
            // no rows falls through to the last branch and swaps the list for the status page.
            if (page == 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                mAdapter.setList(list);
            } else if (page != 1 && list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
                showToast("已经没有更多数据了");
                page -= 1;
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (page > 1 && !list.isEmpty()) {
                refreshLayout.setVisibility(View.VISIBLE);
                mAdapter.addData(list);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                statusPage.setVisibility(View.GONE);
            } else {
                if (list.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    // Emptying the adapter keeps stale rows from staying behind while the status
                    // page is shown.
                    mAdapter.setList(null);
                }
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String message, int requestCode) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        super.onhttpFailed(code, message, requestCode);
        // Only a later page steps back, so after a failed page 3 page is 2 and the next loadMore
        // asks for page 3 again; page never drops below 1 here.
        if (requestCode == 100058 && page > 1) {
            page -= 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception error, int requestCode) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        super.onError(error, requestCode);
        // Same page step-back as in onhttpFailed, so the next load-more retries the page that
        // errored.
        if (requestCode == 100058 && page > 1) {
            page -= 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The status page is shown in mode 4 while refreshLayout keeps its current visibility;
        // tapping it reloads page 1.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        // Runs on the main thread, so page and the views are touched on the UI thread. Only codes
        // 1001, 10101, 1003 and 1004 reload from page 1, and any other code is ignored.
        int regLogin = eventMessage.getCode();
        switch (regLogin) {
            case 1001:
            case 10101:
            case 1003:
            case 1004:
                page = 1;
                if ("0".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page,0,1);
                } else if ("1".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page,1,1);
                } else if ("2".equals(status)) {
                    new API(MerchantHotelBillListFragment.this).getBillList(page,2,1);
                }
                break;
        }
    }
}
