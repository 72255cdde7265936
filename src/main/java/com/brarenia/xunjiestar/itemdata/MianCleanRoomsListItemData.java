/*
 * A list item class that adds nothing to MultipleItem and simply forwards its item type to the
 * parent constructor.
 */
package com.brarenia.xunjiestar.itemdata;

public class MianCleanRoomsListItemData extends MultipleItem {
    public MianCleanRoomsListItemData(int itemType) {
        super(itemType);
    }
}
