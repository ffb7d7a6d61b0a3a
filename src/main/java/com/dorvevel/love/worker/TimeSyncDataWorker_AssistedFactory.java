/*
 * Narrows WorkerAssistedFactory to produce TimeSyncDataWorker and adds no methods of its own.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface TimeSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<TimeSyncDataWorker> {
}
