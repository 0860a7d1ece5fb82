/*
 * Shows the running app's version name and handles taps on its rows. The back row closes the
 * screen, two rows open WebActivity with a url and title extra, one row opens PassPortActivity,
 * and the update row asks API for version data. The reply comes to onComplete, which parses it as
 * VersionBean and, when an upgrade is needed, shows VersionUpdateDialog. The dialog's listener
 * either hands the download url to UpdateManager or opens the channel url with ACTION_VIEW.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.WebActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.WebConstant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.VersionBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.AppUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.UpdateManager;
import com.rentario.guikejia.merchant.view.VersionUpdateDialog;

/*
* 关于
*/
public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // The name is read from AppUtil when the view is set up, so it reflects the installed
        // build and is placed after a fixed label.
        tv_version.setText("版本号" + AppUtil.getVersionName(this));
    }


    @OnClick({R.id.left_LL, R.id.ll_user, R.id.ll_privacy, R.id.ll_passport, R.id.ll_update})
    public void onClickedView(View view) {
        switch (view.getId()) {
            //返回
            case R.id.left_LL:
                finishAnim();
                break;
            //更新
            case R.id.ll_update:
                // No result is used here; onComplete below parses the version data this request
                // asks for.
                new API(this).getVersion();
                break;
            //隐私政策
            case R.id.ll_privacy:
                // The application Context only names the target component; the start still goes
                // through this activity's startActivity, so no new-task flag is needed.
                Intent intentPrivacy = new Intent(App.getInstance(), WebActivity.class);
                intentPrivacy.putExtra("url", WebConstant.url_policy);
                intentPrivacy.putExtra("title", "隐私政策");
                startActivity(intentPrivacy);
                break;
            //用户协议
            case R.id.ll_user:
                Intent intentUser = new Intent(App.getInstance(), WebActivity.class);
                intentUser.putExtra("url", WebConstant.url_agreement);
                intentUser.putExtra("title", "用户协议");
                startActivity(intentUser);
                break;
            //证照分享
            case R.id.ll_passport:
                goActivity(PassPortActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(String data, String message, int whichAPI) {
        super.onComplete(data, message, whichAPI);
        AppUtil.getVersionName(this);
        // Every reply here is parsed as VersionBean without checking whichAPI, since the version
        // check is the only request this screen sends.
        VersionBean versionBean = JSON.parseObject(data, VersionBean.class);
        // A need_upgrade of 1 opens the dialog; any other value, for example 0, shows the
        // up-to-date toast instead.
        if (versionBean.getNeed_upgrade() == 1) {
            VersionUpdateDialog dialog = new VersionUpdateDialog(this, new VersionUpdateDialog.ClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_update) {
                        UpdateManager updateManager = new UpdateManager(AboutActivity.this,
                                versionBean.getUrl(), versionBean.getIs_force() == 1);
                        updateManager.showDownloadDialog();
                    } else if (v.getId() == R.id.browser_update) {
                        try {
                            // A failure to start the viewer, such as no app able to open the url,
                            // is caught and reported with a toast rather than crashing the screen.
                            String apkPath = versionBean.getChannel_down_url();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(apkPath));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showToast("下载失败");
                        }
                    }
                }
            }, versionBean.getContent(), versionBean.getIs_force());
            dialog.show();

        } else {
            showToast("已经是最新版本了");
        }
    }

}
