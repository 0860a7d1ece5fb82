/*
 * Loads the price rows for the products in product_ids, shows at most two of them with a toggle to
 * show all, and collects one batch inventory, price and booking status from a footer.
 * confirmUpdate applies those values to every loaded product and adds the selected dates, giving
 * HotelPriceParams to whoever calls it. The selected dates start as today's date, are shown in the
 * header, and are replaced when an event with code 9012 arrives. The date picker is opened with a
 * copy of the current selection. initView must run before confirmUpdate, because initAdapter is
 * what creates the footer fields that confirmUpdate reads.
 */
package com.rentario.guikejia.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.DateTimeSelectActivity;
import com.rentario.guikejia.merchant.adapter.PriceUpdateUnitAdapter;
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
import com.rentario.guikejia.merchant.view.Seniorswitch;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the {@link PriceUpdateBatchMulUniteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PriceUpdateBatchMulUniteFragment extends BaseFragment {

    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.start_time_layout)
    TextView start_time_layout;
    @BindView(R.id.start_time_week)
    TextView start_time_week;
    @BindView(R.id.date_splite_view)
    View date_splite_view;
    @BindView(R.id.end_time_layout)
    TextView end_time_layout;
    @BindView(R.id.end_week_layout)
    TextView end_week_layout;
    @BindView(R.id.date_time_select_layout)
    LinearLayout date_time_select_layout;//日期筛选
    private String status;
    private int page = 1;
    private PriceUpdateUnitAdapter priceUpdateUnitAdapter;
    /**
     * Parsed response from the last successful request; productList below holds its product list.
     */
    private ProductPriceListModel productPriceListModel;
    /**
     * Full product list from the last response. The adapter may be showing a two-row subList view
     * of it, but confirmUpdate always iterates over this full list.
     */
    private List<ProductPriceListModel.ProductList> productList;
    /**
     * True when the response had more than two products, so only the first two rows are shown at
     * first.
     */
    private boolean isShowMore;
    /**
     * Footer inputs. They are assigned in initAdapter and read only by confirmUpdate, so they are
     * null until initView has run.
     */
    private EditText edit_inventory_et;
    private EditText edit_price_et;
    private Seniorswitch book_status_switch;
    /**
     * Passed unchanged to productProductDetail on every request.
     */
    private String product_ids;
    /**
     * Date strings for the price change. getSelectDate joins them with commas, and
     * DateUtils.getDateContentSel turns them into the header text.
     */
    private List<String> selDateTime;
    /**
     * onCreate reads both arguments back under the same "param1" and "product_ids" keys.
     */
    public static PriceUpdateBatchMulUniteFragment newInstance(String param1,String product_ids) {
        PriceUpdateBatchMulUniteFragment fragment = new PriceUpdateBatchMulUniteFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("product_ids",product_ids);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below depends on arguments being present, including creating selDateTime. It
        // is seeded with today's date so the header and getSelectDate have a one-day selection
        // before the picker is ever used.
        if (getArguments() != null) {
            status = getArguments().getString("param1");
            product_ids = getArguments().getString("product_ids");
            selDateTime = new ArrayList<>();
            String currentDateFormatted = DateUtils.getCurrentDateFormatted();
            selDateTime.add(currentDateFormatted);
            initData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage eventMessage) {
        // selected dates changed
        if (eventMessage.getCode()==9012){
            // The payload is cast without checking to a list of strings and copied, so the
            // fragment keeps its own list instead of the sender's instance.
            Object object = eventMessage.getObject();
            List<String> dateTimes = (List<String>) object;
            selDateTime = new ArrayList<>(dateTimes);
            //update UI
            updateTopDateSelUI();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the splitter's space in the header, so the layout does not
     * shift between single dates and ranges.
     */
    private void updateTopDateSelUI(String startDateFormat,String startTimeWeek,String endDateFormat,String endTimeWeek,boolean isShowEnd){
        start_time_layout.setText(startDateFormat);
        start_time_week.setText(startTimeWeek);
        date_splite_view.setVisibility(isShowEnd ? View.VISIBLE : View.INVISIBLE);
        end_time_layout.setText(endDateFormat);
        end_week_layout.setText(endTimeWeek);
    }

    private void updateTopDateSelUI(){
        DateSelectModel dateContentSel = DateUtils.getDateContentSel(selDateTime);
        if (dateContentSel==null){
            return;
        }
        // Type 1 shows only the start date and week. Type 2 shows both ends with the splitter.
        // Type 3 puts the days text into the start field and clears the other fields. A null model
        // or any other type leaves the header as it was.
        int type = dateContentSel.getType();
        if (type==1){//单选
            updateTopDateSelUI(dateContentSel.getStartTime(),dateContentSel.getStartWeek(),"","",false);
        }else if (type==2){//连选
            updateTopDateSelUI(dateContentSel.getStartTime(),dateContentSel.getStartWeek(),dateContentSel.getEndTime(),dateContentSel.getEndWeek(),true);
        }else if (type==3){//多选
            updateTopDateSelUI(dateContentSel.getDays(),"","","",false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_price_update_mul_unit_fragment_layout;
    }

    @Override
    protected void initView() {
        // The header is filled first, then initAdapter creates the footer fields, then the
        // listeners are attached, and only after that is the first request sent.
        updateTopDateSelUI();
        initAdapter();
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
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
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        // Pull-to-refresh and load-more are both disabled, so the refresh listener does not fire
        // from gestures. Tapping the status page is the way to reload.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableLoadMore(false);
        requestData();
    }

    private void initAdapter() {
        priceUpdateUnitAdapter = new PriceUpdateUnitAdapter();
        priceUpdateUnitAdapter.setAnimationEnable(true);
        //添加footer
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_batch_price_footer, null);
        edit_inventory_et = inflate.findViewById(R.id.edit_inventory_et);
        edit_price_et = inflate.findViewById(R.id.edit_price_et);
        book_status_switch = inflate.findViewById(R.id.book_status_switch);
        priceUpdateUnitAdapter.setFooterView(inflate);

        recycler.setLayoutManager(new GridLayoutManager(App.getInstance(),1));
        recycler.setAdapter(priceUpdateUnitAdapter);
        priceUpdateUnitAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the adapter's expand flag. If the flag becomes true, only the first two
                // products are shown; if it becomes false, the full list is shown. For example,
                // with 5 products it alternates between 2 rows and 5 rows.
                if (view.getId() == R.id.more_tv) {
                    boolean expand = priceUpdateUnitAdapter.isExpand();
                    expand = !expand;
                    priceUpdateUnitAdapter.setExpand(expand);
                    if (expand){
                        priceUpdateUnitAdapter.setList(productList.subList(0,2));
                    }else{
                        priceUpdateUnitAdapter.setList(productList);
                    }
                }
            }
        });
    }

    private void requestData(){
        // The response comes back through onComplete, onhttpFailed or onError. Each of them acts
        // only on whichAPI 102006.
        loadingDialog.show();
        new API(this).productProductDetail(product_ids);
    }

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        super.onComplete(result, msg, whichAPI);
        // The dialog and refresh state are cleared for every whichAPI, before it is checked.
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (whichAPI==102006){
            // A null model, a null product list or an empty product list all lead to the same
            // empty state: the list is hidden and status mode 2 is shown.
            productPriceListModel = JSON.parseObject(result, ProductPriceListModel.class);
            if (productPriceListModel==null || productPriceListModel.getProduct_list()==null || productPriceListModel.getProduct_list().isEmpty()){
                refresh_layout.setVisibility(View.GONE);
                //空
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(2);
                return;
            }
            refresh_layout.setVisibility(View.VISIBLE);
            status_page.setVisibility(View.GONE);
            productList = productPriceListModel.getProduct_list();
            // For example, with 3 products isShowMore becomes true, the adapter is told the total
            // of 3, and it receives subList(0, 2). subList is a view backed by productList, not a
            // separate copy.
            isShowMore = productList.size()>2;
            List<ProductPriceListModel.ProductList> showProductList = productList;
            if (isShowMore){
                showProductList = productList.subList(0, 2);
            }
            priceUpdateUnitAdapter.setShowMore(isShowMore,productList.size(),true);
            priceUpdateUnitAdapter.setList(showProductList);
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        // The same status mode 2 is used here as for an empty response. This handler does not
        // dismiss the loading dialog.
        super.onhttpFailed(code, msg, whichAPI);
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (whichAPI==102006) {
            refresh_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(2);
        }
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        // Exceptions use status mode 4, which is different from the mode 2 used for server
        // failures and empty results.
        super.onError(e, whichAPI);
        loadingDialog.dismiss();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (whichAPI==102006) {
            refresh_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(4);
        }
    }

    //确认修改
    public HotelPriceParams confirmUpdate(){
        // Checks run in this order: loaded data, then inventory, then price. The first one that
        // fails shows a toast and returns null, so callers must handle null. The text fields are
        // checked only for emptiness; their content is not parsed.
        List<ProductPriceListModel.ProductList> data = productList;
        if (data==null || data.isEmpty()){
            ToastUtil.showToast("数据为空，不能修改");
            return null;
        }
        String inventory = edit_inventory_et.getText().toString();
        String price = edit_price_et.getText().toString();
        if (TextUtils.isEmpty(inventory)){
            ToastUtil.showToast("请输入每天可售数量");
            return null;
        }
        if (TextUtils.isEmpty(price)){
            ToastUtil.showToast("请输入价格");
            return null;
        }
        // A checked switch means book_status 1, unchecked means 0. The same price, inventory and
        // status are copied onto every product.
        int status = book_status_switch.isChecked() ? 1 : 0;
        List<HotelPriceModel> hotelPriceModels = new ArrayList<>();
        for (ProductPriceListModel.ProductList productList : data) {
            HotelPriceModel hotelPriceModel = new HotelPriceModel();
            hotelPriceModel.setProduct_id(productList.getProduct_id());
            hotelPriceModel.setEdit_price(price);
            hotelPriceModel.setEdit_inventory(inventory);
            hotelPriceModel.setBook_status(status);
            hotelPriceModels.add(hotelPriceModel);
        }
        HotelPriceParams hotelPriceParams = new HotelPriceParams();
        hotelPriceParams.setHotelPriceModels(hotelPriceModels);
        String selectDate = getSelectDate();
        hotelPriceParams.setSelect_date(selectDate);
        return hotelPriceParams;
    }

    private String getSelectDate(){
        // With the selection ["A", "B", "C"] the result is "A,B,C". A null or empty selection
        // falls back to today's formatted date only.
        StringBuilder stringBuilder = new StringBuilder();
        if (selDateTime==null || selDateTime.isEmpty()){
            stringBuilder.append(DateUtils.getCurrentDateFormatted());
            return stringBuilder.toString();
        }
        for (int i = 0; i < selDateTime.size(); i++) {
            stringBuilder.append(selDateTime.get(i));
            if (i!=selDateTime.size()-1){
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    private void initData(){

    }

    @OnClick({R.id.date_time_select_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.date_time_select_layout) {
            // Sends is_batch 1, flag 1 and a copy of the current dates. The shown selection
            // changes only when eventMsg later receives code 9012.
            Intent intent = new Intent(getActivity(), DateTimeSelectActivity.class);
            intent.putExtra("is_batch",1);
            intent.putExtra("flag",1);
            intent.putExtra("selDateTime",new ArrayList<String>(selDateTime));
            goActivity(intent);
        }
    }
}
