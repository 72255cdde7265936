/*
 * Shows photo items and add-photo tiles from one mutable list. Photos load through Glide. Tapping
 * a photo builds the resolved file paths of all photos and passes them, with the tapped photo's
 * index, to onPhotoClickListener. The delete icon removes the item through removePhoto, which then
 * calls onPhotoRemovedListener. Tapping the add tile posts true to the LiveData the caller
 * supplied, and the caller's observer decides how new photos are picked.
 */
package com.brarenia.xunjiestar.adater

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarenia.commonlibrary.utils.GetPhotoFromPhotoAlbumUtils
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.model.itemdata.MultiplePhotoItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NewMultipleItemPhotoAdapter(
    data: MutableList<MultiplePhotoItem>,
    addPhotoClickLiveData: MutableLiveData<Boolean>
) : BaseMultiItemQuickAdapter<MultiplePhotoItem, BaseViewHolder>(data) {
    /**
     * Kept as a field so the click handlers created in convert can post to the caller's LiveData
     * after construction.
     */
    private val addPhotoClickLiveData = addPhotoClickLiveData
    var onPhotoClickListener: ((List<String>, Int) -> Unit)? = null
    var onPhotoRemovedListener: (() -> Unit)? = null

    init {
        addItemType(MultiplePhotoItem.TYPE_PHOTO, R.layout.item_of_room_check_photo_list)
        addItemType(
            MultiplePhotoItem.TYPE_ADD_PHOTO,
            R.layout.item_of_room_check_photo_list_add
        )
    }

    override fun convert(
        helper: BaseViewHolder,
        item: MultiplePhotoItem
    ) {
        when (helper.itemViewType) {
            MultiplePhotoItem.TYPE_PHOTO -> {
                // Every item bound with the photo layout must be a PhotoRespModel, or this cast
                // throws.
                val photoItem = item as PhotoRespModel
                val imageView = helper.getView<ImageView>(R.id.iv_photo)
                Glide.with(context).load(photoItem.uri).into(imageView)
                helper.getView<ImageView>(R.id.iv_delete).setOnClickListener {
                    // The position is read at click time, not bind time, so it matches the current
                    // list. It is NO_POSITION while the holder is detached or a layout is pending.
                    val position = helper.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        removePhoto(position)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                imageView.setOnClickListener {
                    val position = helper.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        // 获取所有照片路径列表
                        val photoPairs = data.filter { it.itemType == MultiplePhotoItem.TYPE_PHOTO }
                            .mapNotNull { item ->
                                val photoModel = item as? PhotoRespModel
                                (photoModel?.filePath?.takeIf { it.isNotEmpty() }
                                    ?: photoModel?.uri?.let { uri ->
                                        GetPhotoFromPhotoAlbumUtils.getRealPathFromUri(context, uri)
                                    })?.let { item to it }
                            }
                        // Example: data is [A, B without path, C, add tile] and the user taps C.
                        // photoPairs is [(A, pathA), (C, pathC)], so photoList is [pathA, pathC]
                        // and the index is 1.
                        val photoList = photoPairs.map { it.second }
                        // 计算当前点击的照片在列表中的实际索引
                        val photoOnlyList = photoPairs.map { it.first }
                        // The index counts photos with a resolved path only, so the add tile does
                        // not offset it; -1 means the item has left data or has no path.
                        val actualIndex = photoOnlyList.indexOf(item)
                        if (actualIndex >= 0) {
                            onPhotoClickListener?.invoke(photoList, actualIndex)
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            MultiplePhotoItem.TYPE_ADD_PHOTO -> {
                // 添加照片的的最大上限
                val maxMum = item.maxMum
                // 添加照片
                val clAddPhoto = helper.getView<ConstraintLayout>(R.id.cl_add_photo)
                helper.getView<TextView>(R.id.iv_add_photo).text = "添加"
                // data.size includes the add tile. With maxMum 9, nine photos plus the tile give
                // size 10, so the tile hides; eight photos plus the tile give 9, so it shows.
                // Visibility only updates when the tile is rebound.
                clAddPhoto.visibility = if (data.size > maxMum) View.GONE else View.VISIBLE
                clAddPhoto.setOnClickListener {
                    // postValue hands the value to the main thread later. Posting true on every
                    // click still notifies active observers.
                    addPhotoClickLiveData.postValue(true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    /**
     * 删除指定位置的照片
     */
    fun removePhoto(position: Int) {
        // Skips positions that are stale or beyond the list, such as a second tap on a row that
        // was already removed.
        if (position != RecyclerView.NO_POSITION && position < data.size) {
            data.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds every row from the removed index onward so shifted rows refresh, including
            // the add tile, whose visibility depends on data.size.
            notifyItemRangeChanged(position, data.size)
            // 通知照片已删除
            onPhotoRemovedListener?.invoke()
        }
    }
}
