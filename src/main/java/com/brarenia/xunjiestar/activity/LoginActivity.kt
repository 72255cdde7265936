/*
 * Runs the phone-and-SMS-code login screen and decides where the user goes next. On creation it
 * wires the views, asks the server whether an app update is needed, then shows the privacy
 * agreement dialog. Once the agreement is stored, a user who is already logged in is sent on at
 * once. Otherwise the two input watchers keep the login button enabled only when both fields hold
 * text, and the 60-second timer keeps the code button locked after each request. The presenter
 * reports back through loginSuccess or loginFailure. On success a role-permission request runs
 * before the main screen opens, unless the employee has no hotel number.
 */
package com.brarenia.xunjiestar.activity

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.BaseNormalActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.app.SwiftStarApplication
import com.brarenia.xunjiestar.contract.LoginContract
import com.brarenia.xunjiestar.databinding.ActivityLoginBinding
import com.brarenia.xunjiestar.module.update.AppUpdateReq
import com.brarenia.xunjiestar.module.update.AppUpdateResp
import com.brarenia.xunjiestar.presenter.LoginPresenter
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.http.RequestUtils
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp
import com.brarenia.xunjiestar.repository.request.PermissionRoleReqModel
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.PermissRoletResp
import com.brarenia.xunjiestar.repository.response.SignInResponse
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.xunjiestar.widget.AppUpdateDialog
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.PrivateDialog
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginActivity : BaseNormalActivity<LoginContract.ILoginPresenter?>() , LoginContract.ILoginView, View.OnClickListener {

    /**
     * Assigned in onCreate before super.onCreate, so getRootView and every listener can read it.
     * Any access before that assignment throws.
     */
    private lateinit var binding: ActivityLoginBinding
    private val TAG = "LoginActivity"
    /*是否同意隐私协议**/
    protected var isPrivatePolicyChecked = false
    /*电话号码 输入是否为空**/
    private var isNullMobileText = true
    /*验证码 输入是否为空**/
    private var isNullPhoneCodeText = true
    /*短信验证码 发送计时器**/
    //totalTime设置的总时间，countDownInterval设置倒计时的间隔时间。
    //每间隔countDownInterval然后回调onTick方法
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000L, 1000L) {
        /**
         *每隔countDownInterval的时间会回调此方法 参数：millisUntilFinished--剩余时间
         * **/
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction. For example, 59,400 ms remaining becomes 59, so
            // the label reads "获取验证码(59)".
            val phoneCodeText = ((millisUntilFinished / 1000).toInt()).toString()
            binding.tvGetPhoneCode.text = "获取验证码($phoneCodeText)"
        }

        /** * 倒计时完成时被调用 **/
        override fun onFinish() {
            // Undoes what the code-button click did: restores the color, re-enables the button and
            // resets the label, so a new code can be requested.
            binding.tvGetPhoneCode.setTextColor(Utils.getColorId(R.color.FF0A69A5))
            binding.tvGetPhoneCode.setEnabled(true)
            binding.tvGetPhoneCode.text = "获取验证码"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootView returns binding.root, so the binding must exist before the base class can
        // ask for the root view during super.onCreate.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // Views are wired first. The update check starts its loading indicator next, and the
        // privacy dialog comes last because its path may navigate away and finish this activity.
        initViews()
        /*检查是否需要更新*/
        getAppUpdateInfo()
        /*隐私协议弹窗**/
        showPrivateDialog()
    }

    override fun onDestroy() {
        // Stops pending ticks, which would otherwise keep writing to tvGetPhoneCode after the
        // activity is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * 展示并记录是否同意
     */
    private fun showPrivateDialog(){
        // The agreement flag is persisted, so the dialog appears only until the user agrees once.
        // Agreeing stores true and continues to toNext. Declining does nothing and leaves the user
        // on this screen. onClick also calls this method before it will log in.
        if (!LocalRepositoryImp.getInstance().agreePri) {
            PrivateDialog.JDialogBuilder().context(this)
                .title("用户协议及隐私保护")
                .okText("同意")
                .cancelText("不同意")
                .callback(object : PrivateDialog.Callback {
                    override fun firstClick() {
                        LocalRepositoryImp.getInstance().agreePri = true
                        toNext()
                    }

                    override fun secondClick() {
                    }
                }).build()
        } else{
            toNext()
        }
    }
    /**
     * Acts only for a session that is already logged in. Without a stored hotel number it opens
     * the hotel switcher, tagged with this screen as the source. Otherwise it opens the main
     * screen, and in both cases it finishes this activity. A user who is not logged in simply
     * stays here.
     */
    private fun toNext(){
        if (LocalRepositoryImp.getInstance().hasLogin()) { //已登录情况下
            /*切换酒店*/
            if (TextUtils.isEmpty(LocalRepositoryHelper.getInstance().hotelNo)) {
                ARouter.getInstance().build("/main/SwitchHotelsActivity")
                    .withString("source", "/login/LoginActivity").navigation()
            } else {
                ARouter.getInstance().build("/main/MainnActivity").navigation()
            }
            finish()
        }
    }

    private fun getAppUpdateInfo() {
        // Paired with hideLoading in both onSuccess and onFail, so the indicator clears whatever
        // the result.
        showLoading()
        val appUpdateReq = AppUpdateReq()
        // The request runs on the IO scheduler and the callbacks on the main thread, because they
        // show dialogs and touch views.
        UserRepositoryImp.getInstance().getAppUpdateInfo(appUpdateReq)?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribeOn(Schedulers.io())?.subscribe(object : BaseObserver<BaseResponse<AppUpdateResp>?>() {
            override fun onSuccess(t: BaseResponse<AppUpdateResp>?) {
                val data = t?.data
                // The dialog appears only when the response carries data and Utils.needUpdate
                // judges its version as needing an update. Otherwise the loading indicator just
                // hides.
                if (data != null && Utils.needUpdate(data.version)) {
                    AppUpdateDialog.showDilalog(this@LoginActivity, data.versionDesc, data.version)
                }
                hideLoading()
            }

            override fun onFail(t: BaseResponse<AppUpdateResp>?) {
                hideLoading()
            }
        })
    }


    override fun getRootResId(): Int = R.layout.activity_login

    override fun getRootView(): View? = binding.root

    private fun initViews() {
        // The privacy line is set up before the input watchers. checkButton then runs once so the
        // login button starts in the state that matches the empty fields.
        initPrivacyPolicy()
        /**
         * 微信登录，目前暂无微信功能
         */
        binding.ivCompanyWechat.setOnClickListener {
            Toast.makeText(this@LoginActivity,"有效的的的",Toast.LENGTH_SHORT).show()
            Logger.t(TAG).i("------微信登录------")
        }
        /** 获取手机号验证码按钮**/
        binding.tvGetPhoneCode.setOnClickListener(this)
        /** 登录按钮*/
        binding.tvLogin.setOnClickListener(this)
        /** 获取验证码*/
        binding.tvGetPhoneCode.setOnClickListener {
            // An empty phone number only shows a toast. The button stays enabled and the timer
            // does not start.
            if (TextUtils.isEmpty(binding.etPhoneNum.text.toString())) {
                JToast(this@LoginActivity, "获取验证码失败", "手机号不能为空，请输入手机号。").show()
            } else {
                //点击之后避免重复点击
                binding.tvGetPhoneCode.isEnabled = false
                binding.tvGetPhoneCode.setTextColor(0x4D333333)
                countDownTimer.start()
                presenter.getPhoneCode()
            }
        }
        // Both emptiness flags start as true, so the checkButton call below disables the login
        // button until both fields get text.
        initCheckLightForButton()
        checkButton()
    }

    /**
     * 初始化隐私政策栏
     * */
    private fun initPrivacyPolicy() {
        // The checkbox only shows the starting value. Its listener is empty, so ticking it changes
        // neither this field nor whether login is allowed; login checks the stored agreement flag
        // instead.
        binding.cbPrivatePolicy.isChecked = isPrivatePolicyChecked
        binding.cbPrivatePolicy.setOnCheckedChangeListener { compoundButton, isSelected -> }
        /** 获取协议Span**/
        val privacyPolicyStr: String = getString(R.string.login_private_policy_tips)
        val serviceContractStr: String = getString(R.string.login_service_contract)
        val privacyManualStr: String = getString(R.string.login_privacy_manual)
        // The spans are placed on this builder over the full tip text. ViewUtils is given each
        // link phrase along with the full text.
        val spannableStringBuilder = SpannableStringBuilder(privacyPolicyStr)
        /** 用户协议点击**/
        ViewUtils.setClickableSpan(spannableStringBuilder, privacyPolicyStr, serviceContractStr
        ) {
            // The page address is the API base host plus a fixed path, opened in WebViewActivity
            // with an empty string as the third argument.
            val url: String = RequestUtils.getBaseHost() + "/service-contract"
            WebViewActivity.startActivity(this, url, "")
        } /** 隐私手册点击**/
        ViewUtils.setClickableSpan(spannableStringBuilder, privacyPolicyStr, privacyManualStr
        ) {
            val url: String = RequestUtils.getBaseHost() + "/privacy-manual"
            WebViewActivity.startActivity(this, url, "")
        }
        ViewUtils.setForegroundColorSpan(spannableStringBuilder, privacyPolicyStr, serviceContractStr, resources.getColor(R.color.color_386BF7))
        ViewUtils.setForegroundColorSpan(spannableStringBuilder, privacyPolicyStr, privacyManualStr, resources.getColor(R.color.color_386BF7))
        // 可以点击
        binding.tvPrivatePolicy.movementMethod = LinkMovementMethod.getInstance()
        // 设置内容
        binding.tvPrivatePolicy.text = spannableStringBuilder
        // 设置点击后的颜色为透明，否则会一直出现高亮
        binding.tvPrivatePolicy.highlightColor = resources.getColor(R.color.base_transparent)
    }

    /**
     * 监测输入框的文字是否为空
     * */
    private fun initCheckLightForButton() {
        /**
         * 手机号码文本监听
         * */
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Any non-empty text clears the flag and an empty field sets it. checkButton then
                // recomputes the login button from both flags.
                if (editable.length > 0) {
                    isNullMobileText = false
                    //多个条件不为空就可以亮屏
                    checkButton()
                }
                else {
                    isNullMobileText = true
                    //只要有一个条件为空就是暗色
                    checkButton()
                }
            }
        })
        /**
         * 验证码文本监听
         * */
        binding.etPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Same rule as the phone watcher, applied to the code field's flag.
                if (editable.length > 0) {
                    isNullPhoneCodeText = false
                    //多个条件不为空就可以亮屏
                    checkButton()
                }
                else {
                    isNullPhoneCodeText = true
                    checkButton()
                }
            }
        })
    }

    /**
     * Only tv_login is handled. The checks run in order: phone, then code, then stored agreement.
     * The first one that fails shows its message or the privacy dialog and returns before any
     * login call.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_login -> {
                if (TextUtils.isEmpty(binding.etPhoneNum.text.toString())) {
                    JToast(this@LoginActivity, "登录失败", "手机号不能为空，请输入手机号。").show()
                    return
                }
                if (TextUtils.isEmpty(binding.etPhoneCode.text.toString())) {
                    JToast(this@LoginActivity, "登录失败", "验证码字段为空，请根据短信输入验证码。").show()
                    return
                }
                if (!LocalRepositoryImp.getInstance().agreePri){
                    showPrivateDialog()
                    return
                }
                // The private library is initialized only after agreement is confirmed, and before
                // the presenter starts the login.
                SwiftStarApplication.getInstance().initPrivateLib()
                presenter.login()
            }
        }

    }

    /**
     * 修改登录按钮背景
     */
    private fun checkButton() {
        // The login button is enabled only when both fields are non-empty. One empty field is
        // enough to disable it.
        if (isNullMobileText || isNullPhoneCodeText) { //有一个为空，修改为非点击
            turnButtonDark()
        } else {
            turnButtonLight()
        }
    }

    private fun turnButtonLight() {
        binding.tvLogin.isClickable = true
        binding.tvLogin.isEnabled = true
    }

    private fun turnButtonDark() {
        binding.tvLogin.isClickable = false
        binding.tvLogin.isEnabled = false
    }

    override fun <T : Activity?> getSelfActivity(): T {
        TODO("Not yet implemented")
    }

    override fun onBindPresenter(): LoginContract.ILoginPresenter {
        return LoginPresenter(this@LoginActivity)
    }

    /**
     * Leading and trailing spaces are trimmed, so the presenter gets the number without
     * surrounding whitespace.
     */
    override val phoneNumberInputText: String
        get() = binding.etPhoneNum.getText().toString().trim()

    override val phoneCodeInputText: String
        get() = binding.etPhoneCode.getText().toString().trim()

    /**
     * Reads the sign-in result from local storage. If the response or its employee info is null,
     * nothing happens: no toast, no navigation and no hideLoading.
     */
    override fun loginSuccess() {
        //判断酒店编号是否为空 不为空则获取角色权限，为空则跳转切换酒店
        val signInResponse: SignInResponse? = LocalRepositoryHelper.getInstance().signInResponse
        if (signInResponse != null) {
            val employeeInfoBean: SignInResponse.EmployeeInfoBean? = signInResponse.employeeInfo
            if (employeeInfoBean != null) {
                // An employee without a hotel number skips the permission lookup and goes to the
                // hotel switcher, with this screen passed as the source.
                if (TextUtils.isEmpty(employeeInfoBean.hotelNo)) {
                    JToast(this@LoginActivity, "登录成功", "欢迎回来比邻星。").show()
                    hideLoading()
                    ARouter.getInstance().build("/main/SwitchHotelsActivity")
                        .withString("source", "/login/LoginActivity").navigation()
                    finish()
                } else { //获取角色权限
                    // The request is filled from the stored employee's number, hotel and role
                    // code, with permission type "0".
                    var permissionRoleReqModel = PermissionRoleReqModel()
                    permissionRoleReqModel?.empNo = (employeeInfoBean.employeeNum)
                    permissionRoleReqModel?.hotelNo = (employeeInfoBean.hotelNo)
                    permissionRoleReqModel?.roleCodes = (employeeInfoBean.roleCode)
                    permissionRoleReqModel?.permissionType = ("0")
                    var permissionRoleObservable = UserRepositoryImp.getInstance().getPermissionRoleInfo(permissionRoleReqModel)
                        ?.observeOn(AndroidSchedulers.mainThread())
                    permissionRoleObservable?.subscribe(object : BaseObserver<BaseResponse<PermissRoletResp>?>() {
                        override fun onSuccess(t: BaseResponse<PermissRoletResp>?) {
                            hideLoading()
                            JToast(this@LoginActivity, "登录成功", "欢迎回来比邻星。").show()
                            val permissRoleResp: PermissRoletResp? = t?.data
                            // Permissions are stored and the main screen opens only when the
                            // response has data. With null data the success toast still shows, but
                            // the activity stays open.
                            permissRoleResp?.let {
                                LocalRepositoryHelper.getInstance().rolePermiss = it
                                /*首页**/ARouter.getInstance().build(
                                    "/main/MainnActivity"
                                ).navigation()
                                finish()
                            }
                        }

                        override fun onFail(t: BaseResponse<PermissRoletResp>?) {
                            hideLoading()
                            // The server message from the failed response is shown as the toast
                            // body.
                            JToast(this@LoginActivity, "登录失败", t?.msg).show()
                        }
                    })
                }
            }
        }
    }


    override fun loginFailure(code: String?, msg: String) {
        // Two specific codes each get a fixed message. Any other code, including null, shows the
        // msg passed in.
        if (code == "10040") {
            JToast(this@LoginActivity, "登录失败", "您的手机号未开通权限。\n请确认手机号是否正确，或联系店总注册SSO账号。").show()
        } else if (code == "10030") {
            JToast(this@LoginActivity, "登录失败", "验证码可能已过期或输入错误。").show()
        } else {
            JToast(this@LoginActivity, "登录失败", msg).show()
        }
    }

}
