/*
 * Binds a sectioned room-status grid in which header items carry a FloorSortedModel and show a
 * floor/building label, and ordinary items carry a RoomStatusResp and show the room number, type,
 * status background and a set of status icons. The mode code passed in as `where` ("1000", "1001"
 * or "1002") changes three things: the header padding, whether the WXQS icon appears, and what a
 * tap on a room does. A tap posts the room on SHOW_ROOM_INFO_POP_EVENT, starts cleaning through
 * clickClean, or toggles or opens a check through clickCheck. Selection is stored on each
 * RoomStatusResp, so flipping it and calling notifyItemChanged redraws that room's check mark.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.app.BlxApp;
import com.brarenia.xunjiestar.constant.PMSEnum;
import com.brarenia.xunjiestar.constant.StaIconEnum;
import com.brarenia.xunjiestar.constant.StaSourceEnum;
import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.utils.AnalyticsManager;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;
import com.brarenia.xunjiestar.utils.StringUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.widget.noshake.NoShakeListener;

import java.util.List;

public class RoomsStatusAdapter extends BaseSectionQuickAdapter<ConsumableListRespEntity, BaseViewHolder> {
    /**
     * Compared by exact string in three switches, so it must not be null, because a switch on a
     * null String throws NullPointerException. Any value other than "1000", "1001" or "1002"
     * matches no case, and no mode-specific step runs.
     */
    private String mFormWhere;
    private Context mContext;

    private List<FloorSortedModel> mFloorSortedModelList;

    public RoomsStatusAdapter(Context context, int layoutResId, int sectionHeadResId
            , List<ConsumableListRespEntity> data, String where
            , List<FloorSortedModel> floorSortedModelList) {
        super(layoutResId,sectionHeadResId,data);
        mContext = context;
        mFormWhere = where;
        mFloorSortedModelList = floorSortedModelList;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, ConsumableListRespEntity item) {
        // A null item, or one whose object is not a FloorSortedModel, leaves the header view
        // exactly as it was last bound.
        if(item == null || !(item.getObject() instanceof FloorSortedModel))
            return;

        FloorSortedModel model = (FloorSortedModel) item.getObject();
        boolean haveList = item.isHaveList();
        TextView tv_floor = helper.getView(R.id.tv_floor);
        // When the floor has no list, the whole header is set to GONE, so it takes no space rather
        // than showing an empty label.
        if (haveList) {
            // "层" is appended only when the floor text lacks it: floor "3" and building "A" give
            // "3层/A", while floor "3层" gives "3层/A" without doubling it.
            if(model.floor.contains("层") ){
                helper.setText(R.id.tv_floor,String.format("%s/%s",model.floor, model.building));
            }else {
                helper.setText(R.id.tv_floor,String.format("%s层/%s",model.floor,model.building));
            }
            switch(mFormWhere){
                case "1000":
                    break;

                case "1001":
                    // Only mode "1001" clears the floor label's padding; the other modes keep the
                    // padding from the layout.
                    tv_floor.setPadding(0, 0, 0, 0);
                    break;

                case "1002":

                    break;
            }
            helper.itemView.setVisibility(View.VISIBLE);
        } else {
            helper.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumableListRespEntity item) {
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder helper, final int position) {
        // The base class binds first and routes header positions to convertHeader. The guard below
        // then returns for any item whose object is not a RoomStatusResp, so headers skip the room
        // binding.
        super.onBindViewHolder(helper, position);
        ConsumableListRespEntity item = getData().get(position);
        if(item == null || !(item.getObject() instanceof RoomStatusResp))
            return;

        RoomStatusResp model = (RoomStatusResp) item.getObject();
        TextView tv_room_type_code = helper.getView(R.id.tv_room_type_code);
        TextView tv_room_num = helper.getView(R.id.tv_room_num);
        ConstraintLayout cl_item_room_type_inner = helper.getView(R.id.cl_item_room_type_inner);
        ImageView ic_will_arrive = helper.getView(R.id.ic_will_arrive);
        ImageView ic_will_depart = helper.getView(R.id.ic_will_depart);
        ImageView iv_hour_room = helper.getView(R.id.iv_hour_room);
        ImageView ic_living = helper.getView(R.id.ic_living);
        ImageView ic_cleaning = helper.getView(R.id.ic_cleaning);
        ImageView iv_check = helper.getView(R.id.iv_check);
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        ImageView ic_room_temp_stat = helper.getView(R.id.ic_room_temp_stat);
        ImageView ic_room_rework = helper.getView(R.id.ic_room_rework);
        ImageView ivWXQS = helper.getView(R.id.ivWXQS);
        //房型
        if (TextUtils.isEmpty(model.getRmtype())) {
            tv_room_type_code.setVisibility(View.GONE);
        } else {
            // The name is preferred over the code when both exist, and either one is cut by
            // takeFirstThree before display.
            tv_room_type_code.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(model.getRmtypeName())){
                tv_room_type_code.setText(StringUtils.takeFirstThree(model.getRmtype()));
             }else {
                tv_room_type_code.setText(StringUtils.takeFirstThree(model.getRmtypeName()));
            }
        }
        // 临时房标识
        if(TextUtils.isEmpty(model.getIsTmp())){
            ic_room_temp_stat.setVisibility(View.GONE);
        }else {
            // Only exactly "T" shows the icon, and any other non-empty value hides it. Every
            // branch sets visibility so a recycled view does not keep the previous room's icon.
            if (model.getIsTmp().equals("T")) {
                RoomStatusUtils.loadIcon(mContext, ic_room_temp_stat
                        , StaIconEnum.LS.getCode(), true);
                ic_room_temp_stat.setVisibility(View.VISIBLE);
            }else{
                ic_room_temp_stat.setVisibility(View.GONE);
            }
        }

        switch(mFormWhere){
            case "1000":

                break;

            case "1001":

                break;

            case "1002":
                // In mode "1002" the WXQS icon follows whether a no-clean reason is present; the
                // other modes never touch this view's visibility.
                if(TextUtils.isEmpty(model.getNoCleanReason())){
                    ivWXQS.setVisibility(View.GONE);
                }else {
                    RoomStatusUtils.loadIcon(mContext, ivWXQS, StaIconEnum.WXQS.getCode(), true);
                    ivWXQS.setVisibility(View.VISIBLE);
                }
                break;
        }
        //------------------- 房间号-----------------------
        tv_room_num.setText(model.getRmno());
        //---------------------房间内部背景---------------------
        if(PMSEnum.RZT == LocalRepositoryHelper.getInstance().getPms()){
            // The text colour is chosen on every bind from the PMS stored in
            // LocalRepositoryHelper: black for RZT and white for any other value.
            tv_room_num.setTextColor(Utils.getColorId(R.color.black));
        }else{
            tv_room_num.setTextColor(Utils.getColorId(R.color.white));
        }
        // The inner background drawable is derived from the room's sta value through getStaColor.
        cl_item_room_type_inner.setBackground(RoomStatusUtils.getStaColor(model.getSta(),false, StaSourceEnum.STATUS));

        //---------------------预抵 / 预离 / 钟点房 / 在住---------------------
        boolean isYD = !TextUtils.isEmpty(model.getLabelStatus()) && "yd".equals(model.getLabelStatus());
        // Each flag needs an exact, case-sensitive match ("yd", "yl", "zd", "0"), and a null or
        // empty value yields false.
        boolean isYL = !TextUtils.isEmpty(model.getLabelStatus()) && "yl".equals(model.getLabelStatus());
        boolean isHourRoom = !TextUtils.isEmpty(model.getZdStatus()) && "zd".equals(model.getZdStatus());
        boolean isLiving = !TextUtils.isEmpty(model.getRoomLivingStatus()) && "0".equals(model.getRoomLivingStatus());
        // INVISIBLE rather than GONE keeps each icon's slot, so the remaining icons stay in fixed
        // positions.
        ic_will_arrive.setVisibility(isYD ? View.VISIBLE : View.INVISIBLE);
        ic_will_depart.setVisibility(isYL ? View.VISIBLE : View.INVISIBLE);
        iv_hour_room.setVisibility(isHourRoom? View.VISIBLE : View.INVISIBLE);
        ic_living.setVisibility(isLiving? View.VISIBLE : View.INVISIBLE);
        // All four icons are loaded on every bind whatever their visibility, so a view that
        // becomes visible later already has its image.
        RoomStatusUtils.loadIcon(mContext,ic_will_arrive,StaIconEnum.YD.getCode(),true);
        RoomStatusUtils.loadIcon(mContext,ic_will_depart,StaIconEnum.YL.getCode(),true);
        RoomStatusUtils.loadIcon(mContext,iv_hour_room,StaIconEnum.ZD.getCode(),true);
        RoomStatusUtils.loadIcon(mContext,ic_living,StaIconEnum.ZZ.getCode(),true);
        // The background image shows only when the count type is exactly "4".
        iv_bg.setVisibility("4".equals(model.getCountType())? View.VISIBLE : View.INVISIBLE);
        //---------------------清洁中---------------------
        ic_cleaning.setVisibility(View.VISIBLE);
        // Clean status "1" gives the QSZ icon and "2" or "3" gives DJC; any other value, including
        // null, hides the cleaning slot.
        if("1".equals(model.getCleanStatus())){
            RoomStatusUtils.loadIcon(mContext,ic_cleaning, StaIconEnum.QSZ.getCode(),true);
        } else if("2".equals(model.getCleanStatus()) || "3".equals(model.getCleanStatus())){
            RoomStatusUtils.loadIcon(mContext,ic_cleaning,StaIconEnum.DJC.getCode(),true);
        } else{
            ic_cleaning.setVisibility(View.INVISIBLE);
        }
        //-----------------------复查------------------------
        iv_check.setVisibility(model.isShowCheckBox() ? View.VISIBLE : View.GONE);
        // The selected flag is read from the model, so the check mark follows whatever clickCheck
        // stored on it.
        iv_check.setSelected(model.isSelected());
        // 返工
        if(model.getReworkCount() > 0){
            // The rework icon shows only when reworkCount > 0 and the clean status is "0". In that
            // case it also hides the cleaning icon, so this block must run after the cleaning
            // block.
            if("0".equals(model.getCleanStatus())){
                RoomStatusUtils.loadIcon(mContext,ic_room_rework,StaIconEnum.FG.getCode(),true);
                ic_room_rework.setVisibility(View.VISIBLE);
                ic_cleaning.setVisibility(View.INVISIBLE);
            } else {
                ic_room_rework.setVisibility(View.GONE);
            }
        } else {
            ic_room_rework.setVisibility(View.GONE);
        }

        // A new listener is set on each bind and captures that bind's model and position, so taps
        // always act on the room currently shown.
        cl_item_room_type_inner.setOnClickListener(new NoShakeListener() {
            @Override
            protected void onSingleClick(View v) {
                switch(mFormWhere){
                    case "1000":
                        LiveEventBus.get()
                                .with("SHOW_ROOM_INFO_POP_EVENT", RoomStatusResp.class)
                                .postValue(model);
                        break;

                    case "1001":
                        clickClean(model);
                        break;

                    case "1002":
                        // 清洁状态为 2、3 的房间进入复查，其余进入清洁
                        if("2".equals(model.getCleanStatus())|| "3".equals(model.getCleanStatus())){
                            // Clean statuses "2" and "3" go to the check flow, and the return
                            // keeps clickClean from also running.
                            clickCheck(model,position);
                            return;
                        }
                        clickClean(model);
                        break;
                }
            }
        });
    }


    /**
     * 跳转清洁房间
     */
    private void clickClean(RoomStatusResp room) {
        // 批量操作进行中时不响应
        if (room.isOperatingAll()){
            // While a bulk operation flag is set on the room, the tap does nothing.
            return;
        }
        // Any status other than "4", "2" or "3", including null, posts the room for cleaning. For
        // example, "1" posts GO_TO_CLEAN_EVENT, while "2" falls through to the finished-cleaning
        // screen.
        if (!"4".equals(room.getCleanStatus()) && !"2".equals(room.getCleanStatus()) && !"3".equals(room.getCleanStatus())){
            LiveEventBus.get().with("GO_TO_CLEAN_EVENT", RoomStatusResp.class).postValue(room);
            return;
        }

        // The route gets the room number, flow task id and cleaning start and end times, and the
        // analytics event is tracked only on this path.
        ARouter.getInstance()
                .build("/clean/CleanFinishedActivity")
                .withString("rmNo",room.getRmno())
                .withString("ftId",room.getFlowTaskId())
                .withString("cStartTime",room.getCleanStartTime())
                .withString("cEndTime",room.getCleanEndTime())
                .navigation();

        AnalyticsManager.INSTANCE.trackViewCleanOrderDetailsStatisticsEnter();
    }

    private void clickCheck(RoomStatusResp model, int position) {
        // In multi-select mode a tap flips the model's selected flag and rebinds just this
        // position, and no event is posted.
        if (model.isShowCheckBox()) { //多选模式
            model.setSelected(!model.isSelected());
            notifyItemChanged(position);
        } else {
            // When BlxApp.checkStatus is 1, the tap is ignored and GO_TO_CHECK_EVENT is not
            // posted.
            if (BlxApp.checkStatus == 1) return;
            LiveEventBus.get().with("GO_TO_CHECK_EVENT", RoomStatusResp.class).postValue(model);
        }
    }

}
