/*
 * Int.short passes its receiver to IntExtensionKt.short_ and returns that result.
 */
package com.dorvevel.love.util

fun Int.short(): String = IntExtensionKt.short_(this)
