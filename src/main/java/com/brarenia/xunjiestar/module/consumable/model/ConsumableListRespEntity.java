package com.brarenia.xunjiestar.module.consumable.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * A row of a sectioned list: a header row or an item row wrapping any object (a consumable
 * category or item, a floor or a room). haveList marks a header with at least one visible row.
 */
public class ConsumableListRespEntity extends JSectionEntity {
    private final boolean isHeader;
    private final Object object;
    private boolean haveList;

    public ConsumableListRespEntity(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }

    public boolean isHaveList() {
        return haveList;
    }

    public void setHaveList(boolean haveList) {
        this.haveList = haveList;
    }
}
