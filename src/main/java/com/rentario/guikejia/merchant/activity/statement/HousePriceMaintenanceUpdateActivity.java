/*
 * Edits the price, daily inventory and listing status of one product over a chosen set of dates,
 * then saves them through the API. initView fills the header from the "productList" intent extra,
 * seeds the date selection with today, asks for the product detail and renders the date summary.
 * Tapping the date row opens DateTimeSelectActivity with a copy of the current dates, and an event
 * with code 9011 replaces the selection and redraws the summary. The confirm button joins the
 * dates, checks the inputs and sends the save. onComplete handles both the detail reply and the
 * save reply.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.DateTimeSelectActivity;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.DateSelectModel;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DateUtils;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.Seniorswitch;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HousePriceMaintenanceUpdateActivity extends BaseActivity {

    @BindView(R.id.bar_view)
    View bar_view;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.product_name_tv)
    TextView product_name_tv;
    @BindView(R.id.product_id_tv)
    TextView product_id_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.inventory_tv)
    TextView inventory_tv;
    @BindView(R.id.amount_label_tv)
    TextView amount_label_tv;
    @BindView(R.id.suit_shop_name_tv)
    TextView suit_shop_name_tv;
    @BindView(R.id.book_status_switch)
    Seniorswitch book_status_switch;
    @BindView(R.id.ok_update_btn)
    TextView ok_update_btn;
    @BindView(R.id.edit_price_et)
    EditText edit_price_et;
    @BindView(R.id.edit_inventory_et)
    EditText edit_inventory_et;
    @BindView(R.id.date_time_select_layout)
    LinearLayout date_time_select_layout;
    @BindView(R.id.start_time_layout)
    TextView start_time_layout;
    @BindView(R.id.start_time_week)
    TextView start_time_week;
    @BindView(R.id.end_time_layout)
    TextView end_time_layout;
    @BindView(R.id.end_week_layout)
    TextView end_week_layout;
    @BindView(R.id.date_splite_view)
    View date_splite_view;

    /**
     * Product passed in by the caller; its id is used for the detail request, the save and the
     * date screen.
     */
    private ProductPriceListModel.ProductList productList;
    private ProductPriceListModel productPriceListModel;
    /**
     * Dates currently selected, in the string form DateUtils produces; joined with commas when
     * saving.
     */
    private List<String> selDateTime;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_price_update;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, bar_view);

        // Expects a serializable ProductList under "productList"; the header labels below read
        // straight from it.
        productList = (ProductPriceListModel.ProductList) getIntent().getSerializableExtra("productList");
        product_name_tv.setText(productList.getProduct_name());
        product_id_tv.setText(productList.getProduct_id());
        // Status 1 shows the first label, and any other value shows the second.
        status_tv.setText(productList.getStatus() == 1 ? "上架" : "下架");
        inventory_tv.setText(productList.getInventory() + "间");
        amount_label_tv.setText("¥" + productList.getAmount_label());
        // Starts with exactly one entry, today's date, so saving without opening the date screen
        // targets today.
        selDateTime = new ArrayList<>();
        selDateTime.add(DateUtils.getCurrentDateFormatted());
        // The reply arrives asynchronously in onComplete and only fills the suitable-shop label.
        requestProductDetail();
        updateTopDateSelUI();
    }

    private void requestProductDetail() {
        API mAPI = new API(this);
        mAPI.productProductDetail(productList.getProduct_id());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        // Only code 9011 is handled here; its payload is taken as a list of date strings and
        // copied, so later changes to the sender's list do not reach this screen.
        if (msg.getCode() == 9011) {
            Object obj = msg.getObject();
            selDateTime = new ArrayList<>((List<String>) obj);
            updateTopDateSelUI();
        }
    }

    /**
     * The separator uses INVISIBLE rather than GONE, so the layout keeps its width when only a
     * single value is shown.
     */
    private void updateTopDateSelUI(String startTimeS, String startWeekS, String endTimeS, String endWeekS, boolean visible) {
        start_time_layout.setText(startTimeS);
        start_time_week.setText(startWeekS);

        date_splite_view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        end_time_layout.setText(endTimeS);
        end_week_layout.setText(endWeekS);
    }

    private void updateTopDateSelUI() {
        // A null model leaves the labels as they were.
        DateSelectModel dateSelectModel = DateUtils.getDateContentSel(selDateTime);
        if (dateSelectModel == null){
            return;
        }
        int selType = dateSelectModel.getType();
        if (selType == 1){// 单天
            updateTopDateSelUI(dateSelectModel.getStartTime(), dateSelectModel.getStartWeek(), "", "", false);
        }if (selType == 2){// 起止日期
            updateTopDateSelUI(dateSelectModel.getStartTime(), dateSelectModel.getStartWeek(), dateSelectModel.getEndTime(), dateSelectModel.getEndWeek(), true);
        }else if (selType == 3){
            // Type 3 puts the text from getDays into the start label and blanks the other three.
            updateTopDateSelUI(dateSelectModel.getDays(), "", "", "", false);
        }
    }

    @OnClick(value = {R.id.iv_left, R.id.ok_update_btn, R.id.date_time_select_layout})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.ok_update_btn:{
                // Joins the selected dates with commas and no trailing comma, e.g. ["a","b","c"]
                // becomes "a,b,c"; an empty or null list falls back to today's date.
                StringBuilder stringBuilder = new StringBuilder();
                if (selDateTime == null || selDateTime.isEmpty()){
                    stringBuilder.append(DateUtils.getCurrentDateFormatted());
                }else{
                    for (int j = 0; j < selDateTime.size(); j++) {
                        stringBuilder.append(selDateTime.get(j));
                        if (j != selDateTime.size() - 1){
                            stringBuilder.append(",");
                        }
                    }
                }
                String dateTimeStr = stringBuilder.toString();
                if (TextUtils.isEmpty(dateTimeStr)){
                    ToastUtil.showToast("请选择日期");
                    return;
                }
                String inventoryStr = edit_inventory_et.getText().toString();
                String priceStr = edit_price_et.getText().toString();
                // Checks run in order, dates, then inventory, then price, and the first failure
                // shows a toast and stops; the inputs are sent as raw text without numeric
                // parsing.
                if (TextUtils.isEmpty(inventoryStr)){
                    ToastUtil.showToast("请输入每天可售数量");
                    return;
                }
                if (TextUtils.isEmpty(priceStr)){
                    ToastUtil.showToast("请输入价格");
                    return;
                }
                int status = book_status_switch.isChecked() ? 1 : 0;// 当前销售状态(0：下架，1：上架)
                // priceStr goes in as amount_main and inventoryStr as hotel_inventory, so the
                // argument order matters.
                requestData(productList.getProduct_id(), priceStr, dateTimeStr, inventoryStr, status);
                break;
            }
            case R.id.date_time_select_layout:{
                Intent intent = new Intent(this, DateTimeSelectActivity.class);
                intent.putExtra("product_id", productList.getProduct_id());
                intent.putExtra("is_batch", 0);// 是否批量（0：否）
                // The date screen receives a new list, so its edits do not touch selDateTime
                // directly.
                intent.putExtra("selDateTime", new ArrayList<>(selDateTime));
                goActivity(intent);
                break;
            }
        }
    }

    private void requestData(String product_id, String amount_main, String date, String hotel_inventory, int status) {
        // The shared loading dialog from BaseActivity is shown before the request goes out.
        loadingDialog.show();
        API mAPI = new API(this);
        mAPI.productSaveHotelPrice(product_id,  amount_main,  date,  hotel_inventory,  status);
    }

    @Override
    public void onComplete(String requestData, String requestMsg, int requestCode) {
        // The base class runs first, then only the two request codes below are handled; any other
        // code does nothing here.
        super.onComplete(requestData, requestMsg, requestCode);
        if (requestCode == 102006){
            productPriceListModel = JSON.parseObject(requestData, ProductPriceListModel.class);
            // Uses the first product's shop name only when the list is present and non-empty;
            // otherwise the label keeps just its prefix.
            if (productPriceListModel != null && productPriceListModel.getProduct_list() != null &&
                    !productPriceListModel.getProduct_list().isEmpty()){
                suit_shop_name_tv.setText("适用门店：" + productPriceListModel.getProduct_list().get(0).getSuit_shop_name());
            }else {
                suit_shop_name_tv.setText("适用门店：");
            }
        }else if (requestCode == 102005){
            // Posts event 9003 to EventBus for other subscribers, shows the server message if it
            // has one, then closes this screen.
            EventBus.getDefault().post(new EventMessage(9003));
            if (!TextUtils.isEmpty(requestMsg)){
                ToastUtil.showToast(requestMsg);
            }
            finishAnim();
        }
    }

}
