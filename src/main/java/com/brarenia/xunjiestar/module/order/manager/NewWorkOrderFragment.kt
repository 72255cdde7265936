/*
 * Collects a new work order's room, service time, service type, assignee, remark and, for
 * deliveries, a list of consumables, then submits them through NewWorkOrderVM. The room number
 * comes back from RoomOptionsActivity and the time from a bottom-sheet wheel picker. The assignee
 * comes from EmpsDialog2, filled with the on-duty list. Consumables are picked in a drawer inside
 * the host activity's layout, driven by the data, currentIndex and selectedList fields. Publishing
 * takes two steps: newWorkOrder validates and asks HouseStatusVM for the room's status, and only
 * the sortFloorModels observer builds the request and calls vm.newWorkOrder, after which success
 * finishes the activity.
 */
package com.brarenia.xunjiestar.module.order.manager

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment
import com.brarenia.commonlibrary.base.ibase.IPresenter
import com.brarenia.commonlibrary.utils.GsonUtils
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.workorder.TicketCenterListAdapter
import com.brarenia.xunjiestar.constant.CleanBcStatus
import com.brarenia.xunjiestar.constant.RoleType
import com.brarenia.xunjiestar.constant.ServiceType
import com.brarenia.xunjiestar.databinding.FragmentNewWorkOrderBinding
import com.brarenia.xunjiestar.databinding.LayoutPopDateAndTimePickerBinding
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp
import com.brarenia.xunjiestar.module.consumable.model.HotelGoodListReq
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableFirstAdapter
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableSecondAdapter
import com.brarenia.xunjiestar.module.order.NewWorkOrderActivity
import com.brarenia.xunjiestar.module.roomstatus.vm.HouseStatusVM
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui.RoomOptionsActivity
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.ConsumableRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.xunjiestar.viewmodel.workorder.NewWorkOrderVM
import com.brarenia.xunjiestar.widget.EmpsDialog2
import com.brarenia.xunjiestar.widget.LeftRightTextView
import com.brarenia.xunjiestar.widget.noshake.noShake
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class NewWorkOrderFragment : BaseNormalFragment<IPresenter<*>>() {
    private val TAG = "NewWorkOrderFragment"
    var datas: ArrayList<String> = arrayListOf()
    private var mEmployeeList: MutableList<CleanEmployeeFeiPeiResponse> = arrayListOf()
    /**
     * Starts as an empty copy of mEmployeeList; afterwards it is the list handed to EmpsDialog2,
     * refilled in place by the empListLiveData observer and scanned by getAssignorUserInfo.
     */
    var mutableList = ArrayList(mEmployeeList)
    private lateinit var binding: FragmentNewWorkOrderBinding
    private var ticketCenterListAdapter: TicketCenterListAdapter? = null
    /**
     * Set from the first selected employee when the dialog is confirmed; sent only when non-empty.
     */
    private var assignorUser: String? = null
    private var assignorUserName: String? = null
    private var remark: String? = null
    /**
     * Starts empty rather than null; newWorkOrder refuses to publish while it is empty, and reset
     * returns it to empty.
     */
    private var roomNum: String? = ""
    private var serviceTime: String? = null
    /**
     * JSON of a map holding selectedList under the key itemList, rebuilt by updateTotalNum; sent
     * whenever non-empty, whichever service type is checked.
     */
    private var itemListJson: String? = null
    private var readStatus: String? = null
    private val vm = NewWorkOrderVM()
    private val houseStatusVM = HouseStatusVM()
    /**
     * Shift and department codes for the on-duty query; the defaults drive the first load from
     * initDate, and the dialog's shift callback replaces both.
     */
    private var currentBc: String = CleanBcStatus.MORNING.code
    private var currentRoleType: String = RoleType.GUEST_ROOM.code
    /**
     * Switched by the radio group; the DELIVERY code makes newWorkOrder require a goods selection.
     */
    private var serviceType: String = ServiceType.CLEANING.code
    private var taskType: String = "2"
    /**
     * Set in onCreate, before onViewCreated reaches initView, initRv1 and initRv2, which all work
     * on the drawer in the activity's binding.
     */
    private lateinit var ac: NewWorkOrderActivity
    private var empsDialog: EmpsDialog2? = null
    /**
     * Categories from the last goods load; each entry's itemList holds per-item counts (itemNum),
     * and totalNum is their sum.
     */
    var data = mutableListOf<ConsumableListResp>()  //全部数据
    /**
     * Position in data of the highlighted category, whose items fill the second list and are
     * searched by filterCon.
     */
    var currentIndex: Int = 0

    private lateinit var firstAdapter: ConsumableFirstAdapter
    private lateinit var secondAdapter: ConsumableSecondAdapter
    /**
     * Items whose count is above zero, rebuilt from data by updateTotalNum; it outlives a reload
     * of the goods list and is used then to restore the earlier counts by item name.
     */
    var selectedList = mutableListOf<ConsumableItemModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws unless the host is a NewWorkOrderActivity.
        ac = activity as NewWorkOrderActivity
    }

    /**
     * 初始化view
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // checkNotNull throws IllegalStateException if the base class returns no view; the binding
        // wraps whatever view it does return.
        val view = checkNotNull(super.onCreateView(inflater, container, savedInstanceState))
        binding = FragmentNewWorkOrderBinding.bind(view)
        FragmentNewWorkOrderBinding.bind(view)

        return binding.root
    }

    override fun getRootViewResId(): Int {
        return R.layout.fragment_new_work_order
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The on-duty request is issued before the observers exist; LiveData hands its latest
        // value to an observer when it starts observing, so a result that arrives first is still
        // shown.
        initDate()
        initView()
        initLiveData()
        AnalyticsManager.reportCreateNewWorkOrderPageView()
    }

    private fun initLiveData() {
        // Both loading observers are tied to this fragment's view lifecycle.
        houseStatusVM.showLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        vm.showLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        houseStatusVM.sortFloorModels.observe(viewLifecycleOwner) {
            // 获取响应roomType，roomStatus
            if (!it.isNullOrEmpty()) {
                // Only the first floor's first room is used, and its room type, type name and
                // status go into the request; the cast throws if that entry is not a
                // RoomStatusResp.
                val floorModel = it[0]
                // A null first floor skips the request without any message.
                floorModel?.run {
                    val bean = roomSortedModel[0] as RoomStatusResp
                    requestNewWorkOrder(bean.rmtype, bean.rmtypeName, bean.sta)
                }
            } else {
                // An empty or null result shows a not-found toast and nothing is submitted.
                ToastUtil.showShort("没找到对应的房间")
            }
        }
        vm.empListLiveData.observe(viewLifecycleOwner) { list ->
            mutableList.clear()
            // list!! throws if null is posted; the contents are replaced in place and passed to
            // empsDialog when one has been built.
            mutableList.addAll(list!!)
            empsDialog?.setEmplist(mutableList)
        }
        // Any value posted counts as success; the value itself is not read.
        vm.newWorkOrderLiveData.observe(viewLifecycleOwner) { _ ->
            ToastUtil.show("新建工单成功")
            activity?.finish()
        }

        // Bound to the fragment's lifecycle rather than the view's; any post on this channel
        // recomputes totals and the result text.
        LiveEventBus.get()
            .with("UPDATE_CONSUMABLE_SELECT_NUM", String::class.java)
            .observe(this) { _ -> updateTotalNum() }


    }


    /**
     * createUser and hotelNo are always sent; every other key is added only when its value is
     * non-empty, so a cleared field is omitted rather than sent blank. Example: a cleaning order
     * for a room with no assignee, remark or items carries createUser, hotelNo, serviceType,
     * taskType, roomNo, the room keys from the status lookup and serviceTime.
     */
    private fun requestNewWorkOrder(roomType: String?, roomTypeName: String?, roomStatus: String?) {
        val map = mutableMapOf<String, Any?>()
        map["createUser"] = LocalRepositoryHelper.getInstance().employeeNum
        map["hotelNo"] = LocalRepositoryHelper.getInstance().hotelNo
        if (!assignorUser.isNullOrEmpty()) map["assignorUser"] = assignorUser
        if (!assignorUserName.isNullOrEmpty()) map["assignorUserName"] = assignorUserName
        if (!serviceType.isEmpty()) map["serviceType"] = serviceType
        if (!taskType.isEmpty()) map["taskType"] = taskType
        if (!roomNum.isNullOrEmpty()) map["roomNo"] = roomNum
        if (!roomStatus.isNullOrEmpty()) map["roomStatus"] = roomStatus
        if (!roomType.isNullOrEmpty()) map["roomType"] = roomType
        if (!roomTypeName.isNullOrEmpty()) map["roomTypeName"] = roomTypeName
        if (!serviceTime.isNullOrEmpty()) map["serviceTime"] = serviceTime
        if (!remark.isNullOrEmpty()) map["remark"] = remark
        // itemList is sent as a JSON string that itself wraps the items under an itemList key, not
        // as a nested map.
        if (!itemListJson.isNullOrEmpty()) map["itemList"] = itemListJson
        vm.newWorkOrder(map)
    }

    override fun onBindPresenter(): IPresenter<*> {
        return TODO("Not yet implemented")
    }

    /**
     * 获取服务方值班列表
     */
    private fun getEmpData() {
        vm.getServiceOnDutyList(currentBc, currentRoleType)
    }

    /**
     * 初始化views
     */
    private fun initView() {
        // Creates the lateinit firstAdapter and secondAdapter that every later updateTotalNum
        // refreshes.
        initRecyclerView()
        // Only the goods row's visibility and serviceType change; drawer counts and itemListJson
        // are kept when switching back to cleaning.
        binding.radioGroup.setOnCheckedChangeListener { group, i ->
            when (i) {
                R.id.radio_clean_service -> {//保洁
                    binding.groupGoodsList.visibility = View.GONE
                    serviceType = ServiceType.CLEANING.code
                }

                R.id.radio_delivery_service -> {//送物
                    binding.groupGoodsList.visibility = View.VISIBLE
                    serviceType = ServiceType.DELIVERY.code
                }
            }
        }

        binding.clServiceTimeSelect.setOnClickListener {
            showTimePickerDialog2()
        }

        binding.clBottomButtons.setLeftText(Utils.getStringId(R.string.reset))
        binding.clBottomButtons.setRightText(Utils.getStringId(R.string.publish))

        binding.clAssignedPersonSelect.setOnClickListener {//显示可选员工列表
            getEmpsDialog().show()
        }
        //房间选择
        binding.tvRoomNumberSelect.noShake {
            // The chosen room number comes back through startForResult.
            val intent = Intent(requireActivity(), RoomOptionsActivity::class.java)
            startForResult.launch(intent) // 使用 launch 调用
        }

        binding.clBottomButtons.setOnTextViewClickListener(object : LeftRightTextView.OnTextViewClickListener {
            override fun onLeftTextViewClick() {
                reset()
            }

            override fun onRightTextViewClick() {
                newWorkOrder()
            }
        })
        //添加物品列表
        binding.clGoodsListSelect.setOnClickListener {
            getConsumableData()
        }

        // The consumable drawer belongs to the host activity's layout; the fragment installs its
        // handlers here and fills it from data.
        ac.binding.layoutConsumable.apply {
            clBottomButtons.setLeftText("重置")
            clBottomButtons.setOnTextViewClickListener(object : LeftRightTextView.OnTextViewClickListener {
                override fun onLeftTextViewClick() {
                    currentIndex = 0
                    // Clearing the search text fires afterTextChanged, whose empty-query path
                    // already refreshes the lists; the updateCurrentIndex below then refreshes
                    // them with every count and total at zero and the first category selected.
                    ac.binding.layoutConsumable.etSearch.setText("")
                    for (element in data) {
                        element.totalNum = 0
                        for (secondItem in element.itemList) {
                            secondItem.itemNum = 0
                        }
                    }
                    updateCurrentIndex()
                }

                override fun onRightTextViewClick() {
                    // Totals and tvResult are recomputed before the text is copied to the form, so
                    // the form shows the counts at the moment of confirming.
                    updateTotalNum()
                    getConsumableResult()
                    ac.binding.dl.closeDrawers()
                }
            })

            searchIcon.setOnClickListener {
                filterCon(ac.binding.layoutConsumable.etSearch.text.toString().trim())
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Runs on every edit, so an emptied box restores the full category list
                    // through filterCon's empty branch.
                    filterCon(s.toString().trim { it <= ' ' })
                }
            })
        }
    }

    /**
     * 获取耗材选中结果
     */
    private fun getConsumableResult() {
        // Copies only the display text; the items actually submitted come from itemListJson, set
        // by updateTotalNum.
        binding.tvGoodsListSelect.text = ac.binding.layoutConsumable.tvResult.text
    }

    /**
     * 服务时间选择
     */
    private fun showTimePickerDialog() {
        // Opens at 00:00 on a 24-hour clock and always uses today's date; choosing 9:05 gives
        // serviceTime as today's date followed by 09:05:00.
        val timePickerDialog = TimePickerDialog(
            context,
            { _, selectedHour, selectedMinute ->
                val date = DateUtils.getTodayDate2()
                val time = String.format("%02d:%02d:00", selectedHour, selectedMinute)
                serviceTime = "$date $time"
                binding.tvServiceTimeSelect.text = serviceTime
            }, 0, 0, true
        )
        timePickerDialog.show()
    }

    var selectedHour: Int = 0
    var selectedMinute: Int = 0
    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) { // 检查返回结果是否成功
            val data: Intent? = result.data
            data?.let {
                // Assigned from the returned extra whether or not it is present; the label changes
                // only for a non-empty value.
                roomNum = data.getStringExtra("roomNo")
                if (!roomNum.isNullOrEmpty()) binding.tvRoomNumberSelect.text = roomNum
            }
        }
    }

    /**
     * Lets the user pick a date, hour and minute no earlier than the moment the dialog opened.
     * calendar is captured once at opening and is the lower bound for every wheel; selectedHour,
     * selectedMinute, currentDate and isControl carry the choice between the listeners and the
     * confirm button.
     */
    private fun showTimePickerDialog2() {
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        val dialogBinding = LayoutPopDateAndTimePickerBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog.setContentView(dialogBinding.root)
        ViewUtils.setWhiteNavigationBar(bottomSheetDialog)
        // Makes the sheet's container transparent so only the inflated layout's own background is
        // drawn; window!! throws if the dialog has no window.
        bottomSheetDialog.window!!.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            .setBackgroundColor(Color.TRANSPARENT)
        // 初始化选择器
        val wheelDatePicker = dialogBinding.wheelDatePicker
        val wheelHour = dialogBinding.wheelHour
        val wheelMinute = dialogBinding.wheelMinute

        // 获取当前时间
        val calendar = Calendar.getInstance()
        wheelDatePicker.year = calendar[YEAR]
        // Calendar months are zero-based, while the date wheel is given 1 to 12.
        wheelDatePicker.month = calendar[MONTH] + 1
        wheelDatePicker.selectedDay = calendar[DAY_OF_MONTH]
        // Each opening starts from today, whatever date an earlier dialog left in currentDate.
        currentDate = DateUtils.getTodayDate2()
        val currentHour = calendar[HOUR_OF_DAY]
        val currentMinute = calendar[MINUTE]
        Logger.t(TAG).i("currentHour: $currentHour, currentMinute: $currentMinute")

        // 设置小时选择器
        val hours: MutableList<String> = ArrayList()
        // A wheel position equals its value, position 7 showing "07", so listener positions are
        // used directly as hour and minute.
        for (i in 0..23) {
            hours.add(String.format("%02d", i))
        }
        wheelHour.setData(hours)
        // Deferred with post, so the selection runs on a later main-thread pass after setData.
        wheelHour.post {
            // 滚动到当前小时
            wheelHour.setSelectedItemPosition(currentHour)
        }
        // Set at once so confirming without scrolling yields the opening time.
        selectedHour = currentHour

        // 设置分钟选择器
        val minutes: MutableList<String> = ArrayList()
        for (i in 0..59) {
            minutes.add(String.format("%02d", i))
        }
        wheelMinute.setData(minutes)
        wheelMinute.post {
            // 滚动到当前分钟
            wheelMinute.setSelectedItemPosition(currentMinute)
        }
        selectedMinute = currentMinute
        wheelDatePicker.setVisibleItemCount(3)
        wheelHour.setVisibleItemCount(3)
        wheelMinute.setVisibleItemCount(3)


        wheelDatePicker.setOnDateSelectedListener { picker, date ->
            // 选中的日期早于当前时间时回到今天
            val selectedCalendar = Calendar.getInstance().apply { time = date; }
            // before compares full timestamps with the opening moment, so an earlier date puts the
            // wheel back on today.
            if (selectedCalendar.before(calendar)) {
                wheelDatePicker.year = calendar[YEAR] // 更新年份
                wheelDatePicker.month = calendar[MONTH] + 1 // 更新月份
                wheelDatePicker.selectedDay = calendar[DAY_OF_MONTH] // 更新日期
                Logger.t(TAG).i("year:" + calendar[YEAR] + ",month:" + (calendar[MONTH] + 1) + ",day:" + wheelDatePicker.selectedDay)
                currentDate = DateUtils.getTodayDate2()
            } else {
                // A later date is formatted with getDateFormat2; since the hour listener clamps
                // only while currentDate equals today, later dates accept any hour and minute.
                currentDate = DateUtils.getDateFormat2().format(date)
            }
        }

        // 监听小时选择
        wheelHour.setOnItemSelectedListener { picker, data, position ->
            val chooseHour = position
            // 如果选择的小时不晚于当前小时
            if (currentDate == DateUtils.getTodayDate2() && chooseHour <= calendar[HOUR_OF_DAY]) {
                // 固定在当前小时
                wheelHour.post { wheelHour.setSelectedItemPosition(calendar[HOUR_OF_DAY]) }
                // On today, an hour at or before the opening hour is pulled back to the opening
                // hour, and isControl makes the minute wheel enforce the opening minute. Example:
                // opened at 14:30 with minutes on 20; choosing 13 or 14 snaps the hour to 14 and
                // the minutes to 30.
                selectedHour = calendar[HOUR_OF_DAY]
                isControl = true
                // 如果当前分钟已经选择，防止选择过去的分钟
                if (selectedMinute < calendar[MINUTE]) {
                    wheelMinute.post { wheelMinute.setSelectedItemPosition(calendar[MINUTE]) }
                    selectedMinute = calendar[MINUTE]
                }
            } else {
                // A later hour, or any hour on a later date, is taken as chosen and frees the
                // minute wheel; opened at 14:30, choosing 16 and then 05 gives 16:05.
                isControl = false
                selectedHour = chooseHour
            }
            Logger.t(TAG).i("selectedHour: $selectedHour")
        }

        // 监听分钟选择
        wheelMinute.setOnItemSelectedListener { picker, data, position ->
            val chooseMinute = position
            // With isControl false, any minute is accepted.
            if (!isControl) {
                selectedMinute = chooseMinute
                return@setOnItemSelectedListener
            }
            // Under control, an earlier minute is raised to the opening minute; opened at 14:30,
            // picking 10 gives 14:30.
            if (chooseMinute < calendar[MINUTE]) {
                wheelMinute.post { wheelMinute.setSelectedItemPosition(calendar[MINUTE]) }
                selectedMinute = calendar[MINUTE]
            } else {
                selectedMinute = chooseMinute
            }
        }

        // The time is stored as the date, a space and HH:mm:00, so hour 9 and minute 5 give
        // 09:05:00; the sheet stays open while currentDate is empty.
        dialogBinding.tvConfirm.setOnClickListener {
            // currentDate is a field set to today when the dialog opens, so confirming without
            // touching the date wheel still works.
            if (!TextUtils.isEmpty(currentDate)) {
                // 更新时间
                serviceTime = "${currentDate} ${String.format("%02d:%02d:00", selectedHour, selectedMinute)}"
                binding.tvServiceTimeSelect.text = serviceTime
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetDialog.show()
    }


    /**
     * Shared by the date listener, the hour listener's today check and the confirm button.
     */
    private var currentDate = DateUtils.getTodayDate2()
    /**
     * True while the chosen hour is the opening hour on today's date, which tells the minute
     * listener to reject minutes before the opening minute; starts true.
     */
    var isControl = true

    /**
     * 根据输入的关键字进行过滤
     */
    private fun filterCon(content: String) {
        // Searches only the highlighted category with a case-sensitive substring match on itemName
        // and shows matches without recomputing totals; a query of "cup" keeps "paper cup" but not
        // "Cup lid".
        if (!content.isNullOrEmpty()) {
            val dataList = data[currentIndex].itemList
            val list = mutableListOf<ConsumableItemModel>()
            dataList.forEach {
                if (it.itemName.contains(content)) {
                    list.add(it)
                }
            }
            secondAdapter.refreshDataList(list)
        } else {
            updateCurrentIndex()
        }
    }

    /**
     * 确定新建工单
     */
    fun newWorkOrder() {
        // Checks run in this order and stop at the first failure; nothing is sent from this
        // method.
        if (roomNum!!.isEmpty()) {
            ToastUtil.show("请输入房间号")
            return
        }
        if (TextUtils.isEmpty(serviceTime)) {
            // A missing time falls back to DateUtils.getCurrentDate, so every request carries
            // serviceTime.
            serviceTime = DateUtils.getCurrentDate()
        }

        if (serviceType == ServiceType.DELIVERY.code) {
            // Deliveries are checked through the goods label, which is filled only by the drawer's
            // confirm button.
            if (binding.tvGoodsListSelect.text.isNullOrEmpty()) {
                ToastUtil.show("请选择物品")
                return
            }
        }
        remark = binding.etRemark.text.toString().trim()



        // Submission continues in the sortFloorModels observer, which reads assignorUser,
        // serviceTime, remark and itemListJson when the status arrives.
        houseStatusVM.getRoomStatusData(roomNum, null, null, null, null)
    }

    /**
     * 重置
     */
    private fun reset() {
        // Clears the form and its request fields, but not serviceType, the radio group, the drawer
        // counts or selectedList; the next goods load therefore restores the earlier counts from
        // selectedList and rebuilds itemListJson.
        binding.etRoomNumber.setText("")
        binding.tvRoomNumberSelect.text = ""
        binding.tvServiceTimeSelect.text = ""
        binding.tvGoodsListSelect.text = ""
        binding.tvAssignedPersonSelect.text = ""
        binding.etRemark.setText("")
        roomNum = ""
        serviceTime = ""
        itemListJson = ""
        assignorUser = ""
        assignorUserName = ""
        remark = ""
    }

    /**
     * 可选员工列表
     */
    private fun getEmpsDialog(): EmpsDialog2 {
        // Builds a fresh dialog on every tap over the shared mutableList and replaces empsDialog,
        // so the empListLiveData observer feeds the newest one.
        empsDialog = EmpsDialog2(
            requireActivity(),
            mutableList,
            false,
            object : EmpsDialog2.OnBanciSelectClickListener {
                override fun OnBanciSelectClick(bcCode: String, deptCode: String) {
                    currentBc = bcCode
                    currentRoleType = deptCode
                    // A new shift or department re-queries the on-duty list; the result reaches
                    // this dialog through the empListLiveData observer and setEmplist.
                    vm.getServiceOnDutyList(currentBc, currentRoleType)
                }
            },
            false,
            false
        )
        empsDialog!!.hideLeftButton()
        empsDialog!!.setButtonText("", "确认")
        empsDialog!!.setClickListener(object : EmpsDialog2.OnClickListener {
            override fun leftClick(view: View) {

            }

            override fun rightClick(view: View) {
                empsDialog!!.dismiss()
                getAssignorUserInfo()
            }
        })
        return empsDialog!!
    }

    private fun getAssignorUserInfo() {
        if (mutableList.size > 0) {
            for (item in mutableList) {
                // Takes the first entry flagged isSelect; with none flagged, the earlier assignee
                // and label stay as they were.
                if (item.isSelect) {
                    assignorUser = item.assignorUser
                    assignorUserName = item.assignorUserName
                    binding.tvAssignedPersonSelect.text = assignorUserName
                    break
                }
            }
        }
    }

    /**
     * 请求接口获取数据
     */
    private fun initDate() {
        getEmpData()
    }

    /**
     * Reloads the goods list on every tap of the goods row; a null response, null data or a
     * failure leaves data and the drawer unchanged, as onFail does nothing.
     */
    private fun getConsumableData() {
        val hotelGoodListReq = HotelGoodListReq()
        hotelGoodListReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        hotelGoodListReq.empNo = LocalRepositoryHelper.getInstance().employeeNum

        ConsumableRepositoryImp.getInstance().getHotelGoodList(hotelGoodListReq)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<*>>() {
                override fun onSuccess(response: BaseResponse<*>?) {
                    if (response != null) {
                        // Unchecked cast of the response data to the category list.
                        val responseList = response.data as List<ConsumableListResp>? ?: return
                        data.clear()
                        data.addAll(responseList)
                        // Counts are zeroed and then restored from selectedList by item name, so a
                        // name found in several categories gets the same count in each.
                        resetTotalNum(data)
                        //如果之前有选过的,初始化
                        data.forEach { inner ->
                            inner.itemList
                                .forEach { innerItem ->
                                    selectedList.forEach {
                                        if (innerItem.itemName == it.itemName) {
                                            innerItem.itemNum = it.itemNum
                                        }
                                    }
                                }
                        }

                        // The drawer opens only when categories exist. selectedList is emptied and
                        // rebuilt from the restored counts, and the first category is selected.
                        if (data.isNotEmpty()) {
                            currentIndex = 0
                            selectedList.clear()
                            updateCurrentIndex()
                            ac.binding.dl.openDrawer(GravityCompat.END) // 打开抽屉
                        }
                    }
                }

                override fun onFail(response: BaseResponse<*>?) {

                }
            })
    }

    /**
     * Zeros every item count and clears each category's isSelected flag; totalNum is left for
     * updateTotalNum to recompute.
     */
    fun resetTotalNum(data: List<ConsumableListResp>) {
        //重置数量
        data.forEachIndexed { idxFirst, first ->
            first.itemList.forEach { it.itemNum = 0 }
            first.isSelected = false
        }
    }

    private fun initRecyclerView() {
        initRv1()
        initRv2()
    }


    private fun initRv1() {
        firstAdapter = ConsumableFirstAdapter(context)
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        ac.binding.layoutConsumable.rvFirst.layoutManager = manager
        ac.binding.layoutConsumable.rvFirst.adapter = firstAdapter

        // Tapping a category makes it current and shows its full item list, so a search filter is
        // dropped while the search text stays.
        firstAdapter.setItemClickListener { holder, view, index, item ->
            currentIndex = index
            updateCurrentIndex()
        }
    }

    private fun initRv2() {
        secondAdapter = ConsumableSecondAdapter(context)
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        ac.binding.layoutConsumable.rvSecond.layoutManager = manager
        ac.binding.layoutConsumable.rvSecond.adapter = secondAdapter
    }

    /**
     * Marks only data[currentIndex] as selected and recomputes totals; with data empty the index
     * throws, the exception is swallowed and the lists stay as they were.
     */
    private fun updateCurrentIndex() {
        try {
            data.forEach { it.isSelected = false }
            data[currentIndex].isSelected = true
            updateTotalNum()
        } catch (ignore: Exception) {
        }
    }

    /**
     * 更新总数
     */
    private fun updateTotalNum() {
        // Recomputes each category's totalNum, refreshes both lists and rebuilds selectedList,
        // tvResult and itemListJson from counts above zero. Example: category A with towel 2 and
        // soap 0 and category B with cup 1 give totals 2 and 1, the text "towel*2 cup*1" and
        // selectedList [towel, cup]. With data empty, selectedList ends up empty while tvResult
        // and itemListJson keep their old values.
        try {
            selectedList.clear()
            if (data.isNotEmpty()) {
                data.forEach { listIt ->
                    val totalNum = listIt.itemList.sumOf { it.itemNum }
                    listIt.totalNum = totalNum
                }

                firstAdapter.refreshDataList(data)
                //刷新二级列表
                secondAdapter.refreshDataList(data[currentIndex].itemList)

                // 只保留数量大于0的物品
                val resultList = mutableListOf<String>()
                for (item in data) {
                    val selectedItemIteList = item.itemList
                        .filter { it.itemNum > 0 }
                        .map { "${it.itemName}*${it.itemNum}" }
                    val tmp = item.itemList.filter { it.itemNum > 0 }
                    if (selectedItemIteList.isNotEmpty()) resultList.addAll(selectedItemIteList)
                    if (tmp.isNotEmpty()) selectedList.addAll(tmp)
                }

                ac.binding.layoutConsumable.tvResult.text = resultList.joinToString(" ")
                itemListJson = GsonUtils.toJson(mapOf("itemList" to selectedList))
                LogUtil.i("选中的耗品 itemListJson:$itemListJson")
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Returns a fragment whose arguments are an empty Bundle.
     */
    companion object {
        fun newInstance(tag: String) = Bundle().run {
            NewWorkOrderFragment().also { it.arguments = this }
        }
    }
}
