/*
 * A mutable holder with no logic: a list of entries, each a goods name and a count, all null or 0
 * until setters or a parser fill them.
 */
package com.brarenia.xunjiestar.repository.bean;

import java.util.List;

/**
 * The goods of a delivery work order, parsed from the order's itemList JSON.
 */
public class GoodsBean {
    private List<ItemListBean> itemList;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public static class ItemListBean {
        private String itemName;
        /**
         * A primitive, so a missing count reads as 0, not null.
         */
        private int itemNum;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getItemNum() {
            return itemNum;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }
    }
}
