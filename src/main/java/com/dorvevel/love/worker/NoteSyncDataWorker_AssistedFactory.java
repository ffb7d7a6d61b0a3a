/*
 * Narrows WorkerAssistedFactory to produce NoteSyncDataWorker and adds no methods of its own.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface NoteSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<NoteSyncDataWorker> {
}
