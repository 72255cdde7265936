/*
 * Hosts a grid RecyclerView of picked images, using ImagePickerAdapter, inside a LinearLayout. The
 * init block reads the max count, row and column spacing and column count from XML, then builds
 * the RecyclerView and adapter from those values. The public setters change imageList or the
 * layout, then refresh through notifyDataSetChanged or by swapping the item decoration. Clicks on
 * the add and delete items in the adapter are passed on to this view's own callbacks, and a delete
 * first removes the image from imageList.
 */
package com.brarenia.ui.cus.imgpicker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.comui.R

/**
 * 这个是容器，集合了RecyclerView+imagePickerAdapter(带上+號) 这里还有item之间的间隔。
 */
class ImagePickerGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 最多可添加的图片数量
    private var maxSelectableImages = 9

    // 已选图片列表
    private val imageList: MutableList<ImageModel> = mutableListOf()

    // RecyclerView每行显示的列数
    private var spanCount = 3

    // 每项之间的上下间距
    private var rowSpacing = 0

    // 每项之间的左右间距
    private var columnSpacing = 0

    // 图片展示的RecyclerView
    private val recyclerView: RecyclerView

    // 适配器
    private val adapter: ImagePickerAdapter

    /**
     * The attributes must be read before createRecyclerView runs, because GridLayoutManager and
     * the spacing decoration take spanCount and the spacing values when they are built.
     */
    init {
        // 获取自定义属性
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ImagePickerGridView, 0, 0
        )
        try {
            maxSelectableImages = typedArray.getInt(R.styleable.ImagePickerGridView_maxSelectableImages, 9)
            // The fallback spacings are given in dp and turned into pixels, so 10dp becomes 30px
            // at density 3.0.
            rowSpacing = typedArray.getDimensionPixelSize(
                R.styleable.ImagePickerGridView_rowSpacing, dpToPx(10)
            )
            columnSpacing = typedArray.getDimensionPixelSize(
                R.styleable.ImagePickerGridView_columnSpacing, dpToPx(20)
            )
            spanCount = typedArray.getInt(R.styleable.ImagePickerGridView_spanCount, 3)
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            typedArray.recycle()
        }

        // 初始化RecyclerView
        recyclerView = createRecyclerView()
        adapter = createAdapter()
        recyclerView.adapter = adapter
        addView(recyclerView)
    }

    /**
     * 创建RecyclerView并设置其布局管理器和间距
     */
    private fun createRecyclerView(): RecyclerView {
        return RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, spanCount)
            addItemDecoration(createItemDecoration())
        }
    }

    /**
     * 创建图片适配器ImagePickerAdapter
     */
    private fun createAdapter(): ImagePickerAdapter {
        // The adapter gets imageList, which this view later changes before each
        // notifyDataSetChanged.
        return ImagePickerAdapter(imageList, maxSelectableImages).apply {
            // 设置添加图片点击事件
            this.onAddImageClick = {
                this@ImagePickerGridView.onAddImageClick?.invoke()
            }
            // 设置删除图片点击事件
            this.onImageDeleteClick = { index, imageModel ->
                this@ImagePickerGridView.imageList.remove(imageModel)
                this@ImagePickerGridView.updateImages()
                this@ImagePickerGridView.onImageDeleteClick?.invoke(index, imageModel)  // 调用自定义的 image delete 事件
            }
        }
    }

    /**
     * 创建自定义的 ItemDecoration，用于设置项之间的间距
     */
    private fun createItemDecoration(): GridPickerSpacingItemDecoration {
        return GridPickerSpacingItemDecoration(spanCount, rowSpacing, columnSpacing, false)
    }

    /**
     * 设置最大可选择图片数量
     */
    fun setMaxSelectableImages(maxImages: Int) {
        // An unchanged value skips both the adapter update and the rebind.
        if (maxSelectableImages != maxImages) {
            maxSelectableImages = maxImages
            adapter.maxImages = maxImages  // 通知适配器更新最大图片数量
            updateImages()
        }
    }

    /**
     * 设置行和列之间的间距
     */
    fun setRowAndColumnSpacing(rowSpace: Int = 5, colSpace: Int = 13) {
        // These arguments are in dp, while the XML values arrive in pixels. Both are compared
        // after conversion, so 5dp at density 2 gives 10px.
        val rowSpacePx = dpToPx(rowSpace)
        val colSpacePx = dpToPx(colSpace)
        if (rowSpacing != rowSpacePx || columnSpacing != colSpacePx) {
            rowSpacing = rowSpacePx
            columnSpacing = colSpacePx
            refreshItemDecoration()
        }
    }

    /**
     * 设置每行显示的列数
     */
    fun setSpanCount(span: Int) {
        // The layout manager's span is changed in place, but the decoration has to be rebuilt
        // because it keeps the old span count.
        if (spanCount != span) {
            spanCount = span
            (recyclerView.layoutManager as? GridLayoutManager)?.spanCount = span
            refreshItemDecoration()
        }
    }

    /**
     * 设置图片列表
     */
    fun setImageList(images: List<ImageModel>) {
        // Clear followed by addAll keeps the same list object that was given to the adapter.
        imageList.clear()
        imageList.addAll(images)
        updateImages()
    }

    /**
     * 添加单张图片到列表
     */
    fun addImage(imageModel: ImageModel) {
        imageList.add(imageModel)
        updateImages()  // 更新RecyclerView
    }

    /**
     * 获取当前已选择的图片列表
     */
    fun getImageList(): List<ImageModel> = imageList

    /**
     * 刷新RecyclerView
     */
    private fun updateImages() {
        // Rebinds every item.
        adapter.notifyDataSetChanged()
    }

    // 刷新 ItemDecoration 的方法
    private fun refreshItemDecoration() {
        // Index 0 holds the decoration added in createRecyclerView, the only one this class adds.
        recyclerView.removeItemDecorationAt(0) // 移除之前的 ItemDecoration
        recyclerView.addItemDecoration(createItemDecoration()) // 添加新的 ItemDecoration
    }

    /**
     * 自定义转换方法，将dp转换为pixel
     */
    private fun dpToPx(dp: Int): Int {
        // applyDimension multiplies by the screen density and toInt truncates, so 13dp at 2.625
        // gives 34.125, which becomes 34px.
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
            .toInt()
    }

    // 点击加号可以添加图片后的回调
    var onAddImageClick: (() -> Unit)? = null

    // 点击删除图片的自定义事件  (图片的index值 和 删除的ImageModel)
    var onImageDeleteClick: ((Int, ImageModel) -> Unit)? = null
}
