/*
 * Binds ticket-center message rows: a title, the creation time, the message content and an unread
 * marker. The title gets the room number in front when one is present, and the marker depends on
 * the item's read status. Clicks go to the base adapter only, with no extra action here.
 */
package com.brarenia.xunjiestar.adater.workorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.LayoutItemTicketCenterBinding;
import com.brarenia.xunjiestar.repository.response.ticketcenter.ListElement;

public class TicketCenterListAdapter extends BaseRecyclerViewAdapter<LayoutItemTicketCenterBinding,
        ListElement, BaseViewHolder<LayoutItemTicketCenterBinding>> {

    public TicketCenterListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected BaseViewHolder<LayoutItemTicketCenterBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutItemTicketCenterBinding binding = LayoutItemTicketCenterBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        BaseViewHolder<LayoutItemTicketCenterBinding> viewHolder = new BaseViewHolder<>(binding);

        return viewHolder;
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<LayoutItemTicketCenterBinding> holder, int position) {
        LayoutItemTicketCenterBinding binding = holder.getBinding();
        ListElement bean = mDataList.get(position);

        String messageTitle = bean.getMessageTitle();
        //标题
        if (!TextUtils.isEmpty(bean.getRoomNo())) {
            // Joined with a single space, so room "808" and title "X" give "808 X". A null or
            // empty room number leaves the title unchanged.
            messageTitle = bean.getRoomNo() + " " + messageTitle;
        }
        binding.tvOrderTitle.setText(messageTitle);
        binding.tvOrderTime.setText(bean.getCreateTime());
        binding.tvMessageContent.setText(bean.getContent());
        // The red dot appears only when the read status equals "0". Any other value, including
        // null, hides it with GONE so it takes up no space.
        binding.ivRedPoint.setVisibility(("0").equals(bean.getReadStatus()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onItemClickListener(BaseViewHolder<LayoutItemTicketCenterBinding> holder, View view, int position, ListElement dataProvider) {
        // Delegates entirely to the base class; no navigation or read-status change happens here.
        super.onItemClickListener(holder, view, position, dataProvider);

    }


}
