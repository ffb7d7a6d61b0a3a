/*
 * Narrows WorkerAssistedFactory to produce ReleaseSyncDataWorker and adds no methods of its own.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ReleaseSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<ReleaseSyncDataWorker> {
}
