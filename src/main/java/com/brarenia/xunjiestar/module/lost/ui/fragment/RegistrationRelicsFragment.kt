/*
 * Lets staff register a left-behind item, either for a hotel room or, when opened from the
 * lost-and-found screen, for a public area chosen in a separate area picker. initialize reads the
 * Bundle built by newInstance, picks which header to show, sets serviceRegion, and then builds the
 * category picker, voice recorder and photo grid. Photos and recordings build up in
 * multiplePhotoItemList and mRecordAudioRespModelList. On submit, addRegistrationRelics checks the
 * form, uploads any files through FileUploaderHelper and hands the joined file ids to the view
 * model. The view model's result LiveData then finishes the host activity and posts a list refresh
 * unless sourcePage is 1, and in either case notifies the callback held in icustomerCallback if
 * one is still referenced.
 */
package com.brarenia.xunjiestar.module.lost.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.IntentNavigator
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.audio.AudioRecordItem
import com.brarenia.ui.audio.OnAudioActionListener
import com.brarenia.ui.cus.selectitem.SelectableItem
import com.brarenia.ui.cus.selectitem.SelectableItemViewConfig
import com.brarenia.ui.loading.GlobalLoadingDialog
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.NewMultipleItemPhotoAdapter
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration
import com.brarenia.xunjiestar.callback.ICustomerCallback
import com.brarenia.xunjiestar.databinding.FragmentRegistrationRelicsBinding
import com.brarenia.xunjiestar.databinding.LayoutPopRecordingBinding
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.model.RecordAudioRespModel
import com.brarenia.xunjiestar.model.itemdata.MultiplePhotoItem
import com.brarenia.xunjiestar.module.lost.viewmodel.RegistrationRelicsVM
import com.brarenia.xunjiestar.module.repair.ui.activity.RepairAreaActivity
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.utils.FileUploaderHelper
import com.brarenia.xunjiestar.utils.FileUtil
import com.brarenia.xunjiestar.utils.MediaManager
import com.brarenia.xunjiestar.utils.RoomInfoUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.SelectPicHelper
import com.brarenia.xunjiestar.utils.TimerUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.permission.PermissionListener
import com.brarenia.xunjiestar.utils.permission.PermissionUtil
import com.brarenia.xunjiestar.widget.GlideEngine
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.anima.ImageViewAnimator
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.lang.ref.SoftReference

class RegistrationRelicsFragment : NewBaseFragment<RegistrationRelicsVM, FragmentRegistrationRelicsBinding>(
    RegistrationRelicsVM::class.java
) {
    /**
     * Filled from arguments in initialize, where each string is turned into an empty string
     * instead of null whenever arguments are present.
     */
    private var roomTypeName: String? = null
    private var roomNo: String? = null
    private var hotelNo: String? = null
    private var roomSta: String? = null
    private var roomPmsFpType: String? = null
    private var source: String? = null
    /**
     * 0 for the standalone page and 1 for the variant under a dialog-style header. It changes the
     * header layout, the soft-input mode and what happens after a successful submit.
     */
    private var sourcePage = 0
    companion object {
        /**
         * Puts every argument into the Bundle under a key matching its field name, so initialize
         * can restore it. A null string is stored as null and read back as an empty string.
         */
        fun newInstance(
            roomTypeName: String?,
            roomNo: String?,
            hotelNo: String?,
            roomSta: String?,
            roomPmsFpType: String?,
            source: String?,
            sourcePage: Int = 0
        ): RegistrationRelicsFragment {
            return RegistrationRelicsFragment().apply {
                arguments = Bundle().apply {
                    putString("roomTypeName", roomTypeName)
                    putString("roomNo", roomNo)
                    putString("hotelNo", hotelNo)
                    putString("roomSta", roomSta)
                    putString("roomPmsFpType", roomPmsFpType)
                    putString("source", source)
                    putInt("sourcePage", sourcePage)
                }
            }
        }
    }

    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Held through a SoftReference, so get() may return null. Every use goes through safe calls.
     */
    private var icustomerCallback : SoftReference<ICustomerCallback?>? = null
    private var recordingBinding: LayoutPopRecordingBinding? = null
    /**
     * True only from a granted permission in startRecording until stopRecording or
     * resetRecordingState. handleRecordButtonClick reads it to make one button toggle between
     * start and stop.
     */
    private var mIsRecording = false
    /**
     * Recounted from multiplePhotoItemList before each submit. Between submits it only mirrors the
     * count set by the last addPhoto call.
     */
    private var mUploadPhotoNum = 0
    /**
     * Holds at most 3 entries, a limit kept by onAddAudio. Entry i matches row i in
     * audioRecordView, and onPlayAudio and onDeleteAudio depend on that match.
     */
    private val mRecordAudioRespModelList = ArrayList<RecordAudioRespModel>()
    /**
     * Shared by every recording session. resetRecordingState resets it, and setupRecordingUI
     * rebinds its listener to each new dialog.
     */
    private val timerUtil = TimerUtil()
    /**
     * Caps photo items at 12. The add-button item is not counted, and it is removed once the
     * twelfth photo is added.
     */
    private val MAX_PHOTO_COUNT = 12
    private val REQUEST_TAKE_PHOTO = 1001
    /**
     * Created fresh each time the photo chooser opens. The camera writes into it, and
     * onActivityResult checks that it exists afterwards.
     */
    private var mTempFile: File? = null
    private var mPicHelper: SelectPicHelper? = null
    private var multipleItemPhotoAdapter: NewMultipleItemPhotoAdapter? = null
    /**
     * Backing list shared with the adapter: photo items, followed by at most one trailing
     * TYPE_ADD_PHOTO item. Because it is lateinit, initPhotoList must build it before addPhoto,
     * showAddPhotoPopupWindow or a submit reads it.
     */
    private lateinit var multiplePhotoItemList: ArrayList<MultiplePhotoItem>
    /**
     * -1 means no audio row is marked as playing.
     */
    private var selectAudioPos = -1
    /**
     * Content Uri for mTempFile that is given to the camera. It is reused as the photo item's uri
     * when the camera returns.
     */
    private var fileUri: Uri? = null
    /**
     * "1" in room mode and "2" in public-area mode. It is sent with the area fields below, which
     * stay empty until an area is picked.
     */
    private var serviceRegion = ""
    private var buildingNo = ""
    private var floorNo = ""
    private var publicRegionCode = ""
    private var publicRegionName = ""
    /**
     * Assigned in initObservers. The area-row click handler launches through it, so it must be
     * assigned before that row is tapped.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * A result may carry several images in clipData or a single image in data, and each one goes
     * to addPhoto. Past the 12-photo cap, every extra image only triggers the cap toast. A non-OK
     * result or a null Intent shows the no-image toast.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            val clipData = data?.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    val imageUri = clipData.getItemAt(i).uri
                    addPhoto(imageUri, null)
                }
            } else {
                result.data?.data?.let { imageUri ->
                    addPhoto(imageUri, null)
                }
            }
        } else {
            ToastUtil.show("未选择任何图片")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration_relics

    override fun initData() { }

    override fun initialize() {

        // sourcePage falls back to 0 when the key is absent.
        arguments?.let {
            roomTypeName = it.getString("roomTypeName").orEmpty()
            roomNo = it.getString("roomNo").orEmpty()
            hotelNo = it.getString("hotelNo").orEmpty()
            roomSta = it.getString("roomSta").orEmpty()
            roomPmsFpType = it.getString("roomPmsFpType").orEmpty()
            source = it.getString("source").orEmpty()
            sourcePage = if (it.containsKey("sourcePage")) {
                it.getInt("sourcePage", 0)
            } else {
                0
            }
        }

        LogUtil.e("获取到房态类型: $roomSta")
        // May be null. The dialog branch force-unwraps it, so that path needs getRoomStatusStr to
        // return a value, while the plain header falls back to an empty string.
        val roomStatusStr = RoomStatusUtils.getRoomStatusStr(roomSta)
        // Only this exact route string selects public-area mode: the room header is hidden, the
        // area picker is shown and serviceRegion becomes "2". Any other source, including an empty
        // one, means room mode.
        if (source == "/lost/LostAndFoundActivity") {
            binding.clCommonArea.visibility = View.VISIBLE
            //头部屏蔽掉
            binding.clTop.visibility = View.INVISIBLE
            binding.veLine.visibility = View.INVISIBLE
            initSelectAreaView()
            serviceRegion = "2"
        } else {
            serviceRegion = "1"
            binding.clCommonArea.visibility = View.GONE
            binding.clTop.visibility = View.VISIBLE
            binding.veLine.visibility = View.VISIBLE
            if (sourcePage == 1) {
                initFromDialogPageTop(roomStatusStr!!)
            } else {
                // For example, roomNo 1203 and roomTypeName Deluxe give "1203(Deluxe)".
                binding.tvRoomNum.text = "$roomNo($roomTypeName)"
                binding.tvRoomType.text = roomStatusStr ?: ""

                val cleanType: String = RoomInfoUtils.getRoomCleanType(roomPmsFpType)
                binding.tvRoomNoteMsg.text = cleanType
            }
        }

        initSelectItemView()
        initVoiceUi()
        initAudio()
        initPhotoList()
        // Only the standalone page changes the host window's soft input mode, so the keyboard
        // resizes the layout. The dialog variant leaves the window as it is.
        if (sourcePage == 0) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun initSelectAreaView() {
        // Opens RepairAreaActivity with a title. Its result returns through activityResultLauncher
        // and is routed by result code in initObservers.
        binding.clAreaChoose.setOnClickListener {
            //打开选择区域界面
            IntentNavigator.with(requireActivity(), RepairAreaActivity::class.java)
                .withString("title", "遗留物品区域")
                .navigate(activityResultLauncher)
        }
        //显示区域备注的输入字数
        binding.etAreaRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Posts the update and reads the EditText's current text. For example, 15 characters
            // shows "15 / 200". The 200 is only displayed here, not enforced by this code.
            override fun afterTextChanged(s: Editable?) {
                safePost {
                    val length = binding.etAreaRemark.text?.length ?: 0
                    binding.tvTestNum.text = "$length / 200"
                }
            }
        })
    }

    /**
     * Replaces the room header with the compact dialog header. The parameter receives the room
     * status text from initialize.
     */
    private fun initFromDialogPageTop(roomCleanType: String) {
        //头部房间信息模块屏蔽掉
        binding.clTop.visibility = View.INVISIBLE

        binding.clDialogTop.visibility = View.VISIBLE
        binding.veLine.visibility = View.GONE
        binding.tvDialogRoomNum.text = roomNo.toString()
        binding.tvDialogRoomType.text = roomCleanType.toString()
        binding.clDialogTop.setFillColor(Color.parseColor("#0A000000"))
            .setCornerRadius(6f).updateView()
    }

    /**
     * Five categories with ids 0 to 4 in single-select mode. The selected id becomes remainType on
     * submit, so changing an id changes what is sent. The selection callback is empty because the
     * selection is read when needed.
     */
    private fun initSelectItemView() {
        // 创建数据源
        val items = listOf(
            SelectableItem("衣服饰品", false, "0"),
            SelectableItem("电子设备", false, "1"),
            SelectableItem("证件文件", false, "2"),
            SelectableItem("个人用品", false, "3"),
            SelectableItem("其他", false, "4")
        )

        // 定义布局配置
        val layoutConfig = SelectableItemViewConfig(
            rowSpacing = 10
        )

        // 设置配置
        binding.selectableItemView.setConfig(layoutConfig)

        // 设置单选项目
        binding.selectableItemView.setItems(items, multiSelect = false) {
        }
    }

    /**
     * Gives the record labels in both included layouts the same dark text color.
     */
    private fun initVoiceUi() {
        val colorTextPrimary = Color.parseColor("#333333")
        // 配置录音按钮文本色
        val recordTextViews = listOf(
            binding.layoutRoomCheckDetailsPart3.tvRecordVoice,
            binding.layoutRoomCheckDetailsPart4.tvRecordVoice
        )
        recordTextViews.forEach {
            it.setTextColor(colorTextPrimary)
        }
    }

    private fun initAudio() {
        binding.audioRecordView.listener = (object : OnAudioActionListener {
            override fun onAddAudio() {
                LogUtil.d("添加数据回调")
                // Counts finished recordings only, so with two saved a dialog can still open for a
                // third.
                if (mRecordAudioRespModelList.size >= 3) {
                    ToastUtil.show("最多只能添加3条录音")
                } else {
                    showRecordDialog()
                }
            }

            // Clears the playing mark on the row played before, marks the new row and starts
            // playback. The completion callback clears the mark for this position. position
            // indexes mRecordAudioRespModelList directly.
            override fun onPlayAudio(position: Int) {
                // 重置之前播放项的状态
                if (selectAudioPos >= 0) {
                    binding.audioRecordView.updateAudioItemState(selectAudioPos, false)
                }

                val recordAudioRespModel = mRecordAudioRespModelList[position]
                binding.audioRecordView.updateAudioItemState(position, true)

                MediaManager.startPlay(recordAudioRespModel.filePath) {
                    // 更新UI状态
                    binding.audioRecordView.updateAudioItemState(position, false)
                }
                selectAudioPos = position
            }

            // Removes the entry from the list and the view at the same index so they stay aligned.
            // Playback is not stopped here; only the selection is reset.
            override fun onDeleteAudio(position: Int) {
                mRecordAudioRespModelList.removeAt(position)
                binding.audioRecordView.removeAudioItem(position)
                //重置为默认值
                selectAudioPos = -1
            }

            // Keeps position as the selected row, so the next play clears its mark first.
            override fun onStopAudio(position: Int) {
                // 停止音频
                MediaManager.stopPlay()
                selectAudioPos = position
            }
        })
        // Starts empty. Rows are added only by stopRecording.
        binding.audioRecordView.setAudioList(emptyList())
    }

    /**
     * Three-column grid with 13dp spacing. The list starts with just the add item. The adapter
     * gets the view model's addPhotoClickLiveData, which initObservers turns into
     * showAddPhotoPopupWindow.
     */
    private fun initPhotoList() {
        binding.layoutRoomCheckDetailsPart3.rvPhotoList.layoutManager =
            GridLayoutManager(requireActivity(), 3)
        val spacing = Utils.dp2px(13)
        binding.layoutRoomCheckDetailsPart3.rvPhotoList.addItemDecoration(
            GridSpacingItemDecoration(3, spacing, false)
        )
        // 类型 2 为添加按钮，类型 1 为照片
        multiplePhotoItemList = ArrayList<MultiplePhotoItem>().apply {
            add(MultiplePhotoItem(MultiplePhotoItem.TYPE_ADD_PHOTO).apply {
                maxMum = MAX_PHOTO_COUNT
            })
        }
        multipleItemPhotoAdapter = NewMultipleItemPhotoAdapter(multiplePhotoItemList ,
            viewModel.addPhotoClickLiveData)
        // Runs after the adapter removes a photo. If the photo count is below 12 and no add item
        // exists, one is appended. For example, at 12 photos with no add item, a removal leaves 11
        // and the add item returns at the end.
        multipleItemPhotoAdapter?.onPhotoRemovedListener = {
            val count = multiplePhotoItemList.count {
                it.itemType == MultiplePhotoItem.TYPE_PHOTO }
            if (count < MAX_PHOTO_COUNT) {
                val hasAddItem = multiplePhotoItemList.any {
                    it.itemType == MultiplePhotoItem.TYPE_ADD_PHOTO }
                if (!hasAddItem) {
                    val item = MultiplePhotoItem(MultiplePhotoItem.TYPE_ADD_PHOTO).apply {
                        maxMum = MAX_PHOTO_COUNT
                    }
                    multiplePhotoItemList.add(item)
                    multipleItemPhotoAdapter?.notifyItemInserted(multiplePhotoItemList.size - 1)
                }
            }
        }
        binding.layoutRoomCheckDetailsPart3.rvPhotoList.adapter = multipleItemPhotoAdapter
    }
    override fun initObservers() {
        viewModel.addPhotoClickLiveData.observe(viewLifecycleOwner) {
            showAddPhotoPopupWindow()
        }
        // success is force-unwrapped, so the view model must not post null. The standalone page
        // posts the refresh event and finishes its activity. In both cases the callback, if still
        // referenced, is told the dialog closed.
        viewModel.addPhotoResultLiveData.observe(viewLifecycleOwner) { success ->
            if (success!!) {
                JToast.show("遗留物登记成功")
                if (sourcePage != 1){
                    LiveEventBus.get()
                        .with("REFRESH_LOST_AND_FOUND_LIST")
                        .postValue(true)
                    requireActivity().finish()
                }
                icustomerCallback?.get()?.onDialogClosed()
            }
        }
        // Routes area picker results by the picker's result code: 1001 for a room and 1002 for a
        // public area. A null Intent is ignored, and any other code does nothing.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            when (result.resultCode) {
                1001 -> handleRoomAreaResult(data)
                1002 -> handlePublicAreaResult(data)
            }
        }
    }

    /**
     * Replaces roomNo with the picked room, which submit then sends. A missing extra returns
     * before the assignment, so roomNo and the label stay unchanged.
     */
    private fun handleRoomAreaResult(data: Intent) {
        roomNo = data.getStringExtra("roomNo") ?: return
        // 更新UI
        binding.tvSelectArea.text = roomNo
    }


    /**
     * Stores building, floor and region code and name for the request, turning missing extras into
     * empty strings. The label is built from areaName, a separate extra from publicRegionName.
     */
    private fun handlePublicAreaResult(data: Intent) {
        val building = data.getStringExtra("building")
        val floorName = data.getStringExtra("floorName")
        val areaName = data.getStringExtra("areaName")
        buildingNo = data.getStringExtra("building").orEmpty()
        floorNo = floorName.orEmpty()
        publicRegionCode = data.getStringExtra("publicRegionCode").orEmpty()
        publicRegionName = data.getStringExtra("publicRegionName").orEmpty()
        updateRepairAreaSelect(building, floorName, areaName)
    }

    /**
     * Joins the non-empty parts. Building A, floor 3 and area Lobby give "A栋-3层-Lobby". Floor 3
     * alone gives "3层", and building A alone gives just "A". If all three are empty, the label
     * keeps its previous text.
     */
    private fun updateRepairAreaSelect(building: String?, floorName: String?, areaName: String?) {
        val displayTitle = buildString {
            if (!building.isNullOrEmpty()) {
                append(building)
            }
            if (!floorName.isNullOrEmpty()) {
                if (isNotEmpty()) append("栋-")
                append(floorName).append("层")
            }
            if (!areaName.isNullOrEmpty()) {
                if (isNotEmpty()) append("-")
                append(areaName)
            }
        }.takeIf { it.isNotEmpty() }
        displayTitle?.let {
            binding.tvSelectArea.text = it
        }
    }

    override fun initEvents() {
        binding.tvAdd.setOnClickListener {
            addRegistrationRelics()
        }
    }

    /**
     * Checks in this order: hotelNo must be non-blank, then a category must be chosen, then at
     * least one of remark, photo or recording must exist. With no files it submits straight away
     * with empty file ids; otherwise the files are uploaded first. handStatus is always "0" here.
     */
    private fun addRegistrationRelics() {
        // Employee number of the signed-in user, sent as createUser.
        val toString = LocalRepositoryHelper.getInstance()?.employeeNum.orEmpty()
        val userName = LocalRepositoryHelper.getInstance()?.employeeName.orEmpty()
        val remark = binding.layoutRoomCheckDetailsPart4.etRemark.text?.toString().orEmpty()
        val publicRemark = binding.etAreaRemark.text?.toString().orEmpty()
        hotelNo.takeIf { !it.isNullOrBlank() }?.let { validHotelNo ->
            val mRoomNum = roomNo.toString()
            // Ids of the selected items joined by commas. With single-select this is one id, such
            // as "3".
            val remainType = (binding?.selectableItemView?.getSelectedItems() ?: emptyList())
                .joinToString(",") { it.id ?: "" }

            if (remainType.isBlank()) {
                showToast("请选择遗留物品类型")
                return
            }

            mUploadPhotoNum = multiplePhotoItemList.count {
                it.itemType == MultiplePhotoItem.TYPE_PHOTO }

            when {
                // A remark alone, for example "wallet" with no photos or audio, is submitted
                // directly. A single photo with an empty remark goes through the upload path.
                remark.isNotEmpty() || mUploadPhotoNum > 0 || mRecordAudioRespModelList.isNotEmpty() -> {
                    if (mUploadPhotoNum == 0 && mRecordAudioRespModelList.isEmpty()) {
                        submitData(validHotelNo, mRoomNum, remainType, "0", remark, toString, userName, "", publicRemark)
                    } else {
                        uploadFilesAndSubmitData(validHotelNo, mRoomNum, remainType, "0", remark,
                            toString, userName, publicRemark)
                    }
                }
                else -> showToast("登记需要输入备注或者上传照片或录音")
            }
        } ?: showToast("酒店编码不能为空")
    }

    /**
     * Builds an ErrorInfoReq with user and hotel details from LocalRepositoryHelper and passes it
     * to FileUploaderHelper with the photo and audio lists. The loading dialog is shown just
     * before startUploading and hidden in both callbacks. On success the ids are joined with
     * commas and sent to submitData; on failure only a toast is shown and nothing is submitted.
     */
    private fun uploadFilesAndSubmitData(
        hotelNo: String,
        roomNo: String,
        remainType: String,
        handStatus: String,
        remark: String,
        createUser: String,
        createUserName: String,
        publicRemark: String
    ) {
        val req: ErrorInfoReq = ErrorInfoReq()
        req.appMk = ("客遗管理")
        req.phone =(LocalRepositoryHelper.getInstance().phone)
        req.createUser =(LocalRepositoryHelper.getInstance().employeeNum)
        req.hotelNo =(LocalRepositoryHelper.getInstance().hotelNo)
        req.hotelName =(LocalRepositoryHelper.getInstance().hotelName)
        req.interfaceName =("room/remain/record/add")
        FileUploaderHelper(
            multiplePhotoItemList,
            mRecordAudioRespModelList,
            req ,
            requireActivity()
        ).apply {
            setOnUploadListener(object : FileUploaderHelper.OnFileUploadListener {
                override fun onUploadSuccess(fileIds: List<String>) {
                    // 隐藏加载框
                    activity?.let { GlobalLoadingDialog.getInstance().hide(it) }
                    val fileId = fileIds.joinToString(",")
                    submitData(hotelNo, roomNo, remainType, handStatus, remark,
                        createUser, createUserName, fileId , publicRemark)
                }
                override fun onFail(error: String) {
                    // 隐藏加载框
                    activity?.let { GlobalLoadingDialog.getInstance().hide(it) }
                    ToastUtil.show("文件上传失败:$error")
                }
            })
            activity?.let {
                GlobalLoadingDialog.getInstance().show(it)
            }
            startUploading()
        }
    }


    /**
     * Passes an empty string as the fourth request argument. It also adds serviceRegion and the
     * area fields held by the fragment, so the public-area selection is sent even though it is not
     * a parameter. The outcome arrives through addPhotoResultLiveData.
     */
    private fun submitData(
        hotelNo: String,
        roomNo: String,
        remainType: String,
        handStatus: String,
        remark: String,
        createUser: String,
        createUserName: String,
        fileIds: String,
        publicRemark: String
    ) {
        val requestParams =viewModel.createRequestParams(hotelNo, roomNo, remainType,
         "",handStatus, remark, createUser, createUserName, fileIds ,
            serviceRegion, publicRegionCode , publicRegionName ,
            buildingNo , floorNo , publicRemark)
        viewModel.addRegistrationRelics(requestParams)
    }

    /**
     * Ignores empty messages.
     */
    private fun showToast(message: String) {
        if (message.isNotEmpty()) {
            JToast(message).show()
        }
    }


    /**
     * 显示语音录制对话框
     */
    private fun showRecordDialog() {
        // Creates a new dialog and binding on every open, replacing the previous references.
        // Dismissing the sheet in any way runs resetRecordingState, which stops a recording that
        // is still running.
        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        recordingBinding = LayoutPopRecordingBinding.inflate(LayoutInflater.from(bottomSheetDialog!!.context))
        bottomSheetDialog?.setContentView(recordingBinding!!.root)
        // Clears the bottom sheet container's background so the inflated layout's own background
        // shows.
        bottomSheetDialog?.window?.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        bottomSheetDialog?.setOnDismissListener { resetRecordingState() }
        bottomSheetDialog?.show()

        setupRecordingUI()
    }

    /**
     * Uses one RecordAudioRespModel per dialog. The same model gets its file path on start and its
     * duration and name on stop, and then it is added to the list.
     */
    private fun setupRecordingUI() {
        recordingBinding?.apply {
            timerUtil.setOnTimeUpdateListener { tvRecordTime.text = it }
            val model = RecordAudioRespModel()
            val animator = ImageViewAnimator(ivRecordPic)

            ivStopRecord.setOnClickListener { handleRecordButtonClick(model, animator) }
        }
    }

    private fun handleRecordButtonClick(
        recordAudioRespModel: RecordAudioRespModel,
        imageViewAnimator:  ImageViewAnimator) {
        // The same button starts a recording when none is running and stops it otherwise.
        when (mIsRecording) {
            true -> stopRecording(recordAudioRespModel)
            false -> startRecording(recordAudioRespModel, imageViewAnimator)
        }
    }

    private fun startRecording(
        recordAudioRespModel: RecordAudioRespModel,
        imageViewAnimator: ImageViewAnimator
    ) {
        // The recording starts only after the permissions are granted. Then the flag, timer, wave
        // animation and recorder start, and the path returned by MediaManager is stored on the
        // model. If the request is refused, nothing starts and the button stays in the start
        // state.
        PermissionUtil.getInstance().requestPermission(requireActivity(), object : PermissionListener {
            override fun onPermissionRequestSuccess(vararg permission: String) {
                mIsRecording = true
                timerUtil.start()
                recordingBinding?.waveView.apply {
                    this?.setMoving(true)
                    this?.setAmplitude(1.0f)
                }
                recordAudioRespModel.filePath = MediaManager.startRecordAudio()
            }

            override fun onPermissionRequestFailed(vararg permission: String) {
                ToastUtil.show(activity?.getString(R.string.base_need_permission) ?: "需要权限")
            }
        },  Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * Names the recording after its position: with two entries already saved, the new one is
     * "录音3". It is then added to the list and the view before the sheet is dismissed. The dismiss
     * listener's resetRecordingState finds mIsRecording already false, so it does not stop the
     * recorder again.
     */
    private fun stopRecording(recordAudioRespModel: RecordAudioRespModel) {
        mIsRecording = false
        MediaManager.stopRecordAudio()

        // 填写录音记录

        recordAudioRespModel.apply {
            recordDuration = timerUtil.stopAndGetDuration()
            fileName = "录音" + (mRecordAudioRespModelList.size + 1)
        }
        // 将录音记录添加到列表
        mRecordAudioRespModelList.add(recordAudioRespModel)

        // 添加到视图
        binding.audioRecordView.addAudioItem(AudioRecordItem(
            timerUtil.stopAndGetDuration(),recordAudioRespModel.filePath
        ))

        // 重置UI状态
        resetRecordingState()

        // 关闭弹窗
        bottomSheetDialog?.dismiss()
    }

    /**
     * Runs after a normal stop and on dismiss. It stops the recorder only if a recording is still
     * running, as when the sheet is closed mid-recording; that take is never added to the list.
     */
    private fun resetRecordingState() {
        if (mIsRecording) {
            MediaManager.stopRecordAudio()
        }
        mIsRecording = false
        timerUtil.reset()
        recordingBinding?.apply { waveView?.setMoving(false) }
    }

    /**
     * Checks the cap, creates a fresh target file for the camera, then shows the SelectPicHelper
     * chooser. Its gallery and camera choices lead to openGallery and openCamera.
     */
    private fun showAddPhotoPopupWindow() {
        val currentPhotoCount = multiplePhotoItemList.count {
            it.itemType == MultiplePhotoItem.TYPE_PHOTO
        }
        if (currentPhotoCount >= MAX_PHOTO_COUNT) {
            ToastUtil.show("最多上传${MAX_PHOTO_COUNT}张图片")
            return
        }
        mTempFile = createImageFile()
        if (mTempFile == null) {
            ToastUtil.show("无法创建临时文件")
            return
        }
        mPicHelper = SelectPicHelper(activity, mTempFile!!, binding.layoutRoomCheckDetailsPart3.rvPhotoList)
        mPicHelper?.apply {
            setClickSelectPicListener {
                openGallery()
            }
            setClickTakePhotoListener {
                openCamera()
            }
            selectPic()
        }
    }

    /**
     * Names the file after the current time in milliseconds plus ".jpg", inside a pictures
     * subfolder prepared by FileUtil.checkDirPath. Building the File object does not create it on
     * disk; the camera writes it later.
     */
    private fun createImageFile(): File? {
        val path = FileUtil.checkDirPath(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES).path + "/xunjiexinpic/image/")
        return try { File(path, System.currentTimeMillis().toString() + ".jpg") } catch (e: Exception) { e.printStackTrace(); null }
    }

    /**
     * The selection limit is the room left under the cap: with 4 photos already added, up to 8 can
     * be picked. Each result is added as a file Uri built from its real path. An item without
     * realPath is added with a null uri.
     */
    private fun openGallery() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(MAX_PHOTO_COUNT - multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO })
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.forEach {
                        val uri = it.realPath?.let { path -> Uri.fromFile(File(path)) }
                        addPhoto(uri, null)
                    }
                }

                override fun onCancel() {
                    JToast.show("未选择任何图片")
                }
            })
    }

    /**
     * Grants read access and asks the camera app to write into mTempFile through the app's
     * FileProvider authority. The Uri is kept in fileUri for onActivityResult. mTempFile must
     * already have been set by showAddPhotoPopupWindow.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri = FileProvider.getUriForFile(requireActivity(),
            requireActivity().packageName + ".fileprovider", mTempFile!!)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fileUri = uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    /**
     * Inserts the photo just before the add item so the add item stays last. When this brings the
     * count to 12, the add item is removed. For example, with 11 photos plus the add item, the new
     * photo goes in at index 11 and the add item, now at index 12, is dropped. The whole adapter
     * is refreshed because positions shift.
     */
    private fun addPhoto(uri: Uri?, filePath: String?) {
        val currentPhotoCount = multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO }

        if (currentPhotoCount >= MAX_PHOTO_COUNT) {
            ToastUtil.show("最多上传${MAX_PHOTO_COUNT}张图片")
            return
        }

        val photoItem = PhotoRespModel(MultiplePhotoItem.TYPE_PHOTO).apply {
            this.uri = uri
            this.filePath = filePath
        }

        val addItemIndex = multiplePhotoItemList.indexOfLast {
            it.itemType == MultiplePhotoItem.TYPE_ADD_PHOTO }

        if (addItemIndex >= 0) {
            multiplePhotoItemList.add(addItemIndex, photoItem)
        } else {
            multiplePhotoItemList.add(photoItem)
        }

        val updatedPhotoCount = currentPhotoCount + 1

        if (updatedPhotoCount >= MAX_PHOTO_COUNT) {
            val currentAddItemIndex = multiplePhotoItemList.indexOfLast { it.itemType == MultiplePhotoItem.TYPE_ADD_PHOTO }
            if (currentAddItemIndex >= 0) {
                multiplePhotoItemList.removeAt(currentAddItemIndex)
            }
        }

        mUploadPhotoNum = updatedPhotoCount
        multipleItemPhotoAdapter?.notifyDataSetChanged()
    }

    /**
     * Handles only the camera request. The photo is added only if the temp file exists after the
     * camera returns, and the media scanner is asked to index it first. Both the content Uri and
     * the absolute path are stored on the item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            val file = mTempFile?.takeIf { it.exists() }
            file?.let {
                scanFile(it.absolutePath)
                addPhoto(fileUri!!, it.absolutePath)
            }
        }
    }

    /**
     * Asks the system media scanner to index the file and logs the path and the Uri it reports.
     */
    private fun scanFile(path: String) {
        MediaScannerConnection.scanFile(activity, arrayOf(path), null) { path, uri ->
            Log.i("ExternalStorage", "Scanned $path:")
            Log.i("ExternalStorage", "-> uri=$uri")
        }
    }

    /**
     * Stops any playback, resets the play selection, releases the category view's resources and
     * drops the callback reference.
     */
    override fun onDestroyView() {
        //停止播放 录音播放
        MediaManager.stopPlay()
        selectAudioPos = -1
        binding.selectableItemView.releaseResources()
        if (icustomerCallback != null){
            icustomerCallback=null
        }
        super.onDestroyView()
    }

    /**
     * Wraps even a null callback in a SoftReference. onDestroyView clears this field, so a
     * fragment whose view is recreated needs the callback set again.
     */
    fun setCustomerCallback(icustomerCallback: ICustomerCallback?) {
        this.icustomerCallback = SoftReference(icustomerCallback)
    }

}
