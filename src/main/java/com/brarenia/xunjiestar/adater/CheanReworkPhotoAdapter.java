/*
 * Shows rework photos given as image URLs or paths, loading each into its row with Glide and
 * opening a photo viewer at the tapped index. The adapter keeps the list reference it was given,
 * not a copy, so getItemCount follows later changes to it. Rows are redrawn only after a notify
 * call.
 */
package com.brarenia.xunjiestar.adater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 描述：用于房间返工的图片适配器
 */
public class CheanReworkPhotoAdapter extends RecyclerView.Adapter<CheanReworkPhotoAdapter.InnerViewHolder>{

    /**
     * This is an Activity rather than a plain Context because it is passed to
     * PhotoViewUtil.showPhotoView and used as the Glide lifecycle owner.
     */
    private Activity mContext;
    private List<String> mData;

    public CheanReworkPhotoAdapter(Activity mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_rework_photo,parent,false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, final int position) {
        // Glide.with(Activity) ties the request to that activity's lifecycle, and into() replaces
        // any earlier load pending on this recycled ImageView.
        Glide.with(mContext).load(mData.get(position)).into(holder.iv_img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出图片浏览器
                PhotoViewUtil.showPhotoView(mContext,mData,position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class InnerViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_img;
        InnerViewHolder(View view){
            super(view);
            this.iv_img = view.findViewById(R.id.iv_img);
        }
    }
}
