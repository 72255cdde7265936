/*
 * Drives a second-inspection screen for one room, where the user records a pass or fail result for
 * cleaning and for facilities and then submits it. initialize fills the header from roomInfo and
 * checkAgainModel and wires both result panels. commitData validates the input and builds a
 * CheckAgainCommitReq. It then compresses the attached photos, uploads every file through
 * CosUploadHelper, splits the returned ids between the cleaning and repair fields, and hands the
 * request to the view model. The flags canClick, isUploading and isUploadCancelled are shared by
 * commitData, the loading dialog's cancel action, onResume and the upload callbacks, and they keep
 * a cancelled or duplicate submission from committing.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui.check

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.utils.TextUtils
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.GetPhotoFromPhotoAlbumUtils
import com.brarenia.commonlibrary.utils.GsonUtils
import com.brarenia.commonlibrary.utils.IntentNavigator
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.loading.GlobalLoadingDialog
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.cos.CosConfigHolder
import com.brarenia.xunjiestar.cos.CosUploadHelper
import com.brarenia.xunjiestar.databinding.ActivityRoomCheckAgainBinding
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListRespItem
import com.brarenia.xunjiestar.module.allocation.ui.activity.PlanCleanTypeActivity
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainCommitReq
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.RoomCheckAgainViewModel
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.DataCacheManager
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.FileUtil
import com.brarenia.xunjiestar.utils.ImageUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.dialog_business.PersonnelSelectionCallback
import com.brarenia.xunjiestar.utils.dialog_business.PersonnelSelectionDialogManager
import com.brarenia.xunjiestar.widget.EmpsDialog
import com.brarenia.xunjiestar.widget.JDialog
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.PhotoAndAudioResult
import com.brarenia.xunjiestar.widget.PhotoAndAudioView
import java.io.File

/**
 * Implements PersonnelSelectionCallback so that the PersonnelSelectionDialogManager built in
 * initObservers reports department and person choices back through onDepartmentSelected and
 * onPersonnelSelected.
 */
class RoomCheckAgainActivity : NewBaseActivity<RoomCheckAgainViewModel, ActivityRoomCheckAgainBinding>(RoomCheckAgainViewModel::class.java),
    PersonnelSelectionCallback {

    /**
     * Public field, set from the "roomInfo" intent extra by the injector class. Its roomInfo.rmno
     * is required by commitData, which stops with an error toast when it is empty.
     */
    @JvmField
    var roomInfo: RoomInfoResp? = null

    /**
     * Set from the "checkAgainModel" extra. It supplies the last-clean details shown in the
     * header, plus ifClean and assignorUserName, which decide whether commitData asks for
     * confirmation first.
     */
    @JvmField
    var checkAgainModel: CheckAgainResp? = null
    private lateinit var cleanPhotoAndAudioView: PhotoAndAudioView
    private lateinit var repairPhotoAndAudioView: PhotoAndAudioView
    private var isUploading = false // 标记是否正在上传
    /**
     * Set to true only by the loading dialog's cancel action. Every upload callback checks it, so
     * a success or failure that arrives after cancelling does nothing.
     */
    private var isUploadCancelled = false // 标记是否已取消上传
    private var currentUploadHelper: CosUploadHelper? = null // 当前上传助手
    /**
     * Holds only the members of the currently selected department and is replaced wholesale
     * whenever the department changes.
     */
    private val personnelList = ArrayList<Personnel>()
    private lateinit var personnelDialogManager: PersonnelSelectionDialogManager
    /**
     * Cleared when a submission starts and restored by resetUploadState or by cancelling. While it
     * is false, commitData returns immediately, which blocks double submissions.
     */
    private var canClick = true
    /**
     * Holds the latest progress text, so that onResume can show the loading dialog again with the
     * same message.
     */
    private var mUploadProgressMsg = "加载中"
    private var repairEmp: Personnel? = null // 维修人员
    /**
     * Assigned only when personnel data arrives with at least one department, and always before
     * the selection dialog can call back.
     */
    private lateinit var selectDepartment: Department
    private var repairProject: String? = null // 维修项目Id列表，逗号分隔
    private var repairProjectName: String? = null // 维修项目名称
    /**
     * Set by the EmpsDialog confirm button. It must be non-null when the cleaning result is fail.
     */
    var cleanEmp : CleanEmployeeFeiPeiResponse? = null
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Captured once in initialize and sent as checkStartTime, so it records when the screen
     * opened, not when the user submitted.
     */
    private var currentDate: String? = null
    /**
     * A single cap shared by both the cleaning and the repair photo views.
     */
    private var maxSelectableImages = 9
    override fun getLayoutId(): Int {
        return R.layout.activity_room_check_again
    }

    override fun initialize() {
        currentDate = DateUtils.getCurrentDate()
        binding.titleContent.tvHeaderTitle.text = "二次复核"
        binding.includeInfo.tvRoomNum.text = roomInfo?.roomInfo?.rmno
        binding.includeInfo.tvRoomStatus.text = RoomStatusUtils.getRoomStatusStr(roomInfo?.roomInfo?.sta)
        binding.includeInfo.cleanTimeValueTv.text= checkAgainModel?.lastCleanTime
        binding.includeInfo.cleanerValueTv.text= checkAgainModel?.lastCleanUserName
        binding.includeInfo.checkTimeValueTv.text= checkAgainModel?.lastSecondCheckTime
        binding.includeInfo.view1.visibility = View.GONE
        binding.includeInfo.checkTimeDescTv.visibility = View.GONE
        binding.includeInfo.checkTimeValueTv.visibility = View.GONE
        cleanPhotoAndAudioView = binding.includeClean.photoAndAudioView
        repairPhotoAndAudioView = binding.includeRapair.photoAndAudioView
        // Fetches the upload config early so it is usually ready by submit time. startCOSUpload
        // fetches it again if it is still missing.
        CosConfigHolder.getInstance().prefetchConfigAsync(null)
        initCleanView()
        initRepairView()

        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.btnAllocat.setOnClickListener {
            commitData()
            //二次复核点击
            AnalyticsManager.reportRecheckButtonClick()
        }

        // AndroidX requires registerForActivityResult to be called before the Activity is started,
        // so the launcher used by the repair-project row is registered here rather than on click.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                val data = result.data ?: return@registerForActivityResult
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        handleResultOk(data)
                    }
                }
            }
    }

    override fun initObservers() {
        viewModel.commitSuccess.observe(this) {
            // The value is three-state. A null value is ignored, and only an explicit false
            // re-enables submitting.
            if (it == true) {
                JToast.show("二次复核完成")
                finish()
            } else if (it == false) {
                resetUploadState()
                JToast.show("提交失败，请重试")
            }
        }
        // Each emission builds a new dialog manager and preselects the first department. The
        // dialog opens only if that department has at least one person.
        viewModel.personnelList.observe(this) { personnelList ->
            personnelList?.let {
                val departments = viewModel.groupPersonnelByRole(personnelList)
                personnelDialogManager = PersonnelSelectionDialogManager(
                    context = this,
                    departmentList = departments,
                    callback = this
                )
                if (departments.size >0){
                    selectDepartment = departments[0]
                    val filteredList = viewModel.getPersonnelListByDepartmentId(personnelList, selectDepartment)
                    if (filteredList != null && filteredList.isNotEmpty()) {
                        this.personnelList.clear()
                        this.personnelList.addAll(filteredList)
                        showPersonnelSelectionDialog()
                    }
                }
            }
        }
    }

    override fun initEvents() {}

    override fun initData() {
        //二次复核页面展示
        AnalyticsManager.reportRecheckPageView()
    }

    override fun onResume() {
        super.onResume()
        // If an upload is still running, the loading dialog is shown again on return, with the
        // current progress text and the same cancel action that commitData installs.
        if (isUploading) {
            showLoading(mUploadProgressMsg, 0) {
                isUploading = false
                isUploadCancelled = true
                canClick = true
                currentUploadHelper?.cancel()
            }
        }
    }

    /**
     * The pass and fail buttons are made mutually exclusive by hand: each click unchecks the
     * other. Fail also reveals the row for choosing the cleaner to reassign.
     */
    private fun initCleanView(){
        binding.includeClean.passRb.setOnClickListener {
            binding.includeClean.failRb.isChecked = false
            binding.includeClean.clConetnt.visibility = View.VISIBLE
            binding.includeClean.clAssignorLayout.visibility = View.GONE
        }
        binding.includeClean.failRb.setOnClickListener {
            binding.includeClean.passRb.isChecked = false
            binding.includeClean.clConetnt.visibility = View.VISIBLE
            binding.includeClean.clAssignorLayout.visibility = View.VISIBLE
        }
        cleanPhotoAndAudioView.initLayout(this)
        cleanPhotoAndAudioView.setMaxPhotoCount(maxSelectableImages)
        cleanPhotoAndAudioView.setPhotoPreviewEnabled(true)
        cleanPhotoAndAudioView.setWatermarkEnabled(true)
        binding.includeClean.clAssignor.setOnClickListener {
            showEmpsDialog()
        }
    }

    /**
     * Same pass and fail handling as the cleaning panel, except that fail also reveals the
     * repair-project row.
     */
    private fun initRepairView(){
        binding.includeRapair.checkTitleTv.text = "设施复核"
        binding.includeRapair.passRb.setOnClickListener {
            binding.includeRapair.failRb.isChecked = false
            binding.includeRapair.clConetnt.visibility = View.VISIBLE
            binding.includeRapair.clAssignorLayout.visibility = View.GONE
            binding.includeRapair.clRepairLayout.visibility = View.GONE
        }
        binding.includeRapair.failRb.setOnClickListener {
            binding.includeRapair.passRb.isChecked = false
            binding.includeRapair.clConetnt.visibility = View.VISIBLE
            binding.includeRapair.clAssignorLayout.visibility = View.VISIBLE
            binding.includeRapair.clRepairLayout.visibility = View.VISIBLE
        }
        repairPhotoAndAudioView.initLayout(this)
        repairPhotoAndAudioView.setMaxPhotoCount(maxSelectableImages)
        repairPhotoAndAudioView.setPhotoPreviewEnabled(true)
        repairPhotoAndAudioView.setWatermarkEnabled(true)
        binding.includeRapair.clAssignor.setOnClickListener {
            // Leadership roles request personnel with code "8" and other roles with "7". The
            // response arrives through the personnelList observer, which opens the selection
            // dialog.
            val isLeadershipRole = LocalRepositoryHelper.getInstance().isLeadershipRole()
            if (isLeadershipRole) {
                val personRequestParams = viewModel.buildPersonnelRequestParams("8")
                viewModel.getPersonnelSelectionData(personRequestParams)
            } else {
                val personRequestParams = viewModel.buildPersonnelRequestParams("7")
                viewModel.getPersonnelSelectionData(personRequestParams)
            }
        }
        // Opens the project picker with sourcePage 1. Its result comes back through
        // activityResultLauncher into handleResultOk.
        binding.includeRapair.clRepair.setOnClickListener {
            IntentNavigator.with(this, PlanCleanTypeActivity::class.java)
                .withString("headerTitle", "维修项目")
                .withInt("sourcePage", 1)
                .navigate(activityResultLauncher)
        }

    }

    /**
     * Shows the cleaner picker with only a confirm button. The chosen employee is stored in
     * cleanEmp and its name is shown in the cleaning panel.
     */
    private fun showEmpsDialog() {
        val empsDialog = EmpsDialog(this, 0, 0, false, null)
        empsDialog. hideLeftButton()
        empsDialog.setButtonText("","确认")
        empsDialog.setClickListener(object : EmpsDialog.OnClickListener {
            override fun leftClick(dialog: View) {

            }
            override fun rightClick(dialog: View, emp: CleanEmployeeFeiPeiResponse) {
                binding.includeClean.tvName.text = emp.assignorUserName
                cleanEmp = emp
                empsDialog.dismiss()

            }
        })
        empsDialog.show()
    }

    /**
     * The picker passes its selection as a cache key rather than in the intent itself. The cached
     * JSON is removed after it is read, so each key is consumed once. A missing key, a missing
     * entry or a parse error leaves the previous selection unchanged.
     */
    private fun handleResultOk(data: Intent) {
        val cacheKey = data.getStringExtra("result_cache_key")
        if (cacheKey.isNullOrBlank()) {
            LogUtil.e("维修项目缓存 key 为空")
            return
        }

        val cachedJson = DataCacheManager.get(cacheKey) as? String
        if (cachedJson.isNullOrEmpty()) {
            LogUtil.e("从缓存中获取维修项目数据失败")
            return
        }

        DataCacheManager.remove(cacheKey)

        val itemList = parseJsonResult(cachedJson) ?: return

        // For example, the items {name "A", id 3} and {name "B", id 7} give the display text "A,
        // B" and the ids "3, 7". An item with a null name or id contributes an empty string.
        val displayNames = itemList.joinToString(", ") { it.name ?: "" }
        val ids = itemList.joinToString(", ") { it.id?.toString() ?: "" }
        binding.includeRapair.tvRepairName.text = displayNames
        repairProjectName = displayNames
        repairProject = ids
        LogUtil.d("获取到返回值: $displayNames size: ${itemList.size}")
    }

    /**
     * Returns null only when parsing throws, and the caller then stops. A null result from
     * json2Array becomes an empty list, which sets repairProjectName to "", and commitData then
     * rejects it as empty.
     */
    private fun parseJsonResult(json: String): List<CleaningProjectListRespItem>? {
        return try {
            GsonUtils.json2Array(json, CleaningProjectListRespItem::class.java) ?: emptyList()
        } catch (e: Exception) {
            LogUtil.e("数据解析异常: ${e.localizedMessage}")
            null
        }
    }

    /**
     * Validates the input in a fixed order and shows the first failing check as a toast. It then
     * marks the upload as started, builds the request, compresses the files, and either asks for
     * confirmation or uploads directly.
     */
    private fun commitData() {
        if (!canClick) return

        if (!binding.includeClean.passRb.isChecked && !binding.includeClean.failRb.isChecked) {
            JToast.show("请选择清洁检查结果")
            return
        }
        if (!binding.includeRapair.passRb.isChecked && !binding.includeRapair.failRb.isChecked) {
            JToast.show("请选择设施复核结果")
            return
        }
        val rmno = roomInfo?.roomInfo?.rmno
        if (TextUtils.isEmpty(rmno)) {
            JToast.show("数据出错了，请重试！")
            return
        }

        val req = CheckAgainCommitReq().apply {
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            roomNo = rmno
            // "0" means pass and "1" means fail, for both the cleaning and facility status fields.
            cleanCheckStatus = if (binding.includeClean.passRb.isChecked) "0" else "1"
            repairCheckStatus = if (binding.includeRapair.passRb.isChecked) "0" else "1"
            checkStartTime = currentDate
        }

        val cleaningPhotoResult = cleanPhotoAndAudioView.getResult()
        val repairPhotoResult = repairPhotoAndAudioView.getResult()

        // At least one cleaning photo is always required. A repair photo, project and person are
        // required only when the facility result is fail.
        if (cleaningPhotoResult.photoList.size < 1) { JToast.show("清洁复核至少上传一张图片"); return }
        if (req.cleanCheckStatus =="1" && cleanEmp == null) { JToast.show("请选择清洁人员"); return }
        if (req.repairCheckStatus =="1") {
            if (repairPhotoResult.photoList.size < 1) { JToast.show("设施复核至少上传一张图片"); return }
            if (repairProjectName.isNullOrEmpty()) { JToast.show("请选择维修项目"); return }
            if (repairEmp == null) { JToast.show("请选择维修人员"); return }
        }

        // The flags are set before compression starts, so that repeated taps and onResume already
        // see a submission in progress.
        canClick = false
        isUploading = true
        isUploadCancelled = false
        mUploadProgressMsg = "加载中"
        showLoading(mUploadProgressMsg, 0) {
            isUploading = false
            isUploadCancelled = true
            canClick = true
            currentUploadHelper?.cancel()
        }

        // Compression runs inside this call before any upload begins. Cleaning files come first in
        // allFiles, which the id split in uploadAndSubmit depends on.
        val cleanFiles = collectAndCompressFiles(cleaningPhotoResult)
        val facilityFiles = collectAndCompressFiles(repairPhotoResult)

        req.cleanRemarks = cleaningPhotoResult.remark
        req.repairRemarks = repairPhotoResult.remark
        if (req.cleanCheckStatus == "1"){
            req.cleanBc = cleanEmp?.cleanBc
            req.cleanBcName = cleanEmp?.cleanBcName
            req.cleanAssignorUser = cleanEmp?.assignorUser
            req.cleanAssignorUserName = cleanEmp?.assignorUserName
        }
        if (req.repairCheckStatus == "1"){
            req.repairAssignorUser = repairEmp?.assignorUser
            req.repairAssignorUserName = repairEmp?.assignorUserName
            req.repairProject = repairProject
            req.repairProjectName = repairProjectName
        }
        // For example, 3 cleaning files and 2 facility files give 5 files with cleanCount 3.
        val allFiles = cleanFiles + facilityFiles
        val cleanCount = cleanFiles.size

        // When cleaning fails but checkAgainModel.ifClean is "0", the user must confirm before
        // uploading. Choosing cancel resets the upload state.
        if (req.cleanCheckStatus == "1" && checkAgainModel?.ifClean == "0") {
            JDialog.JDialogBuilder().context(this).title("温馨提示")
                .content("当前房间已分配给【${checkAgainModel?.assignorUserName}】做房，是否需要记录清洁不合格？")
                .okText("确定")
                .cancelText("取消")
                .callback(object : JDialog.Callback{
                    override fun firstClick() {
                        uploadAndSubmit(req, allFiles, cleanCount)
                    }
                    override fun secondClick() {
                        resetUploadState()
                    }
                }).build()
            return
        }

        uploadAndSubmit(req, allFiles, cleanCount)
    }

    /**
     * With no files, the request is committed directly unless it was cancelled. Otherwise it waits
     * for the upload and fills in the file ids first.
     */
    private fun uploadAndSubmit(req: CheckAgainCommitReq, allFiles: List<File>, cleanCount: Int) {
        if (allFiles.isEmpty()) {
            if (!isUploadCancelled) viewModel.commitReq(req)
            return
        }
        startCOSUpload(allFiles) { fileIds ->
            if (isUploadCancelled) return@startCOSUpload
            // The split assumes fileIds are in the same order as allFiles. With 5 ids and
            // cleanCount 3, the first 3 become cleanFileIds and the last 2 become repairFileIds,
            // each joined with commas.
            req.cleanFileIds = fileIds.take(cleanCount).joinToString(",")
            req.repairFileIds = fileIds.drop(cleanCount).joinToString(",")
            viewModel.commitReq(req)
        }
    }

    /**
     * Photos are kept only if they are PhotoRespModel entries with a resolvable path, taken from
     * filePath or else from the uri, and an image type. Each is compressed with the argument 500,
     * and a null compression result drops the photo. Audio files with a path are added
     * uncompressed after all the photos.
     */
    private fun collectAndCompressFiles(result: PhotoAndAudioResult): List<File> {
        val files = ArrayList<File>()

        result.photoList.forEach { m ->

            val photo = m as? PhotoRespModel ?: return@forEach
            var path = photo.filePath
            if (path == null) path = GetPhotoFromPhotoAlbumUtils.getRealPathFromUri(this, photo.uri)
            if (path == null) return@forEach
            if (!FileUtil.isImageType(path)) return@forEach
            ImageUtils.compressImage(File(path), 500)?.let(files::add)
        }

        result.audioList.forEach { m ->
            val path = m.filePath ?: return@forEach
            files.add(File(path))
        }

        return files
    }

    /**
     * Uses the prefetched config when it is ready and has a bucket. Otherwise it fetches the
     * config first and uploads from the success callback. A fetch failure resets the state and
     * shows the error.
     */
    private fun startCOSUpload(files: List<File>, onComplete: (List<String>) -> Unit) {
        val cosConfig = CosConfigHolder.getInstance()
        if (!cosConfig.isPrefetched || cosConfig.bucket.isNullOrEmpty()) {
            CosConfigHolder.getInstance().prefetchConfigAsync(object : CosConfigHolder.OnConfigFetchListener {
                override fun onSuccess() {
                    doCOSUpload(CosConfigHolder.getInstance(), files, onComplete)
                }

                override fun onFailure(error: String) {
                    resetUploadState()
                    hideLoading()
                    ToastUtil.show("COS配置获取失败: $error")
                }
            })
            return
        }
        doCOSUpload(cosConfig, files, onComplete)
    }

    /**
     * Uploads into the "checkagain/" folder. Each progress event rewrites mUploadProgressMsg and
     * the loading dialog text, so that onResume shows the same progress.
     */
    private fun doCOSUpload(
        cosConfig: CosConfigHolder,
        files: List<File>,
        onComplete: (List<String>) -> Unit
    ) {
        val uploadHelper = CosUploadHelper.Builder(
            this,
            cosConfig.bucket,
            cosConfig.region,
            cosConfig.secretId,
            cosConfig.secretKey,
            cosConfig.sessionToken
        ).setFolder("checkagain/").setOnProgressListener(object : CosUploadHelper.OnProgressListener {
                override fun onProgress(currentFileIndex: Int, totalFiles: Int, percent: Int) {
                    mUploadProgressMsg = "正在上传第${currentFileIndex}/${totalFiles}个文件"
                    GlobalLoadingDialog.getInstance().updateMessage(
                        this@RoomCheckAgainActivity,
                        mUploadProgressMsg
                    )
                }
            })
            .setOnUploadListener(object : CosUploadHelper.OnUploadListener {
                override fun onSuccess(fileIds: List<String>) {
                    if (isUploadCancelled) return
                    onComplete(fileIds)
                }

                override fun onFailed(errorMsg: String) {
                    if (isUploadCancelled) return
                    resetUploadState()
                    hideLoading()
                    ToastUtil.show("当前网络异常，请耐心重试下吧")
                }
            })
            .build()

        uploadHelper.upload(files)
        // Kept so that the loading dialog's cancel action can call cancel on the running upload.
        currentUploadHelper = uploadHelper
    }
    /**
     * This does not clear isUploadCancelled; commitData resets that flag when the next submission
     * starts.
     */
    private fun resetUploadState() {
        isUploading = false
        canClick = true
        hideLoading()
    }

    private fun showPersonnelSelectionDialog() {
        // The manager exists only after the personnelList observer has received data, so calling
        // this earlier does nothing.
        if (::personnelDialogManager.isInitialized) {
            personnelDialogManager.updatePersonnelList(personnelList)
            personnelDialogManager.show()
        }
    }
    /**
     * Refilters the view model's latest personnel list for the new department. If that department
     * is empty, the dialog keeps showing the previous list.
     */
    override fun onDepartmentSelected(department: Department) {
        this.selectDepartment = department
        LogUtil.d("当前选择的部门:${department.name} ${department.id}")
        viewModel.personnelList.value?.let {
            val filteredList = viewModel.getPersonnelListByDepartmentId(it, selectDepartment)
            if (filteredList != null && filteredList.isNotEmpty()) {
                this.personnelList.clear()
                this.personnelList.addAll(filteredList)
                personnelDialogManager.updatePersonnelList(this.personnelList)
            }
        }
    }

    /**
     * The chosen person becomes the repair assignee, which commitData requires when the facility
     * result is fail.
     */
    override fun onPersonnelSelected(personnel: Personnel) {
        repairEmp = personnel
        binding.includeRapair.tvName.text = repairEmp?.assignorUserName
    }
}
