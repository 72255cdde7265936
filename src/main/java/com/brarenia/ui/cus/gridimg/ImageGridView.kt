/*
 * A FrameLayout that inflates a grid of images and configures it. The init block builds the layout
 * manager, adapter and spacing decoration from a default GridViewConfig. Its numbers are used as
 * pixels there, since they have not been converted yet. setConfig converts a new config and
 * rebuilds the layout manager and spacing. It also copies the sizes to the adapter. Cells show
 * these settings the next time they are bound, for example after setImageUrls.
 */
package com.brarenia.ui.cus.gridimg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.brarenia.comui.R
import com.brarenia.ui.recycler.AutoHeightRecyclerView

class ImageGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Built on first access in init, so it reads the default config. Later configs reach it
     * through its fields, not a new adapter.
     */
    private val imageAdapter by lazy {
        ImageGridAdapter(
            context,
            gridViewConfig.cornerRadius,
            gridViewConfig.imageWidth,
            gridViewConfig.imageHeight,
            gridViewConfig.fillWidth
        )
    }
    private val recyclerView: AutoHeightRecyclerView
    var gridViewConfig = GridViewConfig()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_image_grid, this, true)
        recyclerView = findViewById(R.id.recyclerView)
        // Default columnCount is 3.
        recyclerView.layoutManager = GridLayoutManager(context, gridViewConfig.columnCount)
        recyclerView.adapter = imageAdapter
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                gridViewConfig.columnCount,
                gridViewConfig.rowSpacing,
                gridViewConfig.columnSpacing,
                true
            )
        )
    }

    /**
     * config 中的尺寸以 dp 为单位，设置时转换为 px
     */
    fun setConfig(config: GridViewConfig) {
        // Stores the caller's object and converts it in place, so the caller's config now holds
        // pixels. Passing the same object again would convert it twice.
        gridViewConfig = config
        gridViewConfig.convertToDp(context)

        // 更新 RecyclerView 配置
        recyclerView.layoutManager = GridLayoutManager(context, gridViewConfig.columnCount)
        // 移除旧的间隔，避免间距叠加
        for (index in recyclerView.itemDecorationCount - 1 downTo 0) {
            // Indices are walked from the end, so removing one does not shift those still to
            // visit. Only spacing decorations are removed, leaving any others in place.
            if (recyclerView.getItemDecorationAt(index) is GridSpacingItemDecoration) {
                recyclerView.removeItemDecorationAt(index)
            }
        }
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                gridViewConfig.columnCount,
                gridViewConfig.rowSpacing,
                gridViewConfig.columnSpacing,
                true
            )
        )

        // 更新适配器配置
        imageAdapter.cornerRadius = gridViewConfig.cornerRadius
        // No redraw happens here; existing cells keep their old size and radius until rebound.
        imageAdapter.imageWidth = gridViewConfig.imageWidth
        imageAdapter.imageHeight = gridViewConfig.imageHeight
        imageAdapter.fillWidth = gridViewConfig.fillWidth
    }


    fun setImageUrls(imageUrls: List<String>) {
        // Replacing the list rebinds every cell, which also applies the latest adapter settings.
        imageAdapter.setImages(imageUrls)
        imageAdapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (position: Int, imageUrl: String) -> Unit) {
        imageAdapter.setOnItemClickListener(listener)
    }
}
