/*
 * A list item class with no state of its own; the item type given at construction goes straight to
 * MultipleItem.
 */
package com.brarenia.xunjiestar.itemdata;

public class MianCleanItemData extends MultipleItem {
    public MianCleanItemData(int itemType) {
        super(itemType);
    }
}
