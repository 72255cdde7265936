/*
 * Builds and submits a new work order for one of three services: cleaning, delivery and repair.
 * The tab bar sets serviceType, and the view model's isCleanDeliverySelected decides whether the
 * shared cleaning/delivery form or the repair form is visible. Picker screens return their results
 * through two activity-result launchers, and those results fill fields such as roomNum, floorNo,
 * the public-area code and orderAddParams. A drawer shows consumable categories on the left and
 * one flat goods list on the right; scrolling or tapping keeps the two sides in sync through
 * categoryStartIndexMap. The publish button sends a cleaning order straight away. A delivery order
 * first looks up the room status and then submits. A repair order uploads any photos or audio
 * first and then calls addRepairOrder.
 */
package com.brarenia.xunjiestar.module.order

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.GsonUtils
import com.brarenia.commonlibrary.utils.IntentNavigator
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.constant.CleanBcStatus
import com.brarenia.xunjiestar.constant.RoleType
import com.brarenia.xunjiestar.constant.ServiceType
import com.brarenia.xunjiestar.databinding.ActivityNewWorkOrderActivityBinding
import com.brarenia.xunjiestar.databinding.LayoutPopRecordingBinding
import com.brarenia.xunjiestar.dialog.DateTimePickerDialogFragment
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListRespItem
import com.brarenia.xunjiestar.module.allocation.ui.activity.PlanCleanTypeActivity
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp
import com.brarenia.xunjiestar.module.consumable.model.HotelGoodListReq
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableFirstAdapter
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableSecondAdapter
import com.brarenia.xunjiestar.module.order.vm.NewWorkOrderActivityVM
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.module.repair.ui.activity.RepairAreaActivity
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui.RoomOptionsActivity
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.ConsumableRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.DataCacheManager
import com.brarenia.xunjiestar.utils.FileUploaderHelper
import com.brarenia.xunjiestar.utils.PhotoAndAudioUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewExtensions
import com.brarenia.xunjiestar.utils.dialog_business.PersonnelSelectionCallback
import com.brarenia.xunjiestar.utils.dialog_business.PersonnelSelectionDialogManager
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.EmpsDialog2
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.LeftRightTextView
import com.brarenia.xunjiestar.widget.PhotoAndAudioResult
import com.brarenia.xunjiestar.widget.noshake.noShake
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 新建工单
 */
class NewWorkOrderActivityActivity : NewBaseActivity<NewWorkOrderActivityVM, ActivityNewWorkOrderActivityBinding>(
    NewWorkOrderActivityVM::class.java), PersonnelSelectionCallback {

    // bottomSheetDialog下端弹出的框
    private var bottomSheetDialog: BottomSheetDialog? = null
    // 与bottomSheetDialog对应的binding
    private var recordingBinding: LayoutPopRecordingBinding? = null
    /**
     * Starts empty and is read only once, to seed mutableList; later employee updates go into
     * mutableList and never into this list.
     */
    private var mEmployeeList: List<CleanEmployeeFeiPeiResponse> = mutableListOf()

    /**
     * Position in data of the highlighted category; it is also the key used to look up that
     * category's slice in categoryStartIndexMap when filtering and scrolling.
     */
    private var currentIndex:Int = 0

    // 防止点击分类滑动联动 导致的问题
    private var isManualClickCategory = false


    /**
     * Employee list shared with EmpsDialog2; the observer refills this same instance in place, so
     * a dialog built from it sees new data, and getAssignorUserInfo reads each entry's isSelect
     * flag from it.
     */
    var mutableList: ArrayList<CleanEmployeeFeiPeiResponse> = ArrayList(mEmployeeList)

    /**
     * Rebuilt on every click in getEmpsDialog, so it holds only the most recently shown dialog.
     */
    private var empsDialog: EmpsDialog2? = null

    /**
     * Left-hand category list in the consumables drawer; its item clicks drive currentIndex.
     */
    private lateinit var firstAdapter: ConsumableFirstAdapter

    /**
     * Right-hand goods list; it shows either all of allGoodsList or a filtered slice of one
     * category.
     */
    private lateinit var secondAdapter: ConsumableSecondAdapter

    /**
     * Chosen service date as formatted by the picker; null or "" means it is left out of the
     * request map.
     */
    private var serviceTime: String? = ""

    /** 耗品json */
    private var itemListJson: String = ""

    /**
     * Room number from either room picker; changeRightBtnStateByTab and both request builders
     * treat null and "" as no room chosen.
     */
    private var roomNum: String? = ""

    /**
     * Filled from the remark field, trimmed, just before a cleaning or delivery order is sent.
     */
    private var remark: String? = null

    /**
     * Fixed at "2" and never reassigned, so every cleaning and delivery request carries taskType
     * "2".
     */
    private var taskType = "2" // 工单类型

    /**
     * Nullable because the room and public-area handlers copy getStringExtra results straight into
     * it.
     */
    private var floorNo: String? = ""
    private var buildingNo = ""
    // 房间类型描述
    private var roomTypeName = ""
    // 房间类型代码
    private var roomType = ""
    // 房间状态
    private var roomStatus = ""

    //保洁员分配人信息
    private var assignorUser: String? = null
    /**
     * The assignor id and name come from the first selected entry in mutableList; null or "" keeps
     * them out of the request map.
     */
    private var assignorUserName: String? = null

    // 清洁公共区域编码
    private var cleanPublicAreaCode = ""

    // 清洁公共区域名
    private var cleanPublicAreaName = ""

    //区域 1:房间 ， 2:公共区域
    private var cleanServiceRegion = ""

    /**
     * Shift code and department code last reported by EmpsDialog2; getServiceOnDutyList is called
     * with them to reload the on-duty employee list.
     */
    private var currentBc = CleanBcStatus.MORNING.code

    private var currentRoleType = RoleType.GUEST_ROOM.code

    // 工单服务类型 清扫服务 送物服务 维修服务
    private var serviceType:String? = ServiceType.CLEANING.code

    /**
     * Categories from getHotelGoodList; each item's itemNum is changed in place as the selected
     * count, and each category's totalNum and isSelected are also mutable.
     */
    private val data : MutableList<ConsumableListResp> = mutableListOf()

    /**
     * Items with itemNum > 0, rebuilt by updateTotalNum; updateSelectedItems uses it, matching by
     * itemName, to carry counts over when the goods list is reloaded.
     */
    private val selectedList: MutableList<ConsumableItemModel> = mutableListOf()

    // 所有消耗品列表（用于右侧二级联动）
    private val allGoodsList: ArrayList<ConsumableItemModel> = arrayListOf<ConsumableItemModel>()

    // 记录每个分类在allGoodsList中的起始索引
    private val categoryStartIndexMap = hashMapOf<Int, Int>()

    ///////////////新建维修工单相关属性/////////////////////////////
    var orderAddParams:RepairOrderParams ?=null
    /**
     * Registered in initObservers and shared by the cleaning-area, repair-project and repair-area
     * pickers; the result code picks the handler.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Created again each time the personnel list emits; showPersonnelSelectionDialog checks
     * isInitialized first, because the dialog cannot be shown before the first emission.
     */
    private lateinit var personnelDialogManager: PersonnelSelectionDialogManager

    /**
     * Set from the first department when personnel arrive, and changed through
     * onDepartmentSelected; it is passed to addRepairOrder.
     */
    private lateinit var selectDepartment: Department
    /**
     * Set only in onPersonnelSelected; the repair publish path checks isInitialized before it
     * reads this.
     */
    private lateinit var selectProcess: Personnel

    /**
     * Personnel of the currently selected department; it is changed in place and handed to the
     * dialog manager.
     */
    private var personnelList = arrayListOf<Personnel>()

    /**
     * Builds the tabs from permission "P30060": with it there are three tabs and index 2 is
     * repair; without it only indices 0 and 1 can be selected.
     */
    override fun initialize() {
        setHeaderTitle("新建工单")
        // 根据权限动态设置Tab列表
        if (RolePermissionChecker.hasPermission("P30060")) {
            // 显示维修服务Tab
            binding.tabView.setTabs(listOf("清扫服务", "送物服务", "维修服务"))
        } else {
            // 隐藏维修服务Tab
            binding.tabView.setTabs(listOf("清扫服务", "送物服务"))
        }
        // The bottom bar's left button resets the form and the right button publishes.
        binding.clBottomButtons.apply {
            setLeftText(Utils.getStringId(R.string.reset))
            setRightText(Utils.getStringId(R.string.publish))
        }
        // The adapters must exist before fetchConsumableData or updateCurrentIndex refresh them.
        initRecyclerView()
        // Prepares the repair form's photo, audio and remark widget; the publish path later reads
        // it with getResult.
        binding.incOrderRepairService.photoAndAudioView.initLayout(this)
        binding.incOrderRepairService.photoAndAudioView.setTitleTextBold()
        binding.incOrderRepairService.photoAndAudioView.setEdtRemarkMaxLines(150,true)

        // Starts with empty repair parameters; the project, area and upload results are written
        // into this object before addRepairOrder.
        orderAddParams = RepairOrderParams()
    }

    /**
     * Wires both drawer lists. A category click sets currentIndex, raises isManualClickCategory
     * and clears the search text so the full list comes back, then updateCurrentIndex highlights
     * the category and scrolls to its first item.
     */
    private fun initRecyclerView() {
        firstAdapter = ConsumableFirstAdapter(this)
        secondAdapter = ConsumableSecondAdapter(this)
        // 设置一级分类列表
        setupRecyclerView(
            binding.layoutConsumable.rvFirst,
            firstAdapter
        ){ clickedPosition ->
            // 更新当前选中索引
            currentIndex = clickedPosition
            // 标记手动点击，避免滚动监听干扰
            isManualClickCategory = true
            // 清空搜索框
            binding.layoutConsumable.etSearch.setText("")
            // This scroll is programmatic, so the raised flag stops the scroll listener below from
            // treating it as a user scroll and moving the highlight again.
            updateCurrentIndex()
        }

        // 设置二级商品列表
        setupRecyclerView(binding.layoutConsumable.rvSecond, secondAdapter)

        // Syncs the goods list back to the categories: when a user scroll settles, the category
        // that owns the first visible item becomes the highlighted one.
        binding.layoutConsumable.rvSecond.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 如果是手动点击分类滚动，不处理滚动监听
                if (isManualClickCategory) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isManualClickCategory = false
                    }
                    return
                }

                // 只在滚动停止时更新状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) for an
                    // empty list, and findCurrentCategoryIndex then returns -1, so nothing
                    // changes.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    // 找到对应的分类索引
                    val newIndex = findCurrentCategoryIndex(firstVisibleItem)
                    // For example, with category sizes 3 and 5 the map is {0:0, 1:3}; if the first
                    // visible item is 4, newIndex is 1, and the left list is redrawn only when
                    // that differs from currentIndex.
                    if (newIndex != -1 && newIndex != currentIndex) {
                        currentIndex = newIndex
                        // 更新一级分类的选中状态
                        data.forEach { it.isSelected = false }
                        data[currentIndex].isSelected = true
                        firstAdapter.refreshDataList(data)
                    }
                }
            }
        })
    }

    /**
     * Gives a list a vertical LinearLayoutManager and an adapter; clickListener is attached only
     * when the adapter is a ConsumableFirstAdapter, so for the goods list it is ignored.
     */
    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        clickListener: ((Int) -> Unit)? = null
    ) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NewWorkOrderActivityActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            this.adapter = adapter

            // 如果是一级分类列表，添加点击事件
            if (adapter is ConsumableFirstAdapter) {
                adapter.setItemClickListener { _, _, position, _ ->
                    clickListener?.invoke(position)
                }
            }
        }
    }

    /**
     * Maps the tab index to serviceType and the matching form. Every branch ends in
     * changeRightBtnStateByTab, because each service has its own rule for enabling publish.
     */
    private fun setupTabSelection() {
        // 根据index控制显示
        binding.tabView.setOnTabSelectedListener { index ->
            when (index) {
                // On the cleaning tab the room picker leads to the area screen, so the label reads
                // as a cleaning area and the goods row is hidden.
                0 -> {
                    serviceType = ServiceType.CLEANING.code
                    viewModel.showCleanDelivery(ServiceType.CLEANING)
                    toggleGoodsListVisibility(false)
                    binding.incOrderCleanDelivery.tvRoomNumberLabel.text = "清扫区域"

                    AnalyticsManager.trackCleaningServiceTabClick()
                }

                // Only the delivery tab shows the goods list row, and its room label asks for a
                // room number.
                1 -> {
                    serviceType = ServiceType.DELIVERY.code
                    viewModel.showCleanDelivery(ServiceType.DELIVERY)
                    toggleGoodsListVisibility(true)
                    binding.incOrderCleanDelivery.tvRoomNumberLabel.text = "房间号"

                    AnalyticsManager.trackDeliveryServiceTabClick()
                }
                // Repair uses the separate repair form, so the goods row is hidden too.
                2 -> {
                    serviceType = ServiceType.MAINTENANCE.code
                    viewModel.showRepairService()
                    toggleGoodsListVisibility(false)

                    AnalyticsManager.trackRepairServiceTabClick()
                }
            }
            changeRightBtnStateByTab()
        }
    }

    /**
     * GONE removes the goods group from the layout, not just from view.
     */
    private fun toggleGoodsListVisibility(isVisible: Boolean) {
        binding.incOrderCleanDelivery.groupGoodsList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Attaches every click handler on both forms and on the bottom bar. It must run after
     * initObservers has registered activityResultLauncher, because the handlers launch through it.
     */
    private fun setupOrderActions() {
        binding.incOrderCleanDelivery.apply {
            // 服务时间
            clServiceTimeSelect.setOnClickListener {
                // Opens the picker preset to the current serviceTime; the chosen date is stored
                // with an empty dateType.
                showDatePicker(serviceTime ?: "") { date -> handleDateSelection("", date) }
            }

            // 物品列表
            clGoodsListSelect.setOnClickListener { fetchConsumableData() }
        }

        // 房间号选择 包含清扫工单跳转选择区域
        binding.incOrderCleanDelivery.tvRoomNumberSelect.noShake {
            // The cleaning tab opens RepairAreaActivity through activityResultLauncher, which
            // answers with code 1001 for a room or 1002 for a public area. The delivery and repair
            // tabs use RoomOptionsActivity through startForResult, which expects RESULT_OK with
            // roomNo and floorNo.
            if (serviceType != null && serviceType == ServiceType.CLEANING.code){
                IntentNavigator.with(this@NewWorkOrderActivityActivity, RepairAreaActivity::class.java)
                    .withString("title","清扫区域")
                    .navigate(activityResultLauncher)
            }else{
                val intent = Intent(this, RoomOptionsActivity::class.java)
                startForResult.launch(intent)
            }

        }

        // 选择指派人回显
        binding.incOrderCleanDelivery.clAssignedPersonSelect.noShake {
            // A fresh dialog is built from mutableList on each click.
            getEmpsDialog().show()
        }

        ////////////////////////////////////// 维修 ///////////////////////////////////////////////
        // 选择部门
        binding.incOrderRepairService.tvAssignPersonSelect.noShake {
            // Does nothing until the personnel observer has created the dialog manager.
            showPersonnelSelectionDialog()
        }

        // 进入选择维修项目页面
        binding.incOrderRepairService.tvRepairProjectSelect.noShake {
            // The project picker returns RESULT_OK with a cache key, which handleResultOk
            // resolves.
            IntentNavigator.with(this@NewWorkOrderActivityActivity, PlanCleanTypeActivity::class.java)
                .withString("headerTitle", "维修项目") //标题
                .withInt("sourcePage", 1) //来源
                .navigate(activityResultLauncher)
        }

        // 选择维修区域
        binding.incOrderRepairService.tvRepairAreaSelect.noShake {
            // The repair area picker returns code 1001 or 1002, and the handlers fill
            // orderAddParams because serviceType is maintenance.
            IntentNavigator.with(this@NewWorkOrderActivityActivity, RepairAreaActivity::class.java)
                .navigate(activityResultLauncher)
        }

        ////////////////////////////////////// 维修 ///////////////////////////////////////////////


        // 重置和发布
        binding.clBottomButtons.setOnTextViewClickListener(object :
            LeftRightTextView.OnTextViewClickListener {
            override fun onLeftTextViewClick() {
                // Clears only the cleaning/delivery fields; repair fields and orderAddParams are
                // left as they are.
                reset()
            }
            override fun onRightTextViewClick() {
                // Sends the order according to serviceType: cleaning goes out directly, delivery
                // first looks up the room status, and anything else goes down the repair path with
                // its own checks.
                if (serviceType == ServiceType.CLEANING.code){
                    newWorkCleanOrder()
                }else if (serviceType == ServiceType.DELIVERY.code){
                    newWorkOrder()
                }else{
                    // 新建维修工单

                    // 验证必填项
                    if (orderAddParams?.repairProject.isNullOrEmpty()) {
                        // A repair order needs a project id string, which handleResultOk fills.
                        JToast.show("请选择维修项目")
                        return
                    }

                    if (orderAddParams?.serviceRegion.isNullOrEmpty()) {
                        // serviceRegion is set to "1" or "2" by the room or public-area handler.
                        JToast.show("请选择维修区域")
                        return
                    }

                    if (!this@NewWorkOrderActivityActivity::selectProcess.isInitialized){
                        // selectProcess is lateinit, so this check prevents reading it before a
                        // person has been chosen.
                        JToast.show("请选择指派人员")
                        return
                    }

                    // A repair order needs at least one photo, an audio clip or a non-empty
                    // remark; with no media and an empty remark it stops with a prompt.
                    val result = binding.incOrderRepairService.photoAndAudioView.getResult()
                    if (result.photoList.isEmpty() && result.audioList.isEmpty()){
                        if (result.remark.isNullOrEmpty()){
                            JToast.show("请先添加录音、图片或填写备注")
                            return
                        }
                    }

                    // 将备注反显到实体类里
                    orderAddParams?.remarks = result.remark

                    // 有文件时先上传文件并填写fileIds，否则直接提交
                    submitRepairOrder(result)
                }

            }
        })

        // Publish starts disabled and is enabled only by changeRightBtnStateByTab.
        binding.clBottomButtons.setRightBtnEnable(false)
    }


    /**
     *  提交维修工单逻辑
     */
    private fun submitRepairOrder(photoAndAudioResult: PhotoAndAudioResult) {

        // With any photos or audio present, it uploads them first and then submits with their ids;
        // with none, it submits straight away.
        val allFiles = PhotoAndAudioUtils.getFilesFromResult(this,photoAndAudioResult)
        val hasFilesToUpload = allFiles.isNotEmpty()

        if (hasFilesToUpload) {
            // Upload metadata that identifies the calling screen, user and hotel; the endpoint
            // name is recorded in interfaceName.
            val fileUploadReq = ErrorInfoReq().apply {
                appMk = "新建维修工单"
                phone = LocalRepositoryHelper.getInstance().phone
                createUser = LocalRepositoryHelper.getInstance().employeeNum
                hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                hotelName = LocalRepositoryHelper.getInstance().hotelName
                interfaceName = "work/order/repair/add"
            }
            // The loading state is turned on before the upload; the failure path turns it off
            // again.
            viewModel.isLoading().postValue(true)

            val uploader = FileUploaderHelper(photoAndAudioResult.photoList,photoAndAudioResult.audioList,fileUploadReq,this)
            uploader.setOnUploadListener(object : FileUploaderHelper.OnFileUploadListener {
                override fun onUploadSuccess(fileIds: List<String>) {

                    // Copies the returned ids into a new ArrayList before storing them on the
                    // order.
                    val fileIdStrings = ArrayList<String>()
                    for (fileId in fileIds) {
                        fileIdStrings.add(fileId)
                    }

                    // 将 fileIds 设置到 orderAddParams 中
                    orderAddParams?.fileIds = fileIdStrings
                    // The remark is written again here, so the submitted order matches the upload
                    // result's remark.
                    orderAddParams?.remarks = photoAndAudioResult.remark

                    orderAddParams?.let {
                        // The outcome arrives through the addResult observer, which finishes the
                        // screen on true.
                        viewModel.addRepairOrder(
                            it,
                            selectProcess,
                            selectDepartment
                        )
                    }
                }

                override fun onFail(error: String) {
                    viewModel.isLoading().postValue(false)
                    ToastUtil.show("文件上传失败:$error")
                }

            })
            uploader.startUploading()
        } else {
            // 没有文件需要上传，直接提交工单
            orderAddParams?.let {
                // Same submission as the upload-success path, but without fileIds.
                viewModel.addRepairOrder(
                    it,
                    selectProcess,
                    selectDepartment
                )
            }
        }

    }


    // 获取二级菜单
    private fun fetchConsumableData() {
        // Reloads all categories every time the goods row is tapped. Server failures are ignored,
        // and the drawer opens only when the loaded list is non-empty.
        val req = HotelGoodListReq().apply {
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            empNo = LocalRepositoryHelper.getInstance().employeeNum
        }

        ConsumableRepositoryImp.getInstance().getHotelGoodList(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<*>>() {
                override fun onSuccess(response: BaseResponse<*>?) {
                    // A response whose data is not a List is ignored; the elements are assumed to
                    // be ConsumableListResp without checking.
                    response?.data?.let { data ->
                        if (data !is List<*>) return@let
                        @Suppress("UNCHECKED_CAST")
                        val consumableList = data as List<ConsumableListResp>

                        // 更新数据源
                        this@NewWorkOrderActivityActivity.data.clear()
                        this@NewWorkOrderActivityActivity.data.addAll(consumableList)

                        // 预先创建所有物品列表和索引映射
                        allGoodsList.clear()
                        categoryStartIndexMap.clear()
                        // First every fresh item's count is zeroed, then counts from the previous
                        // selection are copied back by itemName, so earlier choices survive a
                        // reload.
                        resetTotalNum(this@NewWorkOrderActivityActivity.data)
                        updateSelectedItems()
                        // Lays all items out one after another and records where each category
                        // starts. For example, sizes 3, 0 and 2 give the map {0:0, 1:3, 2:3} and a
                        // flat list of 5; an empty category shares its start with the next one.
                        if (consumableList.isNotEmpty()) {
                            var totalItems = 0
                            consumableList.forEachIndexed { index, category ->
                                // 记录每个分类的起始索引
                                categoryStartIndexMap[index] = totalItems
                                // 将该分类的所有物品添加到总列表
                                allGoodsList.addAll(category.itemList)
                                totalItems += category.itemList.size
                            }

                            // 初始化状态
                            currentIndex = 0
                            // Cleared only after the counts have been restored; updateCurrentIndex
                            // then rebuilds it from data through updateTotalNum.
                            selectedList.clear()

                            // 数据加载完成后更新adapter
                            secondAdapter.refreshDataList(allGoodsList)

                            // 初始化选中状态
                            updateCurrentIndex()

                            // 显示抽屉
                            binding.dl.openDrawer(GravityCompat.END)
                        }
                    }
                }

                override fun onFail(response: BaseResponse<*>?) {
                }
            })
    }

    /**
     * If a name appears in more than one category, every matching item receives the count of the
     * first selected item with that name.
     */
    private fun updateSelectedItems() {
        // 如果有已选中的项，恢复其数量
        data.forEach { category ->
            category.itemList.forEach { item ->
                selectedList.find { it.itemName == item.itemName }?.let {
                    item.itemNum = it.itemNum
                }
            }
        }
    }

    /**
     * Sets up the drawer's reset and confirm buttons and its search.
     */
    private fun setupDrawerContent() {
        binding.layoutConsumable.apply {

            clBottomButtons.setLeftText("重置")
            // 重置按钮
            clBottomButtons.setOnTextViewClickListener(object :
                LeftRightTextView.OnTextViewClickListener {
                // The reset zeroes every count and category total, then updateCurrentIndex
                // recomputes the summary and itemListJson from the now empty selection; the goods
                // text on the main form keeps its old value until confirm is pressed.
                override fun onLeftTextViewClick() {
                    // 1. 重置左侧分类：回到第一个分类
                    currentIndex = 0
                    // 2. 重置右侧搜索：清空搜索框
                    binding.layoutConsumable.etSearch.setText("")
                    // 3. 清空所有消耗品数量
                    data.forEach { category ->
                        category.totalNum = 0
                        category.itemList.forEach { item ->
                            item.itemNum = 0
                        }
                    }
                    // 4. 更新界面显示
                    updateCurrentIndex()

                }
                // Confirm recomputes the totals, copies the summary to the main form's goods row
                // (which delivery validation and the publish state depend on), closes the drawer
                // and re-checks publish.
                override fun onRightTextViewClick() {
                    updateTotalNum()
                    getConsumableResult()
                    // 隐藏抽屉
                    binding.dl.closeDrawers()
                    // 更改发布按钮状态 如果选择了区域跟选择了消耗品 允许发布
                    changeRightBtnStateByTab()
                }
            })


            // 搜索
            searchIcon.setOnClickListener {
                // Same filtering as the text watcher, using the trimmed search text.
                filterCon(binding.layoutConsumable.etSearch.text.toString().trim())
            }

            // 搜索框监听
            etSearch.addTextChangedListener(object : TextWatcher {
                // Fires on every edit, including the programmatic setText("") from a category
                // click or a drawer reset.
                override fun afterTextChanged(s: Editable) {
                    val searchString = s.toString().trim()
                    filterCon(searchString)

                    // 当清空搜索内容时，自动滚动到当前分类的起始位置
                    if (searchString.isEmpty()) {
                        // 获取当前分类在allGoodsList中的起始索引
                        val categoryIndex = categoryStartIndexMap[currentIndex] ?: 0
                        // 滚动到该位置
                        val layoutManager =
                            binding.layoutConsumable.rvSecond.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(categoryIndex, 0)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * 获取消耗品结果
     */
    private fun getConsumableResult() {
        // The copied text is what isGoodsListEmpty and checkIsAddOrderInfo later test.
        binding.incOrderCleanDelivery.tvGoodsListSelect.text = binding.layoutConsumable.tvResult.text
    }

    /**
     * An empty search shows the whole flat list. A non-empty search keeps only items of the
     * current category whose itemName contains the text, case-sensitive. For example, with map
     * {0:0, 1:3}, a list of 8 and currentIndex 1, it searches indices 3 to 7; the last category
     * has no next key, so its end is the list size.
     */
    private fun filterCon(searchString: String) {
        // 1. 确定当前分类的数据范围
        val categoryStart = categoryStartIndexMap[currentIndex] ?: 0
        val categoryEnd = categoryStartIndexMap[currentIndex + 1] ?: allGoodsList.size

        // 2. 获取当前分类的数据
        val categoryItems = if (TextUtils.isEmpty(searchString)) {
            // 空搜索时，显示所有数据
            allGoodsList
        } else {
            // 搜索时，只从当前分类中过滤
            allGoodsList.filterIndexed { index, goodsItem ->
                index in categoryStart until categoryEnd && goodsItem.itemName.contains(searchString)
            }
        }

        // 3. 更新右侧单一列表
        secondAdapter.refreshDataList(categoryItems)

    }

    /**
     * Requests the personnel list with "8" when isLeadershipRole is true and with "7" otherwise,
     * then reports the page view.
     */
    override fun initData() {
        //根据角色获取人员列表
        val leadershipRole = LocalRepositoryHelper.getInstance().isLeadershipRole()
        if (leadershipRole){
            viewModel.getPersonnelSelectionData(viewModel.buildPersonnelRequestParams("8"))
        }else{
            viewModel.getPersonnelSelectionData(viewModel.buildPersonnelRequestParams("7"))
        }

        AnalyticsManager.reportCreateNewWorkOrderPageView()
    }

    override fun initObservers() {

        // Refills the shared list in place and pushes it into the most recent dialog, if one has
        // been built.
        viewModel.empListLiveData.observe(this) {
            mutableList.clear()
            mutableList.addAll(it)
            empsDialog?.setEmplist(mutableList)
        }

        // On each emission it groups personnel into departments, builds a new dialog manager,
        // selects the first department by default and loads that department's people. With no
        // departments, selectDepartment stays uninitialized.
        viewModel.personnelList.observe(this){ personnelResponses ->
            personnelResponses?.let{
                // 将人员响应列表按角色分组并创建部门列表
                val departmentList = viewModel.groupPersonnelByRole(it)
                personnelDialogManager = PersonnelSelectionDialogManager(this, departmentList, this)
                // 初始化时设置第一个部门的人员列表
                if (departmentList.isNotEmpty() && departmentList.isNotEmpty()) {
                    selectDepartment = departmentList[0]
                    val personnelListByDepartmentId = viewModel.getPersonnelListByDepartmentId(it,selectDepartment)
                    if (!personnelListByDepartmentId.isNullOrEmpty()){
                        personnelList.clear()
                        personnelList.addAll(personnelListByDepartmentId)
                        personnelDialogManager.updatePersonnelList(personnelList)
                    }
                }
            }
        }

        // 新建工单成功后回调
        viewModel.newWorkOrderLiveData.observe(this) {
            // Reply to a cleaning or delivery order; the screen closes on any emission.
            ToastUtil.show("新建工单成功")
            finish()
        }

        // Reply to a repair order; false leaves the screen open, and the loading state is not
        // reset here.
        viewModel.addResult.observe(this) {
            if (it) {
                ToastUtil.show("新建工单成功")
                finish()
            }
        }

        // Answer to getRoomStatusData from newWorkOrder: the first room of the first floor
        // supplies type, type name and status for the delivery request. An empty result shows a
        // toast saying the room was not found.
        viewModel.sortFloorModels.observe(this) { sortFloors ->
            if (!sortFloors.isNullOrEmpty()) {
                sortFloors[0]?.let { floor ->
                    val room = floor.roomSortedModel[0] as RoomStatusResp
                    requestNewWorkOrder(room.rmtype,room.rmtypeName,room.sta)
                }

            } else {
                ToastUtil.showShort("没找到对应的房间")
            }
        }

        // True shows the cleaning/delivery form and hides the repair form; false does the
        // opposite.
        viewModel.isCleanDeliverySelected.observe(this) {
            binding.incOrderCleanDelivery.root.visibility = if (it) View.VISIBLE else View.GONE
            binding.incOrderRepairService.root.visibility = if (it) View.GONE else View.VISIBLE
        }

        // Any post on this key recomputes totals and the summary; the String payload is ignored.
        LiveEventBus.get()
            .with("UPDATE_CONSUMABLE_SELECT_NUM", String::class.java)
            .observe(this) {
                updateTotalNum()
            }

        // Results without data are ignored. RESULT_OK means repair projects, 1001 a room and 1002
        // a public area; any other code is dropped.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            result?.data?.let { data ->
                when (result.resultCode) {
                    RESULT_OK -> handleResultOk(data)

                    // 房间区域
                    1001 -> handleRoomAreaResult(data)

                    // 公共区域
                    1002 -> handlePublicAreaResult(data)
                }
            }
        }
    }


    /**
     * 维修项目结果 需要从缓存中获取返回值
     */
    private fun handleResultOk(data: Intent) {
        // The project list is passed through DataCacheManager under a key, not inside the Intent;
        // a blank key, or a missing or empty value, is logged and nothing changes.
        val key = data.getStringExtra("result_cache_key")?.takeIf { it.isNotBlank() } ?: run {
            LogUtil.e("维修项目缓存 key 为空")
            return
        }

        val jsonString = (DataCacheManager.get(key) as String?)?.takeIf { it.isNotEmpty() } ?: run {
            LogUtil.e("从缓存中获取维修项目数据失败")
            return
        }

        // 立即移除缓存
        DataCacheManager.remove(key)

        // A parse failure returns null and aborts. A null parse becomes an empty list, which sets
        // the fields to "". For example, items (id 3, "A") and (id 7, "B") display "A, B" and set
        // repairProject to "3, 7".
        val dataList = parseJsonResult(jsonString) ?: return
        binding.incOrderRepairService.tvRepairProjectSelect.text = dataList.joinToString(", ") { it.name.toString() }
        // 获取维修项目名称
        orderAddParams?.repairProjectName = dataList.joinToString(", ") { it.name.toString() }
        // 获取维修项目id 非名称
        orderAddParams?.repairProject = dataList.joinToString(", ") { it.id.toString() }

        LogUtil.d("获取到返回值: ${dataList.joinToString(", ") { it.name.toString() }} size: ${dataList.size}")
    }
    /**
     * 提取的辅助方法：解析 JSON 结果
     */
    private fun parseJsonResult(json: String?): List<CleaningProjectListRespItem>? {
        return try {
            GsonUtils.json2Array(json,  CleaningProjectListRespItem::class.java)
                ?: emptyList()
        } catch (e: Exception) {
            LogUtil.e("数据解析异常: ${e.localizedMessage}")
            null
        }
    }

    /**
     * Without roomNo nothing happens. The cleaning tab stores the room as region "1" in the
     * activity's fields; other tabs write it into orderAddParams.
     */
    private fun handleRoomAreaResult(data: Intent) {
        val roomNo = data.getStringExtra("roomNo") ?: return
        roomNum = roomNo

        if (serviceType == ServiceType.CLEANING.code){
            cleanServiceRegion = "1"

            // The cleaning display shows the plain room number, and the room attributes below go
            // into the cleaning request.
            binding.incOrderCleanDelivery.tvRoomNumberSelect.text = roomNum
            // 获取房间号后赋值
            roomType = data.getStringExtra("roomType").toString()
            roomStatus = data.getStringExtra("roomSta").toString()
            floorNo = data.getStringExtra("floorNo").toString()
            buildingNo = data.getStringExtra("building").toString()
            roomTypeName = data.getStringExtra("roomTypeName").toString()
            // 更新发布按钮状态
            changeRightBtnStateByTab()
        }else{
            // In the repair branch, building and floor overwrite earlier values only when they are
            // non-empty; the other extras are copied as they are, null included.
            orderAddParams?.apply {
                serviceRegion = "1"
                this.roomNo = this@NewWorkOrderActivityActivity.roomNum
                roomType = data.getStringExtra("roomType")
                roomTypeName = data.getStringExtra("roomTypeName")
                roomSta = data.getStringExtra("roomSta")
                roomPmsFpType = data.getStringExtra("roomPmsFpType")
                // 保存楼栋楼层号（用于工单创建）- 仅在有值时更新
                val building = data.getStringExtra("building") ?: ""
                val floor = data.getStringExtra("floorNo") ?: ""
                if (building.isNotEmpty()) {
                    buildingNo = building
                }
                if (floor.isNotEmpty()) {
                    floorNo = floor
                }
            }

            // The repair area row shows just the room number.
            binding.incOrderRepairService.tvRepairAreaSelect.text = roomNum
        }

    }

    /**
     * Public-area results mark the region as "2". The cleaning tab keeps building, floor and code
     * in activity fields, other tabs keep them in orderAddParams, and both then build the display
     * text.
     */
    private fun handlePublicAreaResult(data: Intent) {
        val building = data.getStringExtra("building")
        val floor = data.getStringExtra("floorName")
        val area = data.getStringExtra("areaName")
        if (serviceType == ServiceType.CLEANING.code){
            cleanServiceRegion = "2"
            floorNo = floor
            buildingNo = building.orEmpty()

            cleanPublicAreaCode = data.getStringExtra("publicRegionCode").orEmpty()
            cleanPublicAreaName = data.getStringExtra("publicRegionName").orEmpty()
        }else{
            orderAddParams?.apply {
                serviceRegion = "2"
                buildingNo = building
                publicRegionCode = data.getStringExtra("publicRegionCode")
                publicRegionName = data.getStringExtra("publicRegionName")
            }
        }
        // This also writes building and floor into orderAddParams whatever the tab is.
        updateRepairAreaSelect(building, floor, area)
    }

    /**
     * 更新维修区域选择显示（公共区域：楼栋-楼层-区域）
     */
    private fun updateRepairAreaSelect(building: String?, floor: String?, area: String?) {
        // 使用StringBuilder构建区域信息
        val areaInfo = StringBuilder()

        // 处理楼栋号
        if (!building.isNullOrEmpty()) {
            orderAddParams?.buildingNo = building
            areaInfo.append(building)
        }

        // 处理楼层（如 2、3）
        if (!floor.isNullOrEmpty()) {
            orderAddParams?.apply {
                floorNo = floor
            }

            if (areaInfo.isNotEmpty()) {
                areaInfo.append("栋-")
            }
            areaInfo.append(floor).append("层")
        }

        // 处理区域名称
        if (!area.isNullOrEmpty()) {
            if (areaInfo.isNotEmpty()) {
                areaInfo.append("-")
            }
            areaInfo.append(area)
        }

        // 将拼接好的区域信息转换为字符串
        val finalAreaInfo = areaInfo.toString()

        // An empty result leaves the rows unchanged. On the delivery tab neither row is written,
        // but the publish state is still re-checked.
        if (finalAreaInfo.isNotEmpty()) {
            if (serviceType == ServiceType.MAINTENANCE.code){
                binding.incOrderRepairService.tvRepairAreaSelect.text = finalAreaInfo
            }
            if (serviceType == ServiceType.CLEANING.code){
                binding.incOrderCleanDelivery.tvRoomNumberSelect.text = finalAreaInfo
            }
            // 更新发布按钮状态
            changeRightBtnStateByTab()
        }
    }

    /**
     * Tab handling, form actions and drawer handlers are attached in this order.
     */
    override fun initEvents() {
        setupTabSelection()
        setupOrderActions()
        setupDrawerContent()
    }

    // 选择房间跳转
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK is handled. roomNum and floorNo are overwritten even with null, but
            // the room row and publish state update only when a room number came back.
            val data: Intent? = result.data
            data?.let {
                roomNum = it.getStringExtra("roomNo")
                floorNo = it.getStringExtra("floorNo")
                // 在这里处理选择房间页面返回的数据
                if (!roomNum.isNullOrEmpty()) {
                    // 设置房间号并更改按钮状态
                    binding.incOrderCleanDelivery.tvRoomNumberSelect.text = roomNum
                    changeRightBtnStateByTab()
                }

            }
        }
    }

    /**
     * 重置所有数值
     */
    fun resetTotalNum(data :List<ConsumableListResp>){
        data.forEach { category ->
            category.itemList.forEach { item ->
                item.itemNum = 0
            }
            category.isSelected = false
        }
    }

    /**
     * 更新当前分类的数据
     */
    private fun updateCurrentIndex() {
        // An empty data list or an out-of-range currentIndex does nothing. Otherwise it highlights
        // one category, scrolls to it and recomputes totals, and any exception is logged.
        if (data.isNotEmpty() && currentIndex < data.size) {
            try {
                // 重置所有分类的选中状态
                data.forEachIndexed { index, item ->
                    item.isSelected = false
                }
                data[currentIndex].isSelected = true
                firstAdapter.refreshDataList(data)

                // 滚动到对应分类位置
                scrollToCategoryPosition(currentIndex)
                updateTotalNum()
            } catch (e: Exception) {
                LogUtil.e("分类切换异常:${e.message}")
            }
        }
    }

    /**
     * 更新数值
     * 计算每个分类的totalNum，并生成最终结果字符串
     */
    private fun updateTotalNum() {
        // 清空已选项列表
        selectedList.clear()

        // 存储每个分类的结果字符串
        val dataList = mutableListOf<String>()

        // 遍历所有分类进行计算
        if (data.isNotEmpty()) {
            // With data present, it sums each category's counts into totalNum, collects items with
            // itemNum > 0 into selectedList and builds the summary. With data empty, only the
            // selectedList clear above takes effect.
            for (category in data) {
                // 计算当前分类总数
                val sum = category.itemList.sumOf { it.itemNum }
                category.totalNum = sum

                // 筛选当前分类中数量大于0的商品
                val children = category.itemList.filter { it.itemNum > 0 }

                if (!children.isNullOrEmpty()) {
                    // 为当前分类添加结果字符串
                    val childResults = children.map { "${it.itemName}*${it.itemNum}" }
                    dataList.addAll(childResults)

                    // 收集所有选中的商品
                    selectedList.addAll(children)
                }
            }

            // 刷新UI显示
            firstAdapter.refreshDataList(data)
            binding.layoutConsumable.tvResult.text = dataList.joinToString(separator = " ")

            // 日志输出
            itemListJson =  GsonUtils.toJson(mapOf("itemList" to selectedList))
            LogUtil.i("选中的耗品 itemListJson:${itemListJson}")
        }
    }

    /**
     * The picker's type argument is ignored; only the date string is passed on.
     */
    private fun showDatePicker(selectedDate: String, callback: (String) -> Unit) {
        val dialog = DateTimePickerDialogFragment.newInstance(false).apply {
            updateSelectDate(selectedDate)
            // 设置日期选择回调
            setDateSelectedCallback { type, date ->
                callback(date) // 将选择的日期传递给回调
            }
        }
        dialog.show(supportFragmentManager, "DateFilterDialog")
    }
    /**
     * 处理日期选择结果
     * @param dateType 日期类型
     * @param date 格式化后的日期字符串
     */
    internal fun handleDateSelection(dateType: String, date: String) {
        // Stores and shows the date exactly as the picker formatted it.
        serviceTime = date
        binding.incOrderCleanDelivery.tvServiceTimeSelect.text = serviceTime
    }


    /**
     *  送物工单 选择了房间 + 选择了物品才能发布
     *  清扫工单 选择了区域才能发布
     */
    private fun changeRightBtnStateByTab() {
        // Delivery is enabled only with a room and a non-empty goods summary. Cleaning is enabled
        // with a room or a public-area code; for example, roomNum "" with code "P1" is enabled.
        // Repair is always enabled and validates on click.
        val isRoomAreaNoPublicArea = roomNum.isNullOrEmpty()
        val isPublicArea = cleanPublicAreaCode.isNotEmpty()
        val isGoodsListEmpty =
            binding.incOrderCleanDelivery.tvGoodsListSelect.text.isNullOrEmpty()

        binding.clBottomButtons.setRightBtnEnable(
            when {
                serviceType == ServiceType.DELIVERY.code ->
                    !(isRoomAreaNoPublicArea || isGoodsListEmpty)

                serviceType == ServiceType.CLEANING.code ->
                    (!isRoomAreaNoPublicArea) || isPublicArea

                else -> true
            }
        )
    }

    // 生成 empsDialog
    private fun getEmpsDialog(): EmpsDialog2 {
        // The dialog's shift/department callback reloads the on-duty list, which flows back
        // through empListLiveData into mutableList and then into this dialog.
        empsDialog = EmpsDialog2(
            this, mutableList, false,
            object : EmpsDialog2.OnBanciSelectClickListener {
                override fun OnBanciSelectClick(bcCode: String, deptCode: String) {
                    currentBc = bcCode
                    currentRoleType = deptCode
                    viewModel.getServiceOnDutyList(currentBc, currentRoleType)
                }
            }, true,false).apply { hideLeftButton() }
        empsDialog?.setButtonText("", "确认")
        empsDialog?.setClickListener(object : EmpsDialog2.OnClickListener {
            override fun leftClick(selectText: View) {

            }

            override fun rightClick(view: View) {
                // Dismisses first, then reads the selection from the shared list.
                empsDialog!!.dismiss()
                getAssignorUserInfo()
            }
        })
        return empsDialog!!
    }

    /**
     * The first entry with isSelect wins. If none is selected, the previous assignor stays. The
     * cleaning and delivery tabs show the name on the shared form; other tabs show it on the
     * repair row.
     */
    private fun getAssignorUserInfo() {
        if (mutableList.size > 0) {
            for (bean in mutableList) {
                if (bean.isSelect) {
                    assignorUser = bean.assignorUser
                    assignorUserName = bean.assignorUserName
                    if (serviceType == ServiceType.CLEANING.code || serviceType == ServiceType.DELIVERY.code){
                        binding.incOrderCleanDelivery.tvAssignedPersonSelect.text = assignorUserName
                    }else{
                        binding.incOrderRepairService.tvAssignPersonSelect.text = assignorUserName
                    }
                    break
                }
            }
        }
    }
    // 新建清扫工单
    fun newWorkCleanOrder(){
        // Stops only when roomNum is the empty string and no public-area code is set.
        if (roomNum?.isEmpty() == true && cleanPublicAreaCode.isEmpty()){
            JToast.show("请选择清扫区域")
            return
        }

        // Trimmed, so a remark of only spaces becomes "" and is left out of the request.
        remark = binding.incOrderCleanDelivery.etRemark.text.trim().toString()
        requestNewCleanWorkOrder()

    }

    // 新建工单
    fun newWorkOrder() {
        // Checks the room and goods, then asks for the room status; the order itself is sent from
        // the sortFloorModels observer.
        if (!checkIsAddOrderInfo()) {
            return
        }
        // 验证通过后设置备注并提交
        remark = binding.incOrderCleanDelivery.etRemark.text.trim().toString()

        // Only the room number is given; the four null arguments leave the other lookup filters
        // unset.
        viewModel.getRoomStatusData(roomNum,null,null,null,null)
    }

    /**
     * 建单接口
     */
    private fun requestNewWorkOrder(roomType:String?,roomTypeName:String?,roomStatus:String?) {
        // createUser and hotelNo are always sent; every other key is added only when non-null and
        // non-empty. The room type, name and status parameters come from the room lookup and hide
        // the activity fields of the same names.
        val paramsMap = mutableMapOf<String, Any?>()
        paramsMap["createUser"] = LocalRepositoryHelper.getInstance().getEmployeeNum()
        paramsMap["hotelNo"] = LocalRepositoryHelper.getInstance().getHotelNo()
        if (assignorUser != null && assignorUser != "") paramsMap["assignorUser"] = assignorUser
        if (assignorUserName != null && assignorUserName != "") paramsMap["assignorUserName"] = assignorUserName
        if (serviceType != null && serviceType != "") paramsMap["serviceType"] = serviceType
        if (taskType != "") paramsMap["taskType"] = taskType
        if (roomNum != null && roomNum != "") paramsMap["roomNo"] = roomNum
        if (!roomStatus.isNullOrEmpty()) paramsMap["roomStatus"] = roomStatus
        if (!roomType.isNullOrEmpty()) paramsMap["roomType"] = roomType
        if (!roomTypeName.isNullOrEmpty()) paramsMap["roomTypeName"] = roomTypeName
        if (serviceTime != null && serviceTime != "") paramsMap["serviceTime"] = serviceTime
        if (remark != null && remark != "") paramsMap["remark"] = remark
        if (itemListJson != "") paramsMap["itemList"] = itemListJson
        if (!floorNo.isNullOrEmpty()) paramsMap["floorNo"] = floorNo
        viewModel.newWorkOrder(paramsMap)
    }

    /**
     * 建单接口
     */
    private fun requestNewCleanWorkOrder() {
        // Same pattern as the delivery builder, but it uses the activity's own room fields and
        // adds building, serviceRegion ("1" room, "2" public area) and the public-area code and
        // name.
        val paramsMap = mutableMapOf<String, Any?>()
        paramsMap["createUser"] = LocalRepositoryHelper.getInstance().getEmployeeNum()
        paramsMap["hotelNo"] = LocalRepositoryHelper.getInstance().getHotelNo()
        if (assignorUser != null && assignorUser != "") paramsMap["assignorUser"] = assignorUser
        if (assignorUserName != null && assignorUserName != "") paramsMap["assignorUserName"] =
            assignorUserName
        if (serviceType != null && serviceType != "") paramsMap["serviceType"] = serviceType
        if (taskType != "") paramsMap["taskType"] = taskType
        if (roomNum != null && roomNum != "") paramsMap["roomNo"] = roomNum
        if (roomStatus != "") paramsMap["roomStatus"] = roomStatus
        if (roomType != "") paramsMap["roomType"] = roomType
        if (roomTypeName != "") paramsMap["roomTypeName"] = roomTypeName
        if (serviceTime != null && serviceTime != "") paramsMap["serviceTime"] = serviceTime
        if (remark != null && remark != "") paramsMap["remark"] = remark
        if (itemListJson != "") paramsMap["itemList"] = itemListJson
        if (!floorNo.isNullOrEmpty()) paramsMap["floorNo"] = floorNo
        if (buildingNo != "") paramsMap["buildingNo"] = buildingNo

        if (cleanPublicAreaCode != "")  paramsMap["publicRegionCode"] = cleanPublicAreaCode
        if (cleanServiceRegion != "") paramsMap["serviceRegion"] = cleanServiceRegion
        if (cleanPublicAreaName != "")  paramsMap["publicRegionName"] = cleanPublicAreaName

        viewModel.newWorkOrder(paramsMap)
    }


    /**
     * A room is always required; a goods summary is required only for delivery.
     */
    private fun checkIsAddOrderInfo(): Boolean {
        if (roomNum.isNullOrEmpty()) {
            ToastUtil.show("请输入房间号")
            return false
        }

        // 当服务类型为送物时，需要检查物品列表
        if (serviceType == ServiceType.DELIVERY.code) {
            val itemList = binding.incOrderCleanDelivery.tvGoodsListSelect.text
            if (itemList.isNullOrEmpty()) {
                ToastUtil.show("请选择物品")
                return false
            }
        }


        return true
    }


    /**
     * Clears the cleaning/delivery views and the main variables. Floor, building, public area,
     * room attributes, consumable counts and orderAddParams keep their values, so a remaining
     * public-area code keeps cleaning publish enabled.
     */
    private fun reset() {
        binding.incOrderCleanDelivery.apply {
            with(ViewExtensions) {
                etRoomNumber.clearText()
                tvRoomNumberSelect.clearText()
                tvServiceTimeSelect.clearText()
                tvGoodsListSelect.clearText()
                tvAssignedPersonSelect.clearText()
                etRemark.clearText()
            }
            resetVariables()
            changeRightBtnStateByTab()
        }
    }

    /**
     * Empty strings rather than null; the request builders leave out both.
     */
    private fun resetVariables() {
        roomNum = ""
        serviceTime = ""
        itemListJson = ""
        assignorUser = ""
        assignorUserName = ""
        remark = ""
    }

    /**
     * Drops the references held for the bottom sheet and its binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bottomSheetDialog != null) {
            bottomSheetDialog = null
        }
        if (recordingBinding != null) {
            recordingBinding = null
        }
    }


    /**
     * 显示人员选择对话框
     */
    private fun showPersonnelSelectionDialog() {
        // Updates the dialog with the current department's people before showing it.
        if (this::personnelDialogManager.isInitialized) {
            personnelDialogManager.updatePersonnelList(personnelList)
            personnelDialogManager.show()
        }
    }

    /**
     * 实现部门选择回调
     */
    override fun onDepartmentSelected(department: Department) {
        // Looks up people from the last personnel emission; if the new department has none, the
        // dialog keeps showing the previous list.
        selectDepartment = department
        LogUtil.d("当前选择的部门:${department.name} ${department.id}")

        // 根据部门ID查找对应的人员列表
        val personnelResponses = viewModel.personnelList.value
        personnelResponses?.let { personnelList ->
            // 根据部门ID查找对应的人员列表
            val personnelListByDepartmentId =
                viewModel.getPersonnelListByDepartmentId(personnelList, selectDepartment)
            if (!personnelListByDepartmentId.isNullOrEmpty()) {
                // 清空当前列表
                this.personnelList.clear()
                // 将新的人员列表添加到当前列表中
                this.personnelList.addAll(personnelListByDepartmentId)
                // 更新对话框中的人员列表
                personnelDialogManager.updatePersonnelList(this.personnelList)

            }
        }

    }

    /**
     * 实现人员选择回调
     */
    override fun onPersonnelSelected(personnel: Personnel) {
        // Setting selectProcess is what satisfies the repair publish check.
        selectProcess = personnel
        binding.incOrderRepairService.tvAssignPersonSelect.text = selectProcess.assignorUserName
        LogUtil.d("当前选择的部门人员:${personnel.assignorUserName}")
    }


    /**
     * 根据商品当前可见位置找到对应的分类索引
     * @param itemPosition 当前可见的商品位置
     * @return 对应的分类索引，如果找不到则返回-1
     */
    private fun findCurrentCategoryIndex(itemPosition: Int): Int {
        // Returns the category whose range [start, next start or list size) contains the position,
        // or -1. With map {0:0, 1:3, 2:3} and size 5, position 3 maps to 2, because category 1's
        // range is empty.
        var result = -1
        // 遍历所有分类的起始位置
        for ((categoryIndex, startPos) in categoryStartIndexMap) {
            val endPos = categoryStartIndexMap[categoryIndex + 1] ?: allGoodsList.size
            if (itemPosition in startPos until endPos) {
                result = categoryIndex
            }
        }
        return result
    }

    /**
     * 根据选中的分类或外部点击的分类，滚动到第一个商品的位置
     * @param categoryIndex 分类索引
     */
    private fun scrollToCategoryPosition(categoryIndex: Int) {
        // 获取该分类在列表中的起始位置
        val targetPosition = categoryStartIndexMap[categoryIndex] ?: 0

        // Positions outside the list, such as 0 on an empty list, are skipped. The post clears the
        // manual flag on the next frame, because a jump with scrollToPositionWithOffset may not
        // pass through the idle scroll state.
        if (targetPosition in 0 until allGoodsList.size) {
            (binding.layoutConsumable.rvSecond.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(targetPosition, 0)

            // 滚动后重置标记
            binding.layoutConsumable.rvSecond.post {
                isManualClickCategory = false
            }

        }
    }

    override fun getLayoutId(): Int {
        // The layout whose generated binding is ActivityNewWorkOrderActivityBinding.
        return R.layout.activity_new_work_order_activity
    }

}
