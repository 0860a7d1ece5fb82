/*
 * Shows the user's plate list in a pull-to-refresh list and lets them delete a plate or mark one
 * as default. Every request goes out through API with this fragment as the callback target. Each
 * reply comes back to onComplete, onhttpFailed or onError, which stop the loading dialog and the
 * refresh indicators and switch between the list and statusPage. datas is changed only when a list
 * reply arrives, and the list is fetched again on every onResume and after each successful
 * set-default or delete. The add button opens AddCarNumberActivity, and the onResume reload picks
 * up its change on return.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.ChargeVehicleAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.intefaces.CarDelClickListener;
import com.rentario.guikejia.merchant.model.CarNumberBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理
 */
public class ChargeVehicleFragment extends BaseFragment {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_rl)
    RelativeLayout addRl;

    private ChargeVehicleAdapter adapter;

    /**
     * The adapter gets this exact list in initView, so onComplete clears and refills it in place
     * instead of replacing it, then notifies the adapter.
     */
    private List<CarNumberBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_vehicle;
    }

    @Override
    protected void initView() {
        tvTitle.setText("车辆");

        // Tapping the status page retries the list fetch with the loading dialog shown, whichever
        // mode the page is in.
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int type) {
                initData(true);
            }
        });

        adapter = new ChargeVehicleAdapter(datas, new CarDelClickListener() {
            @Override
            public void onItemClick(CarNumberBean bean) {
                // Only the confirm button's listener calls delCar, so cancelling the dialog sends
                // no request.
                DialogUtil.showLoginDialog(getActivity(), "", "请确保将车驶出停车场再删除，\n您确定要删除吗？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delCar(bean);
                    }
                }, true, true, true, 0, R.color.text_red, false).show();
            }

            @Override
            public void onItemSetDef(CarNumberBean bean) {
                // Set-default is sent at once with no confirmation; the list reloads only after
                // its reply reaches onComplete.
                setCarDef(bean);
            }
        });
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv.setAdapter(adapter);
        initRefreshLayout();
    }

    @OnClick({R.id.left_LL, R.id.add_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                getActivity().finish();
                break;
            case R.id.add_rl:
                goActivity(AddCarNumberActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, with the dialog, covers the first display and the return from
        // AddCarNumberActivity, so a newly added plate shows up without a manual refresh.
        initData(true);
    }

    /**
     * isShow decides whether the loading dialog is shown. Pull-to-refresh and the reloads after
     * set-default or delete pass false, so only onResume and a status-page retry show the dialog.
     */
    public void initData(boolean isShow) {
        if (isShow) {
            loadingDialog.show();
        }
        new API(this).carNumberList();
    }

    public void setCarDef(CarNumberBean bean) {
        // The id is sent in its string form, built by string concatenation, because the API call
        // takes text.
        new API(this).carNumberSetDef(bean.getId() + "");
    }

    public void delCar(CarNumberBean bean) {
        new API(this).carNumberDel(bean.getId() + "");
    }

    /**
     * Every API reply for this screen arrives here, told apart by whichAPI: 100074 is the plate
     * list, 100075 is set-default and 100076 is delete. The dialog and both refresh indicators are
     * closed first, for every whichAPI, so none of them keeps spinning.
     */
    @Override
    public void onComplete(String data, String message, int whichAPI) {
        super.onComplete(data, message, whichAPI);
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (whichAPI) {
            case 100074:
                // The whole list is replaced, not merged. An empty reply shows statusPage in mode
                // 2. A non-empty one hides statusPage and shows the refresh layout.
                List<CarNumberBean> list = JSON.parseArray(data, CarNumberBean.class);
                datas.clear();
                datas.addAll(list);
                adapter.notifyDataSetChanged();
                if (datas.size() == 0) {
                    statusPage.showMode(2);
                    statusPage.setVisibility(View.VISIBLE);
                } else {
                    statusPage.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 100075:
                ToastUtil.showToast("设置默认车牌成功！");
                // Passing false keeps the dialog closed; the reloaded list then arrives as another
                // list reply in this same method.
                initData(false);
                break;
            case 100076:
                ToastUtil.showToast("删除车牌成功！");
                initData(false);
                break;
        }
    }

    @Override
    public void onhttpFailed(String errno, String errmsg, int whichAPI) {
        loadingDialog.dismiss();
        //未登录时显示状态页
        if (Constant.NOT_LOGGED.equals(errno)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refreshLayout.setVisibility(View.GONE);
        } else {
            statusPage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            showToast(errmsg);
        }
        // The indicators are stopped on failure too, so a failed pull-to-refresh does not keep
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        loadingDialog.dismiss();
        // An exception hides the list and shows statusPage in mode 4. Tapping it retries through
        // the listener set in initView.
        super.onError(e, whichAPI);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }


    public void initRefreshLayout() {
        //刷新回调
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // false is passed because the refresh header already shows progress; the reply
                // callbacks call finishRefresh to end it.
                initData(false);
            }
        });
        //加载更多的回调
        refreshLayout.setEnableLoadMore(false);
        // Load-more is switched off on the line above, so swiping up does not reach this listener.
        // The list is reloaded only by pull-to-refresh, onResume and the follow-ups in onComplete.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // The header shows the time of the last refresh. Header and footer are built with App's
        // context, not the fragment's activity.
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
    }

    public void loadMore() {

    }
}
