/*
 * Wraps OrderRecord in a no-argument lambda that ComposableSingletonsMineRouteKt15 uses.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMineRouteKt16 : @Composable () -> Unit = {
  OrderRecord()
}
