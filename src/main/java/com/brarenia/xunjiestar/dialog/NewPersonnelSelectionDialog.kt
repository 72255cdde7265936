/*
 * A bottom sheet lists personnel, narrows the list by assignor name as the user types, and on
 * confirm passes the adapter's checked entries to onMultiPersonnelSelected and closes. onCreate
 * inflates the binding and sizes the sheet. It then builds the adapter, attaches it to the
 * RecyclerView, wires search and confirm, and submits the starting list. personnelList is the
 * shared source: each search filters it afresh, and updatePersonnelList replaces it. Selection
 * state lives only in the adapter and is read once, when confirm is pressed.
 */
package com.brarenia.xunjiestar.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.DialogPersonnelSelectionNewBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr.NewPersonnelAdapter
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse

/**
 * 人员选择BottomSheet弹窗
 * 从底部弹起，支持按姓名搜索和多选人员
 */
class NewPersonnelSelectionDialog(
    context: Context,
    private var personnelList: List<CleanEmployeeFeiPeiResponse>,
    private val onMultiPersonnelSelected: (List<CleanEmployeeFeiPeiResponse>) -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    /**
     * Set in onCreate; touching binding, behavior or personnelAdapter before onCreate runs throws
     * because they are lateinit.
     */
    private lateinit var binding: DialogPersonnelSelectionNewBinding
    private lateinit var behavior: BottomSheetBehavior<View>


    // 人员多选适配器
    private lateinit var personnelAdapter: NewPersonnelAdapter

    /**
     * The order matters: the content view must be set before setupBottomSheetBehavior, which needs
     * binding.root's parent, and the adapter must exist before setupViews and submitInitialData
     * use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPersonnelSelectionNewBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        setupBottomSheetBehavior()
        binding.incSearch.edtRoomKeyword.hint = "请输入姓名"
        binding.incSearch.tvRoomFilter.visibility = View.GONE // 隐藏房型过滤
        setupFullWidth()

        initializeAdapters()
        setupViews()
        setupListeners()
        submitInitialData()
    }

    private fun setupBottomSheetBehavior() {
        // BottomSheetBehavior.from throws unless this parent carries a BottomSheetBehavior in its
        // CoordinatorLayout params, so it must be the sheet container that BottomSheetDialog wraps
        // the content in.
        behavior = BottomSheetBehavior.from(binding.root.parent as View)

        // 设置初始状态为展开(尽量展开)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // 跳过折叠状态
        behavior.skipCollapsed = true

        // 设置高度为屏幕高度的60%
        val screenHeight = context.resources.displayMetrics.heightPixels
        // For a 2000 px tall display this gives 1200 px, used both as the peek height and as the
        // root's fixed height.
        val targetHeight = (screenHeight * 0.6).toInt()
        behavior.peekHeight = targetHeight

        // 强制设置根视图高度
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // WRAP_CONTENT is kept only when the params are not MarginLayoutParams; otherwise the
            // next line overrides it with the 60% height.
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            if (this is ViewGroup.MarginLayoutParams) height = targetHeight
        }
    }

    private fun setupFullWidth() {
        // Stretches the dialog window to full screen width so the sheet spans edge to edge, while
        // its height still wraps.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The callback ignores selection changes on purpose; setupConfirmButton pulls the current
     * selection from the adapter instead.
     */
    private fun initializeAdapters() {
        // 初始化人员多选适配器，选中结果在点击确认时再读取
        personnelAdapter = NewPersonnelAdapter{ selectedPersonnels ->
        }
    }

    private fun setupViews() {
        // 设置人员列表
        binding.rvPersonnel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = personnelAdapter
        }
    }

    private fun setupListeners() {
        setupSearchView()
        setupConfirmButton()
    }

    private fun submitInitialData() {
        // An empty starting list is not submitted, so the adapter keeps whatever it already holds.
        if (personnelList.isNotEmpty()) {
            personnelAdapter.submitList(personnelList)
        }
    }

    private fun setupSearchView() {
        // Only afterTextChanged does work; the other two callbacks are required by the interface
        // and stay empty.
        binding.incSearch.edtRoomKeyword.setTextChangeListener(object : ClearableEditText.TextChangeListener{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(edt: Editable?) {
                val keyword = edt.toString()
                // Filtering always starts from the full personnelList, so deleting characters
                // widens the result again. The match is a case-insensitive substring test, so "b"
                // matches "ABC". Entries with a null assignorUserName never match, and an empty
                // keyword matches every entry that has a name.
                val filteredPersonnel = personnelList.filter {
                    it.assignorUserName?.contains(keyword, true) == true
                }
                // 提交过滤后的人员列表
                personnelAdapter.submitList(filteredPersonnel)
            }

        })

    }

    private fun setupConfirmButton() {
        binding.btnConfirm.setOnClickListener {
            // toList takes a snapshot of the adapter's selection before the dialog is dismissed.
            val selectedPersonnels = personnelAdapter.getSelectedPersonnels().toList()
            onMultiPersonnelSelected(selectedPersonnels)
            dismiss()
        }
    }



    /**
     * 处理部门选择
     */
    private fun handleDepartmentSelection(department: Department) {
        // 根据部门过滤人员
        filterPersonnelByDepartment(department)
        // 清空当前选中的人员
        personnelAdapter.clearAllSelection()
    }



    /**
     * 根据部门过滤人员列表
     */
    private fun filterPersonnelByDepartment(department: Department) {
        // 目前显示所有人员
        val filteredList = mutableListOf<CleanEmployeeFeiPeiResponse>()

        if (personnelList.isNotEmpty()) {
            filteredList.addAll(personnelList)
        }

        // 提交过滤后的人员列表
        personnelAdapter.submitList(filteredList)
    }

    /**
     * 更新人员列表
     */
    fun updatePersonnelList(newPersonnelList: List<CleanEmployeeFeiPeiResponse>) {
        // Copies the caller's list so later changes to it do not alter what the search filters.
        // This must run after onCreate, since it uses the lateinit adapter.
        personnelList = ArrayList(newPersonnelList)
        personnelAdapter.submitList(personnelList)
    }


}
