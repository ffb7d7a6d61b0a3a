/*
 * Holds the network status composition local; reading it without a provider throws.
 */
@file:JvmName("MainActivityKt")

package com.dorvevel.love

import androidx.compose.runtime.staticCompositionLocalOf
import com.dorvevel.love.screen.component.network.NetworkStatus

val LocalNetworkStatus = staticCompositionLocalOf<NetworkStatus> {
    error("NetworkStatus is required")
}
