/*
 * Sealed states for back-press handling: idle, or after an initial touch.
 */
package com.dorvevel.love.screen.component

sealed class BackPress {
    data object Idle : BackPress()
    data object InitialTouch : BackPress()
}
