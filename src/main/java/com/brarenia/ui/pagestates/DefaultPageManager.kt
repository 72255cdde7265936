/*
 * Replaces a view, or an activity's first content child, with a DefaultPageContainer in the same
 * parent. The container takes the view's index and layout params, and the original view is passed
 * to it through setTargetView. The returned container is what showContentPage and showDefaultPage
 * take, and those two methods only forward to it. Binding needs the target to be attached already,
 * or it throws IllegalArgumentException.
 */
package com.brarenia.ui.pagestates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import unnamed.DefaultPageContainer

object DefaultPageManager {

    // 绑定目标视图容器
    @JvmStatic
   fun bindDefaultPage(targetView: View): DefaultPageContainer {
        // 获取目标视图的父容器
        val parent = targetView.parent as? ViewGroup
            ?: throw IllegalArgumentException("Target view must have a parent view.")

        // 创建 DefaultPageContainer
        val parentContainer = DefaultPageContainer(targetView.context)

        // 获取目标视图在父容器中的索引，未找到时为 0
        var index = 0
        // Finds the target's slot so the container replaces it in place. For example, a target at
        // index 2 leaves the container at index 2. If the view is not found, the container goes
        // first.
        for (i in 0 until parent.childCount) {
            if (parent.getChildAt(i) == targetView) {
                index = i
                break
            }
        }

        // 将目标视图从父容器中移除
        parent.removeView(targetView)

        // 将 DefaultPageContainer 添加到父容器中
        parent.addView(parentContainer, index, targetView.layoutParams)

        // 设置 DefaultPageContainer 的 targetView 为目标视图
        parentContainer.setTargetView(targetView)

        return parentContainer
    }

     // 绑定 Activity 容器
     @JvmStatic
    fun bindDefaultPage(activity: Activity): DefaultPageContainer {
        // The activity's layout must already be set. Only the first child of the content frame
        // gets wrapped, and it always goes back at index 0.
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
            ?: throw IllegalArgumentException("Activity content view not found.")

        // 获取根节点视图
        val rootView = (contentView.getChildAt(0) ?: throw IllegalArgumentException("Activity content view is empty."))

        // 创建 DefaultPageContainer
        val parentContainer = DefaultPageContainer(rootView.context)

        // 将原来的 rootView 从 contentView 中移除
        contentView.removeView(rootView)

        // 将 DefaultPageContainer 添加到 contentView 中
        contentView.addView(parentContainer, 0, rootView.layoutParams)

        // 设置 DefaultPageContainer 的 targetView 为 rootView
        parentContainer.setTargetView(rootView)

        return parentContainer
    }


    @JvmStatic
    fun showContentPage(defaultPageContainer: DefaultPageContainer){
        defaultPageContainer.showContentPage()
    }

    @JvmStatic
    fun showDefaultPage(defaultPageContainer: DefaultPageContainer,defaultView: View){
        defaultPageContainer.showDefaultPage(defaultView)
    }

}
