/*
 * Feeds a ViewPager2 with check to-do pages taken from a prebuilt list of
 * CheckTodoInnerCheckTodoFragment. createFragment returns the list's instance for each position,
 * so getFragment hands back the same object the pager shows. The page count is the itemCount given
 * to the constructor, not the list size, so it must not exceed the list.
 */
package com.brarenia.xunjiestar.adater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarenia.xunjiestar.module.check.ui.fragment.CheckTodoInnerCheckTodoFragment;

import java.util.ArrayList;

public class MyCheckTodoPagerAdapter extends FragmentStateAdapter {


    private int itemCount;
    private String formWhere;
    private ArrayList<CheckTodoInnerCheckTodoFragment> fragments;

    public MyCheckTodoPagerAdapter(FragmentActivity fragmentActivity, int itemCount, String formWhere, ArrayList<CheckTodoInnerCheckTodoFragment> fragments) {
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

    public CheckTodoInnerCheckTodoFragment getFragment(int postion) {
        // Returns null instead of throwing for positions at or past the list size.
        return postion < fragments.size() ? fragments.get(postion) : null;
    }
}
