/*
 * Models a selectable tag with a name, count, selection flag and type, optionally tied to a status
 * enum or an icon. Name-based constructors preselect the tag named 全部; the enum constructor never
 * does.
 */
package com.brarenia.xunjiestar.model

import android.graphics.drawable.Drawable
import com.brarenia.xunjiestar.constant.RoomStaEnum

class RoomTagModel {
    @JvmField
    var name: String = ""
    @JvmField
    var num: Int = 0
    var selected: Boolean = false
    var type: Int = 0
    /**
     * Only the RoomStaEnum constructor sets this; a name-built tag has none.
     */
    @JvmField
    var eum : RoomStaEnum? = null
    var drawable: Drawable? = null

    var source : String ?= null

    constructor(name: String) {
        this.name = name
        //"全部"默认选中
        if (name == "全部") {
            this.selected = true
        }
    }

    constructor(eum: RoomStaEnum) {
        this.name = ""
        this.eum = eum
        // Takes desc as the name, replacing the blank set above, and never checks it against 全部.
        this.name = eum.desc
    }

    constructor(name: String, type: Int) {
        this.name = name

        //"全部"默认选中
        if (name == "全部") {
            this.selected = true
        }
        this.type = type

    }



    /**
     * Delegates to the name-only constructor, so the 全部 preselection applies here too.
     */
    constructor(name: String, drawable: Drawable?) : this(name) {
        this.drawable = drawable
    }
}
