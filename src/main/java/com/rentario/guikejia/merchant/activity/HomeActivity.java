/*
 * Displays the activity_merchant_charge_home layout. Its initView is empty, so it adds no setup of
 * its own.
 */
package com.rentario.guikejia.merchant.activity;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;

public class HomeActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_charge_home;
    }

    @Override
    protected void initView() {

    }
}
