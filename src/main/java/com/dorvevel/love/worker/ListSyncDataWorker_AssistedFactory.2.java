package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Typing this to ListSyncDataWorker lets create return that worker without a cast.
 */
public interface ListSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<ListSyncDataWorker> {
}
