/*
 * Fills a LazyColumn with three items, in the order shown. Each item takes its content from a
 * prebuilt lambda held in ComposableSingletonsShopKt, so no content is built here.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Lambda

internal object ShopLazyColumnContent : Lambda<Unit>(1),
    (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item(content = ComposableSingletonsShopKt.lambda_1)
        LazyColumn.item(content = ComposableSingletonsShopKt.lambda_2)
        LazyColumn.item(content = ComposableSingletonsShopKt.lambda_4)
    }
}
