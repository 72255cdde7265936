/*
 * Shows a text label inside a bordered container that is styled from XML attributes, and passes
 * debounced taps on the container to one optional callback. The constructor inflates the layout
 * and looks up both child views before it reads any attributes. Later setters change the label or
 * the border directly, and each border setter redraws the container.
 */
package com.brarenia.ui.cus

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brarenia.comui.R
import com.brarenia.ui.utils.setDebouncedClickListener

class DropdownListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var textView: TextView
    private lateinit var clRoot: CustomConstraintLayout

    private var onLayoutClickListener: (() -> Unit)? = null

    // 1. inflate 布局
    init {
        // attachToRoot is true, so the inflated children become children of this view, and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_dropdown_list, this, true)
        // 2. 使用 findViewById 初始化视图
        textView = findViewById(R.id.tv_maintenance_content)
            ?: throw IllegalStateException("TextView 未正确初始化，请检查布局文件 view_dropdown_list.xml")
        // Fails at construction if either id is missing, so later calls never have to deal with an
        // uninitialised lateinit field.
        clRoot = findViewById(R.id.cl_root) ?: throw IllegalStateException("CustomConstraintLayout 未正确初始化，请检查布局文件 view_dropdown_list.xml")

        // 3. 从 attrs 加载自定义属性
        if (attrs != null) {
            // When the view is built in code without attrs, the text and border keep whatever the
            // inflated layout defines.
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.DropdownListView)
            try {
                val text = typedArray.getString(R.styleable.DropdownListView_dropText) ?: ""
                val textColor =
                    typedArray.getColor(R.styleable.DropdownListView_dropTextColor, Color.BLACK)
                // The 14sp default is converted to pixels, which is why the size is later applied
                // with COMPLEX_UNIT_PX, so it is not scaled a second time.
                val textSize =
                    typedArray.getDimension(
                        R.styleable.DropdownListView_dropTextSize,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
                    )

                val borderColor = typedArray.getColor(
                    R.styleable.DropdownListView_dropBorderColor, Color.parseColor("#33333333")
                )
                // The defaults of 1f here and 4f for the radius are raw pixels, not dp.
                val borderWidth =
                    typedArray.getDimension(R.styleable.DropdownListView_dropBorderWidth, 1f)
                val cornerRadius =
                    typedArray.getDimension(R.styleable.DropdownListView_dropCornerRadius, 4f)

                // 应用文本属性
                textView.text = text
                textView.setTextColor(textColor)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

                // 应用边框属性
                clRoot.setBorderColor(borderColor).setBorderWidth(borderWidth)
                    .setCornerRadius(cornerRadius).updateView()
            } finally {
                // 4. 回收 TypedArray
                typedArray.recycle()
            }
        }

        // 设置点击监听器
        clRoot.setDebouncedClickListener {
            // Reads the field at tap time, so a listener set after construction is used, and a
            // null field makes taps do nothing.
            onLayoutClickListener?.invoke()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun setTextSize(size: Float) {
        // This setter treats the value as sp, unlike the pixel size applied during construction.
        textView.textSize = size
    }

    fun getTextMsg(): String {
        return textView.text.toString()
    }


    fun setBorderColor(color: Int) {
        // Each border setter calls updateView on its own, so changing both color and width updates
        // the container twice.
        clRoot.setBorderColor(color).updateView()
    }

    fun setBorderWidth(width: Float) {
        clRoot.setBorderWidth(width).updateView()
    }

    fun setCornerRadius(radius: Float) {
        clRoot.setCornerRadius(radius).updateView()
    }

    fun setOnLayoutClickListener(listener: (() -> Unit)?) {
        this.onLayoutClickListener = listener
    }
}
