/*
 * One guide step: a main image and its description image, both drawable resource ids.
 */
package com.brarenia.xunjiestar.module.update

data class GuideItem(val imageRes: Int, val imageDesc: Int)
