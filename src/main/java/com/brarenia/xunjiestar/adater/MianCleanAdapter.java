/*
 * Binds a cleaning home list with two item types. Type 1 uses a to-do layout with no binding, and
 * type 2 holds a tab strip tied to a ViewPager2 of three cleaning pages plus a row of four
 * room-type chips. The row's TabLayoutMediator is kept in the TabLayout's tag, so a rebind can
 * detach the old one before a new pager adapter and mediator are attached. The chip row is rebuilt
 * on each bind, and a tapped chip becomes the only selected one.
 */
package com.brarenia.xunjiestar.adater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.itemdata.MultipleItem;
import com.brarenia.xunjiestar.utils.Utils;

import java.util.List;

public class MianCleanAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * Titles by page position; onConfigureTab indexes this array, so the pager may report at most
     * three pages.
     */
    public static final int[] TAB_TITLE = new int[]{R.string.tab_wait_clean, R.string.tab_wait_check, R.string.tab_finish};

    private FragmentActivity mActivity;

    public MianCleanAdapter(List<MultipleItem> data, FragmentActivity mActivity) {
        super(data);
        this.mActivity = mActivity;

        // Type codes 1 and 2 map to their layouts; convert binds only type 2.
        addItemType(1, R.layout.item_clean_to_do);
        addItemType(2, R.layout.item_main_clean_rooms_list_part);

    }


    @Override
    protected void convert(BaseViewHolder holder, MultipleItem item) {

        if (item.getItemType() == 2) {

            TabLayout tabLayout = (TabLayout) holder.getView(R.id.tabLayout);
            ViewPager2 vg_rooms_list = (ViewPager2) holder.getView(R.id.vg_rooms_list);

            tabLayout.addTab(tabLayout.newTab().setText(TAB_TITLE[0]));
            tabLayout.addTab(tabLayout.newTab().setText(TAB_TITLE[1]));
            tabLayout.addTab(tabLayout.newTab().setText(TAB_TITLE[2]));

            // Any previous mediator is stored under the tabLayout id as the tag key; detaching it
            // stops it from driving the tabs once the new one is attached.
            Object oldMediator = tabLayout.getTag(R.id.tabLayout);
            if (oldMediator instanceof TabLayoutMediator) {
                ((TabLayoutMediator) oldMediator).detach();
            }

            // Hosted by the activity, so the pages live in the activity's fragment manager.
            MyViewPagerAdapter adapter = new MyViewPagerAdapter(mActivity);//设置ViewPager的适配器
            vg_rooms_list.setAdapter(adapter);

            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, vg_rooms_list, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                    //根据TAB_TITLE设置对应位置的TabItem的text
                    tab.setText(TAB_TITLE[position]);
                }
            });
            // attach clears the tabs and recreates one per page, titled by the strategy above.
            // Storing the mediator lets the next bind detach it.
            tabLayoutMediator.attach();//动态关联起来
            tabLayout.setTag(R.id.tabLayout, tabLayoutMediator);

            initRoomType((LinearLayout) holder.getView(R.id.ll_room_type));

        }


    }

    /**
     * Cleared first so a rebind doesn't append a second set of chips.
     */
    private void initRoomType(LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        for (int i = 0; i < 4; i++) {

            TextView textView = new TextView(mActivity);

            // Fixed labels. Index 0 starts out selected and blue; the rest start gray.
            String string = "";
            if (i == 0) {
                string = "全部（100）";
            } else if (i == 1) {
                string = "退房（10）";
            } else if (i == 2) {
                string = "主客房（8）";
            } else if (i == 3) {
                string = "空房（6）";
            }
            textView.setText(string);

            textView.setTag(i);

            if (i == 0) {
                textView.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
            } else {
                textView.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
            }

            // Padding and margin are raw pixels, not dp.
            textView.setPadding(20, 5, 20, 5);
            textView.setBackground(mActivity.getDrawable(R.drawable.selector_room_type));
            if (i == 0) {
                textView.setSelected(true);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 20, 0);
            textView.setLayoutParams(layoutParams);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();

                    // Tapping the chip that is already selected does nothing. Otherwise all four
                    // children are reset to unselected gray before the tapped chip is marked, so
                    // exactly one chip stays selected.
                    if (!textView.isSelected()) {
                        for (int childIndex = 0; childIndex < 4; childIndex++) {
                            TextView child = (TextView) linearLayout.getChildAt(childIndex);
                            child.setSelected(false);
                            child.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
                        }
                        textView.setSelected(true);
                        textView.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
                    }

                }
            });

            linearLayout.addView(textView);
        }
    }


}
