package com.brarenia.ui.utils

import android.widget.TextView

import androidx.core.widget.TextViewCompat

// 扩展函数：应用TabLayout样式
fun TextView.applyTabStyle(textColor: Int, backgroundColor: Int, isSelected: Boolean) {
    setBackgroundColor(backgroundColor)
    TextViewCompat.setTextAppearance(
        this,
        if (isSelected) com.google.android.material.R.style.TextAppearance_MaterialComponents_Button
        else com.google.android.material.R.style.TextAppearance_MaterialComponents_Body1
    )
    // Set after the appearance, whose own text colour would otherwise replace it.
    setTextColor(textColor)
}
