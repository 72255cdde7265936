/*
 * A photo list entry that stores a fixed view type, which a BaseRecyclerViewAdapterHelper
 * multi-type adapter reads through getItemType to pick the cell layout.
 */
package com.brarenia.xunjiestar.itemdata;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiplePhotoItem implements MultiItemEntity {
    /**
     * The item type values; the constructor does not check its argument, so any int is stored as
     * given.
     */
    public final static int TYPE_PHOTO = 1;
    public final static int TYPE_ADD_PHOTO = 2;
    private int itemType;

    public MultiplePhotoItem(int type) {
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
