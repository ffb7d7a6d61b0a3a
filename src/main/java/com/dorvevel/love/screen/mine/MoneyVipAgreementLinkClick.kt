/*
 * Handles taps on the agreement text. It looks up a "clickable_1" string annotation at the tapped
 * character offset and navigates to the VIP screen only if one is found.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.ui.text.AnnotatedString
import com.dorvevel.love.screen.app.nav.GlobalNavController
import com.dorvevel.love.screen.app.nav.Screen
import kotlin.jvm.internal.Lambda

internal class MoneyVipAgreementLinkClick(
    private val annotatedString: AnnotatedString,
    private val navController: GlobalNavController,
) : Lambda<Unit>(1),
    (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Start and end are both the tapped offset, so only an annotation whose range covers that
        // position matches. A tap outside every tagged span returns nothing and does nothing.
        val annotation =
            annotatedString.getStringAnnotations(
                tag = "clickable_1",
                start = offset,
                end = offset,
            ).firstOrNull()
        if (annotation != null) {
            navController.navigateTo(Screen.VIP)
        }
    }
}
