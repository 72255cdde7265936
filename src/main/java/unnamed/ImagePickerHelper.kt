/*
 * Connects an image-picker grid to gallery and camera launchers, shrinks each chosen picture to a
 * JPEG in the cache, and records it as a photo item before notifying the listener.
 * initImagePickerGridView must run first. It wires the grid's add and delete callbacks and builds
 * the SelectPicHelper, whose two choices launch the gallery or camera through the caller's
 * launchers. The caller routes those launcher results back into handleGalleryResult or
 * handleCameraResult, which both end in addPhoto. mTempFile is shared state: the camera writes
 * into it through a FileProvider URI, and it is swapped for a new path after each capture.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.cus.imgpicker.ImageModel
import com.brarenia.ui.cus.imgpicker.ImagePickerGridView
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.model.itemdata.MultiplePhotoItem
import com.brarenia.xunjiestar.utils.SelectPicHelper
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

/**
 * maxPhotoCount is enforced only when the add button is tapped, not in addPhoto.
 */
class ImagePickerHelper(
    activity: FragmentActivity,
    private val listener: OnImagePickerListener,
    private val maxPhotoCount: Int = 12
) {
    /**
     * onImageAdded receives the compressed copy's URI when compression worked, otherwise the
     * original URI. filePath is non-null only for camera captures.
     */
    interface OnImagePickerListener {
        fun onImageAdded(uri: Uri?, filePath: String?)
        fun onImageDeleted(imgModel: ImageModel?)
    }

    /**
     * Every method that needs the activity returns early once it is gone, including after
     * releaseResources clears this reference.
     */
    private val activityRef: WeakReference<FragmentActivity> = WeakReference<FragmentActivity>(activity)
    /**
     * Deletes remove by the position the grid reports, so this list's order is assumed to match
     * the grid's.
     */
    private val multiplePhotoItemList: MutableList<MultiplePhotoItem> = ArrayList<MultiplePhotoItem>()
    /**
     * Assigned only when initImagePickerGridView finds both a temp file and a live activity. Until
     * then, showAddPhotoPopupWindow and releaseResources throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPicHelper: SelectPicHelper
    private var mTempFile: File? = null
    private var fileUri: Uri? = null

    fun initImagePickerGridView(
        gridView: ImagePickerGridView,
        pickImageLauncher: ActivityResultLauncher<Intent>,
        openCameraLauncher: ActivityResultLauncher<Intent>,
        rowSpacingDp: Int = 10,
        columnSpacingDp: Int = 10
    ) {
        gridView.onAddImageClick = {
            this@ImagePickerHelper.showAddPhotoPopupWindow()
        }
        // Out-of-range positions are ignored, so such deletes never reach the listener.
        gridView.onImageDeleteClick = { position, imgModel ->
            if (position >= 0 && position < multiplePhotoItemList.size) {
                multiplePhotoItemList.removeAt(position)
                listener.onImageDeleted(imgModel)
            }
        }

        gridView.setRowAndColumnSpacing(rowSpacingDp, columnSpacingDp)
        // SelectPicHelper takes the file in its constructor, so one must exist up front. If it
        // cannot be made, the grid keeps its callbacks but no helper is built.
        val file = createImageFile()
        if (file == null) {
            ToastUtil.show("无法创建临时文件")
            return
        }
        mTempFile = file
        val activity = activityRef.get()
        if (activity != null) {
            val selectPicHelper = SelectPicHelper(
                activity,
                mTempFile!!,
                gridView,
                false
            )
            selectPicHelper.setClickSelectPicListener {
                openGallery(pickImageLauncher)
            }
            selectPicHelper.setClickTakePhotoListener {
                openCamera(openCameraLauncher)
            }
            selectPicHelper.init()
            this.mPicHelper = selectPicHelper
        }
    }

    private fun showAddPhotoPopupWindow() {
        // With the default limit of 12, the thirteenth tap shows a toast and opens nothing.
        if (multiplePhotoItemList.size >= maxPhotoCount) {
            ToastUtil.show("最多上传" + maxPhotoCount + "张图片")
            return
        }
        // Each popup gets a new timestamped file, so a new capture does not overwrite an earlier
        // one.
        val file = createImageFile()
        if (file == null) {
            ToastUtil.show("无法创建临时文件")
            return
        }
        mTempFile = file
        mPicHelper.showPop()
    }

    private fun openGallery(pickImageLauncher: ActivityResultLauncher<Intent>) {
        try {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            pickImageLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show("无法打开相册")
        }
    }

    private fun openCamera(openCameraLauncher: ActivityResultLauncher<Intent>) {
        try {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The URI is derived from the current mTempFile at launch time and kept in fileUri.
            // handleCameraResult reads the photo from it, not from the returned intent. If it is
            // null, the result is reported as a failed capture.
            fileUri = createFileUri()
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            openCameraLauncher.launch(cameraIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show("无法打开相机")
        }
    }

    /**
     * The picked content URI is replaced by the compressed copy when compression succeeds.
     * filePath stays null for gallery picks.
     */
    fun handleGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null && data.data != null) {
                var resultUri: Uri? = data.data
                val compressedUri = compressImage(resultUri)
                if (compressedUri != null) {
                    resultUri = compressedUri
                }
                addPhoto(resultUri, null)
            } else {
                ToastUtil.show("未选择任何图片")
            }
        } else {
            ToastUtil.show("选择图片取消")
        }
    }

    fun handleCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (fileUri != null) {
                var resultUri = fileUri
                val compressedUri = compressImage(resultUri)
                if (mTempFile != null) {
                    // The full-size capture is handed to the media scanner. The stored item points
                    // at the compressed copy whenever one was made.
                    scanFile(mTempFile!!.absolutePath)
                }
                if (compressedUri != null) {
                    resultUri = compressedUri
                }
                addPhoto(resultUri, if (mTempFile != null) mTempFile!!.absolutePath else null)
                // The captured photo now belongs to the listener; point at a fresh, unwritten path.
                mTempFile = createImageFile()
            } else {
                ToastUtil.show("拍照失败")
            }
        } else {
            ToastUtil.show("拍照取消")
        }
    }

    /**
     * Returns a cache-file URI, or null when the activity is gone, the stream cannot be opened,
     * decoding yields no bitmap, or writing fails. A null originalUri throws inside the try and
     * also ends in null.
     */
    private fun compressImage(originalUri: Uri?): Uri? {
        val activity = activityRef.get() ?: return null

        try {
            activity.contentResolver.openInputStream(originalUri!!).use { inputStream ->
                if (inputStream == null) {
                    return null
                }

                var bitmap = BitmapFactory.decodeStream(inputStream)

                // The longer side becomes 1024 and the shape is kept, e.g. 4000x3000 becomes
                // 1024x768.
                val scale = 1024f / maxOf(bitmap.width, bitmap.height)
                // Small images are scaled up as well, e.g. 500x400 gives scale 2.048 and becomes
                // 1024x819. The maxOf(1, …) stops a thin image such as 4000x1 from rounding to a
                // zero height.
                val width = maxOf(1, Math.round(bitmap.width * scale))
                val height = maxOf(1, Math.round(bitmap.height * scale))
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

                // A timestamped name keeps each compressed copy separate. releaseResources does
                // not delete these files.
                val compressedFile =
                    File(activity.cacheDir, "compressed_" + System.currentTimeMillis() + ".jpg")
                FileOutputStream(compressedFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                }

                return Uri.fromFile(compressedFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Only the internal list and the listener are updated here. The grid itself is not touched.
     */
    private fun addPhoto(uri: Uri?, filePath: String?) {
        val photoItem = PhotoRespModel(MultiplePhotoItem.TYPE_PHOTO)
        photoItem.setUri(uri)
        photoItem.setFilePath(filePath)
        multiplePhotoItemList.add(photoItem)

        listener.onImageAdded(uri, filePath)
    }

    /**
     * Only a path is built; the camera creates the file by writing to it. A failed mkdirs is not
     * checked, so null comes only from an exception.
     */
    private fun createImageFile(): File? {
        try {
            val storageDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + "/xunjiexinpic/image/"
            )
            storageDir.mkdirs()
            return File(storageDir, System.currentTimeMillis().toString() + ".jpg")
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun createFileUri(): Uri? {
        val activity = activityRef.get() ?: return null

        try {
            // The authority is the package name plus ".fileprovider". It must match a provider
            // declared for this app that covers the pictures directory, or the call throws and
            // null is returned.
            return FileProvider.getUriForFile(
                activity,
                activity.packageName + ".fileprovider",
                mTempFile!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun scanFile(path: String) {
        val activity = activityRef.get() ?: return

        MediaScannerConnection.scanFile(
            activity,
            arrayOf<String>(path), null,
            MediaScannerConnection.OnScanCompletedListener { _, uri ->
                Log.i(
                    "ExternalStorage",
                    "Scanned $path: uri=$uri"
                )
            }
        )
    }

    /**
     * Deletes only the current temp file. After a capture that is the fresh, unwritten path, so
     * the captured photo handed to the listener survives.
     */
    fun releaseResources() {
        activityRef.clear()
        if (mTempFile != null) {
            mTempFile!!.delete()
        }
        mPicHelper.release()
        mTempFile = null
    }

    /**
     * Returns a copy, so callers cannot change the internal list. The items themselves are shared.
     */
    fun getSelectedPhotos(): MutableList<MultiplePhotoItem> {
        return ArrayList<MultiplePhotoItem>(multiplePhotoItemList)
    }
}
