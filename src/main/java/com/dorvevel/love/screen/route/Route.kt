/*
 * Builds the app's navigation shell. Route creates one navigation controller, wraps it in a
 * GlobalNavController and publishes it through a composition local. It then registers the home,
 * policy and login destinations and each feature's route group in a single NavHost. Composables
 * inside Route read that local, and hiltRouteViewModel uses it to tie Hilt view models to a
 * screen's back stack entry. CommonContainer gives screens a shared padded, themed frame.
 */
package com.dorvevel.love.screen.route

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.dorvevel.love.screen.album.albumRoute
import com.dorvevel.love.screen.app.nav.GlobalNavController
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.capsule.capsuleRoute
import com.dorvevel.love.screen.course.courseRoute
import com.dorvevel.love.screen.diary.diaryRoute
import com.dorvevel.love.screen.discover.discoverRoute
import com.dorvevel.love.screen.list.listRoute
import com.dorvevel.love.screen.mine.mineRoute
import com.dorvevel.love.screen.note.noteRoute
import com.dorvevel.love.screen.paper.paperRoute
import com.dorvevel.love.screen.time.timeRoute
import com.dorvevel.love.screen.wish.wishRecordRoute
import com.dorvevel.love.screen.wish.wishRoute

/**
 * The default factory throws, so reading this local outside Route's provider fails with "nav host
 * controller is required".
 */
val LocalGlobalNavController =
    staticCompositionLocalOf<GlobalNavController> { error("nav host controller is required") }
/**
 * Same local under a second name; JvmName sets its JVM getter to localGlobalNavController.
 */
@get:JvmName("localGlobalNavController")
val localGlobalNavController = LocalGlobalNavController

@Composable
fun CommonContainer(content: @Composable () -> Unit) {
    Scaffold(Modifier.fillMaxSize()) {
        // Background comes before the paddings, so it also fills the Scaffold insets. Content sits
        // inside the insets plus 10dp on each side and 20dp at the bottom.
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(it)
                .padding(horizontal = 10.dp)
                .padding(bottom = 20.dp)
        ) {
            content()
        }
    }
}

@SuppressLint("UnrememberedGetBackStackEntry")
@Composable
fun Route(start: String) {
    // Remembered, so the same controller survives recomposition of Route.
    val rememberNavController = rememberNavController()
    CompositionLocalProvider(LocalGlobalNavController provides GlobalNavController(rememberNavController)) {
        // start must equal a route registered below, or there is no valid start destination.
        NavHost(
            navController = rememberNavController,
            startDestination = start
        ) {
            composable(route = Screen.Home.route) {
                ComposableSingletonsRouteKt.lambda_2(this, it)
            }
            composable(route = Screen.Policy.route) {
                ComposableSingletonsRouteKt.lambda_3(this, it)
            }

            composable(route = Screen.Login.route) {
                ComposableSingletonsRouteKt.lambda_5(this, it)
            }

            // Each call adds its feature's destinations to this graph.
            albumRoute()
            timeRoute()
            capsuleRoute()
            paperRoute()

            noteRoute()
            wishRoute()
            wishRecordRoute()
            listRoute()
            diaryRoute()
            discoverRoute()
            mineRoute()
            courseRoute()
        }
    }
}

@Composable
inline fun <reified VM : ViewModel> hiltRouteViewModel(
    screen: Screen = Screen.Home,
): VM {
    // Views model requests with the same screen share one instance while that entry stays alive,
    // since hiltViewModel stores the view model in the given owner.
    val nav = LocalGlobalNavController.current
        .getBackStackEntry(screen)
    return hiltViewModel(nav)
}
