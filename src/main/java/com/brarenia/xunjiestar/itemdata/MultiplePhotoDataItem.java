/*
 * A photo list entry that adds no fields and forwards its item type unchanged to
 * MultiplePhotoItem.
 */
package com.brarenia.xunjiestar.itemdata;

public class MultiplePhotoDataItem extends MultiplePhotoItem {

    public MultiplePhotoDataItem(int itemType) {
        super(itemType);
    }
}
