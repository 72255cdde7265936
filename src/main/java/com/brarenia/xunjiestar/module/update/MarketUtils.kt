package com.brarenia.xunjiestar.module.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.brarenia.xunjiestar.utils.Utils
import java.util.Locale

object MarketUtils {
    private const val schemaUrl = "market://details?id="

    /**
     * 打开应用市场
     */
    fun startMarket(): Boolean {
        // Both the context and the package name come from Utils.getContext(), so this overload
        // opens the listing of the running app.
        val packageName = Utils.getContext().packageName
        val context = Utils.getContext()
        return startMarket(context, packageName)
    }

    /**
     * 打开应用市场
     */
    fun startMarket(mContext: Context, packageName: String?): Boolean {
        try {
            // The brand-specific store is tried only when the brand is recognised (a non-empty
            // name) and that store's package is installed.
            val marketPackageName = getMarketName()
            if (!TextUtils.isEmpty(marketPackageName) && isInstalled(mContext, marketPackageName)) {
                // If the pinned intent does not resolve, control falls through to the unpinned
                // attempt instead of returning false.
                if (openMarket(mContext, packageName, marketPackageName)) {
                    return true
                }
            }
            // 直接打开应用市场
            return openMarket(mContext, packageName, null)
        } catch (e: ActivityNotFoundException) {
            // openMarket catches its own exceptions, so these handlers cover the steps before it,
            // and both paths end at return false.
            Log.e("MarketUtils", "要跳转的应用市场不存在!")
        } catch (e: Exception) {
            Log.e("MarketUtils", "其他错误：" + e.message)
        }
        return false
    }

    /**
     * 打开应用市场
     *
     * @param mContext           上下文
     * @param marketPackageName  应用市场包名
     */
    private fun openMarket(
        mContext: Context,
        packageName: String?,
        marketPackageName: String?
    ): Boolean {
        try {
            val pm = Utils.getContext().packageManager
            // A null packageName is inserted by the string template as the text "null", not
            // skipped.
            val uri = Uri.parse("$schemaUrl$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPackageName)) {
                intent.setPackage(marketPackageName)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Resolving against the package manager first turns "no handler" into a false return
            // instead of an ActivityNotFoundException from startActivity.
            val resolves = intent.resolveActivity(pm)
            if (resolves != null) {
                mContext.startActivity(intent)
                return true
            }
        } catch (e: ActivityNotFoundException) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!")
        } catch (e: Exception) {
            Log.e("MarketUtils", "其他错误：" + e.message)
        }
        return false
    }

    /**
     * 是否安装
     *
     * @param context     上下文
     * @param packagename 要判断上的包名
     */
    private fun isInstalled(context: Context, packagename: String): Boolean {
        // Empty names return false at once. getPackageInfo with flags 0 throws
        // NameNotFoundException for an absent package, which leaves packageInfo null.
        if ("" == packagename || packagename.isEmpty()) {
            return false
        }
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(packagename, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // 未安装
        }
        return packageInfo != null
    }

    /**
     * @param context 上下文
     * @param marketPkg 应用市场包名
     * @param appPkg 应用包名
     */
    fun launchAppDetail(context: Context, appPkg: String?, marketPkg: String?) {
        try {
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转华为应用市场详情
     */
    fun gotoAppMarket(): Boolean {
        val pm = Utils.getContext().packageManager
        val packageName: String = Utils.getContext().packageName
        val uri = Uri.parse("market://details?id=com.brarenia.proxima")
        // A store-specific detail action, pinned to a fixed store package with a fixed target
        // package extra, is started from Utils.getContext(). The method returns true only when
        // that action resolves.
        val i = Intent("com.huawei.appmarket.intent.action.AppDetail")
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.setPackage("com.huawei.appmarket")
        i.putExtra("APP_PACKAGENAME", "com.brarenia.proxima")
        val resolves = i.resolveActivity(pm)
        return if (resolves != null) {
            Utils.getContext().startActivity(i)
            true
        } else {
            false
        }
    }

    /**
     * Store package names that getMarketName returns for recognised brands.
     */
    object PACKAGE_NAME {
        // 应用市场的包名
        /**
         * OPPO
         */
        const val OPPO_PACKAGE_NAME = "com.oppo.market";
        /**
         * VIVO
         */
        const val VIVO_PACKAGE_NAME = "com.bbk.appstore";

        /**
         * 华为机型
         */
        const val HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";

        /**
         * 小米机型
         */
        const val XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        /**
         * 腾讯应用市场
         */
        const val TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";

    }

    /**
     * True only when the brand maps to a store. It does not check that the store is installed, so
     * startMarket may still use the fallback.
     */
    fun isVaildMarkrt(): Boolean {
        val marketPackageName = getMarketName()
        return !TextUtils.isEmpty(marketPackageName)
    }

    /**
     * Uppercase brand strings matched against getBrandName. Two pairs of brands each share one
     * store package.
     */
    object BRAND {
        /** * 华为 */
        const val HUAWEI_BRAND = "HUAWEI";
        /** * 荣耀 */
        const val HONOR_BRAND = "HONOR";
        /** * 小米 */
        const val XIAOMI_BRAND = "XIAOMI";
        /** * 欧珀 */
        const val OPPO_BRAND = "OPPO";
        /** * VIVO */
        const val VIVO_BRAND = "VIVO";
        /** * 红米机型 */
        const val REDMI_BRAND = "REDMI";
    }

    private fun getMarketName(): String {
        // For example, Build.BRAND "Redmi" becomes "REDMI" and maps to XIAOMI_PACKAGE_NAME. Any
        // unlisted brand yields "", which callers treat as having no preferred store.
        return when (getBrandName()) {
            BRAND.HUAWEI_BRAND, BRAND.HONOR_BRAND -> PACKAGE_NAME.HUAWEI_PACKAGE_NAME
            BRAND.XIAOMI_BRAND, BRAND.REDMI_BRAND -> PACKAGE_NAME.XIAOMI_PACKAGE_NAME
            BRAND.OPPO_BRAND -> PACKAGE_NAME.OPPO_PACKAGE_NAME
            BRAND.VIVO_BRAND -> PACKAGE_NAME.VIVO_PACKAGE_NAME
            else -> ""

        }
    }

    private fun getBrandName(): String {
        // Uppercasing lets a brand reported in any letter case match the BRAND constants.
        return Build.BRAND.uppercase(Locale.getDefault())
    }
}
