/*
 * Runs a screen for creating a temporary role authorization: the user picks a role, a date range
 * and one or more employees grouped by department, then saves. initData asks the view model for
 * the role list and for all employees, and the observers in initObservers store the replies and
 * build the department and employee lists from them. Selections live in shared fields
 * (selectEmpList, postRoleDto, beginDate, endDate) that the list click handlers and the two
 * bottom-sheet dialogs write, and that the finish button validates and hands to getSaveRole. A
 * successful save shows a toast, closes the screen and posts ROLE_SAVE_SUCCESS on LiveEventBus.
 */
package com.brarenia.xunjiestar.module.authorize

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.workorder.BumenListAdapter
import com.brarenia.xunjiestar.databinding.ActivityBuildBinding
import com.brarenia.xunjiestar.databinding.DialogRoomReasonChangeBinding
import com.brarenia.xunjiestar.databinding.LayoutPopDatePickerBinding
import com.brarenia.xunjiestar.module.authorize.adapter.EmpRoleAdapter
import com.brarenia.xunjiestar.module.authorize.adapter.RoleInitAdapter
import com.brarenia.xunjiestar.module.authorize.model.AllEmployeeResp
import com.brarenia.xunjiestar.module.authorize.model.EmployeeInfoDto
import com.brarenia.xunjiestar.module.authorize.model.PostRoleDto
import com.brarenia.xunjiestar.module.authorize.model.RoleInitResp
import com.brarenia.xunjiestar.module.authorize.vm.BuildAuthorizeViewModel
import com.brarenia.xunjiestar.repository.bean.BumenBean
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.xunjiestar.widget.JToast
import java.util.Calendar

class BuildAuthorizeActivity : NewBaseActivity<BuildAuthorizeViewModel, ActivityBuildBinding>(BuildAuthorizeViewModel::class.java) {

    private lateinit var bumenListAdapter: BumenListAdapter
    private lateinit var empAdapter: EmpRoleAdapter
    private var allEmployeeResp: AllEmployeeResp? = null
    /**
     * Full employee list of the department being shown; search results from filterCon are
     * displayed but not stored here.
     */
    private var currentEmpList: List<EmployeeInfoDto>? = null

    /**
     * Department code to display name; the keys match the group fields that buildDeptAndEmpData
     * reads from AllEmployeeResp.
     */
    private val deptNameMap = mapOf(
        "1" to "客房部",
        "2" to "前厅部",
        "3" to "工程部",
        "4" to "财务部",
        "5" to "销售部",
        "6" to "总经办",
        "11" to "人事部",
        "12" to "安保部",
        "13" to "餐饮部"
    )

    override fun initialize() {

        binding.titleTl.setLeftIvImageResource(R.drawable.ic_back_black)
        binding.titleTl.titleTvText = "新建授权"
        binding.titleTl.titleTvSize = 16f
        binding.titleTl.titleTvColor = Utils.getColorId(R.color.font_black_FF333333)
        binding.titleTl.setTitleLeftOnClickListener {
            finish()
        }

        bumenListAdapter = BumenListAdapter(this)
        binding.rvBumen.adapter = bumenListAdapter
        binding.rvBumen.layoutManager = LinearLayoutManager(this)
        // bumenList may still be empty here; buildDeptAndEmpData refills and refreshes it once the
        // employee data arrives.
        bumenListAdapter.refreshDataList(bumenList)
        // Switching department shows that department's full list, ignoring any text in the search
        // box, and keeps selectEmpList, so selections from several departments add up.
        bumenListAdapter.setItemClickListener { itemHolder, itemView, pos, item ->
            if (item is BumenBean){
                currentEmpList = deptEmpMap[item.code]
                empAdapter.refreshDataList(currentEmpList)
            }
        }

        empAdapter = EmpRoleAdapter(this)
        binding.rvPersonRoomInfoList.adapter = empAdapter
        binding.rvPersonRoomInfoList.layoutManager = LinearLayoutManager(this)
        empAdapter.setItemClickListener { itemHolder, itemView, pos, item ->
            if (item is EmployeeInfoDto){
                // The flag is set on the same object held in deptEmpMap, so the checked state is
                // still shown after switching departments or filtering.
                item.selected = !item.selected
                empAdapter.notifyItemChanged(pos)
                if (item.selected){
                    selectEmpList.add(item)
                }else{
                    selectEmpList.remove(item)
                }
                // Builds the summary from employee names, e.g. two selected employees "A" and "B"
                // give "A, B".
                val empCodes = selectEmpList.map {
                    it.employeeName
                }.joinToString(", ")
                binding.tvChooseNum.text = "已选择:${empCodes}"
            }
        }

        binding.clSelectRole.setOnClickListener {
            showRoleListDialog()
        }

        // showDateUI reads isSelectStart to decide whether the picked date goes to beginDate or
        // endDate, so it has to be set first.
        binding.clFrom.setOnClickListener {
            isSelectStart = true
            showDateUI()
        }
        binding.clTo.setOnClickListener {
            isSelectStart = false
            showDateUI()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // Drops leading and trailing characters up to and including the space character
                // before filtering.
                val trim = s.toString().trim { it <= ' ' }
                filterCon(trim)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Checks run in order: role, begin date, end date, date order, employees; the first that
        // fails shows a toast and stops the save.
        binding.tvCheckFinish.setOnClickListener {
            if (TextUtils.isEmpty(binding.tvRole.text)){
                JToast("请先选择岗位").show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(beginDate)){
                JToast("请先选择开始时间").show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(endDate)){
                JToast("请先选择结束时间").show()
                return@setOnClickListener
            }
            val beginstamp = DateUtils.getTimeStampFromDate(
                beginDate,
                DateUtils.getSDF_YYYYMMDD()
            )
            val endstamp = DateUtils.getTimeStampFromDate(
                endDate,
                DateUtils.getSDF_YYYYMMDD()
            )
            // Only a strictly earlier end is rejected, so a one-day range with equal begin and end
            // dates is accepted.
            if (endstamp < beginstamp){
                JToast("结束时间必须大于等于开始时间").show()
                return@setOnClickListener
            }
            if (selectEmpList.isEmpty()){
                JToast("请先选择授权人员").show()
                return@setOnClickListener
            }
            //保存
            viewModel.getSaveRole(postRoleDto,beginDate,endDate,selectEmpList)
        }

    }

    /**
     * Clears both collections first so that a repeated LiveData emission rebuilds the lists
     * instead of appending duplicates.
     */
    private fun buildDeptAndEmpData(resp: AllEmployeeResp?) {
        bumenList.clear()
        deptEmpMap.clear()

        val groupMap = listOf(
            "1" to resp?.group1,
            "2" to resp?.group2,
            "3" to resp?.group3,
            "4" to resp?.group4,
            "5" to resp?.group5,
            "6" to resp?.group6,
            "11" to resp?.group11,
            "12" to resp?.group12,
            "13" to resp?.group13
        )

        var isFirst = true
        var firstCode = ""

        // Departments keep the order of groupMap and empty or null groups are skipped; the first
        // group kept is marked selected and its employees are shown by default.
        for ((code, empList) in groupMap) {
            if (empList.isNullOrEmpty()) continue
            val name = deptNameMap[code] ?: "其他"
            // 构建部门员工列表
            deptEmpMap[code] = empList.mapNotNull {
                it?.let { info ->
                    EmployeeInfoDto(
                        info.employeeName ?: "",
                        info.employeeNum ?: "",
                        info.groupCode ?: "",
                        info.postName ?: "",
                        false,
                    )
                }
            }
            // 构建部门bean
            bumenList.add(BumenBean(name, isFirst, code))
            if (isFirst) firstCode = code
            isFirst = false
        }

        // 刷新部门列表
        bumenListAdapter.refreshDataList(bumenList)
        // 默认显示第一个部门
        currentEmpList = deptEmpMap[firstCode]
        // If every group is empty, firstCode stays "" and no department key matches it, so
        // currentEmpList becomes null.
        empAdapter.refreshDataList(currentEmpList)
    }

    private var beginDate : String? = null
    private var endDate :  String? = null


    /**
     * The two requests are independent; each reply is handled by its own observer, so they can
     * arrive in either order.
     */
    override fun initData() {
        viewModel.getRoleInit()
        viewModel.getAllEmployeeList()
    }

    private var postRoleDto: PostRoleDto? = null

    private fun setData() {
        // Picks as the default role the first entry whose code or name matches the role stored
        // locally; with no match postRoleDto is null, the role label ends up empty and the finish
        // button asks the user to choose one.
        postRoleDto = roleInitModel?.postRoleDtoList?.firstOrNull { it?.roleCode == LocalRepositoryHelper.getInstance().roleCode || it?.roleName == LocalRepositoryHelper.getInstance().roleName }

        binding.tvRole.text = postRoleDto?.roleName

    }

    override fun initObservers() {
        viewModel.allEmployeeLiveData.observe(this) {
            allEmployeeResp = it
            buildDeptAndEmpData(it)
        }

        // Kept so showRoleListDialog can list the same roles later.
        viewModel.roleInitltLiveData.observe(this) {
            roleInitModel = it
            setData()
        }

        viewModel.roleSaveltLiveData.observe(this) {
            if (it){
                // The longer message is shown only when the authorization starts today, compared
                // as strings against DateUtils.getTodayDate2(), the same source the date picker
                // falls back to.
                if (beginDate == DateUtils.getTodayDate2()){
                    JToast("授权成功","临时授权成功，请通知被授权人重新登录并选新角色。").show()
                }else{
                    JToast("授权成功","临时授权成功。").show()
                }
                finish()
                LiveEventBus.get().with("ROLE_SAVE_SUCCESS").postValue(null)
            }else{
                JToast("授权失败，请重试").show()
            }
        }
    }

    /**
     * Filters only within the department whose BumenBean has isSelect set; if none does, the list
     * is left unchanged.
     */
    private fun filterCon(trim: String) {
        val currentDept = bumenList.firstOrNull { it.isSelect } ?: return
        // An empty query restores the department's full list.
        if (TextUtils.isEmpty(trim)){
            currentEmpList = deptEmpMap[currentDept.code]
            empAdapter.refreshDataList(currentEmpList)
            return
        }
        // Case-insensitive substring match on the employee name.
        val filter = (deptEmpMap[currentDept.code]?: emptyList()).filter {
            it?.employeeName?.contains(trim, ignoreCase = true) == true
        }
        empAdapter.refreshDataList(filter)
    }

    //部门列表
    private val bumenList = arrayListOf<BumenBean>()

    //部门与员工映射
    private var deptEmpMap = hashMapOf<String, List<EmployeeInfoDto>>()

    /**
     * Date currently on the wheel; it is copied to beginDate or endDate only when the confirm
     * button is pressed.
     */
    private var currentDate = DateUtils.getTodayDate2()

    private var isSelectStart = false

    private var selectEmpList = arrayListOf<EmployeeInfoDto>()

    private var roleInitModel: RoleInitResp? = null

    private var roleCode = LocalRepositoryHelper.getInstance().roleCode

    /**
     * Builds a new bottom sheet on each call, listing the roles from roleInitModel.
     */
    private fun showRoleListDialog() {
        val mBottomSheetDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        val bottomReasonBinding = DialogRoomReasonChangeBinding.inflate(LayoutInflater.from(this))
        mBottomSheetDialog.setContentView(bottomReasonBinding.root)

        // Clears the sheet container's background so only the inflated layout's own background is
        // drawn.
        mBottomSheetDialog.window?.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        bottomReasonBinding.tvTitle.text = "请选择岗位"
        val roleInitAdapter = RoleInitAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        bottomReasonBinding.rv.layoutManager = layoutManager
        bottomReasonBinding.rv.adapter = roleInitAdapter
        roleInitAdapter.refreshDataList(roleInitModel?.postRoleDtoList)
        mBottomSheetDialog.show()
        // Picking a role updates postRoleDto, the label and roleCode; the sheet is dismissed on
        // any click, even when the item is not a PostRoleDto.
        roleInitAdapter.setItemClickListener { holder, view, pos, item ->
            (item as? PostRoleDto)?.let {
                postRoleDto = it
                binding.tvRole.text = it.roleName
                roleCode = it.postCode
            }
            mBottomSheetDialog.dismiss()
        }
    }

    /**
     * Opens a date wheel preset to the date already chosen for the side being edited, or to today
     * if none is set.
     */
    private fun showDateUI() {
        val mBottomSheetDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        val bottomSheetView =
            LayoutPopDatePickerBinding.inflate(LayoutInflater.from(this))
        mBottomSheetDialog.setContentView(bottomSheetView.root)
        ViewUtils.setWhiteNavigationBar(mBottomSheetDialog)
        mBottomSheetDialog.window!!.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            .setBackgroundColor(Color.TRANSPARENT)
        val datePicker = bottomSheetView.wheelDatePicker
        val timeStr =
            if (isSelectStart) beginDate ?: DateUtils.getTodayDate2() else endDate?: DateUtils.getTodayDate2()
        // Resets the pending value so a date scrolled to in an earlier, cancelled dialog is not
        // confirmed by mistake.
        currentDate = timeStr
        val calendar2 = DateUtils.getCalendar2(timeStr)
        datePicker.year = calendar2.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 for the picker.
        datePicker.month = calendar2.get(Calendar.MONTH) + 1
        datePicker.selectedDay = calendar2.get(Calendar.DAY_OF_MONTH)
        datePicker.visibleItemCount = 3
        datePicker.setOnDateSelectedListener { _, date ->
            currentDate = DateUtils.getDateFormat2().format(date)
        }
        bottomSheetView.tvConfirm.setOnClickListener {
            if (!currentDate.isNullOrEmpty()) {
                // Compares the two date strings lexicographically; today itself passes, since only
                // a strictly earlier string is rejected. The end-after-begin check is left to the
                // finish button.
                if (currentDate < DateUtils.getTodayDate2()){
                    JToast("选择时间必须大于当前时间").show()
                    return@setOnClickListener
                }
                if (isSelectStart){
                    binding.tvDateFrom.text = currentDate
                    this.beginDate = currentDate
                }else{
                    binding.tvDateTo.text = currentDate
                    this.endDate = currentDate
                }
                mBottomSheetDialog.dismiss()
            }
        }
        mBottomSheetDialog.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_build
    }

    override fun initEvents() {

    }

}
