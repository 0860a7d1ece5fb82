/*
 * Lists a shop's balance entries for one chosen month or one day of it, a page at a time, with the
 * period's income and expense totals above the list. initView builds the adapter and the refresh
 * listeners, selects the current month and fires the first request. Every later load goes through
 * getNet, which sends the day if one is set and otherwise the month. The month, day and page
 * fields are shared state: the pickers and the refresh, load-more and retry gestures change them
 * before calling getNet, and onComplete and onhttpFailed read page to decide whether to replace
 * rows, append them or step back.
 */
package com.rentario.guikejia.merchant.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shop balance flow (余额明细) of one month, paged, from feed/v4/shop/price/amount-detail (100065).
 * rl_time picks the month; rl_day_time narrows it to one day of that month, sent in the same
 * month_time field as "yyyy-MM-dd". The header shows the period's income and expense totals.
 * Reply: {income_label, expend_label, list:[{title, amount_label, created_at, order_no}]}.
 */
public class BalanceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R.id.tv_jadou_num)
    TextView tvJadouNum;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.tv_day_time)
    TextView tvDayTime;
    @BindView(R.id.rl_day_time)
    RelativeLayout rlDayTime;

    /**
     * Holds raw rows from the reply's list; convert casts each one back to a JSONObject.
     */
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Page number sent with each request, starting at 1. It is raised before a load-more and
     * lowered again when that page comes back empty or fails, so the next load-more asks for the
     * same number.
     */
    private int page = 1;
    /**
     * The chosen month, "yyyy-MM". day is "yyyy-MM-dd" inside that month, or "" for the whole month.
     */
    private String month;
    /**
     * Starts as "" so the first requests send the month until a day is picked.
     */
    private String day = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("余额明细");
        // Must run before the getNet call at the end of initView, because getNet sends month,
        // which is null until set here.
        setMonth(new Date());

        mAdapter = new BaseLoadMoreAdapter(R.layout.item_balance_detail) {
            @Override
            protected void convert(BaseViewHolder holder, Object o) {
                // The cast holds because onComplete passes the elements of a fastjson JSONArray,
                // and fastjson parses object elements as JSONObject.
                JSONObject item = (JSONObject) o;
                holder.setText(R.id.title_tv, item.getString("title"));
                holder.setText(R.id.amount_tv, item.getString("amount_label"));
                holder.setText(R.id.time_tv, item.getString("created_at"));
                // getString returns null for a missing key, and string concatenation then shows
                // the text "null" after the label.
                holder.setText(R.id.order_no_tv, "订单号：" + item.getString("order_no"));
            }
        };
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(mAdapter);

        // ClassicsHeader with last time enabled shows when the list was last refreshed.
        refreshLayout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refreshLayout.setRefreshFooter(new ClassicsFooter(App.getInstance()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so onComplete replaces the rows instead of
                // appending them.
                page = 1;
                getNet();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onComplete lowers it again if the new
                // page is empty.
                page++;
                getNet();
            }
        });
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                // Tapping the status page in any of its modes (empty, not logged in, error)
                // retries from page 1 behind the loading dialog.
                loadingDialog.show();
                page = 1;
                getNet();
            }
        });

        loadingDialog.show();
        getNet();
    }

    /**
     * Selects the month holding date and clears the day filter.
     */
    private void setMonth(Date date) {
        // Two formats of the same date: the request value "yyyy-MM" and the header label with 年
        // and 月. Locale.CHINA fixes the digits and the month numbering.
        month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
        tvTime.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date));
        // Clearing day here means a new month always starts unfiltered. Otherwise a day from the
        // previous month would keep taking precedence over month in getNet.
        day = "";
        tvDayTime.setText("全部日期");
    }

    private void getNet() {
        // A set day takes precedence over month, and both travel in the same parameter. The third
        // argument is an int read from SPUtils under the key "ORDERTYPE".
        new API(this).getBalanceList(TextUtils.isEmpty(day) ? month : day, page, SPUtils.getInstance().getInt("ORDERTYPE"));
    }

    @OnClick({R.id.left_LL, R.id.rl_time, R.id.rl_day_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.rl_time:
                // Month picker, which also resets the day filter on a choice.
                showPicker(true);
                break;
            case R.id.rl_day_time:
                // Day picker, limited to the days of the month already chosen.
                showPicker(false);
                break;
            default:
                break;
        }
    }

    /**
     * A month picker (2021-01 to now) or a day picker bounded to the chosen month. A choice reloads
     * page 1.
     */
    private void showPicker(final boolean monthOnly) {
        // All three calendars start at now. In month mode only startDate moves, so the range runs
        // from the first day of 2021 to today and today is preselected.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar current = Calendar.getInstance();
        if (monthOnly) {
            startDate.set(2021, 0, 1);
        } else {
            // month is "yyyy-MM". Calendar months are zero-based, so a month part of "02" becomes
            // Calendar month 1, set to its first day.
            String[] ym = month.split("-");
            startDate.set(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]) - 1, 1);
            endDate.setTime(startDate.getTime());
            // endDate copies the same year and month, then moves to that month's last day;
            // getActualMaximum gives 28 or 29 for month part "02" depending on the year, and 31
            // for "01".
            endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            // The day picker opens on the first day of the month instead of today, which may lie
            // outside the range.
            current.setTime(startDate.getTime());
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (monthOnly) {
                    // setMonth also clears day, so the list goes back to the whole new month.
                    setMonth(date);
                } else {
                    // Only day changes here. month stays the same because the picker cannot leave
                    // that month.
                    day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                    tvDayTime.setText(new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date));
                }
                loadingDialog.show();
                // Any new choice reloads from page 1 so the old period's rows are replaced.
                page = 1;
                getNet();
            }
        })
                .setType(new boolean[]{true, true, !monthOnly, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText(monthOnly ? "选择年月" : "选择日期")
                .setSubmitColor(0xfff03d38)
                .setCancelColor(0xff666666)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(current)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    @Override
    public void onComplete(String data, String msg, int whichAPI) {
        super.onComplete(data, msg, whichAPI);
        // Both indicators are finished on every reply, whichever gesture started the load, and
        // before the API id is checked.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (whichAPI == 100065) {
            // Empty data leaves bean null. The totals then keep their old text and the list is
            // treated as empty.
            JSONObject bean = TextUtils.isEmpty(data) ? null : JSON.parseObject(data);
            JSONArray array = bean == null ? null : bean.getJSONArray("list");
            // A missing list becomes an empty JSONArray, so the branches below can test isEmpty
            // without a null check.
            List<Object> list = array == null ? new JSONArray() : array;
            if (bean != null) {
                tvInviteNum.setText(bean.getString("income_label"));
                tvJadouNum.setText(bean.getString("expend_label"));
            }
            // Page 1 replaces the rows, a later page appends, and an empty later page steps back.
            if (page == 1 && !list.isEmpty()) {
                // For example, page 1 with three rows shows exactly those three and hides the
                // status page.
                mAdapter.setList(list);
                refreshLayout.setVisibility(View.VISIBLE);
                statusPage.setVisibility(View.GONE);
            } else if (page != 1 && list.isEmpty()) {
                showToast("已经没有更多数据了");
                // page is at least 2 here, because it only rises from 1, so stepping back never
                // goes below 1. The next load-more then asks for this page again.
                page--;
            } else if (page > 1) {
                // Reached for a later page that has rows; they are added after the ones already
                // shown.
                mAdapter.addData(list);
            } else {
                // Reached only for page 1 with no rows: the adapter is cleared and the status page
                // shows mode 2.
                mAdapter.setList(null);
                statusPage.setVisibility(View.VISIBLE);
                statusPage.showMode(2);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The base class toasts other failures; not logged in replaces the list with mode 3.
        if (Constant.NOT_LOGGED.equals(code)) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(3);
            refreshLayout.setVisibility(View.GONE);
        } else if (whichAPI == 100065 && page > 1) {
            // Stepping back lets the next load-more retry the page that failed.
            page--;
        }
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        super.onError(e, whichAPI);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Any exception hides the list, including rows already loaded, and shows the status page
        // in mode 4, whose tap retries from page 1.
        refreshLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    @Override
    protected String pageName() {
        return "余额明细";
    }
}
