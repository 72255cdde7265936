/*
 * Uploads a set of files one at a time through IUserRepository.upload, keeping the first file id
 * of each response and reporting the whole list once every file has an id. One constructor
 * resolves image paths from photo items, compresses them and then appends recorded audio files;
 * the other takes the files as given. startUploading begins at index 0, and each success callback
 * on the main thread starts the next index, so uploads run strictly in sequence and fileIds stays
 * in file order. A failed response stops the chain at that file and notifies OnFileUploadListener.
 * If an Activity is given, the loading dialog shows progress.
 */
package com.brarenia.xunjiestar.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.brarenia.commonlibrary.utils.GetPhotoFromPhotoAlbumUtils
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.ui.loading.GlobalLoadingDialog
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.model.RecordAudioRespModel
import com.brarenia.xunjiestar.model.itemdata.MultiplePhotoItem
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.inter.IUserRepository
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.net.URLConnection

/**
 * 通用文件上传处理类
 */
class FileUploaderHelper {

    /**
     * Success-only listener; it receives the same id list as OnFileUploadListener.
     */
    interface OnUploadListener {
        /**
         * 上传成功回调
         * @param fileIds 成功上传的文件ID列表
         */
        fun onUploadSuccess(fileIds: List<String>)
    }

    interface OnFileUploadListener {
        /**
         * 上传成功回调
         * @param fileIds 成功上传的文件ID列表
         */
        fun onUploadSuccess(fileIds: List<String>)

        /**
         * 上传失败回调
         * @param error 错误信息
         */
        fun onFail(error: String)
    }

    /**
     * Ids are only appended, one per successful file, and its size compared with files.size is the
     * completion test in uploadFile.
     */
    private val fileIds = mutableListOf<String>()
    private var files: List<File> = mutableListOf()
    /**
     * One-based position used only for the progress text.
     */
    private var currentIndex = 0

    private var onUploadListener: OnUploadListener? = null
    private var onFileUploadListener: OnFileUploadListener? = null

    private val iUserRepository: IUserRepository = UserRepositoryImp.getInstance()

    private var errorInfoReq: ErrorInfoReq? = null

    private var activity: Activity? = null

    private var totalFiles = 0


    /**
     * 设置上传监听器
     */
    fun setOnUploadListener(listener: OnUploadListener?) {
        this.onUploadListener = listener
    }

    /**
     * This overload is chosen by argument type; both listeners can be set at once and both receive
     * success.
     */
    fun setOnUploadListener(listener: OnFileUploadListener?) {
        this.onFileUploadListener = listener
    }

    /**
     * 构造函数
     * @param multiplePhotoItemList 图片数据项列表
     * @param mRecordAudioRespModelList 录音数据项列表
     */
    constructor(multiplePhotoItemList: ArrayList<MultiplePhotoItem>, mRecordAudioRespModelList: ArrayList<RecordAudioRespModel>, errorInfoReq: ErrorInfoReq? = null, activity: Activity? = null) {
        val combined = mutableListOf<File>()
        this.errorInfoReq = errorInfoReq

        // Images are added before audio, so returned ids follow that order.
        if (multiplePhotoItemList.isNotEmpty()) {
            // Photo items that are not images or whose path cannot be resolved are dropped, and
            // failed compressions drop more, so totalFiles can be smaller than the input count.
            combined.addAll(compressImage(getImageFilePathList(multiplePhotoItemList)))
        }
        if (mRecordAudioRespModelList.isNotEmpty()) {
            // Audio models with a null filePath are skipped.
            val recordFiles = mRecordAudioRespModelList.mapNotNull { model ->
                model.filePath?.let { File(it) }
            }
            combined.addAll(recordFiles)
        }

        this.files = combined
        this.errorInfoReq = errorInfoReq
        this.activity = activity
        this.totalFiles = combined.size
    }

    constructor(files: List<File>, errorInfoReq: ErrorInfoReq? = null, activity: Activity? = null) {
        val combined = mutableListOf<File>()

        this.files = files
        this.errorInfoReq = errorInfoReq
        this.activity = activity
        this.totalFiles = files.size
    }

    /**
     * 开始上传所有文件
     */
    fun startUploading() {
        uploadFile(0)
    }

    /**
     * 递归上传每个文件
     */
    private fun uploadFile(index: Int) {

        // The completion check comes before the bounds check, so with an empty file list 0 == 0
        // and success fires at once with an empty list.
        if (fileIds.size == files.size) {
            onUploadComplete()
            return
        }

        if (index >= files.size) return
        // 更新当前上传进度
        currentIndex = index + 1

        // E.g. the second of three files shows "正在上传第2/3个文件".
        updateLoadingDialogMessage("正在上传第$currentIndex/${totalFiles}个文件")

        val file = files[index]
        val observable = iUserRepository.upload(file)

        // If the repository returns null, the ?. chain subscribes nothing and no listener is
        // called.
        observable?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                BaseObserver<BaseResponse<MutableList<PhotoRespModel>>>() {

                override fun onSuccess(value: BaseResponse<MutableList<PhotoRespModel>>?) {

                    val resData = value?.data
                    // Only the first returned model's id is kept, giving exactly one id per file.
                    if (!resData.isNullOrEmpty()) {
                        val photoRespModel = resData[0]
                        fileIds.add(photoRespModel.getFileId())
                    } else {
                        // Empty data counts as failure and ends the chain; unlike onFail, no error
                        // info is uploaded here.
                        onFileUploadListener?.onFail("文件上传失败:${value?.msg}")
                        return
                    }

                    uploadFile(index + 1)
                }

                // A server-side failure is both passed to the listener and reported through
                // uploadErrorInfo with the response's code and message.
                override fun onFail(value: BaseResponse<MutableList<PhotoRespModel>>?) {
                    onFileUploadListener?.onFail("文件上传失败:${value?.msg}")
                    value?.let {
                        uploadErrorInfo(it.code, it.msg)
                    }
                }
            })
    }

    /**
     * 根据文件名推断 MIME 类型，无法识别时返回通用二进制类型
     */
    private fun getMimeType(file: File): String {
        // guessContentTypeFromName works from the extension only, e.g. "a.jpg" gives "image/jpeg"
        // and an unknown extension gives "application/octet-stream".
        return URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
    }

    private fun onUploadComplete() {
        // 处理所有文件上传完成后的逻辑
        println("All files uploaded. Collected FileIds: $fileIds")
        onUploadListener?.onUploadSuccess(fileIds)
        onFileUploadListener?.onUploadSuccess(fileIds)
    }

    private fun getImageFilePathList(multiplePhotoItemList: ArrayList<MultiplePhotoItem>): List<File> {
        val imagePathList = mutableListOf<File>()

        for (item in multiplePhotoItemList) {
            // 类型 1 为图片项
            if (item.itemType == MultiplePhotoItem.TYPE_PHOTO) {
                // Items of the photo type must also be PhotoRespModel; the safe cast yields null
                // otherwise and the item is skipped.
                val photoRespModel = item as? PhotoRespModel
                // A non-empty filePath is preferred; only otherwise is the uri resolved to a real
                // path.
                val filePath = photoRespModel?.filePath?.takeIf { it.isNotEmpty() }
                    ?: photoRespModel?.uri?.let { uri ->
                        GetPhotoFromPhotoAlbumUtils.getRealPathFromUri(
                            Utils.getContext(),
                            uri
                        )
                    }

                // Paths rejected by FileUtil.isImageType are skipped.
                if (filePath != null && FileUtil.isImageType(filePath)) {
                    imagePathList.add(File(filePath)) // 将 String 转换为 File
                }
            }
        }

        return imagePathList
    }

    private fun compressImage(fileList: List<File>): List<File> {
        LogUtil.d("----开始压缩图片---")
        // Files for which ImageUtils.compressImage returns null are dropped rather than uploaded
        // uncompressed.
        return fileList.mapNotNull { file ->
            ImageUtils.compressImage(file, 500)
        }.also { compressedList ->
            if (compressedList.isEmpty()) {
                uploadErrorInfo("", "压缩图片异常")
            }
        }
    }

    private fun uploadErrorInfo(code: String, msg: String) {

        // With a null errorInfoReq these assignments do nothing and errorInfoUpload receives null.
        errorInfoReq?.errorType = code
        errorInfoReq?.errorDetail = msg

        // The result is only logged and does not affect the upload chain.
        val observable = iUserRepository.errorInfoUpload(errorInfoReq)

        observable?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData?>>() {
                override fun onSuccess(value: BaseResponse<BaseData?>?) {
                    LogUtil.e("上传错误信息：onSuccess")
                }

                override fun onFail(value: BaseResponse<BaseData?>?) {
                    LogUtil.e("上传错误信息：onFail")
                }
            })
    }

    private fun updateLoadingDialogMessage(message: String) {
        activity?.let { act ->
            Handler(Looper.getMainLooper()).post {
                GlobalLoadingDialog.getInstance().updateMessage(act, message)
            }
        }
    }
}
