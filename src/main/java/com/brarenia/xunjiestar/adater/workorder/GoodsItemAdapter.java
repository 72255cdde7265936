/*
 * Fills a given LinearLayout with one styled TextView per GoodsItem, each showing name and
 * quantity joined by "*", such as "Apple*3". The constructor stores the context, layout and list,
 * empties the layout if it has children, then builds the views at once. A further call to
 * setGoodsItems adds another full set of views without clearing the first.
 */
package com.brarenia.xunjiestar.adater.workorder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.utils.Utils;

import java.util.List;

public class GoodsItemAdapter {

    private Context mContext;
    private LinearLayout linearLayout;
    private List<GoodsItem> goodsItems;

    public GoodsItemAdapter(Context mContext, LinearLayout linearLayout, List<GoodsItem> goodsItems) {

        this.mContext = mContext;
        this.linearLayout = linearLayout;
        this.goodsItems = goodsItems;

        // Clearing here lets the same layout be reused for a new list without stacking old views;
        // the child check skips the call when the layout is already empty.
        if (linearLayout != null && linearLayout.getChildAt(0) != null) {
            this.linearLayout.removeAllViews();
        }
        setGoodsItems();
    }

    public void setGoodsItems() {


        // With a null layout, or a null or empty list, nothing is added.
        if (linearLayout == null) return;
        if (goodsItems == null) return;
        if (goodsItems.isEmpty()) return;

        for (int i = 0; i < goodsItems.size(); i++) {

            GoodsItem goodsItem = goodsItems.get(i);

            TextView tv = new TextView(mContext);
            tv.setText(goodsItem.getGoodsName() + "*" + goodsItem.getGoodsNum());
            // The tag is the item's index in goodsItems.
            tv.setTag(i);
            tv.setTextColor(Utils.getColorId(R.color.color_1677FF));
            // Padding is in raw pixels, while the right margin is converted from 3 dp.
            tv.setPadding(12, 5, 12, 5);
            tv.setBackground(Utils.getDrawableId(R.drawable.shape_1a1677ff_r4));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only a right margin is set, so the last view also gets the trailing gap.
            params.setMargins(0, 0, Utils.dp2px(3), 0);
            tv.setLayoutParams(params);
            linearLayout.addView(tv);
        }
    }

    /**
     * Holds a name and a count; the count is printed unchecked, so zero or a negative value
     * appears as is.
     */
    public static class GoodsItem {

        private String goodsName;//商品名称
        private int goodsNum;//商品数量

        public GoodsItem(String goodsName, int goodsNum) {
            this.goodsName = goodsName;
            this.goodsNum = goodsNum;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }
    }
}
