/*
 * Drives a photo grid with two kinds of cell: photos, and an add tile that posts an event when
 * tapped. BaseMultiItemQuickAdapter picks the layout from each item's type, and convert wires the
 * clicks for that type. Deleting a photo goes through removePhoto, which appends the add tile
 * again when none is left and fewer than nine photos remain. Photo taps are reported by position
 * to an optional OnPhotoClickListener.
 */
package com.brarenia.xunjiestar.adater;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.model.PhotoRespModel;
import com.brarenia.xunjiestar.model.itemdata.MultiplePhotoItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MultipleItemPhotoAdapter extends BaseMultiItemQuickAdapter<MultiplePhotoItem, BaseViewHolder> {


    /**
     * Used as the Glide request scope when loading photo thumbnails.
     */
    private Context context;

    public MultipleItemPhotoAdapter(List<MultiplePhotoItem> data, Context context) {
        super(data);
        this.context = context;

        // 1: 照片项, 2: 添加项
        addItemType(MultiplePhotoItem.TYPE_PHOTO, R.layout.item_of_room_check_photo_list);
        addItemType(MultiplePhotoItem.TYPE_ADD_PHOTO, R.layout.item_of_room_check_photo_list_add);

    }

    private OnPhotoClickListener onPhotoClickListener;

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.onPhotoClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiplePhotoItem item) {
        switch (helper.getItemViewType()) {
            case MultiplePhotoItem.TYPE_PHOTO:
                // Items of the photo type must be PhotoRespModel instances, or this cast throws
                // ClassCastException.
                PhotoRespModel respModel = (PhotoRespModel) item;

                // The same placeholder is shown while the image loads and when the uri fails to
                // load.
                ImageView imageView = helper.getView(R.id.iv_photo);
                // 使用 Glide 加载图片
                Glide.with(context)
                        .load(respModel.getUri())
                        .placeholder(R.drawable.ps_image_placeholder)
                        .error(R.drawable.ps_image_placeholder)
                        .into(imageView);


                imageView.setOnClickListener(v -> {
                    if (onPhotoClickListener != null) {
                        // The position is read at click time instead of being captured at bind
                        // time, because removals shift later items. NO_POSITION means the holder
                        // is no longer in the adapter or its layout is still pending.
                        int position = helper.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onPhotoClickListener.onPhotoClick(position);
                        }
                    }
                    // The click is reported to Sensors Data auto-tracking even when no listener is
                    // set or the position is invalid.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                helper.getView(R.id.iv_delete).setOnClickListener(v -> {
                    int position = helper.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        removePhoto(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                break;

            case MultiplePhotoItem.TYPE_ADD_PHOTO:

                helper.getView(R.id.cl_add_photo).setOnClickListener(v -> {
                    // Posts a null value on the SHOW_ADD_PHOTO_POP_EVENT key. The adapter adds
                    // nothing itself and leaves any observers of that key to react.
                    LiveEventBus.get().with("SHOW_ADD_PHOTO_POP_EVENT").postValue(null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                break;
        }
    }

    // 删除照片项 + 自动补位默认项
    public void removePhoto(int position) {
        // Returns without doing anything for -1 or a position past the end.
        if (position == -1 || position >= getData().size()) return;

        MultiplePhotoItem removedItem = getData().get(position);

        // Only photos are removed; an add tile at this position is left in place.
        if (removedItem instanceof PhotoRespModel) {
            getData().remove(position);
            notifyItemRemoved(position);

            // 检查是否需要重新添加默认添加项（总数 < 9）
            int photoCount = 0;
            for (MultiplePhotoItem item : getData()) {
                if (item.getItemType() == MultiplePhotoItem.TYPE_PHOTO) {
                    photoCount++;
                }
            }

            // At most one add tile is kept: if one is still in the list, nothing more is done.
            for (MultiplePhotoItem item : getData()) {
                if (item.getItemType() == MultiplePhotoItem.TYPE_ADD_PHOTO) return;
            }

            // Example: with nine photos and no add tile, deleting one leaves eight, so the add
            // tile is appended and notifyItemInserted receives its new last index.
            if (photoCount < 9) {
                getData().add(new MultiplePhotoItem(MultiplePhotoItem.TYPE_ADD_PHOTO));
                notifyItemInserted(getData().size() - 1);
            }
        }
    }
}
