/*
 * Feeds a ViewPager2 with clean to-do pages, creating a new CleanTodoInnerCleanTodoFragment for
 * each position from formWhere and a fixed filter string. Nothing is cached here, so the adapter
 * keeps no reference to the pages it creates.
 */
package com.brarenia.xunjiestar.adater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarenia.xunjiestar.module.clean.ui.CleanTodoInnerCleanTodoFragment;

public class MyCleanTodoPagerAdapter extends FragmentStateAdapter {

    private int itemCount;
    private String formWhere;

    public MyCleanTodoPagerAdapter(FragmentActivity fragmentActivity, int itemCount, String formWhere) {
        super(fragmentActivity);
        this.itemCount = itemCount;
        this.formWhere = formWhere;
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions 0, 1 and 2 map to "0", "2,3" and "4". Any other position falls back to "0", so
        // an itemCount above three repeats the first page's filter.
        switch (position) {

            case 0:
                return CleanTodoInnerCleanTodoFragment.newInstance(formWhere, "0");
            case 1:
                return CleanTodoInnerCleanTodoFragment.newInstance(formWhere, "2,3");
            case 2:
                return CleanTodoInnerCleanTodoFragment.newInstance(formWhere, "4");
            default:
                return CleanTodoInnerCleanTodoFragment.newInstance(formWhere, "0");
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
