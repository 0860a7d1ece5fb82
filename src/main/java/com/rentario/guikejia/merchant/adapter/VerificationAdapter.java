/*
 * Lists used coupons grouped by the year and month of their use date, taken from the first seven
 * characters of use_date_label. A row starts a group when its month differs from the row above.
 * That row shows the month header with year, month and monthly total, and a click on the header
 * reports the month to the VerTimeClickListener. Each item view also gets a tag marking it as the
 * first row, a group start or a plain row, and a content description carrying its month and total.
 * Tapping a row's detail area opens the order detail screen for that row's order number.
 */
package com.rentario.guikejia.merchant.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantOrderDetailActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.intefaces.VerTimeClickListener;
import com.rentario.guikejia.merchant.model.CouponListBean;

import java.util.List;

public class VerificationAdapter extends RecyclerView.Adapter<VerificationAdapter.VerViewHolder> {
    //获取数据源
    private List<CouponListBean.ListDTO> dataList;
    //上下文对象
    private Context context;
    /**
     * Tag values placed on each item view: the very first row, the first row of any later group,
     * or any other row.
     */
    public final static int FIRST_STICKY_VIEW = 1;
    public final static int HAS_STICKY_VIEW = 2;
    public final static int NONE_STICKY_VIEW = 3;
    private VerTimeClickListener listener;


    public VerificationAdapter(List<CouponListBean.ListDTO> dataList, Context context, VerTimeClickListener listener) {
        this.dataList = dataList;
        this.context = context;
        this.listener = listener;

    }

    /**
     * 判断是否组头
     */
    public boolean isGroupHeader(int position) {
        // Row 0 always starts a group. A later row starts one when its year-month differs from the
        // previous row's; for example, months 05, 05, 06 give headers at rows 0 and 2.
        if (position == 0) {//第一个肯定是开头
            return true;
        } else {
            return !getGroupName(position).equals(getGroupName(position - 1));
        }
    }

    /**
     * 获取组名（使用日期的年-月）
     */
    public String getGroupName(int position) {
        // use_date_label must have at least seven characters, or substring throws. With a
        // "YYYY-MM-DD…" label this returns "YYYY-MM".
        return dataList.get(position).getUse_date_label().substring(0, 7);
    }

    @NonNull
    @Override
    public VerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.verification_list_item_layout, null);
        VerViewHolder holder = new VerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VerViewHolder holder, int position) {
        CouponListBean.ListDTO bean = dataList.get(position);

        // Header visibility is set again on every bind because holders are reused across rows of
        // different groups.
        if (isGroupHeader(position)) {
            holder.sel_rl.setVisibility(View.VISIBLE);
        } else {
            holder.sel_rl.setVisibility(View.GONE);
        }
        holder.sel_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes this row's year-month group name to the listener; nothing happens if
                    // no listener was given.
                    listener.onItemClick(getGroupName(position));
                }
            }
        });
        //给itemview设置类型
        if (position == 0) {
            // Position 0 gets FIRST_STICKY_VIEW even though it is also a group header, which keeps
            // the first group apart from later ones.
            holder.itemView.setTag(FIRST_STICKY_VIEW);
        } else if (isGroupHeader(position)) {
            holder.itemView.setTag(HAS_STICKY_VIEW);
        } else {
            holder.itemView.setTag(NONE_STICKY_VIEW);
        }

        String groupName = getGroupName(position);

        // Splitting "YYYY-MM" on "-" puts the year in ss[0] and the month in ss[1]. A group name
        // with no "-" would make reading ss[1] throw.
        String[] ss = groupName.split("-");
        holder.year_tv.setText(ss[0]);
        holder.month_tv.setText(ss[1]);
        // The monthly total is read from this row's own bean, not from the group's first row.
        holder.count_tv.setText("月总费用" + bean.getMonth_price_label() + "元");
        // The description has the form "year-month;monthly total", for example "YYYY-MM;120" when
        // the total label is 120.
        holder.itemView.setContentDescription(groupName + ";" + bean.getMonth_price_label());//需要显示在悬浮栏中的字符
        holder.name_tv.setText(bean.getShop_name());
        holder.order_no_tv.setText("订单号：" + bean.getOrder_sn());
        holder.quan_id_tv.setText("券ID：" + bean.getCoupon_id());
        holder.time_tv.setText("使用时间：" + bean.getUse_date_label());
        holder.quan_name_tv.setText(bean.getFree_name());
        holder.price_tv.setText(bean.getPrice_label() + "元");
        holder.to_detail_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the application context but started from the adapter's
                // context. The extra flag value 1 is passed along with the order number.
                Intent intent = new Intent(App.getInstance(), MerchantOrderDetailActivity.class);
                intent.putExtra(Constant.ORDER_SN, bean.getOrder_sn());
                intent.putExtra("flag", 1);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once per holder, so binding does not repeat the findViewById calls.
     */
    class VerViewHolder extends RecyclerView.ViewHolder {

        private TextView name_tv;
        private RelativeLayout sel_rl;
        private TextView year_tv, month_tv, count_tv;
        private TextView order_no_tv;
        private TextView quan_id_tv;
        private TextView time_tv;
        private TextView quan_name_tv, price_tv;
        private LinearLayout to_detail_ll;

        public VerViewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            sel_rl = itemView.findViewById(R.id.sel_rl);
            //日期控件 年 TextView
            year_tv = itemView.findViewById(R.id.year_tv);
            //日期控件 月 TextView
            month_tv = itemView.findViewById(R.id.month_tv);
            //总费用 TextView
            count_tv = itemView.findViewById(R.id.count_tv);

            //订单号
            order_no_tv = itemView.findViewById(R.id.order_no_tv);
            //券ID
            quan_id_tv = itemView.findViewById(R.id.quan_id_tv);
            //使用时间 time_tv
            time_tv = itemView.findViewById(R.id.time_tv);
            quan_name_tv = itemView.findViewById(R.id.quan_name_tv);
            //价格
            price_tv = itemView.findViewById(R.id.price_tv);
            to_detail_ll = itemView.findViewById(R.id.to_detail_ll);

        }
    }
}
