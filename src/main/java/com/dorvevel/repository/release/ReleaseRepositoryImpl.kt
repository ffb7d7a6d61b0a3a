/*
 * Keeps a local store of releases in step with the remote release and lover services. Each remote
 * call goes through toResult, and a nonzero code or null data counts as failure. Fetched records
 * are then reconciled one by one: unknown records are inserted unless del is 1, known records
 * flagged del 1 are deleted, and the rest overwrite the local copy. The paging sources and getById
 * read only from dao, so fetched data is visible there only after these writes. The collect, like
 * and vote calls patch the local copy only after the server accepts the action.
 */
package com.dorvevel.repository.release

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.lover.LoverService
import com.dorvevel.data.api.release.ReleaseService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.dao.ReleaseDao
import com.dorvevel.data.dto.CreateTimePageDTO
import com.dorvevel.data.dto.discover.LoverDiscoverPageDTO
import com.dorvevel.data.dto.discover.ReleasePageDTO
import com.dorvevel.data.entity.ReleaseEntity
import com.dorvevel.data.entity.ReleaseItem
import com.dorvevel.data.entity.VoteData

class ReleaseRepositoryImpl(
    private val dao: ReleaseDao,
    private val service: ReleaseService,
    private val loverService: LoverService
) : ReleaseRepository {

    override fun pagingSource() = dao.pagingSource()

    override fun pagingLikeSource() = dao.pagingLikeSource()

    override suspend fun getById(id: String) = dao.getById(id)

    override fun pagingCollectSource() = dao.pagingCollectSource()

    override suspend fun clean() = dao.clean()

    override suspend fun update(entity: ReleaseEntity) = dao.update(entity)

    /**
     * The server copy is returned as Success even when del is 1. So a record that is absent
     * locally and flagged deleted is neither stored nor removed, yet still reaches the caller.
     */
    override suspend fun info(id: String): ViewResult<ReleaseEntity> {
        val result = service.info(id).toResult()
        val data = result.data
        if (result.code != 0 || data == null) {
            return ViewResult.Failure(result.msg)
        }
        // oldRole is only an existence check here; its fields are never compared with the fetched
        // data.
        val oldRole = dao.getById(id)
        if (oldRole == null) {
            if (data.del == 0) {
                dao.insert(data)
            }
        } else {
            if (data.del == 1) {
                dao.deleteById(data.id)
            } else {
                dao.update(data)
            }
        }
        return ViewResult.Success(data)
    }

    /**
     * Fetches a single page through service.sync, with no follow-up pages. Unlike the private
     * sync, it overwrites existing records without comparing updateTime.
     */
    override suspend fun works(dto: CreateTimePageDTO): List<ReleaseItem> {
        val result = service.sync(dto).toResult()
        val data = result.data
        if (result.code != 0 || data == null) {
            return listOf()
        }
        for (i in data.records) {
            val t = dao.getById(i.id)
            if (t == null) {
                if (i.del == 0) {
                    dao.insert(i)
                }
            } else {
                if (i.del == 1) {
                    dao.deleteById(i.id)
                } else {
                    dao.update(i)
                }
            }
        }
        // The returned list holds every fetched record, deleted ones included, so its size can
        // differ from what was stored.
        return data.records.map {
            ReleaseItem(id = it.id, createTime = it.createTime)
        }
    }

    /**
     * A failed request returns an empty list, which callers cannot tell apart from an empty page.
     */
    override suspend fun page(dto: ReleasePageDTO): List<ReleaseItem> {
        val result = service.page(dto).toResult()
        val data = result.data
        if (result.code != 0 || data == null) {
            return listOf()
        }
        for (i in data.records) {
            val t = dao.getById(i.id)
            if (t == null) {
                if (i.del == 0) {
                    dao.insert(i)
                }
            } else {
                if (i.del == 1) {
                    dao.deleteById(i.id)
                } else {
                    dao.update(i)
                }
            }
        }
        return data.records.map {
            ReleaseItem(it.id, it.createTime)
        }
    }

    /**
     * An action of 1 marks the item collected, and any other value unmarks it. If no local copy
     * exists, nothing is written, but Success is still returned.
     */
    override suspend fun collect(id: String, action: Int): ViewResult<Unit> {
        val result = service.collect(id, action).toResult()
        if (result.code != 0) {
            return ViewResult.Failure(result.msg)
        }
        val local = dao.getById(id)
        if (local != null) {
            // The counter is adjusted locally instead of being refetched. For example,
            // collectCount 5 with action 1 becomes 6 with collect true, and any other action gives
            // 4 with collect false.
            if (action == 1) {
                dao.update(
                    local.copy(
                        collect = true,
                        collectCount = local.collectCount + 1
                    )
                )
            } else {
                dao.update(
                    local.copy(
                        collect = false,
                        collectCount = local.collectCount - 1
                    )
                )
            }
        }
        return ViewResult.Success(Unit)
    }

    /**
     * Follows the same rule as collect, applied to like and likeCount: only a stored copy is
     * patched, by plus or minus one.
     */
    override suspend fun like(id: String, action: Int): ViewResult<Unit> {
        val result = service.like(id, action).toResult()
        if (result.code != 0) {
            return ViewResult.Failure(result.msg)
        }
        val local = dao.getById(id)
        if (local != null) {
            if (action == 1) {
                dao.update(
                    local.copy(
                        like = true,
                        likeCount = local.likeCount + 1
                    )
                )
            } else {
                dao.update(
                    local.copy(
                        like = false,
                        likeCount = local.likeCount - 1
                    )
                )
            }
        }
        return ViewResult.Success(Unit)
    }

    /**
     * The VoteData from the server replaces the content field of the stored copy, so a cached item
     * shows the new tallies without a refetch.
     */
    override suspend fun vote(id: String, action: Int): ViewResult<VoteData> {
        val result = service.vote(id, action).toResult()
        val data = result.data
        if (result.code != 0 || data == null) {
            return ViewResult.Failure(result.msg)
        }
        val old = dao.getById(id)
        if (old != null) {
            dao.update(old.copy(content = data))
        }
        return ViewResult.Success(data)
    }

    override suspend fun collectPage(dto: LoverDiscoverPageDTO): List<ReleaseItem> {
        val result = loverService.discoverPage(dto).toResult()
        val data = result.data
        if (result.code != 0 || data == null) {
            return listOf()
        }
        for (i in data.records) {
            val t = dao.getById(i.id)
            if (t == null) {
                if (i.del == 0) {
                    dao.insert(i)
                }
            } else {
                if (i.del == 1) {
                    dao.deleteById(i.id)
                } else {
                    dao.update(i)
                }
            }
        }
        return data.records.map {
            ReleaseItem(it.id, it.createTime)
        }
    }

    override suspend fun sync() {
        // Start from the newest locally stored record, or from the very latest if none is stored
        val dto = CreateTimePageDTO(
            page = 1,
            pageSize = 100,
            createTime = dao.getLatest()?.createTime ?: Long.MAX_VALUE
        )
        sync(dto)
    }

    /**
     * Errors and null data end the walk silently, so one failing page stops all later pages.
     */
    private suspend fun sync(dto: CreateTimePageDTO) {
        val result = service.sync(dto).toResult()
        if (result.code == 0) {
            val data = result.data
            if (data != null) {
                for (i in data.records) {
                    val old = dao.getById(i.id)
                    if (old == null) {
                        if (i.del == 0) {
                            dao.insert(i)
                        }
                    } else {
                        if (i.del == 1) {
                            dao.deleteById(i.id)
                        } else {
                            // Unchanged records are skipped by comparing updateTime, which avoids
                            // needless writes during a full walk.
                            if (old.updateTime != i.updateTime) {
                                dao.update(i)
                            }
                        }
                    }
                }
                // Recursion continues while fetched pages have not yet covered total. With total
                // 250, page 1 gives 100 < 250 and page 2 gives 200 < 250, so page 3 is fetched;
                // then 300 is not below 250, and the walk stops.
                if (dto.page * dto.pageSize < data.total) {
                    sync(dto.copy(page = dto.page + 1))
                }
            }
        }
    }
}
