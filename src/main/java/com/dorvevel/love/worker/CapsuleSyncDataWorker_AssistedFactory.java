/*
 * Typed worker factory whose create returns a CapsuleSyncDataWorker.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface CapsuleSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<CapsuleSyncDataWorker> {
}
