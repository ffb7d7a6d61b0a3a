/*
 * Checks that each listed Screen's createRoute builds a path its route pattern matches, and that
 * the destination reads the same values back. The test runs on a plain Application, without the
 * app's own, and uses a NavHost with an empty Home start plus one destination per screen. Each
 * destination stores the arguments Bundle of whatever composed last; navigation goes through
 * GlobalNavController. Afterwards it pops more often than it pushed and expects the controller to
 * report an empty back stack.
 */
package com.dorvevel.love.screen.app.nav

import android.app.Application
import android.os.Bundle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenRouteTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun createdRoutesOpenTheirDestinationWithTheArgumentsItReads() {
        val screens = listOf(
            Screen.AlbumDetail, Screen.ListCreate, Screen.WishRecordCreate, Screen.Report,
            Screen.LoverRelease, Screen.ShareCreate
        )
        lateinit var nav: GlobalNavController
        var args: Bundle? = null
        rule.setContent {
            val controller = rememberNavController()
            nav = GlobalNavController(controller)
            NavHost(controller, startDestination = Screen.Home.route) {
                composable(Screen.Home.route) {}
                screens.forEach { screen -> composable(screen.route) { args = it.arguments } }
            }
        }
        // Navigates on the idle main thread, waits for composition, then reads each named argument
        // from the last destination's Bundle; a name the route lacks gives null, which shows up in
        // the list comparison.
        fun open(route: String, vararg names: String): List<String?> {
            rule.runOnIdle { nav.navigateTo(route) }
            rule.waitForIdle()
            return names.map { args?.getString(it) }
        }
        assertEquals(listOf("a1"), open(Screen.AlbumDetail.createRoute("a1"), "id"))
        assertEquals(listOf("l1"), open(Screen.ListCreate.createRoute("l1"), "listId"))
        assertEquals(listOf("w1"), open(Screen.WishRecordCreate.createRoute("w1"), "wishId"))
        assertEquals(listOf("c1", "2"), open(Screen.Report.createRoute("c1", "2"), "id", "type"))
        assertEquals(listOf("like"), open(Screen.LoverRelease.createRoute("like"), "type"))
        // A new post carries the "-" id that the create screens read as "no id"
        assertEquals(listOf("-"), open(Screen.ShareCreate.createRoute(), "id"))

        // Back pops to Home and stops there
        rule.runOnIdle { repeat(8) { nav.popBackStack() } }
        // Eight pops are more than the six destinations pushed above.
        rule.runOnIdle { assertEquals(true, nav.isEmptyBackStack()) }
    }
}
