package com.rentario.guikejia.merchant.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MessageClassBean;
import com.rentario.guikejia.merchant.model.SubStatusBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message category overview. MSG_TYPE picks the API family: 1 uses the message and
 * subscription-status calls, and any other value uses the shop variants.
 */
public class MessageMainActivity extends BaseActivity {

    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.all_read_ll)
    LinearLayout allReadLl;
    @BindView(R.id.set_ll)
    LinearLayout setLl;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.close_tip_iv)
    ImageView closeTipIv;
    @BindView(R.id.follow_tv)
    TextView followTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.tip_rl)
    RelativeLayout tipRl;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private BaseLoadMoreAdapter mAdapter;

    /**
     * Falls back to 1 when the preference is absent.
     */
    int msgType = 1;
    MessageClassBean messageClassBean;
    /**
     * Subscription status from the last status response. It is null until one arrives, and the
     * follow view does nothing until then.
     */
    SubStatusBean bean;

    /**
     * Once cleared, initData stops asking for subscription status for the rest of this instance.
     */
    private boolean showTip=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_main;
    }

    @Override
    protected void initView() {
        msgType = SPUtils.getInstance().getInt("MSG_TYPE", 1);
        initAdapter();
        // The tip bar is shown at start only for type 1. A later status response may hide it or
        // show it again.
        if(msgType==1){
            tipRl.setVisibility(View.VISIBLE);
        }
        initRefreshLayout();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on screens opened from here show on return.
        initData();
    }
    public void initRefreshLayout(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        refreshLayout.setEnableAutoLoadMore(false);
        // Only pull-to-refresh is used. The category list arrives in one response.
        refreshLayout.setEnableLoadMore(false);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(App.getInstance());
        mClassicsHeader.setEnableLastTime(true);
        refreshLayout.setRefreshHeader(mClassicsHeader);
    }
    public void initData() {
        // Every branch sends at least one request. Whichever success, failure or error callback
        // arrives first dismisses this dialog.
        loadingDialog.show();
        if(msgType==1){
            if(showTip){
                new API(this).subStatus();
            }
            new API(this).messageClass();
        }else{
            new API(this).shopMessageClass();
        }

    }

    @OnClick({R.id.left_LL, R.id.all_read_ll, R.id.set_ll,R.id.follow_tv,R.id.close_rl})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.all_read_ll:
                if(msgType==1){
                    // Type 1 passes numeric arguments. The shop variant takes an empty string in
                    // the first position.
                    new API(this).messageReadStatus(0, 1, 0);
                }else{
                    new API(this).shopMessageReadStatus("", 1, 0);
                }
                break;
            case R.id.set_ll:
                goActivity(MessageSetActivity.class);
                break;
            case R.id.follow_tv:
                // Ignored until a subscription status has been parsed.
                if(bean!=null){
                    IWXAPI api = WXAPIFactory.createWXAPI(this, bean.getAppid());
                    SubscribeMessage.Req req = new SubscribeMessage.Req();
                    req.scene = bean.getScene();
                    req.templateID = bean.getTemplate_id();
                    req.reserved = bean.getReserved();
                    api.sendReq(req);
                    App.exitActivity();
                }
                break;
            case R.id.close_rl:
                tipRl.setVisibility(View.GONE);
                // Also stops further subscription-status requests on refresh and resume.
                showTip=false;
                break;
        }
    }

    private void initAdapter() {
        // Rows must be MessageClassBean.ListDTO. Any other item type fails the cast.
        mAdapter = new BaseLoadMoreAdapter(R.layout.item_message_main_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                MessageClassBean.ListDTO listDTO = (MessageClassBean.ListDTO) o;
                ImageView logoIv = holder.getView(R.id.logo_iv);
                Glide.with(MessageMainActivity.this).load(listDTO.getImage()).into(logoIv);
                holder.setText(R.id.status_tv, listDTO.getName());
                // Without info, the message and time text are not set for this row.
                if (listDTO.getInfo() != null) {
                    holder.setText(R.id.message_tv, listDTO.getInfo().getTitle());
                    holder.setText(R.id.time_tv, listDTO.getInfo().getCreated_at_label());
                }
                TextView numTv = holder.getView(R.id.num_tv);
                TextView dotTv = holder.getView(R.id.dot_tv);
                ImageView flagIv = holder.getView(R.id.flag_iv);
                int unread= listDTO.getUnread();
                // Status 1 shows a numeric badge capped at "99+": 150 unread shows "99+", 7 shows
                // "7". Any other status shows only a dot when unread and the flag icon.
                if (listDTO.getStatus() == 1) {
                    if (unread > 0) {
                        numTv.setVisibility(View.VISIBLE);
                        if (unread > 99) {
                            numTv.setText("99+");
                        } else {
                            numTv.setText("" + unread);
                        }
                    } else {
                        numTv.setVisibility(View.GONE);
                    }
                    dotTv.setVisibility(View.GONE);
                    flagIv.setVisibility(View.GONE);
                } else {
                    numTv.setVisibility(View.GONE);
                    if (unread > 0) {
                        dotTv.setVisibility(View.VISIBLE);
                    } else {
                        dotTv.setVisibility(View.GONE);
                    }
                    flagIv.setVisibility(View.VISIBLE);
                }
            }
        };
        mAdapter.setAnimationEnable(true);
        // A one-column grid lays rows out as a vertical list.
        recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(MessageMainActivity.this, MessageListActivity.class);
                // Position i indexes messageClassBean's list, the same list handed to the adapter
                // in onComplete.
                intent.putExtra("type", messageClassBean.getList().get(i).getId());
                intent.putExtra("name", messageClassBean.getList().get(i).getName());
                goActivity(intent);
            }
        });
    }

    @Override
    public void onComplete(String json, String msg, int what) {
        super.onComplete(json, msg, what);
        loadingDialog.dismiss();
        // Refresh and load-more states end on every success, whatever the request was.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (what) {
            case 100906:
            case 100910:
                 // Both codes carry a MessageClassBean. An empty list swaps the recycler for the
                 // status page.
                 messageClassBean = JSON.parseObject(json, MessageClassBean.class);
                if (messageClassBean.getList().size() > 0) {
                    statusPage.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                    mAdapter.setList(messageClassBean.getList());
                } else {
                    recycler.setVisibility(View.GONE);
                    statusPage.setVisibility(View.VISIBLE);
                    mAdapter.setList(null);
                }
                break;
            case 100911:
                bean= JSON.parseObject(json,SubStatusBean.class);
                // Status 1 hides the subscribe tip. Any other value shows it, even where it was
                // hidden at start.
                if(bean.getStatus()==1){
                    tipRl.setVisibility(View.GONE);
                }else{
                    tipRl.setVisibility(View.VISIBLE);
                }
                break;
            case 100914:
                // Subscription status is queried again after this result.
                new API(this).subStatus();
                break;
            case 100903:
            case 100907:
                // These results trigger a full reload through initData.
                initData();
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int what) {
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        // Mode 3 is used only when the body equals Constant.NOT_LOGGED. Every other failure uses
        // mode 2, and exceptions use mode 4.
        statusPage.setVisibility(View.VISIBLE);
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.showMode(3);
        } else {
            statusPage.showMode(2);
        }
    }

    @Override
    public void onError(Exception exception, int what) {
        loadingDialog.dismiss();
        super.onError(exception, what);
        refreshLayout.finishRefresh();
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    /**
     * Delivered on the main thread. For code 8001, the event's message text is passed on to
     * subscribe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            case 8001:
                String code = msg.getMsg();
                new API(this).subscribe(code);
                break;

        }
    }

}
