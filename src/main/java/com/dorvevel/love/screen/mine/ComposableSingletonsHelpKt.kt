/*
 * Holds eight shared composable lambdas. Each is created once, when the object is first used, and
 * the same instance is returned on every later read. Each one wraps the matching
 * ComposableSingletonsHelpKtN block, and callers pass these fields around instead of building new
 * lambdas.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Object initialization runs all eight composableLambdaInstance calls together, so each field
 * keeps a single instance from then on.
 */
internal object ComposableSingletonsHelpKt {
  /**
   * The Function3 shape is one Any? argument, then the Composer and the Int change flags. The
   * integer is the key and false is the tracked flag.
   */
  internal val lambda_1 : Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(308605849, false, ComposableSingletonsHelpKt1)
  internal val lambda_2 : Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(1787922837, false, ComposableSingletonsHelpKt2)
  internal val lambda_3 : Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-1682915316, false, ComposableSingletonsHelpKt3)
  internal val lambda_4 : Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(788864717, false, ComposableSingletonsHelpKt4)
  internal val lambda_5 : Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-1034322546, false, ComposableSingletonsHelpKt5)
  internal val lambda_6 : Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(1437457487, false, ComposableSingletonsHelpKt6)
  internal val lambda_7 : Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-385729776, false, ComposableSingletonsHelpKt7)
  internal val lambda_8 : Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(2086050257, false, ComposableSingletonsHelpKt8)
}
