/*
 * Hosts three GoodsMakePriceFragment pages in a tabbed pager. The pages are created with status
 * "0", "1" and "2", in the order of the three tab titles, and each also gets is_hotel from the
 * intent. Pressing send or Enter in the search box, or tapping the clear button, posts an EventBus
 * message with code 9002 that carries name. dispatchTouchEvent hides the keyboard when
 * isShouldHideKeyboard and isSoftShowing allow it, and then swallows that touch unless it lands on
 * the clear button. The record entry opens OperationRecordActivity.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.OperationRecordActivity;
import com.rentario.guikejia.merchant.adapter.ViewPagerFragmentAdapter;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.fragment.GoodsMakePriceFragment;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsMakeListPriceActivity extends BaseActivity {

    @BindView(R.id.bar_view)
    View bar_view;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.price_fragment_pager)
    ViewPager price_fragment_pager;
    @BindView(R.id.datas_list_rl)
    RelativeLayout datas_list_rl;
    @BindView(R.id.status_page)
    CommonStatusView status_page;

    @BindView(R.id.serch_word)
    EditText serch_word;
    @BindView(R.id.clear_bt)
    ImageView clear_bt;

    /**
     * listTitle and fragmentList are filled in the same order in initView, so title i belongs to
     * fragment i.
     */
    private List<String> listTitle;
    private List<Fragment> fragmentList;
    private GoodsMakePriceFragment goodsMakePriceFragmentAll;
    private GoodsMakePriceFragment goodsMakePriceFragmentUp;
    private GoodsMakePriceFragment goodsMakePriceFragmentDown;
    /**
     * Null when initView runs, so every page is created with a null name; a search sets it, and
     * clearHandle resets it to "".
     */
    private String name;
    /**
     * Read from the "is_hotel" intent extra, 0 when absent, and passed to every page.
     */
    private int is_hotel;

    public GoodsMakeListPriceActivity() {
        listTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        is_hotel = getIntent().getIntExtra("is_hotel", 0);

        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, bar_view);
        listTitle.add("全部");
        listTitle.add("上架");
        listTitle.add("下架");
        goodsMakePriceFragmentAll = GoodsMakePriceFragment.newInstance(name, "0", is_hotel);
        goodsMakePriceFragmentUp = GoodsMakePriceFragment.newInstance(name,"1", is_hotel);
        goodsMakePriceFragmentDown = GoodsMakePriceFragment.newInstance(name,"2",is_hotel);
        fragmentList.add(goodsMakePriceFragmentAll);
        fragmentList.add(goodsMakePriceFragmentUp);
        fragmentList.add(goodsMakePriceFragmentDown);

        price_fragment_pager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this,fragmentList,listTitle));
        // A limit equal to the page count keeps all three pages alive while another is shown.
        price_fragment_pager.setOffscreenPageLimit(fragmentList.size());
        // setViewPager reads the pages and titles from the pager's adapter, so the adapter must be
        // set first.
        tab.setViewPager(price_fragment_pager);

        initSearch();
    }

    private void initSearch() {

        /**
         * 监听EditText软键盘搜索
         */
        serch_word.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() > 0) {//有输入时显示清除按键
                    clear_bt.setVisibility(View.VISIBLE);
                } else {
                    clear_bt.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        serch_word.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event can be null for IME actions, hence the check; returning true consumes the
                // action, and any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    name = serch_word.getText().toString();
                    serch_word.clearFocus();

                    requestData();
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are relative to the screen, which matches getLocationOnScreen in
            // isTouchPointInView.
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev) && isSoftShowing()) {
                hideKeyboard(v.getWindowToken());

                if (v != null) {
                    v.clearFocus();
                }
                //判断当前按下的点是否在清空按钮上
                if (isTouchPointInView(clear_bt, x, y)) {
                    return super.dispatchTouchEvent(ev);
                }
                // Any other touch that closed the keyboard is consumed and reaches no view, so it
                // cannot also trigger a click.
                return true;

            }

        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * 判断点击事件坐标是否在控件内
     *
     * @param targetView 控件
     * @param x          坐标
     * @param y          坐标
     * @return true：在范围内
     */
    private boolean isTouchPointInView(View targetView, int x, int y) {
        if (targetView == null) {
            return false;
        }
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // The bounds use the measured size and are inclusive on every side: a 40x40 view at
        // (100,200) accepts x from 100 to 140 and y from 200 to 240.
        int right = left + targetView.getMeasuredWidth();
        int bottom = top + targetView.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_make_price;
    }

    /**
     * Resets the box, name and clear button; the clear_bt click then posts the empty name to the
     * pages.
     */
    protected void clearHandle() {
        serch_word.setText("");
        name = "";
        clear_bt.setVisibility(View.GONE);
        serch_word.clearFocus();

    }

    private void requestData() {
        hideKeyBoard(serch_word);
        // One message reaches all subscribers on the default bus, so every page gets the same
        // name.
        EventMessage eventMessage=new EventMessage(9002);
        eventMessage.setObject(name);
        EventBus.getDefault().post(eventMessage);
    }

    @OnClick({R.id.iv_left, R.id.clear_bt, R.id.op_record_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            default:
                break;
            // clearHandle runs before requestData, so the posted name is "".
            case R.id.clear_bt:
                //清空操作
                clearHandle();
                requestData();
                break;
            case R.id.op_record_layout:
                Intent intent = new Intent(this,OperationRecordActivity.class);
                // An empty product_id with type 0 is what this screen passes to the record list.
                intent.putExtra("product_id","");
                intent.putExtra("type",0);
                goActivity(intent);
                break;
        }
    }
}
