/*
 * Renders logged network requests as list rows, alternating the row background by position and
 * summarising method, URL and request body. A per-row button copies the bean's full toString text
 * to the clipboard and confirms with a toast.
 */
package com.rentario.guikejia.merchant.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.LogInfoModel;
import com.rentario.guikejia.merchant.util.AppUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;

import java.util.List;

public class LogInfoItemdapter extends BaseQuickAdapter<LogInfoModel, BaseViewHolder> {
    public LogInfoItemdapter(List<LogInfoModel> data) {
        super(R.layout.item_loginfo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogInfoModel listBean) {
        View rootView = helper.getView(R.id.item_root_layout);
        // The position drives both the even/odd colour and the label, which is one-based: index 0
        // is shown as item 1.
        int index = getItemPosition(listBean);
        if (index % 2 == 0) {
            rootView.setBackgroundColor(0xffffac04);
        } else {
            rootView.setBackgroundColor(0xff00ac04);
        }
        helper.setText(R.id.index_dec_tv, String.format("第%d条 点击看完整信息", index+1));
        helper.setText(R.id.content_log_tv, String.format("网络请求信息：\n%s\n%s\n%s", listBean.getMethodDes(), listBean.getUrlHttpDes(), listBean.getBodyRequestDes()));
        // A new listener is set on every bind, so a recycled row copies the bean it now shows.
        helper.getView(R.id.copy_info_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.copyToClipboard(getContext(), listBean.toString());
                ToastUtil.showToast("详细数据已复制,快去粘贴吧！");
            }
        });
    }

}
