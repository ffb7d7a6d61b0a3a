/*
 * Packs a deferred call into a Runnable. The constructor stores two arguments and a kind code.
 * Later, run() switches on that code, casts the two stored objects to the parameter types of one
 * static method, and invokes it with them. The objects are held as plain Object, so a mismatch
 * between kind and argument types shows up only when run() executes, as a ClassCastException, not
 * at construction. All fields are final, so one instance can be handed to an executor and run more
 * than once, repeating the same call each time.
 */
package androidx.camera.core.impl.utils;

import functions.PayCallback;

import android.content.Context;
import android.graphics.Typeface;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.dorvevel.love.screen.pay.AlipayHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import work.WorkCompletion;

public final class RunnableDispatcher implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    /**
     * Argument slot whose position in the call depends on kind: most cases pass it second, but
     * kind 6 passes it first.
     */
    public final Object second;
    public final Object first;

    /**
     * Shorthand for kind 6. The queue goes in second and the runnable in first, matching the
     * argument order case 6 uses when it calls out.
     */
    public RunnableDispatcher(DispatchQueue queue, Runnable runnable) {
        this.kind = 6;
        this.second = queue;
        this.first = runnable;
    }

    /**
     * Argument order here is (first, second, kind). Kind is not checked, so any int is accepted,
     * and values without their own case reach the default branch.
     */
    public RunnableDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Threads.a((Runnable) this.first, (CountDownLatch) this.second);
                return;
            case 1:
                AudioSource.d((AudioSource) this.first, (BufferProvider) this.second);
                return;
            case 2:
                AudioSource.c((AudioSource.AudioSourceCallback) this.first, (Throwable) this.second);
                return;
            case 3:
                AudioSource.f((AudioSource) this.first, (CallbackToFutureAdapter.Completer) this.second);
                return;
            case 4:
                AudioSource.i((AudioSource) this.first, (AudioSource.AudioSourceCallback) this.second);
                return;
            case 5:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.first, (Typeface) this.second);
                return;
            case 6:
                // Reverses the slots: second is passed as the first argument, which is why the
                // DispatchQueue constructor stores the queue in second.
                DispatchQueue.a((DispatchQueue) this.second, (Runnable) this.first);
                return;
            case 7:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.first, (Context) this.second);
                return;
            case 8:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) this.first, (String[]) this.second);
                return;
            case 9:
                TransactionExecutor.a((Runnable) this.first, (TransactionExecutor) this.second);
                return;
            case 10:
                WorkerWrapper.a((WorkerWrapper) this.first, (WorkCompletion) this.second);
                return;
            case 11:
                TimeLimiter.a((TimeLimiter) this.first, (StartStopToken) this.second);
                return;
            case 12:
                ConstraintTracker.a((List) this.first, (ConstraintTracker) this.second);
                return;
            case 13:
                WorkForegroundRunnable.a((WorkForegroundRunnable) this.first, (SettableFuture) this.second);
                return;
            case 14:
                AlipayHelper.deliverPayResult((PayCallback) this.first, (Map) this.second);
                return;
            case 15:
                FragmentStrictMode.a((FragmentStrictMode.Policy) this.first, (Violation) this.second);
                return;
            case 16:
                FragmentStrictMode.b((String) this.first, (Violation) this.second);
                return;
            // Handles every kind not listed above, including negative values and anything above
            // 16, not just 17.
            default:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) this.first, (WorkCompletion) this.second);
                return;
        }
    }
}
