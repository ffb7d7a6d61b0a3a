/*
 * Exchanges points for membership. When offline it shows a network error toast and stops;
 * otherwise it calls scoreBuy with the selected month count and toasts the outcome.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.MutableIntState
import com.dorvevel.data.api.ViewResult
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.login.LoginViewModel

internal suspend fun scoreVipExchange(
    networkStatus: NetworkStatus,
    viewModel: LoginViewModel,
    month: MutableIntState,
) {
    // The check runs before any request, so no exchange is attempted while the network is
    // unavailable.
    if (networkStatus is NetworkStatus.Unavailable) {
        Toast.showNetError()
        return
    }
    val month = month.intValue
    val data = viewModel.scoreBuy(month)
    if (data is ViewResult.Success) {
        Toast.show("兑换成功")
    }
    // A result that is neither Success nor Failure shows no toast.
    if (data is ViewResult.Failure) {
        Toast.show(data.msg)
    }
}
