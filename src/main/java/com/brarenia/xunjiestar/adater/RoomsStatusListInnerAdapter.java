/*
 * Binds one floor's rooms into grid cells. Each cell shows the room number, an optional room-type
 * code, a background taken from the room's status enum, arrival, departure and hourly markers, a
 * cleaning icon and a check box. A tap is routed by the source code given at construction. Under
 * "1001" it scans every floor in the list passed to setFloorSortedModelList for a room in clean
 * status "1" and posts a start-clean event on EventBus. Under "1002" it toggles selection or posts
 * the room id on LiveEventBus, and otherwise it posts a room-info event on both buses.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.app.SwiftStarApplication;
import com.brarenia.xunjiestar.constant.PMSEnum;
import com.brarenia.xunjiestar.constant.RoomCleanStatusEnum;
import com.brarenia.xunjiestar.event.ShowRoomInfoPopEvent;
import com.brarenia.xunjiestar.event.ShowStartCleanPopEvent;
import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.utils.Utils;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomsStatusListInnerAdapter extends RecyclerView.Adapter<RoomsStatusListInnerAdapter.InnerViewHolder> {

    private static final String TAG = "RoomsStatusListInnerAdapter";

    private Context mContext;
    /**
     * This floor's rooms, held by reference; selection toggles below change these objects in
     * place.
     */
    private List<RoomStatusResp> mData;
    private String mFormWhere;
    /**
     * All floors of the outer list, read only by the "1001" tap handler; it stays null until
     * setFloorSortedModelList is called, so that call must come before such a tap.
     */
    private List<FloorSortedModel> mFloorSortedModelList;

    public RoomsStatusListInnerAdapter(Context mContext, List<RoomStatusResp> mData, String mFormWhere) {
        this.mContext = mContext;
        this.mData = mData;
        this.mFormWhere = mFormWhere;
    }

    public void setFloorSortedModelList(List<FloorSortedModel> modelList) {
        this.mFloorSortedModelList = modelList;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_of_room_status_list_inner, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position) {

        RoomStatusResp roomStatusResp = mData.get(position);
        // A null or empty type code hides the label with GONE, so it takes no space in the cell.
        if (TextUtils.isEmpty(roomStatusResp.getRmtype())) {
            holder.tvRoomTypeCode.setVisibility(View.GONE);
        } else {
            holder.tvRoomTypeCode.setVisibility(View.VISIBLE);
            holder.tvRoomTypeCode.setText(roomStatusResp.getRmtype());
        }
        holder.textView.setText(roomStatusResp.getRmno());
        // When staEnum is null, neither the background nor the text colour is set here, and the
        // cell keeps whatever values are already on the view.
        if (null != roomStatusResp.staEnum) {
            holder.cl_item_room_type_inner.setBackground(mContext.getDrawable(roomStatusResp.staEnum.getTypeColor()));
            final boolean isRzt = roomStatusResp.staEnum.getPms() == PMSEnum.RZT;
            // Rooms whose status maps to PMSEnum.RZT get black text; every other status gets white
            // text over its status background.
            holder.textView.setTextColor(Utils.getColorId(isRzt ? R.color.black : R.color.white));
        }

        // The arrival marker shows only when the label status equals "yd" and the departure marker
        // only when it equals "yl", so at most one of the two is visible at a time.
        final boolean isArrive = (!TextUtils.isEmpty(roomStatusResp.getLabelStatus()) && "yd".equals(roomStatusResp.getLabelStatus()));
        final boolean isDepart = (!TextUtils.isEmpty(roomStatusResp.getLabelStatus()) && "yl".equals(roomStatusResp.getLabelStatus()));
        final boolean isHourRoom =
                (!TextUtils.isEmpty(roomStatusResp.getZdStatus()) && "zd".equals(roomStatusResp.getZdStatus()));

        // INVISIBLE rather than GONE keeps each marker's space, so the cell layout does not shift
        // from room to room.
        holder.ic_will_arrive.setVisibility(isArrive ? View.VISIBLE : View.INVISIBLE);
        holder.ic_will_depart.setVisibility(isDepart ? View.VISIBLE : View.INVISIBLE);
        holder.iv_hour_room.setVisibility(isHourRoom ? View.VISIBLE : View.INVISIBLE);

        // Marker images come from RoomCleanStatusEnum lookups; a null result leaves whatever image
        // the view already holds.
        RoomCleanStatusEnum roomCleanStatusArriveEnum = RoomCleanStatusEnum.Companion.getArriveEnum();
        if (roomCleanStatusArriveEnum != null) {
            holder.ic_will_arrive.setImageResource(roomCleanStatusArriveEnum.getTypeImage());
        }
        RoomCleanStatusEnum roomCleanStatusDepartEnum = RoomCleanStatusEnum.Companion.getDepartEnum();
        if (roomCleanStatusDepartEnum != null) {
            holder.ic_will_depart.setImageResource(roomCleanStatusDepartEnum.getTypeImage());
        }
        RoomCleanStatusEnum roomCleanStatusHourRoomEnum = RoomCleanStatusEnum.Companion.getHourEnum();
        if (roomCleanStatusHourRoomEnum != null) {
            holder.iv_hour_room.setImageResource(roomCleanStatusHourRoomEnum.getTypeImage());
        }

        // 清洁状态 0 未清洁 1 清洁中 2 已清洁 3 已检查 4 发单中
        holder.ic_cleaning.setVisibility(View.VISIBLE);
        // Status "1" uses the clean image, while "2" and "3" both use the check image from
        // getCheckEnum; any other value, null included, hides the icon but keeps its space.
        if ("1".equals(roomStatusResp.getCleanStatus())) {
            //"清洁中";
            RoomCleanStatusEnum roomCleanStatusCleanEnum = RoomCleanStatusEnum.Companion.getCleanEnum();
            if (roomCleanStatusCleanEnum != null) {
                holder.ic_cleaning.setImageDrawable(Utils.getDrawableId(roomCleanStatusCleanEnum.getTypeImage()));
            }
        } else if ("2".equals(roomStatusResp.getCleanStatus())) {
            // "清洁完成";
            RoomCleanStatusEnum roomCleanStatusCheckEnum = RoomCleanStatusEnum.Companion.getCheckEnum();
            if (roomCleanStatusCheckEnum != null) {
                holder.ic_cleaning.setImageDrawable(Utils.getDrawableId(roomCleanStatusCheckEnum.getTypeImage()));
            }
        } else if ("3".equals(roomStatusResp.getCleanStatus())) {
            // "已检查";
            RoomCleanStatusEnum roomCleanStatusCheckEnum = RoomCleanStatusEnum.Companion.getCheckEnum();
            if (roomCleanStatusCheckEnum != null) {
                holder.ic_cleaning.setImageDrawable(Utils.getDrawableId(roomCleanStatusCheckEnum.getTypeImage()));
            }
        } else {
            // 其他状态不显示清洁图标
            holder.ic_cleaning.setVisibility(View.INVISIBLE);
        }
        // The check box is removed from the layout unless the room asks to show it, and its
        // selected state follows the room's isSelected flag.
        holder.iv_check.setVisibility(roomStatusResp.isShowCheckBox() ? View.VISIBLE : View.GONE);
        holder.iv_check.setSelected(roomStatusResp.isSelected());

        // A new listener is set on every bind and captures this room and its position.
        holder.cl_item_room_type_inner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1001".equals(mFormWhere)) {


                    // 不显示清洁弹框 4 发单中 2 已清洁 3 已检查
                    if ("4".equals(roomStatusResp.getCleanStatus())
                            || "2".equals(roomStatusResp.getCleanStatus())
                            || "3".equals(roomStatusResp.getCleanStatus())) {
                        // 不显示清洁开始弹窗
                    } else {
                        // 查询是否有 正在清洁的房间
                        boolean isHave = false;
                        // Holds the first room found in clean status "1", or stays null when there
                        // is none.
                        RoomStatusResp cleaningRoomStatusResp = null;
                        // Floors and rooms are scanned in list order and the search stops at the
                        // first match; if rooms on floors 2 and 5 are both in status "1", the
                        // floor-2 room is reported, and the tapped room itself can be that match.
                        for (FloorSortedModel model : mFloorSortedModelList) {
                            for (RoomStatusResp resp : model.getRoomSortedModel()) {
                                if ("1".equals(resp.getCleanStatus())) {
                                    isHave = true;
                                    cleaningRoomStatusResp = resp;
                                    break;
                                }
                            }
                            if (isHave) {
                                break;
                            }
                        }
                        // The event carries the tapped room, whether some room is already in
                        // status "1", and which room that is, so the receiver gets all three in
                        // one post.
                        ShowStartCleanPopEvent startCleanPopEvent = new ShowStartCleanPopEvent(roomStatusResp);
                        startCleanPopEvent.setHaveBeginRoom(isHave);
                        startCleanPopEvent.setStartCleanedRoomStatusResp(cleaningRoomStatusResp);

                        EventBus.getDefault().post(startCleanPopEvent);
                    }
                } else if ("1002".equals(mFormWhere)) {
                    // In selection mode, a tap flips the room's selected flag in place and rebinds
                    // only this cell, which updates the check box.
                    if (roomStatusResp.isShowCheckBox()) {
                        roomStatusResp.setSelected(!roomStatusResp.isSelected());
                        notifyItemChanged(position);
                    } else {
                        // While the application-wide checkStatus equals 1 the tap does nothing;
                        // otherwise the room id goes out on the "GO_TO_CHECK_EVENT" channel.
                        if (SwiftStarApplication.checkStatus == 1) return;
                        LiveEventBus.get()
                                .with("GO_TO_CHECK_EVENT", String.class)
                                .postValue(roomStatusResp.getId());
                        Logger.t("RoomsStatusListInnerAdapter").i("---跳转到巡检页面---");
                    }

                } else {
                    // Two posts go out: a bare ShowRoomInfoPopEvent on EventBus, and the room
                    // itself on the "SHOW_ROOM_INFO_POP_EVENT" LiveEventBus channel.
                    EventBus.getDefault().post(new ShowRoomInfoPopEvent());
                    LiveEventBus.get().with("SHOW_ROOM_INFO_POP_EVENT", RoomStatusResp.class).postValue(roomStatusResp);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the cell's views once at inflation, so binding a recycled cell does no view lookups.
     */
    static class InnerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView tvRoomTypeCode;
        ConstraintLayout cl_item_room_type_inner;
        ImageView iv_check;
        ImageView ic_cleaning;
        ImageView ic_will_arrive;
        ImageView ic_will_depart;
        ImageView iv_hour_room;
        ImageView iv_no_need_clean_reason_bg;
        TextView tv_no_need_clean_reason;

        public InnerViewHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.tv_room_num);
            tvRoomTypeCode = (TextView) itemView.findViewById(R.id.tv_room_type_code);
            cl_item_room_type_inner = (ConstraintLayout) itemView.findViewById(R.id.cl_item_room_type_inner);
            iv_check = (ImageView) itemView.findViewById(R.id.iv_check);
            ic_cleaning = (ImageView) itemView.findViewById(R.id.ic_cleaning);
            ic_will_arrive = (ImageView) itemView.findViewById(R.id.ic_will_arrive);
            ic_will_depart = (ImageView) itemView.findViewById(R.id.ic_will_depart);
            iv_hour_room = (ImageView) itemView.findViewById(R.id.iv_hour_room);
            iv_no_need_clean_reason_bg = (ImageView) itemView.findViewById(R.id.iv_no_need_clean_reason_bg);
            tv_no_need_clean_reason = (TextView) itemView.findViewById(R.id.tv_no_need_clean_reason);
        }
    }
}
