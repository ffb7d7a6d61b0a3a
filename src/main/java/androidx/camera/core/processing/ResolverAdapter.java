/*
 * A single object serves two callback interfaces. attachCompleter() picks a static method by kind
 * and returns that method's result as the resolver's return value. onTransformationInfoUpdate()
 * ignores kind and always treats target as a Map.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;

public final class ResolverAdapter implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {
    // Selects which call attachCompleter() makes.
    public final int kind;
    public final Object target;

    public ResolverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return SurfaceEdge.SettableSurface.d((SurfaceEdge.SettableSurface) this.target, completer);
            default:
                return SurfaceOutputImpl.q((SurfaceOutputImpl) this.target, completer);
        }
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Uses target regardless of kind, so this listener works only for instances whose target
        // is a Map; any other target throws ClassCastException.
        SurfaceProcessorNode.b((Map) this.target, transformationInfo);
    }
}
