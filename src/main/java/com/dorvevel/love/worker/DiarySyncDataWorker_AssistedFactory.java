/*
 * Typed worker factory whose create returns a DiarySyncDataWorker.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface DiarySyncDataWorker_AssistedFactory extends WorkerAssistedFactory<DiarySyncDataWorker> {
}
