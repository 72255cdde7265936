package com.brarenia.xunjiestar.app

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.brarenia.commonlibrary.manager.LibraryManager
import com.brarenia.commonlibrary.net.HttpRequestManager
import com.brarenia.commonlibrary.net.newhttp.RetrofitClient
import com.brarenia.ui.refreshlayout.CustomRefreshHeader
import com.brarenia.xunjiestar.module.login.WXLogin
import com.brarenia.xunjiestar.repository.http.RequestUtils
import com.brarenia.xunjiestar.repository.interceptor.AuthInterceptor
import com.brarenia.xunjiestar.repository.interceptor.NewSignInterceptor
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp
import com.brarenia.xunjiestar.repository.user.UserDomainImp
import com.brarenia.xunjiestar.utils.SharedPreferencesUtil
import com.brarenia.xunjiestar.utils.TimeSelectCacheManager
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import okhttp3.Interceptor

class BlxApp : Application() {

    companion object {
        private lateinit var instance: BlxApp

        @JvmStatic
        fun getInstance(): BlxApp = instance

        /** The check to-do tab last chosen; RoomsStatusAdapter reads it before posting a room for checking. */
        @JvmField
        var checkStatus: Int = 0

        /** Keeps the periods the statistics screens last chose. */
        val timeSelectCacheManager: TimeSelectCacheManager by lazy { TimeSelectCacheManager.getInstance(instance) }

        init {
            // Every list's refresh layout takes these unless its screen sets its own header or footer.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomRefreshHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }

    private var privateLibReady = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        LibraryManager.init(this)
        SharedPreferencesUtil.init(this)
        ARouter.init(this)
        // The token of the stored login goes with every call; a 403 (or 10020) logs the user out.
        val token = Interceptor { chain ->
            val token = LocalRepositoryHelper.getInstance().token
            val request = chain.request()
            chain.proceed(if (TextUtils.isEmpty(token)) request else request.newBuilder().header("token", token).build())
        }
        val auth = AuthInterceptor { Handler(Looper.getMainLooper()).post { UserDomainImp.getInstance().logout() } }
        val interceptors = listOf(token, NewSignInterceptor(), auth)
        RetrofitClient.initialize(RequestUtils.getBaseUrl(), interceptors)
        HttpRequestManager.getInstance().init(RequestUtils.getBaseUrl(), interceptors)
        if (LocalRepositoryImp.getInstance().agreePri) initPrivateLib()
    }

    /** Starts the libraries that may run only once the user has agreed to the privacy policy. */
    fun initPrivateLib() {
        if (privateLibReady) return
        privateLibReady = true
        SensorsDataAPI.startWithConfigOptions(this, SAConfigOptions(""))
        WXLogin.init()
    }
}
