/*
 * Supplies a list of fragments and their tab titles to a ViewPager. The page count comes from the
 * title list, so the fragment list must hold at least that many entries. After
 * notifyDataSetChanged, the existing pages are reported as removed, so the pager rebuilds them
 * from the current fragment list.
 */
package com.rentario.guikejia.merchant.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> listTitle;
    private Context context;

    private int mChildCount = 0;


    public ViewPagerFragmentAdapter(FragmentManager fm, Context context, List<Fragment> list, List<String> titleList) {
        super(fm);
        this.context = context;
        this.fragmentList = list;
        this.listTitle = titleList;
    }


    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Records the page count so that getItemPosition can report that many pages as gone.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return listTitle.size();
    }

    /**
     * @return 标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return listTitle.get(position);
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returns POSITION_NONE for the first mChildCount calls after a refresh; for example, with
        // 3 pages, each of the next three calls forces a page to be rebuilt. Later calls fall back
        // to the default.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id to find a fragment it already added. Deriving the id
        // from the fragment's hash gives a replaced Fragment object at the same position a new
        // entry instead of reusing the old one.
        return fragmentList.get(position).hashCode();
    }

}
