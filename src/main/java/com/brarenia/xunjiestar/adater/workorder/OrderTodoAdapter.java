/*
 * Binds the rows of a work-order list in a RecyclerView. Each row shows a room number with an
 * optional room type, a status tag and row background, a service-type label with a remark or goods
 * chips, and either a selection checkbox or an arrow. iCreateViewHolder inflates a row and records
 * the layout's own background, and iBindViewHolder restores that background on rows that need no
 * status styling. A payload of "UPDATE_SELECTION" refreshes only the checkbox, while an empty
 * payload list falls back to a full bind. Clicks go to an optional listener together with the
 * adapter's tag.
 */
package com.brarenia.xunjiestar.adater.workorder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.constant.OrderStatusTags;
import com.brarenia.xunjiestar.constant.ServiceStatus;
import com.brarenia.xunjiestar.constant.ServiceType;
import com.brarenia.xunjiestar.databinding.ItemOfOrderToDoListBinding;
import com.brarenia.xunjiestar.repository.bean.GoodsBean;
import com.brarenia.xunjiestar.repository.response.workorder.ListElement;
import com.brarenia.xunjiestar.utils.Utils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are ItemOfOrderToDoListBinding layouts that show ListElement items, held in a
 * BaseViewHolder that wraps the binding.
 */
public class OrderTodoAdapter extends BaseRecyclerViewAdapter<ItemOfOrderToDoListBinding, ListElement, BaseViewHolder<ItemOfOrderToDoListBinding>> {
    private OnItemClickListener mOnItemClickListener;

    /**
     * An opaque label passed back unchanged with every click, so one listener can tell which
     * adapter's list was tapped.
     */
    private String tag;

    /**
     * Holds the constant state of the inflated row's background and is overwritten each time a
     * holder is created. Calling newDrawable() on it gives each reset row its own Drawable instead
     * of sharing one instance between views.
     */
    private Drawable.ConstantState mDefaultRowBackground;

    public OrderTodoAdapter(Context context, String tag) {
        super(context);
        this.tag = tag;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    @Override
    protected BaseViewHolder<ItemOfOrderToDoListBinding> iCreateViewHolder(ViewGroup parent, int iViewType) {
        ItemOfOrderToDoListBinding iBinding = ItemOfOrderToDoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Drawable rowBackground = iBinding.getRoot().getBackground();
        // A layout root without a background leaves this null, and rows that are reset later then
        // get no background at all.
        mDefaultRowBackground = rowBackground == null ? null : rowBackground.getConstantState();
        return new BaseViewHolder<>(iBinding);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemOfOrderToDoListBinding> holder, int position) {
        ItemOfOrderToDoListBinding binding = holder.getBinding();
        ListElement bean = mDataList.get(position);

        String roomNumText = "";

        // The literal text "null" counts as a missing type name. Room "1203" with type "null"
        // shows "1203", and with type "Suite" it shows "1203(Suite)".
        if (TextUtils.isEmpty(bean.getRoomTypeName()) || "null".equals(bean.getRoomTypeName())) {
            roomNumText = bean.getRoomNo();
        } else {
            roomNumText = String.format("%s(%s)", bean.getRoomNo(), bean.getRoomTypeName());
        }

        binding.tvRoomNumber.setText(roomNumText);


        // A timeout warning of "0" wins over the service status: the row shows the urgent tag and
        // background, and the status styling below is skipped.
        if ("0".equals(bean.getTimeoutWarning())) {
            binding.tvTags.setVisibility(View.VISIBLE);
            binding.tvTags.setText(OrderStatusTags.URGENT_TASK.getDesc());
            binding.tvTags.setBackground(Utils.getDrawableId(OrderStatusTags.URGENT_TASK.getTagsColor()));
            binding.getRoot().setBackground(Utils.getDrawableId(R.drawable.shape_17f24d3d_r6_stroke_1ff24d3d));
        } else {
            // Only TO_ACCEPT and SERVICING get a status tag and background. Other statuses hide
            // the tag and get the default row background.
            if (ServiceStatus.TO_ACCEPT.getCode().equals(bean.getServiceStatus())) {
                binding.tvTags.setVisibility(View.VISIBLE);
                binding.tvTags.setText(OrderStatusTags.TO_ACCEPT.getDesc());
                binding.tvTags.setBackground(Utils.getDrawableId(OrderStatusTags.TO_ACCEPT.getTagsColor()));
                binding.getRoot().setBackground(Utils.getDrawableId(OrderStatusTags.TO_ACCEPT.getItemBgColor()));

            } else if (ServiceStatus.SERVICING.getCode().equals(bean.getServiceStatus())) {
                binding.tvTags.setVisibility(View.VISIBLE);
                binding.tvTags.setText(OrderStatusTags.SERVICING.getDesc());
                binding.tvTags.setBackground(Utils.getDrawableId(OrderStatusTags.SERVICING.getTagsColor()));
                binding.getRoot().setBackground(Utils.getDrawableId(OrderStatusTags.SERVICING.getItemBgColor()));
            } else {
                binding.tvTags.setVisibility(View.GONE);
                // Views are recycled, so without this reset a row that once showed the urgent or a
                // status background would keep it.
                binding.getRoot().setBackground(mDefaultRowBackground == null ? null : mDefaultRowBackground.newDrawable());
            }


        }

        // The service type picks the label and decides what fills llGoodsItems. Cleaning shows the
        // remark as one chip, delivery shows the parsed goods, and customer appeal hides the
        // container.
        if (ServiceType.CLEANING.getCode().equals(bean.getServiceType())) {
            binding.tvOrderType.setText(ServiceType.CLEANING.getDescription());
            // 赋值
            if (!TextUtils.isEmpty(bean.getRemark())) {
                binding.llGoodsItems.setVisibility(View.VISIBLE);
                setRemark(binding.llGoodsItems, bean.getRemark());
            } else {
                binding.llGoodsItems.setVisibility(View.GONE);
            }

        } else if (ServiceType.DELIVERY.getCode().equals(bean.getServiceType())) {
            binding.tvOrderType.setText(ServiceType.DELIVERY.getDescription());

            // 赋值
            if (!TextUtils.isEmpty(bean.getItemList())) {
                binding.llGoodsItems.setVisibility(View.VISIBLE);
                Logger.t(TAG).i(TAG + " itemList: " + bean.getItemList());
                try {
                    // The JSON is parsed again on every bind. A malformed string, or JSON with no
                    // item list (getItemList() returns null), throws an exception that is caught
                    // below. In that case the container stays visible and keeps the children it
                    // already had.
                    GoodsBean goodsBean = new Gson().fromJson(bean.getItemList(), GoodsBean.class);

                    List<GoodsItemAdapter.GoodsItem> goodsItems = new ArrayList<>();

                    List<GoodsBean.ItemListBean> itemList = goodsBean.getItemList();

                    for (int i = 0; i < itemList.size(); i++) {
                        goodsItems.add(new GoodsItemAdapter.GoodsItem(itemList.get(i).getItemName(), itemList.get(i).getItemNum()));
                    }

                    // The adapter is built for this one bind and not kept. Its only job is to fill
                    // llGoodsItems from the parsed list.
                    new GoodsItemAdapter(mContext, binding.llGoodsItems, goodsItems).setGoodsItems();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.llGoodsItems.setVisibility(View.GONE);
            }


        } else if (ServiceType.CUSTOMER_APPEAL.getCode().equals(bean.getServiceType())) {
            binding.tvOrderType.setText(ServiceType.CUSTOMER_APPEAL.getDescription());
            binding.llGoodsItems.setVisibility(View.GONE);
        }

        // Boolean.TRUE.equals treats a null flag as false, so by default the arrow shows and the
        // checkbox is hidden. The two are never visible at the same time.
        binding.cbSelected.setVisibility(Boolean.TRUE.equals(bean.isShowCheckBox()) ? View.VISIBLE : View.GONE);
        binding.ivArrow.setVisibility(Boolean.TRUE.equals(bean.isShowCheckBox()) ? View.GONE : View.VISIBLE);

        // A null selection flag shows as unchecked.
        binding.cbSelected.setChecked(Boolean.TRUE.equals(bean.isSelect()));

    }

    @Override
    protected void onItemClickListener(BaseViewHolder<ItemOfOrderToDoListBinding> holder, View view, int position, ListElement bean) {
        super.onItemClickListener(holder, view, position, bean);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(tag, position, bean);
        }
    }

    /**
     * Replaces every child of the container with one chip that holds the whole remark.
     * removeAllViews matters on recycled rows, which may still hold goods chips from an earlier
     * bind. Padding is in raw pixels, while the right margin is converted from 3dp.
     */
    private void setRemark(LinearLayout llGoodsDetail, String itemList) {
        llGoodsDetail.removeAllViews();

        TextView textView = new TextView(mContext);

        textView.setText(itemList);
        textView.setTextColor(Utils.getColorId(R.color.color_1677FF));
        textView.setPadding(12, 5, 12, 5);
        textView.setBackground(Utils.getDrawableId(R.drawable.shape_1a1677ff_r4));
        // 设置 item 之间项目的 间距
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, Utils.dp2px(3), 0);
        textView.setLayoutParams(layoutParams);


        llGoodsDetail.addView(textView);
    }

    private void setGoodsItems(LinearLayout llGoodsDetail) {

        for (int i = 0; i < 3; i++) {
            TextView textView = new TextView(mContext);

            textView.setText("水*0");
            textView.setTag(i);
            textView.setTextColor(Utils.getColorId(R.color.color_1677FF));
            textView.setPadding(12, 5, 12, 5);
            textView.setBackground(Utils.getDrawableId(R.drawable.shape_1a1677ff_r4));
            // 设置 item 之间项目的 间距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, Utils.dp2px(3), 0);
            textView.setLayoutParams(layoutParams);


            llGoodsDetail.addView(textView);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemOfOrderToDoListBinding> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {// 如果没有局部刷新数据,则使用原来的全量刷新
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部刷新更新选择状态
            ItemOfOrderToDoListBinding binding = holder.getBinding();
            ListElement bean = mDataList.get(position);

            // Only the "UPDATE_SELECTION" payload is handled, and any other payload object leaves
            // the row unchanged. If several of these payloads are queued for one row, the same
            // checked state is simply set again.
            for (Object key : payloads) {
                if ("UPDATE_SELECTION".equals(key)) {
                    binding.cbSelected.setChecked(bean.isSelect());
                }
            }
        }

    }


    public interface OnItemClickListener {

        /**
         * Receives the adapter's tag, the adapter position and the clicked element.
         */
        void onItemClick(String tag, int position, ListElement bean);
    }
}
