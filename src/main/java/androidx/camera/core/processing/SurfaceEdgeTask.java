/*
 * Turns one of three static calls on a single SurfaceEdge into a Runnable, chosen by kind when
 * run() executes. The edge field is typed, so no cast is involved.
 */
package androidx.camera.core.processing;

public final class SurfaceEdgeTask implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    public final SurfaceEdge edge;

    public SurfaceEdgeTask(SurfaceEdge surfaceEdge, int kind) {
        this.kind = kind;
        this.edge = surfaceEdge;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceEdge.b(this.edge);
                return;
            case 1:
                SurfaceEdge.e(this.edge);
                return;
            default:
                SurfaceEdge.c(this.edge);
                return;
        }
    }
}
