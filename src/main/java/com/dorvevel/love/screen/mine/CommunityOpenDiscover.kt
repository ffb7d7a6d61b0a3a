/*
 * Zero-argument action that navigates straight to the LoverDiscover screen.
 */
package com.dorvevel.love.screen.mine

import com.dorvevel.love.screen.app.nav.GlobalNavController
import com.dorvevel.love.screen.app.nav.Screen
import kotlin.jvm.internal.Lambda

/**
 * 描述：社区打开作品发现
 */
class CommunityOpenDiscover(private val navController: GlobalNavController) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    // Passes the screen object itself, with no createRoute call or arguments.
    navController.navigateTo(Screen.LoverDiscover)
  }
}
