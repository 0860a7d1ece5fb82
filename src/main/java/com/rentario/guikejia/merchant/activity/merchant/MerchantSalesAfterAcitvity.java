package com.rentario.guikejia.merchant.activity.merchant;

import androidx.fragment.app.Fragment;

import com.rentario.guikejia.merchant.activity.hotel.MerchantHotelSalesAfterAcitvity;
import com.rentario.guikejia.merchant.fragment.MerchantSalesAfterListFragment;

/**
 * After-sales for a merchant home: the hotel after-sales screen (refund tabs, bill tabs, search),
 * with the bill tabs of MerchantSalesAfterListFragment. Its views are bound by the parent's binding.
 */
public class MerchantSalesAfterAcitvity extends MerchantHotelSalesAfterAcitvity {

    @Override
    protected Fragment billFragment(int status) {
        return MerchantSalesAfterListFragment.newInstance(String.valueOf(status), "tag");
    }
}
