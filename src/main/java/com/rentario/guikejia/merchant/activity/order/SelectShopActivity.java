/*
 * Lets the user pick one store from a server list, then either return the choice or go on to the
 * home board; the screen also offers logout. initView requests the shop list, onComplete fills the
 * adapter, and a row click marks only that store and keeps its id in selectStore. The "flag" extra
 * sets the flow: "0" hides the top bar, "1" returns the choice as an activity result, and any
 * other value opens HomeDateBoardActivity. Logout goes through a confirm popup and the loginOut
 * request. onComplete then clears the stored ids and the user and opens the login screen.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.HomeDateBoardActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.ChangeStoreBean;
import com.rentario.guikejia.merchant.model.User;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class SelectShopActivity extends BaseActivity {

    @BindView(R.id.rv_choose_store)
    RecyclerView rv_choose_store;
    @BindView(R.id.include_top)
    RelativeLayout include_top;
    @BindView(R.id.submit_bt)
    TextView submit_bt;
    private BaseLoadMoreAdapter mAdapter;
    @BindView(R.id.rl_none_data)
    RelativeLayout rl_none_data;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;


    /**
     * Empty until a row is tapped; submit refuses to continue while it is empty.
     */
    private String selectStore = "";
    /**
     * The same list is passed to the adapter, so a clicked position indexes it directly. It is
     * replaced only when a response contains stores.
     */
    private List<ChangeStoreBean.ListBean> beanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_shop;
    }

    @Override
    protected void initView() {
        initAdapter();
        // The check uses equals on the literal, so a missing extra behaves like any value other
        // than "0".
        if ("0".equals(getIntent().getStringExtra("flag"))) {
            include_top.setVisibility(View.GONE);
        }
        new API(this).getShopList();
    }

    private void initAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.select_store_adapter) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                super.convert(helper, item);
                ChangeStoreBean.ListBean bn = (ChangeStoreBean.ListBean) item;
                TextView tv_store_name = helper.getView(R.id.tv_store_name);
                ImageView iv_store_choose = helper.getView(R.id.iv_store_choose);
                tv_store_name.setText(bn.getStore_name());
                // isChoose sets both the check icon and the text colour, so the click handler only
                // changes flags and redraws.
                if (bn.isChoose()) {
                    iv_store_choose.setImageResource(R.mipmap.icon_honggou);
                    tv_store_name.setTextColor(getResources().getColor(R.color.color_F03D38));
                } else {
                    iv_store_choose.setImageResource(R.mipmap.icon_huigou);
                    tv_store_name.setTextColor(getResources().getColor(R.color.black));
                }
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getInstance(), 1);
        rv_choose_store.setLayoutManager(gridLayoutManager);
        rv_choose_store.setAdapter(mAdapter);
        ItemDecoration decoration = new ItemDecoration(1, 0xFFF5F6F9);
        rv_choose_store.addItemDecoration(decoration);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every flag first so only one store stays marked. For example, tapping row 2
            // after row 0 unmarks row 0 and sets selectStore to row 2's id.
            for (ChangeStoreBean.ListBean bean : beanList) {
                bean.setChoose(false);
            }
            beanList.get(position).setChoose(true);
            selectStore = beanList.get(position).getStore_id();
            // A full rebind is used because both the old and the new rows change.
            mAdapter.notifyDataSetChanged();
        });


    }

    @OnClick({R.id.left_LL, R.id.cancel_bt,R.id.submit_bt})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.cancel_bt:
                // Opens a confirm popup; logout starts only when its confirm button is tapped.
                showTrueReview("确定要退出登录吗？");
                break;
            case R.id.submit_bt:
                // Submit does nothing while the empty-store view is shown, which matches its 0.5
                // alpha.
                if(rl_none_data.getVisibility()==View.VISIBLE){
                    return;
                }
                if(TextUtils.isEmpty(selectStore)){
                    ToastUtil.showToast("请选择商家");
                 return;
                }
                // Saves the choice under Constant.SHORE_ID before the branch, so it is stored
                // whichever path follows.
                SPUtils.getInstance().put(Constant.SHORE_ID,selectStore);
                Intent intent1 = new Intent();
                intent1.putExtra("store_id",selectStore);
                // Flag "1" hands store_id back to the caller; any other flag opens
                // HomeDateBoardActivity with it as an extra. Both paths then finish this screen.
                if("1".equals(getIntent().getStringExtra("flag"))){
                    setResult(RESULT_OK,intent1);
                }else {
                    intent1.setClass(getApplicationContext(), HomeDateBoardActivity.class);
                    goActivity(intent1);
                }
                finishAnim();
                break;
            default:
                break;
        }

    }

    private void showTrueReview(String content) {
        View inflate = LayoutInflater.from(SelectShopActivity.this).inflate(R.layout.logout_layout, null);
        TextView cancel_tv = inflate.findViewById(R.id.cancel_tv);
        TextView sure_tv = inflate.findViewById(R.id.sure_tv);
        TextView show_tv = inflate.findViewById(R.id.show_tv);
        show_tv.setText(content);
        PopupWindow navigationpop = PopupUtils.createPopup2(inflate, getWindow().getDecorView(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        // 点击事件
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationpop.dismiss();
            }
        });

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationpop.dismiss();
                // Sends the JPush registration ID with the logout request; the reply is handled in
                // onComplete.
                new API(SelectShopActivity.this).loginOut(JPushInterface.getRegistrationID(getApplicationContext()));

            }
        });
    }

    @Override
    public void onComplete(String results, String msg, int whichAPI) {
        super.onComplete(results, msg, whichAPI);
        // whichAPI 101005 carries the store list. Submit goes back to full opacity and is dimmed to
        // 0.5 again when the list is empty.
        if(whichAPI==101005){
            rl_none_data.setVisibility(View.GONE);
            rv_choose_store.setVisibility(View.VISIBLE);
            submit_bt.setAlpha(1.0f);
            ChangeStoreBean changeStoreBean = JSON.parseObject(results, ChangeStoreBean.class);
            // A null parse result leaves the list and the empty view as they were just reset
            // above.
            if(changeStoreBean!=null){
                if(!changeStoreBean.getList().isEmpty()){
                    beanList = changeStoreBean.getList();
                    mAdapter.setList(beanList);
                }else {
                    rl_none_data.setVisibility(View.VISIBLE);
                    rv_choose_store.setVisibility(View.GONE);
                    submit_bt.setAlpha(0.5f);
                }
            }
        }
        else  if (whichAPI == 100047) {
            // App.exitActivity runs first. Then event 1002 is posted, and the stored ids, default
            // page, counts and token are reset to empty or 0.
            App.exitActivity();
            EventBus.getDefault().post(new EventMessage(1002));
            SPUtils.getInstance().put(Constant.SHORE_ID, "");
            SPUtils.getInstance().put(Constant.SHOP_ID, "");
            SPUtils.getInstance().put(Constant.DEFAULT_PAGE, "");
            SPUtils.getInstance().put(Constant.STORE_COUNT, 0);
            SPUtils.getInstance().put(Constant.SHOP_COUNT, 0);
            User mUser = new User();
            // The inherited mUser holder receives a new, empty User.
            this.mUser.setUser(mUser);
            SPUtils.getInstance().put("SHOPTOKNE", "");
            // Finishes this screen before starting the login screen, so back from login does not
            // return here.
            finish();//销毁此Activity
            goActivity(MerchantLoginActivity.class);
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
    }

    @Override
    public void onError(Exception ex, int whichAPI) {
        super.onError(ex, whichAPI);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and does nothing, so the screen can be left only
        // through left_LL, submit or logout.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;//不执行父类点击事件
        }
        return super.onKeyDown(keyCode, event);//继续执行父类其他点击事件
    }

}
