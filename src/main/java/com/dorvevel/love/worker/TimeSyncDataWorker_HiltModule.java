/*
 * Declares one abstract method that types the time worker's assisted factory as a generic
 * WorkerAssistedFactory.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface TimeSyncDataWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(TimeSyncDataWorker_AssistedFactory factory);
}
