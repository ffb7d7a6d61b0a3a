/*
 * Wraps a two-argument static call in a Runnable for the surface processing code. run() switches
 * on kind, casts first and second to the types that call expects, and invokes it with them in that
 * order.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class ProcessorTask implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind is stored without checking, so any value other than 0 to 4 runs the default case.
     */
    public ProcessorTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.first, (AutoValue_DefaultSurfaceProcessor_PendingSnapshot) this.second);
                return;
            case 1:
                // The AtomicReference object itself is passed, not its current value, so the
                // callee reads whatever it holds at the moment it looks.
                SurfaceOutputImpl.r((SurfaceOutputImpl) this.first, (AtomicReference) this.second);
                return;
            case 2:
                DefaultSurfaceProcessor.k((DefaultSurfaceProcessor) this.first, (SurfaceOutput) this.second);
                return;
            case 3:
                DefaultSurfaceProcessor.d((DefaultSurfaceProcessor) this.first, (SurfaceRequest) this.second);
                return;
            case 4:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.first, (SurfaceRequest) this.second);
                return;
            default:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.first, (SurfaceOutput) this.second);
                return;
        }
    }
}
