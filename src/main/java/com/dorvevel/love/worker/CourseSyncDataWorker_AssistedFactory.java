/*
 * Typed worker factory whose create returns a CourseSyncDataWorker.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface CourseSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<CourseSyncDataWorker> {
}
