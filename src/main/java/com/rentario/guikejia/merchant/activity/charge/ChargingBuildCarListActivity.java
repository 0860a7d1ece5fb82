/*
 * Lets the user pick one of their plates and returns it to the caller as the activity result. The
 * list is fetched on every onResume through API with this activity as the callback target. A list
 * reply replaces carNumberBeanList and refreshes moreAdapter. Tapping a row finishes the activity
 * with RESULT_OK and the chosen CarNumberBean under the extra "result", so the caller must start
 * it for a result and read that key. The add link opens AddCarNumberActivity, and the reload on
 * return lists the new plate.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.model.CarNumberBean;
import com.rentario.guikejia.merchant.net.API;

import java.util.ArrayList;
import java.util.List;

public class ChargingBuildCarListActivity extends BaseActivity {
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
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.add_car_tv)
    TextView addCarTv;
    private BaseLoadMoreAdapter moreAdapter;
    /**
     * Holds the rows in adapter order. onItemClick reads it by position, so it must change
     * together with moreAdapter, as onComplete does.
     */
    private List<CarNumberBean> carNumberBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_charging_build_car_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("绑定车牌");
        moreAdapter = new BaseLoadMoreAdapter(R.layout.item_charging_build_car_list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {
                // Rows arrive as Object from BaseLoadMoreAdapter, so each is cast. Only the plate
                // number is shown.
                CarNumberBean carNumberBean = (CarNumberBean) o;
                baseViewHolder.setText(R.id.car_num_tv, carNumberBean.getCarNumber());
            }
        };
        moreAdapter.setList(carNumberBeanList);
        moreAdapter.setAnimationEnable(true);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes carNumberBeanList directly. This matches the rows because the
                // adapter is handed this same list whenever it changes.
                CarNumberBean carNumberBean = carNumberBeanList.get(position);
                Intent intent = new Intent();
                // The whole bean goes into the Intent as an extra, so the caller gets the full
                // CarNumberBean, not just its id.
                intent.putExtra("result", carNumberBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means a plate added in AddCarNumberActivity is listed after
        // returning.
        initData();
    }

    public void initData() {
        new API(this).carNumberList();
    }

    @OnClick({R.id.left_LL, R.id.add_car_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.add_car_tv:
                goActivity(AddCarNumberActivity.class);
                break;
        }
    }

    @Override
    public void onComplete(String data, String message, int whichAPI) {
        super.onComplete(data, message, whichAPI);
        // Only the plate-list reply is acted on; any other whichAPI value is handled by the base
        // class alone.
        switch (whichAPI) {
            case 100074:
                List<CarNumberBean> list = JSON.parseArray(data, CarNumberBean.class);
                carNumberBeanList.clear();
                // Clearing and refilling keeps the same list instance, so the position lookup in
                // onItemClick stays in step with the adapter.
                carNumberBeanList.addAll(list);
                moreAdapter.setList(carNumberBeanList);
                moreAdapter.notifyDataSetChanged();
                break;
        }
    }
}
