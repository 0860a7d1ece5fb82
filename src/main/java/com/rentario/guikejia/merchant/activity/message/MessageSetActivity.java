/*
 * Shows the message notification settings as a one-column list of switches and keeps each switch
 * in step with the server. initView reads the stored msgType, builds the adapter and then requests
 * the configuration. msgType chooses between two API families, for both loading and toggling.
 * Server replies come back through onComplete, onhttpFailed or onError; each closes the loading
 * dialog opened before the request and updates the status view.
 */
package com.rentario.guikejia.merchant.activity.message;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.model.MessageConfigInfoBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.view.Seniorswitch;

public class MessageSetActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    private BaseLoadMoreAdapter mAdapter;

    /**
     * A value of 1 selects the messageConfig calls and any other value selects the
     * shopMessageConfig calls; initView overwrites it with the stored MSG_TYPE value, which
     * defaults to 1.
     */
    int msgType=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_set;
    }

    @Override
    protected void initView() {
        tvTitle.setText("消息设置");
        // Read before initData so the first request already uses the right endpoint; initAdapter
        // must also run first so mAdapter exists when the reply arrives.
        msgType=SPUtils.getInstance().getInt("MSG_TYPE",1);
        initAdapter();
        initData();
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()){
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    public void initData(){
        loadingDialog.show();
        if(msgType==1){
            new API(this).messageConfigInfo();
        }else{
            new API(this).shopMessageConfigInfo();
        }

    }

    private void initAdapter(){
        mAdapter=new BaseLoadMoreAdapter(R.layout.item_message_set_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                MessageConfigInfoBean.ListDTO bean= (MessageConfigInfoBean.ListDTO) o;
                ImageView logoIv =holder.getView(R.id.logo_iv);
                Glide.with(MessageSetActivity.this).load(bean.getImage()).into(logoIv);
                holder.setText(R.id.status_tv,bean.getName());
                Seniorswitch switchBt=holder.getView(R.id.swithc_bt);
                // Detaching the listener before setChecked stops a recycled row's old listener
                // from firing and sending a config request for a state that only comes from the
                // data.
                switchBt.setOnCheckedChangeListener(null);
                // A status of "0" shows the switch as on; any other value, including null, shows
                // it as off.
                if("0".equals(bean.getStatus())){
                    switchBt.setChecked(true);
                }else{
                    switchBt.setChecked(false);
                }
                switchBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        loadingDialog.show();
                        if(msgType==1){
                            // The sent value mirrors the display mapping: turning the switch on
                            // sends 0 and turning it off sends 1. The reply only closes the
                            // loading dialog, because onComplete handles no other request code.
                            new API(MessageSetActivity.this).messageConfig(bean.getType_id(),isChecked?0:1);
                        }else{
                            new API(MessageSetActivity.this).shopMessageConfig(bean.getType_id(),isChecked?0:1);
                        }
                    }
                });
            }
        };
        mAdapter.setAnimationEnable(true);
        // A grid with a span count of 1 lays the rows out as a single column.
        recycler.setLayoutManager(new GridLayoutManager(App.getInstance(),1));
        recycler.setAdapter(mAdapter);
    }

    @Override
    public void onComplete(String json, String msg, int what) {
        super.onComplete(json, msg, what);
        // Dismissed for every reply code, including toggle replies, so each show made before a
        // request is matched here.
        loadingDialog.dismiss();
        switch (what){
            case 100901:
            case 100912:
                MessageConfigInfoBean bean= JSON.parseObject(json,MessageConfigInfoBean.class);
                // An empty list shows the status view and clears the adapter with setList(null),
                // so stale rows from an earlier load disappear.
                if(bean.getList().size()>0){
                    statusPage.setVisibility(View.GONE);
                    mAdapter.setList(bean.getList());
                }else{
                    statusPage.setVisibility(View.VISIBLE);
                    mAdapter.setList(null);
                }
                break;
        }

    }

    @Override
    public void onhttpFailed(String code, String msg, int what) {
        loadingDialog.dismiss();
        statusPage.setVisibility(View.VISIBLE);
        // A not-logged-in code picks status mode 3; every other failure code picks mode 2.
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
        statusPage.setVisibility(View.VISIBLE);
        // Exceptions always use mode 4, which differs from both server-failure modes.
        statusPage.showMode(4);
    }

}
