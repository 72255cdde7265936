/*
 * Shows the home to-do list of pending check tasks by embedding an inner list fragment and wiring
 * the host MainActivity's batch-check icon and bottom bar to that list. A GO_TO_CHECK_EVENT from
 * the event bus stores the task's remarks and asks the view model for the check id. The view
 * model's id and detail results come back through observers, and the detail opens
 * RoomCheckActivity with the latest roomMainId. Batch events from the bus change the host's shared
 * views only while this fragment is visible and the host reports batch mode for the current
 * fragment.
 */
package com.brarenia.xunjiestar.module.check.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentCheckToDoBinding
import com.brarenia.xunjiestar.module.check.vm.CheckTodoVM
import com.brarenia.xunjiestar.module.home.MainActivity
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.widget.JToast

/**
 * 首页-待办 待检查任务列表
 */
class CheckTodoFragment : NewBaseFragment<CheckTodoVM, FragmentCheckToDoBinding>(CheckTodoVM::class.java) {

    /**
     * Casts the host on every access, so this throws if the fragment is detached or the host is
     * not MainActivity.
     */
    private val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    /**
     * Remarks from the last GO_TO_CHECK_EVENT, used to fill a missing temRemarks in the detail
     * before navigating.
     */
    var temRemarks: String? = null

    /**
     * Last id delivered by idLiveData; it stays 0 until one arrives.
     */
    private var roomMainId: Int = 0

    /**
     * Cleared in onDestroyView so that a recreated view builds a fresh list in initInnerFragment.
     */
    private var innerFragment: CheckTodoInnerCheckTodoFragment? = null

    override fun initialize() {
        initView()
        initInnerFragment()
    }

    override fun initObservers() {

        /**
         * 获取检查任务详情成功
         */
        viewModel.checkTodoDetailRespMutableLiveData.observe(viewLifecycleOwner, { it: CheckTodoDetailResp ->
            if (it.temRemarks.isNullOrEmpty()) {
                it.temRemarks = temRemarks
            }
            // Sends whatever roomMainId was last set, so the id must have been observed before the
            // detail arrives for the two to match.
            ARouter.getInstance().build("/check/RoomCheckActivity")
                .withInt("roomMainId", roomMainId)
                .withParcelable("checkTodoDetail", it)
                .navigation()
        })

        viewModel.idLiveData.observe(viewLifecycleOwner, {
            // The !! throws if the view model posts a null id.
            roomMainId = it!!
        })
    }

    override fun initData() {
        initLiveData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Returns early because mainActivity would throw through requireActivity once the fragment
        // is detached.
        if (!isAdded) return
        // Hides the bottom batch bar whether the fragment is being hidden or shown.
        mainActivity.binding_2.layoutBottomPopCheck.root.visibility = View.GONE
    }

    private fun initLiveData() {
        LiveEventBus.get().with("GO_TO_CHECK_EVENT", RoomStatusResp::class.java).observe(viewLifecycleOwner) {
            temRemarks = it.temRemarks
            viewModel.getCheckId(it.flowTaskId)
        }

        LiveEventBus.get().with("GET_CHECK_TO_DETAIL_FAILED_EVENT").observe(
            viewLifecycleOwner) {
            JToast.show("检查代办详情获取失败")
        }

        LiveEventBus.get().with("SHOW_BATCH_CHECK", Boolean::class.java).observe(
            viewLifecycleOwner) {
            // Skipped while hidden or when the host does not give batch mode to the current
            // fragment, so the shared host views change only for this page.
            if (mainActivity.showCheckBatchByCurrentFragment() && !isHidden) {
                mainActivity.updateCheckBatchUI(it == true)
            }
        }
        LiveEventBus.get().with("SHOW_ALL_CHOOSE_BUTTON", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                if (mainActivity.showCheckBatchByCurrentFragment() && !isHidden) {
                    mainActivity.showIvHomeCheckBatch(it == true)
                }
            }
        LiveEventBus.get().with("BATCH_CHECK_PASS_SUCCESS").observe(viewLifecycleOwner,
            object : Observer<Any> {
                override fun onChanged(value: Any?) {
                    // Restores the batch icon and hides the bottom bar before the list reloads.
                    updateBatchUI(true)
                    //批量检查成功后刷新页面
                    innerFragment?.requestCheckTodoPage()
                }
            })
    }

    private fun initView() {
        // Entering batch mode shows the checkboxes and swaps the icon for the bottom bar; cancel
        // reverses both.
        mainActivity.binding_2.ivHomeCheckBatch.setOnClickListener {
            innerFragment?.showCheckBoxes(true)
            updateBatchUI(false)
        }
        mainActivity.binding_2.layoutBottomPopCheck.tvCancel.setOnClickListener {
            innerFragment?.showCheckBoxes(false)
            updateBatchUI(true)
        }
        mainActivity.binding_2.layoutBottomPopCheck.tvPass.setOnClickListener {
            innerFragment?.piLiangPass()
        }
        mainActivity.binding_2.layoutBottomPopCheck.tvAll.setOnClickListener {
            innerFragment?.showCheckBoxes(true, true)
            updateBatchUI(false)
        }
    }

    override fun initEvents() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_check_to_do
    }

    private fun initInnerFragment() {
        // Guards against a second list being stacked into the container if initialize runs again
        // while the list still exists.
        if (innerFragment != null) {
            return
        }
        val fragment = CheckTodoInnerCheckTodoFragment.newInstance(
            "1002",
            "0"
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_inner_fragment_container, fragment)
            .commit()
        innerFragment = fragment
    }

    fun updateBatchUI(showBatch: Boolean) {
        // For example, false hides the icon and shows the bar, while true hides the bar and shows
        // the icon only if showCheckBatchByCurrentFragment() is true.
        mainActivity.binding_2.ivHomeCheckBatch.isVisible =
            showBatch && mainActivity.showCheckBatchByCurrentFragment()
        mainActivity.binding_2.layoutBottomPopCheck.root.isVisible = !showBatch //如果不显示批量，则显示底部的全选取消确认
    }

    fun requestCheckTodoPage() {
        // Does nothing while innerFragment is null, before initialize or after onDestroyView.
        innerFragment?.requestCheckTodoPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        innerFragment = null
    }
}
