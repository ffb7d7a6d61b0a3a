/*
 * Starts an Alipay payment on a new thread, which keeps the pay call off the main thread, then
 * hands the SDK's result map to the callback on the UI thread.
 */
package com.dorvevel.love.screen.pay

import android.app.Activity

import com.alipay.sdk.app.PayTask

object AlipayHelper {

    /**
     * 用于调起支付宝应用
     *
     * @param activity 需要依附的 Activity
     * @param orderInfo 支付请求信息
     * @param callback 支付结果回调（回调进行了线程切换，在主线程）
     */
    fun startAlipay(
        activity: Activity,
        orderInfo: String,
        callback: (Map<String, String>) -> Unit
    ) {
        Thread {
            val alipay = PayTask(activity)
            val resultMap = alipay.payV2(orderInfo, true)

            // 切回主线程返回支付结果
            activity.runOnUiThread {
                callback(resultMap)
            }
        }.start()
    }
}
