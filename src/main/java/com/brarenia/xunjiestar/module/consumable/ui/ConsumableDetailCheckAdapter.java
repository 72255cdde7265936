/*
 * Renders the type-grouped consumable list read-only. Each header shows a ConsumableListResp's
 * type name and stored total, and each item row shows a ConsumableItemModel's name, count and
 * unit. No click handling is set, so counts change only through whoever holds the data.
 */
package com.brarenia.xunjiestar.module.consumable.ui;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity;

import java.util.List;

public class ConsumableDetailCheckAdapter extends BaseSectionQuickAdapter<ConsumableListRespEntity, BaseViewHolder> {

    public ConsumableDetailCheckAdapter(int layoutResId, int headerResId, List<ConsumableListRespEntity> data) {
        super(layoutResId, headerResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumableListRespEntity item) {
        if(item==null) {
            return;
        }
        Object o = item.getObject();
        // A row whose object is not an item model returns without setting text, leaving whatever
        // the recycled view last showed.
        if(!(o instanceof ConsumableItemModel)) {
            return;
        }
        ConsumableItemModel detailModel = (ConsumableItemModel) o;
        helper.setText(R.id.tv_title,detailModel.getItemName());
        helper.setText(R.id.tv_num,String.valueOf(detailModel.getItemNum()));
        // Wraps the unit in full-width parentheses; for example, unit "box" shows as （box）.
        helper.setText(R.id.tv_unit,String.format("（%s）",detailModel.getUnit()));
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, ConsumableListRespEntity item) {
        if(item==null) {
            return;
        }
        Object o = item.getObject();
        if(!(o instanceof ConsumableListResp)) {
            return;
        }
        ConsumableListResp resp = (ConsumableListResp) o;
        // The total is shown as stored on the header, not recounted from the items.
        helper.setText(R.id.tv_title, String.format("%s (%s件) ", resp.getTypeName(),resp.getTotalNum()));
    }
}
