/*
 * Extensions that dispose an RxJava subscription once a lifecycle owner is destroyed; the fragment
 * overload uses the fragment's view lifecycle.
 */
package com.brarenia.xunjiestar.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.Observable
import kotlinx.coroutines.launch

/**
 * RxJava Observable 的生命周期绑定扩展
 */
fun <T : Any> Observable<T>.bindToLifecycle(lifecycleOwner: LifecycleOwner): Observable<T> {
    return this.doOnSubscribe { disposable ->
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle suspends until the lifecycle reaches DESTROYED. The empty block
            // does no work while started, so only the return matters.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 仅用于挂起，直到生命周期销毁
            }
            // 生命周期结束时取消订阅
            disposable.dispose()
        }
    }
}

/**
 * BottomSheetFragment 的便捷扩展
 */
fun <T : Any> Observable<T>.bindToLifecycle(fragment: BottomSheetDialogFragment): Observable<T> {
    return bindToLifecycle(fragment.viewLifecycleOwner)
}
