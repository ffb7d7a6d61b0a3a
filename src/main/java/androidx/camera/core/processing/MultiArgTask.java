/*
 * Defers a three-argument static call behind Runnable. The constructor records three objects and a
 * kind code, and run() casts them to the parameter types of the call that kind selects before
 * invoking it. Arguments are passed in stored order, first to third, in every case. Because the
 * slots are typed Object, a kind paired with the wrong arguments fails only when run() executes,
 * with a ClassCastException. The fields are final, so the task can be posted to an executor and
 * repeats the same call on each run.
 */
package androidx.camera.core.processing;

import work.WorkCompletion;

import android.app.Activity;

import androidx.camera.core.ImageProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.dorvevel.love.screen.pay.AlipayHelper;

import functions.PayCallback;

import java.util.Map;
import java.util.concurrent.Executor;

import query.QueryArgs;

public final class MultiArgTask implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind is the last parameter and is not validated, so values outside 0 to 8 all select the
     * default call.
     */
    public MultiArgTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) this.first, (Runnable) this.second, (Runnable) this.third);
                return;
            case 1:
                InternalImageProcessor.b((InternalImageProcessor) this.first, (ImageProcessor.Request) this.second, (CallbackToFutureAdapter.Completer) this.third);
                return;
            case 2:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.first, (SurfaceEdge) this.second, (Map.Entry) this.third);
                return;
            case 3:
                AudioSource.b((AudioSource) this.first, (Executor) this.second, (AudioSource.AudioSourceCallback) this.third);
                return;
            case 4:
                // Note the order: callback in second and executor in third, unlike case 3, which
                // takes the executor before the callback.
                BufferedAudioStream.e((BufferedAudioStream) this.first, (AudioStream.AudioStreamCallback) this.second, (Executor) this.third);
                return;
            case 5:
                QueryInterceptorDatabase.w((QueryInterceptorDatabase) this.first, (String) this.second, (Object[]) this.third);
                return;
            case 6:
                QueryInterceptorDatabase.t((QueryInterceptorDatabase) this.first, (String) this.second, (QueryArgs) this.third);
                return;
            case 7:
                Processor.c((Processor) this.first, (WorkCompletion) this.second, (WorkerWrapper) this.third);
                return;
            case 8:
                WorkerUpdater.b((SettableFuture) this.first, (WorkManagerImpl) this.second, (WorkRequest) this.third);
                return;
            // Reached by kind 9 and by any other unlisted value, so a mistyped kind starts this
            // call instead of failing.
            default:
                AlipayHelper.runPayment((Activity) this.first, (String) this.second, (PayCallback) this.third);
                return;
        }
    }
}
