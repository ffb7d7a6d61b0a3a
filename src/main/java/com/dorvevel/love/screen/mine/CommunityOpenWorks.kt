/*
 * Zero-argument action that sends the injected navController to the LoverWorks screen.
 */
package com.dorvevel.love.screen.mine

import com.dorvevel.love.screen.app.nav.GlobalNavController
import com.dorvevel.love.screen.app.nav.Screen
import kotlin.jvm.internal.Lambda

/**
 * 描述：社区访问作品
 */
class CommunityOpenWorks(private val navController: GlobalNavController) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    // Like CommunityOpenDiscover, this passes the screen object directly, without arguments.
    navController.navigateTo(Screen.LoverWorks)
  }
}
