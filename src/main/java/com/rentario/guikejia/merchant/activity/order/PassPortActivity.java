/*
 * Shows two certificate images under a fixed title. initView sets the title and asks ImageUtils to
 * load each image from a URL constant into its ImageView, passing R.mipmap.loading for both of the
 * last two arguments. The bound back button finishes the screen through finishAnim.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.util.ImageUtils;

public class PassPortActivity extends BaseActivity {


    @BindView(R.id.iv_port_1)
    ImageView ivPort1;
    @BindView(R.id.iv_port_2)
    ImageView ivPort2;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView() {
        tvTitle.setText("资质证照");
        // Both loads use the application instance as context rather than the activity.
        ImageUtils.loadImage(App.getInstance(), ivPort1, Constant.url_zizhizhengzhao_1, R.mipmap.loading, R.mipmap.loading);
        ImageUtils.loadImage(App.getInstance(), ivPort2, Constant.url_zizhizhengzhao_2, R.mipmap.loading, R.mipmap.loading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_port;
    }

    /**
     * Only left_LL is bound to this handler, so the switch has a single case.
     */
    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }
}
