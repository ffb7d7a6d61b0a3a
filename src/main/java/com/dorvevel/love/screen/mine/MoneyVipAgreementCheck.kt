/*
 * Opens the dialog only when the agreement radio is checked. Otherwise it shows a toast asking the
 * user to read and accept the membership service agreement first.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.MutableState
import com.dorvevel.love.screen.component.toast.Toast
import kotlin.jvm.internal.Lambda

internal class MoneyVipAgreementCheck(
    private val showDialog: MutableState<Boolean>,
    private val radio: MutableState<Boolean>,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        if (radio.value) {
            showDialog.value = true
        } else {
            Toast.show("请先阅读并同意会员服务协议")
        }
    }
}
