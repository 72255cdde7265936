/*
 * Shows an update prompt as a dialog 318dp wide that describes a SysAppVersion and returns it to
 * the caller on confirm. showDilalog builds a fresh instance with the version in its arguments,
 * stores the instance and the callback in companion fields, then showDialogNow attaches it to the
 * current FragmentActivity. If the activity is finishing, or showing throws, it tries again after
 * ten seconds. On each start, initView reads the version back, fills the title and description,
 * hides cancel when forceValue is "1", and routes confirm to the stored callback.
 */
package com.brarenia.xunjiestar.module.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brarenia.commonlibrary.manager.LibraryManager
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.DialogAppUpdateV2Binding
import com.brarenia.xunjiestar.utils.HandlerUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.BaseCustomDialogFragment

/**
 * 类说明：App版本更新提示弹窗
 */
class AppUpdateDialog : BaseCustomDialogFragment() {

    private lateinit var binding: DialogAppUpdateV2Binding

    override fun getRootViewResId(): Int {
        return R.layout.dialog_app_update_v2
    }

    override fun getWidth(): Int {
        return Utils.dp2px(318)
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout given by getRootViewResId; the !! throws if it
        // returns null.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = DialogAppUpdateV2Binding.bind(rootView)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the texts and listeners are set again each time the dialog
        // becomes visible.
        initView()
    }

    private fun initView() {
        dialog!!.window!!.setBackgroundDrawableResource(R.drawable.dialog_shape_tran)
        arguments?.let {
            // If the arguments or info are missing, nothing is bound and neither button gets a
            // listener.
            it.getParcelable<SysAppVersion?>("info")?.let { info ->
                binding.apply {
                    tvTitle.text = "比邻星V${info.version}版本发布说明："
                    tvMsg.text = info.versionDesc

                    // 强制 禁止关闭
                    if (info.forceValue == "1") {
                        btCancle.visibility = View.GONE
                    } else {
                        btCancle.visibility = View.VISIBLE
                    }

                    btSure.setOnClickListener {
                        // Confirm does not dismiss the dialog; closing is left to the callback.
                        callBack.invoke(info)
                    }

                    btCancle.setOnClickListener {
                        try {
                            dismissNow()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            }
        }
    }

    companion object {

        /**
         * Shared by all calls: each showDilalog replaces it, and a pending retry shows whichever
         * instance is current when it fires.
         */
        lateinit var dialog: AppUpdateDialog

        /**
         * A no-op until showDilalog assigns it; the last callback assigned serves whatever
         * instance is shown.
         */
        var callBack: (info: SysAppVersion) -> Unit = {}


        /**
         *
         * 显示 APP 升级弹窗
         *
         * @param info SysAppVersion
         */
        fun showDilalog(info: SysAppVersion?, cb: (info: SysAppVersion) -> Unit) {
            dialog = newInstance(info)
            callBack = cb
            showDialogNow()
        }

        private fun showDialogNow() {
            // Stops a repeated show, including a pending retry, once this instance is already
            // attached.
            if (dialog.isAdded) return
            // With no current activity, or one that is not a FragmentActivity, nothing is shown
            // and no retry is scheduled.
            LibraryManager.getInstance().currentActivity?.apply {
                (this as? FragmentActivity)?.let {
                    if (it.isDestroyed || it.isFinishing) {
                        // 界面销毁时显示会崩溃，延迟后重试
                        HandlerUtils.getUiThreadHandler().postDelayed({
                            showDialogNow()
                        }, 1000 * 10L)
                    } else {
                        try {
                            // showNow commits at once, so isAdded is already true when a later
                            // retry checks it.
                            dialog.showNow(it.supportFragmentManager, "AppUpdateDialog")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            HandlerUtils.getUiThreadHandler().postDelayed({
                                showDialogNow()
                            }, 1000 * 10L)
                        }
                    }
                }
            }
        }

        fun newInstance(info: SysAppVersion?): AppUpdateDialog {
            val arguments = Bundle()
            val fragment = AppUpdateDialog()
            // A null info is stored as it is, so initView binds nothing.
            arguments.putParcelable("info", info)
            fragment.arguments = arguments
            return fragment
        }
    }
}
