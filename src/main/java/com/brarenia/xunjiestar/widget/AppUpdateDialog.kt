/*
 * Shows an app-update prompt as a dialog fragment whose message and version text come from its
 * argument bundle, and whose confirm button opens the app market page for this app's own package
 * through MarketUtils. The companion builds the fragment with the "content" and "version"
 * arguments and shows it. onCreateView binds the layout inflated by the base class, and onStart
 * then fills the views, so the binding exists before it is used.
 */
package com.brarenia.xunjiestar.widget

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.DialogAppUpdateBinding
import com.brarenia.xunjiestar.module.update.MarketUtils

class AppUpdateDialog : BaseCustomDialogFragment() {

    private lateinit var binding: DialogAppUpdateBinding

    override fun getWidth(): Int {
        // Multiplying before dividing keeps integer precision, e.g. a 1080 px wide screen gives
        // 1080 * 270 / 375 = 777.
        return getScreenWidth() * 270 / 375
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getRootViewResId(): Int {
        return R.layout.dialog_app_update
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View? = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the layout from getRootViewResId; a null root throws here.
        binding = DialogAppUpdateBinding.bind(root!!)
        return root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the text and click listener are set again each time the dialog
        // becomes visible.
        initView()
    }

    private fun initView() {
        val window = dialog!!.window
        window!!.setBackgroundDrawableResource(R.drawable.dialog_shape_tran)
        // A missing argument yields null, which leaves the TextView empty.
        binding.tvMsg.text = arguments?.getString("content")
        binding.tvVer.text = arguments?.getString("version")
        binding.btSure.setOnClickListener {
            MarketUtils.startMarket(requireContext(), requireContext().packageName)
        }
    }

    private fun gotoAppMarket() {
        val pm = requireContext().packageManager
        val packageName = requireContext().packageName
        val uri = Uri.parse("market://details?id=$packageName")
        var intent = Intent("android.intent.action.VIEW", uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The resolve check guards startActivity; if neither the market link nor the web link
        // resolves, nothing is launched.
        if (intent.resolveActivity(pm) != null) {
            startActivity(intent)
        } else {
            // No market app available: fall back to the Play Store web page
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            if (intent.resolveActivity(pm) != null) {
                startActivity(intent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        fun showDilalog(context: FragmentActivity, content: String?, version: String?) {
            // The tag is the activity's class description, such as "class
            // com.example.MainActivity".
            newInstance(content, version).show(context.supportFragmentManager, context::class.toString())
        }

        fun newInstance(content: String?, version: String?): AppUpdateDialog {
            val bundle = Bundle()
            val tradePwdDialog = AppUpdateDialog()
            bundle.putString("content", content)
            bundle.putString("version", version)
            tradePwdDialog.arguments = bundle
            return tradePwdDialog
        }
    }
}
