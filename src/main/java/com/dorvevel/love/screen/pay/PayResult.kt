/*
 * The states a payment can be in, one of them carrying an error message.
 */
package com.dorvevel.love.screen.pay

sealed class PayResult {
    data object Loading : PayResult()
    data object Success : PayResult()
    data object Waiting : PayResult()
    data class Error(val msg: String) : PayResult()
    data object Cancelled : PayResult()
}
