/*
 * Supplies the fragment_charge_scan layout to BaseFragment and does no view setup of its own.
 */
package com.rentario.guikejia.merchant.activity.charge;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseFragment;

public class ChargeScanFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_scan;
    }

    @Override
    protected void initView() {

    }
}
