/*
 * Typed worker factory whose create returns a DiscoverSyncDataWorker.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface DiscoverSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<DiscoverSyncDataWorker> {
}
