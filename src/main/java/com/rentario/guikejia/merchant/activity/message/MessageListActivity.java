/*
 * Shows a paged list of messages for one category and handles reading, deleting and following
 * them. initView takes the user-or-shop mode from stored preferences and the category id and title
 * from the intent, then loads page 1. Every request picks the user or the shop endpoint from
 * msgType, and all responses arrive in onComplete, told apart by cmd. Pull-to-refresh resets page
 * to 1 and load-more increments it; isLoadingMore and the page rollback on empty or failed pages
 * keep paging consistent. selectBean carries the tapped or long-pressed message from its request
 * to its response, where the message is marked read or removed.
 */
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
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.StatementActivity;
import com.rentario.guikejia.merchant.activity.WebActivity;
import com.rentario.guikejia.merchant.activity.hotel.MerHotelReviewDetailActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantBillDetailActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantOrderDetailActivity;
import com.rentario.guikejia.merchant.activity.order.RemainingActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.model.MessageListBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.view.ItemDecoration;

import java.util.List;

public class MessageListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView            tvTitle;
    @BindView(R.id.order_recycler)
    RecyclerView        orderRecycler;
    @BindView(R.id.status_page)
    CommonStatusView    statusPage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout  refreshLayout;

    private BaseLoadMoreAdapter mAdapter;
    /**
     * 1-based number of the last requested page. It is incremented before a load-more request and
     * decremented again if that page comes back empty or fails.
     */
    private int                 page    = 1;
    /**
     * True from a load-more request until its list response, failure or error arrives. While true,
     * extra load-more triggers are ignored.
     */
    private boolean             isLoadingMore;
    int                         msgType = 1;//1==用户消息，2==商家消息
    /**
     * Message category id from the intent (default 1). It is sent with every list request and with
     * the mark-all-read request.
     */
    private int                 type    = 1;
    private String              typeName = "";//消息类目名称
    /**
     * Set by the mark-all-read button, so the next read-status response updates every loaded row
     * instead of only selectBean.
     */
    private boolean             allClear = false;//是否是全部查看
    /**
     * Message from the last tap or confirmed delete. onComplete reads it to update or remove that
     * row, so it must be set before the request is sent.
     */
    private MessageListBean.ListDTO selectBean = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView() {
        // Stored app-wide preference; defaults to 1 when unset.
        msgType = SPUtils.getInstance().getInt("MSG_TYPE",1);
        type = getIntent().getIntExtra("type", 1);
        typeName = getIntent().getStringExtra("name");
        tvTitle.setText(typeName);
        initAdapter();
        initRefreshLayout();
        initData();
    }

    public void initData() {
        // Shown on every load, including refresh and load-more. Each response, failure and error
        // path dismisses it.
        loadingDialog.show();
        if (msgType==1){
            API api = new API(this);
            // Page size is fixed at 15.
            api.messageList(page, 15, type);
        }else {
            API api = new API(this);
            api.shopMessageList(page, 15, type);
        }

    }

    MessageListBean obj;

    private void initAdapter() {
        mAdapter = (BaseLoadMoreAdapter) new BaseLoadMoreAdapter(R.layout.item_message_list) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                MessageListBean.ListDTO obj = (MessageListBean.ListDTO) item;
                LinearLayout picLl = helper.getView(R.id.pic_ll);
                LinearLayout textLl = helper.getView(R.id.text_ll);
               // An is_show of 1 uses the picture layout with the tag logo and name; any other
               // value uses the text-only layout. Both layouts hide the unread dot when status is
               // 1 and hide the detail link when redirect_type is 0. This matches toJump, which
               // does nothing for 0.
               if (obj.getIs_show()==1){
                   picLl.setVisibility(View.VISIBLE);
                   textLl.setVisibility(View.GONE);
                   helper.setText(R.id.status_tv,obj.getTitle());
                   helper.setText(R.id.body_tv,obj.getBody());
                   TextView dotTv = helper.getView(R.id.dot_tv);
                   if (obj.getStatus()==1){//已读
                       dotTv.setVisibility(View.GONE);
                   }else {//未读
                       dotTv.setVisibility(View.VISIBLE);
                   }
                   helper.setText(R.id.time_tv,obj.getCreated_at_label());
                   //左边logo
                   ImageView logoIv = helper.getView(R.id.logo_iv);
                   // The tag image and the logo come from show_info and load through Glide,
                   // showing the loading placeholder until ready.
                   Glide.with(MessageListActivity.this).load(obj.getShow_info().getTag_img()).placeholder(R.mipmap.loading_logo).into(logoIv);
                   helper.setText(R.id.type_tv,obj.getShow_info().getTag_name());
                   ImageView orderListIm = helper.getView(R.id.order_list_im);
                   Glide.with(MessageListActivity.this).load(obj.getShow_info().getLogo()).placeholder(R.mipmap.loading_logo).into(orderListIm);
                   View flagView2 = helper.getView(R.id.flag_view2);
                   RelativeLayout toDetailRl3 = helper.getView(R.id.to_detail_rl3);

                   if (obj.getRedirect_type()==0){
                       flagView2.setVisibility(View.GONE);
                       toDetailRl3.setVisibility(View.GONE);
                   }else {
                       flagView2.setVisibility(View.VISIBLE);
                       toDetailRl3.setVisibility(View.VISIBLE);
                   }
               }else {
                   picLl.setVisibility(View.GONE);
                   textLl.setVisibility(View.VISIBLE);
                   helper.setText(R.id.status_text_tv,obj.getTitle());
                   helper.setText(R.id.status_body_tv,obj.getBody());
                   TextView dotTextTv = helper.getView(R.id.dot_text_tv);
                   if (obj.getStatus()==1){//已读
                       dotTextTv.setVisibility(View.GONE);
                   }else {//未读
                       dotTextTv.setVisibility(View.VISIBLE);
                   }
                   helper.setText(R.id.time_text_tv,obj.getCreated_at_label());

                   View flagView = helper.getView(R.id.flag_view);
                   RelativeLayout toDetailRl = helper.getView(R.id.to_detail_rl);
                   if (obj.getRedirect_type()==0){
                       flagView.setVisibility(View.GONE);
                       toDetailRl.setVisibility(View.GONE);
                   }else {
                       flagView.setVisibility(View.VISIBLE);
                       toDetailRl.setVisibility(View.VISIBLE);
                   }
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
                // The row is taken from the adapter's own data, which onComplete later changes for
                // read and delete, so selectBean is the same object that gets updated.
                selectBean  = (MessageListBean.ListDTO) mAdapter.getData().get(position);
                //消息已读
                if (msgType==1) {
                    // The read request is sent without waiting. toJump opens the target screen at
                    // once, and the row's dot clears only when the response arrives.
                    new API(MessageListActivity.this).messageReadStatus(selectBean.getId(), 0, 0);
                }else {
                    new API(MessageListActivity.this).shopMessageReadStatus(selectBean.getId()+"", 0, 0);
                }
                //跳转
                toJump(selectBean);
            }
        });

        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DialogUtil.showLoginDialog(MessageListActivity.this, "", "您确定要删除该信息？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is looked up again when the user confirms, using the position
                        // captured at long-press time.
                        selectBean  = (MessageListBean.ListDTO) mAdapter.getData().get(position);
                        if (msgType==1) {
                            new API(MessageListActivity.this).messageDel(selectBean.getId());
                        }else {
                            // The row is removed only in onComplete, once the server confirms the
                            // delete.
                            new API(MessageListActivity.this).shopMessageDel(selectBean.getId());
                        }

                    }
                }, true,true,true,0, R.color.text_333,false).show();
                // Returning true consumes the long press, so the item click handler does not
                // also run on release.
                return true;
            }
        });
    }

    /**
     * Routes by redirect_type. 9 and 14 pass the order sn with flag 1; 10 passes sn and
     * out_refund_no with flag 0; 11 passes the bill id; 12 and 13 open screens without extras; 15
     * and 16 open the web view with the message url. Other values, including 0, do nothing, and a
     * null params object yields empty-string extras.
     */
    public void toJump(MessageListBean.ListDTO obj){
        // This local type shadows the category field of the same name.
        int type = obj.getRedirect_type();
        switch (type){
            case 9://商户接单列表
                Intent intent = new Intent(App.getInstance(),MerchantOrderDetailActivity.class);
                intent.putExtra("flag",1);
                intent.putExtra(Constant.ORDER_SN,obj.getParams()==null?"":obj.getParams().getSn());
                goActivity(intent);
                break;
            case 10://订单退款详情
                Intent intent1 = new Intent(App.getInstance(),MerchantOrderDetailActivity.class);
                intent1.putExtra("flag",0);
                intent1.putExtra(Constant.ORDER_SN,obj.getParams()==null?"":obj.getParams().getSn());
                intent1.putExtra("out_refund_no",obj.getParams()==null?"":obj.getParams().getOut_refund_no());
                goActivity(intent1);
                break;
            case 11://账单详情
                Intent intent2 = new Intent(App.getInstance(),MerchantBillDetailActivity.class);
                intent2.putExtra("id",obj.getParams()==null?"":obj.getParams().getBill_id());
                goActivity(intent2);
                break;
            case 12://对账单
                goActivity(new Intent(App.getInstance(),StatementActivity.class));
                break;
            case 13://余额
                goActivity(new Intent(App.getInstance(),RemainingActivity.class));
                break;
            case 14://订房订单审核
                Intent intent3 = new Intent(App.getInstance(),MerHotelReviewDetailActivity.class);
                intent3.putExtra("flag",1);
                intent3.putExtra(Constant.ORDER_SN,obj.getParams()==null?"":obj.getParams().getSn());
                goActivity(intent3);
                break;
            case 15://跳转H5外链
            case 16:
                //h5
                Intent intent4 = new Intent(App.getInstance(), WebActivity.class);
                intent4.putExtra("url", obj.getUrl());
                goActivity(intent4);
                break;
        }
    }

    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.right_LL:
                //标记为全都已读
                allClear = true;
                if (msgType==1){
                    // Passes id 0, then 1 and the current category, unlike the per-message call,
                    // which passes the id followed by two zeros.
                    new API(this).messageReadStatus(0, 1, type);
                }else {
                    new API(this).shopMessageReadStatus("", 1, type);
                }

                break;
            default:
                break;
        }
    }

    public void initRefreshLayout() {
        // 刷新逻辑处理
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so its response replaces the whole list.
                page = 1;
                initData();
            }
        });
        // 加载逻辑处理
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

        // Both the refresh footer and the adapter's load-more module call loadMore, which ignores a
        // call while a load-more request is in flight.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Load-more fires automatically as the last row comes near, but not when the first page is
        // too short to fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    public void loadMore() {
        // Example: on page 2 with a request pending, page is already 3, so a second trigger
        // returns here and page never jumps to 4.
        if (isLoadingMore) return;
        isLoadingMore = true;
        page++;
        initData();
    }


    @Override
    public void onComplete(String json, String message, int cmd) {
        super.onComplete(json, message, cmd);
        loadingDialog.dismiss();
        // Both refresh indicators are stopped for every response, not only for list loads.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (cmd) {
            case 100903:
            case 100907://标记为已读
                // Mark-all updates only the rows already loaded; pages fetched later carry their
                // own status from the server.
                if (allClear){
                    allClear = false;
                    List<Object> datas = mAdapter.getData();
                    for (int i=0;i<datas.size();i++){
                        MessageListBean.ListDTO obj = (MessageListBean.ListDTO) datas.get(i);
                        obj.setStatus(1);
                    }
                }else {
                    selectBean.setStatus(1);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case 100904:
            case 100908://删除消息
                // The response body itself is shown as the toast text.
                ToastUtil.showToast(json);
                mAdapter.getData().remove(selectBean);
                mAdapter.notifyDataSetChanged();
                break;
            case 100905:
            case 100909:
                // Cleared before branching, so the next load-more is accepted whatever the
                // outcome.
                isLoadingMore = false;
                obj = JSON.parseObject(json, MessageListBean.class);
                List<MessageListBean.ListDTO> list = obj.getList();
                // Four cases. Page 1 with rows replaces the list. A later page with no rows rolls
                // page back and marks the end: after page 3 returns empty, page is 2 and the next
                // load-more asks for 3 again. A later page with rows is appended. Page 1 with no
                // rows shows the empty status page and clears the adapter.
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
                } else if (list.isEmpty()) {
                    statusPage.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mAdapter.setList(null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String message, int cmd) {
        loadingDialog.dismiss();
        // A failed list request releases the load-more guard and undoes the increment, so a retry
        // asks for the same page. A failed page 1 keeps page at 1.
        if (cmd == 100905 || cmd == 100909) isLoadingMore = false;
        if ((cmd == 100905 || cmd == 100909) && page > 1) {
            page -= 1;
        }
        // When not logged in, status mode 3 replaces the list. Other failures keep the list
        // visible and only toast the message.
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
    public void onError(Exception e, int cmd) {
        loadingDialog.dismiss();
        if (cmd == 100905 || cmd == 100909) isLoadingMore = false;
        super.onError(e, cmd);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Any exception, whatever the cmd, hides the list and shows status mode 4.
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }
}
