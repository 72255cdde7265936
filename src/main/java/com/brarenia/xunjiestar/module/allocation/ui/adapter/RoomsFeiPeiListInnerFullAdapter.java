/*
 * Binds one floor's room cells in a grid: room number, a short room type label, a check mark, a
 * status-coloured background, arrival/departure/hour/living badges, a cleaning-state icon and, for
 * rooms whose count type is "4", the last full-clean date. The selected flag on each
 * RoomStatusResp is the only selection state. Bulk changes through setCheckAll or addSelect redraw
 * every cell, while a single tap flips one flag and its icon in place. Each path announces the
 * change by posting the source string on LiveEventBus under UPDATE_CLEAN_ROOM_SELECT_EVENT.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.constant.PMSEnum;
import com.brarenia.xunjiestar.constant.StaIconEnum;
import com.brarenia.xunjiestar.constant.StaSourceEnum;
import com.brarenia.xunjiestar.databinding.ItemOfRoomFenpeiListFullInnerBinding;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;
import com.brarenia.xunjiestar.utils.StringUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RoomsFeiPeiListInnerFullAdapter extends BaseRecyclerViewAdapter<ItemOfRoomFenpeiListFullInnerBinding,
        RoomStatusResp, BaseViewHolder<ItemOfRoomFenpeiListFullInnerBinding>> {

    /**
     * Sent with each selection event so receivers get the value this grid was built with.
     */
    private String source;

    public RoomsFeiPeiListInnerFullAdapter(Context context,String source) {
        super(context);
        this.source = source;
    }

    /**
     * Sets the same selected value on every room. The event is posted before notifyDataSetChanged,
     * and the redraw rebinds each check icon from its model.
     */
    public void setCheckAll(boolean select) {
        for (RoomStatusResp statusResp : mDataList) {
            statusResp.selected = select;
        }
        LiveEventBus.get().with("UPDATE_CLEAN_ROOM_SELECT_EVENT", String.class).postValue(source);
        notifyDataSetChanged();
    }

    /**
     * Selects at most num rooms that were not selected yet, taking them in list order and leaving
     * selected rooms as they are. For example, with rooms A–E where B is already selected,
     * addSelect(3) selects A, C and D, and the loop stops before E. When fewer unselected rooms
     * remain than num, all of them are selected. The event and the full redraw happen even if
     * nothing changed.
     */
    public void addSelect(int num) {
        int selectNum = 0;
        for (RoomStatusResp statusResp : mDataList) {
            if(selectNum >= num){
                break;
            }
            if(!statusResp.selected){
                statusResp.selected = true;
                selectNum++;
            }
        }
        LiveEventBus.get().with("UPDATE_CLEAN_ROOM_SELECT_EVENT", String.class).postValue(source);
        notifyDataSetChanged();
    }

    /**
     * Flips only the given room and updates its icon directly, avoiding a full redraw, then posts
     * the selection event.
     */
    private void updateCheckStatus(ImageView mIvCheck, RoomStatusResp model) {
        model.selected = !model.selected;
        mIvCheck.setSelected(model.selected);
        LiveEventBus.get().with("UPDATE_CLEAN_ROOM_SELECT_EVENT", String.class).postValue(source);
    }

    @Override
    protected BaseViewHolder<ItemOfRoomFenpeiListFullInnerBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOfRoomFenpeiListFullInnerBinding bind = ItemOfRoomFenpeiListFullInnerBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(bind);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemOfRoomFenpeiListFullInnerBinding> holder, int position) {
        RoomStatusResp model = mDataList.get(position);
        ItemOfRoomFenpeiListFullInnerBinding binding = holder.getBinding();

        binding.tvRoomNum.setText(model.getRmno());
        binding.tvRoomTypeCode.setText(StringUtils.takeFirstThree(model.getRmtypeName()));

        // Re-read from the model on each bind, so a recycled cell shows the current room's
        // selection.
        binding.ivCheck.setSelected(model.selected);


        final Drawable colorDrawable = RoomStatusUtils.getStaColor(model.getSta(),false,StaSourceEnum.FP);
        binding.clItemRoomTypeInner.setBackground(colorDrawable);

        //RZT 系统下房号文字用黑色，其余用白色
        boolean yaduoSpecialHandle = LocalRepositoryHelper.getInstance().getPms() == PMSEnum.RZT;
        binding.tvRoomNum.setTextColor(Utils.getColorId(yaduoSpecialHandle ? R.color.black : R.color.white));
        boolean isWillArrive = "yd".equals(model.getLabelStatus());
        boolean isWillDepart = "yl".equals(model.getLabelStatus());
        boolean isHourRoom = "zd".equals(model.getZdStatus());
        boolean isLiving = "0".equals(model.getRoomLivingStatus());
        // Hidden badges stay INVISIBLE rather than GONE, so the space for each badge is reserved
        // and the other views keep their positions.
        binding.icWillArrive.setVisibility(isWillArrive ? View.VISIBLE : View.INVISIBLE);
        binding.icWillDepart.setVisibility(isWillDepart ? View.VISIBLE : View.INVISIBLE);
        binding.ivHourRoom.setVisibility(isHourRoom ? View.VISIBLE : View.INVISIBLE);
        binding.icLiving.setVisibility(isLiving ? View.VISIBLE : View.INVISIBLE);

        RoomStatusUtils.loadIcon(mContext, binding.icWillArrive, StaIconEnum.YD.getCode(),true);
        RoomStatusUtils.loadIcon(mContext, binding.icWillDepart, StaIconEnum.YL.getCode(),true);
        RoomStatusUtils.loadIcon(mContext, binding.ivHourRoom, StaIconEnum.ZD.getCode(),true);
        RoomStatusUtils.loadIcon(mContext, binding.icLiving, StaIconEnum.ZZ.getCode(),true);

        boolean isFullCleanRoom = "4".equals(model.getCountType());
        // getCountType() equal to "4" controls both ivBg and the date label below, so the two
        // always show or hide together.
        binding.ivBg.setVisibility(isFullCleanRoom ? View.VISIBLE : View.INVISIBLE);

        //最近全面大清洁日期
        binding.tvFullCleanDate.setText(model.getBigCleanTime());
        // The text is set even when the label is hidden, so a recycled cell never keeps a previous
        // room's date.
        binding.tvFullCleanDate.setVisibility(isFullCleanRoom ? View.VISIBLE : View.INVISIBLE);
        // Reset to visible on each bind because the else branch may have hidden it for an earlier
        // room; status "1" uses the QSZ icon, and "2" or "3" uses DJC.
        binding.icCleaning.setVisibility(View.VISIBLE);
        if ("1".equals(model.getCleanStatus())) {
            RoomStatusUtils.loadIcon(mContext, binding.icCleaning, StaIconEnum.QSZ.getCode(),true);
        } else if ("2".equals(model.getCleanStatus()) || "3".equals(model.getCleanStatus())) {
            RoomStatusUtils.loadIcon(mContext, binding.icCleaning, StaIconEnum.DJC.getCode(),true);
        } else {
            binding.icCleaning.setVisibility(View.INVISIBLE);
        }

        binding.clItemRoomTypeInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCheckStatus(binding.ivCheck,model);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tapping either the cell or the check mark goes through updateCheckStatus, which toggles
        // the same model flag.
        binding.ivCheck.setOnClickListener(v -> {
            updateCheckStatus(binding.ivCheck,model);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
