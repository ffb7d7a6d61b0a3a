/*
 * Holds a single current toast message in a state flow that the view observes and clears.
 */
package com.dorvevel.love.screen.component.toast

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object Toast {
    private val _text = MutableStateFlow(String.empty)
    val text: StateFlow<String> = _text

    /**
     * Overwrites any message that is still on screen.
     */
    fun show(toast: String) {
        _text.value = toast
    }

    fun showNetError(toast: String = "网络异常请检查网络") {
        show(toast)
    }
}
