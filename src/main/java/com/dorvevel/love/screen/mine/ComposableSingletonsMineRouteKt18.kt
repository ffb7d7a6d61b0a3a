/*
 * Wraps CommunityHeaderSettingView in a no-argument lambda that ComposableSingletonsMineRouteKt17
 * uses.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMineRouteKt18 : @Composable () -> Unit = {
  CommunityHeaderSettingView()
}
