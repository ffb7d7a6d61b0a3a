/*
 * Hilt application entry point that builds the WorkManager configuration around the injected
 * HiltWorkerFactory. onCreate creates and registers the app-wide WeChat API object, and lazyInit
 * sets up the analytics SDK when a caller chooses to. wxApi is only assigned in onCreate, so
 * reading it earlier throws UninitializedPropertyAccessException.
 */
package com.dorvevel.love.application

import android.annotation.SuppressLint
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.dorvevel.love.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp
class LoveApplication : Hilt_LoveApplication(), Configuration.Provider {
    companion object {
        lateinit var wxApi: IWXAPI
            private set
    }

    // 使用 Hilt 提供的 Worker 工厂
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    // 重写 getWorkManagerConfiguration，将 HiltWorkerFactory 设置到 Configuration 中
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * getInitStatus guards against a second initialisation; preInit and the policy-grant result
     * are submitted before init.
     */
    fun lazyInit() {
        //初始化友盟SDK
        if (!UMConfigure.getInitStatus()) {
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "huawei")
            UMConfigure.submitPolicyGrantResult(this, true)
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "huawei", UMConfigure.DEVICE_TYPE_PHONE, "")
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate() {
        super.onCreate()
        // Changes the default locale for the whole process, so later locale-sensitive formatting
        // uses it.
        Locale.setDefault(Locale.CHINA)
        val appId = getString(R.string.wx_app_id)
        wxApi = WXAPIFactory.createWXAPI(this, appId, true)
        wxApi.registerApp(appId)
    }
}
