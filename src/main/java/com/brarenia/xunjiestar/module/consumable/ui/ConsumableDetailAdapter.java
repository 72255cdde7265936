/*
 * Shows consumables as a sectioned list. Header rows carry a ConsumableListResp with a type name
 * and total, and item rows carry a ConsumableItemModel with a count. The minus and plus icons on
 * item rows go through updateNum. It changes the count in the model object itself, recomputes the
 * matching header's total by type name, notifies the optional listener and redraws the whole list.
 */
package com.brarenia.xunjiestar.module.consumable.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity;
import com.brarenia.xunjiestar.utils.StringUtils;

import java.util.List;

public class ConsumableDetailAdapter extends BaseSectionQuickAdapter<ConsumableListRespEntity, BaseViewHolder> {

    public ConsumableDetailAdapter(int layoutResId, int headerResId, List<ConsumableListRespEntity> data) {
        super(layoutResId, headerResId, data);
        // Registers both icons so the child-click listener below receives their taps.
        addChildClickViewIds(R.id.iv_mun,R.id.iv_add);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the constructor's list rather than getData(), and casts without a
                // type check, so the tapped row must be an item row.
                ConsumableListRespEntity item=data.get(position);
                Object o = item.getObject();
                ConsumableItemModel detailModel = (ConsumableItemModel) o;
                if (view.getId()== R.id.iv_mun) {
                    // Minus is ignored at zero, so this path never makes a count negative.
                    if (detailModel.getItemNum()>0)  {
                        updateNum(detailModel,false);
                    }
                } else if (view.getId()== R.id.iv_add) {
                    updateNum(detailModel,true);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumableListRespEntity item) {
        if(item==null) {
            return;
        }
        Object o = item.getObject();
        if(!(o instanceof ConsumableItemModel)) {
            return;
        }
        ConsumableItemModel detailModel = (ConsumableItemModel) o;
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvNum = helper.getView(R.id.tv_num);
        ImageView ivMun = helper.getView(R.id.iv_mun);
        // A count above zero highlights the title in white and shows the count and minus icon. At
        // zero both are hidden but keep their space.
        boolean selected=detailModel.getItemNum()>0;
        tvTitle.setText(StringUtils.convert(detailModel.getItemName()));
        tvTitle.setSelected(selected);
        tvTitle.setTextColor(selected?0xFFFFFFFF:0xCC333333);
        tvNum.setText(String.valueOf(detailModel.getItemNum()));
        tvNum.setVisibility(selected?View.VISIBLE:View.INVISIBLE);
        ivMun.setVisibility(selected?View.VISIBLE:View.INVISIBLE);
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
        // For example, typeName "A" with total 3 gives "A (3件) ".
        helper.setText(R.id.tv_title, String.format("%s (%s件) ", resp.getTypeName(),resp.getTotalNum()));
    }

    /**
     * Adds or removes one, then scans every row. It remembers the header whose typeName equals the
     * item's and sums the counts of all items with that typeName. For example, counts 2 and 0,
     * then plus on the second, set that header's total to 3. With no matching header the sum is
     * dropped.
     */
    public void updateNum(ConsumableItemModel detailModel,boolean isAdd){
        detailModel.setItemNum(isAdd?detailModel.getItemNum()+1:detailModel.getItemNum()-1);
        int totalNum=0;
        ConsumableListResp consumableListResp=null;
        for(ConsumableListRespEntity item:getData()) {
            if(item.getObject() instanceof ConsumableListResp) {
                ConsumableListResp resp = (ConsumableListResp) item.getObject();
                // equals is called on the row's typeName, so a null typeName on any header or item
                // row throws here.
                if(resp.getTypeName().equals(detailModel.getTypeName())) {
                    consumableListResp=resp;
                }
            }
            if(item.getObject() instanceof ConsumableItemModel) {
                ConsumableItemModel model = (ConsumableItemModel) item.getObject();
                if(model.getTypeName().equals(detailModel.getTypeName())) {
                    totalNum+=model.getItemNum();
                }
            }
        }
        if(consumableListResp!=null) consumableListResp.setTotalNum(totalNum);
        if (onClickListener != null) {
            onClickListener.onItemClick();
        }
        // A full refresh is used because the header row's total changed as well as the tapped
        // item.
        notifyDataSetChanged();//refresh for  updating section
    }

    public interface OnClickListener {
        void onItemClick();
    }

    /**
     * Optional; while null, count changes are not reported.
     */
    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }
}
