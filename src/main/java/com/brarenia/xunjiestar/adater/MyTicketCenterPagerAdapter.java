/*
 * Feeds a ViewPager2 with ticket-center list pages from a prebuilt list of
 * TicketCenterListFragment. createFragment delegates to getFragment, so callers and the pager get
 * the same instance for a position. The page count is the constructor's itemCount, which must stay
 * within the list size because getFragment throws IndexOutOfBoundsException past its end.
 */
package com.brarenia.xunjiestar.adater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarenia.xunjiestar.module.order.manager.TicketCenterListFragment;

import java.util.ArrayList;

public class MyTicketCenterPagerAdapter extends FragmentStateAdapter {


    private int itemCount;
    private String formWhere;

    private ArrayList<TicketCenterListFragment> fragments;


    public MyTicketCenterPagerAdapter(FragmentActivity fragmentActivity, int itemCount, String formWhere, ArrayList<TicketCenterListFragment> fragments) {
        super(fragmentActivity);
        this.itemCount = itemCount;
        this.formWhere = formWhere;
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {

        return getFragment(position);

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public TicketCenterListFragment getFragment(int postion) {
        return fragments.get(postion);
    }
}
