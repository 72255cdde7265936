/*
 * Shows a confirm/cancel dialog fragment whose texts travel as fragment arguments and whose body
 * is a policy notice with two tappable, coloured links. newInstance packs the four texts into a
 * Bundle, and initView reads them back and applies them on each start, after onCreateView has
 * created the binding. JDialogBuilder collects texts, a callback and a host, then creates the
 * dialog and shows it through the host's fragment manager. Confirm calls the callback's firstClick
 * and cancel calls secondClick, and both then dismiss.
 */
package com.brarenia.xunjiestar.widget

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.activity.WebViewActivity
import com.brarenia.xunjiestar.databinding.DialogNormalConfirmBinding
import com.brarenia.xunjiestar.repository.http.RequestUtils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PrivateDialog : BaseCustomDialogFragment(), View.OnClickListener {

    private var title: String? = null // 标题文案
    private var content: String? = null // 内容文案
    private var cancelText: String? = null // 取消按钮文案
    private var okText: String? = null // 确定按钮文案

    private var mCallback: Callback? = null

    lateinit var binding: DialogNormalConfirmBinding
    /**
     * Height wraps the content instead of filling the window.
     */
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getRootViewResId(): Int {
        return R.layout.dialog_jj_common
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both buttons dismiss, whether or not a callback is set.
            R.id.btn_confirm -> {
                if (mCallback != null) {
                    mCallback!!.firstClick()
                }
                dismiss()
            }

            R.id.btn_cancel -> {
                if (mCallback != null) {
                    mCallback!!.secondClick()
                }
                dismiss()
            }
        }
        // Runs for every click this listener receives, after any dismiss, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val parent = super.onCreateView(inflater, container, savedInstanceState)
        // The base class must return a non-null root containing the confirm layout's views;
        // otherwise the !! or the binding lookup throws, and binding stays uninitialized.
        binding = DialogNormalConfirmBinding.bind(parent!!)
        return parent
    }


    override fun onStart() {
        super.onStart()
        // onStart runs again each time the dialog becomes visible, so arguments, listeners and
        // spans are reapplied every time.
        initView()
    }

    private fun initView() {
        // requireArguments throws if the dialog was built without newInstance, because no Bundle
        // would be set.
        title = requireArguments().getString(TITLE)
        content = requireArguments().getString(CONTENT)
        cancelText = requireArguments().getString(CANCEL_TEXT)
        okText = requireArguments().getString(OK_TEXT)
        val btnConfirm = binding.btnConfirm
        btnConfirm.setOnClickListener(this)
        val btnCancel = binding.btnCancel
        btnCancel.setOnClickListener(this)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btnCancel.text = cancelText
        binding.btnConfirm.text = okText

        val string = getString(R.string.dialog_private_policy_tips)
        val serviceContract = getString(R.string.login_service_contract)
        val privacyManual = getString(R.string.login_privacy_manual)
        val spannableString = SpannableStringBuilder(string)

        // Tapping the service-contract phrase opens the base host's /service-contract page in the
        // web view, passing an empty third argument.
        ViewUtils.setClickableSpan(
            spannableString,
            string,
            serviceContract
        ) {
            val url = RequestUtils.getBaseHost() + "/service-contract"
            WebViewActivity.startActivity(context, url, "")
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }


        // The privacy link works the same way but adds the query v=1 to its path.
        ViewUtils.setClickableSpan(
            spannableString,
            string,
            privacyManual
        ) {
            val url = RequestUtils.getBaseHost() + "/privacy-manual?v=1"
            WebViewActivity.startActivity(context, url, "")
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        // Both phrases are also tinted with the same colour so they read as links.
        ViewUtils.setForegroundColorSpan(
            spannableString,
            string,
            serviceContract,
            resources.getColor(R.color.color_386BF7)
        )

        ViewUtils.setForegroundColorSpan(
            spannableString,
            string,
            privacyManual,
            resources.getColor(R.color.color_386BF7)
        )
        // Without LinkMovementMethod the TextView ignores taps on the clickable spans.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // This replaces the content text set a few lines above, so the view shows the linked
        // policy notice.
        binding.tvContent.text = spannableString
        // A transparent highlight hides the background that normally flashes on a pressed link.
        binding.tvContent.highlightColor = resources.getColor(R.color.base_transparent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The callback is held only in this field and not in the arguments, so a dialog the system
     * recreates has none, and its buttons only dismiss.
     */
    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    /**
     * firstClick belongs to the confirm button and secondClick to cancel, each called before
     * dismiss.
     */
    interface Callback {
        fun firstClick()
        fun secondClick()
    }

    /**
     * Each setter stores its value and returns the builder so calls can be chained before build.
     */
    class JDialogBuilder {
        private var title: String? = null // 标题文案
        private var content: String? = null // 内容文案
        private var cancelText: String? = null // 取消按钮文案
        private var okText: String? = null // 确定按钮文案
        private var context: Any? = null
        private var callback: Callback? = null
        fun context(context: Any?): JDialogBuilder {
            this.context = context
            return this
        }

        fun title(title: String?): JDialogBuilder {
            this.title = title
            return this
        }

        fun content(content: String?): JDialogBuilder {
            this.content = content
            return this
        }

        fun cancelText(cancelText: String?): JDialogBuilder {
            this.cancelText = cancelText
            return this
        }

        fun okText(okText: String?): JDialogBuilder {
            this.okText = okText
            return this
        }

        fun callback(callback: Callback?): JDialogBuilder {
            this.callback = callback
            return this
        }

        /**
         * Returns null and shows nothing unless context is a FragmentActivity or a Fragment, which
         * covers null too. An activity host uses its supportFragmentManager and a fragment host
         * its childFragmentManager.
         */
        fun build(): PrivateDialog? {
            return if (context is FragmentActivity) {
                val dialog = newInstance(title, content, cancelText, okText)
                dialog.setCallback(callback)
                // The cast and !! are needed because a mutable property cannot be smart-cast. The
                // tag is the host's class string, such as "class com.example.MainActivity", so
                // dialogs from one host share a tag.
                dialog.show((context as FragmentActivity).supportFragmentManager, context!!.javaClass.toString())
                dialog
            } else if (context is Fragment) {
                val dialog = newInstance(title, content, cancelText, okText)
                dialog.setCallback(callback)
                dialog.show((context as Fragment).childFragmentManager, context!!.javaClass.toString())
                dialog
            } else {
                null
            }
        }
    }

    /**
     * These keys link newInstance, which writes the Bundle, to initView, which reads it.
     */
    companion object {
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val CANCEL_TEXT = "cancelText"
        private const val OK_TEXT = "okText"
        fun newInstance(
            title: String?,
            content: String?,
            cancelText: String?,
            okText: String?
        ): PrivateDialog {
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(CONTENT, content)
            args.putString(CANCEL_TEXT, cancelText)
            args.putString(OK_TEXT, okText)
            val fragment = PrivateDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
