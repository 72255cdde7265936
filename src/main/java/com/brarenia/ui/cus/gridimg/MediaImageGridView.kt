/*
 * Shows a list of image URLs as a grid inside a FrameLayout, using a RecyclerView found in an
 * inflated layout. A GridViewConfig supplies the column count, the row and column spacing, and the
 * image sizes passed to the adapter. The init block applies the default config, and setConfig
 * reapplies a new one by replacing the layout manager and spacing decoration and copying the sizes
 * onto the adapter. setImageUrls hands the URLs to the adapter and rebinds the grid, and item
 * clicks go to the adapter's listener.
 */
package com.brarenia.ui.cus.gridimg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brarenia.comui.R

class MediaImageGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var gridViewConfig: GridViewConfig = GridViewConfig()


    /**
     * This is lazy, but init reads it first, so it is built from the default GridViewConfig; later
     * sizes reach it only through the property writes in setConfig.
     */
    private val imageAdapter: ImageGridAdapter by lazy {
        ImageGridAdapter(
            context,
            gridViewConfig.cornerRadius,
            gridViewConfig.imageWidth,
            gridViewConfig.imageHeight,
            gridViewConfig.fillWidth
        )
    }

    private val recyclerView: RecyclerView

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_medial_image_grid, this, true)
        recyclerView = findViewById(R.id.recyclerView)

        // 设置 GridLayoutManager 来管理 RecyclerView 的布局
        recyclerView.layoutManager = GridLayoutManager(context, gridViewConfig.columnCount)

        // 设置适配器
        recyclerView.adapter = imageAdapter

        // 设置自定义的 ItemDecoration 来控制行间距和列间距
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                gridViewConfig.columnCount,
                gridViewConfig.rowSpacing,
                gridViewConfig.columnSpacing
            , true)
        )
    }
    fun setConfig(config: GridViewConfig) {
        this.gridViewConfig = config
        // Only setConfig calls convertToDp; the default config applied in init is used as it
        // stands.
        gridViewConfig.convertToDp(context)
        recyclerView.layoutManager = GridLayoutManager(context, gridViewConfig.columnCount)
        // RecyclerView adds up the offsets of every decoration, so the old ones are removed first;
        // otherwise each call would stack another spacing.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                gridViewConfig.columnCount,
                gridViewConfig.rowSpacing,
                gridViewConfig.columnSpacing
                , true)
        )
        imageAdapter.cornerRadius = gridViewConfig.cornerRadius
        imageAdapter.imageWidth = gridViewConfig.imageWidth
        imageAdapter.imageHeight = gridViewConfig.imageHeight
        imageAdapter.fillWidth = gridViewConfig.fillWidth
    }

    /**
     * 设置图片地址列表
     */
    fun setImageUrls(imageUrls: List<String>) {
        // The adapter copies the list, and the whole grid is rebound.
        imageAdapter.setImages(imageUrls)
        imageAdapter.notifyDataSetChanged()
    }

    /**
     * 设置图片点击事件监听
     */
    fun setOnItemClickListener(listener: (Int, String) -> Unit) {
        imageAdapter.setOnItemClickListener(listener)
    }


}
