/*
 * Wraps one NavHostController so screens navigate by Screen routes or raw route strings, and
 * treats the Home destination as the bottom of the stack, where back navigation stops. Every
 * method reads or changes that shared controller's back stack, so each result depends on its
 * current destination at call time.
 */
package com.dorvevel.love.screen.app.nav

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class GlobalNavController(
    private val navController: NavHostController,
) {

    fun navigateTo(screen: Screen) {
        navController.navigate(screen.route) {
            // launchSingleTop stops a second copy of the route from being pushed when it is
            // already on top of the stack.
            launchSingleTop = true
        }
    }

    /**
     * 当前位于首页时不做处理，
     * 否则返回上一页
     */
    fun popBackStack() {
        if (navController.currentDestination?.route == Screen.Home.route) {
            return
        }
        navController.popBackStack()
    }

    fun navigateTo(
        screen: Screen,
        builder: NavOptionsBuilder.() -> Unit,
    ) {
        navController.navigate(screen.route, builder)
    }

    fun navigateTo(route: String) {
        if (navController.currentDestination?.route == route) {
            return // 避免重复添加相同路由
        }

        navController.navigate(route)
    }

    fun popBackStack(screen: Screen) {
        // inclusive = false keeps the target screen and removes only the entries above it.
        navController.popBackStack(
            route = screen.route,
            inclusive = false
        )
    }

    fun getBackStackEntry(
        screen: Screen
    ): NavBackStackEntry {
        return navController.getBackStackEntry(screen.route)
    }

    fun isEmptyBackStack(): Boolean {
        return navController.currentDestination?.route == Screen.Home.route
    }
}
