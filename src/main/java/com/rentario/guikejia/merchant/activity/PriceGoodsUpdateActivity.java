/*
 * Shows one price-list product passed in the intent and lets the merchant either flip its shelf
 * status or submit a new price, closing once the server answers. initView reads the serialized
 * "productList" extra and fills the labels; onViewClicked, wired by the generated binding class,
 * routes the two buttons to the request methods, which hand the product id to API with this
 * activity. onComplete then handles the two known event ids by posting EventMessage 9003 on the
 * default EventBus and finishing. Every step after initView reads productList, so the extra must
 * be present when the screen starts.
 */
package com.rentario.guikejia.merchant.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 价格商品 修改 界面
 * */
public class PriceGoodsUpdateActivity extends BaseActivity {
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
    @BindView(R.id.view_bar)
    View view_bar;

    @BindView(R.id.product_name_tv)
    TextView product_name_tv;
    @BindView(R.id.product_id_tv)
    TextView product_id_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.suit_shop_name_tv)
    TextView suit_shop_name_tv;
    @BindView(R.id.amount_label_tv)
    TextView amount_label_tv;
    @BindView(R.id.edit_price_tv)
    EditText edit_price_tv;
    @BindView(R.id.down_shelf_btn)
    TextView down_shelf_btn;
    @BindView(R.id.update_ok_btn)
    TextView update_ok_btn;

    /**
     * The product being edited, set once in initView and read by both request methods for its id
     * and current status.
     */
    private ProductPriceListModel.ProductList productList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_goods_update;
    }

    @Override
    protected void initView() {
        tv_title.setText("修改价格");
        // Null when the extra is missing, which makes the first getter call below throw.
        productList = (ProductPriceListModel.ProductList) getIntent().getSerializableExtra("productList");

        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this,view_bar);

        product_name_tv.setText(productList.getProduct_name());
        product_id_tv.setText(productList.getProduct_id());
        // Only status 1 shows 上架; any other value, such as 0 or 2, shows 下架.
        status_tv.setText(productList.getStatus() == 1 ? "上架" : "下架");
        suit_shop_name_tv.setText("适用门店：" + productList.getSuit_shop_name());
        amount_label_tv.setText("¥" + productList.getAmount_label());
    }

    @OnClick({R.id.left_LL,R.id.down_shelf_btn,R.id.update_ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.down_shelf_btn:
                requestProductSaveStatus();
                break;
            case R.id.update_ok_btn:
                requestProductSavePrice();
                break;
        }
    }

    /**
     * 修改商品状态 上架|下架
     * */
    public void requestProductSaveStatus() {
        // Sends the opposite state: current 1 sends 0, and any other current value sends 1, so a
        // status of 2 would also send 1.
        int product_status = productList.getStatus() == 1 ? 0 : 1;
        new API(this).productSaveStatus(productList.getProduct_id(),product_status);
    }

    /**
     * 修改商品价格
     * */
    public void requestProductSavePrice() {
        // Only emptiness is checked; the text goes to the API as typed, so "12.50" is sent as that
        // string with no number parsing here.
        String price = edit_price_tv.getText().toString();
        if (TextUtils.isEmpty(price)) {
            showToast("请输入价格");
            return;
        }
        new API(this).productSavePrice(productList.getProduct_id(),price);
    }

    /**
     * Event ids other than these two get only the base class handling and the screen stays open.
     */
    @Override
    public void onComplete(String data, String msg, int eventId) {
        super.onComplete(data, msg, eventId);
        // Both ids post EventMessage 9003 and close the screen. Only this id also toasts the
        // returned msg text, and only when it is non-empty.
        if (eventId == 102002) {
            EventBus.getDefault().post(new EventMessage(9003));
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showToast(msg);
            }
            finishAnim();
        } else if (eventId == 102013) {
            EventBus.getDefault().post(new EventMessage(9003));
            finishAnim();
        }
    }
}
