/*
 * Shows one paged list of orders for the tab picked by the first argument, "0" to "4", filtered by
 * the order type stored in shared preferences. getNet is the single request point: it maps the tab
 * to requsetStatu and calls getMerchantOrderListV4 with the current page. initData, the status
 * page tap, pull-to-refresh, visibility changes, the listed bus events and loadMore all set page
 * and then reach getNet. onComplete parses replies with request code 100050 and replaces rows,
 * appends them or shows the empty status page depending on the page number. The failure handlers
 * undo a page advance and switch between the list and the status page.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.rentario.guikejia.merchant.activity.merchant.MerchantOrderDetailActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantOrderListV2Model;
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
public class MerchantHotelHomeListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the tab number last sent by getNet, 0 to 4; it stays 0 when no branch matches.
     */
    private Integer requsetStatu = 0;   //请求订单类型  全部、待处理、已处理等
    /**
     * The empty default is replaced in onCreate by the first argument, which may be null; in both
     * cases getNet then sends nothing.
     */
    private String status = "";      //状态
    private BaseLoadMoreAdapter mAdapter;
    private int page = 1;
    private boolean isLoadingMore;
    /**
     * Order type sent with every request; onCreate replaces the default with the stored ORDERTYPE
     * value.
     */
    private int order_type = 1;

    public MerchantHotelHomeListFragment() {
        // Required empty public constructor
    }


    public static MerchantHotelHomeListFragment newInstance(String param1, String param2) {
        MerchantHotelHomeListFragment fragment = new MerchantHotelHomeListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
        }
        // Read once per creation, so a changed ORDERTYPE only takes effect after the fragment is
        // created again.
        order_type = SPUtils.getInstance().getInt("ORDERTYPE");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_bill_list;
    }

    /**
     * Reloads from the first page, so rows already shown are replaced rather than added again.
     */
    public void initData() {
        page = 1;
        getNet();
    }

    /**
     * The branches differ only in the status value. The -1 and empty-string arguments are the same
     * for every tab, and a status outside "0" to "4" sends no request.
     */
    public void getNet() {
        if ("0".equals(status)) {
            requsetStatu = 0;
            new API(MerchantHotelHomeListFragment.this).getMerchantOrderListV4(page, requsetStatu, order_type, -1, "");
        } else if ("1".equals(status)) {
            requsetStatu = 1;
            new API(MerchantHotelHomeListFragment.this).getMerchantOrderListV4(page, requsetStatu, order_type, -1, "");
        } else if ("2".equals(status)) {
            requsetStatu = 2;
            new API(MerchantHotelHomeListFragment.this).getMerchantOrderListV4(page, requsetStatu, order_type, -1, "");
        } else if ("3".equals(status)) {
            requsetStatu = 3;
            new API(MerchantHotelHomeListFragment.this).getMerchantOrderListV4(page, requsetStatu, order_type, -1, "");
        } else if ("4".equals(status)) {
            requsetStatu = 4;
            new API(MerchantHotelHomeListFragment.this).getMerchantOrderListV4(page, requsetStatu, order_type, -1, "");
        }
    }

    @Override
    protected void initView() {

        // initData runs before the adapter exists. initAdapter must still precede
        // initRefreshLayout, which uses mAdapter's load-more module.
        initData();
        initAdapter();
        initRefreshLayout();
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int position) {
                loadingDialog.show();
                page = 1;
                getNet();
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
        super.setMenuVisibility(menuVisible);
        // Runs on every visibility change, shown or hidden, reloading from page 1.
        initData();
    }

    private void initAdapter() {

        mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_hotel_home_item_layout) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // Rows are cast to MerchantOrderListV2Model.ListDTO, so only the list taken from
                // the parsed reply in onComplete may be given to this adapter.
                MerchantOrderListV2Model.ListDTO model = (MerchantOrderListV2Model.ListDTO) item;
                ImageView logoIm = helper.getView(R.id.order_list_im);
                ImageUtils.loadImage(App.getInstance(), logoIm, model.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
                helper.setText(R.id.amount_tv, "￥"+model.getAmount_label());
                helper.setText(R.id.name_tv, model.getUserNickname());
                helper.setText(R.id.mobile_tv, model.getMobile());
                helper.setText(R.id.time_tv, model.getCreatedAt());

                LinearLayout shop_name_ll = helper.getView(R.id.shop_name_ll);
                helper.setText(R.id.shop_name_tv, model.getShopName());

                helper.setText(R.id.status_tv, model.getStatusName());
                TextView statu_tv = helper.getView(R.id.refund_status_tv);
                // Rows are recycled, so both visibility branches run on each bind and a reused row
                // never keeps the previous order's refund label. An apply_amount_type of 0 hides
                // the label, and any other value shows the refund status name.
                if (model.getApply_amount_type() == 0) {
                    statu_tv.setVisibility(View.GONE);
                } else {
                    statu_tv.setVisibility(View.VISIBLE);
                    helper.setText(R.id.refund_status_tv, "" + model.getRefundStatusName());
                }
                // The shop name row is shown only when the stored SHOPTYPE is 1, and that value is
                // read again on every bind.
                if (SPUtils.getInstance().getInt("SHOPTYPE") == 1) {
                    shop_name_ll.setVisibility(View.VISIBLE);
                } else {
                    shop_name_ll.setVisibility(View.GONE);
                }

            }
        };
        mAdapter.setAnimationEnable(true);
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
        orderRecycler.addItemDecoration(new ItemDecoration(1, 0xFFF5F5F5));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<MerchantOrderListV2Model.ListDTO> data = (List<MerchantOrderListV2Model.ListDTO>) adapter.getData();
                // Opens the order detail screen with flag 1 and the clicked row's order number
                // under Constant.ORDER_SN.
                Intent intent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra(Constant.ORDER_SN, data.get(position).getOrderNo());
                goActivity(intent);
            }
        });
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads page 1 and then posts bus code 50000 for other subscribers; this class's
                // eventMsg does not handle that code.
                page = 1;
                getNet();
                EventBus.getDefault().post(new EventMessage(50000));
            }
        });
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
        // Load-more fires automatically at the list end, but not while the rows do not fill the
        // screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public void loadMore() {
        if (isLoadingMore) return;
        isLoadingMore = true;
        // Raised before the request; lowered again when the page comes back empty or fails.
        page++;
        getNet();
    }

    @Override
    public void onComplete(String result, String message, int requestCode) {
        // Every reply, whatever its request code, dismisses the dialog, clears the load-more guard
        // and stops both refresh animations.
        super.onComplete(result, message, requestCode);
        loadingDialog.dismiss();
        isLoadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only request code 100050 is read; the reply is a JSON object whose list field holds the
        // rows.
        if (requestCode == 100050) {
            MerchantOrderListV2Model merchantOrderListModel = JSON.parseObject(result, MerchantOrderListV2Model.class);
            List<MerchantOrderListV2Model.ListDTO> list = merchantOrderListModel.getList();
            // Page 1 with rows replaces the list. A later page with no rows steps back (for
            // example 4 to 3), toasts and ends load-more. A later page with rows is appended. Page
            // 1 with no rows falls through to the last branch, which hides the list and shows the
            // status page.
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
                    mAdapter.setList(null);
                }
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String message, int requestCode) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        // Only a later page steps back, so after a failed page 4 page is 3 and the next loadMore
        // requests page 4 again.
        if (requestCode == 100050 && page > 1) {
            page -= 1;
        }
        // The base class handling is not called here. A NOT_LOGGED code swaps the list for
        // status mode 3, while any other failure keeps the list visible and toasts the message.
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
    public void onError(Exception error, int requestCode) {
        loadingDialog.dismiss();
        isLoadingMore = false;
        // Steps back the same way as onhttpFailed before the base class handles the error.
        if (requestCode == 100050 && page > 1) {
            page -= 1;
        }
        super.onError(error, requestCode);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Any error hides the list and shows status mode 4, and tapping it reloads page 1 through
        // getNet.
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage eventMessage) {
        // Runs on the main thread; only these four codes trigger a reload, and any other code does
        // nothing.
        int regLogin = eventMessage.getCode();
        switch (regLogin) {
            case 1001:
            case 10101:
            case 1003:
            case 1004:
                // These codes reload from page 1.
                initData();
                break;
        }
    }
}
