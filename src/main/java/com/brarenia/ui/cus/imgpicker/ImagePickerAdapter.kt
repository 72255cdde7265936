/*
 * Lists the picked images and, while fewer than maxImages are shown, one trailing add cell; a
 * position inside the image list gets an image cell and any later one gets the add cell. Image
 * cells load their Uri with Glide and report delete taps with position and model, and the add cell
 * reports through onAddImageClick. Every tap is also passed to SensorsDataAutoTrackHelper. The
 * list is the caller's own MutableList, read directly at bind time, so changes to it need a
 * matching notify call.
 */
package com.brarenia.ui.cus.imgpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brarenia.comui.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ImagePickerAdapter(
    private val images: MutableList<ImageModel>, var maxImages: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onAddImageClick: (() -> Unit)? = null
    var onImageDeleteClick: ((Int, ImageModel) -> Unit)? = null

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_ADD = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_IMAGE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_image_picker_image, parent, false)
            ImageViewHolder(view!!)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_image_picker_add, parent, false)
            AddViewHolder(view!!)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            // The delete listener below also captures this position, so that callback reports the
            // index from the cell's last bind.
            val model = images[position]
            Glide.with(holder.imageView.context)
                .load(model.uri)
                .into(holder.imageView)

            // Set click listener for delete button
            holder.deleteButton.setOnClickListener { view ->
                onImageDeleteClick?.invoke(position, model)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else if (holder is AddViewHolder) {
            holder.itemView.setOnClickListener { view ->
                onAddImageClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    override fun getItemCount(): Int {
        // With maxImages 9, three images give four items, the last being the add cell; nine images
        // give nine items and no add cell.
        return if (images.size < maxImages) images.size + 1 else images.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < images.size) TYPE_IMAGE else TYPE_ADD
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_photo)
        val deleteButton: ImageView = view.findViewById(R.id.iv_delete)
    }

    inner class AddViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
