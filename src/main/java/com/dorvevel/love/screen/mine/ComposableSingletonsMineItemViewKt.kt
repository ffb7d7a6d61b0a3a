/*
 * Keeps one shared composable lambda that takes no arguments and has an empty body.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsMineItemViewKt {
  /**
   * Function2 carries only the Composer and the Int change flags.
   */
  internal val lambda_1 : Function2<Composer, Int, Any?> = composableLambdaInstance(-222561620, false, ComposableSingletonsMineItemViewKt1)
}
