/*
 * Adapts one of two comparison functions to java.util.Comparator. compare() switches on the stored
 * kind and forwards both operands, together with the stored target, to a static comparison method,
 * returning its int unchanged.
 */
package androidx.camera.core.internal.compat.workaround;

import functions.TwoArgFunction;

import androidx.camera.core.impl.SessionConfig;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import java.util.Comparator;

public final class ComparatorDispatcher implements Comparator {
    // Selects which comparison compare() makes.
    public final int kind;
    public final Object target;

    public ComparatorDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                SessionConfig.OutputConfig outputConfig = (SessionConfig.OutputConfig) first;
                SessionConfig.OutputConfig outputConfig2 = (SessionConfig.OutputConfig) second;
                return SurfaceSorter.a((SurfaceSorter) this.target, outputConfig, outputConfig2);
            // Any kind other than 0 lands here, where the target must be a TwoArgFunction and the
            // operands are forwarded uncast.
            default:
                return SelectionRegistrarImpl.a((TwoArgFunction) this.target, first, second);
        }
    }
}
