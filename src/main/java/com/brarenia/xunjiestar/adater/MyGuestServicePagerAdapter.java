/*
 * Feeds a ViewPager2 with guest-service order pages from a prebuilt list of OrderTodoFragment,
 * returning the listed instance for each position. The page count is the constructor's itemCount
 * and must not exceed the list size. createFragment and getFragment both read the list directly,
 * and ArrayList.get throws IndexOutOfBoundsException past its end.
 */
package com.brarenia.xunjiestar.adater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarenia.xunjiestar.module.order.waiter.OrderTodoFragment;

import java.util.ArrayList;

public class MyGuestServicePagerAdapter extends FragmentStateAdapter {

    private int itemCount;
    private String formWhere;

    private ArrayList<OrderTodoFragment> orderTodoFragments;

    public MyGuestServicePagerAdapter(FragmentActivity fragmentActivity, int itemCount, String formWhere, ArrayList<OrderTodoFragment> orderTodoFragments) {
        super(fragmentActivity);
        this.itemCount = itemCount;
        this.formWhere = formWhere;
        this.orderTodoFragments = orderTodoFragments;
    }


    @Override
    public Fragment createFragment(int position) {

        return orderTodoFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public OrderTodoFragment getFragment(int postion) {
        return orderTodoFragments.get(postion);
    }
}
