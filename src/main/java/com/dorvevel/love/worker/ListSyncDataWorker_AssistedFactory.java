package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Typed factory that builds a ListSyncDataWorker from the runtime Context and WorkerParameters.
 * Typing this to ListSyncDataWorker lets create return that worker without a cast.
 */
public interface ListSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<ListSyncDataWorker> {
}
