/*
 * Keeps one shared lazy-list item lambda that shows the empty-state text for invite reward
 * records.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsInviteRecordKt {
  /**
   * The LazyItemScope receiver lets it be passed directly as item content.
   */
  internal val lambda_1 : Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(1097871545, false, ComposableSingletonsInviteRecordKt1)
}
