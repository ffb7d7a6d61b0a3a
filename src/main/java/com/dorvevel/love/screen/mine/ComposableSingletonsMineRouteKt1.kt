/*
 * Wraps HeaderSetting in a no-argument composable lambda, which ComposableSingletonsMineRouteKt12
 * hands to CommonContainer.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMineRouteKt1 : @Composable () -> Unit = {
  HeaderSetting()
}
