/*
 * Binds each room allocation record to one grid cell, showing room number and type, a background
 * from the room status, label icons, a clean-state icon and a check mark. The selection flag lives
 * on each record, so it survives view recycling. A tap on the cell or on the check mark toggles it
 * through updateCheckStatus, and setCheckAll sets it on every record. After each change an empty
 * value is posted on the UPDATE_ADJUST_ROOM_SELECT_EVENT channel so its listeners are told.
 */
package com.brarenia.xunjiestar.module.allocation.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.constant.PMSEnum;
import com.brarenia.xunjiestar.constant.RoomStaEnum;
import com.brarenia.xunjiestar.constant.StaIconEnum;
import com.brarenia.xunjiestar.constant.StaSourceEnum;
import com.brarenia.xunjiestar.databinding.ItemOfCleanAllocationListInnerBinding;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.CleanAllocationInfo;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;
import com.brarenia.xunjiestar.utils.StringUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CleanAllocationInnerAdapter extends BaseRecyclerViewAdapter<ItemOfCleanAllocationListInnerBinding, CleanAllocationInfo, BaseViewHolder<ItemOfCleanAllocationListInnerBinding>> {

    public CleanAllocationInnerAdapter(Context context) {
        super(context);
    }

    /**
     * Sets every record to the given state, then redraws all cells, because their check marks were
     * bound from the old values.
     */
    public void setCheckAll(boolean checkAll) {
        for (CleanAllocationInfo info : mDataList) {
            info.setSelected(checkAll);
        }
        LiveEventBus.get().with("UPDATE_ADJUST_ROOM_SELECT_EVENT").postValue(null);
        notifyDataSetChanged();
    }

    /**
     * Toggles one record and updates only the given check view instead of rebinding the list; the
     * view must be the one showing that record.
     */
    private void updateCheckStatus(ImageView imageView, CleanAllocationInfo info) {
        info.setSelected(!info.getSelected());
        imageView.setSelected(info.getSelected());
        LiveEventBus.get().with("UPDATE_ADJUST_ROOM_SELECT_EVENT").postValue(null);
    }

    @Override
    protected BaseViewHolder<ItemOfCleanAllocationListInnerBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOfCleanAllocationListInnerBinding viewBinding = ItemOfCleanAllocationListInnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(viewBinding);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemOfCleanAllocationListInnerBinding> holder, int position) {
        CleanAllocationInfo model = mDataList.get(position);
        ItemOfCleanAllocationListInnerBinding binding = holder.getBinding();

        binding.tvRoomNum.setText(model.getRoomNo());                                     //房间号
        binding.tvRoomTypeCode.setText(StringUtils.takeFirstThree(model.getRoomTypeName()));  //房型
        binding.ivCheck.setSelected(model.getSelected()); //选中状态

        //房态
        String sta = RoomStatusUtils.changeSta(model.getRoomStatus());
        RoomStaEnum.Companion.getLvYunBasedOnCode(LocalRepositoryHelper.getInstance().getPms(), sta);
        // The background comes from the raw room status, not from the converted code above.
        Drawable lvYunColor = RoomStatusUtils.getStaColor(model.getRoomStatus(), false, StaSourceEnum.TZ);
        binding.clItemRoomTypeInner.setBackground(lvYunColor);

        boolean isRzt = LocalRepositoryHelper.getInstance().getPms() == PMSEnum.RZT;

        //房间号
        binding.tvRoomNum.setTextColor(Utils.getColorId(isRzt ? R.color.black : R.color.white));

        // Both label flags read the same field, so at most one of the arrival and departure icons
        // shows; e.g. "yd" shows only the arrival icon.
        boolean willArrive = !TextUtils.isEmpty(model.getLabelStatus()) && model.getLabelStatus().equals("yd");//预抵
        boolean willDepart = !TextUtils.isEmpty(model.getLabelStatus()) && model.getLabelStatus().equals("yl");//预离

        boolean isHourRoom = !TextUtils.isEmpty(model.getZdStatus()) && model.getZdStatus().equals("zd");//钟点
        boolean isLiving = !TextUtils.isEmpty(model.getRoomLivingStatus()) && model.getRoomLivingStatus().equals("0");

        // INVISIBLE rather than GONE keeps each icon's slot, so cells keep the same layout
        // whichever flags are set.
        binding.icWillArrive.setVisibility(willArrive ? View.VISIBLE : View.INVISIBLE);
        binding.icWillDepart.setVisibility(willDepart ? View.VISIBLE : View.INVISIBLE);
        binding.ivHourRoom.setVisibility(isHourRoom ? View.VISIBLE : View.INVISIBLE);
        binding.icLiving.setVisibility(isLiving ? View.VISIBLE : View.INVISIBLE);

        RoomStatusUtils.loadIcon(mContext, binding.icWillArrive, StaIconEnum.YD.getCode(), true);
        RoomStatusUtils.loadIcon(mContext, binding.icWillDepart, StaIconEnum.YL.getCode(), true);
        RoomStatusUtils.loadIcon(mContext, binding.ivHourRoom, StaIconEnum.ZD.getCode(), true);
        RoomStatusUtils.loadIcon(mContext, binding.icLiving, StaIconEnum.ZZ.getCode(), true);

        // 大扫除
        boolean isBigClean = "0".equals(model.isBigClean());
        binding.ivBg.setVisibility(isBigClean ? View.VISIBLE : View.INVISIBLE);

        // 正在清扫 等待清扫中
        binding.icCleaning.setVisibility(View.VISIBLE);

        // Clean status is checked before rework, so a reworked room with status "1" shows the
        // cleaning icon, not the rework one. Statuses "2" and "3" share one icon.
        if ("1".equals(model.getCleanStatus())) {
            RoomStatusUtils.loadIcon(mContext, binding.icCleaning, StaIconEnum.QSZ.getCode(), true);
        } else if ("2".equals(model.getCleanStatus()) || "3".equals(model.getCleanStatus())) {
            RoomStatusUtils.loadIcon(mContext, binding.icCleaning, StaIconEnum.DJC.getCode(), true);
        } else if ("0".equals(model.getRework())) {
            binding.icCleaning.setImageResource(R.drawable.ic_room_rework);
        } else {
            binding.icCleaning.setVisibility(View.INVISIBLE);
        }

        // Listeners are replaced on every bind, so each one captures the record now shown and a
        // recycled cell never toggles its previous record.
        binding.clItemRoomTypeInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCheckStatus(binding.ivCheck, model);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.ivCheck.setOnClickListener(v -> {
            updateCheckStatus(binding.ivCheck, model);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }
}
