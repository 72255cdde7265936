/*
 * Lists audio entries held as plain strings, one row each, and starts playback of an entry when
 * its audio area is tapped. Rows come from the base adapter's mDataList, and the binding sets no
 * text, only the tap target.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter;
import com.brarenia.xunjiestar.adater.base.BaseViewHolder;
import com.brarenia.xunjiestar.databinding.ItemOfRoomCheckAudioBinding;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CheanCheckAudioAdapter extends BaseRecyclerViewAdapter<ItemOfRoomCheckAudioBinding, String, BaseViewHolder<ItemOfRoomCheckAudioBinding>> {
    public CheanCheckAudioAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected BaseViewHolder<ItemOfRoomCheckAudioBinding> iCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOfRoomCheckAudioBinding binding = ItemOfRoomCheckAudioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void iBindViewHolder(BaseViewHolder<ItemOfRoomCheckAudioBinding> holder, int position) {
        // The string is captured by the listener, so each rebind installs a new listener that
        // points at this row's current entry.
        String audio = mDataList.get(position);
        holder.getBinding().clAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback receives the tapped view as well as the string; the tracking call after
                // it records the click for analytics.
                BusniessUtil.startPlayAudio(v, audio);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
