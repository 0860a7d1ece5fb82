/*
 * Shows a page in a WebView with JavaScript, DOM storage, zoom gestures without on-screen controls
 * and no cache, and exposes this activity to page scripts as window.android. Links with http or
 * file schemes load in place, while any other scheme is handed to the system as an ACTION_VIEW
 * intent. The URL from onPageStarted gates gkjH5GetAppInfo, which answers the page's request for
 * the user id by calling gkjAppSetH5Info on the UI thread.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.AppSetH5Info;
import com.rentario.guikejia.merchant.model.AppUserInfoModel;
import com.rentario.guikejia.merchant.util.AppUtil;

public class WebActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web)
    WebView web;
    /**
     * Created on the main thread and used to move WebView calls off the bridge thread.
     */
    private Handler handler = new Handler();
    /** 当前页面的地址，JS桥只应答自家页面 */
    private volatile String pageUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_share;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        String url = getIntent().getStringExtra("url");
        web.loadUrl(url);
        // Page scripts reach gkjH5GetAppInfo as window.android.gkjH5GetAppInfo.
        web.addJavascriptInterface(this, "android");
        web.setWebViewClient(webViewClient);
        WebSettings webSettings = web.getSettings();
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //dom存储，session存储
        webSettings.setDomStorageEnabled(true);
        //在UA后追加应用标识
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "GuiKeJia");
        // 隐藏缩放控件
        webSettings.setDisplayZoomControls(false);

        // On Lollipop and later, compatibility mode lets an HTTPS page load some HTTP
        // subresources, such as images, that would otherwise be blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    /**
     * 创建WebViewClient对象
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            Log.i("webshare", "拦截url:" + s);
            // startsWith("http") also matches https, so both stay in the WebView through the
            // default. Schemes such as tel: or mailto: go to an external handler.
            if (s.startsWith("http") || s.startsWith("file")) {
                return super.shouldOverrideUrlLoading(webView, s);
            } else {
                // 非http/file链接交给系统处理
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(s));
                    // If no app can handle the scheme, the exception is swallowed. True is still
                    // returned, so the WebView never tries to load the link itself.
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Records the URL being loaded, because bridge calls carry no URL of their own.
            pageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //页面加载完成
        }
    };

    @OnClick(R.id.left_LL)
    public void onViewClicked() {
        onBackKey();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView history first and falls through to the superclass only
        // when there is no earlier page.
        if (web.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @JavascriptInterface
    public void gkjH5GetAppInfo(String data){
        // The bridge thread has no caller URL, so the last URL from onPageStarted decides whether
        // to answer.
        if (!AppUtil.isAppPage(pageUrl)) {
            return;
        }
        try {
            AppUserInfoModel mAppUser = JSON.parseObject(data,AppUserInfoModel.class);
            if (!AppUtil.isVailH5(mAppUser)){
                Log.d("gkjH5GetAppInfo","参数校验失败");
                return;
            }
            //返回用户Id，1代表查询userId
            if ("1".equals(mAppUser.getType())){
                final AppSetH5Info info = new AppSetH5Info();
                info.setType("1");
                info.setUserId(mUser.getUserId()+"");
                final String contents = JSON.toJSONString(info);
                Log.d("gkjH5GetAppUserId","---"+contents);
                // The serialized JSON is spliced unquoted as a JavaScript object argument, and the
                // call is posted because WebView must be used from the UI thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //此处contents是 json格式
                        web.loadUrl("javascript:gkjAppSetH5Info("+contents+")");
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.d("gkjH5GetAppInfo","参数解析错误");
        }
    }

}
