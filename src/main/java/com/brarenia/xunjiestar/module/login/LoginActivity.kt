/*
 * Runs the phone-and-SMS-code login screen, with WeChat login as an alternative. On start it fills
 * in the last account and wires up the inputs. It then either asks for consent to the user
 * agreement or, once consent is stored, routes an already logged-in user onward through toNext.
 * Every login path checks that consent flag first and initializes the private libraries through
 * BlxApp before calling LoginVM. A 60-second countdown limits how often codes can be requested,
 * and a LiveEventBus event named FINISH_LOGIN_PAGR closes the page from elsewhere.
 */
package com.brarenia.xunjiestar.module.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.app.BlxApp
import com.brarenia.xunjiestar.databinding.ActivityLoginBinding
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.PrivateDialog

class LoginActivity : NewBaseActivity<LoginVM,ActivityLoginBinding>(LoginVM::class.java), View.OnClickListener {
    private val TAG: String = "LoginActivity"
    /**
     * Counts 60 seconds in 1-second ticks. For example, 42,300 ms remaining is shown as 42 because
     * the integer division truncates.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val timerCount = (millisUntilFinished / 1000).toInt()
            val strSecond: String = timerCount.toString()

            binding.tvGetPhoneCode.text = "获取验证码($strSecond)"
        }

        // Restores the label, color and enabled state that the get-code handler changed before
        // starting the timer.
        override fun onFinish() {
            binding.tvGetPhoneCode.setTextColor(Utils.getColorId(R.color.FF0A69A5))
            binding.tvGetPhoneCode.isEnabled = true
            binding.tvGetPhoneCode.text = "获取验证码"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initialize() {
        initViews()
        showPrivateDialog()


    }

    override fun initData() {

    }

    override fun initObservers() {


    }

    override fun initEvents() {
        // Lets other screens close the login page by posting this event key.
        LiveEventBus.get().with("FINISH_LOGIN_PAGR").observe(this, object : Observer<Any> {
            override fun onChanged(o: Any?) {
                finish()
            }
        })
    }


    private fun showPrivateDialog() {
            // The decline callback is empty, so the user stays here and toNext is not reached
            // until consent is given.
            if (!LocalRepositoryImp.getInstance().agreePri) {
                PrivateDialog.JDialogBuilder()
                    .context(this)
                    .title("用户协议及隐私保护")
                    .okText("同意")
                    .cancelText("不同意")
                    .callback(object : PrivateDialog.Callback {
                        override fun firstClick() {
                            LocalRepositoryImp.getInstance().agreePri = true
                            toNext()
                        }

                        override fun secondClick() {}
                    })
                    .build()
            } else {
               toNext()
            }
    }

    private fun toNext() {
        // A user who is not logged in simply stays on the login form.
        if (LocalRepositoryImp.getInstance().hasLogin() ) {
            // An empty hotel number means no store has been chosen yet. When the stored sign-in
            // response or its employee info is missing, nothing happens and the page stays open.
            if(LocalRepositoryHelper.getInstance().getHotelNo().isNullOrEmpty() ){
                val signInRes = LocalRepositoryHelper.getInstance().getSignInResponse()
                signInRes?.employeeInfo?.let {
                    // 管理员角色停留在登录页，其余角色去选择门店
                    if (RolePermissionChecker.isManagerRole(it.roleCode)) {
                        return
                    }
                    ARouter.getInstance().build("/main/SwitchHotelsActivity")
                        .withString("source", "/login/LoginActivity")
                        .navigation()
                    finish()
                }

            }else{
                // With a hotel number already stored, the user goes straight to the main screen,
                // and the login page is finished so that back does not return to it.
                ARouter.getInstance().build("/main/MainnActivity").navigation()
                finish()
            }


        }
    }

    private fun initViews() {
        // 读取上一次登录的手机号
        binding.etPhoneNum.setText(LocalRepositoryImp.getInstance().getAccount())
        binding.tvGetPhoneCode.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        // Validates the typed phone number, then disables the button, starts the countdown and
        // requests the code. Focus moves to the code field so the user can type the SMS code next.
        binding.tvGetPhoneCode.setOnClickListener {
            if (TextUtils.isEmpty(binding.etPhoneNum.text.toString())) {
                JToast("获取验证码失败", "手机号不能为空，请输入手机号。").show()
            } else if (!isValidPhone(binding.etPhoneNum.text.toString())) {
                JToast("获取验证码失败", "请输入正确的手机号。").show()
            } else {
                binding.tvGetPhoneCode.isEnabled = false
                binding.tvGetPhoneCode.setTextColor(0x4D333333)
                countDownTimer.start()
                viewModel.getPhoneCode(getPhoneNumber())
                binding.etPhoneCode.requestFocus()
            }
        }
        initCheckLightForButton()
        checkButton()
        //微信登录
        binding.llWxLogin.setOnClickListener {
            // Consent is checked before initPrivateLib and the WeChat call, so neither runs until
            // the agreement is accepted.
            if (!LocalRepositoryImp.getInstance().agreePri) {
                showPrivateDialog()
                return@setOnClickListener
            }
            BlxApp.getInstance().initPrivateLib()
            WXLogin.login {
                viewModel.loginByWX(it)
            }
        }
    }

    private fun initCheckLightForButton() {
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                checkButton()
            }
        })

        binding.etPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                checkButton()
            }
        })
    }

    override fun onClick(view: View) {
        // Checks run in order and stop at the first failure: empty phone, malformed phone, then
        // empty code. Consent is checked only after all three pass.
        if (view.id == R.id.tv_login) {
            if (TextUtils.isEmpty(getPhoneNumber())) {
                JToast("登录失败", "手机号不能为空，请输入手机号。").show()
            } else if (!isValidPhone(getPhoneNumber())) {
                JToast("登录失败", "请输入正确的手机号。").show()
            } else if (TextUtils.isEmpty(getPhoneCode())) {
                JToast("登录失败", "验证码字段为空，请根据短信输入验证码。").show()
            } else {
                if (!LocalRepositoryImp.getInstance().agreePri) {
                    showPrivateDialog()
                    return
                }
                BlxApp.getInstance().initPrivateLib()
                viewModel.login(getPhoneNumber(), getPhoneCode())
            }
        }
    }

    private fun checkButton() {
        // Enables login as soon as both fields hold any text. Format checks happen only when the
        // button is clicked.
        var isBtnEnable =
            !TextUtils.isEmpty(binding.etPhoneNum.text) && !TextUtils.isEmpty(binding.etPhoneCode.text)
        binding.tvLogin.isClickable = isBtnEnable
        binding.tvLogin.isEnabled = isBtnEnable
    }


    /**
     * 校验手机号是否正确
     */
    fun isValidPhone(phone: String): Boolean {
        // Accepts exactly 11 digits that start with 1 and have a second digit from 3 to 9. For
        // example, "13912345678" passes, while "12912345678" and the 10-digit "1391234567" fail.
        val regex = "^1[3-9]\\d{9}$".toRegex()
        return phone.matches(regex)
    }


    private fun getPhoneNumber(): String {
        // Trimmed, so surrounding spaces do not fail the format check in onClick.
        return binding.etPhoneNum.text.toString().trim()
    }

    private fun getPhoneCode(): String {
        return binding.etPhoneCode.text.toString().trim()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks do not keep updating the views of a destroyed
        // activity.
        countDownTimer.cancel()
    }
}
