package com.brarenia.xunjiestar.module.consumable.model;

import java.util.List;

/**
 * A consumable category with its items. totalNum caches the sum of the items' itemNum.
 */
public class ConsumableListResp {
    private String id;
    private String name;
    private String itemType;
    private String typeName;
    private int totalNum;
    private List<ConsumableItemModel> itemList;
    /**
     * Whether this category is the one shown on the right; public so Kotlin reads it as selected.
     */
    public boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<ConsumableItemModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<ConsumableItemModel> itemList) {
        this.itemList = itemList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
