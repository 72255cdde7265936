/*
 * Base activity that gives subclasses a data-bound layout and a ViewModel, runs a fixed setup
 * sequence in onCreate, and maps the ViewModel's loading flags to a global loading dialog and an
 * optional multi-state page. onCreate sets the binding, looks up optional header views by id, and
 * wraps a subclass-chosen view in a multi-state container. It then calls initViewModelObservers,
 * initialize, the header margin step, initObservers, initData and initEvents, in that order. The
 * binding lives from onCreate until onDestroy, and the safePost and withBinding helpers check
 * finishing, destroyed and binding state so that late callbacks skip their work.
 */
package com.brarenia.commonlibrary.base.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.R
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.utils.DisplayUtils
import com.brarenia.commonlibrary.utils.GlobalState
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.utils.StatusBarUtils
import com.brarenia.ui.loading.GlobalLoadingDialog
import com.brarenia.ui.multistatepage.MultiStateContainer
import com.brarenia.ui.multistatepage.MultiStatePage
import com.brarenia.ui.multistatepage.bindMultiState
import com.brarenia.ui.multistatepage.state.EmptyState
import com.brarenia.ui.multistatepage.state.EmptyTransparentState
import com.brarenia.ui.multistatepage.state.ErrorState
import com.brarenia.ui.multistatepage.state.LoadingState
import com.brarenia.ui.multistatepage.state.SuccessState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The subclass passes its ViewModel class because the generic VM is erased at runtime, and
 * ViewModelProvider needs a Class to find or create the instance.
 */
abstract class NewBaseActivity<VM : NewBaseViewModel, DB : ViewDataBinding>(
    private val viewModelClass: Class<VM>
) : AppCompatActivity() {

    /**
     * Lazy, so the first access happens in onCreate through initViewModelObservers, after the
     * activity exists; ViewModelProvider returns the same instance from the activity's store on
     * later accesses.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this)[viewModelClass]
    }

    /**
     * Assigned in onCreate and set back to null in onDestroy, so it is null outside that window.
     */
    private var _binding: DB? = null

       protected val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    protected fun safePost(runnable: Runnable) {
        if (!isFinishing && !isDestroyed) {
            mainHandler.post(runnable)
        }
    }

    /**
     * Unlike the Runnable overload, this also re-checks the binding when the post runs, so an
     * action queued before onDestroy is dropped if it runs after the binding is cleared.
     */
    protected fun safePost(action: () -> Unit) {
        if (!isFinishing && !isDestroyed) {
            mainHandler.post {
                if (_binding != null) {
                    action.invoke()
                }
            }
        }
    }

    /**
     * The state is checked only at posting time; the delayed runnable itself is unguarded and
     * relies on onDestroy removing it from mainHandler.
     */
    protected fun safePostDelayed(runnable: Runnable, delayMillis: Long) {
        if (!isFinishing && !isDestroyed) {
            mainHandler.postDelayed(runnable, delayMillis)
        }
    }
    protected val safeBinding: DB?
        get() = _binding
    /**
     * Throws NullPointerException before setContentView in onCreate or after onDestroy;
     * safeBinding, withBinding or withBindingResult avoid that when timing is uncertain.
     */
    val binding: DB
        get() = _binding!! // 只在确定binding不为null时使用
    /**
     * Returns null both when the activity is unavailable and when the action itself yields null,
     * so callers cannot tell the two apart.
     */
    protected fun <T> withBindingResult(action: DB.() -> T): T? {
        return if (!isFinishing && !isDestroyed && _binding != null) {
            _binding!!.action()
        } else null
    }
    protected fun withBinding(action: DB.() -> Unit) {
        if (!isFinishing && !isDestroyed && _binding != null) {
            _binding!!.action()
        }
    }

    private var multiStateContainer: MultiStateContainer? = null
    var backButton: ImageView? = null;
    var tv_header_right: TextView? = null;
    var clHeaderRoot: ConstraintLayout? = null
    var headerTitleTextView: TextView? = null

    abstract fun getLayoutId(): Int
    abstract fun initialize()
    abstract fun initObservers()
    abstract fun initData()
    abstract fun initEvents()

    /**
     * 是否需要应用底部padding以适配导航栏
     */
    private var isApplyBottomPadding: Boolean = true

    /**
     * Stores the flag that setBottomPaddingWithNavigationBar checks before adding any padding.
     */
    open fun setApplyBottomPadding(apply: Boolean) {
        isApplyBottomPadding = apply
    }

    private var isShowOutLoginDialog: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // 强制禁止横屏，使用竖屏模式
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // Autowired fields are filled here, before any subclass hook below can read them.
        ARouter.getInstance().inject(this)

        // 使用DataBindingUtil初始化
        _binding = DataBindingUtil.setContentView(this, getLayoutId())
        _binding?.lifecycleOwner = this
        // findViewById returns null when the layout lacks these ids, so every header field is
        // nullable and each later use goes through a safe call.
        clHeaderRoot = findViewById(R.id.cl_header_root) // 初始化头
        headerTitleTextView = findViewById(R.id.tv_header_title)
        tv_header_right =  findViewById(R.id.tv_header_right)
        backButton =  findViewById(R.id.iv_back) // 初始化头
        backButton?.setOnClickListener {
            onBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 初始化多状态容器
         getBindingViewForMultiState()?.let { view ->
            multiStateContainer = bindMultiStateContainer(view)
        }

        StatusBarUtils.setFullScreenWithNavigationBar(window)
        // By this point the binding, the header views and the multi-state container are already
        // set, so subclass hooks can use them.
        initViewModelObservers()
        initialize()
        setHeaderTopMargin()
        initObservers()
        initData()
        initEvents()

    }
    /**
     * 设置头部View距离顶部的Margin
     */
    private fun setHeaderTopMargin() {
        // Uses the header root when the layout has one; otherwise it falls back to the back
        // button, and if neither exists nothing is adjusted.
        clHeaderRoot?.let { clHeaderRoot ->
            StatusBarUtils.setTitleTop(this,clHeaderRoot)
        } ?:run{
            backButton?.let { backButton ->
                StatusBarUtils.setTitleTop(this,backButton)
            }
        }
    }
    /**
     * 设置底部padding以适配导航栏
     */
    private fun setBottomPaddingWithNavigationBar() {
        // Example: a navigation bar height of 48 with an existing bottom padding of 16 gives 64;
        // each further call adds another 48, since the current padding is the base.
        if (!isApplyBottomPadding) return  // 检查标志
        val navigationBarHeight = DisplayUtils.getNavigationBarCurrentHeight(this)
        // A height of zero passes this check but adds nothing.
        if (navigationBarHeight >= 0) {
            // 获取当前布局的根视图
            val contentView = findViewById<ViewGroup>(android.R.id.content)
            val rootChild = contentView.getChildAt(0)
            rootChild?.let {
                // 给底部增加导航栏高度的padding
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop,
                    it.paddingRight,
                    it.paddingBottom + navigationBarHeight
                )
            }
        }
    }

    /**
     * Adds to the view's current bottom margin, so repeated calls keep increasing it; views whose
     * params are not MarginLayoutParams are left unchanged. Reassigning layoutParams makes the new
     * margin take effect.
     */
    fun setBottomMarginForView(view: View?) {
        if (view == null) return

        val navigationBarHeight = DisplayUtils.getNavigationBarCurrentHeight(this)
        if (navigationBarHeight >= 0) {
            val layoutParams = view.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // 获取原有的bottomMargin，然后加上导航栏高度
                layoutParams.bottomMargin += navigationBarHeight
                view.layoutParams = layoutParams
            }
        }
    }

    override fun onDestroy() {
        // The dialog is hidden while the activity is still valid, before super.onDestroy tears it
        // down.
        GlobalLoadingDialog.getInstance().hide(this)

        super.onDestroy()
        _binding = null
        // A null token removes every pending callback and message on mainHandler, including
        // delayed ones queued by safePostDelayed.
        mainHandler.removeCallbacksAndMessages(null)
    }

    // 检查Activity状态的辅助方法
    protected fun isActivityAvailable(): Boolean {
        return !isFinishing && !isDestroyed && _binding != null
    }
    override fun onStop() {
        super.onStop()
        // 确保在Activity不可见时隐藏loading
        if (!isChangingConfigurations) {
            hideLoading()
        }
    }


    /**
     * 设置头部标题
     */
    fun setHeaderTitle(title: String) {
        headerTitleTextView?.text = title
    }
    fun setHeaderRightTitle(title: String) {
        tv_header_right?.text = title
        tv_header_right?.visibility = View.VISIBLE
    }
    fun setHeaderRightClickListener(listener: (View) -> Unit) {
        tv_header_right?.setOnClickListener {
            listener.invoke(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    private fun bindMultiStateContainer(view: View): MultiStateContainer {
        return view.bindMultiState()
    }
    private fun initViewModelObservers() {
        // While the global logout-dialog flag is set, loading changes are ignored entirely,
        // neither shown nor hidden. A null value is treated as false and hides the dialog.
        viewModel.isLoading.observe(this) { isLoading ->
            if (GlobalState.isShowOutLoginDialog) {
                // 正在显示退出登录弹窗时不处理loading
                LogUtil.d("GlobalState.isShowOutLoginDialog。。")

                return@observe
            }

            LogUtil.d("GlobalState.isShowOutLoginDialog isLoading：$isLoading")
            if (isLoading == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Has a visible effect only when a multi-state container was bound; otherwise the show
        // calls do nothing because of the safe calls.
        viewModel.isLoadingLayout.observe(this) { isLoading ->
            if (isLoading) {
                showLoadLayout()
            } else {
                showSuccessLayout()
            }
        }
    }
    open fun onRequestFinally() {

    }
    open fun showError(e: Exception) {
    }
    /**
     * 显示加载动画
     */
    open fun showLoading() {
        GlobalLoadingDialog.getInstance().show(activity = this)
    }
    /**
     * 显示加载动画
     */
    open fun showLoading(timeout:Long, onCancel: (()->Unit)? = null) {
        GlobalLoadingDialog.getInstance().show(activity = this, timeout = timeout, onCancel = onCancel)
    }
    open fun showLoading(message: String, timeout: Long,onCancel: (()->Unit)? = null ) {
        GlobalLoadingDialog.getInstance().show(activity = this, message = message, timeout = timeout,onCancel = onCancel)
    }

    open fun hideLoading() {
        GlobalLoadingDialog.getInstance().hide(this)
    }

    /**
     * 显示加载布局
     */
    open fun showLoadLayout() {
        multiStateContainer?.show<LoadingState>()
    }

    /**
     * 显示空数据布局
     */
    open fun showEmptyLayout() {
        // MultiStatePage.config is shared, so this message is what any later empty state reads
        // until it is set again.
        MultiStatePage.config.emptyMsg = resources.getString(R.string.page_state_empty_msg)
        multiStateContainer?.show<EmptyState>()
    }
    /**
     * 显示空数据布局
     */
    open fun showEmptyLayout(msg:String) {
        MultiStatePage.config.emptyMsg = msg
        multiStateContainer?.show<EmptyState>()
    }

    /**
     * 显示透明的空数据布局
     */
    open fun showTransparentEmptyLayout() {
        multiStateContainer?.show<EmptyTransparentState>()
    }
    /**
     * 显示加载成功布局
     */
    open fun showSuccessLayout() {
        multiStateContainer?.show<SuccessState>()
    }

    /**
     * 显示错误布局
     */
    open fun showErrorLayout(onRetry: (() -> Unit)? = null) {
        // The retry callback is attached each time the error state is shown, and a null onRetry
        // makes retry do nothing.
        multiStateContainer?.show<ErrorState> { state ->
            state.retry{
                onRetry?.invoke()
            }
         }
    }
    open fun onBack() {
        finish()
    }
    /**
     * Override this to return the view to wrap. It is called once in onCreate, after the binding
     * is set, so binding views can be returned.
     */
    open fun getBindingViewForMultiState(): View? {
        return null  // 默认不启用MultiStatePage
    }
}
