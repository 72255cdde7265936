/*
 * Builds the form for creating a work order. The user enters a room number, chooses cleaning or
 * delivery, picks a service time on a bottom-sheet wheel picker and picks an assignee from an
 * employee dialog. For delivery, consumables are picked in a drawer that lives in the host
 * activity's layout. Publishing first looks up the room's status through houseStatusVM, and the
 * first room returned supplies the type and status for the NewWorkOrderReqModel sent by vm.
 * Consumable state (data, currentIndex, selectedList, itemListJson) is kept consistent by
 * updateTotalNum, which every count change or category switch ends in.
 */
package com.brarenia.xunjiestar.fragment.manager

import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.IPresenter
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment
import com.brarenia.commonlibrary.utils.GsonUtils
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.activity.order.NewWorkOrderActivity
import com.brarenia.xunjiestar.adater.workorder.TicketCenterListAdapter
import com.brarenia.xunjiestar.constant.CleanBcStatus
import com.brarenia.xunjiestar.constant.RoleType
import com.brarenia.xunjiestar.constant.ServiceType
import com.brarenia.xunjiestar.databinding.FragmentNewWorkOrderBinding
import com.brarenia.xunjiestar.databinding.LayoutPopDateAndTimePickerBinding
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp
import com.brarenia.xunjiestar.module.consumable.model.HotelConsumableslistReq
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableFirstAdapter
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableSecondAdapter
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.ConsumableRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.workorder.NewWorkOrderReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.xunjiestar.viewmodel.HouseStatusVM
import com.brarenia.xunjiestar.viewmodel.workorder.NewWorkOrderVM
import com.brarenia.xunjiestar.widget.EmpsDialog2
import com.brarenia.xunjiestar.widget.LeftRightTextView
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar

class NewWorkOrderFragment : BaseNormalFragment<IPresenter<*>>() {
    private val TAG = "NewWorkOrderFragment"

    /**
     * Set in onCreate by casting the host activity, so the fragment can only be attached to a
     * NewWorkOrderActivity; initView and the adapters reach the drawer views through its binding.
     */
    private lateinit var ac: NewWorkOrderActivity

    private lateinit var binding: FragmentNewWorkOrderBinding
    private var ticketCenterListAdapter: TicketCenterListAdapter? = null
    var datas: ArrayList<String> = ArrayList()
    /**
     * The hour and minute that the picker's confirm button writes into serviceTime; the wheel
     * listeners keep them in step with the wheels.
     */
    var selectedHour: Int = 0
    var selectedMinute: Int = 0
    private var mEmployeeList: MutableList<CleanEmployeeFeiPeiResponse> = ArrayList()
    /**
     * Copied from the still-empty mEmployeeList at construction, so it starts empty. The same
     * instance is handed to every EmpsDialog2 and is refilled in place by empListLiveData.
     */
    var mutableList: ArrayList<CleanEmployeeFeiPeiResponse> = ArrayList(mEmployeeList)
    private var roomNum: String = ""
    private var readStatus: String? = null

    private val vm = NewWorkOrderVM()
    private val houseStatusVM = HouseStatusVM()

    /**
     * Shift and role passed to getServiceOnDutyList; the employee dialog callbacks change them and
     * then reload the list.
     */
    private var currentBc = CleanBcStatus.MORNING.code
    private var currentRoleType = RoleType.GUEST_ROOM.code
    private var serviceType = ServiceType.CLEANING.code
    private var taskType = "2"
    /**
     * Either "<date> HH:mm:00" from the picker or, if still empty at publish, the value of
     * DateUtils.getCurrentDate.
     */
    private var serviceTime: String? = null
    private var remark: String? = null
    private var assignorUser: String? = null
    private var assignorUserName: String? = null
    /**
     * Rebuilt by updateTotalNum; requestNewWorkOrder sends it only when serviceType is DELIVERY.
     */
    private var itemListJson: String? = null

    private var empsDialog: EmpsDialog2? = null

    private lateinit var firstAdapter: ConsumableFirstAdapter
    private lateinit var secondAdapter: ConsumableSecondAdapter
    var data: MutableList<ConsumableListResp> = mutableListOf()
    /**
     * Items with a count above zero as of the last updateTotalNum; getConsumableData uses it to
     * carry counts over to a freshly fetched list by matching itemName.
     */
    var selectedList: MutableList<ConsumableItemModel> = mutableListOf()
    /**
     * Date picked in the sheet, formatted like todayDate2. While it equals today, hours and
     * minutes before the sheet's opening time are snapped forward.
     */
    private var currentDate = DateUtils.todayDate2
    /**
     * When true, the minute wheel refuses minutes before the opening minute. It starts true, so
     * the clamp applies until a later hour or later date is picked.
     */
    var isControl: Boolean = true
    /**
     * Index into data of the shown category; updateCurrentIndex and updateTotalNum read
     * data[currentIndex], so it must be in range and data must be non-empty.
     */
    var currentIndex: Int = 0


    companion object {
        fun newInstance(tag: String): NewWorkOrderFragment {
            val f = NewWorkOrderFragment()
            val bundle = Bundle()
            f.arguments = bundle
            return f
        }
    }

    override fun onBindPresenter(): IPresenter<*> {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the host is another activity type.
        ac = activity as NewWorkOrderActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // checkNotNull throws IllegalStateException if the base class returns no view.
        val inflate = checkNotNull(super.onCreateView(inflater, container, savedInstanceState))
        binding = FragmentNewWorkOrderBinding.bind(inflate)
        FragmentNewWorkOrderBinding.bind(inflate)
        return inflate
    }

    /**
     * The employee request is sent first, the drawer and form listeners are wired next, and the
     * LiveData observers are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDate()
        initView()
        initLiveData()
    }

    private fun initLiveData() {
        // These observers are tied to the activity's lifecycle rather than the fragment view's, so
        // they stay registered until the activity is destroyed.
        houseStatusVM.showLoading.observe(requireActivity()) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        vm.showLoading.observe(requireActivity()) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Answer to the room lookup started in newWorkOrder. An empty result stops publishing with
        // a toast. Otherwise the first floor's first room supplies rmtype, rmtypeName and sta as
        // the order's room type, type name and status. This expects that floor to have at least
        // one room.
        houseStatusVM.sortFloorModels.observe(requireActivity()) {
            if (it == null || it.isEmpty()) {
                ToastUtil.showShort("没找到对应的房间")
                return@observe
            }

            //前面已校验，这里是有值的
            val firstFloorModel = it[0]

            if (firstFloorModel != null) {
                val firstRoomSortedModel = firstFloorModel.roomSortedModel[0]

                requestNewWorkOrder(
                    firstRoomSortedModel.rmtype,
                    firstRoomSortedModel.rmtypeName,
                    firstRoomSortedModel.sta
                )
            }

        }

        vm.empListLiveData.observe(requireActivity()) {
            // Refilled in place rather than replaced, because the open dialog holds this same list
            // instance.
            mutableList.clear()
            mutableList.addAll(it)
            empsDialog?.setEmplist(mutableList)
        }

        // Any emission is treated as success: a toast is shown and the activity is closed.
        vm.newWorkOrderLiveData.observe(requireActivity()) {
            ToastUtil.show("新建工单成功")
            activity?.finish()
        }

        // The payload is ignored; the event only triggers a recount of totals, the result text and
        // itemListJson.
        LiveEventBus.get().with("UPDATE_CONSUMABLE_SELECT_NUM", String::class.java)
            .observe(this) {
                updateTotalNum()
            }
    }

    /**
     * All fields except the three room values come from fragment state set by newWorkOrder, the
     * picker and the employee dialog. assignorUser stays null if no one was picked, or "" after
     * reset.
     */
    private fun requestNewWorkOrder(roomType: String?, roomTypeName: String?, roomStatus: String?) {
        vm.newWorkOrder(NewWorkOrderReqModel().apply {
            assignorUser = this@NewWorkOrderFragment.assignorUser
            assignorUserName = this@NewWorkOrderFragment.assignorUserName
            serviceType = this@NewWorkOrderFragment.serviceType
            taskType = this@NewWorkOrderFragment.taskType
            roomNo = this@NewWorkOrderFragment.roomNum
            this.roomStatus = roomStatus
            createUser = LocalRepositoryHelper.getInstance().employeeNum
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            this.roomType = roomType
            this.roomTypeName = roomTypeName
            this.serviceTime = this@NewWorkOrderFragment.serviceTime
            remark = this@NewWorkOrderFragment.remark
            itemList = if (this@NewWorkOrderFragment.serviceType == ServiceType.DELIVERY.code) this@NewWorkOrderFragment.itemListJson else null
        })
    }

    private fun getEmpData() {
        vm.getServiceOnDutyList(currentBc, currentRoleType)
    }

    private fun initView() {
        initRecyclerView()
        // Switching back to cleaning hides the goods row but keeps any picked goods; they are just
        // not sent.
        binding.radioGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.radio_clean_service -> {
                    //清洁服务
                    binding.groupGoodsList.visibility = View.GONE
                    serviceType = ServiceType.CLEANING.code
                }

                R.id.radio_delivery_service -> {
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

        //人员选择
        binding.clAssignedPersonSelect.setOnClickListener {
            getEmpsDialog().show()
        }
        binding.clBottomButtons.setOnTextViewClickListener(object : LeftRightTextView.OnTextViewClickListener {
            override fun onLeftTextViewClick() {
                reset()
            }

            override fun onRightTextViewClick() {
                newWorkOrder()
            }

        })

        // Each tap fetches the consumable list again before the drawer opens.
        binding.clGoodsListSelect.setOnClickListener {
            getConsumableData()
        }

        val layoutConsumable = ac.binding.layoutConsumable
        layoutConsumable.clBottomButtons.setLeftText("重置")
        layoutConsumable.clBottomButtons.setOnTextViewClickListener(object : LeftRightTextView.OnTextViewClickListener {
            override fun onLeftTextViewClick() {
                // Clears the search, zeroes every count and returns to the first category. Setting
                // the search text also fires afterTextChanged, which calls filterCon with an empty
                // string.
                currentIndex = 0
                ac.binding.layoutConsumable.etSearch.setText("")
                data.forEach {
                    it.totalNum = 0
                    it.itemList.forEach { item ->
                        item.itemNum = 0
                    }
                }

                updateCurrentIndex()
            }

            override fun onRightTextViewClick() {
                // Recomputes the totals, copies the drawer's result text into the form's goods
                // row, then closes the drawer; newWorkOrder checks that row for delivery orders.
                updateTotalNum()
                getConsumableResult()
                ac.binding.dl.closeDrawers()
            }

        })

        layoutConsumable.searchIcon.setOnClickListener {
            filterCon(ac.binding.layoutConsumable.etSearch.text.toString().trim())
        }

        layoutConsumable.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Trimming here uses the same rule as String.trim, so a query of only spaces restores
            // the full category.
            override fun afterTextChanged(s: Editable) {
                // 去除首尾空格
                val trimmedString = s.toString().trim { it <= ' ' }

                filterCon(trimmedString)
            }

        })
    }

    private fun getConsumableResult() {
        binding.tvGoodsListSelect.text = ac.binding.layoutConsumable.tvResult.text
    }

    /**
     * Builds serviceTime from today's date and the chosen time; the dialog starts at 00:00 in
     * 24-hour mode.
     */
    private fun showTimePickerDialog() {
        TimePickerDialog(context, { view, hourOfDay, minute ->
            // 设置页面显示的时间
            serviceTime = "${DateUtils.todayDate2} " + String.format("%02d:%02d:00", hourOfDay, minute)
            binding.tvServiceTimeSelect.text = serviceTime
        }, 0, 0, true).show()
    }

    /**
     * Opens a date, hour and minute wheel sheet preset to now. Earlier times on today's date are
     * snapped forward to the opening time. Confirm writes "<currentDate> HH:mm:00" into
     * serviceTime and the form.
     */
    private fun showTimePickerDialog2() {
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        val binding = LayoutPopDateAndTimePickerBinding.inflate(LayoutInflater.from((context)))
        bottomSheetDialog.setContentView(binding.root)
        ViewUtils.setWhiteNavigationBar(bottomSheetDialog)
        val window = bottomSheetDialog.window!!
        // Clears the background of the bottom sheet's container view, so only the inflated
        // layout's own background shows.
        window.findViewById<View>(com.brarenia.proxima.R.id.design_bottom_sheet)
            .setBackgroundColor(Color.TRANSPARENT)
        val wheelDatePicker = binding.wheelDatePicker
        val wheelHour = binding.wheelHour
        val wheelMinute = binding.wheelMinute

        val calendar = Calendar.getInstance()
        wheelDatePicker.year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added; March gives 2, and 3 is set.
        wheelDatePicker.month = calendar.get(Calendar.MONTH) + 1
        wheelDatePicker.selectedDay = calendar.get(Calendar.DAY_OF_MONTH)

        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        Logger.t(TAG).i("currentHour: $currentHour, currentMinute: $currentMinute")

        // 小时
        val hourItems = arrayListOf<String>()
        // List positions equal the value, so position 9 is "09" and means 9 o'clock; the same
        // holds for the 0..59 minute list.
        for (i in 0..23) {
            hourItems.add(String.format("%02d", i))
        }

        wheelHour.data = hourItems
        // 设置当前选中的小时
        wheelHour.post {
            wheelHour.selectedItemPosition = currentHour
        }
        // Seeded with the opening time, so confirming without touching the wheels gives the
        // current hour and minute.
        selectedHour = currentHour
        // 分钟
        val minuteItems = arrayListOf<String>()
        for (i in 0..59) {
            minuteItems.add(String.format("%02d", i))
        }

        wheelMinute.data = minuteItems
        // 设置当前选中的分钟
        wheelMinute.post {
            wheelMinute.selectedItemPosition = currentMinute
        }
        selectedMinute = currentMinute

        wheelDatePicker.visibleItemCount = 3
        wheelHour.visibleItemCount = 3
        wheelMinute.visibleItemCount = 3

        // On today's date each hour pick is checked against the time the sheet opened. For example, opened at
        // 14:30: picking 10 or 14 snaps back to 14 and turns on the minute clamp, raising the
        // minute to 30 if it is lower. Picking 16 lifts the clamp so any minute is allowed.
        wheelHour.setOnItemSelectedListener { picker, data, position ->
            if (currentDate == DateUtils.todayDate2 && position <= calendar.get(Calendar.HOUR_OF_DAY)) {

                wheelHour.post {
                    wheelHour.selectedItemPosition = calendar.get(Calendar.HOUR_OF_DAY)
                }
                selectedHour = calendar.get(Calendar.HOUR_OF_DAY)
                isControl = true

                if (selectedMinute < calendar.get(Calendar.MINUTE)) {
                    wheelMinute.post {
                        wheelMinute.selectedItemPosition = calendar.get(Calendar.MINUTE)
                    }
                    selectedMinute = calendar.get(Calendar.MINUTE)
                }
            } else {
                isControl = false
                selectedHour = position
            }

            Logger.t(TAG).i("selectedHour: $selectedHour")
        }
        // Example, opened at 14:30 with the clamp on: picking minute 20 snaps back to 30, while
        // picking 45 keeps 45. After a later hour or a later date is picked, any minute is taken
        // as it is.
        wheelMinute.setOnItemSelectedListener { picker, data, position ->
            if (!isControl) {
                selectedMinute = position
                return@setOnItemSelectedListener
            }

            if (position < calendar.get(Calendar.MINUTE)) {
                wheelMinute.post {
                    wheelMinute.selectedItemPosition = calendar.get(Calendar.MINUTE)
                }
                selectedMinute = calendar.get(Calendar.MINUTE)
            } else {
                selectedMinute = position
            }
        }

        // 日期选择器监听
        wheelDatePicker.setOnDateSelectedListener { picker, date ->
            val cal = Calendar.getInstance()
            cal.time = date
            if (cal.before(calendar)) {
                wheelDatePicker.year = calendar.get(Calendar.YEAR)
                wheelDatePicker.month = calendar.get(Calendar.MONTH) + 1
                wheelDatePicker.selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
                Logger.t(TAG).i(
                    "year:" + calendar.get(Calendar.YEAR) + ",month:" + (calendar.get(Calendar.MONTH) + 1) + ",day:" + wheelDatePicker.selectedDay
                )
                currentDate = DateUtils.todayDate2

            } else {
                currentDate = DateUtils.dateFormat2.format(date)
                isControl = false

            }
        }

        // 设置页面显示的时间

        binding.tvConfirm.setOnClickListener {
            // Example: currentDate of today with hour 9 and minute 5 gives "<today> 09:05:00". The
            // same text is shown in the form.
            if (!TextUtils.isEmpty(currentDate)) {
                serviceTime =
                    currentDate + " " + String.format("%02d:%02d:00", selectedHour, selectedMinute)
                this@NewWorkOrderFragment.binding.tvServiceTimeSelect.text = serviceTime
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * Searches only the current category, with a case-sensitive substring match. Matches are the
     * same item objects as in data, so counts stay shared. An empty query shows the whole category
     * again through updateCurrentIndex.
     */
    private fun filterCon(content: String) {
        var fdata = mutableListOf<ConsumableItemModel>()
        if (!TextUtils.isEmpty(content)) {
            data[currentIndex].itemList.forEach {
                if (it.itemName.contains(content)) {
                    fdata.add(it)
                }
            }

            secondAdapter.refreshDataList(fdata)
        } else {
            updateCurrentIndex()
        }
    }

    /**
     * Checks run in this order: room number, then default service time, then goods for delivery
     * orders. No order is sent here; it is created only after the room lookup answers in the
     * sortFloorModels observer.
     */
    fun newWorkOrder() {
        roomNum = binding.etRoomNumber.text.trim().toString()
        if (roomNum.isEmpty()) {
            ToastUtil.show("请输入房间号")
            return
        }
        if (TextUtils.isEmpty(serviceTime)) {
            serviceTime = DateUtils.getCurrentDate()
        }
        if (serviceType == ServiceType.DELIVERY.code) {
            if (TextUtils.isEmpty(binding.tvGoodsListSelect.text)) {
                ToastUtil.show("请选择物品")
                return
            }
        }
        remark = binding.etRemark.text.trim().toString()
        //请求房态
        houseStatusVM.getRoomStatusData(roomNum, null, null, null, null)
    }

    /**
     * Clears the form text and the values sent with an order. Service type, shift, role and
     * consumable counts are left unchanged. "" still counts as empty, so the next publish refills
     * serviceTime.
     */
    private fun reset() {
        binding.etRoomNumber.setText("")
        binding.tvServiceTimeSelect.setText("")
        binding.tvGoodsListSelect.setText("")
        binding.tvAssignedPersonSelect.setText("")
        binding.etRemark.setText("")
        roomNum = ""
        serviceTime = ""
        itemListJson = ""
        assignorUser = ""
        assignorUserName = ""
        remark = ""

    }

    /**
     * Each call builds a new dialog over the shared mutableList and replaces empsDialog.
     * Department 0 selects the guest-room role and refreshes the shift UI. Department 1 selects
     * the vestibule role and disables the shift buttons. Any department click then reloads the
     * on-duty list.
     */
    private fun getEmpsDialog(): EmpsDialog2 {
        empsDialog = EmpsDialog2(requireActivity(),
            mutableList, false,
            object : EmpsDialog2.OnBanciSelectClickListener {
                override fun OnBanciSelectClick(bcCode: String) {
                    currentBc = bcCode
                    vm.getServiceOnDutyList(currentBc, currentRoleType)
                }

            },
            object : EmpsDialog2.OnBumenItemClickListener {
                override fun onBumenItemClick(view: View?, position: Int) {
                    // 切换在岗人员列表
                    when (position) {
                        0 -> {
                            currentRoleType = RoleType.GUEST_ROOM.code
                            empsDialog?.refreshBCUI()
                        }

                        1 -> {
                            currentRoleType =
                                RoleType.VESTIBULE.code
                            empsDialog?.updateBanCiButtonStatus(false)
                        }
                    }
                    vm.getServiceOnDutyList(currentBc, currentRoleType)

                }
            }
        )
        empsDialog?.hideLeftButton()
        empsDialog?.setButtonText("", "确认")
        empsDialog?.setClickListener(object : EmpsDialog2.OnClickListener {
            override fun leftClick(view: View) {}
            override fun rightClick(view: View) {
                // Closed first, then the selection flag in mutableList is read back into the form.
                empsDialog!!.dismiss()
                getAssignorUserInfo()
            }
        })

        return empsDialog!!
    }

    /**
     * Takes the first employee marked isSelect; if none is marked, the assignee values and the
     * text stay as they were.
     */
    private fun getAssignorUserInfo() {
        if (mutableList.size > 0) {
            val selected =
                mutableList.firstOrNull { response -> response.isSelect } ?: return

            assignorUser = selected.assignorUser
            assignorUserName = selected.assignorUserName

            binding.tvAssignedPersonSelect.setText(assignorUserName)
        }
    }

    private fun initDate() {
        getEmpData()
    }

    /**
     * The response is cast unchecked to a list of ConsumableListResp and replaces data. Counts are
     * restored from selectedList by name, so same-named items in two categories both get the
     * count. The drawer opens only for a non-empty list, but data has already been cleared before
     * that check.
     */
    private fun getConsumableData() {
        var req = HotelConsumableslistReq()
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        // The observer runs on the main thread because it updates adapters and the drawer.
        var hotelGoodList = ConsumableRepositoryImp.getInstance().getHotelGoodList(req)?.observeOn(AndroidSchedulers.mainThread())
        hotelGoodList?.subscribe(object : BaseObserver() {
            override fun onSuccess(response: BaseResponse<*>?) {
                response?.let {
                    val responseData = response.data as List<ConsumableListResp>?
                    responseData?.let {
                        data.clear()
                        data.addAll(responseData)

                        data.forEach {
                            it.itemList.forEach { t1 ->
                                selectedList.forEach { t2 ->
                                    if (t1.itemName == t2.itemName) {
                                        t1.itemNum = t2.itemNum
                                    }
                                }
                            }
                        }

                        if (responseData.isNotEmpty()) {
                            currentIndex = 0
                            updateCurrentIndex()
                            ac.binding.dl.openDrawer(GravityCompat.END)
                        }

                    }
                }
            }

            override fun onFail(response: BaseResponse<*>?) {

            }
        })
    }

    override fun getRootViewResId(): Int {
        return R.layout.fragment_new_work_order
    }

    private fun initRecyclerView() {
        initRv1()
        initRv2()
    }

    private fun initRv1() {
        firstAdapter = ConsumableFirstAdapter(context)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        ac.binding.layoutConsumable.rvFirst.layoutManager = layoutManager
        ac.binding.layoutConsumable.rvFirst.adapter = firstAdapter

        // 点击一级分类时切换当前分类
        firstAdapter.setItemClickListener { itemView, view, position, dataNum ->
            currentIndex = position
            updateCurrentIndex()
        }
    }

    private fun initRv2() {
        secondAdapter = ConsumableSecondAdapter(context)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        ac.binding.layoutConsumable.rvSecond.layoutManager = layoutManager
        ac.binding.layoutConsumable.rvSecond.adapter = secondAdapter
    }

    /**
     * Marks exactly one category as selected. It throws IndexOutOfBoundsException if data is
     * empty.
     */
    private fun updateCurrentIndex() {
        data.forEach { it.isSelected = false }
        data[currentIndex].isSelected = true
        updateTotalNum()
    }

    /**
     * Recomputes each category's totalNum from its items and refreshes both lists. The second list
     * is set to the full current category, so an active search filter is dropped. It then rebuilds
     * the result text, selectedList and itemListJson.
     */
    private fun updateTotalNum() {
        selectedList.clear()

        data.forEach {
            val totalNum = it.itemList.sumOf { t -> t.itemNum }

            it.totalNum = totalNum
        }

        firstAdapter.refreshDataList(data)
        secondAdapter.refreshDataList(data[currentIndex].itemList)

        // Example: items A with 2 and B with 1 give "A*2 B*1" as the result text, and selectedList
        // holds those two item objects. Items with a count of zero are left out.
        val flatMap = data.flatMap { t ->
            t.itemList.filter { it.itemNum > 0 }.map { t1 -> "${t1.itemName}*${t1.itemNum}" }
        }
        val filter = data.flatMap { t ->
            t.itemList.filter { it.itemNum > 0 }
        }

        if (flatMap.isNotEmpty()) {
            selectedList.addAll(filter)
        }

        val result = flatMap.joinToString(" ")

        ac.binding.layoutConsumable.tvResult.text = result

        // selectedList is wrapped as {"itemList": [...]} and serialized by GsonUtils; this string
        // is sent for delivery orders.
        itemListJson = GsonUtils.toJson(mapOf("itemList" to selectedList))
        LogUtil.i("选中的耗品 itemListJson:" + itemListJson)
    }

}
