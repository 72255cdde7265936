/*
 * Binds each service-record row of a statistics detail list: a title built from the location and
 * the service-type label, a status label, a shortened completion time and the duration in minutes.
 * Rows come from the base adapter's mDataList, and three private helpers turn raw string codes and
 * timestamps into display text. Tapping a row maps the record's type code to a ServiceType
 * description, opens the order details screen through ARouter with that description, the room
 * number and the id, and then records the analytics events.
 */
package com.brarenia.xunjiestar.adater.workorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.constant.ServiceType;
import com.brarenia.xunjiestar.databinding.LayoutItemStatisticsServiceDetailsListBinding;
import com.brarenia.xunjiestar.repository.response.workorder.ServiceDetailListResponse;
import com.brarenia.xunjiestar.utils.AnalyticsManager;
import com.brarenia.xunjiestar.utils.AreaTextUtil;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Objects;

public class ServiceStatisticsDetailsListAdapter extends BaseRecyclerViewAdapter<LayoutItemStatisticsServiceDetailsListBinding,
        ServiceDetailListResponse, BaseViewHolder<LayoutItemStatisticsServiceDetailsListBinding>> {

    /**
     * Description sent to the details screen. All rows share it, but every click resets and
     * recomputes it first, so a value from an earlier tap never carries over.
     */
    private String serviceDes;

    public ServiceStatisticsDetailsListAdapter(Context mContext) {
        super(mContext);
        serviceDes = "";
    }

    @Override
    protected BaseViewHolder<LayoutItemStatisticsServiceDetailsListBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutItemStatisticsServiceDetailsListBinding binding = LayoutItemStatisticsServiceDetailsListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<LayoutItemStatisticsServiceDetailsListBinding> holder, int position) {
        ServiceDetailListResponse model = mDataList.get(position);
        // 清洁服务 - 公共区域
        if (Objects.equals(model.getServiceRegion(), "2") && Objects.equals(model.getServiceType(), ServiceType.CLEANING.getCode())) {
            holder.getBinding().tvRoomNumber.setText(String.format("%s 【%s】",
                    AreaTextUtil.INSTANCE.updateAreaText(model.getBuildingNo(), model.getFloorNo(), model.getPublicRegionName()),
                    getServiceType(model.getServiceType())));
        } else { // 其他服务 - 房间工单
            holder.getBinding().tvRoomNumber.setText(String.format("%s 【%s】", model.getRoomNo(), getServiceType(
                    model.getServiceType())));
        }
        holder.getBinding().tvCheckStatus.setText(getStatus(model.getServiceStatus()));
        holder.getBinding().tvCompletionTime.setText(String.format("完成时间：%s", getDate(model.getServiceEndTime())));
        holder.getBinding().tvDuration.setText(String.format("耗时%d分钟", model.getServiceTimeCount()));
        // 点击查看详情
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the type matches none of the branches below, the description stays empty and
                // is still sent as the extra.
                serviceDes = "";
                if (ServiceType.CLEANING.getCode().equals(model.getServiceType())) {
                    serviceDes = ServiceType.CLEANING.getDescription();
                } else if (ServiceType.DELIVERY.getCode().equals(model.getServiceType())) {
                    serviceDes = ServiceType.DELIVERY.getDescription();
                } else if (ServiceType.MAINTENANCE.getCode().equals(model.getServiceType())) {
                    serviceDes = ServiceType.MAINTENANCE.getDescription();
                } else if (ServiceType.CUSTOMER_APPEAL.getCode().equals(model.getServiceType())) {
                    serviceDes = ServiceType.CUSTOMER_APPEAL.getDescription();
                } else if (ServiceType.ORDER_REPAIR.getCode().equals(model.getServiceType())) {
                    serviceDes = ServiceType.ORDER_REPAIR.getDescription();
                }
                ARouter.getInstance().build("/order/OrderDetailsActivity")
                        .withString("serviceType", serviceDes)
                        .withString("roomNo", model.getRoomNo())
                        .withInt("id", model.getId())
                        .navigation();
                //服务统计查看详情神策埋点
                AnalyticsManager.INSTANCE.trackViewOrderDetailsStatisticsEnter();
                // Reports the click to the Sensors analytics SDK after navigation has been
                // started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Maps a status code to a label: "0" and "1" both give "未完成" (not finished), and "2" gives
     * "已完成" (finished). Null, empty or any other code gives an empty string.
     */
    private String getStatus(String status) {
        String describe = "";
        if (TextUtils.isEmpty(status)) {
            return describe;
        }
        switch (status) {
            case "0":
            case "1":
                describe = "未完成";
                break;
            case "2":
                describe = "已完成";
                break;
        }
        return describe;
    }


    /**
     * Turns "yyyy-MM-ddTHH:mm:ss" text into "MM-dd HH:mm" by replacing the "T" with a space,
     * parsing, and reformatting. Null or empty input gives an empty string.
     */
    private String getDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        date = date.replace("T", " ");
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat expectDate = new SimpleDateFormat("MM-dd HH:mm");
        try {
            date = expectDate.format(simpleDate.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获取服务类型
     */
    public String getServiceType(String serviceType) {
        // Codes "0", "1", "3" and "6" map to string resources. Any other code, including null,
        // returns an empty label, which still renders as empty brackets in the row title.
        if ("0".equals(serviceType)) {
            return Utils.getStringId(R.string.clean);
        } else if ("1".equals(serviceType)) {
            return Utils.getStringId(R.string.send_goods);
        } else if ("3".equals(serviceType)) {
            return Utils.getStringId(R.string.ke_su);
        } else if ("6".equals(serviceType)) {
            return Utils.getStringId(R.string.repair);
        }
        return "";
    }

}
