/*
 * Gives Compose content a heart outline that is scaled to its bounds.
 */
package com.dorvevel.love.screen.component.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min

object HeartShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // The smaller side is passed to heartPath, so a 200-wide, 100-high box gives 100.
        return Outline.Generic(
            path = HeartPath.INSTANCE.heartPath(min(size.height, size.width))
        )
    }
}
