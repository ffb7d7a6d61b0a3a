/*
 * Holds the named theme colors as static constants, each with a matching static getter. Every
 * field is computed once, when the class is initialized, by passing a raw long to Compose's
 * Color(long). The result is kept in the long form that call returns here. Callers therefore
 * receive that packed long, not a Color object, and must hand it to code that accepts this form.
 */
package com.dorvevel.love.ui.theme;

public final class ColorKt {
    /**
     * Each argument is the color written as a decimal long. To change a color, replace that
     * number; the Color call runs only once, during class initialization, and is not repeated per
     * getter call.
     */
    private static final long Purple80 = androidx.compose.ui.graphics.ColorKt.Color(4291869951L);
    private static final long PurpleGrey80 = androidx.compose.ui.graphics.ColorKt.Color(4291609308L);
    private static final long Pink80 = androidx.compose.ui.graphics.ColorKt.Color(4293900488L);
    private static final long Purple40 = androidx.compose.ui.graphics.ColorKt.Color(4284895396L);
    private static final long PurpleGrey40 = androidx.compose.ui.graphics.ColorKt.Color(4284636017L);
    private static final long Pink40 = androidx.compose.ui.graphics.ColorKt.Color(4286403168L);
    private static final long Blue500 = androidx.compose.ui.graphics.ColorKt.Color(4283215696L);
    private static final long Blue200 = androidx.compose.ui.graphics.ColorKt.Color(4287679225L);
    private static final long Gray40 = androidx.compose.ui.graphics.ColorKt.Color(4294243572L);
    private static final long White = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    private static final long Black = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
    private static final long Pink200 = androidx.compose.ui.graphics.ColorKt.Color(4294217649L);
    private static final long Purple200 = androidx.compose.ui.graphics.ColorKt.Color(4292886779L);

    /**
     * Each getter only returns its stored field, so repeated calls yield the identical value and
     * do no color computation.
     */
    public static final long getBlack() {
        return Black;
    }

    public static final long getBlue200() {
        return Blue200;
    }

    public static final long getBlue500() {
        return Blue500;
    }

    public static final long getGray40() {
        return Gray40;
    }

    public static final long getPink200() {
        return Pink200;
    }

    public static final long getPink40() {
        return Pink40;
    }

    public static final long getPink80() {
        return Pink80;
    }

    public static final long getPurple200() {
        return Purple200;
    }

    public static final long getPurple40() {
        return Purple40;
    }

    public static final long getPurple80() {
        return Purple80;
    }

    public static final long getPurpleGrey40() {
        return PurpleGrey40;
    }

    public static final long getPurpleGrey80() {
        return PurpleGrey80;
    }

    public static final long getWhite() {
        return White;
    }
}
