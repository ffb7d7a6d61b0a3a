/*
 * Typed worker factory whose create returns a ListRecordSyncDataWorker.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ListRecordSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<ListRecordSyncDataWorker> {
}
