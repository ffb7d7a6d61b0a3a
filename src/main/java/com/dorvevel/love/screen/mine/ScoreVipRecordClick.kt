/*
 * Handles a click by navigating to the shop record screen through the shared navigation
 * controller. It holds no state of its own.
 */
package com.dorvevel.love.screen.mine

import com.dorvevel.love.screen.app.nav.GlobalNavController
import com.dorvevel.love.screen.app.nav.Screen
import kotlin.jvm.internal.Lambda

internal class ScoreVipRecordClick(private val navController: GlobalNavController) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        navController.navigateTo(Screen.ShopRecord)
    }
}
