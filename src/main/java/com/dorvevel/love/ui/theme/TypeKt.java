package com.dorvevel.love.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

public final class TypeKt {
    private static final Typography Typography;

    static {
        // This runs once at class load, and getTypography then returns that same Typography on
        // every call.
        SystemFontFamily fontFamily = FontFamily.Companion.getDefault();
        FontWeight normal = FontWeight.Companion.getNormal();
        long sp = TextUnitKt.getSp(16);
        long sp2 = TextUnitKt.getSp(24);
        long sp3 = TextUnitKt.getSp(0.5d);
        Color.Companion companion = Color.Companion;
        // Body style: 16sp text on a 24sp line (1.5x) with 0.5sp letter spacing. The second-last
        // int flags the parameters that take their defaults, so the null and 0 placeholders are
        // ignored; filling one means changing that mask.
        TextStyle textStyle = new TextStyle(companion.getBlack_0d7_KjU(), sp, normal, null, null, fontFamily, null, sp3, null, null, null, 0L, null, null, null, 0, 0, sp2, null, null, null, 0, 0, null, 16645976, null);
        SystemFontFamily fontFamily2 = FontFamily.Companion.getDefault();
        FontWeight normal2 = FontWeight.Companion.getNormal();
        long sp4 = TextUnitKt.getSp(22);
        long sp5 = TextUnitKt.getSp(28);
        long sp6 = TextUnitKt.getSp(0);
        // Title style: 22sp text on a 28sp line (about 1.27x) with no extra letter spacing.
        TextStyle textStyle2 = new TextStyle(companion.getBlack_0d7_KjU(), sp4, normal2, null, null, fontFamily2, null, sp6, null, null, null, 0L, null, null, null, 0, 0, sp5, null, null, null, 0, 0, null, 16645976, null);
        SystemFontFamily fontFamily3 = FontFamily.Companion.getDefault();
        FontWeight medium = FontWeight.Companion.getMedium();
        long sp7 = TextUnitKt.getSp(11);
        long sp8 = TextUnitKt.getSp(16);
        long sp9 = TextUnitKt.getSp(0.5d);
        // Label style: medium weight, 11sp text on a 16sp line (about 1.45x).
        TextStyle textStyle3 = new TextStyle(companion.getBlack_0d7_KjU(), sp7, medium, null, null, fontFamily3, null, sp9, null, null, null, 0L, null, null, null, 0, 0, sp8, null, null, null, 0, 0, null, 16645976, null);
        // Material3 Typography takes its styles in a fixed order, so slots 7, 10 and 15 are
        // titleLarge, bodyLarge and labelSmall. Mask 15807 leaves only those three bits clear, so
        // every other style keeps its default.
        Typography = new Typography(null, null, null, null, null, null, textStyle2, null, null, textStyle, null, null, null, null, textStyle3, 15807, null);
    }

    public static final Typography getTypography() {
        return Typography;
    }
}
