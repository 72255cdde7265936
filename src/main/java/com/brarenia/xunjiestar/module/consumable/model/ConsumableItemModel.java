/*
 * A plain bean with no logic: each getter returns its field as stored and each setter overwrites
 * it without checks. Implementing Serializable lets a whole item be put into a Bundle or Intent
 * extra.
 */
package com.brarenia.xunjiestar.module.consumable.model;

import java.io.Serializable;

/**
 * One consumable item: from the hotel item lists (itemName, itemType, typeName, unit; itemNum is
 * the count picked on the screen) and from the repair catalogue (name; totalPrice is the price
 * entered; catalogKey/catalogName name its category). A recorded repair consumable carries
 * catalogName, catalogItemName, num and money as text.
 */
public class ConsumableItemModel implements Serializable {
    private String id;
    private String itemName;
    private String itemType;
    private String typeName;
    private String unit;
    /**
     * A primitive int, so an item whose count was never set reads 0 rather than null.
     */
    private int itemNum;
    private String name;
    /**
     * Unset it reads 0.0. As a binary double, summed prices can carry rounding error; for example,
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double totalPrice;
    private int index;
    private String catalogKey;
    private String catalogName;
    private String catalogItemName;
    /**
     * num and money are stored as text, so nothing here parses or rounds them. A caller doing
     * arithmetic must itself handle null or non-numeric text.
     */
    private String num;
    private String money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getItemNum() {
        return itemNum;
    }

    /**
     * Any int is accepted, including zero and negatives. No lower or upper bound is enforced in
     * this class.
     */
    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCatalogKey() {
        return catalogKey;
    }

    public void setCatalogKey(String catalogKey) {
        this.catalogKey = catalogKey;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCatalogItemName() {
        return catalogItemName;
    }

    public void setCatalogItemName(String catalogItemName) {
        this.catalogItemName = catalogItemName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
