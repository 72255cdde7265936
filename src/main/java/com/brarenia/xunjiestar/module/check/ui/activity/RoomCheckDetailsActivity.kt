/*
 * Runs a supervisor's check of one room. The screen collects a pass or fail verdict, a cleaning
 * count type, up to nine time-watermarked photos, up to three voice recordings and a remark. The
 * tvCheckFinish handler compresses the photos and uploads every file to COS through
 * CosUploadHelper, using credentials held by CosConfigHolder. Only after all uploads succeed does
 * it send the check request through RoomCheckVM. The result comes back in initLiveData, which
 * shows the outcome, posts refresh events on LiveEventBus and returns to the main screen. The
 * flags isUploading and canClick are shared by the submit handler, the upload callbacks, the
 * loading-cancel path and onResume, so one submission runs at a time.
 */
package com.brarenia.xunjiestar.module.check.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.GetPhotoFromPhotoAlbumUtils
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.cus.selectitem.SelectableItem
import com.brarenia.ui.cus.selectitem.SelectableItemViewConfig
import com.brarenia.ui.loading.GlobalLoadingDialog
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.CheckRoomRecordVoiceAdapter
import com.brarenia.xunjiestar.adater.MultipleItemPhotoAdapter
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration
import com.brarenia.xunjiestar.constant.CleanCountTypeChangeEnum
import com.brarenia.xunjiestar.constant.RoomStaEnum
import com.brarenia.xunjiestar.cos.CosConfigHolder
import com.brarenia.xunjiestar.cos.CosUploadHelper
import com.brarenia.xunjiestar.databinding.DialogConsumableDetailCheckBinding
import com.brarenia.xunjiestar.databinding.LayoutCheckRoomInfoBinding
import com.brarenia.xunjiestar.databinding.LayoutPopRecordingBinding
import com.brarenia.xunjiestar.databinding.FragmentRoomCheckDetailsBinding
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.model.RecordAudioRespModel
import com.brarenia.xunjiestar.model.itemdata.MultiplePhotoItem
import com.brarenia.xunjiestar.module.check.vm.RoomCheckVM
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableDetailCheckAdapter
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.CheckPassOneReqModel
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp
import com.brarenia.xunjiestar.router.RouteUtils
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.FileUtil
import com.brarenia.xunjiestar.utils.ImageUtils
import com.brarenia.xunjiestar.utils.MediaManager
import com.brarenia.xunjiestar.utils.RoomInfoUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.SelectPicHelper
import com.brarenia.xunjiestar.utils.TimerUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.permission.PermissionUtil
import com.brarenia.xunjiestar.widget.GlideEngine
import com.brarenia.xunjiestar.widget.JDialog
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.LeftRightTextView
import com.brarenia.xunjiestar.widget.WaveView
import com.brarenia.xunjiestar.widget.anima.ImageViewAnimator
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executors
import kotlin.math.min

/**
 * 房间检查详情页
 * **/
class RoomCheckDetailsActivity :
    NewBaseActivity<RoomCheckVM, FragmentRoomCheckDetailsBinding>(RoomCheckVM::class.java) {

    //管家待检查列表实体
    @JvmField
    var checkTodoDetail: CheckTodoDetailResp? = null

    /**
     * The option last picked in the count-type selector. Its id becomes countType in a pass
     * request, and its title appears in the switch-result toasts. It stays null until the user
     * taps an option, and then a pass request carries a null countType.
     */
    private var selectItem: SelectableItem? = null

    /**
     * Sent as the id of the check request in getCheckPassOneReqModel. Nothing in this class
     * assigns it, so it keeps its initial 0 unless a caller sets it.
     */
    @JvmField
    var roomMainId = 0

    /**
     * 检查状态：1通过，2不通过
     * */
    private var mChStatus = 0

    //检查通过或者不通过理由
    private var mRemark: String? = null
    /**
     * Backs the photo grid: PhotoRespModel entries of TYPE_PHOTO followed by one TYPE_ADD_PHOTO
     * "+" placeholder, which is removed once nine photos exist. initPhotoList replaces this list
     * with a fresh one, so it must run before any addPhoto call.
     */
    private var multiplePhotoItemList: MutableList<MultiplePhotoItem> = mutableListOf()
    /**
     * Created in initPhotoList. addPhoto and the watermark callback notify it, so calling them
     * before initPhotoList throws an UninitializedPropertyAccessException.
     */
    private lateinit var multipleItemPhotoAdapter: MultipleItemPhotoAdapter
    /**
     * True while a recording is in progress. The stop button and the recording sheet's dismiss
     * listener read it to decide whether to stop MediaManager, reset the timer and halt the wave
     * view.
     */
    var mIsRecording = false
    /**
     * Grows by one for each saved recording and supplies its name, so the first saved clip is
     * "录音1" and the second "录音2". It is never decremented in this class.
     */
    private var mRecordCount = 0
    //语音相关
    var mRecordAudioRespModelList: MutableList<RecordAudioRespModel> = mutableListOf()
    /**
     * Rebuilt on every SHOW_ADD_PHOTO_POP_EVENT, together with a fresh temp file for the camera.
     */
    private var mPicHelper: SelectPicHelper? = null
    /**
     * Target file for a camera capture. onActivityResult adds it only if the file exists after the
     * camera returns.
     */
    private var mTempFile: File? = null
    /**
     * FileProvider content URI of mTempFile. It is kept for onActivityResult, which passes it to
     * addPhoto along with the file's absolute path.
     */
    private var fileUri: Uri? = null
    /**
     * The recording sheet shown last. Each showRecordDialog call replaces it with a new sheet.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Shared by every recording sheet. showRecordDialog points its time listener at the newest
     * sheet's label, and it is reset after each stop or dismiss so the next clip's time starts
     * again.
     */
    val timerUtil = TimerUtil()

    /**
     * 已上传的文件id
     */
    private var mFileIds: MutableList<String> = ArrayList()

    /**
     * 要上传的照片个数
     */
    private var mUploadPhotoNum = 0
    /**
     * Makes the setConfig/setItems setup of selectableItemView happen once. Later
     * initSelectItemView calls only pass new items to updateItems.
     */
    var isInit = false
    //客房消耗弹窗
    private var consumableDialog: BottomSheetDialog? = null

    /**
     * 是否正在上传（用于 Loading 取消后同步更新状态）
     */
    var isUploading = false
    /**
     * Stops a second submit tap while the upload or check request is running. Every failure path
     * resets it to true; the success path does not, because the activity then finishes.
     */
    var canClick: Boolean = true
    /**
     * Last text shown on the loading dialog. Upload progress updates it so that onResume can show
     * the same message again.
     */
    private var mUploadProgressMsg = "加载中"
    /** 图片水印处理线程池 */
    private val watermarkExecutor = Executors.newFixedThreadPool(2)
    var defaultType: String? = ""

    // 从相册多选图片，最多补足到9张
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Example of the multi-pick cap: with 7 photos in the grid and 5 picked, remaining
                // is 2 and only the first two picked URIs are added. With 9 already present,
                // remaining is 0 and the limit toast is shown instead. addPhoto still checks the
                // cap for every image.
                val data = result.data
                if (data?.clipData != null) {
                    val clipData = data.clipData
                    val remaining = 9 - multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO }
                    val count = clipData?.itemCount?.let { min(it, remaining) }
                    if (count != null && count <= 0) {
                        ToastUtil.show("最多只能选择9张图片")
                        return@registerForActivityResult
                    }
                    for (i in 0 until count!!) {
                        val uri = clipData!!.getItemAt(i).uri
                        addPhoto(uri, null)
                    }
                } else if (data?.data != null) {
                    // A single pick arrives in data.data rather than in clipData.
                    addPhoto(data.data, null)
                } else {
                    ToastUtil.show("未选择任何图片")
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_check_details
    }

    /**
     * initView runs before initPhotoList. The COS config is fetched in the background here so that
     * a later submit can usually start uploading without waiting for it.
     */
    override fun initialize() {
        initView()
        initPhotoList()
        CosConfigHolder.getInstance().prefetchConfigAsync()
    }

    override fun initObservers() {
        initLiveData()
    }

    override fun initEvents() {
        LogUtil.d("contentType:${checkTodoDetail?.countType} countTypeChange:${checkTodoDetail?.countTypeChange}")
    }

    /**
     * The count arrives through conSumLiveData and is shown on the consumables row as "客房消耗（N）".
     */
    override fun initData() {
        //获取房间消耗
        viewModel.getConSum(checkTodoDetail)
    }

    /**
     * Wires the event-bus events and the RoomCheckVM results to this screen. Each observer is
     * bound to the activity's lifecycle.
     */
    private fun initLiveData() {
        LiveEventBus.get().with("SHOW_ADD_PHOTO_POP_EVENT").observe(this) {
            //弹出添加图片弹窗
            showAddPhotoPopupWindow()
        }
        // Closes the consumables sheet after UPDATE_CONSUMABLE_SUBMIT_SUCCESS is posted. If no
        // sheet has been created yet, the safe call does nothing.
        LiveEventBus.get().with("UPDATE_CONSUMABLE_SUBMIT_SUCCESS")
            .observe(this) { consumableDialog?.dismiss() }
        viewModel.conSumLiveData.observe(this) {
            binding.layoutRoomCheckDetailsPart1.tvCon.text = "客房消耗（${it}）"
        }
        // Each emission builds a new consumables sheet, and consumableDialog is repointed to it.
        viewModel.conListLiveData.observe(this) {
            showConListDialog(it)
        }
        // Handles the check response. For a pass, a non-empty resp.data lists rooms whose room
        // status change failed. In that case the handler stops and leaves this screen open behind
        // showChangeRoomStaFailedDialog, whose buttons do the navigation. Otherwise a toast names
        // the room, and for a fail also the assignor it was returned to. Both cases then post the
        // refresh events, open the main screen and finish.
        viewModel.checkPassOneLiveData.observe(this) {
            if (mChStatus == 1) {
                if (!TextUtils.isEmpty(it.resp?.data)) {
                    //房态修改失败：重置上传状态，隐藏 Loading 并弹窗提示
                    isUploading = false
                    canClick = true
                    hideLoading()
                    showChangeRoomStaFailedDialog(it.resp?.data ?: "")
                    return@observe
                } else {
                    JToast(
                        "", String.format("%s房间已通过检查!", checkTodoDetail?.roomNo)
                    ).show()
                }
            } else if (mChStatus == 2) {
                JToast(
                    "", String.format(
                        "%s房间未通过检查，已退回至%s！",
                        checkTodoDetail?.roomNo,
                        checkTodoDetail?.assignorUserName
                    )
                ).show()
            }
            // canClick is left false because the activity finishes right after.
            isUploading = false
            //通知更新清洁计件
            LiveEventBus.get().with("UPDATE_TAB_CLEAN_ACCOUNT").postValue(true)
            //刷新待检查列表
            LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_EVENT").postValue(null)
            RouteUtils.goMainnActivity()
            finish()
        }
        // Reports the outcome of a count-type switch using the title of the currently selected
        // option.
        viewModel.getSwicthCleanTypeLiveData.observe(this) {
            if (it) {
                JToast("清洁计件类型切换为【${selectItem?.title}】").show()
            } else {
                JToast("清洁计件类型切换为【${selectItem?.title}】失败").show()
            }
        }
        // On success the chosen id is stored as countType and the before/after labels are shown.
        // initSelectItemView then rebuilds the options and reselects the one matching the new
        // countType.
        viewModel.switchCleanTypeLiveData.observe(this) {
            if (it) {
                checkTodoDetail?.countType = selectItem?.id
                binding.layoutRoomCheckDetailsPart1.tvCleanTypeBetween.visibility =
                    View.VISIBLE
                binding.layoutRoomCheckDetailsPart1.tvCleanTypeChange.visibility =
                    View.VISIBLE
                initSelectItemView()
                LogUtil.d("清扫类型修改成功:${checkTodoDetail?.countType}")
            }
        }
    }


    /**
     * Prepares a new timestamp-named jpg path under the public Pictures/xunjiexinpic/image
     * directory, then lets SelectPicHelper offer gallery or camera. The gallery limit is 9 minus
     * the current photo count, so 6 photos allow 3 more. Gallery results go to
     * RoomCheckDetailsActivityPhotoResultListener.
     */
    private fun showAddPhotoPopupWindow() {
        val dir = FileUtil.checkDirPath(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).path
                    + "/" + "xunjiexinpic" + "/" + "image" + "/"
        )
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        mTempFile = File(dir, fileName)
        mPicHelper =
            SelectPicHelper(this, mTempFile!!, binding.layoutRoomCheckDetailsPart3.rvPhotoList)
        mPicHelper?.setClickSelectPicListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9 - multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO })
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(RoomCheckDetailsActivityPhotoResultListener(this@RoomCheckDetailsActivity))

        }
        mPicHelper?.setClickTakePhotoListener {

            // The camera app writes into mTempFile through a FileProvider content URI with read
            // permission granted. The result returns to onActivityResult under request code 1001.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val fileUri = FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                mTempFile!!
            )

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            // The local fileUri shadows the field, so this assignment is what makes the URI reach
            // onActivityResult.
            this.fileUri = fileUri
            startActivityForResult(intent, 1001)
        }
        mPicHelper?.selectPic()
    }

    /**
     * Adds one photo just before the trailing "+" placeholder and refuses it once nine photos
     * exist. When no file path is given, the path is resolved from the URI. A resolved path makes
     * the item's uri a file URI; otherwise the original URI is kept and no watermark is applied.
     */
    fun addPhoto(uri: Uri?, filePath: String?) {
        val currentCount = multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO }
        if (currentCount >= 9) {
            ToastUtil.show("最多只能添加9张图片")
            return
        }
        var realPath = filePath
        if (TextUtils.isEmpty(realPath)) {
            realPath = GetPhotoFromPhotoAlbumUtils.getRealPathFromUri(
                this@RoomCheckDetailsActivity, uri
            )
        }
        val newItem = PhotoRespModel(type = MultiplePhotoItem.TYPE_PHOTO).apply {
            this.uri = if (TextUtils.isEmpty(realPath)) uri else Uri.fromFile(File(realPath!!))
            this.filePath = realPath
        }
        // 添加到倒数第二个位置
        val insertPosition = multiplePhotoItemList.size - 1
        // With [p1, p2, +] the insert index is 2, so the new photo goes in front of the
        // placeholder. On an empty list the index is -1 and nothing is inserted.
        if (insertPosition >= 0) {
            multiplePhotoItemList.add(insertPosition, newItem)
            multipleItemPhotoAdapter.notifyItemInserted(insertPosition)
        }
        // 添加后检查如果达到9张，移除加号
        val newCount = multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO }
        // Adding the ninth photo removes the "+" item, so the grid shows exactly nine photos and
        // the early return above handles any later call.
        if (newCount >= 9) {
            val addIndex =
                multiplePhotoItemList.indexOfLast { it.itemType == MultiplePhotoItem.TYPE_ADD_PHOTO }
            if (addIndex >= 0) {
                multiplePhotoItemList.removeAt(addIndex)
                multipleItemPhotoAdapter.notifyItemRemoved(addIndex)
            }
        }
        // 异步给图片添加时间水印
        if (!TextUtils.isEmpty(realPath)) {
            val originPath = realPath!!
            // Watermarking runs on the two-thread pool, and its result is applied on the UI
            // thread. The item is found again with indexOf because its position may have shifted;
            // if it was removed, only the item object changes. Until the job ends, the item keeps
            // the unwatermarked path, and getImageFilePathList reads that path if submit comes
            // first.
            watermarkExecutor.submit {
                val watermarkedFile = ImageUtils.addTimeWatermark(originPath)
                if (watermarkedFile != null && watermarkedFile.exists()) {
                    val wmPath = watermarkedFile.absolutePath
                    runOnUiThread {
                        newItem.filePath = wmPath
                        newItem.uri = Uri.fromFile(watermarkedFile)
                        val pos =
                            multiplePhotoItemList.indexOf(newItem)
                        if (pos >= 0) {
                            multipleItemPhotoAdapter.notifyItemChanged(pos)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the camera request 1001 is handled. A cancelled capture, or a temp file that was
        // never written, adds nothing. Otherwise the file is scanned into the gallery and added
        // with both its content URI and its absolute path.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (mTempFile!!.exists()) {
                // 扫描该文件，使其在相册中可见
                val filePath = mTempFile!!.absolutePath
                scanFile(filePath)
                addPhoto(fileUri, mTempFile!!.absolutePath)
            }
        }
    }

    /**
     * 扫描文件，使其在相册中可见
     *
     * @param path 文件路径
     */
    private fun scanFile(path: String) {
        // The scan runs asynchronously, and its callback only logs the scanned path and the
        // resulting URI.
        MediaScannerConnection.scanFile(
            this, arrayOf(path), null
        ) { path, uri ->
            Log.i("ExternalStorage", "Scanned $path:")
            Log.i("ExternalStorage", "-> uri=$uri")
        }
    }

    /**
     * Sets up a 3-column grid with 10dp spacing. A photo tap gathers every displayable path from
     * PhotoRespModel items and clamps the tapped index. With 3 paths and index 5 the viewer opens
     * at 2; with no paths safePos is -1 and nothing opens.
     */
    private fun initPhotoList() {
        binding.layoutRoomCheckDetailsPart3.rvPhotoList.apply {
            layoutManager = GridLayoutManager(
                this@RoomCheckDetailsActivity, 3
            )
            val spacing = Utils.dp2px(10)
            addItemDecoration(
                GridSpacingItemDecoration(3, spacing, false)
            )
            // Starts over with only the "+" placeholder. Later mutations of this list are followed
            // by notify calls on multipleItemPhotoAdapter.
            multiplePhotoItemList = mutableListOf()
            // 初始添加一个占位项显示"+"号
            multiplePhotoItemList.add(MultiplePhotoItem(MultiplePhotoItem.TYPE_ADD_PHOTO))
            multipleItemPhotoAdapter =
                MultipleItemPhotoAdapter(multiplePhotoItemList, this@RoomCheckDetailsActivity)
            multipleItemPhotoAdapter.setOnPhotoClickListener { imagePosition ->
                // 收集已添加有效图片路径
                val validPaths = mutableListOf<String>()
                multiplePhotoItemList.forEach { item ->
                    if (item is PhotoRespModel) {
                        val filePath =
                            if (TextUtils.isEmpty(item.filePath)) GetPhotoFromPhotoAlbumUtils.getRealPathFromUri(
                                this@RoomCheckDetailsActivity, item.uri
                            )
                            else item.filePath
                        if (!TextUtils.isEmpty(filePath)) validPaths.add(filePath!!)
                    }
                }
                val safePos = min(imagePosition, validPaths.size - 1)
                if (validPaths.isNotEmpty() && safePos >= 0) {
                    PhotoViewUtil.showPhotoView(
                        this@RoomCheckDetailsActivity, validPaths, safePos
                    )
                }
            }
            adapter = multipleItemPhotoAdapter
        }
    }

    /**
     * Sets up the header, the pass/fail toggle, the count-type selector, the consumables entry,
     * the recording list and the submit handler. The verdict defaults to pass, with the pass card
     * tinted and its icon selected.
     */
    private fun initView() {
        mChStatus = 1
        // 0x0F1677FF marks the chosen verdict card and white marks the other one; the two click
        // listeners below swap these colours.
        binding.layoutRoomCheckDetailsPart1.clPass.setBackgroundColor(0x0F1677FF)
        binding.layoutRoomCheckDetailsPart1.ivPass.setSelected(true)
        binding.layoutRoomCheckDetailsPart1.clNotPass.setBackgroundColor(Color.WHITE)
        binding.layoutRoomCheckDetailsPart1.ivNoPass.setSelected(false)
        binding.llNotPass.visibility = View.VISIBLE
        binding.clPassContent.visibility = View.VISIBLE
        binding.titleContent.tvHeaderTitle.text = Utils.getStringId(R.string.check)
        binding.titleContent.ivBack.setOnClickListener {
            finish()
        }
        binding.layoutRoomCheckDetailsPart1.tvRoomNum.text =
            "${checkTodoDetail?.roomNo}(${checkTodoDetail?.roomTypeName})"
        binding.layoutRoomCheckDetailsPart1.tvBigCleanTime.text =
            checkTodoDetail?.lastBigCleanTime
        binding.layoutRoomCheckDetailsPart1.tvLabelBigCleanTime.visibility =
            if (checkTodoDetail?.lastBigCleanTime.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.layoutRoomCheckDetailsPart1.ivRoomInfo.setOnClickListener {
            showRoomInfoDialog()
        }
        initSelectItemView()
        // Shows the before/after count-type labels for countTypeChange. initSelectItemView, just
        // above, has already called the same method.
        checkTodoDetail?.countTypeChange?.let { setSetupChangCleanType(it) }
        //客房消耗
        binding.layoutRoomCheckDetailsPart1.clCon.setOnClickListener {
            viewModel.getConListReq(checkTodoDetail)
        }
        // Choosing pass shows clPassContent. Choosing fail hides it. llNotPass stays visible for
        // both verdicts.
        binding.layoutRoomCheckDetailsPart1.clPass.setOnClickListener {
            mChStatus = 1
            binding.layoutRoomCheckDetailsPart1.clPass.setBackgroundColor(0x0F1677FF)
            binding.layoutRoomCheckDetailsPart1.ivPass.setSelected(true)
            binding.layoutRoomCheckDetailsPart1.clNotPass.setBackgroundColor(Color.WHITE)
            binding.layoutRoomCheckDetailsPart1.ivNoPass.setSelected(false)
            binding.llNotPass.visibility = View.VISIBLE
            binding.clPassContent.visibility = View.VISIBLE
        }
        binding.layoutRoomCheckDetailsPart1.clNotPass.setOnClickListener {
            mChStatus = 2
            binding.layoutRoomCheckDetailsPart1.clNotPass.setBackgroundColor(0x0F1677FF)
            binding.layoutRoomCheckDetailsPart1.ivNoPass.setSelected(true)
            binding.layoutRoomCheckDetailsPart1.clPass.setBackgroundColor(Color.WHITE)
            binding.layoutRoomCheckDetailsPart1.ivPass.setSelected(false)
            binding.llNotPass.visibility = View.VISIBLE
            binding.clPassContent.visibility = View.GONE
        }
        //进入语音录制界面
        mRecordAudioRespModelList = mutableListOf()
        val mRecordVoiceAdapter =
            CheckRoomRecordVoiceAdapter(this@RoomCheckDetailsActivity, mRecordAudioRespModelList)
        binding.layoutRoomCheckDetailsPart2.rvRecordList.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(this@RoomCheckDetailsActivity)
            adapter = mRecordVoiceAdapter
        }
        binding.layoutRoomCheckDetailsPart2.clAddRe.setOnClickListener {
            showRecordDialog(mRecordVoiceAdapter)
        }
        // Submit checks run in order: a verdict is chosen, 1 to 9 photos exist, and the remark is
        // read. Only then is the canClick gate taken, so a rejected tap never locks the button.
        // Photos are compressed and added first, recordings after. An empty file list resets the
        // flags. Otherwise the upload starts with the cached COS config or after fetching one.
        binding.tvCheckFinish.setOnClickListener {
            if (mChStatus == 0) {
                ToastUtil.show("请先选择检查是否通过")
                return@setOnClickListener
            }
            mUploadPhotoNum = multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO }
            if (mUploadPhotoNum == 0) {
                ToastUtil.show("请至少添加1张图片")
                return@setOnClickListener
            }
            if (mUploadPhotoNum > 9) {
                ToastUtil.show("最多上传9张图片")
                return@setOnClickListener
            }

            // The predicate trims every character up to and including space, so control characters
            // at either end are removed too.
            mRemark = binding.layoutRoomCheckDetailsPart4.etRemark.text.toString().trim { it <= ' ' }
            if (!canClick) return@setOnClickListener
            canClick = false
            isUploading = true
            //开始上传
            showLoading(mUploadProgressMsg, 0, RoomCheckDetailsActivityUploadResetAction(this))

            // Cleared so that ids from an earlier failed attempt are not sent with this one.
            mFileIds.clear()
            //图片路径集合
            val files: MutableList<File> = mutableListOf()
            if (mUploadPhotoNum > 0) {
                // getImageFilePathList walks the first mUploadPhotoNum entries, so the count set
                // above must be current before this call.
                files.addAll(viewModel.compressImage(getImageFilePathList()))
            }
            //录制语音路径集合
            if (mRecordAudioRespModelList.isNotEmpty()) {
                mRecordAudioRespModelList.forEach {
                    files.add(File(it.filePath))
                }
            }
            // Reached, for example, when no photo path passes isImageType and there are no
            // recordings.
            if (files.isEmpty()) {
                isUploading = false
                canClick = true
                hideLoading()
                ToastUtil.show("没有可上传的文件")
                return@setOnClickListener
            }
            Log.e("", "--------doCOSUpload-------开始上传")
            // A config fetched earlier with a non-empty bucket lets the upload start at once.
            // Otherwise the config is fetched first, and RoomCheckDetailsActivityCosConfigListener carries the same
            // files.
            CosConfigHolder.getInstance().let { cosConfig ->
                if (cosConfig.isPrefetched && !cosConfig.bucket.isNullOrEmpty()) {
                    //已获取配置可直接上传
                    doCOSUpload(cosConfig, files)
                } else {
                    //先获取配置再上传
                    CosConfigHolder.getInstance()
                        .prefetchConfigAsync(RoomCheckDetailsActivityCosConfigListener(this, files))
                }
            }
        }
    }


    /**
     * Builds an uploader from the config's bucket, region and temporary credentials and places the
     * files under "check/". Progress such as current 2 of total 5 becomes "正在上传第2/5个文件". Success
     * stores the returned ids and sends the check request, whose result arrives in
     * checkPassOneLiveData. Failure resets both flags and hides the loading dialog.
     */
    fun doCOSUpload(
        cosConfig: CosConfigHolder, files: List<File>
    ) {
        CosUploadHelper.Builder(
            this@RoomCheckDetailsActivity,
            cosConfig.bucket,
            cosConfig.region,
            cosConfig.secretId,
            cosConfig.secretKey,
            cosConfig.sessionToken
        ).setFolder("check/").setOnProgressListener(object : CosUploadHelper.OnProgressListener {
            override fun onProgress(
                current: Int, total: Int, percent: Int
            ) {
                // Kept in the field so onResume can show the latest progress text again.
                mUploadProgressMsg = "正在上传第${current}/${total}个文件"
                GlobalLoadingDialog.getInstance()
                    .updateMessage(this@RoomCheckDetailsActivity, mUploadProgressMsg)
            }
        }).setOnUploadListener(object : CosUploadHelper.OnUploadListener {
            override fun onSuccess(fileIds: List<String>) {
                mFileIds.addAll(fileIds)
                // getCheckPassOneReqModel returns null when checkTodoDetail is null, and that null
                // is passed on to checkPassOne.
                viewModel.checkPassOne(getCheckPassOneReqModel())
            }

            override fun onFailed(error: String) {
                isUploading = false
                canClick = true
                hideLoading()
                ToastUtil.show("当前网络异常，请耐心重试下吧")
            }
        }).build().upload(files)
    }

    /**
     * 初始化创建类型数据
     */
    private fun initSelectItemView() {
        // 准备选项数据
        val selectableItems = mutableListOf<SelectableItem>()
        // Refreshes the before/after labels first, so the tvCleanType text compared in the
        // selection callback matches the current countTypeChange.
        checkTodoDetail?.countTypeChange?.let { setSetupChangCleanType(it) }
        // Options depend on the countTypeChange group. Theme codes give ids 7, 6, 1, 4, 0. Flatlet
        // and suite codes give 9, 8, 1, 4, 0. Check codes give 3, 2, 1, 4, 0, 10. Any other code,
        // or a blank one, gives 3, 2, 1, 4, 0. After the list is built, the option whose id equals
        // countType is selected.
        if (!checkTodoDetail?.countTypeChange.isNullOrBlank()) {
            when (checkTodoDetail?.countTypeChange) {
                CleanCountTypeChangeEnum.THEME_T_TO_THEME_Z.code,
                CleanCountTypeChangeEnum.THEME_Z_TO_DEEP_CLEAN.code,
                CleanCountTypeChangeEnum.THEME_Z_CLEAN.code,
                CleanCountTypeChangeEnum.THEME_Z_TO_NULL_ROOM.code,
                CleanCountTypeChangeEnum.THEME_Z_TO_HOURLY.code,
                CleanCountTypeChangeEnum.THEME_OCCUPIED_TO_CHECK.code,
                    -> {
                    selectableItems.apply {
                        add(SelectableItem("主题房退房", false, "7"))
                        add(SelectableItem("主题房住客房", false, "6"))
                        add(SelectableItem("空房清洁", false, "1"))
                        add(SelectableItem("大清", false, "4"))
                        add(SelectableItem("钟点房清洁", false, "0"))
                        // The "10" option is appended only when xiRuanSta is null or non-zero, so
                        // with xiRuanSta 0 this group has five options. The same rule applies in
                        // every group except the check codes.
                        if (LocalRepositoryHelper.getInstance().xiRuanSta == null || LocalRepositoryHelper.getInstance().xiRuanSta != 0) {
                            add(SelectableItem("检查房清洁", false, "10"))
                        }
                    }
                }

                CleanCountTypeChangeEnum.FLATLET_Z_TO_FLATLET_T.code,
                CleanCountTypeChangeEnum.FLATLET_Z_TO_DEEP_CLEAN.code,
                CleanCountTypeChangeEnum.FLATLET_Z_CLEAN.code,
                CleanCountTypeChangeEnum.FLATLET_Z_TO_NULL_ROOM.code,
                CleanCountTypeChangeEnum.FLATLET_Z_TO_HOURLY.code,
                CleanCountTypeChangeEnum.SUIT_OCCUPIED_TO_CHECK.code,
                    -> {
                    selectableItems.apply {
                        add(SelectableItem("套房退房", false, "9"))
                        add(SelectableItem("套房住客房", false, "8"))
                        add(SelectableItem("空房清洁", false, "1"))
                        add(SelectableItem("大清", false, "4"))
                        add(SelectableItem("钟点房清洁", false, "0"))
                        if (LocalRepositoryHelper.getInstance().xiRuanSta == null || LocalRepositoryHelper.getInstance().xiRuanSta != 0) {
                            add(SelectableItem("检查房清洁", false, "10"))
                        }
                    }
                }

                CleanCountTypeChangeEnum.FLATLET_T_TO_DEEP_CLEAN.code,
                CleanCountTypeChangeEnum.FLATLET_T_CLEAN.code,
                CleanCountTypeChangeEnum.FLATLET_T_TO_NULL_ROOM.code,
                CleanCountTypeChangeEnum.FLATLET_T_TO_HOURLY.code,
                CleanCountTypeChangeEnum.FLATLET_T_TO_FLATLET_Z.code,
                CleanCountTypeChangeEnum.SUIT_CHECKOUT_TO_CHECK.code,
                    -> {
                    selectableItems.apply {
                        add(SelectableItem("套房退房", false, "9"))
                        add(SelectableItem("套房住客房", false, "8"))
                        add(SelectableItem("空房清洁", false, "1"))
                        add(SelectableItem("大清", false, "4"))
                        add(SelectableItem("钟点房清洁", false, "0"))
                        if (LocalRepositoryHelper.getInstance().xiRuanSta == null || LocalRepositoryHelper.getInstance().xiRuanSta != 0) {
                            add(SelectableItem("检查房清洁", false, "10"))
                        }
                    }
                }

                CleanCountTypeChangeEnum.THEME_T_TO_DEEP_CLEAN.code,
                CleanCountTypeChangeEnum.THEME_T_CLEAN.code,
                CleanCountTypeChangeEnum.THEME_T_TO_NULL_ROOM.code,
                CleanCountTypeChangeEnum.THEME_T_TO_HOURLY.code,
                CleanCountTypeChangeEnum.THEME_T_TO_THEME_Z_TOO.code,
                CleanCountTypeChangeEnum.THEME_CHECKOUT_TO_CHECK.code,
                    -> {
                    selectableItems.apply {
                        add(SelectableItem("主题房退房", false, "7"))
                        add(SelectableItem("主题房住客房", false, "6"))
                        add(SelectableItem("空房清洁", false, "1"))
                        add(SelectableItem("大清", false, "4"))
                        add(SelectableItem("钟点房清洁", false, "0"))
                        if (LocalRepositoryHelper.getInstance().xiRuanSta == null || LocalRepositoryHelper.getInstance().xiRuanSta != 0) {
                            add(SelectableItem("检查房清洁", false, "10"))
                        }
                    }
                }

                CleanCountTypeChangeEnum.CHECK.code,
                CleanCountTypeChangeEnum.CHECK_T.code,
                CleanCountTypeChangeEnum.CHECK_DEEP_CLEAN.code,
                CleanCountTypeChangeEnum.CHECK_HOURLY.code,
                CleanCountTypeChangeEnum.CHECK_NULL_ROOM.code,
                CleanCountTypeChangeEnum.CHECK_GUEST_ROOM.code,
                    -> {
                    // This group always includes "10", whatever xiRuanSta holds.
                    selectableItems.apply {
                        add(SelectableItem("退房清洁", false, "3"))
                        add(SelectableItem("住客房清洁", false, "2"))
                        add(SelectableItem("空房清洁", false, "1"))
                        add(SelectableItem("大清", false, "4"))
                        add(SelectableItem("钟点房清洁", false, "0"))
                        add(SelectableItem("检查房清洁", false, "10"))

                    }
                }

                else -> {
                    selectableItems.apply {
                        add(SelectableItem("退房清洁", false, "3"))
                        add(SelectableItem("住客房清洁", false, "2"))
                        add(SelectableItem("空房清洁", false, "1"))
                        add(SelectableItem("大清", false, "4"))
                        add(SelectableItem("钟点房清洁", false, "0"))
                        if (LocalRepositoryHelper.getInstance().xiRuanSta == null || LocalRepositoryHelper.getInstance().xiRuanSta != 0) {
                            add(SelectableItem("检查房清洁", false, "10"))
                        }
                    }
                }
            }

        } else {
            // A blank or missing countTypeChange gets the generic list, with the same xiRuanSta
            // rule for "10".
            selectableItems.apply {
                add(SelectableItem("退房清洁", false, "3"))
                add(SelectableItem("住客房清洁", false, "2"))
                add(SelectableItem("空房清洁", false, "1"))
                add(SelectableItem("大清", false, "4"))
                add(SelectableItem("钟点房清洁", false, "0"))
                if (LocalRepositoryHelper.getInstance().xiRuanSta == null || LocalRepositoryHelper.getInstance().xiRuanSta != 0) {
                    add(SelectableItem("检查房清洁", false, "10"))
                }
            }
        }
        LogUtil.d("清扫类型: ${checkTodoDetail?.countType}")
        // 配置视图
        if (!isInit) {
            // Three columns, single choice, nothing preselected by the view. A tap writes the id
            // into countType at once. If the picked title equals tvCleanType's text, the change
            // labels are hidden; otherwise they show the new title.
            binding.selectableItemView.apply {
                setConfig(SelectableItemViewConfig(columnCount = 3, itemSpacing = 0, rowSpacing = 5))
                setItems(
                    selectableItems,
                    false, // 禁用默认自动选中
                    false, // 禁用多选模式
                ) { selectedItem ->
                    selectItem = selectedItem
                    checkTodoDetail?.countType = selectedItem.id
                    if (selectedItem.title == binding.layoutRoomCheckDetailsPart1.tvCleanType.text) {
                        binding.layoutRoomCheckDetailsPart1.tvCleanTypeBetween.visibility =
                            View.INVISIBLE
                        binding.layoutRoomCheckDetailsPart1.tvCleanTypeChange.visibility =
                            View.INVISIBLE
                    } else {
                        binding.layoutRoomCheckDetailsPart1.tvCleanTypeBetween.visibility =
                            View.VISIBLE
                        binding.layoutRoomCheckDetailsPart1.tvCleanTypeChange.visibility =
                            View.VISIBLE
                        binding.layoutRoomCheckDetailsPart1.tvCleanTypeChange.text =
                            selectItem!!.title
                    }
                    LogUtil.d("当前选中项 Handle item selection: ${selectedItem.title} ${selectedItem.isSelected}")
                }
            }
            isInit = true
        } else {
            binding.selectableItemView.updateItems(selectableItems)
        }
        LogUtil.d("countType：${checkTodoDetail?.countType}")
        // 选中与当前计件类型一致的选项
        val countType = checkTodoDetail?.countType
        // Selection matches by id: countType "4" selects the "大清" option at index 3. If no id
        // matches, nothing is selected here.
        selectableItems.forEachIndexed { index, item ->
            if (countType == item.id) {
                binding.selectableItemView.setSelectedItem(index)
            }
        }
    }


    /**
     * Unknown codes return without touching the labels. A non-empty cleanTypeMsg sets and shows
     * tvCleanType. A non-empty changCleanType shows the arrow and the target label. Empty fields
     * leave those views as they were.
     */
    private fun setSetupChangCleanType(countTypeChange: String) {
        val cctce = CleanCountTypeChangeEnum.fromCode(countTypeChange) ?: return
        val cleanTypeMsg = cctce.cleanTypeMsg
        val changCleanType = cctce.changCleanType
        if (!cleanTypeMsg.isNullOrEmpty()) {
            binding.layoutRoomCheckDetailsPart1.tvCleanType.text = cleanTypeMsg
            binding.layoutRoomCheckDetailsPart1.tvCleanType.visibility = View.VISIBLE
        }
        if (!changCleanType.isNullOrEmpty()) {
            binding.layoutRoomCheckDetailsPart1.tvCleanTypeBetween.visibility = View.VISIBLE
            binding.layoutRoomCheckDetailsPart1.tvCleanTypeChange.visibility = View.VISIBLE
            binding.layoutRoomCheckDetailsPart1.tvCleanTypeChange.text = changCleanType
        }
    }

    //显示语音录制Dialog
    private fun showRecordDialog(mAdapter: CheckRoomRecordVoiceAdapter) {
        // Caps the recordings at three. The list only grows through this sheet, one entry at a
        // time.
        if (mRecordAudioRespModelList.size == 3) {
            ToastUtil.show("最多只能添加3条录音")
            return
        }

        // Each call builds a new sheet and a new RecordAudioRespModel. An entry is added to the
        // list only if stop is pressed while recording.
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val binding = LayoutPopRecordingBinding.inflate(
            LayoutInflater.from(this@RoomCheckDetailsActivity)
        )

        val ivStopRecord = binding.ivStopRecord
        val ivRecordPic: ImageView = binding.ivRecordPic
        val waveView: WaveView = binding.waveView

        timerUtil.setOnTimeUpdateListener {
            binding.tvRecordTime.text = it
        }

        val audioInfoRespEntity = RecordAudioRespModel()

        val animator = ImageViewAnimator(ivRecordPic)

        // The same button toggles. While recording it stops, stores the duration and the next
        // name, appends the entry, resets the timer and dismisses. When idle it requests storage,
        // media and microphone permissions, giving
        // RoomCheckDetailsActivityRecordPermissionListener this activity, the entry and the wave
        // view.
        ivStopRecord.setOnClickListener {
            if (mIsRecording) {
                mIsRecording = false
                MediaManager.stopRecordAudio()
                audioInfoRespEntity.recordDuration = timerUtil.stopAndGetDuration()
                audioInfoRespEntity.fileName = "录音" + ++mRecordCount
                mRecordAudioRespModelList.add(audioInfoRespEntity)
                mAdapter.notifyDataSetChanged()
                timerUtil.reset()
                waveView.setMoving(false)
                bottomSheetDialog!!.dismiss()

            } else {
                PermissionUtil.getInstance().requestPermission(
                    this,
                    RoomCheckDetailsActivityRecordPermissionListener(
                        this@RoomCheckDetailsActivity,
                        audioInfoRespEntity,
                        waveView
                    ),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.RECORD_AUDIO
                )
            }
        }
        // Closing the sheet mid-recording stops the recorder, timer and wave view but does not
        // append the entry, so that clip never reaches the list.
        bottomSheetDialog!!.setOnDismissListener {
            if (mIsRecording) {
                mIsRecording = false
                MediaManager.stopRecordAudio()
                timerUtil.reset()
                waveView.setMoving(false)
            }
        }

        bottomSheetDialog!!.setContentView(binding.root)
        val window: Window? = bottomSheetDialog!!.window
        // The bottom sheet container is made transparent so the inflated layout's own background
        // and corners show.
        val navigationBarView = window!!.findViewById<View>(
            com.blankj.utilcode.R.id.design_bottom_sheet
        )
        navigationBarView.setBackgroundColor(Color.TRANSPARENT)
        bottomSheetDialog!!.show()
    }


    /**
     * 获取当前可上传的图片路径列表
     */
    private fun getImageFilePathList(): MutableList<File> {
        // Assumes the photos fill the first mUploadPhotoNum positions, which addPhoto provides by
        // inserting before the trailing "+". For [p1, p2, +] with a count of 2, indices 0 and 1
        // are read. Paths failing isImageType are skipped, so the result can be shorter than the
        // count.
        val photos: MutableList<File> = mutableListOf()
        // 只遍历实际存在的图片项（不包含"+"占位项）
        for (i in 0 until mUploadPhotoNum) {
            val item = multiplePhotoItemList[i]
            if (item.itemType == MultiplePhotoItem.TYPE_PHOTO) {
                val photoItem = item as PhotoRespModel
                val filePath = if (TextUtils.isEmpty(
                        photoItem.filePath
                    )
                ) GetPhotoFromPhotoAlbumUtils.getRealPathFromUri(
                    this@RoomCheckDetailsActivity, photoItem.uri
                ) else photoItem.filePath
                if (FileUtil.isImageType(filePath)) {
                    photos.add(File(filePath))
                }
            }
        }
        return photos
    }

    /**
     * 上传本地图片
     */
    fun uploadImage(uri: Uri?, filePath: String?) {
        // Resolves the path the same way the photo grid does, then hands a single image file to
        // viewModel.uploadImage. A path that is not an image only produces a toast.
        val path = if (TextUtils.isEmpty(filePath)) GetPhotoFromPhotoAlbumUtils.getRealPathFromUri(
            this, uri
        )
        else filePath
        if (FileUtil.isImageType(path)) {
            viewModel.uploadImage(File(path))
        } else {
            ToastUtil.show("上传的文件不是图片类型")
        }
    }

    /**
     * Builds the check request, or returns null without checkTodoDetail. Hotel and PMS ids come
     * from LocalRepositoryHelper, and chStatus is sent as "1" or "2". countType is set only for a
     * pass, and fileIds only when uploads returned ids. The remark is sent for either verdict.
     */
    private fun getCheckPassOneReqModel(): CheckPassOneReqModel? {
        checkTodoDetail ?: return null
        return CheckPassOneReqModel().apply {
            callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
            callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
            chStatus = mChStatus.toString()
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            id = roomMainId
            if (mChStatus == 1) {
                countType = selectItem?.id
            }
            pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
            if (mFileIds.size > 0) {
                fileIds = mFileIds
            }
            reworkRemarks = mRemark
        }
    }


    /**
     * 展示房间信息弹窗
     */
    private fun showRoomInfoDialog() {
        // Opens a fully expanded room-information sheet built from checkTodoDetail. Each call
        // creates a new sheet.
        val roomInfoDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val binding = LayoutCheckRoomInfoBinding.inflate(LayoutInflater.from(this))
        // An empty temRemarks hides the tip. Otherwise getFormattedRemarks adds the label prefix
        // and colours the remark.
        if (checkTodoDetail?.temRemarks.isNullOrEmpty()) {
            binding.tvRoomTempStatusTip.visibility = View.GONE
        } else {
            binding.tvRoomTempStatusTip.text = getFormattedRemarks(checkTodoDetail?.temRemarks)
            binding.tvRoomTempStatusTip.visibility = View.VISIBLE
        }
        binding.layoutRoomInfo.tvRoomNum.text =
            "${checkTodoDetail?.roomNo}(${checkTodoDetail?.roomTypeName})"
        //房量类型
        binding.layoutRoomInfo.tvPmsType.text =
            RoomInfoUtils.getRoomCleanType(checkTodoDetail?.roomPmsFpType)
        binding.layoutRoomInfo.tvBigCleanTime.text = checkTodoDetail?.lastBigCleanTime
        binding.layoutRoomInfo.tvSta.text =
            RoomStatusUtils.getRoomStatusStr(checkTodoDetail?.roomSta)
        binding.layoutRoomInfo.tvLabelBigCleanTime.visibility =
            if (checkTodoDetail?.lastBigCleanTime.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.layoutRoomCleanInfo.tvCleanerName.text =
            checkTodoDetail?.firstCleanCompletedUserName
        binding.layoutRoomCleanInfo.tvCheckDate.text =
            DateUtils.formatDateTime(checkTodoDetail?.cleanStartTime, DateUtils.DTF_YYYYMMDD)
        val startDate = DateUtils.formatDateTime(checkTodoDetail?.cleanStartTime, DateUtils.DTF_HHMMSS)
        val endDate = DateUtils.formatDateTime(checkTodoDetail?.cleanEndTime, DateUtils.DTF_HHMMSS)
        // The time line is joined as start time, " 至 ", end time, then "(耗时N分钟）". A null cleanTime
        // leaves N empty, giving "(耗时分钟）".
        val cleanTime = checkTodoDetail?.cleanTime?.toString() ?: ""
        var dateStr = " 至 "
        var cleanTimeStr = "(耗时${cleanTime}分钟）"
        binding.layoutRoomCleanInfo.tvCleanTime.text = "$startDate$dateStr$endDate$cleanTimeStr"
        //bigCleanChange：0是大清 1是清扫 2是大清转清扫 3是清扫变大清
        when (checkTodoDetail?.bigCleanChange) {
            "0" -> binding.layoutRoomCleanInfo.tvCleanTypeChange.text = "大清"
            "1" -> binding.layoutRoomCleanInfo.tvCleanTypeChange.text = "清扫"
            "2" -> {
                // Codes 2 and 3 also reveal the from-label and the arrow, showing the change from
                // one type to the other. Codes 0 and 1 set only the single label. Any other value
                // leaves the layout's text in place.
                binding.layoutRoomCleanInfo.tvCleanType.text = "大清"
                binding.layoutRoomCleanInfo.tvCleanTypeChange.text = "清扫"
                binding.layoutRoomCleanInfo.tvCleanType.visibility = View.VISIBLE
                binding.layoutRoomCleanInfo.tvCleanTypeBetween.visibility = View.VISIBLE

            }

            "3" -> {
                binding.layoutRoomCleanInfo.tvCleanType.text = "清扫"
                binding.layoutRoomCleanInfo.tvCleanTypeChange.text = "大清"
                binding.layoutRoomCleanInfo.tvCleanType.visibility = View.VISIBLE
                binding.layoutRoomCleanInfo.tvCleanTypeBetween.visibility = View.VISIBLE
            }

        }
        binding.tvAssignerName.text = checkTodoDetail?.createUserName
        // roomSta is converted by changeSta before the lookup against the PMS stored in
        // LocalRepositoryHelper. A match shows "roomSta(desc)"; otherwise the raw roomSta is
        // shown.
        val cleanTypeRoomSta = RoomStatusUtils.changeSta(checkTodoDetail?.roomSta)
        // 根据 code 获取对应的 LvYunRoomStaEnum
        val lvYunRoomStaEnum = LocalRepositoryHelper.getInstance().pms.let { pmsEnum ->
            RoomStaEnum.getLvYunBasedOnCode(pmsEnum, cleanTypeRoomSta)
        }
        if (lvYunRoomStaEnum != null) {
            binding.tvRoomStatus.text =
                String.format("%s(%s)", checkTodoDetail?.roomSta, lvYunRoomStaEnum.desc)
        } else {
            binding.tvRoomStatus.text =  checkTodoDetail?.roomSta
        }

        binding.tvAssignmentTime.text =
            DateUtils.formatDateTime(checkTodoDetail?.createTime)
        binding.tvClose.setOnClickListener {
            roomInfoDialog.dismiss()
        }
        roomInfoDialog.setContentView(binding.root)
        // 背景透明，显示自定义布局的圆角
        val window: Window? = roomInfoDialog.window
        val navigationBarView = window!!.findViewById<View>(
            com.blankj.utilcode.R.id.design_bottom_sheet
        )
        navigationBarView.setBackgroundColor(Color.TRANSPARENT)
        roomInfoDialog.show()
        // 默认完全展开
        val behavior: BottomSheetBehavior<FrameLayout> = roomInfoDialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    /**
     * Builds a new expanded consumables sheet each time. The left button opens ConsumableActivity
     * with fromWhere "check" and the room detail, leaving this sheet open;
     * UPDATE_CONSUMABLE_SUBMIT_SUCCESS dismisses it later. The right button closes it.
     */
    private fun showConListDialog(data: ArrayList<ConsumableListRespEntity>) {
        consumableDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        val binding = DialogConsumableDetailCheckBinding.inflate(LayoutInflater.from(this))

        // 创建并设置 Adapter
        val adapter = ConsumableDetailCheckAdapter(
            R.layout.item_consumable_header_check,
            R.layout.item_consumable_detai_checkl,
            data
        )

        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(
                context
            )
            this.adapter = adapter
        }
        binding.clBottomButtons.apply {
            // 设置按钮文本
            setLeftText("调整")
            setRightText("知道了")

            // 设置点击监听器
            setOnTextViewClickListener(object :
                LeftRightTextView.OnTextViewClickListener {
                override fun onLeftTextViewClick() {
                    // 处理左侧按钮点击事件 - 跳转到客房消耗页面
                    ARouter.getInstance().build("/main/ConsumableActivity")
                        .withString("fromWhere", "check")
                        .withParcelable("checkTodoDetail", checkTodoDetail)
                        .navigation()
                }

                override fun onRightTextViewClick() {
                    // 处理右侧按钮点击事件
                    consumableDialog!!.dismiss()
                }
            })
        }
        consumableDialog!!.setContentView(binding.root)
        // 背景透明，显示自定义布局的圆角
        val window: Window? = consumableDialog!!.window
        val navigationBarView = window!!.findViewById<View>(
            com.blankj.utilcode.R.id.design_bottom_sheet
        )
        navigationBarView.setBackgroundColor(Color.TRANSPARENT)
        consumableDialog!!.show()
        // 默认完全展开
        consumableDialog!!.let {
            val behavior: BottomSheetBehavior<FrameLayout> = it.behavior

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * 展示房态修改失败弹窗
     */
    private fun showChangeRoomStaFailedDialog(data: String) {
        // data is the failed room list from resp.data, placed in the message. Both buttons post
        // the refresh events, open the main screen and finish. The first button also posts 1 on
        // SELECT_MAIN_TAB.
        val msg =
            String.format("房间已批量通过检查。但%s房间房态修改失败，请前往实时房态页面修改。", data)
        JDialog.JDialogBuilder()
            .context(this)
            .title("房态修改失败")
            .content(msg)
            .okText("立即前往")
            .cancelText("稍后前往")
            .callback(object : JDialog.Callback {
                override fun firstClick() {
                    LiveEventBus.get().with("UPDATE_TAB_CLEAN_ACCOUNT").postValue(true)
                    LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_EVENT").postValue(null)
                    RouteUtils.goMainnActivity()
                    finish()
                    LiveEventBus.get().with("SELECT_MAIN_TAB", Int::class.java).postValue(1)
                }

                override fun secondClick() {
                    LiveEventBus.get().with("UPDATE_TAB_CLEAN_ACCOUNT").postValue(true)
                    LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_EVENT").postValue(null)
                    RouteUtils.goMainnActivity()
                    finish()
                }

            })
            .build()
    }


    /**
     * 格式化临时状态备注，备注内容颜色为黑色
     */
    fun getFormattedRemarks(temRemarks: String?): SpannableStringBuilder {
        // Only the remark part gets the black span. For "abc" the prefix "临时态备注: " is 7 characters
        // long, so the span covers 7 to 10. A null remark leaves just the prefix and an empty
        // span.
        val spannableString = SpannableStringBuilder("临时态备注: ")

        // Append the rest of the text and apply the black color
        val regularTextStart = spannableString.length
        spannableString.append(temRemarks ?: "")

        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            regularTextStart, spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    override fun onResume() {
        super.onResume()
        // 从其他页面返回后，如果仍在上传中，恢复 Loading
        if (isUploading) {
            // After returning from another screen, such as ConsumableActivity, while an upload is
            // still running, the loading dialog is shown again with the latest progress text.
            // Cancelling it resets both flags so submit can be tapped again.
            showLoading(mUploadProgressMsg, 0) {
                isUploading = false
                canClick = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdownNow drops queued watermark jobs and interrupts running ones. Audio playback is
        // stopped too.
        watermarkExecutor.shutdownNow()
        MediaManager.stopPlay() // 销毁页面时停止播放
    }
}
