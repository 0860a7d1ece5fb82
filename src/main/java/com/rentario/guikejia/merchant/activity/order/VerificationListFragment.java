/*
 * Shows a paged list of check records for one status. Records are fetched with
 * API.getCheckRecord(page, status, search), and the reply comes back through onComplete,
 * onhttpFailed or onError. initView reads the status from the arguments, builds the adapter, wires
 * pull-to-refresh and load-more, then requests page 1. page, isLoadingMore and listBean are shared
 * state: refresh resets page to 1, loadMore increments it, and the reply handlers replace rows,
 * append them or roll page back. Search text arrives as an EventBus message while the fragment is
 * started and restarts from page 1. Tapping a row opens VerificationDetailsActivity with that
 * row's codes.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.CheckRecordBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerificationListFragment extends BaseFragment {
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refresh_layout;
  @BindView(R.id.order_recycler)
  RecyclerView order_recycler;
  @BindView(R.id.status_page)
  CommonStatusView statusPage;

  /**
   * Set from the "param" argument; it is sent as the list filter and passed on as "is_book" to the
   * details screen.
   */
  private String status;
  /**
   * Null until a search event arrives, then sent unchanged with every later request, including
   * refresh and load-more.
   */
  private String search;


  private BaseLoadMoreAdapter mAdapter;
  /**
   * 1-based number of the page last requested; onComplete reads it to choose between replacing and
   * appending rows.
   */
  private int page = 1;
  private boolean isLoadingMore;
  /**
   * The click listener indexes this list with the adapter position, so it must hold the same rows
   * in the same order as the adapter.
   */
  private List<CheckRecordBean.ListBean> listBean = new ArrayList<>();
  private boolean isVisible = false;

  /**
   * 创建实例
   */
  public static VerificationListFragment newInstance(String param1) {
    VerificationListFragment fragment = new VerificationListFragment();
    Bundle args = new Bundle();
    args.putString("param", param1);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initView() {
    // The order matters: the adapter must exist before initRefreshLayout uses its load-more
    // module, and the first request goes out last, with page 1.
    status = getArguments().getString("param");
    initAdapter();
    initRefreshLayout();
    getNet();
  }

  private void initAdapter() {
    mAdapter =
            new BaseLoadMoreAdapter(R.layout.adapter_verification_list) {
              @Override
              protected void convert(BaseViewHolder holder, Object item) {
                super.convert(holder, item);
                CheckRecordBean.ListBean listBean = (CheckRecordBean.ListBean) item;
                holder.setText(R.id.tv_date_time, listBean.getCheck_time());
                holder.setText(R.id.tv_total_money, listBean.getAmount_label());
                holder.setText(R.id.tv_code_id, listBean.getCheck_code());
                holder.setText(R.id.tv_code_name, listBean.getProject_name());
                // The count gets an "x" prefix, so check_num 3 shows as "x3".
                holder.setText(R.id.tv_code_num, "x" + listBean.getCheck_num());
                holder.setText(R.id.tv_code_shop, listBean.getCheck_shop_name());
                holder.setText(R.id.tv_code_persion, listBean.getUser_phone());
                holder.setText(R.id.tv_code_order, listBean.getOut_trade_no());
              }
            };
    mAdapter.setAnimationEnable(true);
    order_recycler.setLayoutManager(
            new GridLayoutManager(App.getInstance(), 1));
    order_recycler.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      Intent intent = new Intent();
      intent.setClass(App.getInstance(), VerificationDetailsActivity.class);
      intent.putExtra("check_code", listBean.get(position).getCheck_code());
      intent.putExtra("out_trade_no", listBean.get(position).getOut_trade_no());
      intent.putExtra("is_book", status);
      goActivity(intent);
    });
  }

  private void initRefreshLayout() {
    refresh_layout.setOnRefreshListener(
            new OnRefreshListener() {
              @Override
              public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onComplete replace the list instead of appending to
                // it.
                page = 1;
                getNet();
              }
            });
    refresh_layout.setOnLoadMoreListener(
            new OnLoadMoreListener() {
              @Override
              public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
              }
            });
    refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
    refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

    // Both the refresh footer and the adapter's load-more module call loadMore, which ignores a
    // call while a load-more request is in flight.
    mAdapter.getLoadMoreModule().setOnLoadMoreListener(
            new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
              @Override
              public void onLoadMore() {
                loadMore();
              }
            });
    mAdapter.getLoadMoreModule().setAutoLoadMore(true);
    //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
    mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
  }

  private void getNet() {
    // Each call builds a new API bound to this fragment, which gets the reply in one of the three
    // callbacks, tagged with a whichAPI code.
    new API(this).getCheckRecord(page,status,search);
  }

  //加载更多
  private void loadMore() {
    if (isLoadingMore) return;
    isLoadingMore = true;
    // page is raised before the request is sent; onComplete lowers it again when the page is
    // empty, and onhttpFailed does so when the request fails.
    page++;
    getNet();
  }

  @Override
  public void onComplete(String result, String message, int whichAPI) {
    super.onComplete(result, message, whichAPI);
    loadingDialog.dismiss();
    // Every reply clears isLoadingMore and stops the refresh header, the footer and the adapter's
    // load-more spinner, whichever of them started the request.
    isLoadingMore = false;
    refresh_layout.finishRefresh();
    refresh_layout.finishLoadMore();
    mAdapter.getLoadMoreModule().loadMoreComplete();
    // Only replies with whichAPI 101012 are parsed; any other whichAPI leaves the list unchanged.
    if (whichAPI == 101012) {
      CheckRecordBean bean = JSON.parseObject(result, CheckRecordBean.class);
      if (bean != null) {
        // Page 1 with rows replaces the list. A later page with no rows steps page back (3 becomes
        // 2) and ends load-more, so the next load-more asks for page 3 again. A later page with
        // rows appends to both listBean and the adapter. Page 1 with no rows empties the list and
        // shows the status page.
        if (page == 1 && !bean.getList().isEmpty()) {//第一页且有数据
          listBean = bean.getList();
          mAdapter.setList(listBean);
          statusPage.setVisibility(View.GONE);
          refresh_layout.setVisibility(View.VISIBLE);
        } else if (page != 1 && bean.getList().isEmpty()) {//除第一页外，且无数据
          statusPage.setVisibility(View.GONE);
          refresh_layout.setVisibility(View.VISIBLE);
          showToast("已经没有更多数据了");
          page--;
          mAdapter.getLoadMoreModule().loadMoreEnd();
        } else if (page > 1 && !bean.getList().isEmpty()) {//除第一页外，且有数据
          listBean.addAll(bean.getList());
          mAdapter.addData(bean.getList());
          statusPage.setVisibility(View.GONE);
          refresh_layout.setVisibility(View.VISIBLE);
        } else if (bean.getList().isEmpty()) {//第一页但无数据
          listBean.clear();
          statusPage.setVisibility(View.VISIBLE);
          refresh_layout.setVisibility(View.GONE);
          mAdapter.setList(listBean);
        }
      }
    }
  }

  @Override
  public void onhttpFailed(String code, String msg, int whichAPI) {
    super.onhttpFailed(code, msg, whichAPI);
    loadingDialog.dismiss();
    isLoadingMore = false;
    // A NOT_LOGGED code hides the list and puts the status page in mode 3; any other code keeps
    // the list and shows msg as a toast.
    if(Constant.NOT_LOGGED.equals(code)){
      statusPage.setVisibility(View.VISIBLE);
      statusPage.showMode(3);
      refresh_layout.setVisibility(View.GONE);
    }else {
      statusPage.setVisibility(View.GONE);
      refresh_layout.setVisibility(View.VISIBLE);
      showToast(msg);
    }

    refresh_layout.finishRefresh();
    refresh_layout.finishLoadMore();
    mAdapter.getLoadMoreModule().loadMoreFail();
    // Undoes loadMore's increment, so a failed page 2 request leaves page at 1; page 1 is never
    // lowered.
    if (page > 1) {
      page--;
    }
  }

  @Override
  public void onError(Exception ex, int whichAPI) {
    super.onError(ex, whichAPI);
    loadingDialog.dismiss();
    isLoadingMore = false;
    refresh_layout.finishRefresh();
    refresh_layout.finishLoadMore();
    mAdapter.getLoadMoreModule().loadMoreFail();
    // Unlike onhttpFailed, any exception swaps the list for status page mode 4, whatever the page.
    refresh_layout.setVisibility(View.GONE);
    statusPage.setVisibility(View.VISIBLE);
    statusPage.showMode(4);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_order_list;
  }

  @Override
  public void onPause() {
    super.onPause();
    isVisible = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    isVisible = true;
  }

  @Override
  public void onStart() {
    super.onStart();
    // isVisible is true from onStart or onResume until onPause, so only a started fragment reacts
    // to search events.
    isVisible = true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @Override
  public void eventMsg(EventMessage message) {
    // Message code 10087 carries the search text in getMsg; resetting page to 1 makes the reply
    // replace the current rows.
    if (message.getCode() == 10087 && isVisible) {
      search = message.getMsg();
      page = 1;
      getNet();
    }
  }
}
