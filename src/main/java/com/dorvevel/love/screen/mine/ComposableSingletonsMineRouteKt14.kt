/*
 * Wraps ShopRecord in a no-argument lambda that ComposableSingletonsMineRouteKt13 uses.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMineRouteKt14 : @Composable () -> Unit = {
  ShopRecord()
}
