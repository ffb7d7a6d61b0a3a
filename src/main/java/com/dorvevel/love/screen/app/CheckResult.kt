/*
 * Models the four outcomes of the version check; only Version and Downloaded carry the version
 * data.
 */
package com.dorvevel.love.screen.app

sealed class CheckResult<out T> {
    data object Latest : CheckResult<Nothing>()
    data object Downloading : CheckResult<Nothing>()
    data class Version<out T>(val data: T) : CheckResult<T>()
    data class Downloaded<out T>(val data: T) : CheckResult<T>()
}
