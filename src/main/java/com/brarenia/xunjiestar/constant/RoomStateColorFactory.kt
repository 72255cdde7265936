/*
 * Builds RoomStateColor values from hex strings and turns them into rounded GradientDrawables for
 * room views. Callers pick the corner radius through isTag.
 */
package com.brarenia.xunjiestar.constant

import android.graphics.drawable.GradientDrawable

object RoomStateColorFactory {
    fun fromHex(color: String): RoomStateColor {
        return RoomStateColor(color)
    }

    fun fromHex(start:String, end:String): RoomStateColor{
        return RoomStateColor(start, end)
    }

    @JvmOverloads
    fun getStateColorDrawable(model: RoomStateColor, isTag:Boolean = false): GradientDrawable{
        val radius = if(isTag){RoomStateColorRadius.ROOMTAG}else{RoomStateColorRadius.ROOMTYPE}
        return GradientDrawable().apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius.radius.toFloat()
            // The !! assertions rely on colorType matching the filled fields. A SOLID_COLOR built
            // through the primary constructor with a null color throws here.
            if(model.colorType == RoomStateColorType.SOLID_COLOR) {
                setColor(model.color!!)
            }else{
                orientation = GradientDrawable.Orientation.TOP_BOTTOM // 确保渐变方向
                colors = intArrayOf(model.gradientStartColor!!, model.gradientEndColor!!)
            }
        }
    }
}
