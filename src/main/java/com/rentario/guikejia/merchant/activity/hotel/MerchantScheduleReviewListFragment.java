/*
 * Shows one paged list of merchant bookings, filtered by a status string given at creation, with
 * pull-to-refresh, load-more and tap-to-open-detail. newInstance stores the status in the
 * arguments. onCreate reads it back along with the "ORDERTYPE" preference. initData maps the
 * status to a request code and calls getMerchantBookList for the current page. Replies for request
 * type 100302 reach onComplete, which replaces, appends or clears the list depending on the page
 * and the result. onhttpFailed and onError roll the page back. Menu-visibility changes, the
 * refresh gesture, status-page taps and several EventBus codes all reset to page 1 before
 * requesting again.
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantBookListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.view.ItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantScheduleReviewListFragment extends BaseFragment {

  private static final String ARG_PARAM1 = "param1";
  @BindView(R.id.order_recycler)
  RecyclerView orderRecycler;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.status_page)
  CommonStatusView statusPage;
  private BaseLoadMoreAdapter mAdapter;
  /**
   * 1-based page being requested; loadMore advances it before sending, and empty or failed later
   * pages step it back.
   */
  private int page = 1;
  private int order_type=1;
  private String status;
  /**
   * Numeric copy of status sent as the request's status argument.
   */
  private Integer requsetStatu = 0;
  public MerchantScheduleReviewListFragment() {
    // Required empty public constructor
  }

  /**
   * Stores status under ARG_PARAM1 so it survives the fragment being recreated from its arguments.
   */
  public static MerchantScheduleReviewListFragment newInstance(String status) {
    MerchantScheduleReviewListFragment fragment = new MerchantScheduleReviewListFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, status);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_shop_bill_list;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      status = getArguments().getString(ARG_PARAM1);
    }
    // Read once per creation; a later change to the preference only takes effect after the
    // fragment is created again.
    order_type= SPUtils.getInstance().getInt("ORDERTYPE");

  }

  /**
   * Statuses "0" to "3" map to the same integer; any other value, null included, sends no request.
   * The final argument is always an empty string here.
   */
  public void initData() {
    if ("0".equals(status)) {
      requsetStatu = 0;
      new API(this).getMerchantBookList(page, requsetStatu, order_type,"");
    } else if ("1".equals(status)) {
      requsetStatu = 1;
      new API(this).getMerchantBookList(page, requsetStatu,order_type,"");
    } else if ("2".equals(status)) {
      requsetStatu = 2;
      new API(this).getMerchantBookList(page, requsetStatu,order_type,"");
    } else if ("3".equals(status)) {
      requsetStatu = 3;
      new API(this).getMerchantBookList(page, requsetStatu,order_type,"");
    }
  }

  @Override
  protected void initView() {
    // initData runs before mAdapter exists, and onComplete uses mAdapter, so its reply must arrive
    // after initAdapter has run.
    initData();
    initAdapter();
    initRefreshLayout();
    statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
      @Override
      public void onRootClick(int mode) {
        loadingDialog.show();
        // A tap on the status page ignores mode and always restarts from page 1 with the loading
        // dialog shown.
        page = 1;
        initData();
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
    // Reloads page 1 on every call, whether the menu is being shown or hidden.
    page = 1;
    initData();
  }

  private void initAdapter() {
    mAdapter = new BaseLoadMoreAdapter(R.layout.merchant_hotel_schedule_review_item_layout) {
      @Override
      protected void convert(BaseViewHolder helper, Object item) {
        MerchantBookListModel.ListDTO model = (MerchantBookListModel.ListDTO) item;
        ImageView orderListIm = helper.getView(R.id.order_list_im);
        ImageUtils.loadImage(App.getInstance(), orderListIm, model.getAvatar(), R.mipmap.loading_logo, R.mipmap.loading_logo);
        // With SHOPTYPE 1 the shop name is appended in full-width brackets, e.g. "nick" and "shop"
        // give "nick（shop）"; otherwise only the nickname is shown.
        int shop_type = SPUtils.getInstance().getInt("SHOPTYPE");

        helper.setText(R.id.name_tv, model.getUserNickname() + (shop_type == 1 ? "（" + model.getShopName() + "）" : ""));
        helper.setText(R.id.time_tv, model.getCreatedAt());
        helper.setText(R.id.status_tv, model.getStatusName());
        helper.setText(R.id.price_tv, "￥" + model.getTotal_amount_label());
        TextView shop_name_tv = helper.getView(R.id.shop_name_tv);
          // Concatenating with "" turns whatever getMobile returns into text.
          helper.setText(R.id.mobile_tv, model.getMobile() + "");
          shop_name_tv.setVisibility(View.GONE);

      }
    };
    mAdapter.setAnimationEnable(true);

    // A grid with one span lays items out as a single column.
    orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
    orderRecycler.setAdapter(mAdapter);
    orderRecycler.addItemDecoration(new ItemDecoration(1, 0xfff5f5f5));
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view,
                              int position) {

        // Reads from the adapter's current data, so position matches the list as last set or
        // appended in onComplete.
        List<?> list = adapter.getData();
        Intent intent = new Intent(App.getInstance(), MerHotelReviewDetailActivity.class);
        intent.putExtra("flag", 1);
        intent.putExtra(Constant.ORDER_SN, ((MerchantBookListModel.ListDTO) list.get(position)).getOrderNo());
        goActivity(intent);
      }
    });
  }

  public void initRefreshLayout() {
    // Pull-to-refresh always restarts at page 1, so onComplete takes its replace-or-empty
    // branches.
    refreshLayout.setOnRefreshListener(layout -> {
      page = 1;
      initData();
    });
    refreshLayout.setOnLoadMoreListener(layout -> {
      loadMore();
    });
    refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
    refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
  }

  public void loadMore() {
    // Incremented before requesting; onComplete or the failure handlers undo it if the page is
    // empty or the call fails.
    page++;
    initData();
  }

  @Override
  public void onComplete(String data, String msg, int requsetType) {
    super.onComplete(data, msg, requsetType);
    // Both refresh and load-more indicators are finished on every reply, whichever gesture started
    // it.
    loadingDialog.dismiss();
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    if (requsetType == 100302) {
      List<MerchantBookListModel.ListDTO> list = JSON.parseObject(data, MerchantBookListModel.class).getList();
      // Worked cases: page 1 with 5 items replaces the list; page 3 with none goes back to 2 and
      // ends load-more; page 2 with 5 items appends them; page 1 with none shows the empty status
      // page.
      if (page == 1 && !list.isEmpty()) {
        refreshLayout.setVisibility(View.VISIBLE);
        statusPage.setVisibility(View.GONE);
        mAdapter.setList(list);
      } else if (page != 1 && list.isEmpty()) {//没数据啦
        refreshLayout.setVisibility(View.VISIBLE);
        statusPage.setVisibility(View.GONE);
        showToast("已经没有更多数据了");
        page--;
        mAdapter.getLoadMoreModule().loadMoreEnd();
      } else if (page > 1 && !list.isEmpty()) {//有数据
        refreshLayout.setVisibility(View.VISIBLE);
        mAdapter.addData(list);
        statusPage.setVisibility(View.GONE);
      } else if (list.isEmpty()) {//第一页，没数据，空页面
        statusPage.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        mAdapter.setList(null);
      }
    }
  }

  @Override
  public void onhttpFailed(String code, String msg, int requsetType) {
    loadingDialog.dismiss();
    // Never drops below 1; a failed load of page 3 returns to 2, so the next load-more asks for
    // page 3 again.
    if (page > 1) {
      page--;
    }
    // A not-logged-in code replaces the list with status mode 3; any other failure keeps the list
    // and only shows the message.
    if (Constant.NOT_LOGGED.equals(code)) {
      statusPage.setVisibility(View.VISIBLE);
      statusPage.showMode(3);
      refreshLayout.setVisibility(View.GONE);
    } else {
      statusPage.setVisibility(View.GONE);
      refreshLayout.setVisibility(View.VISIBLE);
      showToast(msg);
    }
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void onError(Exception e, int requsetType) {
    loadingDialog.dismiss();
    if (page > 1) {
      page--;
    }
    super.onError(e, requsetType);
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    // Unlike onhttpFailed, an exception always hides the list and shows status mode 4.
    refreshLayout.setVisibility(View.GONE);
    statusPage.setVisibility(View.VISIBLE);
    statusPage.showMode(4);
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventMsg(EventMessage message) {
    int code = message.getCode();
    switch (code) {
      case 1001:
      case 10101:
      case 20001:
      case 1003:
      case 1004:

        page = 1;
        initData();

        break;
    }
  }
}
