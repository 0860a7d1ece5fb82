/*
 * Lists the merchant's stores in expandable rows, lets the user pick one shop under a store, and
 * saves that choice. initView builds the adapter, hides the top bar when the "flag" extra is "0",
 * and asks for the shop list; onComplete fills the list from the parsed response or shows the
 * empty view. The row handlers share the selectShop and selectStore fields with each bean's open
 * and choose flags, and redraw the whole list after each tap. Submit stores both ids in
 * preferences, then either returns shop_id to the caller (flag "1") or opens
 * WorkbenchesHomeActivity. The logout dialog leads to a branch that clears stored session data and
 * opens the login screen.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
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

/**
 * The back key is swallowed in onKeyDown, so the user leaves only through left_LL, submit or
 * logout.
 */
public class ChangeStroeActivity extends BaseActivity {

    @BindView(R.id.include_top)
    RelativeLayout include_top;

    @BindView(R.id.rv_choose_store)
    RecyclerView rv_choose_store;

    @BindView(R.id.tv_data)
    TextView tv_data;

    @BindView(R.id.rl_none_data)
    RelativeLayout rl_none_data;

    @BindView(R.id.submit_bt)
    TextView submit_bt;

    private BaseLoadMoreAdapter mAdapter;

    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    /**
     * Id of the picked shop. It is empty until a shop row is tapped, which submit rejects, and
     * convert compares it with each shop id to draw the red tick.
     */
    private String selectShop = "";
    private String selectStore = "";

    /**
     * Replaced by the response's list, which is also the adapter's data, so flags changed through
     * it show up on the next rebind.
     */
    private List<ChangeStoreBean.ListBean> beanList = new ArrayList<>();

    @Override
    protected void initView() {
        // The adapter must exist before any response arrives, since onComplete calls
        // mAdapter.setList.
        initAdapter();

        String flag = getIntent().getStringExtra("flag");

        // Calling equals on the literal keeps a missing extra from throwing; with no flag, the top
        // bar stays visible.
        if ("0".equals(flag)) {
            include_top.setVisibility(View.GONE);
        }

        new API(this).getShopList();
    }

    private void initAdapter() {


        mAdapter = new BaseLoadMoreAdapter(R.layout.choose_store_adapter) {

            @Override
            protected void convert(BaseViewHolder vH, Object bean) {
                super.convert(vH, bean);

                // The cast holds because the adapter is only ever given beanList's ListBean items.
                ChangeStoreBean.ListBean listBean = (ChangeStoreBean.ListBean) bean;
                TextView tv_store_title = (TextView) vH.getView(R.id.tv_store_title);
                tv_store_title.setText(listBean.getStore_name());

                LinearLayout ll_store_btn = (LinearLayout) vH.getView(R.id.ll_store_btn);
                TextView tv_store_btn = (TextView) vH.getView(R.id.tv_store_btn);
                ImageView iv_store_btn = (ImageView) vH.getView(R.id.iv_store_btn);

                LinearLayout ll_store_items = (LinearLayout) vH.getView(R.id.ll_store_items);


                // The choose flag is set when a shop under this store is picked, and it turns the
                // store title red.
                if (listBean.isChoose()) {
                    tv_store_title.setTextColor(getResources().getColor(R.color.color_F03D38));
                } else {
                    tv_store_title.setTextColor(getResources().getColor(R.color.black));
                }


                //根据open 状态，改变ui展示
                ll_store_btn.setOnClickListener(view -> {

                    // Toggling a store clears every store's choose flag first, so all store titles
                    // turn black; selectShop is untouched, so a chosen shop under an open store
                    // keeps its red tick.
                    for (ChangeStoreBean.ListBean boo : beanList) {
                        boo.setChoose(false);
                    }

                    // The open flag is what the rebind below reads to show or hide the shop rows;
                    // the direct view changes here only update the tapped row at once.
                    if (listBean.isOpen()) {
                        tv_store_btn.setText("展开");
                        listBean.setOpen(false);
                        iv_store_btn.setImageResource(R.mipmap.icon_shop_store_down);
                        //折叠
                        ll_store_items.setVisibility(View.GONE);
                    } else {
                        tv_store_btn.setText("收起");
                        listBean.setOpen(true);
                        iv_store_btn.setImageResource(R.mipmap.icon_shop_store_up);
                        //展开
                        ll_store_items.setVisibility(View.VISIBLE);
                    }
                    // Rebinds every row, so the shop rows of all open stores are rebuilt with the
                    // current selection.
                    mAdapter.notifyDataSetChanged();
                });

                //展示列表
                if (listBean.isOpen()) {
                    ll_store_items.setVisibility(View.VISIBLE);
                    // Rows are recycled and rebound on every notify, so old shop rows are removed
                    // first or they would pile up.
                    ll_store_items.removeAllViews();
                    for (ChangeStoreBean.ListBean.ShopListBean shopListBean : listBean.getShop_list()) {
                        // Inflated without a parent and added to ll_store_items at the end of the
                        // loop.
                        View view = LayoutInflater.from(ChangeStroeActivity.this).inflate(R.layout.choose_store_layout, null, false);

                        TextView tv_store_name = view.findViewById(R.id.tv_store_name);
                        ImageView iv_store_choose = view.findViewById(R.id.iv_store_choose);
                        LinearLayout ll_select = view.findViewById(R.id.ll_select);

                        tv_store_name.setText(shopListBean.getShop_name());

                        if (selectShop.equals(shopListBean.getShop_id())) {
                            tv_store_name.setTextColor(getResources().getColor(R.color.text_red));
                            iv_store_choose.setImageResource(R.mipmap.icon_honggou);
                        } else {
                            tv_store_name.setTextColor(getResources().getColor(R.color.black));
                            iv_store_choose.setImageResource(R.mipmap.icon_huigou);
                        }

                        ll_select.setOnClickListener(view1 -> {

                            // Picking a shop clears all choose flags, marks this store and records
                            // both ids. For example, picking shop B after shop A sets selectShop
                            // to B, and the rebind then paints A with the grey tick and B with the
                            // red one.
                            for (ChangeStoreBean.ListBean boo : beanList) {
                                boo.setChoose(false);
                            }
                            //设置选中状态
                            listBean.setChoose(true);
                            selectShop = shopListBean.getShop_id();
                            selectStore = shopListBean.getStore_id();

                            tv_store_name.setTextColor(getResources().getColor(R.color.text_red));
                            iv_store_choose.setImageResource(R.mipmap.icon_honggou);

                            // The red tick set just above shows at once; the notify also repaints
                            // any previously picked row grey.
                            mAdapter.notifyDataSetChanged();

                        });

                        ll_store_items.addView(view);

                    }


                } else {
                    ll_store_items.setVisibility(View.GONE);
                }
            }
        };
        // A span count of 1 lays the stores out as a single column.
        rv_choose_store.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        rv_choose_store.setAdapter(mAdapter);
        ItemDecoration commonItemDecoration = new ItemDecoration(1, 0xfff5f6f9);
        rv_choose_store.addItemDecoration(commonItemDecoration);


    }


    @OnClick({R.id.cancel_bt, R.id.left_LL, R.id.submit_bt, R.id.tv_data})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.cancel_bt:
                //点击退出登录
                String showText = "确定要退出登录吗？";
                // Logout is not done directly; it first shows a confirm popup.
                showTrueReview(showText);

                break;
            case R.id.tv_data:

                break;
            case R.id.submit_bt:
                //选择了店铺之后
                if (rl_none_data.getVisibility() == View.VISIBLE) {
                    return;
                }
                // TextUtils.isEmpty covers both null and "", so a tap before any shop was picked
                // only shows a toast.
                if (TextUtils.isEmpty(selectShop)) {
                    ToastUtil.showToast("请选择门店");
                    return;
                }
                // Both ids are persisted under Constant keys before leaving, whichever branch
                // follows.
                SPUtils.getInstance().put(Constant.SHORE_ID, selectStore);
                SPUtils.getInstance().put(Constant.SHOP_ID, selectShop);

                Intent intent = new Intent();
                intent.putExtra("shop_id", selectShop);
                // Only shop_id goes back in the result intent; the store id is kept only in
                // preferences.
                if ("1".equals(getIntent().getStringExtra("flag"))) {
                    setResult(RESULT_OK, intent);

                } else {

                    // Any other flag value, including a missing one, opens WorkbenchesHomeActivity
                    // instead of returning a result.
                    intent.setClass(getApplicationContext(), WorkbenchesHomeActivity.class);

                    goActivity(intent);

                }

                // Runs in both branches, closing this screen after the result is set or the next
                // screen is started.
                finishAnim();
                break;
            case R.id.left_LL:
                finishAnim();
                break;

        }
    }

    private void showTrueReview(String showText) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.logout_layout, null);
        TextView cancel_tv = contentView.findViewById(R.id.cancel_tv);
        TextView sure_tv = contentView.findViewById(R.id.sure_tv);
        TextView show_tv = contentView.findViewById(R.id.show_tv);
        show_tv.setText(showText);

        // A full-width popup that opens at the bottom of the window, over the decor view.
        PopupWindow navigationpop = PopupUtils.createPopup2(contentView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();

            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the logout request is sent with the JPush
                // registration id.
                navigationpop.dismiss();
                //退出登录

                new API(ChangeStroeActivity.this).loginOut(JPushInterface.getRegistrationID(getApplicationContext()));

            }
        });
    }

    @Override
    public void onComplete(String response, String method, int REQUEST_NO) {
        super.onComplete(response, method, REQUEST_NO);
        // The view is reset to the list with a fully opaque submit before parsing, which undoes an
        // earlier empty state; if parsing gives null, the old list data stays on screen.
        if (REQUEST_NO == 101005) {
            rl_none_data.setVisibility(View.GONE);
            rv_choose_store.setVisibility(View.VISIBLE);
            submit_bt.setAlpha(1);
            ChangeStoreBean changeStoreBean = JSON.parseObject(response, ChangeStoreBean.class);
            if (changeStoreBean != null) {
                if (!changeStoreBean.getList().isEmpty()) {
                    // beanList must be the same list the adapter shows, because the click handlers
                    // loop over beanList to clear the choose flags.
                    beanList = changeStoreBean.getList();
                    mAdapter.setList(beanList);
                } else {
                    rl_none_data.setVisibility(View.VISIBLE);
                    rv_choose_store.setVisibility(View.GONE);
                    submit_bt.setAlpha(0.5f);
                }
            }
        } else if (REQUEST_NO == 100047) {

            // This branch closes the other activities, posts an EventMessage, blanks the stored
            // ids, page, counts and token, and replaces the user with an empty User before it
            // finishes and opens MerchantLoginActivity.
            App.exitActivity();
            EventBus.getDefault().post(new EventMessage(1002));
            SPUtils.getInstance().put(Constant.SHORE_ID, "");
            SPUtils.getInstance().put(Constant.SHOP_ID, "");
            SPUtils.getInstance().put(Constant.DEFAULT_PAGE, "");
            SPUtils.getInstance().put(Constant.STORE_COUNT, 0);
            SPUtils.getInstance().put(Constant.SHOP_COUNT, 0);


            User me = new User();
            mUser.setUser(me);
            SPUtils.getInstance().put("SHOPTOKNE", "");

            finish();
            goActivity(MerchantLoginActivity.class);


        }
    }

    @Override
    public void onhttpFailed(String response, String method, int REQUEST_NO) {
        super.onhttpFailed(response, method, REQUEST_NO);


    }

    @Override
    public void onError(Exception e, int REQUEST_NO) {
        super.onError(e, REQUEST_NO);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key; every other key goes to the base class.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_stroe;
    }
}
