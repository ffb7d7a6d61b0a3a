/*
 * Three closed connectivity states, so a when over them needs no else branch.
 */
package com.dorvevel.love.screen.component.network

sealed class NetworkStatus {
    data object Unknown : NetworkStatus()
    data object Available : NetworkStatus()
    data object Unavailable : NetworkStatus()
}
