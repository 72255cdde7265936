/*
 * Feeds a ViewPager2 with work-order to-do pages from a prebuilt list of any Fragment type,
 * returning the listed instance for each position. The page count comes from the constructor's
 * itemCount rather than from the list, so it must not exceed the list size. getFragment reads the
 * same list and throws past its end.
 */
package com.brarenia.xunjiestar.adater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class MyWorkOrderTodoPagerAdapter extends FragmentStateAdapter {

    private int itemCount;
    private String formWhere;

    private ArrayList<Fragment> fragments;

    public MyWorkOrderTodoPagerAdapter(FragmentActivity fragmentActivity, int itemCount, String formWhere, ArrayList<Fragment> fragments) {
        super(fragmentActivity);
        this.itemCount = itemCount;
        this.formWhere = formWhere;
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public Fragment getFragment(int postion) {
        return fragments.get(postion);
    }
}
