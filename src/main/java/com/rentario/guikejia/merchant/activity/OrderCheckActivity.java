/*
 * Looks up an order by a typed code so it can be written off. A tap on the search button checks
 * that the field is non-empty, shows the loading dialog and asks API for the order detail. When
 * onComplete gets whichAPI 102011, it parses the reply into a MerchantOrderDetaiModel and opens
 * WriteOffConfirmActivity with that model and the code. The screen closes on the back icon or on
 * EventBus code 50002.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantOrderDetaiModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCheckActivity extends BaseActivity {
    @BindView(R.id.view_bar)
    View view_bar;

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
    @BindView(R.id.search_code_et)
    EditText search_code_et;
    @BindView(R.id.search_btn)
    TextView search_btn;

    /**
     * Written only in onComplete and then handed to the next screen; nothing else in this class
     * reads it.
     */
    private MerchantOrderDetaiModel merchantOrderDetaiModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_check_new;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this,view_bar);
        tv_title.setText("订单核销");
    }

    @OnClick({R.id.iv_left, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.search_btn:
                // Only an empty field is refused: a code of just spaces, such as "  ", passes this
                // check and is sent unchanged.
                if (TextUtils.isEmpty(search_code_et.getText().toString())){
                    ToastUtil.showToast("请输入券码或酒店确认码");
                    return;
                }
                requestData();
                break;
        }
    }

    /**
     * Sends the field's text as is and ignores any return value; the reply is acted on in
     * onComplete, where only the 102011 case opens the next screen.
     */
    private void requestData() {
        loadingDialog.show();
        String code = search_code_et.getText().toString();
        new API(this).getDetailByCode(code);
    }

    @Override
    public void onComplete(String data, String msg, int whichAPI) {
        super.onComplete(data, msg, whichAPI);
        // Only whichAPI 102011 moves on to the confirmation screen; any other whichAPI gets just
        // the handling in super.onComplete.
        if (whichAPI == 102011){
            // fastjson maps the data string onto the model's fields; the putExtra overload used
            // below needs the model to be Serializable or Parcelable.
            merchantOrderDetaiModel = JSON.parseObject(data, MerchantOrderDetaiModel.class);
            Intent intent = new Intent(this,WriteOffConfirmActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("merchantOrderDetaiModel",merchantOrderDetaiModel);
            // The code is read from the field again when the reply arrives, so an edit made while
            // the request was pending is the value passed on.
            intent.putExtra("check_code",search_code_et.getText().toString());
            goActivity(intent);
        }
    }

    /**
     * EventBus消息接收回调
     *
     * @param message 接收到的消息
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        // Every code other than 50002 falls through the switch and is ignored.
        switch (message.getCode()) {
            case 50002:
                finishAnim();
                break;
        }
    }
}
