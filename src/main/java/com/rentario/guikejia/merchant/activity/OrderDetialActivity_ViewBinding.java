/*
 * Looks up the order detail screen's views by resource ID under a root view and stores each one in
 * a field of the given OrderDetialActivity. Ten of those views also get a debounced click
 * listener, and every listener calls the same target.onClickedView(View). The binding keeps its
 * own reference to the target and to each clicked view. unbind() can then clear the activity's
 * fields and detach every listener, and it may run only once per instance. Build the binding after
 * the activity's layout is in place, because each lookup is required and fails if the ID is
 * absent.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class OrderDetialActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind(). Null here is the only marker that
     * unbind() has already run, and the listeners do not read this field because they capture the
     * constructor's final parameter.
     */
    private com.rentario.guikejia.merchant.activity.OrderDetialActivity target;

    /**
     * Each view field from here to the constructor holds one view that received a click listener,
     * so unbind() can detach it. Three of these views (cancel_order_tv, go_pay_page_tv,
     * action_layout) are kept only here, since the activity has no field for them.
     */
    private View view7f0a0314;

    private View view7f0a0541;

    private View view7f0a0542;

    private View view7f0a03cb;

    private View view7f0a011c;

    private View view7f0a007d;

    private View view7f0a032e;

    private View view7f0a011d;

    private View view7f0a029c;

    private View view7f0a0060;

    /**
     * Uses the window's decor view as the search root, so every ID in the whole window is
     * reachable. The activity must already have set its content view, or the required lookups
     * below find nothing and throw.
     */
    public OrderDetialActivity_ViewBinding(com.rentario.guikejia.merchant.activity.OrderDetialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so the views can be bound from any hierarchy that contains all the
     * listed IDs. Every lookup is required, so a single missing ID stops construction before later
     * fields are set.
     */
    public OrderDetialActivity_ViewBinding(final com.rentario.guikejia.merchant.activity.OrderDetialActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view, because the same view must be cast into the
        // field, remembered for unbind() and given its listener.
        View view;
        // The description string appears only in the exception text when the ID is missing or the
        // type is wrong, naming both the field and the click method.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivBack' and method 'onClickedView'");
        target.ivBack = Utils.castView(view, R.id.iv_left, "field 'ivBack'", ImageView.class);
        view7f0a0314 = view;
        // The debouncing listener drops a rapid repeat tap before it reaches onClickedView, so a
        // double tap on a button does not fire the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners route here, so onClickedView has to tell buttons apart by the
                // id of the view it receives (p0), not by which listener fired.
                target.onClickedView(p0);
            }
        });
        // Fields with no click handling are only looked up and cast. The class argument makes the
        // lookup throw if the layout declares a different widget type under that ID.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.statuTv = Utils.findRequiredViewAsType(source, R.id.statu_tv, "field 'statuTv'", TextView.class);
        target.merchantAddress = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.request_left_bt, "field 'requestLeft' and method 'onClickedView'");
        target.requestLeft = Utils.castView(view, R.id.request_left_bt, "field 'requestLeft'", TextView.class);
        view7f0a0541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.request_right_bt, "field 'requestRight' and method 'onClickedView'");
        target.requestRight = Utils.castView(view, R.id.request_right_bt, "field 'requestRight'", TextView.class);
        view7f0a0542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.merchantImg = Utils.findRequiredViewAsType(source, R.id.merchant_img, "field 'merchantImg'", ImageView.class);
        target.orderSN = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSN'", TextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
        target.payStatu = Utils.findRequiredViewAsType(source, R.id.pay_statu, "field 'payStatu'", TextView.class);
        // Found as a plain View with no cast, so the layout may use any view or layout class here.
        // The same holds for the other findRequiredView-only fields below.
        target.tips_layout = Utils.findRequiredView(source, R.id.tips_layout, "field 'tips_layout'");
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.costAmount = Utils.findRequiredViewAsType(source, R.id.cost_amount, "field 'costAmount'", TextView.class);
        target.discountedPrice = Utils.findRequiredViewAsType(source, R.id.discounted_price, "field 'discountedPrice'", TextView.class);
        target.refundOrderSn = Utils.findRequiredViewAsType(source, R.id.refund_order_sn, "field 'refundOrderSn'", TextView.class);
        target.refundReason = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'refundReason'", TextView.class);
        target.refundExplanation = Utils.findRequiredViewAsType(source, R.id.refund_explanation, "field 'refundExplanation'", TextView.class);
        target.refundVoucher = Utils.findRequiredViewAsType(source, R.id.refund_voucher_recycler, "field 'refundVoucher'", RecyclerView.class);
        target.requestTime = Utils.findRequiredViewAsType(source, R.id.request_time, "field 'requestTime'", TextView.class);
        target.refundMoney = Utils.findRequiredViewAsType(source, R.id.refund_money, "field 'refundMoney'", TextView.class);
        target.refundStatu = Utils.findRequiredViewAsType(source, R.id.refund_statu, "field 'refundStatu'", TextView.class);
        // refundLayout and noRefundLayout are both required, so both must exist in the layout even
        // if only one is shown at a time.
        target.refundLayout = Utils.findRequiredView(source, R.id.refund_layout, "field 'refundLayout'");
        target.noRefundLayout = Utils.findRequiredView(source, R.id.no_refund_layout, "field 'noRefundLayout'");
        view = Utils.findRequiredView(source, R.id.merchant_detail, "field 'merchantDetailLayout' and method 'onClickedView'");
        // Assigned without castView, so the merchant detail row can be any View subclass and still
        // get the shared click listener.
        target.merchantDetailLayout = view;
        view7f0a03cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.pay_count_down_tv = Utils.findRequiredViewAsType(source, R.id.pay_count_down_tv, "field 'pay_count_down_tv'", TextView.class);
        target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantName'", TextView.class);
        // The cancel invoice button is both stored as a TextView field and wired to onClickedView,
        // like requestLeft and requestRight above.
        view = Utils.findRequiredView(source, R.id.cancel_invoice, "field 'cancelInvoice' and method 'onClickedView'");
        target.cancelInvoice = Utils.castView(view, R.id.cancel_invoice, "field 'cancelInvoice'", TextView.class);
        view7f0a011c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
        target.created_at_tv = Utils.findRequiredViewAsType(source, R.id.created_at_tv, "field 'created_at_tv'", TextView.class);
        target.new_refund_status_name_tv = Utils.findRequiredViewAsType(source, R.id.new_refund_status_name_tv, "field 'new_refund_status_name_tv'", TextView.class);
        target.pay_view = Utils.findRequiredView(source, R.id.pay_view, "field 'pay_view'");
        // after_sale_view and jiadou_img are stored as plain Views, so only their click and
        // visibility behaviour is used through these fields.
        view = Utils.findRequiredView(source, R.id.after_sale_view, "field 'after_sale_view' and method 'onClickedView'");
        target.after_sale_view = view;
        view7f0a007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.pay_tip_layout = Utils.findRequiredView(source, R.id.pay_tip_layout, "field 'pay_tip_layout'");
        view = Utils.findRequiredView(source, R.id.jiadou_img, "field 'jiadou_img' and method 'onClickedView'");
        target.jiadou_img = view;
        view7f0a032e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.jiadou_tip = Utils.findRequiredView(source, R.id.jiadou_tip, "field 'jiadou_tip'");
        target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
        target.notes_layout = Utils.findRequiredView(source, R.id.notes_layout, "field 'notes_layout'");
        target.action_tv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'action_tv'", TextView.class);
        target.action_img = Utils.findRequiredViewAsType(source, R.id.action_img, "field 'action_img'", ImageView.class);
        target.statu_book_tv = Utils.findRequiredViewAsType(source, R.id.statu_book_tv, "field 'statu_book_tv'", TextView.class);
        target.room_date_root_layout = Utils.findRequiredView(source, R.id.room_date_root_layout, "field 'room_date_root_layout'");
        target.room_date_layout = Utils.findRequiredView(source, R.id.room_date_layout, "field 'room_date_layout'");
        target.start_date_tv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'start_date_tv'", TextView.class);
        target.start_week_tv = Utils.findRequiredViewAsType(source, R.id.start_week_tv, "field 'start_week_tv'", TextView.class);
        target.end_date_tv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'end_date_tv'", TextView.class);
        target.end_week_tv = Utils.findRequiredViewAsType(source, R.id.end_week_tv, "field 'end_week_tv'", TextView.class);
        target.single_start_time = Utils.findRequiredViewAsType(source, R.id.single_start_time, "field 'single_start_time'", TextView.class);
        target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
        target.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);
        target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
        // The layout must declare a WebView under remark_tv; castView throws on any other widget
        // type, so the remark content is bound as a web view.
        target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", WebView.class);
        target.code_url_layout = Utils.findRequiredView(source, R.id.code_url_layout, "field 'code_url_layout'");
        target.code_url_img = Utils.findRequiredViewAsType(source, R.id.code_url_img, "field 'code_url_img'", ImageView.class);
        target.room_date_single_layout = Utils.findRequiredView(source, R.id.room_date_single_layout, "field 'room_date_single_layout'");
        target.book_status_detail_tv = Utils.findRequiredViewAsType(source, R.id.book_status_detail_tv, "field 'book_status_detail_tv'", TextView.class);
        target.book_no_layout = Utils.findRequiredView(source, R.id.book_no_layout, "field 'book_no_layout'");
        target.book_layout = Utils.findRequiredView(source, R.id.book_layout, "field 'book_layout'");
        // The status page is the project's own CommonStatusView, so it is cast to that class and
        // must be declared with it in the layout.
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        target.other_coupon_layout = Utils.findRequiredView(source, R.id.other_coupon_layout, "field 'other_coupon_layout'");
        target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
        target.project_count_layout = Utils.findRequiredView(source, R.id.project_count_layout, "field 'project_count_layout'");
        target.project_count_tv = Utils.findRequiredViewAsType(source, R.id.project_count_tv, "field 'project_count_tv'", TextView.class);
        target.confirmCodeTv = Utils.findRequiredViewAsType(source, R.id.confirm_code_tv, "field 'confirmCodeTv'", TextView.class);
        target.sureLl = Utils.findRequiredViewAsType(source, R.id.sure_ll, "field 'sureLl'", LinearLayout.class);
        target.codeNumTv = Utils.findRequiredViewAsType(source, R.id.code_num_tv, "field 'codeNumTv'", TextView.class);
        // Only the click is bound here, so the description names just the method. The view exists
        // in this class's field alone, for later detaching.
        view = Utils.findRequiredView(source, R.id.cancel_order_tv, "method 'onClickedView'");
        view7f0a011d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_pay_page_tv, "method 'onClickedView'");
        view7f0a029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // action_layout is the clickable container, while its child action_tv and action_img are
        // bound above as separate display fields.
        view = Utils.findRequiredView(source, R.id.action_layout, "method 'onClickedView'");
        view7f0a0060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is nulled before the fields are cleared.
        // A second unbind() call therefore fails fast on the check below instead of clearing
        // twice.
        com.rentario.guikejia.merchant.activity.OrderDetialActivity target = this.target;
        // Calling unbind() on an already cleared binding is a usage error and throws rather than
        // being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments any activity code that still touches a bound field gets a
        // NullPointerException. Bound views must not be used once unbind() has run.
        target.ivBack = null;
        target.title = null;
        target.statuTv = null;
        target.merchantAddress = null;
        target.requestLeft = null;
        target.requestRight = null;
        target.merchantImg = null;
        target.orderSN = null;
        target.phoneNumber = null;
        target.payTime = null;
        target.payStatu = null;
        target.tips_layout = null;
        target.amount = null;
        target.costAmount = null;
        target.discountedPrice = null;
        target.refundOrderSn = null;
        target.refundReason = null;
        target.refundExplanation = null;
        target.refundVoucher = null;
        target.requestTime = null;
        target.refundMoney = null;
        target.refundStatu = null;
        target.refundLayout = null;
        target.noRefundLayout = null;
        target.merchantDetailLayout = null;
        target.pay_count_down_tv = null;
        target.merchantName = null;
        target.cancelInvoice = null;
        target.coin = null;
        target.created_at_tv = null;
        target.new_refund_status_name_tv = null;
        target.pay_view = null;
        target.after_sale_view = null;
        target.pay_tip_layout = null;
        target.jiadou_img = null;
        target.jiadou_tip = null;
        target.content_layout = null;
        target.notes_layout = null;
        target.action_tv = null;
        target.action_img = null;
        target.statu_book_tv = null;
        target.room_date_root_layout = null;
        target.room_date_layout = null;
        target.start_date_tv = null;
        target.start_week_tv = null;
        target.end_date_tv = null;
        target.end_week_tv = null;
        target.single_start_time = null;
        target.tips_tv = null;
        target.desc_tv = null;
        target.project_name = null;
        target.remark_tv = null;
        target.code_url_layout = null;
        target.code_url_img = null;
        target.room_date_single_layout = null;
        target.book_status_detail_tv = null;
        target.book_no_layout = null;
        target.book_layout = null;
        target.status_page = null;
        target.other_coupon_layout = null;
        target.coupon_price = null;
        target.project_count_layout = null;
        target.project_count_tv = null;
        target.confirmCodeTv = null;
        target.sureLl = null;
        target.codeNumTv = null;

        // Each listener captures the activity through the constructor's final parameter, so
        // removing it breaks the link from the view back to the activity. Nulling the field then
        // releases the view from this binding.
        view7f0a0314.setOnClickListener(null);
        view7f0a0314 = null;
        view7f0a0541.setOnClickListener(null);
        view7f0a0541 = null;
        view7f0a0542.setOnClickListener(null);
        view7f0a0542 = null;
        view7f0a03cb.setOnClickListener(null);
        view7f0a03cb = null;
        view7f0a011c.setOnClickListener(null);
        view7f0a011c = null;
        view7f0a007d.setOnClickListener(null);
        view7f0a007d = null;
        view7f0a032e.setOnClickListener(null);
        view7f0a032e = null;
        // The last three listener views have no activity field, so clearing them here is the only
        // release step they get.
        view7f0a011d.setOnClickListener(null);
        view7f0a011d = null;
        view7f0a029c.setOnClickListener(null);
        view7f0a029c = null;
        view7f0a0060.setOnClickListener(null);
        view7f0a0060 = null;
    }
}
