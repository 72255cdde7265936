/*
 * Combines a photo grid, up to three voice recordings and a remark text field into one form
 * section, whose contents the host reads back through getResult. The host must call initLayout
 * with a ComponentActivity before any other setter, because the views, the adapter and the
 * launchers are assigned there. Photos from the system picker, PictureSelector or the camera all
 * pass through addPhoto. addPhoto inserts each photo before the trailing add-photo item, drops
 * that item once MAX_PHOTO_COUNT photos exist, and can stamp a time watermark on a single
 * background thread. Recordings are made in a bottom sheet dialog and appended to both the model
 * list and the AudioRecordView, and most changes notify iCallBack.onSelectResultCallback.
 */
package com.brarenia.xunjiestar.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.utils.GetPhotoFromPhotoAlbumUtils
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.audio.AudioRecordItem
import com.brarenia.ui.audio.AudioRecordView
import com.brarenia.ui.audio.OnAudioActionListener
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.NewMultipleItemPhotoAdapter
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration
import com.brarenia.xunjiestar.callback.IPhotoAudioCallback
import com.brarenia.xunjiestar.databinding.LayoutPopRecordingBinding
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.model.RecordAudioRespModel
import com.brarenia.xunjiestar.model.itemdata.MultiplePhotoItem
import com.brarenia.xunjiestar.utils.FileUtil
import com.brarenia.xunjiestar.utils.ImageUtils
import com.brarenia.xunjiestar.utils.MediaManager
import com.brarenia.xunjiestar.utils.SelectPicHelper
import com.brarenia.xunjiestar.utils.TimerUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.permission.PermissionListener
import com.brarenia.xunjiestar.utils.permission.PermissionUtil
import com.brarenia.xunjiestar.widget.anima.ImageViewAnimator
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.ext.maxLength

import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PhotoAndAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only in initLayout; used for result registration, LiveData observation, the pickers, the
     * FileProvider and posting watermark results to the UI thread.
     */
    private lateinit var activity: ComponentActivity
    private lateinit var audioRecordView: AudioRecordView
    private var recordingBinding: LayoutPopRecordingBinding? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    private lateinit var cleanPhotoAdapter: NewMultipleItemPhotoAdapter
    /**
     * Handed to the adapter, which posts to it when the add-photo cell is tapped; each emission
     * opens the photo source chooser.
     */
    private val addPhotoClickLiveData = MutableLiveData<Boolean>()

    /**
     * Kept index-aligned with the items in audioRecordView: entries are added in stopRecording and
     * removed in onDeleteAudio at the same position in both.
     */
    private val mRecordAudioRespModelList = arrayListOf<RecordAudioRespModel>()
    /**
     * The same list instance backs the adapter, so every mutation here must be followed by a
     * notify call; photo items come first and at most one add-photo item sits at the end.
     */
    private val multiplePhotoItemList = arrayListOf<MultiplePhotoItem>()
    /**
     * Decides whether the record button starts or stops, and whether dismissing the dialog must
     * stop the recorder.
     */
    private var mIsRecording = false
    private val timerUtil = TimerUtil()


    private var mUploadPhotoNum = 0
    private lateinit var rvPhotoListView: RecyclerView
    private lateinit var clRemark: ConstraintLayout
    private var MAX_PHOTO_COUNT = 12
    /**
     * Index of the audio item currently shown as playing, or -1 when none is.
     */
    private var selectAudioPos = -1
    private var maxLength = 150
    private var isShowRemarkMaxLines: Boolean = false
    private lateinit var remarkView: EditText
    private lateinit var tvRemarkNumber: TextView
    private lateinit var tvTip: TextView
    private lateinit var tvPhoto: TextView
    private lateinit var tvRecordVoice: TextView
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    private lateinit var takePicture: ActivityResultLauncher<Uri>
    private var iCallBack: IPhotoAudioCallback? = null
    /**
     * Content URI of mTempFile produced by openCamera; takePicture reads it after the camera
     * returns.
     */
    private var fileUri: Uri? = null
    /**
     * Target file for the camera, created fresh each time the chooser is shown.
     */
    private var mTempFile: File? = null
    private var mPicHelper: SelectPicHelper? = null
    private var watermarkEnabled = false
    /**
     * Single thread, so watermark jobs run one at a time in submission order; it is shut down when
     * the activity is destroyed.
     */
    private val watermarkExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Read only inside initLayout and openCamera, so setIsInitActivityLaunchers has to be called
     * before initLayout to take effect.
     */
    private var isInitActivityLaunchers = true

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout
     * and findViewById works on it directly.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_audio_and_photo, this, true)
    }

    /**
     * Order matters: initAudio and initPhotoList assign views and the adapter, and
     * setupViewReferences must run before remarkView.maxLength touches the lateinit field.
     */
    fun initLayout(activity: ComponentActivity) {
        this.activity = activity
        clRemark = findViewById<ConstraintLayout>(R.id.cl_remark)

        initAudio()
        initPhotoList()

        setupViewReferences()
        remarkView.maxLength(maxLength)

        // androidx requires registerForActivityResult before the activity reaches STARTED, so
        // initLayout must run early, for example from onCreate.
        if (isInitActivityLaunchers) {
            setupActivityLaunchers()
        }

        setupRemarkViewListener()
        observePhotoClickLiveData()
        // shutdown lets queued watermark jobs finish but accepts no new submissions after the host
        // is destroyed.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) watermarkExecutor.shutdown()
        })
    }

    /**
     * Needs initLayout first because cleanPhotoAdapter is lateinit; existing photos beyond a
     * lowered limit are not trimmed, only the add-photo item's maxMum changes.
     */
    fun setMaxPhotoCount(count: Int) {
        MAX_PHOTO_COUNT = count
        // Update the add-photo item max number
        multiplePhotoItemList.firstOrNull { it.itemType == MultiplePhotoItem.TYPE_ADD_PHOTO }?.maxMum = count
        cleanPhotoAdapter.notifyDataSetChanged()
    }

    fun setPhotoPreviewEnabled(enabled: Boolean) {
        if (enabled) {
            // Tapping a photo opens a full-screen viewer over all photo URLs, starting at the
            // tapped position.
            cleanPhotoAdapter.onPhotoClickListener = { photoUrls, position ->
                PhotoViewUtil.showPhotoView(activity, photoUrls, position)
            }
        } else {
            cleanPhotoAdapter.onPhotoClickListener = null
        }
    }

    fun setWatermarkEnabled(enabled: Boolean) {
        watermarkEnabled = enabled
    }

    private fun setupViewReferences() {
        this.remarkView = findViewById(R.id.et_remark)
        this.tvTip = findViewById(R.id.tv_tip)
        this.tvRemarkNumber = findViewById(R.id.tv_remark_number)
    }

    /**
     * The callbacks delegate to the public methods, so a host that registers its own launchers can
     * forward results to the same handlers.
     */
    private fun setupActivityLaunchers() {
        pickImageLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                pickImageLauncher(it)
            }
        takePicture =
            activity.registerForActivityResult(ActivityResultContracts.TakePicture()) {
                takePicture(it)
            }
    }

    /**
     * Multi-select results arrive in clipData and are added one by one until the cap is hit. For
     * example, with MAX_PHOTO_COUNT 12, 10 photos and 5 picked, two are added, a toast shows and
     * the rest are skipped. A single pick arrives in data instead.
     */
    fun pickImageLauncher(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            result.data!!.clipData?.let { clipDataList ->
                for (i in 0 until clipDataList.itemCount) {
                    val uri = clipDataList.getItemAt(i).uri
                    addPhoto(uri, null)
                    if (multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO } >= MAX_PHOTO_COUNT) {
                        ToastUtil.show("最多上传${MAX_PHOTO_COUNT}张图片")
                        break
                    }
                }
                return
            }
            result.data!!.data?.let { imageUri ->
                addPhoto(imageUri, null)
                return
            }
            ToastUtil.show("未选择任何图片")
        } else {
            ToastUtil.show("未选择任何图片")
        }
    }

    /**
     * Returns silently when no temp file exists, or when the camera reported failure or wrote
     * nothing. The scan makes the new image visible to the media store, and passing the absolute
     * path lets addPhoto skip URI resolution.
     */
    fun takePicture(success: Boolean) {
        val file = mTempFile ?: return
        if (!success || !file.exists()) return
        val tempPath = file.absolutePath
        scanFile(tempPath)
        addPhoto(fileUri!!, file.absolutePath)
    }

    private fun setupRemarkViewListener() {
        remarkView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Shows the live count against the limit, for example "12 / 150", and tells the host
            // the form changed.
            override fun afterTextChanged(p0: Editable?) {
                val length = p0?.length ?: 0
                tvRemarkNumber.text = "$length / $maxLength"
                iCallBack?.onSelectResultCallback()
            }
        })
    }

    private fun observePhotoClickLiveData() {
        addPhotoClickLiveData.observe(activity) {
            showAddPhotoPopupWindow()
        }
    }

    /**
     * The photo list is a filtered copy without the add-photo item, while the audio list is passed
     * as the live internal list.
     */
    fun getResult(): PhotoAndAudioResult {
        return PhotoAndAudioResult(
            multiplePhotoItemList.filterNot { it.itemType == MultiplePhotoItem.TYPE_ADD_PHOTO }.toCollection(ArrayList()),
            mRecordAudioRespModelList,
            remarkView.text.toString()
        )
    }

    private fun initAudio() {
        audioRecordView = findViewById(R.id.audio_record_view)
        this.tvRecordVoice = findViewById(R.id.tv_record_voice)
        audioRecordView.listener = (object : OnAudioActionListener {
            override fun onAddAudio() {
                // At most three recordings; the dialog is not opened once three exist.
                if (mRecordAudioRespModelList.size >= 3) {
                    ToastUtil.show("最多只能添加3条录音")
                    return
                }
                showRecordDialog()
            }

            override fun onPlayAudio(position: Int) {
                // Clears the previously playing item's state before marking the new one, so only
                // one item looks active.
                if (selectAudioPos >= 0) {
                    audioRecordView.updateAudioItemState(selectAudioPos, false)
                }
                val recordAudioRespModel = mRecordAudioRespModelList[position]
                audioRecordView.updateAudioItemState(position, true)
                // The completion callback resets the item's state when playback ends on its own.
                MediaManager.startPlay(recordAudioRespModel.filePath) {
                    audioRecordView.updateAudioItemState(position, false)
                }
                selectAudioPos = position
            }

            override fun onDeleteAudio(position: Int) {
                // Removes from the model list and the view at the same index to keep them aligned.
                mRecordAudioRespModelList.removeAt(position)
                audioRecordView.removeAudioItem(position)
                selectAudioPos = -1
            }

            override fun onStopAudio(position: Int) {
                // Stops playback but keeps the position recorded as the selected item.
                MediaManager.stopPlay()
                selectAudioPos = position
            }
        })
        // Starts with an empty list so the view shows only its add control.
        audioRecordView.setAudioList(listOf())
    }

    private fun initPhotoList() {
        rvPhotoListView = findViewById(R.id.rv_photo_list)
        this.tvPhoto = findViewById(R.id.tv_photo)
        // Three columns with 3dp spacing and no outer edge spacing.
        rvPhotoListView.layoutManager = GridLayoutManager(context, 3)
        rvPhotoListView.addItemDecoration(
            GridSpacingItemDecoration(3, Utils.dp2px(3), false)
        )
        // Seeded with just the add-photo cell, which stays last while photos are inserted before
        // it.
        this.multiplePhotoItemList.add(MultiplePhotoItem(MultiplePhotoItem.TYPE_ADD_PHOTO).apply {
            maxMum = MAX_PHOTO_COUNT
            nowSize = 0
        })
        cleanPhotoAdapter =
            NewMultipleItemPhotoAdapter(multiplePhotoItemList, addPhotoClickLiveData)
        // Re-appends the add-photo cell after a removal when it is missing and the count is under
        // the cap. For example, at 12 of 12 with no add cell, deleting one leaves 11, so the cell
        // is appended at the last index.
        cleanPhotoAdapter.onPhotoRemovedListener = removed@{
            if (multiplePhotoItemList.any { it.itemType == MultiplePhotoItem.TYPE_ADD_PHOTO }) return@removed
            val photoCount = multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO }
            if (photoCount < MAX_PHOTO_COUNT) {
                multiplePhotoItemList.add(MultiplePhotoItem(MultiplePhotoItem.TYPE_ADD_PHOTO).apply {
                    maxMum = MAX_PHOTO_COUNT
                })
                cleanPhotoAdapter.notifyItemInserted(multiplePhotoItemList.size - 1)
            }
        }
        rvPhotoListView.adapter = cleanPhotoAdapter
    }

    fun setTitleTextBold() {
        this.tvRecordVoice.setTextColor(Color.parseColor("#333333"))
        this.tvRecordVoice.typeface = Typeface.DEFAULT_BOLD
        this.tvPhoto.setTextColor(Color.parseColor("#333333"))
        this.tvPhoto.typeface = Typeface.DEFAULT_BOLD
        this.tvTip.setTextColor(Color.parseColor("#333333"))
        this.tvTip.typeface = Typeface.DEFAULT_BOLD

    }

    /**
     * Resets the counter text to "0 / n" without reading the current remark length.
     */
    fun setEdtRemarkMaxLines(maxLength: Int, isShowRemarkMaxLines: Boolean = false) {
        this.maxLength = maxLength
        remarkView.maxLength(maxLength)
        this.isShowRemarkMaxLines = isShowRemarkMaxLines
        tvRemarkNumber.visibility = if (isShowRemarkMaxLines) View.VISIBLE else View.GONE
        tvRemarkNumber.text = "0 / $maxLength"

    }

    fun setShowRemarkEdt(isShow: Boolean) {
        clRemark.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Builds a new dialog and binding on each call; the design_bottom_sheet container is made
     * transparent so the layout's own background shows.
     */
    private fun showRecordDialog() {
        bottomSheetDialog =
            BottomSheetDialog(context, R.style.BottomSheetDialog).also { dialog ->
                recordingBinding = LayoutPopRecordingBinding.inflate(LayoutInflater.from(dialog.context))
                val view = recordingBinding!!.root
                dialog.setContentView(view)

                dialog.window?.findViewById<View?>(
                    com.blankj.utilcode.R.id.design_bottom_sheet
                )?.setBackgroundColor(Color.TRANSPARENT)
                // Covers closing the sheet mid-recording: the recorder is stopped and the timer
                // and wave are reset.
                dialog.setOnDismissListener {
                    if (mIsRecording) MediaManager.stopRecordAudio()
                    resetRecordingState()
                }
                dialog.show()
            }
        // Runs after the dialog is built because it reads the recordingBinding assigned just
        // above.
        setupRecordingUI()
    }

    private fun resetRecordingState() {
        mIsRecording = false
        timerUtil.reset()
        recordingBinding?.waveView?.setMoving(false)
    }

    /**
     * Each dialog gets its own RecordAudioRespModel; the stop button toggles between start and
     * stop on that model.
     */
    private fun setupRecordingUI() {
        recordingBinding?.apply {
            timerUtil.setOnTimeUpdateListener { time ->
                tvRecordTime.text = time
            }
            val recordAudioRespModel = RecordAudioRespModel()
            val imageViewAnimator = ImageViewAnimator(ivRecordPic)

            ivStopRecord.setOnClickListener {
                handleRecordButtonClick(recordAudioRespModel, imageViewAnimator)
            }
        }
    }

    private fun handleRecordButtonClick(
        recordAudioRespModel: RecordAudioRespModel,
        imageViewAnimator: ImageViewAnimator,
    ) {
        if (mIsRecording) {
            stopRecording(recordAudioRespModel)
        } else {
            startRecording(recordAudioRespModel, imageViewAnimator)
        }
    }

    private fun startRecording(
        recordAudioRespModel: RecordAudioRespModel,
        imageViewAnimator: ImageViewAnimator,
    ) {
        // Recording starts only once the listed permissions are granted; the recorder returns the
        // output path, which is stored on the model.
        PermissionUtil.getInstance().requestPermission(
            context as Activity,
            object : PermissionListener {
                override fun onPermissionRequestSuccess(vararg permission: String?) {
                    mIsRecording = true
                    timerUtil.start()
                    recordingBinding?.waveView?.apply {
                        setMoving(true)
                        setAmplitude(1.0f)
                    }
                    recordAudioRespModel.apply {
                        filePath = MediaManager.startRecordAudio()
                    }
                }

                override fun onPermissionRequestFailed(vararg errorPermission: String?) {
                    // Falls back to a literal message if the string resource lookup yields null.
                    ToastUtil.show(Utils.getContext().getString(R.string.base_need_permission) ?: "需要权限")
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.RECORD_AUDIO
        )
    }

    private fun stopRecording(recordAudioRespModel: RecordAudioRespModel) {
        // Cleared first so that the dismiss listener triggered below does not stop the recorder a
        // second time.
        mIsRecording = false

        MediaManager.stopRecordAudio()
        recordAudioRespModel.apply {
            recordDuration = timerUtil.stopAndGetDuration()
            // The name suffix is one past the current count, so with two saved recordings the new
            // one gets suffix 3.
            val count = mRecordAudioRespModelList.size + 1
            fileName = "录音${count}"
        }
        mRecordAudioRespModelList.add(recordAudioRespModel)


        audioRecordView.addAudioItem(
            AudioRecordItem(
                timerUtil.stopAndGetDuration(),
                recordAudioRespModel.filePath,
            )
        )
        resetRecordingState()
        bottomSheetDialog?.dismiss()
        iCallBack?.onSelectResultCallback()
    }


    /**
     * A temp file is created before the chooser appears so the camera option has a target ready.
     */
    private fun showAddPhotoPopupWindow() {
        // Check if we've reached the absolute limit
        if (multiplePhotoItemList.size > MAX_PHOTO_COUNT) {
            ToastUtil.show("最多上传${MAX_PHOTO_COUNT}张图片")
            return
        }

        mTempFile = createImageFile()
        if (mTempFile == null) {
            ToastUtil.show("无法创建临时文件")
            return
        }
        mPicHelper = SelectPicHelper(activity, mTempFile!!, rvPhotoListView)
        mPicHelper!!.setClickSelectPicListener { openGallery() }
        mPicHelper!!.setClickTakePhotoListener { openCamera() }
        mPicHelper?.selectPic()
    }

    private fun createImageFile(): File? {

        // Images go to a subfolder of the public Pictures directory; FileUtil.checkDirPath
        // supplies the directory path used below.
        val picturesDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).path
        val filePath = picturesDir + "/xunjiexinpic/image/"
        val tempFilePath = FileUtil.checkDirPath(filePath)
        return try {
            // Named by the current time in milliseconds; constructing a File does not create it on
            // disk.
            File(tempFilePath, "${System.currentTimeMillis()}.jpg")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun openGallery() {
        val photoCount = multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO }
        // Allows only the remaining slots. For example, with a limit of 12 and 9 photos, 3 may be
        // selected.
        val remainingCount = MAX_PHOTO_COUNT - (photoCount)

        if (remainingCount > 0) {
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(remainingCount)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        result.forEach { media ->
                            val uri = media.realPath?.let { File(it).toUri() }
                            if (uri != null) addPhoto(uri, null)
                        }
                    }

                    override fun onCancel() {
                        JToast.show("未选择任何图片")
                    }
                })
        } else {
            ToastUtil.show("最多上传${MAX_PHOTO_COUNT}张图片")
        }
    }

    private fun openCamera() {
        // The authority is the package name plus ".fileprovider", which has to match the provider
        // declared for this app.
        val uriForFile = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", mTempFile!!)
        fileUri = uriForFile
        if (isInitActivityLaunchers) {
            // The camera writes into fileUri, and takePicture then adds the photo.
            takePicture.launch(fileUri!!)
        } else {
            // When launchers are not registered by the view itself (host handles it),
            // notify the callback to handle the camera intent manually
            iCallBack?.openCamera(uriForFile)
        }
    }

    private fun addPhoto(photoUri: Uri, filePath: String?) {
        // Counts the photo items (itemType 1) only, as the add-photo item is dropped at the limit.
        if (multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO } >= MAX_PHOTO_COUNT) return
        // A caller-supplied path wins; otherwise the path is resolved from the URI, which may
        // yield nothing.
        val originalPath = if (filePath.isNullOrEmpty()) {
            GetPhotoFromPhotoAlbumUtils.getRealPathFromUri(context, photoUri)
        } else {
            filePath
        }
        val photoRespModel = PhotoRespModel(MultiplePhotoItem.TYPE_PHOTO).apply {
            // Prefers a file URI built from the resolved path and falls back to the original URI.
            this.uri = if (!originalPath.isNullOrEmpty()) File(originalPath).toUri() else photoUri
            this.filePath = originalPath
        }
        // Inserts just before the last item, the add-photo cell. For example, [add] becomes
        // [photo, add].
        val insertIndex = multiplePhotoItemList.size - 1
        if (insertIndex >= 0) {
            multiplePhotoItemList.add(insertIndex, photoRespModel)
            iCallBack?.onSelectResultCallback()
            cleanPhotoAdapter.notifyDataSetChanged()
        }
        // Reaching the cap removes the add-photo cell so no further adds are offered;
        // onPhotoRemovedListener restores it.
        if (multiplePhotoItemList.count { it.itemType == MultiplePhotoItem.TYPE_PHOTO } >= MAX_PHOTO_COUNT) {
            val addItemPosition = multiplePhotoItemList.indexOfLast { it.itemType == MultiplePhotoItem.TYPE_ADD_PHOTO }
            if (addItemPosition >= 0) {
                multiplePhotoItemList.removeAt(addItemPosition)
                cleanPhotoAdapter.notifyItemRemoved(addItemPosition)
            }
        }
        // The photo is shown at once with its original path; the watermarked file replaces it
        // later on the same model object.
        if (watermarkEnabled && !originalPath.isNullOrEmpty()) {
            watermarkExecutor.submit(Runnable {
                val watermarkedPath = ImageUtils.addTimeWatermark(originalPath)
                if (watermarkedPath == null || !watermarkedPath.exists()) return@Runnable
                val watermarkedAbsolutePath = watermarkedPath.absolutePath
                // Skips the UI update if the host is closing, since the adapter and views may no
                // longer be in use.
                if (activity.isFinishing || activity.isDestroyed) return@Runnable
                activity.runOnUiThread {
                    photoRespModel.filePath = watermarkedAbsolutePath
                    photoRespModel.uri = watermarkedPath.toUri()
                    cleanPhotoAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Registers the file with the media scanner; the callback only logs the path and resulting
     * URI.
     */
    private fun scanFile(path: String) {
        MediaScannerConnection.scanFile(
            context, arrayOf(path), null
        ) { path, uri ->
            Log.i("ExternalStorage", "Scanned $path:")
            Log.i("ExternalStorage", "-> uri=$uri")
        }
    }

    /**
     * Clears recordings only; photos and the remark text are left as they are.
     */
    fun reset() {
        mRecordAudioRespModelList.clear()
        audioRecordView.cleanAllAudioItem()
    }

    fun setICallBack(iCallBack: IPhotoAudioCallback) {
        this.iCallBack = iCallBack
    }

    /**
     * Pass false when the host registers its own launchers; camera requests then go to
     * iCallBack.openCamera.
     */
    fun setIsInitActivityLaunchers(isInitActivityLaunchers: Boolean) {
        this.isInitActivityLaunchers = isInitActivityLaunchers
    }
}
