/*
 * List entry for a photo grid whose view type is fixed at construction as TYPE_PHOTO or
 * TYPE_ADD_PHOTO; its public current and maximum counts start at zero.
 */
package com.brarenia.xunjiestar.model.itemdata;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiplePhotoItem implements MultiItemEntity {
    private int itemType;
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_ADD_PHOTO = 2;
    public int nowSize;
    public int maxMum; //最大多少张
    public MultiplePhotoItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
