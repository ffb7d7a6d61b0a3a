/*
 * Zero-argument action that opens the shared release route with the "like" argument.
 */
package com.dorvevel.love.screen.mine

import com.dorvevel.love.screen.app.nav.GlobalNavController
import com.dorvevel.love.screen.app.nav.Screen
import kotlin.jvm.internal.Lambda

/**
 * 描述：打开喜欢
 */
class CommunityOpenLike(private val navController: GlobalNavController) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    // Uses the same route as CommunityOpenCollect; only this string differs.
    navController.navigateTo(Screen.LoverRelease.createRoute("like"))
  }
}
