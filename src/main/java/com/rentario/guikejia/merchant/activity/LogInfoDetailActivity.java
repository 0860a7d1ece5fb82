/*
 * Shows one logged HTTP request. The caller puts a LogInfoModel under the key "LogInfoModel", as
 * LogListActivity does. The model's curl text and its toString output each appear in a text view,
 * and two buttons copy those same two strings to the clipboard with a toast.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.model.LogInfoModel;
import com.rentario.guikejia.merchant.util.AppUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;

public class LogInfoDetailActivity extends AppCompatActivity {
    private TextView tv_title;
    private View left_LL;
    private TextView info_des_tv;
    private TextView cur_des_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // This extra is required, since every handler and text view below calls methods on it
        // without checking for null.
        LogInfoModel serializableExtra = (LogInfoModel) intent.getSerializableExtra("LogInfoModel");

        setContentView(R.layout.activity_log_info_details);
        left_LL = findViewById(R.id.left_LL);
        left_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The copy buttons copy exactly the strings that are set into cur_des_tv and info_des_tv
        // below.
        findViewById(R.id.copy_curl_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.copyToClipboard(LogInfoDetailActivity.this,serializableExtra.getCurlDes());
                ToastUtil.showToast("curl已复制,快去粘贴吧！");
            }
        });

        findViewById(R.id.copy_info_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.copyToClipboard(LogInfoDetailActivity.this,serializableExtra.toString());
                ToastUtil.showToast("详细数据已复制,快去粘贴吧！");
            }
        });


        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("请求详细信息");

        cur_des_tv = findViewById(R.id.cur_des_tv);
        info_des_tv = findViewById(R.id.info_des_tv);

        cur_des_tv.setText(serializableExtra.getCurlDes());
        // The full detail view is the model's toString output.
        info_des_tv.setText(serializableExtra.toString());
    }
}
