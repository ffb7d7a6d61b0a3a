/*
 * Typed worker factory whose create returns an AlbumSyncDataWorker.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface AlbumSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<AlbumSyncDataWorker> {
}
