/*
 * Lists the products named by product_ids with editable price and inventory, for a batch price
 * change, and turns the edits into a HotelPriceParams. The date header starts at today and is
 * redrawn from selDateTime whenever a 9013 event supplies a new date list. Tapping the header
 * opens DateTimeSelectActivity with the current selection. requestData fetches the product details
 * when initView runs and again on status-page retry, and onComplete either fills the adapter or
 * shows the status page. confirmUpdate reads the edited values back from the adapter and the dates
 * from selDateTime.
 */
package com.rentario.guikejia.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.DateTimeSelectActivity;
import com.rentario.guikejia.merchant.adapter.PriceUpdateMulSpeAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.DateSelectModel;
import com.rentario.guikejia.merchant.model.HotelPriceModel;
import com.rentario.guikejia.merchant.model.HotelPriceParams;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DateUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PriceUpdateBatchMulSeparateFragment extends BaseFragment {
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
    @BindView(R.id.date_time_select_layout)
    LinearLayout date_time_select_layout;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    private int page = 1;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    private PriceUpdateMulSpeAdapter priceUpdateMulSpeAdapter;

    private String status;
    /**
     * Selected dates as formatted strings, starting as a single entry for today. Event 9013
     * replaces the list, and getSelectDate joins it into select_date.
     */
    private List<String> selDateTime;
    private ProductPriceListModel productPriceListModel;

    /**
     * Passed unchanged to productProductDetail in the form the caller gave newInstance.
     */
    private String product_ids;

    public PriceUpdateBatchMulSeparateFragment() {
    }

    public static PriceUpdateBatchMulSeparateFragment newInstance(String param1, String product_ids) {
        PriceUpdateBatchMulSeparateFragment fragment = new PriceUpdateBatchMulSeparateFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("product_ids", product_ids);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // selDateTime is only created when arguments exist; getSelectDate falls back to today when
        // it is null or empty.
        if (getArguments() != null) {
            status = getArguments().getString("param1");
            product_ids = getArguments().getString("product_ids");
            selDateTime = new ArrayList<>();
            selDateTime.add(DateUtils.getCurrentDateFormatted());
            initData();
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            case 9013:
                Object object = msg.getObject();
                // Copies the event's list so later changes by the sender do not alter selDateTime;
                // the cast assumes a list of strings.
                selDateTime = new ArrayList<>((List<String>) object);
                updateTopDateSelUI();
                break;
        }
    }

    /**
     * Fills the start and end date/week pairs in the header. The separator switches between
     * VISIBLE and INVISIBLE, so its space in the layout is kept either way.
     */
    private void updateTopDateSelUI(String start_time, String start_week, String end_time, String end_week, boolean split_visiable) {
        start_time_layout.setText(start_time);
        start_time_week.setText(start_week);
        date_splite_view.setVisibility(split_visiable ? View.VISIBLE : View.INVISIBLE);
        end_time_layout.setText(end_time);
        end_week_layout.setText(end_week);
    }

    private void updateTopDateSelUI() {
        // DateUtils classifies the selection by type. Type 1 fills only the start pair, type 2
        // fills both pairs and shows the separator, and type 3 puts getDays() into the start field
        // alone. A null result or any other type leaves the header unchanged.
        DateSelectModel dateContentSel = DateUtils.getDateContentSel(selDateTime);
        if (dateContentSel == null) return;
        int type = dateContentSel.getType();

        if (type == 1) {
            updateTopDateSelUI(dateContentSel.getStartTime(), dateContentSel.getStartWeek(), "", "", false);
        } else if (type == 2) {
            updateTopDateSelUI(dateContentSel.getStartTime(), dateContentSel.getStartWeek(), dateContentSel.getEndTime(), dateContentSel.getEndWeek(), true);
        } else if (type == 3) {
            updateTopDateSelUI(dateContentSel.getDays(), "", "", "", false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_price_update_mul_sep_fragment_layout;
    }

    @Override
    protected void initView() {
        updateTopDateSelUI();

        initAdapter();
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int position) {
                page = 1;
                requestData();
            }
        });

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        ClassicsHeader classicsHeader = new ClassicsHeader(App.getInstance()).setEnableLastTime(true);
        refresh_layout.setRefreshHeader(classicsHeader);
        // Pull-to-refresh and load-more gestures are both disabled, so data is reloaded from the
        // status-page tap instead.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableLoadMore(false);

        requestData();
    }

    private void initAdapter() {
        priceUpdateMulSpeAdapter = new PriceUpdateMulSpeAdapter();
        priceUpdateMulSpeAdapter.setAnimationEnable(true);
        recycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        recycler.setAdapter(priceUpdateMulSpeAdapter);
    }

    private void requestData() {
        // The loading dialog is shown for every request, including retries; onComplete and onError
        // dismiss it.
        loadingDialog.show();
        new API(this).productProductDetail(product_ids);
    }

    @Override
    public void onComplete(String Result, String extra, int url_tag) {
        super.onComplete(Result, extra, url_tag);
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (url_tag == 102006) {
            productPriceListModel = JSON.parseObject(Result, ProductPriceListModel.class);
            // A null model, a null product list or an empty list all count as no data and show
            // status mode 2 instead of the list.
            if (productPriceListModel != null && productPriceListModel.getProduct_list() != null && !productPriceListModel.getProduct_list().isEmpty()) {
                refresh_layout.setVisibility(View.VISIBLE);
                status_page.setVisibility(View.GONE);
                priceUpdateMulSpeAdapter.setList(productPriceListModel.getProduct_list());
            } else {
                refresh_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(2);
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String extra, int url_tag) {
        super.onhttpFailed(code, extra, url_tag);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // An HTTP failure of the detail request shows the same status mode 2 as an empty result.
        if (url_tag == 102006) {
            refresh_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(2);
        }
    }

    @Override
    public void onError(Exception e, int url_tag) {
        super.onError(e, url_tag);
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (url_tag == 102006) {
            refresh_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(4);
        }
    }

    /**
     * Builds one HotelPriceModel per adapter row from the edited price and inventory, plus the
     * row's product id and book_status. It shows a toast and returns null if the adapter is empty,
     * or at the first row missing inventory or price (inventory is checked first), so a partial
     * list is never returned. For example, three rows where the second has no price give the price
     * toast and null.
     */
    public HotelPriceParams confirmUpdate() {
        List<ProductPriceListModel.ProductList> data = priceUpdateMulSpeAdapter.getData();
        if(data == null || data.isEmpty()){
            ToastUtil.showToast("数据为空，不能修改");
            return null;
        }

        String price = "";
        String inventory = "";
        List<HotelPriceModel> list = new ArrayList<>();
        for (ProductPriceListModel.ProductList productList : data) {
            price = productList.getEdit_price();
            inventory = productList.getEdit_inventory();

            if (TextUtils.isEmpty(inventory)) {
                ToastUtil.showToast("请输入每天可售数量");
                return null;
            }

            if (TextUtils.isEmpty(price)) {
                ToastUtil.showToast("请输入价格");
                return null;
            }

            HotelPriceModel hotelPriceModel = new HotelPriceModel();
            hotelPriceModel.setProduct_id(productList.getProduct_id());
            hotelPriceModel.setEdit_price(price);
            hotelPriceModel.setEdit_inventory(inventory);
            hotelPriceModel.setBook_status(productList.getBook_status());
            list.add(hotelPriceModel);
        }

        HotelPriceParams hotelPriceParams = new HotelPriceParams();
        hotelPriceParams.setHotelPriceModels(list);
        hotelPriceParams.setSelect_date(getSelectDate());
        return hotelPriceParams;
    }

    /**
     * Joins the selected dates with commas and no spaces, so entries A, B, C become "A,B,C". A
     * null or empty selection falls back to today's formatted date.
     */
    private String getSelectDate() {
        StringBuilder strBuilder = new StringBuilder();
        if (selDateTime == null || selDateTime.isEmpty()) {
            strBuilder.append(DateUtils.getCurrentDateFormatted());
        } else {
            for (int i = 0; i < selDateTime.size(); i++) {
                strBuilder.append(selDateTime.get(i));

                if (i != selDateTime.size() - 1) {
                    strBuilder.append(",");
                }
            }
        }
        return strBuilder.toString();
    }

    private void initData() {

    }


    /**
     * Passes is_batch 1, flag 2 and a copy of the current selection. The 9013 event handler is the
     * only code shown here that replaces selDateTime afterwards.
     */
    @OnClick(R.id.date_time_select_layout)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.date_time_select_layout) {
            Intent intent = new Intent(getActivity(), DateTimeSelectActivity.class);
            intent.putExtra("is_batch", 1);
            intent.putExtra("flag", 2);
            intent.putExtra("selDateTime", new ArrayList<>(selDateTime));
            goActivity(intent);
        }
    }
}
