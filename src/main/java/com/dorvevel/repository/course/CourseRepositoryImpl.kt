/*
 * Keeps local course and chapter tables in step with the remote service, and answers reads from
 * the local DAOs. Syncing walks the remote pages from page 1, 100 records at a time, and applies
 * each record to its table. chapter and course refresh only the click field of one stored row from
 * the service. Lookups, counts and paging sources go straight to the DAOs.
 */
package com.dorvevel.repository.course

import androidx.paging.PagingSource
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.course.CourseService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.dao.CourseChapterDao
import com.dorvevel.data.dao.CourseDao
import com.dorvevel.data.dto.PageDTO
import com.dorvevel.data.entity.CourseChapterEntity
import com.dorvevel.data.entity.CourseEntity

class CourseRepositoryImpl(
    private val service: CourseService,
    private val dao: CourseDao,
    private val chapterDao: CourseChapterDao,
) : CourseRepository {
    override suspend fun sync() {
        sync(PageDTO(1, 100))
    }

    override suspend fun syncChapter() {
        syncChapter(PageDTO(1, 100))
    }

    /**
     * Records are matched by id. An unknown live record is inserted, del == 1 deletes a stored
     * one, and a changed updateTime overwrites it. Paging stops when pageSize * page reaches
     * total; for total 250, pages 1, 2 and 3 are fetched (100, 200, 300). A nonzero code or null
     * data ends the sync with no error raised.
     */
    private suspend fun sync(dto: PageDTO) {
        val result = service.page(dto).toResult()
        if (result.code == 0) {
            val page = result.data ?: return
            for (record in page.records) {
                val db = dao.getById(record.id)
                if (db == null) {
                    // An unknown record already flagged del == 1 is skipped, so it is never
                    // stored.
                    if (record.del == 0) dao.insert(record)
                } else {
                    if (record.del == 1) {
                        dao.deleteById(record.id)
                    } else {
                        // Only updateTime is compared, so field changes that keep the same
                        // updateTime are not written.
                        if (db.updateTime != record.updateTime) dao.update(record)
                    }
                }
            }
            if (dto.pageSize * dto.page < page.total) sync(dto.copy(page = dto.page + 1))
        }
    }

    /**
     * Same insert, delete, update and paging rules as sync, applied to the chapter endpoint and
     * chapterDao.
     */
    private suspend fun syncChapter(dto: PageDTO) {
        val result = service.pageChapter(dto).toResult()
        if (result.code == 0) {
            val page = result.data ?: return
            for (record in page.records) {
                val db = chapterDao.getById(record.id)
                if (db == null) {
                    if (record.del == 0) chapterDao.insert(record)
                } else {
                    if (record.del == 1) {
                        chapterDao.deleteById(record.id)
                    } else {
                        if (db.updateTime != record.updateTime) chapterDao.update(record)
                    }
                }
            }
            if (dto.pageSize * dto.page < page.total) syncChapter(dto.copy(page = dto.page + 1))
        }
    }

    override suspend fun chapter(courseId: String): ViewResult<Unit> {
        val result = service.chapter(courseId).toResult()
        if (result.code == 0) {
            val l = result.data ?: return ViewResult.Failure(result.msg)
            val db = chapterDao.getById(courseId)
            // If no chapter row matches courseId, nothing is written, yet Success is still
            // returned below.
            db?.run { chapterDao.update(copy(click = l)) }
            return ViewResult.Success(Unit)
        }
        return ViewResult.Failure(result.msg)
    }

    override suspend fun count(courseId: String): Int {
        return chapterDao.count(courseId)
    }

    override suspend fun course(courseId: String): ViewResult<Unit> {
        val result = service.course(courseId).toResult()
        if (result.code == 0) {
            // A success code with null data is still reported as Failure, carrying the service
            // message.
            val l = result.data ?: return ViewResult.Failure(result.msg)
            val db = dao.getById(courseId)
            // click is taken from the response; other local fields are kept.
            db?.run { dao.update(copy(click = l)) }
            return ViewResult.Success(Unit)
        }
        return ViewResult.Failure(result.msg)
    }

    override suspend fun getById(courseId: String): CourseEntity? {
        return dao.getById(courseId)
    }

    override suspend fun getChapterById(courseId: String): CourseChapterEntity? {
        return chapterDao.getById(courseId)
    }

    override fun pagingChapterSource(courseId: String) = chapterDao.pagingSource(courseId)

    override fun pagingSource() = dao.pagingSource()
}
