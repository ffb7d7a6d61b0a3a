/*
 * Runs a four-argument static call when executed. The constructor stores four objects and a kind,
 * and run() casts them in order to the parameters of one of two calls and invokes it.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

public final class SchedulerTask implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SchedulerTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.i((DefaultSurfaceProcessor) this.first, (DynamicRange) this.second, (ShaderProvider) this.third, (CallbackToFutureAdapter.Completer) this.fourth);
                return;
            // Any kind other than 0 lands here, so the four slots must then hold the list,
            // generational id, configuration and database, in that order.
            default:
                Schedulers.b((List) this.first, (WorkGenerationalId) this.second, (Configuration) this.third, (WorkDatabase) this.fourth);
                return;
        }
    }
}
