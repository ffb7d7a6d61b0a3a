/*
 * Holds the latest payment state for the whole process, starting at Waiting; any code can set it
 * with these calls and collectors of payResult see the newest value. Because StateFlow skips equal
 * values, setting Success twice in a row emits only once, and waiting() resets it.
 */
package com.dorvevel.love.screen.pay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object PayResultBus {

    private val _payResult = MutableStateFlow<PayResult>(PayResult.Waiting)
    val payResult: StateFlow<PayResult> = _payResult

    fun success() {
        _payResult.value = PayResult.Success
    }

    fun cancel() {
        _payResult.value = PayResult.Cancelled
    }

    fun error(msg: String) {
        _payResult.value = PayResult.Error(msg)
    }

    fun loading() {
        _payResult.value = PayResult.Loading
    }

    fun waiting() {
        _payResult.value = PayResult.Waiting
    }
}
