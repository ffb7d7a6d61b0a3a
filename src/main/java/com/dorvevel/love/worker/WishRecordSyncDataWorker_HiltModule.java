/*
 * Declares one abstract method that types the wish record worker's assisted factory as a generic
 * WorkerAssistedFactory.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface WishRecordSyncDataWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      WishRecordSyncDataWorker_AssistedFactory factory);
}
