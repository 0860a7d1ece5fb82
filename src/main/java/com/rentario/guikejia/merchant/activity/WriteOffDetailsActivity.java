/*
 * Gives BaseActivity the write-off details layout; initView is empty, so the screen adds no
 * behaviour of its own.
 */
package com.rentario.guikejia.merchant.activity;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;

public class WriteOffDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_details_new;
    }

    @Override
    protected void initView() {

    }
}
