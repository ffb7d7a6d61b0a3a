/*
 * Progress markers for startup work; each state is one shared object.
 */
package com.dorvevel.love

sealed class InitStatus {
    data object Waiting : InitStatus()
    data object Loading : InitStatus()
    data object Finish : InitStatus()
}
