/*
 * Supplies the pages of the cleaning ViewPager2: three pages, each a new WaitCleanFragment created
 * when the pager asks for it.
 */
package com.brarenia.xunjiestar.adater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarenia.xunjiestar.fragment.clean.WaitCleanFragment;

public class MyViewPagerAdapter extends FragmentStateAdapter {
    public MyViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every branch returns the same fragment type, and with a count of three, positions above
        // 2 are never requested.
        switch (position) {
            case 0://待清扫
                return new WaitCleanFragment();
            case 1:
                return new WaitCleanFragment();
            case 2:
                return new WaitCleanFragment();
            case 3:
            default:
                return new WaitCleanFragment();

        }

    }

    @Override
    public int getItemCount() {
        // Matches the three TAB_TITLE entries the tab mediator indexes by position.
        return 3;
    }
}
