/*
 * Turns the system's default-network connectivity into Compose state. One state holder survives
 * recomposition, and a registered callback writes Available or Unavailable into it as the system
 * reports changes. The callback is unregistered when the composable leaves composition.
 */
@file:JvmName("NetworkStatusKt")

package com.dorvevel.love.screen.component.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberNetworkStatus(): MutableState<NetworkStatus> {
    val context = LocalContext.current
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Stays Unknown until the system first calls back.
    val networkStatus = remember { mutableStateOf<NetworkStatus>(NetworkStatus.Unknown) }
    // Keyed on Unit, so the callback registers once per entry into composition rather than on
    // every recomposition.
    DisposableEffect(Unit) {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networkStatus.value = NetworkStatus.Available
            }

            override fun onLost(network: Network) {
                networkStatus.value = NetworkStatus.Unavailable
            }
        }
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // Unregistering here stops callbacks from writing into state that is no longer shown.
        onDispose {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
    return networkStatus
}
