/*
 * Wraps the enterprise WeChat SDK for sign-in authorization and computes the app's
 * signing-certificate MD5. A single IWWAPI instance is created and registered with the schema by
 * init. login sends an auth request and passes the returned code to the caller only on success,
 * showing a toast otherwise. isWXWorkInstalled runs init lazily, so loginOrQRCode works even if
 * init was never called.
 */
package com.brarenia.xunjiestar.module.login

import android.content.Context
import android.content.pm.PackageManager
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast
import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.IWWAPIEventHandler
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.BaseMessage
import com.tencent.wework.api.model.WWAuthMessage
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object WXLogin {
    /**
     * Stays null until init runs; login's safe call then sends nothing and its callback never
     * fires.
     */
    private var iwwapi: IWWAPI? = null
    private const val APPID = "YOUR_WECOM_APP_ID"
    private const val AGENTID = "YOUR_WECOM_AGENT_ID"
    private const val SCHEMA = "YOUR_WECOM_SCHEMA"
    fun init() {
        iwwapi = WWAPIFactory.createWWAPI(Utils.getContext())
        iwwapi?.registerApp(SCHEMA)
    }

    /**
     * Only a WWAuthMessage.Resp is handled, and cb receives resp.code solely when errCode is 0.
     */
    fun login(cb: (String) -> Unit) {
        val req = WWAuthMessage.Req()
        req.sch = SCHEMA
        req.appId = APPID
        req.agentId = AGENTID
        req.state = "wwapitest"
        LogUtil.d("appId:" + APPID + " sch:" + SCHEMA + " agentId:" + AGENTID)
        iwwapi?.sendMessage(req, object : IWWAPIEventHandler {
            override fun handleResp(resp: BaseMessage) {
                if (resp is WWAuthMessage.Resp) {
                    when (resp.errCode) {
                        0 -> cb(resp.code)
                        //用户取消登录
                        1 -> JToast.show("登录取消")

                        2 -> JToast.show("登录失败")
                        else -> {
                            LogUtil.e("errMsg = " + resp.errMsg + ", errCode = " + resp.errCode)
                            // Code 5 gets its own toast, and every other unlisted code shows a
                            // generic one; both are logged first.
                            if (resp.errCode == 5) {
                                JToast.show("SSO查不到该账号，请联系服务台！")
                            } else {
                                JToast.show("登录失败，请联系服务台！")
                            }
                        }
                    }
                }
            }
        })
    }

    fun isWXWorkInstalled(): Boolean {
        if (iwwapi == null) init()
        // The null check covers init leaving iwwapi unset, so the result is false instead of a
        // crash.
        return iwwapi != null && iwwapi!!.isWWAppInstalled()
    }

    /**
     * URLEncoder.encode with a charset name declares UnsupportedEncodingException, which is passed
     * on to the caller.
     */
    @Throws(UnsupportedEncodingException::class)
    fun loginOrQRCode(context: Context, cb: (String) -> Unit) {
        // When the app is installed, authorization goes through login with the caller's callback.
        if (isWXWorkInstalled()) {
            WXLogin.login(cb)
        } else {
            // 构造 SSO 二维码 URL
            val redirectUrl = URLEncoder.encode("https://backend.example/auth/callback", "UTF-8")
            val qrConnectUrl = "https://open.work.weixin.qq.com/wwopen/sso/qrConnect?appid=${APPID}&agentid=${AGENTID}&redirect_uri=$redirectUrl&state=randomState123"
        }
    }

    /**
     * 获取应用签名的MD5值
     */
    fun getMD5Signature(): String? {
        val pm = Utils.getContext().packageManager
        try {
            val packageInfo = pm.getPackageInfo(Utils.getContext().packageName, PackageManager.GET_SIGNATURES)
            // Only the first signing certificate is hashed.
            val signgInfo = packageInfo.signatures[0]
            val signature = signgInfo.toByteArray()
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(signature)
            val sb = StringBuilder()
            for (b in digest) {
                // Masking with 0xFF turns the signed byte into 0 to 255. For example, byte -1
                // becomes 255, giving "ff" and then "FF", while byte 10 gives "A" and is padded to
                // "0A".
                val s = Integer.toHexString(b.toInt() and 0xFF)
                val hex = s.uppercase()
                if (hex.length == 1) {
                    sb.append("0") // 如果单个字节位数不足两位，需要补零变为两位
                }
                sb.append(hex)
            }
            return sb.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Null is returned when the package is not found or MD5 is unavailable.
        return null
    }
}
