/*
 * Narrows WorkerAssistedFactory to produce WishSyncDataWorker and adds no methods of its own.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface WishSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<WishSyncDataWorker> {
}
