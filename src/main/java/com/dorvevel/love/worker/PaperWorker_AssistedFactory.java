/*
 * Narrows WorkerAssistedFactory to produce PaperWorker and adds no methods of its own.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface PaperWorker_AssistedFactory extends WorkerAssistedFactory<PaperWorker> {
}
