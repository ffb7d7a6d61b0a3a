/*
 * Wraps Shop in a no-argument lambda that ComposableSingletonsMineRouteKt10 uses.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMineRouteKt11 : @Composable () -> Unit = {
  Shop()
}
