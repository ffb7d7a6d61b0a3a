/*
 * Narrows WorkerAssistedFactory to produce PhotoWorker and adds no methods of its own.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface PhotoWorker_AssistedFactory extends WorkerAssistedFactory<PhotoWorker> {
}
