package com.brarenia.ui.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.brarenia.ui.multistatepage.state.EmptyTransparentState
import com.brarenia.ui.multistatepage.state.SuccessState

/**
 * Holds the target view and, above it, the views of the other states; one state shows at a time.
 * [SuccessState] shows the target alone; other states show their view (created once, on first
 * show) and hide the target, except [EmptyTransparentState], which lets it show through.
 */
class MultiStateContainer(context: Context, private val targetView: View) : FrameLayout(context) {

    private val states = HashMap<Class<out MultiState>, MultiState>()
    private val stateViews = HashMap<Class<out MultiState>, View>()
    private var current: Class<out MultiState> = SuccessState::class.java

    internal fun wrapTarget() {
        addView(targetView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Shows the state of type [clazz] (created with its no-argument constructor on first use);
     * [addExtraData] then receives that state, e.g. to set a retry action.
     */
    fun <T : MultiState> show(clazz: Class<T>, enableAnimator: Boolean = true, addExtraData: (T) -> Unit = {}) {
        @Suppress("UNCHECKED_CAST")
        val state = states.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() } as T
        if (current != clazz) states[current]?.onHiddenChanged(true)
        stateViews.forEach { (type, view) -> if (type != clazz) view.visibility = View.GONE }
        val shown: View = if (state is SuccessState) {
            targetView
        } else {
            stateViews.getOrPut(clazz) {
                state.onCreateView(context, LayoutInflater.from(context), this).also {
                    addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    state.onViewCreated(it)
                }
            }.also { it.visibility = View.VISIBLE }
        }
        targetView.visibility =
            if (state is SuccessState || state is EmptyTransparentState) View.VISIBLE else View.INVISIBLE
        current = clazz
        state.onHiddenChanged(false)
        addExtraData(state)
        if (enableAnimator) {
            shown.alpha = 0f
            shown.animate().alpha(1f).setDuration(250).start()
        }
    }

    inline fun <reified T : MultiState> show(enableAnimator: Boolean = true, noinline addExtraData: (T) -> Unit = {}) =
        show(T::class.java, enableAnimator, addExtraData)
}

/**
 * Puts a [MultiStateContainer] in this view's place in its parent (same index and layout params;
 * inside a ConstraintLayout it also takes the view's id, so constraints still resolve) and moves
 * the view into it.
 */
fun View.bindMultiState(): MultiStateContainer {
    val container = MultiStateContainer(context, this)
    val parent = parent as? ViewGroup
    if (parent != null) {
        val index = parent.indexOfChild(this)
        val params = layoutParams
        parent.removeViewAt(index)
        if (parent is ConstraintLayout && id != View.NO_ID) container.id = id
        parent.addView(container, index, params)
    } else {
        layoutParams?.let { container.layoutParams = it }
    }
    container.wrapTarget()
    return container
}
