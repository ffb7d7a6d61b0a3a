package com.dorvevel.love.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorvevel.love.application.LoveApplication
import com.dorvevel.love.screen.pay.PayResultBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoveApplication.wxApi.handleIntent(intent, this)
    }

    /**
     * A reused instance receives the next result here rather than through onCreate, so the intent
     * is handled again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LoveApplication.wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    /**
     * Only ERR_OK counts as paid and only ERR_USER_CANCEL as a cancel. Every other code, including
     * codes not listed here, reports an error carrying errStr (empty when WeChat sends none). The
     * activity then closes, returning to the screen that paid.
     */
    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> PayResultBus.success()
            BaseResp.ErrCode.ERR_USER_CANCEL -> PayResultBus.cancel()
            else -> PayResultBus.error(resp.errStr ?: "")
        }
        finish()
    }
}
