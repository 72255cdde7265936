/*
 * Lets a user file a repair order for the room or public area passed in roomInfo. Repair items
 * come back from PlanCleanTypeActivity as a cache key, and the matching JSON is read from
 * DataCacheManager. The assignee is picked through a department and personnel dialog built from
 * the view model's personnel list. Photos, audio or a remark come from photoAndAudioView. The
 * submit button follows checkDataIsNull(false); submitting uploads any files first, then calls
 * addRepairOrder, and a true addResult closes the screen.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible

import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.GsonUtils
import com.brarenia.commonlibrary.utils.IntentNavigator
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.callback.IPhotoAudioCallback
import com.brarenia.xunjiestar.databinding.ActivityRoomMaintenanceBinding
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListRespItem
import com.brarenia.xunjiestar.module.allocation.ui.activity.PlanCleanTypeActivity
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.module.repair.vm.RoomMaintenanceVM
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.DataCacheManager
import com.brarenia.xunjiestar.utils.FileUploaderHelper
import com.brarenia.xunjiestar.utils.PhotoAndAudioUtils
import com.brarenia.xunjiestar.utils.dialog_business.PersonnelSelectionCallback
import com.brarenia.xunjiestar.utils.dialog_business.PersonnelSelectionDialogManager
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.noshake.noShake

/**
 * 房间维修记录-添加
 */
class RoomAddMaintenanceActivity :
    NewBaseActivity<RoomMaintenanceVM, ActivityRoomMaintenanceBinding>(RoomMaintenanceVM::class.java),
    PersonnelSelectionCallback {
    /**
     * Launches the repair-item picker from the clDropDown click; it must be registered in
     * initialize before that click can navigate.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * 人员选择的弹窗管理器，用于展示和管理人员选择对话框
     */
    private lateinit var personnelDialogManager: PersonnelSelectionDialogManager

    /**
     * 房间维修相应的选择部门
     */
    private lateinit var selectDepartment: Department

    /**
     * 房间维修相应的选择指派人
     */
    private lateinit var selectProcess: Personnel

    /**
     * 指派人列表
     */
    private var personnelList = arrayListOf<Personnel>()

    /**
     * Exposed as a plain field so the ARouter injector can assign it from the "roomInfo" extra;
     * every later step reads and updates this object.
     */
    @JvmField
    var roomInfo: RepairOrderParams? = null

    override fun initialize() {
        // 设置标题
        val titleText = getString(R.string.repair_add_title)
        setHeaderTitle(titleText)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // 结果回调处理
                val data = result.data ?: return@registerForActivityResult
                // Only the presence of result data is checked here, not the result code.
                handleResultOk(data)
            }
        roomInfo?.apply {
            binding.incRoomInfo.tvRoomNum.text = buildRoomInfo(this)
        }
        // The room type and note lines of the shared room-info layout are cleared or hidden,
        // because the type is already shown in the room label.
        binding.incRoomInfo.tvRoomTypeMsg.text = ""
        binding.incRoomInfo.tvRoomNoteMsg.isVisible = false
        setupPhotoAndAudioView()
    }

    /**
     * An empty serviceRegion or "1" gives "roomNo (roomTypeName)"; any other region builds
     * building, floor and area parts instead, e.g. buildingNo 3, floorNo 5 and publicRegionName
     * "大堂" give "3栋-5层-大堂 " with a trailing space.
     */
    private fun buildRoomInfo(dataInfo: RepairOrderParams): String {
        if (dataInfo.serviceRegion.isNullOrEmpty()) {
            return "${dataInfo.roomNo} (${dataInfo.roomTypeName})"
        } else {
            // 拼接具体的信息
            return if (dataInfo.serviceRegion == "1") {
                "${dataInfo.roomNo} (${dataInfo.roomTypeName})"
            } else {
                // Building and floor are each appended only when non-null, so a missing building
                // makes the text start with "-".
                val roomText = StringBuilder()
                dataInfo.buildingNo?.let {
                    roomText.append("${it}栋")
                }
                dataInfo.floorNo?.let {
                    roomText.append("-${it}层")
                }
                roomText.append("-${dataInfo.publicRegionName} ").toString()
            }
        }

    }


    /**
     * 设置照片和音频视图组件的相关逻辑
     */
    private fun setupPhotoAndAudioView() {
        // 初始化照片和音频布局
        binding.photoAndAudioView.initLayout(this)
        // 设置标题文字为粗体
        binding.photoAndAudioView.setTitleTextBold()
        // 设置备注编辑框的最大行数限制和其他相关设置
        binding.photoAndAudioView.setEdtRemarkMaxLines(150, isShowRemarkMaxLines = true)

        // 设置回调接口以监听用户操作
        binding.photoAndAudioView.setICallBack(object : IPhotoAudioCallback {
            override fun openCamera(fileUri: Uri) {
                // 当打开相机时不做任何操作或可以在此处添加特定行为
            }

            /**
             * 打开相册时触发的操作
             * @param intent 打开相册所需的 Intent 对象
             */
            override fun openGallery(intent: Intent) {
                // 暂不实现具体逻辑，可根据需求扩展
            }

            /**
             * 当选择结果被回调时调用
             */
            override fun onSelectResultCallback() {
                // Each photo, audio or remark change rechecks the form so the submit button's
                // state follows the input.
                updateSubBtnStatus()
            }
        })
    }


    override fun initObservers() {
        // 指派人列表
        viewModel.personnelList.observe(this) {
            // A new dialog manager is built on every emission, so the dialog always reflects the
            // latest grouping by role.
            it?.let { personnelsList ->
                // 对人员列表按部门进行分组
                val departments = viewModel.groupPersonnelByRole(personnelsList)
                personnelDialogManager = PersonnelSelectionDialogManager(
                    context = this,
                    departmentList = departments,
                    callback = this
                )

                if (departments.isNotEmpty()) {
                    // The first department is the default, which gives selectDepartment a value
                    // before the user opens the dialog.
                    selectDepartment = departments[0]
                    // 获取新部门下的人员列表
                    val personList = viewModel.getPersonnelListByDepartmentId(
                        personnelsList,
                        selectDepartment
                    )

                    // An empty result keeps the previous personnelList rather than clearing it.
                    if (!personList.isNullOrEmpty()) {
                        personnelList.clear()
                        personnelList.addAll(personList)
                        // 重新构建人员列表
                        personnelDialogManager.updatePersonnelList(personnelList)
                    }
                }
            }
        }

        viewModel.addResult.observe(this) {
            // Only success is handled; a false result leaves the screen open.
            if (it) {
                // 添加成功
                JToast.show("报修成功")
                finish()
            }
        }

        viewModel.isLoading().observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun initEvents() {
        // Both this handler and the layout click listener below open the same dialog.
        binding.clServiceAssignment.noShake {
            showPersonnelSelectionDialog()
        }
        // 选择维修项目
        binding.clDropDown.setOnLayoutClickListener {
            // 处理下拉菜单点击事件
            IntentNavigator.with(this, PlanCleanTypeActivity::class.java)
                .withString("headerTitle", "维修项目")
                .withInt("sourcePage", 1)
                .navigate(activityResultLauncher)
        }

        // 设置服务指派按钮点击事件
        binding.clServiceAssignment.setOnLayoutClickListener {
            showPersonnelSelectionDialog()
        }

        binding.tvAdd.noShake {
            // A submit goes ahead only when the repair item, assignee and at least one attachment
            // or remark are present, and the validation shows a toast for the first missing one.
            if (checkDataIsNull()) {
                // 提交数据
                submitRepairOrder()
            }
        }
    }

    /**
     * 提交之前的数据检测
     */
    private fun checkDataIsNull(isShowHint: Boolean = true): Boolean {
        roomInfo?.apply {
            // 判断维修项目是否为空
            if (repairProject.isNullOrEmpty()) {
                // isShowHint is false when checking only for the button state, so silent checks
                // don't raise toasts.
                if (isShowHint) {
                    JToast.show("请选择维修项目")
                }
                return false
            }
            // 判断指派人员是否为空
            if (!this@RoomAddMaintenanceActivity::selectProcess.isInitialized) {
                if (isShowHint) {
                    JToast.show("请选择指派人员")
                }
                return false
            }
            val result = binding.photoAndAudioView.getResult()
            // The check fails only when photos, remark and audio are all empty; any one of them is
            // enough.
            if (result.photoList.isNullOrEmpty() && result.remark.isNullOrEmpty()) {
                if (result.audioList.isNullOrEmpty()) {
                    if (isShowHint) {
                        JToast.show("请先添加录音、图片或填写备注")
                    }
                    return false
                }
            }
        }
        return true
    }

    /**
     * 更新按钮状态
     */
    private fun updateSubBtnStatus() {
        if (checkDataIsNull(false)) {
            binding.tvAdd.isClickable = true
            binding.tvAdd.isEnabled = true
            // The enabled fill is opaque; the disabled fill below uses the same RGB with a 99
            // alpha byte, so it draws translucent.
            binding.tvAdd.setFillColor(Color.parseColor("#3552E7")).updateView()
        } else {
            binding.tvAdd.isClickable = false
            binding.tvAdd.isEnabled = false
            binding.tvAdd.setFillColor(Color.parseColor("#993552E7")).updateView()
        }

    }


    override fun initData() {
        val isLeadershipRole = LocalRepositoryHelper.getInstance().isLeadershipRole
        // The request parameter differs by role ("8" for leadership, "7" otherwise); the response
        // arrives through the personnelList observer.
        if (isLeadershipRole) {
            viewModel.getPersonnelSelectionData(
                viewModel.buildPersonnelRequestParams(
                    "8"
                )
            )
        } else {
            viewModel.getPersonnelSelectionData(
                viewModel.buildPersonnelRequestParams(
                    "7"
                )
            )
        }
        AnalyticsManager.trackRepairEntryPageEnter()
    }

    override fun onDepartmentSelected(department: Department) {
        selectDepartment = department
        LogUtil.d("当前选择的部门:${department.name} ${department.id}")
        // The cast yields null if the live data holds another list type or nothing yet, and then
        // the selection changes only selectDepartment.
        val personnelList1 = viewModel.personnelList.value as? ArrayList<Personnel>
        if (personnelList1 != null) {
            val personList =
                viewModel.getPersonnelListByDepartmentId(personnelList1, selectDepartment)
            if (!personList.isNullOrEmpty()) {
                personnelList.clear()
                personnelList.addAll(personList)
                // 重新构建人员列表
                personnelDialogManager.updatePersonnelList(personnelList)
            }
        }
    }

    override fun onPersonnelSelected(personnel: Personnel) {
        selectProcess = personnel
        // The assignee name is shown and the button state is refreshed, because choosing an
        // assignee can complete the form.
        binding.clServiceAssignment.setText(personnel.assignorUserName)
        updateSubBtnStatus()
        LogUtil.d("当前选择的部门人员:${personnel.assignorUserName}")
    }

    private fun handleResultOk(data: Intent) {
        val cacheKey = data.getStringExtra("result_cache_key")
        if (cacheKey.isNullOrBlank()) {
            LogUtil.e("维修项目缓存 key 为空")
            return
        }

        // The picker passes only a key; the JSON list is read from DataCacheManager and removed
        // once read, so each result is used once.
        val jsonResult = DataCacheManager.get(cacheKey) as String?
        if (jsonResult.isNullOrEmpty()) {
            LogUtil.e("从缓存中获取维修项目数据失败")
            return
        }

        DataCacheManager.remove(cacheKey)
        // 判断缓存内的数据是否为空
        val dataList = parseJsonResult(jsonResult) ?: return
        // Names and ids are joined in the same order, e.g. items ("清洁","1") and ("维修","2") give
        // "清洁, 维修" and "1, 2"; a null name or id becomes an empty entry.
        val names = dataList.joinToString(", ") { it.name ?: "" }
        val ids = dataList.joinToString(", ") { it.id ?: "" }
        roomInfo?.repairProjectName = names
        // An empty parsed list sets repairProject to "", which checkDataIsNull treats as no repair
        // item.
        roomInfo?.repairProject = ids

        binding.clDropDown.setText(names)
        updateSubBtnStatus()
    }

    private fun parseJsonResult(json: String): List<CleaningProjectListRespItem>? {
        // A parse exception gives null, so handleResultOk keeps the current selection, while a
        // null parse result gives an empty list.
        return try {
            GsonUtils.json2Array(json, CleaningProjectListRespItem::class.java) ?: emptyList()
        } catch (e: Exception) {
            LogUtil.e("数据解析异常: ${e.localizedMessage}")
            null
        }
    }


    /**
     * 显示人员选择对话框
     */
    private fun showPersonnelSelectionDialog() {
        // Does nothing until the first personnel list has arrived and built the manager.
        if (this::personnelDialogManager.isInitialized) {
            // 重新构建人员列表
            personnelDialogManager.updatePersonnelList(personnelList)
            personnelDialogManager.show()
        }
    }

    private fun submitRepairOrder() {
        val photoAndAudioResult = binding.photoAndAudioView.getResult()
        // The files found in the view's result decide between uploading first and submitting
        // directly.
        val fileUploadManager = PhotoAndAudioUtils.getFilesFromResult(this, photoAndAudioResult)
        roomInfo?.apply {
            // 添加备注的参数
            remarks = photoAndAudioResult.remark
            if (fileUploadManager.isNotEmpty()) {
                // These fields identify the app module, user, hotel and target interface for
                // FileUploaderHelper's error reporting.
                val errorInfoReq = ErrorInfoReq()
                errorInfoReq.appMk = "客房报修"
                errorInfoReq.phone = LocalRepositoryHelper.getInstance().phone
                errorInfoReq.createUser = LocalRepositoryHelper.getInstance().employeeNum
                errorInfoReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                errorInfoReq.hotelName = LocalRepositoryHelper.getInstance().hotelName
                errorInfoReq.interfaceName = "work/order/repair/add"
                FileUploaderHelper(
                    photoAndAudioResult.photoList,
                    photoAndAudioResult.audioList,
                    errorInfoReq,
                    this@RoomAddMaintenanceActivity
                ).apply {
                    setOnUploadListener(object : FileUploaderHelper.OnFileUploadListener {
                        override fun onUploadSuccess(fileIds: List<String>) {
                            val newArrayList = arrayListOf<String>()
                            newArrayList.addAll(fileIds)
                            // The uploaded file ids are stored on roomInfo so the order sent next
                            // carries them.
                            roomInfo?.fileIds = newArrayList
                            viewModel.addRepairOrder(roomInfo!!, selectProcess, selectDepartment)
                        }

                        override fun onFail(error: String) {
                            // 上传失败关闭loading
                            viewModel.isLoading().postValue(false)
                            ToastUtil.show("文件上传失败:${error}")
                        }
                    })
                    // Loading is shown before startUploading runs, so the indicator covers the
                    // whole upload.
                    viewModel.isLoading().postValue(true)
                }.also {
                    it.startUploading()
                }

            } else {
                // Without files the order is sent at once, with only the remark added.
                viewModel.addRepairOrder(this, selectProcess, selectDepartment)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_room_maintenance

}
