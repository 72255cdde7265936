/*
 * Hands the APK at mPath to the system package installer from the given activity. install first
 * checks whether the app may request package installs. If it may, the file is shared through
 * FileProvider with a temporary read grant. If not, the user is asked to open the unknown-sources
 * setting.
 */
package com.brarenia.xunjiestar.module.update

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import java.io.File

/**
 *安装apk工具类
 *
 */
class InstallUtil(private val mAct: Activity, private val mPath: String) {
    fun install() {
        startInstallO()
    }

    private fun startInstall() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            Uri.parse("file://$mPath"), "application/vnd.android.package-archive"
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mAct.startActivity(intent)
    }

    private fun startInstallN() {
        try {
            //参数1 上下文, 参数2 Provider主机地址, 参数3 共享的文件
            val apkUri = FileProvider.getUriForFile(
                mAct, mAct.packageName + ".fileprovider", File(mPath)
            )
            //通过Intent安装APK文件
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            mAct.startActivity(intent)
        } catch (e: Exception) {
            Log.v("InstallApk", "e:::" + e.localizedMessage)
        }
    }

    private fun startInstallO() {
        val packageManager = mAct.packageManager
        if (packageManager.canRequestPackageInstalls()) {
            startInstallN()
        } else {
            // The dialog cannot be cancelled, so the user can only confirm; the settings screen
            // reports back to mAct's onActivityResult with UNKNOWN_CODE.
            AlertDialog.Builder(mAct).setCancelable(false).setTitle("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton(
                    "确定",
                    DialogInterface.OnClickListener { dialog, which ->
                        val intent =
                            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        mAct.startActivityForResult(intent, UNKNOWN_CODE)
                    }).show()
        }
    }

    companion object {
        var UNKNOWN_CODE = 2018
    }
}
