/*
 * Shows the hotel's suite room types in a two-column grid, lets the user filter them by name, and
 * sends suite changes for a tapped item. initData asks the view model for the list, and the list
 * observer saves it as originalSuiteList and fills the adapter. Typing stores the trimmed keyword
 * and restarts a two-second timer on the main-thread handler, and when the timer fires the
 * runnable filters originalSuiteList into the adapter. A successful cancel or set reloads the
 * list, which replaces originalSuiteList and shows every item again. onDestroyView removes any
 * pending filter run.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutFragmentSuiteTypeBinding
import com.brarenia.xunjiestar.dialog.NewJDialog
import com.brarenia.xunjiestar.module.roomtypeset.model.EditSuiteReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.HandleSuiteReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.SuiteTypeInfo
import com.brarenia.xunjiestar.module.roomtypeset.ui.adapter.OnSuiteSetClickListener
import com.brarenia.xunjiestar.module.roomtypeset.ui.adapter.SuiteTypeAdapter
import com.brarenia.xunjiestar.module.roomtypeset.vm.SuiteTypeVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JDialog
import com.brarenia.xunjiestar.widget.JToast

class SuiteTypeFragment : NewBaseFragment<SuiteTypeVM, LayoutFragmentSuiteTypeBinding>(SuiteTypeVM::class.java) {
    private lateinit var adapter: SuiteTypeAdapter
    private var searchKeyword: String? = null
    private var originalSuiteList: List<SuiteTypeInfo> = emptyList()
    /**
     * A null or empty keyword shows the whole list. Otherwise items are kept whose roomTypeName
     * contains the keyword, ignoring case, and items with a null name are dropped. For example,
     * "king" keeps "King Suite" and "Deluxe KING".
     */
    private val delayedLoadRunnable = Runnable {
        // If the fragment has no activity when the timer fires, the refresh is skipped.
        activity?.runOnUiThread {
            if (searchKeyword != null) {
                if (searchKeyword?.isEmpty() == true) {
                    adapter.refreshDataList(originalSuiteList)
                } else {
                    val result = originalSuiteList.filter {
                        it.roomTypeName?.contains(searchKeyword ?: "", ignoreCase = true) ?: false
                    }
                    adapter.refreshDataList(result)
                }
            } else {
                adapter.refreshDataList(originalSuiteList)
            }
        }
    }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy because resources can only be read once the fragment is attached, which is after
     * construction.
     */
    private val itemSpace by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_14)
    }
    override fun initialize() {
        initView()
    }

    private fun initView() {
        adapter = SuiteTypeAdapter(requireContext(), object :OnSuiteSetClickListener{
            override fun onSetClick(
                item: SuiteTypeInfo,
                position: Int
            ) {
                // Only the exact string "0" sends a cancel request straight away, without a
                // dialog. Any other value, null included, asks for room status data instead.
                if (item.isFlatlet == "0") {
                    val model = EditSuiteReqModel().apply {
                        // The hotel and the acting employee come from the LocalRepositoryHelper
                        // singleton, not from the item.
                        hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                        roomTypeCode = item.roomTypeCode
                        roomTypeName = item.roomTypeName
                        createUser = LocalRepositoryHelper.getInstance().employeeNum
                        createUserRole = LocalRepositoryHelper.getInstance().roleCode
                        createUserName = LocalRepositoryHelper.getInstance().employeeName
                    }
                    viewModel.cancelSuiteRoom(model)
                } else {
                    // toString on a null code or name passes the text "null".
                    viewModel.getRoomStatusData(
                        item.roomTypeCode.toString(),
                        item.roomTypeName.toString()
                    )
                }
            }
        })
        binding.rvSuiteList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvSuiteList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Even positions sit in the left column and odd positions in the right, so each
                // item gives up half of itemSpace toward the middle and the gap between columns is
                // one full itemSpace. With itemSpace 28 px, that is 14 + 14. A view with no
                // adapter position gives -1 % 2 = -1, so neither branch sets its side offsets.
                when (parent.getChildAdapterPosition(view) % 2) {
                    0 -> {
                        outRect.left = 0
                        outRect.right = itemSpace / 2
                    }

                    1 -> {
                        outRect.left = itemSpace / 2
                        outRect.right = 0
                    }
                }
                outRect.top = 0
                // Every item, including those in the last row, gets itemSpace below it.
                outRect.bottom = itemSpace
            }
        })
        binding.rvSuiteList.adapter = adapter
    }

    /**
     * Builds a confirmation dialog, and only its second button sends the cancel request, with the
     * same fields as the direct cancel in the click listener.
     */
    private fun handleCancelSuite(item: SuiteTypeInfo, position: Int) {
        NewJDialog.NewJDialogBuilder()
            .title(com.brarenia.xunjiestar.utils.Utils.getStringId(R.string.confirm_cancel_suite))
            .content(com.brarenia.xunjiestar.utils.Utils.getStringId(R.string.confirm_cancel_suite_content))
            .context(this)
            .callback(object : NewJDialog.Callback {
                override fun firstClick() {
                    // do nothing
                }

                override fun secondClick() {
                    val model = EditSuiteReqModel().apply {
                        hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                        roomTypeCode = item.roomTypeCode
                        roomTypeName = item.roomTypeName
                        createUser = LocalRepositoryHelper.getInstance().employeeNum
                        createUserRole = LocalRepositoryHelper.getInstance().roleCode
                        createUserName = LocalRepositoryHelper.getInstance().employeeName
                    }
                    viewModel.cancelSuiteRoom(model)
                }
            })
            .build()
    }

    /**
     * Builds a confirmation dialog whose second button fills a HandleSuiteReqModel from the item
     * and the current employee.
     */
    private fun handleSetSuite(item: SuiteTypeInfo, position: Int) {
        NewJDialog.NewJDialogBuilder()
            .title(com.brarenia.xunjiestar.utils.Utils.getStringId(R.string.confirm_set_suite))
            .content(com.brarenia.xunjiestar.utils.Utils.getStringId(R.string.confirm_set_suite_content))
            .context(this)
            .callback(object : NewJDialog.Callback {
                override fun firstClick() {
                    // do nothing
                }

                override fun secondClick() {
                    val model = HandleSuiteReqModel().apply {
                        hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                        roomTypeCode = item.roomTypeCode
                        roomTypeName = item.roomTypeName
                        createUser = LocalRepositoryHelper.getInstance().employeeNum
                        createUserRole = LocalRepositoryHelper.getInstance().roleCode
                        createUserName = LocalRepositoryHelper.getInstance().employeeName
                        // The count is the size of the full unfiltered list, not the number of
                        // items currently shown.
                        roomTypeAllCount = originalSuiteList.size
                    }
                }
            })
            .build()
    }

    override fun initObservers() {
        viewModel.suiteTypeListLiveData.observe(viewLifecycleOwner) {
            // Throws if the LiveData emits null. The stored list is the source for every later
            // keyword filter.
            originalSuiteList = it!!
            // Shows the full list even while a keyword is typed, until the next timer run filters
            // it again.
            adapter.refreshDataList(it)
        }
        viewModel.cancelSuiteSuccess.observe(viewLifecycleOwner) {
            // 取消设置成功
            JToast.show(com.brarenia.xunjiestar.utils.Utils.getStringId(R.string.un_set_suite_room_success))
            // Reloading emits on suiteTypeListLiveData, which replaces both the saved list and the
            // adapter contents.
            viewModel.getSuiteTypeRoomList()
        }
        viewModel.handleSuiteSuccess.observe(viewLifecycleOwner) {
            // true shows a toast and reloads. false shows a dialog with only an OK button, whose
            // callbacks do nothing. A null value throws.
            if (it!!) {
                // 设置成功
                JToast.show(com.brarenia.xunjiestar.utils.Utils.getStringId(R.string.set_suite_room_success))
                viewModel.getSuiteTypeRoomList()
            } else {
                // 无法设置
                JDialog.JDialogBuilder()
                    .context(requireActivity())
                    .title(com.brarenia.xunjiestar.utils.Utils.getStringId(R.string.can_not_set_suite))
                    .content(com.brarenia.xunjiestar.utils.Utils.getStringId(R.string.can_not_set_suite_content))
                    .okText(com.brarenia.xunjiestar.utils.Utils.getStringId(R.string.got_it))
                    .hideCancel(true)
                    .callback(object : JDialog.Callback {
                        override fun firstClick() {
                        }

                        override fun secondClick() {
                        }
                    }).build()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_suite_type
    }

    override fun initEvents() {
        // All three callbacks restart the timer, but only afterTextChanged updates searchKeyword,
        // so the run that finally fires reads the latest text.
        binding.edtRoomKeyword.setTextChangeListener(object : ClearableEditText.TextChangeListener {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                resetDelayedLoadRunnable()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                resetDelayedLoadRunnable()
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming turns a box holding only spaces into an empty keyword, which shows the
                // whole list.
                searchKeyword = s?.toString()?.trim()
                resetDelayedLoadRunnable()
            }
        })
    }

    private fun resetDelayedLoadRunnable() {
        // Removing the pending run before posting keeps a single run queued, which fires two
        // seconds after the last edit. Edits at 0 s, 1 s and 1.5 s give one filter at 3.5 s.
        handler.removeCallbacks(delayedLoadRunnable)
        handler.postDelayed(delayedLoadRunnable, 2000) // 2秒后加载
    }

    override fun initData() {
        // The first load, whose result reaches the adapter through the observer on
        // suiteTypeListLiveData.
        viewModel.getSuiteTypeRoomList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handler uses the main looper and can outlive the view, so the pending filter is
        // dropped before it touches the adapter after the view is gone.
        handler.removeCallbacks(delayedLoadRunnable)
    }
}
