/*
 * Wraps LoveIndexLambda1 once as a shared ComposableLambda under a fixed key.
 */
package com.dorvevel.love.screen.love

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal val lambda1: ComposableLambda = composableLambdaInstance(-1896887738, false, LoveIndexLambda1)
