/*
 * Defines a no-argument composable lambda whose body emits no UI at all.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMineItemViewKt1 : @Composable () -> Unit = {}
