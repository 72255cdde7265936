/*
 * Shows a list of image URLs as grid cells loaded with Glide. The list is replaced through
 * setImages. Each bind sizes the cell from the public size fields and rounds its corners. It also
 * wires a click that reports the position and URL. ImageGridView changes these fields when a
 * config is set, and the change shows once cells are bound again.
 */
package com.brarenia.ui.cus.gridimg

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brarenia.comui.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ImageGridAdapter(
    private val context: Context,
    var cornerRadius: Int,
    var imageWidth: Int,
    var imageHeight: Int,
    var fillWidth: Boolean
) :
    RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder>() {
    /**
     * Owned by the adapter; setImages copies the given list into it.
     */
    private val images = mutableListOf<String>()
    private var itemClickListener: ((position: Int, imageUrl: String) -> Unit)? = null

    /**
     * Replaces all items and redraws every cell, which also applies any changed size fields.
     */
    fun setImages(newImages: List<String>) {
        images.clear()
        images.addAll(newImages)
        notifyDataSetChanged()
    }


    fun setOnItemClickListener(listener: (position: Int, imageUrl: String) -> Unit) {
        this.itemClickListener = listener
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageFilterView = itemView.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_image_grid, parent, false)
        return ImageViewHolder(view)
    }

    /**
     * Layout params are reset on every bind because recycled views keep the size from their last
     * item.
     */
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = images[position]

        val layoutParams = holder.imageView.layoutParams
        if (fillWidth) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            // Zero width or height means not set: the width then fills the cell and the height
            // wraps the image.
            layoutParams.width = if (imageWidth == 0) ViewGroup.LayoutParams.MATCH_PARENT else imageWidth
        }
        layoutParams.height = if (imageHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else imageHeight

        // 使用 Glide 加载图片
        Glide.with(holder.itemView.context)
            .load(imageUrl)
            .centerCrop()
            .into(holder.imageView)
        // cornerRadius is in pixels after the config has been converted.
        holder.imageView.setRound(cornerRadius.toFloat())
        // The position and URL are captured at bind time. The listener may be null, and the
        // tracking call runs either way.
        holder.itemView.setOnClickListener {
            // 处理点击事件，position 是图片的位置
            itemClickListener?.invoke(position, imageUrl)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }
}
