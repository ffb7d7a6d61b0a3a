package com.dorvevel.love.screen.component.shape;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

@StabilityInferred(parameters = 1)
public final class HeartPath {
    public static final int $stable = 0;
    public static final HeartPath INSTANCE = new HeartPath();

    private HeartPath() {
    }

    /**
     * Coordinates scale with size. For size 100 the start is (50,10). The right lobe ends at
     * (100,30), and the tip is at (50,100). The second moveTo starts a new open contour, so the
     * heart is drawn as two mirrored halves joined at the top and the tip.
     */
    public final Path heartPath(float size) {
        Path path = AndroidPath_androidKt.Path();
        // With size 100 this gives 10, the y of the top notch, and both halves start there.
        float halfWidth = size * 0.5f;
        float fifth = size * 0.1f;

        // 起点 (顶部中央)
        path.moveTo(halfWidth, fifth);

        // 右半边 - 使用 relativeCubicTo
        float controlX1 = size * 0.25f;
        // controlX2 - controlX1 is 0.25*size, which mirrors the left half's -size*0.25. Change
        // both sides together or the heart loses symmetry.
        float controlX2 = size * 0.5f;

        // 顶部到右侧的曲线
        path.relativeCubicTo(
                controlX2 - controlX1, -size * 0.25f,  // 第一个控制点 (向右上弯曲)
                halfWidth, 0f,                       // 第二个控制点 (向右水平弯曲)
                halfWidth, size * 0.2f               // 终点 (右侧)
        );

        // 右侧到底部的曲线
        path.relativeCubicTo(
                0f, size * 0.33f,                    // 第一个控制点 (继续向下)
                -size * 0.4f, halfWidth,            // 第二个控制点 (向左弯曲)
                -halfWidth, size * 0.7f       // 终点 (底部尖端)
        );

        // 左半边 - 从顶部开始
        path.moveTo(halfWidth, fifth);

        // 顶部到左侧的曲线
        path.relativeCubicTo(
                -size * 0.25f, -size * 0.25f,       // 第一个控制点 (向左上弯曲)
                -halfWidth, 0f,                    // 第二个控制点 (向左水平弯曲)
                -halfWidth, size * 0.2f             // 终点 (左侧)
        );

        // 左侧到底部的曲线
        path.relativeCubicTo(
                0f, size * 0.33f,                   // 第一个控制点 (继续向下)
                size * 0.4f, halfWidth,            // 第二个控制点 (向右弯曲)
                halfWidth, size * 0.7f     // 终点 (底部尖端)
        );

        // Neither contour is closed explicitly.
        return path;
    }
}
