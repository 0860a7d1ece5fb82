/*
 * Lists a shop's recommended goods in pages of 15, with pull-to-refresh, load-more, and a status
 * view for empty or failed loads. The page field carries the paging state: refresh and a tap on
 * the status view reset it to 1, and load-more increments it. requestData sends shop_id, page and
 * limit to API.getRecommendGoods. The reply comes back in onComplete, onhttpFailed or onError
 * under code 100067. Page 1 replaces the list or shows the status view, while later pages append.
 * An empty or failed later page steps page back, so the next load-more asks for the same page
 * again.
 */
package com.rentario.guikejia.merchant.activity.merchant;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.RecommendGoodsVoAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.MerchantDetails;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.List;

public class MerchantRecommendGoodsActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.goods_recycler)
    RecyclerView goods_recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;

    private RecommendGoodsVoAdapter mAdapter;
    /**
     * This is the one-based page number. After initView sets it to 1, only the listeners and
     * callbacks below change it.
     */
    private int page;
    private int limit = 15;
    /**
     * This is 0 when the intent carries no shop_id extra. The value is passed to the request
     * unchanged.
     */
    private int shop_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_recommend_goods;
    }

    @Override
    protected String pageName() {
        return "精品";
    }

    @Override
    protected void initView() {
        shop_id = getIntent().getIntExtra("shop_id", 0);

        tv_title.setText("推荐");
        mAdapter = new RecommendGoodsVoAdapter(R.layout.item_recommend_goods_ve);
        mAdapter.setAnimationEnable(true);
        goods_recycler.setLayoutManager(new LinearLayoutManager(MerchantRecommendGoodsActivity.this));
        goods_recycler.setAdapter(mAdapter);


        // Tapping the status view retries from the first page.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                page = 1;
                requestData();
            }
        });


        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request is sent. If that page comes back
                // empty or fails, the callbacks decrement it. For example, if page 3 fails, page
                // is left at 2, so the next pull asks for 3 again.
                page++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });

        page = 1;
        requestData();
    }

    private void requestData() {
        // A new API object is built for each request, with this activity passed in.
        API api = new API(MerchantRecommendGoodsActivity.this);
        api.getRecommendGoods(shop_id, page, limit);
    }

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        super.onComplete(result, msg, whichAPI);
        switch (whichAPI) {
            case 100067: {
                // Both are finished whichever gesture started the load, so neither indicator is
                // left running.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // The reply is parsed as a JSON array of RecommendGood.
                List<MerchantDetails.RecommendGood> recommends = JSON.parseArray(result, MerchantDetails.RecommendGood.class);
                if (recommends.isEmpty()) {
                    // An empty first page hides the list and shows the status view in mode 2. An
                    // empty later page keeps the list visible, shows a toast and undoes the
                    // increment made by onLoadMore.
                    if (page == 1) {
                        content_layout.setVisibility(View.GONE);
                        status_page.setVisibility(View.VISIBLE);
                        status_page.showMode(2);
                    } else {
                        content_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        showToast("已经没有更多数据了");
                        page--;
                    }
                } else {
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    if (page == 1) {
                        // setList replaces the items, so a refresh drops everything loaded before.
                        // Later pages use addData to append.
                        mAdapter.setList(recommends);
                    } else {
                        mAdapter.addData(recommends);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        // Refresh and load-more are stopped on failure as well as on success.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (whichAPI) {
            case 100067: {
                // The recovery matches an empty page, except that no toast is shown. onError below
                // differs only in using status mode 4.
                if (page == 1) {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(2);
                } else {
                    page--;
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onError(Exception error, int whichAPI) {
        super.onError(error, whichAPI);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        switch (whichAPI) {
            case 100067: {
                if (page == 1) {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(4);
                } else {
                    page--;
                }
            }
            break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
        }
    }
}
