/*
 * Shows a paged list of charging connectors for the station whose id arrives in the intent extra
 * "station_id". Pull-to-refresh, load-more and a tap on the status view all go through
 * requestData, which shows the loading dialog and calls API.connectorList with this activity as
 * the listener. The results come back through the BaseActivity callbacks, and only index 100070 is
 * handled. The page field is shared by all of these: refresh and retry reset it to 1, load-more
 * raises it before the request, and the callbacks lower it again when a later page is empty or
 * fails. Page 1 replaces the adapter contents or reveals the status view; later pages append.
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
import com.rentario.guikejia.merchant.adapter.ChargeGunAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.ChargeConnectorListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class ChargeGunActivity extends BaseActivity {
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    @BindView(R.id.status_page)
    CommonStatusView status_page;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.content_layout)
    LinearLayout content_layout;

    /**
     * Created once in initView. setList replaces its rows on page 1, and addData appends them on
     * later pages.
     */
    private ChargeGunAdapter chargeGunAdapter;

    /**
     * 1-based page number of the latest request. It is changed before requestData so the callbacks
     * can read it to choose between replacing and appending.
     */
    private int page=1;
    private int limit=15;
    /**
     * Null when the starting intent lacks the extra; it is passed to the API unchanged.
     */
    private String station_id;
    @Override
    protected String pageName() {
        return "充电枪状态";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_gun;
    }

    @Override
    protected void initView() {
        station_id=getIntent().getStringExtra("station_id");

        ViewUtils.setLinearViewBarHeight(this,view_bar);
        tv_title.setText("充电枪状态");

        chargeGunAdapter=new ChargeGunAdapter(R.layout.item_charge_gun);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(chargeGunAdapter);

        // Tapping the empty or error status view restarts from page 1, exactly like a
        // pull-to-refresh.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int type) {
                page=1;
                requestData(page,limit,station_id,true);
            }
        });

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData(page, limit, station_id,true);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so the callbacks see the new number. For example, from
                // 2 to 3: if page 3 comes back empty or fails, the callbacks return it to 2, so
                // the next load-more asks for page 3 again.
                page++;
                requestData(page, limit, station_id,true);
            }
        });
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

        page=1;
        requestData(page, limit, station_id,true);
    }

    /**
     * The page, limit and station parameters shadow the fields of the same names. Because the API
     * is built with this activity, the answer arrives in onComplete, onhttpFailed or onError with
     * index 100070.
     */
    private void requestData(int page, int limit,String station_id,boolean isLoading){
        if (isLoading){
            loadingDialog.show();
        }
        new API(this).connectorList(page, limit,station_id);
    }

    @Override
    public void onComplete(String result, String msg, int index) {
        super.onComplete(result, msg, index);
        // Other indexes are left to the base class. Both finish calls run because either a refresh
        // or a load-more may be pending.
        if (index==100070){
            closeLoadingDialog();
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();

            // The parse can yield null, or a model with a null or empty list; each branch below
            // checks all three cases.
            ChargeConnectorListModel chargeConnectorListModel= JSON.parseObject(result,ChargeConnectorListModel.class);

            // The first page replaces the whole list; an empty first page hides the list and shows
            // the status view in mode 2.
            if (page==1){
                if (chargeConnectorListModel!=null&&chargeConnectorListModel.getList()!=null&&!chargeConnectorListModel.getList().isEmpty()){
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    chargeGunAdapter.setList(chargeConnectorListModel.getList());
                }else {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(2);
                }
            }else {
                if (chargeConnectorListModel!=null&&chargeConnectorListModel.getList()!=null&&!chargeConnectorListModel.getList().isEmpty()){
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    chargeGunAdapter.addData(chargeConnectorListModel.getList());
                }else{
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    showToast("已经没有更多数据了");
                    this.page--;
                }

            }

        }
    }

    /**
     * A failed later page only steps the page back and keeps the rows. A failed first page shows
     * the status view in mode 2, the same as an empty result, so a tap there retries.
     */
    @Override
    public void onhttpFailed(String code, String msg, int index) {
        super.onhttpFailed(code, msg, index);
        closeLoadingDialog();
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();

        if (index==100070&&page>1){
            page--;
        }else if (index==100070&&page==1){
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(2);
        }
    }

    /**
     * Same roll-back rule as onhttpFailed. A failed first page here shows mode 4 instead of 2,
     * keeping exceptions apart from server-reported failures on screen.
     */
    @Override
    public void onError(Exception e, int index) {
        super.onError(e, index);
        closeLoadingDialog();
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();

        if (index==100070&&page>1){
            page--;
        }else if (index==100070&&page==1){
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(4);
        }
    }

    /**
     * Only the back area is bound, and it closes through finishAnim.
     */
    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }
}
