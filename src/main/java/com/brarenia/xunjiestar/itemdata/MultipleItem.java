package com.brarenia.xunjiestar.itemdata;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Row of a multi-type BRVAH list; the adapter picks the row layout by getItemType. */
public class MultipleItem implements MultiItemEntity {

    private final int itemType;

    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
