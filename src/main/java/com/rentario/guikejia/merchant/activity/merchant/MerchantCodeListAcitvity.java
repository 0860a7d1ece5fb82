/*
 * Shows one store QR code at a time, with its store name, and lets the user page back and forward
 * through a list loaded from the server, or save a screenshot. initView only fires the request.
 * onComplete parses the reply, stores the list and the count, and calls setValue. The click
 * handler moves the 1-based cursor now_index between 1 and count, recolours the two paging labels,
 * and calls setValue again. setValue reads entry now_index - 1 and fills two name/image pairs with
 * the same data.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.QRCodeBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ScreenshotUtil;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MerchantCodeListAcitvity extends BaseActivity {


    @BindView(R.id.iv_left_white)
    ImageView ivLeftWhite;
    @BindView(R.id.tv_title_white)
    TextView tvTitleWhite;
    @BindView(R.id.left_ll_white)
    RelativeLayout leftLlWhite;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindView(R.id.last_tv)
    TextView lastTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.code_down_iv)
    ImageView codeDownIv;
    @BindView(R.id.shop_down_name_tv)
    TextView shopDownNameTv;

    /**
     * Replaced as a whole in onComplete, and can become null if the reply carries no list;
     * setValue skips drawing in that case.
     */
    private List<QRCodeBean.ListDTO> listDTO = new ArrayList<>();
    /**
     * One-based position of the shown entry; setValue subtracts one to index the list, so the
     * first entry appears right after loading.
     */
    private int now_index = 1;
    /**
     * Upper bound for paging forward, taken from the server's count rather than the list size;
     * while it is still 0, every forward tap is refused with a toast.
     */
    private int count = 0;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.StatusBarDarkMode(this, 3);
        return R.layout.activity_shop_code_list;
    }

    @Override
    protected void initView() {
        initData();
    }

    /**
     * Nothing is drawn here; the screen stays empty until onComplete supplies the list.
     */
    public void initData() {
        new API(this).shopQrcode();
    }



    @OnClick({R.id.iv_left_white, R.id.last_tv, R.id.next_tv, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_white:
                finishAnim();
                break;
            case R.id.last_tv:
                // Example: with count 3 and now_index 2, a back tap sets now_index to 1, gives
                // next_tv the text_333 colour, greys last_tv with next_color because the first
                // entry is reached, then redraws entry 0.
                if (now_index > 1) {
                    --now_index;
                    nextTv.setTextColor(getResources().getColor(R.color.text_333));
                    if (now_index == 1) {
                        lastTv.setTextColor(getResources().getColor(R.color.next_color));
                    }
                    setValue();
                } else {
                    ToastUtil.showToast("已经是第一个了");
                }
                break;
            case R.id.next_tv:
                // Mirrors the back case: with count 3 and now_index 2, a forward tap moves to 3,
                // which greys next_tv and restores last_tv.
                if (now_index < count) {
                    ++now_index;
                    lastTv.setTextColor(getResources().getColor(R.color.text_333));
                    if (now_index == count) {
                        nextTv.setTextColor(getResources().getColor(R.color.next_color));
                    }
                    setValue();
                } else {
                    ToastUtil.showToast("没有更多了");
                }
                break;
            case R.id.save_tv:
                // Captures the view with id down_rl rather than the whole screen, passing this
                // activity to the helper.
                ScreenshotUtil.saveScreenshotFromView(findViewById(R.id.down_rl), this);
                break;
        }
    }

    public void setValue() {
        // Guards against a null or empty list, so paging before data arrives changes nothing on
        // screen.
        if (listDTO != null && listDTO.size() > 0) {
            QRCodeBean.ListDTO ldo = listDTO.get(now_index - 1);
            shopNameTv.setText(ldo.getName());
            // Both image views load the same QR URL through Glide with centre cropping, so the two
            // pairs always show the same entry.
            Glide.with(this).load(ldo.getShopQrcode()).centerCrop().into(codeIv);
            shopDownNameTv.setText(ldo.getName());
            Glide.with(this).load(ldo.getShopQrcode()).centerCrop().into(codeDownIv);
        }
    }

    @Override
    public void onComplete(String results, String msg, int actionId) {
        super.onComplete(results, msg, actionId);
        switch (actionId) {
            // The list and count are filled only when a reply arrives with this action id; every
            // other id falls through to the base handling alone.
            case 100069:
                QRCodeBean qRCodeBean = JSON.parseObject(results, QRCodeBean.class);
                listDTO = qRCodeBean.getList();
                count = qRCodeBean.getCount();
                if (listDTO != null) {
                    // next_tv gets the text_333 colour only when more than one entry exists;
                    // last_tv is left as the layout set it, because the view starts on the first
                    // entry.
                    if (listDTO.size() > 1) {
                        nextTv.setTextColor(getResources().getColor(R.color.text_333));
                    }
                    setValue();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected String pageName() {
        return "门店二维码";
    }
}
