/*
 * Declares a bind method that takes the ListRecordSyncDataWorker factory and returns it widened to
 * a factory for any ListenableWorker.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface ListRecordSyncDataWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(
            ListRecordSyncDataWorker_AssistedFactory factory);
}
