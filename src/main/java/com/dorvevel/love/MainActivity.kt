/*
 * Hosts the Compose UI behind a splash screen. The splash stays up while the view model's status
 * or agreement is still Waiting. After that, the content is composed with the current network
 * status provided below. The start route is chosen by agreement state, a global toast layer is
 * added, and a network error toast appears when connectivity is Unavailable.
 */
package com.dorvevel.love

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.network.rememberNetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.component.toast.ToastView
import com.dorvevel.love.screen.route.Route
import com.dorvevel.love.ui.theme.LoveTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    /**
     * installSplashScreen runs before super.onCreate, as the splash-screen library requires;
     * moving it later breaks the splash.
     */
    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        //Splash数据加载和隐藏
        val splashScreen = installSplashScreen()
        // True while either value is Waiting; the same flag gates both the splash and the composed
        // content below.
        val keepSplashOnScreen by derivedStateOf {
            viewModel.status.value is InitStatus.Waiting ||
                    viewModel.agreement.value is InitStatus.Waiting
        }
        // The splash library checks this condition before drawing, so the splash hides once the
        // flag turns false.
        splashScreen.setKeepOnScreenCondition {
            keepSplashOnScreen
        }

        //开启边到边显示
        super.onCreate(savedInstanceState)
        // The dark-mode lambda always returns false, so the light variant applies; both scrims are
        // transparent.
        enableEdgeToEdge(
            SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            ) { false })
        setContent {
            //网络状态监听
            val networkStatus = rememberNetworkStatus()
            //判断是否已经同意了用户协议
            val agreement = viewModel.agreement
            // Nothing is composed while the splash is kept, so content appears only after both
            // values have left Waiting.
            if (!keepSplashOnScreen) {
                LoveTheme {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Composables under Route read connectivity through LocalNetworkStatus;
                        // without this provider that read throws.
                        CompositionLocalProvider(LocalNetworkStatus provides networkStatus.value) {
                            // Only Finish starts at Home; any other agreement value, including
                            // Loading, starts at Policy.
                            Route(
                                if (agreement.value == InitStatus.Finish)
                                    Screen.Home.route
                                else
                                    Screen.Policy.route
                            )
                        }
                        //全局吐司
                        ToastView()
                        //网络加载监听
                        if (networkStatus.value is NetworkStatus.Unavailable) {
                            // Called during composition, so it runs each time this block
                            // recomposes while the network is Unavailable.
                            Toast.showNetError()
                        }
                    }
                }
            }
        }
    }
}
