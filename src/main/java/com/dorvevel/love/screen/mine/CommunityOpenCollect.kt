/*
 * Zero-argument action, usable wherever a () -> Unit is expected, that opens the shared release
 * route.
 */
package com.dorvevel.love.screen.mine

import com.dorvevel.love.screen.app.nav.GlobalNavController
import com.dorvevel.love.screen.app.nav.Screen
import kotlin.jvm.internal.Lambda

/**
 * 描述：社区打开收藏
 */
class CommunityOpenCollect(private val navController: GlobalNavController) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    // Only the "collect" argument separates this from CommunityOpenLike, which builds the same
    // route.
    navController.navigateTo(Screen.LoverRelease.createRoute("collect"))
  }
}
