/*
 * Bottom sheet dialog that lists departments and personnel and returns the chosen person to the
 * caller. onCreate inflates the binding, then sets up sheet behavior, width, adapters and the
 * initial lists in that order, so both adapters exist before any list is submitted. Tapping a
 * department resets the personnel selection and notifies onDepartmentSelected. Tapping a person
 * only records it, and the confirm button hands that record to onPersonnelSelected and closes.
 * Typing in the search box replaces the shown personnel with name matches and clears the
 * selection.
 */
package com.brarenia.xunjiestar.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.DialogPersonnelSelectionBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr.DepartmentAdapter
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr.PersonnelAdapter
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel

class PersonnelSelectionDialog(
    context: Context,
    private val departments: List<Department>,
    private val personnelList: List<Personnel>,
    private val onDepartmentSelected: (Department) -> Unit,
    private val onPersonnelSelected: (Personnel) -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    private lateinit var binding: DialogPersonnelSelectionBinding
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var departmentAdapter: DepartmentAdapter
    private lateinit var personnelAdapter: PersonnelAdapter
    private var selectedPersonnel: Personnel? = null
    /**
     * Assigned each time personnel are loaded for a department; with an empty departments list it
     * stays unset and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var selectDepartment: Department
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPersonnelSelectionBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setupBottomSheetBehavior()
        binding.incSearch.edtRoomKeyword.hint = "请输入姓名"
        binding.incSearch.tvRoomFilter.visibility = View.GONE
        setupFullWidth()
        initializeAdapters()
        setupViews()
        setupListeners()
    }

    private fun setupBottomSheetBehavior() {
        // Must run after setContentView: only then is the binding root attached to the sheet
        // container that the behavior is read from.
        val bottomSheet = binding.root.parent as View
        behavior = BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }
    }


    override fun onStart() {
        super.onStart()
        // 获取屏幕高度
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels

        // 设置底部弹窗的高度为屏幕高度的 2/3
        val desiredHeight = screenHeight * 2 / 3

        // If the container is not found, the sheet keeps its default height.
        window?.findViewById<FrameLayout>(com.blankj.utilcode.R.id.design_bottom_sheet)?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = desiredHeight
            it.layoutParams = layoutParams
        }

        // 确保布局填充父容器
        binding.root.apply {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Reassigning the mutated params makes the root request a new layout so it fills the
            // resized container.
            layoutParams = layoutParams
        }

        // 设置初始状态
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupFullWidth() {
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun initializeAdapters() {
        // The internal reset runs before the caller's callback, so the callback already sees the
        // new selectDepartment and no selected person.
        departmentAdapter = DepartmentAdapter { department ->
            handleDepartmentSelection(department)
            onDepartmentSelected(department)
        }

        personnelAdapter = PersonnelAdapter { personnel ->
            selectedPersonnel = personnel
        }
    }

    private fun setupViews() {
        binding.rvDepartments.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = departmentAdapter
        }

        binding.rvPersonnel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = personnelAdapter
        }

        departmentAdapter.submitList(departments)
        // Preloads personnel for the first department; with no departments the personnel list
        // starts empty.
        departments.firstOrNull()?.let { firstDepartment ->
            filterPersonnelByDepartment(firstDepartment)
        }
    }

    private fun setupListeners() {
        setupSearchView()
        setupConfirmButton()
    }

    private fun handleDepartmentSelection(department: Department) {
        filterPersonnelByDepartment(department)
        personnelAdapter.clearSelection()
        // Clearing both the adapter highlight and the field stops confirm from delivering a person
        // picked under the previous department.
        selectedPersonnel = null
    }

    private fun filterPersonnelByDepartment(department: Department) {
        selectDepartment = department
        // Submits a fresh copy of the full constructor personnelList.
        val departmentPersonnel = ArrayList<Personnel>()
        if (this.personnelList.isNotEmpty()) {
            departmentPersonnel.addAll(this.personnelList)
        }

        personnelAdapter.submitList(departmentPersonnel)
    }

    private fun setupSearchView() {
        binding.incSearch.edtRoomKeyword
            .setTextChangeListener(object : ClearableEditText.TextChangeListener {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // 按姓名过滤人员列表（忽略大小写）
                    val keyword = s.toString()
                    val filterList = this@PersonnelSelectionDialog.personnelList
                        .filter { personnel -> personnel.assignorUserName.contains(keyword, true) }
                    personnelAdapter.updateData(filterList)
                    // The previously picked person may no longer be visible, so the pick is
                    // dropped.
                    selectedPersonnel = null
                }

            })
    }

    private fun setupConfirmButton() {
        binding.btnConfirm.setOnClickListener {
            // With nothing picked, the click does nothing and the dialog stays open.
            selectedPersonnel?.let { personnel ->
                onPersonnelSelected(personnel)
                dismiss()
            }
        }
    }


    fun updatePersonnelList(newPersonnelList: List<Personnel>) {
        // Only acts when some department in the constructor list has isSelected set; otherwise the
        // new list is ignored.
        val selectedDepartment: Department? = departments.firstOrNull { it.isSelected }
        if (selectedDepartment != null) {
            val departmentPersonnel: MutableList<Personnel> = ArrayList()
            if (newPersonnelList.isNotEmpty()) {
                departmentPersonnel.addAll(newPersonnelList)
            }
            personnelAdapter.submitList(departmentPersonnel)
        }
    }

    fun updateDepartmentsList(deList: List<Department>) {
        // Only the adapter gets the new list; the departments field, used by setupViews and
        // updatePersonnelList, is unchanged.
        val depList: MutableList<Department> = ArrayList()
        if (deList.isNotEmpty()) {
            depList.addAll(deList)
        }
        departmentAdapter.submitList(depList)
    }
}
