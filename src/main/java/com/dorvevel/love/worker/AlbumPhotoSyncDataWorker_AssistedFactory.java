/*
 * Typed worker factory whose create returns an AlbumPhotoSyncDataWorker.
 */
package com.dorvevel.love.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface AlbumPhotoSyncDataWorker_AssistedFactory extends WorkerAssistedFactory<AlbumPhotoSyncDataWorker> {
}
