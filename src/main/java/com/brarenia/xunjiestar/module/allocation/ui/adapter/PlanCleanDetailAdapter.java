/*
 * Sectioned list whose headers show a cleaning project name and whose convert step binds only
 * project entries, with their counter controls hidden. The constructor routes taps on the minus
 * and plus icons to updateNum. updateNum changes an item's count, recomputes the header total for
 * that item's type from all items of that type, calls the optional listener, and redraws the list.
 * Minus is ignored at zero, so counts changed through the buttons never go below zero.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListResp;
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListRespItem;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity;
import com.brarenia.xunjiestar.utils.StringUtils;

import java.util.List;

public class PlanCleanDetailAdapter extends BaseSectionQuickAdapter<ConsumableListRespEntity, BaseViewHolder> {

    private OnClickListener onClickListener;

    public PlanCleanDetailAdapter(int layoutResId, int sectionHeadResId, List<ConsumableListRespEntity> data) {
        super(layoutResId, sectionHeadResId, data);
        addChildClickViewIds(R.id.iv_mun, R.id.iv_add);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the entry up in the list passed to the constructor, so that list must be
                // the one the adapter shows.
                ConsumableListRespEntity entity = data.get(position);
                // The cast assumes the tapped row holds a ConsumableItemModel.
                ConsumableItemModel itemModel = ((ConsumableItemModel) entity.getObject());
                if (view.getId() == R.id.iv_mun) {
                    if (itemModel.getItemNum() > 0) {
                        updateNum(itemModel, false);
                    }
                } else if (view.getId() == R.id.iv_add) {
                    updateNum(itemModel, true);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConsumableListRespEntity item) {
        if (null != item) {
            if (item.getObject() instanceof CleaningProjectListRespItem) {
                CleaningProjectListRespItem model = (CleaningProjectListRespItem) item.getObject();
                TextView tv_title = (TextView) baseViewHolder.getView(R.id.tv_title);
                TextView tv_num = (TextView) baseViewHolder.getView(R.id.tv_num);
                ImageView iv_num = (ImageView) baseViewHolder.getView(R.id.iv_mun);
                ImageView iv_add = (ImageView) baseViewHolder.getView(R.id.iv_add);
                tv_title.setText(StringUtils.convert(model.getName()));
                tv_title.setSelected(true);  //跑马灯效果
                tv_title.setTextColor(Color.WHITE);
                // Counter controls are hidden for project items, and invisible views take no
                // clicks, so those rows never reach the cast above.
                tv_num.setVisibility(View.INVISIBLE);
                iv_num.setVisibility(View.INVISIBLE);
                iv_add.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, ConsumableListRespEntity item) {
        if (null != item) {
            if (item.getObject() instanceof CleaningProjectListResp) {
                CleaningProjectListResp cleaningProjectListResp = (CleaningProjectListResp) item.getObject();
                helper.setText(R.id.tv_title, cleaningProjectListResp.getName());
            }
        }
    }

    /**
     * 更新物品对应标题的数量
     */
    public void updateNum(ConsumableItemModel itemModel, boolean isAdd) {
        // Adjusts by exactly one; the caller guards against going below zero.
        int num = itemModel.getItemNum();
        num = isAdd ? num + 1 : num - 1;
        itemModel.setItemNum(num);

        // A single pass over all entries finds the header with a matching type name, the last one
        // if several match, and sums the counts of matching items; e.g. items of that type at 2
        // and 3 give a total of 5.
        int count = 0;
        ConsumableListResp listResp = null;
        for (ConsumableListRespEntity entity : getData()) {
            if (entity.getObject() instanceof ConsumableListResp) {
                // The header's type name must be non-null, because equals is called on it.
                if (((ConsumableListResp) entity.getObject()).getTypeName().equals(itemModel.getTypeName())) {
                    listResp = (ConsumableListResp) entity.getObject();
                }
            }
            if (entity.getObject() instanceof ConsumableItemModel) {
                if (((ConsumableItemModel) entity.getObject()).getTypeName().equals(itemModel.getTypeName())) {
                    count = count + ((ConsumableItemModel) entity.getObject()).getItemNum();
                }
            }
        }
        // Without a matching header the sum is discarded.
        if (null != listResp) {
            listResp.setTotalNum(count);
        }

        if (null != onClickListener) {
            onClickListener.onItemClick();
        }

        // A full redraw is used because both the item row and its header may have changed.
        notifyDataSetChanged();

    }

    public interface OnClickListener {
        void onItemClick();

    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns the callback off.
     */
    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
