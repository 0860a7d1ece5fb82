/*
 * Lists the request records kept by HttpLogInterceptor and opens LogInfoDetailActivity for the
 * record that is tapped. The adapter is filled once in onCreate from HttpLogInterceptor.getData.
 * The clear button empties the interceptor's store and refills the adapter from it. Each record is
 * passed to the detail screen as a Serializable extra, under the same key that screen reads.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.LogInfoItemdapter;
import com.rentario.guikejia.merchant.model.LogInfoModel;
import com.rentario.guikejia.merchant.net.HttpLogInterceptor;

public class LogListActivity extends AppCompatActivity {
    private TextView tv_title;
    private View left_LL;
    private RecyclerView recycler_list_view;
    private View clear_info_btn;
    private LogInfoItemdapter logInfoItemdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_list);
        left_LL = findViewById(R.id.left_LL);
        left_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("请求信息展示(倒序)");

        clear_info_btn = findViewById(R.id.clear_info_btn);
        // The listener reads logInfoItemdapter only when clicked, which happens after the adapter
        // is assigned below, so the order here is fine.
        clear_info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getData returns a copy, so the adapter is handed the cleared log's copy.
                HttpLogInterceptor.clearData();
                logInfoItemdapter.setList(HttpLogInterceptor.getData());
            }
        });
        // Built on a copy of the log taken now; later entries show after a clear or when the
        // screen reopens.
        logInfoItemdapter = new LogInfoItemdapter(HttpLogInterceptor.getData());
        logInfoItemdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The record is read from the adapter's own data at the tapped position, not from
                // the interceptor, so it matches the row the user saw.
                LogInfoModel item = (LogInfoModel) baseQuickAdapter.getData().get(i);
                Intent intent = new Intent(LogListActivity.this, LogInfoDetailActivity.class);
                // The key "LogInfoModel" must match the one LogInfoDetailActivity passes to
                // getSerializableExtra.
                intent.putExtra("LogInfoModel", item);
                startActivity(intent);
            }
        });

        recycler_list_view = findViewById(R.id.recycler_list_view);
        // A LinearLayoutManager with only a context lays the records out as a vertical list.
        recycler_list_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_list_view.setAdapter(logInfoItemdapter);
    }
}
