/*
 * Checks the server for an app update and either hands off to an app market or makes sure a cached
 * APK matches an expected MD5 before offering to install it. When no update is offered, it instead
 * shows a feature guide once per newer version code or posts a reminder event. The URL path runs
 * getAppUpdateInfo, then updateWithUrl, then verifyApkMd5, which uses getApkPath, getMd5 and
 * calculateApkMd5. On a mismatch it runs downloadAPKSilent, whose main-thread callback verifies
 * again before the install dialog appears. The download methods and getApkPath all rely on the
 * same cache location, cacheDir/apk/<version>.apk.
 */
package com.brarenia.xunjiestar.module.update

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ViewUtils
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.app.BlxApp
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.utils.HandlerUtils
import com.brarenia.xunjiestar.utils.SharedPreferencesUtil
import com.brarenia.xunjiestar.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 应用更新管理器
 */
class AppUpdateManager (val activity: Activity) {
    private val TAG = "AppUpdateManager"
    private val DEFAULT_URL = "https://downloads.example/app/release.apk"

    /**
     * Per-instance guard, so the guide is shown at most once by this manager even if onSuccess
     * runs again.
     */
    private var hasShownGuideDialog = false
    /**
     * The request is subscribed on the io scheduler and observed on the main thread, so onSuccess
     * can show dialogs directly.
     */
    fun getAppUpdateInfo() {
        UserRepositoryImp.getInstance().getAppUpdateInfo(AppUpdateReq())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<AppUpdateResp>>() {
                override fun onSuccess(t: BaseResponse<AppUpdateResp>?) {
                    //可升级 弹升级弹窗
                    if (t?.data?.isCanNotifyUpdate == true) {
                        t.data?.sysAppVersion?.let {
                            // Elvis binds tighter than ==, so a null updateSource counts as "url".
                            // Any other value, such as "market", opens the market only if
                            // MarketUtils.isVaildMarkrt() is true and otherwise falls back to the
                            // URL path.
                            if (it.updateSource ?: "url" == "url") {
                                updateWithUrl(it)
                            } else {
                                if (MarketUtils.isVaildMarkrt()) {
                                    AppUpdateDialog.showDilalog(it) {
                                        MarketUtils.startMarket()
                                    }
                                } else {
                                    updateWithUrl(it)
                                }
                            }

                        }
                    }
                    // 不可升级
                    if (t?.data?.isCanNotifyUpdate == true) {
                        // When an update is offered, the method stops here, so the guide and event
                        // logic below runs only when no update is notified, including when data is
                        // null.
                        return
                    }
                        val currentVersion = getCurrentAppVersionCode()
                        // Defaults to 0 when nothing is stored; the ?: 0 below also covers a null
                        // return.
                        val lastVersion = SharedPreferencesUtil.get("func_guide_last_show_version", 0)
                        //是否是新的版本
                        if (currentVersion > lastVersion ?: 0) {
                            // The voice toggle is switched on before the guard check, so it is set
                            // again even when the guide was already shown by this instance.
                            LocalRepositoryImp.getInstance().setVoiceToggle(true)
                            if (hasShownGuideDialog) {
                                return
                            }
                            FunctionGuideDialog.showDialog()
                            SharedPreferencesUtil.put("func_guide_last_show_version", currentVersion)
                            hasShownGuideDialog = true
                        }else{
                            // 如果不是新的版本则发送 DO_GO_LINE_REMIND_REQ 事件
                            LiveEventBus.get().with("DO_GO_LINE_REMIND_REQ").postValue(true)
                        }
                }

                override fun onFail(t: BaseResponse<AppUpdateResp>?) {
                }

            })
    }

    /**
     * Uses longVersionCode on API 28+, truncated to Int, and versionCode below that. Any failure
     * returns 0, which never exceeds a stored value of 0, so the event branch runs.
     */
    private fun getCurrentAppVersionCode(): Int {
        var result = 0
        try {
            val pm = BlxApp.getInstance().applicationContext.packageManager
            val pInfo = pm.getPackageInfo(BlxApp.getInstance().applicationContext.packageName, 0)
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode.toInt()
            } else {
                pInfo.versionCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * A cached file that already matches skips the download. After a download the file is checked
     * again, and a mismatch deletes it without showing any dialog.
     */
    fun updateWithUrl(model: SysAppVersion) {
        if (verifyApkMd5(model)) {
            AppUpdateDialog.showDilalog(model) {
                 val installUtil = InstallUtil(activity, getApkPath(model))
                installUtil.install()
            }
        } else {
            downloadAPKSilent(model) {
                if (verifyApkMd5(model)) {
                    AppUpdateDialog.showDilalog(model) {
                        val installUtil = InstallUtil(activity, getApkPath(model))
                        installUtil.install()
                    }
                }
            }
        }

    }

    /**
     * Builds a new OkHttpClient per call and enqueues the request, so the response is handled off
     * the main thread. onFailure is empty, so a network error produces no callback.
     */
    private fun downloadAPKSilent(model: SysAppVersion, successCallback: (SysAppVersion) -> Unit) {
        // 创建 OkHttpClient 实例
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(model.downloadUrl)
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val inputStream: InputStream? = response.body?.byteStream()
                    val cacheDir = File(Utils.getContext().cacheDir, "apk")
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs()
                    }
                    // The file is named by version, so it matches what getApkPath later resolves.
                    val file = File(cacheDir, "${model.version}.apk")
                    //如果file存在则删掉
                    if (file.exists()) {
                        file.delete()
                    }
                    val outputStream = FileOutputStream(file)

                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    try {
                        // The also block stores the read count. A null stream yields -1, so the
                        // loop ends at once and leaves an empty file, which then fails the MD5
                        // check.
                        while (inputStream?.read(buffer).also { bytesRead = it ?: -1 } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                        outputStream.close()
                        inputStream?.close()
                        LogUtil.e("下载完成，文件路径: ${file.absolutePath}")
                        // OkHttp calls back on its own thread; the dialog must be shown from the main thread.
                        HandlerUtils.getUiThreadHandler().post { successCallback(model) }
                    } catch (e: IOException) {
                        LogUtil.e("下载出现IO异常: ${e.message}")
                    } finally {
                        // Closes the stream again in case the loop threw; a second close on
                        // FileOutputStream has no effect. Closing the response releases the
                        // connection.
                        outputStream.close()
                        response.close()
                    }
                } else {
                    LogUtil.e("下载失败，响应码: ${response.code}")
                    response.close()
                }
            }
        })
    }


    /**
     * A visible variant: it shows a non-cancelable horizontal progress dialog, overwrites the
     * cached file and installs directly without an MD5 check.
     */
    private fun downloadAPK(model: SysAppVersion) {
        // 创建进度条对话框
        progressDialog = ProgressDialog(activity)
        progressDialog.setMessage("正在下载，请稍后...")
        progressDialog.setCancelable(false)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.show()

        // 创建 OkHttpClient 实例
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(model.downloadUrl)
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "下载失败: ${e.message}")
                ViewUtils.runOnUiThread {
                    progressDialog.dismiss()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val inputStream: InputStream? = response.body?.byteStream()
                    val contentLength: Long = response.body?.contentLength() ?: 0
                    val cacheDir = File(Utils.getContext().cacheDir, "apk")
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs()
                    }
                    val file = File(cacheDir, "${model.version}.apk")
                    val outputStream = FileOutputStream(file)

                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    var totalBytesRead: Long = 0
                    try {
                        while (inputStream?.read(buffer).also { bytesRead = it ?: -1 } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead
                            // 更新进度条
                            val progress = (totalBytesRead * 100 / contentLength).toInt()
                            // Posts one runnable per 4096-byte chunk to update the dialog on the
                            // UI thread.
                            ViewUtils.runOnUiThread {
                                if (progressDialog.isShowing) {
                                    Log.d(TAG, "下载进度: $progress%")
                                }
                                progressDialog.progress = progress
                            }
                        }
                        outputStream.close()
                        inputStream?.close()

                        Log.d(TAG, "下载成功，文件保存路径: ${file.absolutePath}")
                        ViewUtils.runOnUiThread {
                            progressDialog.dismiss()
                            InstallUtil(activity, file.absolutePath).install()
                        }
                    } catch (e: IOException) {
                        Log.e(TAG, "下载出现IO异常: ${e.message}")
                    }
                } else {
                    Log.e(TAG, "下载失败，响应码: ${response.code}")
                    ViewUtils.runOnUiThread {
                        progressDialog.dismiss()
                    }
                }
            }
        })
    }

    /**
     * Assigned only in downloadAPK, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: ProgressDialog


    fun getApkPath(model: SysAppVersion): String {
        // Must stay the same as the cacheDir/apk/<version>.apk file written by both download
        // methods.
        val apkPath = "${Utils.getContext().cacheDir}/apk/${model.version}.apk"
        return apkPath
    }


    /**
     * As a side effect it deletes any mismatched file, so a partial or corrupt APK forces a fresh
     * download on the next call.
     */
    fun verifyApkMd5(model: SysAppVersion): Boolean {
        // 1. 判断apk是否存在
        val apkFile = File(getApkPath(model))
        if (!apkFile.exists()) {
            LogUtil.e("apkFile not exist")
            return false
        }
        // 2. 从model解析md5
        val downloadUrl = model.downloadUrl
        val targetMd5 = getMd5(downloadUrl)
        // 3. 对比Md5
        val apkMd5 = calculateApkMd5(apkFile)
        // A null digest, meaning the file could not be read, counts as a mismatch.
        val result = apkMd5?.equals(targetMd5, ignoreCase = true) == true
        // 4. 如果不一致 删除
        if (!result) {
            apkFile.delete()
        }
        return result
    }

    fun calculateApkMd5(file: File): String? {
        return try {
            val inputStream = FileInputStream(file)
            val md = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(8192)
            var readBytes: Int
            while (inputStream.read(buffer).also { readBytes = it } != -1) {
                md.update(buffer, 0, readBytes)
            }
            inputStream.close()
            val digest = md.digest()
            // Signum 1 keeps the value positive. toString(16) drops leading zeros, and padStart
            // restores 32 hex characters; a digest starting with byte 0x0a becomes "0a..." instead
            // of "a...".
            val bigInt = BigInteger(1, digest)
            bigInt.toString(16).padStart(32, '0')
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getMd5(url: String):String {
        // Returns everything after the first "md5=". For example ".../app.apk?md5=abc123" gives
        // "abc123", including any parameters that follow. If the marker is absent, indexOf returns
        // -1, so start is 3 and the URL minus its first three characters is returned.
        val start = url.indexOf("md5=")+4
        return url.substring(start)
    }

    private fun installAPK(apkFile: File) {
        val install = Intent(Intent.ACTION_INSTALL_PACKAGE)
        // The content URI uses the authority packageName + ".fileprovider", and the read grant
        // lets the installer open the file.
        val apkUri = FileProvider.getUriForFile(Utils.getContext(), Utils.getContext().packageName +".fileprovider", apkFile)
        install.setDataAndType(apkUri, "application/vnd.android.package-archive")
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(install)
    }

    fun openLinkInBrowser(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // 检查设备上是否有可以处理该 Intent 的应用
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }


    private fun gotoAppMarket() {
        val packageManager = activity.packageManager
        val packageName = activity.packageName
        // Points the market at this app's own package id.
        val uri = Uri.parse("market://details?id=$packageName")
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // 检查设备上是否有应用市场可以处理该 Intent
        if (marketIntent.resolveActivity(packageManager) != null) {
            activity.startActivity(marketIntent)
        } else {
            // 没有可用的应用市场，使用默认的浏览器链接
            openLinkInBrowser(DEFAULT_URL)
        }
    }

}
