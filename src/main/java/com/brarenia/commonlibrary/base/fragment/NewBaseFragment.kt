/*
 * A base fragment that inflates a data-binding layout, obtains a fragment-scoped ViewModel and
 * wires its loading, error and finally streams to dialog and hook methods. onCreateView builds the
 * binding, the optional multi-state wrapper and the ViewModel observers. onViewCreated then finds
 * the shared header views and calls initialize, initObservers, initData and initEvents in that
 * order. The binding, the header views and the main-thread handler's pending work are tied to the
 * view lifecycle. A process-wide progress dialog singleton is shown, hidden and released from
 * here.
 */
package com.brarenia.commonlibrary.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.utils.GlobalState
import com.brarenia.commonlibrary.utils.StatusBarUtils
import com.brarenia.ui.loading.GlobalProgressDialog
import com.brarenia.ui.multistatepage.MultiStateContainer
import com.brarenia.ui.multistatepage.bindMultiState
import com.brarenia.ui.multistatepage.state.EmptyState
import com.brarenia.ui.multistatepage.state.ErrorState
import com.brarenia.ui.multistatepage.state.LoadingState
import com.brarenia.ui.multistatepage.state.SuccessState
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * viewModelClass must be the concrete ViewModel class, because ViewModelProvider looks the
 * instance up by this class.
 */
abstract class NewBaseFragment<VM : NewBaseViewModel, DB : ViewDataBinding>(
    private val viewModelClass: Class<VM>
) : Fragment() {

    /**
     * Scoped to this fragment, so the same instance survives view recreation and configuration
     * changes; onCreate reads it to create it before any view exists.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this)[viewModelClass]
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; subclasses that may run outside
     * that window should use withBinding or safePost.
     */
    protected var _binding: DB? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: DB
        get() = _binding!!

    /**
     * Pending callbacks are dropped in onDestroyView, so posted work never outlives the view.
     */
    protected val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private var headerTitleTextView: TextView? = null
    private var clHeaderRoot: ConstraintLayout? = null
    private var backButton: ImageView? = null
    private var multiStateContainer: MultiStateContainer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel // 确保初始化
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Layout expressions observe LiveData only while the view lifecycle is active, not for the
        // fragment's whole life.
        _binding?.lifecycleOwner = viewLifecycleOwner

        // 初始化 MultiState 容器
        val bindingViewForMultiState = getBindingViewForMultiState()
        // The multi-state container exists only when a subclass returns a view; otherwise the
        // showXxxLayout methods do nothing.
        if (bindingViewForMultiState != null) {
            multiStateContainer = bindMultiStateContainer(bindingViewForMultiState)
        }

        // 初始化观察者
        initViewModelObservers()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lookups return null when the layout has no shared header, and later code checks
        // for that.
        clHeaderRoot =
            _binding?.root?.findViewById(com.brarenia.commonlibrary.R.id.cl_header_root)
        headerTitleTextView =
            _binding?.root?.findViewById(com.brarenia.commonlibrary.R.id.tv_header_title)
        backButton = _binding?.root?.findViewById(com.brarenia.commonlibrary.R.id.iv_back)

        // The back button runs onBack first and then reports the click for analytics.
        if (backButton != null) {
            backButton?.setOnClickListener {
                onBack()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // Subclass hooks run in a fixed order, so initData can rely on state prepared in
        // initialize and initObservers.
        initialize()
        initObservers()
        initData()
        initEvents()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    open fun onRequestFinally() {

    }

    /**
     * 请求状态监听，加载框，异常监听
     */
    private fun initViewModelObservers() {
        // A null value counts as not loading and hides the dialog; nothing happens while
        // GlobalState.isShowOutLoginDialog is true.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (GlobalState.isShowOutLoginDialog) return@observe
            if (isLoading == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Null errors are ignored, so clearing the error value triggers nothing.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                showError(error)
            }
        }

        // The emitted value is ignored; each emission calls onRequestFinally once.
        viewModel.`finally`.observe(viewLifecycleOwner) {
            onRequestFinally()
        }
    }

    protected fun withBinding(action: (DB) -> Unit) {
        // _binding is checked first, so viewLifecycleOwner is read only when a view exists;
        // otherwise its getter would throw.
        if (_binding != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            action(binding)
        }
    }

    abstract fun getLayoutId(): Int

    /**
     * 初始化参数
     */
    abstract fun initialize()

    /**
     * 初始化 LiveData，ViewModel 层数据监听， LiveEvent 监听，页面跳转等
     */
    abstract fun initObservers()

    /**
     * 加载数据
     */
    abstract fun initData()

    /**
     * 初始化按钮，输入框，recycleview 等逻辑
     */
    abstract fun initEvents()

    /**
     * Return the view to wrap with loading, empty, error and success pages; the default null
     * disables them.
     */
    open fun getBindingViewForMultiState(): View? {
        return null
    }

    private fun setHeaderTopPadding() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext())
        if (clHeaderRoot != null) {
            val constraintLayout = clHeaderRoot!!
            val params = constraintLayout.layoutParams
            constraintLayout.layoutParams = params
            // 直接通过 ConstraintLayout 设置 Padding
            val currentPaddingBottom = constraintLayout.paddingBottom
            constraintLayout.setPadding(0, statusBarHeight, 0, currentPaddingBottom)
        } else if (backButton != null) {
            val headerRootView = backButton!!.parent as ViewGroup
            val params = headerRootView.layoutParams
            headerRootView.layoutParams = params
            headerRootView.setPadding(0, statusBarHeight, 0, headerRootView.paddingBottom)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the handler drops runnables queued by safePost and safePostDelayed that have
        // not run yet.
        _binding = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    open fun showError(e: Exception) {

    }

    open fun showLoading() {
        // The dialog is a single shared instance, so a show from one fragment can be hidden by
        // another.
        GlobalProgressDialog.getInstance().show(requireActivity())
    }

    open fun hideLoading() {
        GlobalProgressDialog.getInstance().forceHide()
    }

    override fun onPause() {
        super.onPause()
        // Hiding on pause keeps the shared dialog from staying up over the next screen.
        GlobalProgressDialog.getInstance().forceHide()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onStop() {
        super.onStop()
    }


    private fun bindMultiStateContainer(view: View): MultiStateContainer {
        return view.bindMultiState()
    }

    open fun showLoadLayout() {
        multiStateContainer?.show(LoadingState::class.java, true, addExtraData = {})
    }

    open fun showEmptyLayout() {
        multiStateContainer?.show(EmptyState::class.java, true, addExtraData = {})
    }

    open fun showSuccessLayout() {
        multiStateContainer?.show(SuccessState::class.java, true, addExtraData = {})
    }

    open fun showErrorLayout(onRetry: (() -> Unit)? = null) {
        multiStateContainer?.show(ErrorState::class.java, true, addExtraData = { state ->
            state.retry {
                onRetry?.invoke()
            }
        })
    }


    /**
     * 替换 Handler.post()，防止退出页面后 Post 执行引起的异常
     */
    protected fun safePost(action: () -> Unit) {
        // Checked twice: once before posting, and again when the runnable runs, because the view
        // can be destroyed in between.
        if (isAdded && _binding != null && viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            mainHandler.post {
                if (_binding != null) {
                    action()
                }
            }
        }
    }

    protected fun safePostDelayed(runnable: Runnable, delayMillis: Long) {
        if (isAdded && _binding != null && viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // Only checked at post time; a destroyed view cancels the runnable through
            // removeCallbacksAndMessages in onDestroyView.
            mainHandler.postDelayed(runnable, delayMillis)
        }
    }

    override fun onDestroy() {
        // 释放全局单例持有的 Host 引用
        GlobalProgressDialog.getInstance().release()
        super.onDestroy()
    }

    open fun onBack() {
        // By default the whole host activity is finished, not just this fragment popped.
        requireActivity().finish()
    }

}
