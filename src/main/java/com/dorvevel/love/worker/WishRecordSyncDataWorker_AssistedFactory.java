/*
 * Narrows WorkerAssistedFactory to produce WishRecordSyncDataWorker and adds no methods of its
 * own.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface WishRecordSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<WishRecordSyncDataWorker> {
}
