/*
 * Keeps the lover record in step between the remote service and the local DAO. Each write method
 * calls loverService first and changes loverDao only when the response code is 0, returning a
 * ViewResult.Failure that carries the service message otherwise. The Flow getters read straight
 * from the DAO, so their collectors see those local writes.
 */
package com.dorvevel.repository.lover

import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.lover.LoverService
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.app.LoginVO
import com.dorvevel.data.api.vo.love.PartnerVO
import com.dorvevel.data.dao.LoverDao
import com.dorvevel.data.dto.love.CreateLoveDTO
import com.dorvevel.data.dto.love.UpdateLoverDTO
import com.dorvevel.data.entity.LoverEntity
import kotlinx.coroutines.flow.Flow

class LoverRepositoryImpl(
    private val loverService: LoverService,
    private val loverDao: LoverDao,
) : LoverRepository {
    override suspend fun login(account: String) {
        val response = loverService.login(account)
        if (response.code == 0) {
            val data: LoginVO? = response.data
        }
    }

    override suspend fun getLoverById(id: String) = loverService.info(id)

    override suspend fun createLover(dto: CreateLoveDTO) = loverService.createLove(dto)

    override suspend fun partnerInfo(partnerId: String): ViewResult<PartnerVO> {
        // Code 0 with null data gives Success with an empty PartnerVO(), not a Failure.
        val localResult = loverService.partnerInfo(partnerId).toResult()
        return when {
            localResult.code != 0 -> {
                ViewResult.Failure(localResult.msg)
            }

            else -> ViewResult.Success(localResult.data ?: PartnerVO())
        }
    }

    override suspend fun breakUp(entity: LoverEntity): ViewResult<Unit> {
        // Only breakMsg is sent to the server. The local row is marked only after a code of 0, so
        // a failed call leaves it unchanged.
        val localResult = loverService.breakUp(entity.breakMsg).toResult()
        when (localResult.code) {
            0                    -> {
                // copy keeps every other field and sets only status to 1.
                val localEntity = entity.copy(status = 1)
                loverDao.update(localEntity)
            }

            else                 ->
                return ViewResult.Failure(localResult.msg)
        }
        return ViewResult.Success(Unit)
    }

    override suspend fun updateLoverInfo(entity: LoverEntity): ViewResult<Unit> {
        // The DTO takes four fields from the entity. The whole entity is saved locally only when
        // the code is 0.
        val localResult = loverService.infoUpdate(
            UpdateLoverDTO(
                nickname = entity.nickname,
                photo = entity.photo,
                maxim = entity.maxim,
                state = entity.state
            )
        ).toResult()
        when (localResult.code) {
            // 成功
            0    -> {
                loverDao.update(entity)
            }

            else -> {
                return ViewResult.Failure(localResult.msg)
            }
        }
        return ViewResult.Success(Unit)
    }

    override suspend fun updateLoverId(newLoverId: String) {
        // This method is local only: it reads the current row, swaps loverId and writes the row
        // back, with no server call.
        var lover = loverDao.getLover()
        lover = lover.copy(
            loverId = newLoverId
        )
        loverDao.update(lover)
    }

    override fun getLoverFlow(): Flow<LoverEntity?> = loverDao.getLoverFlow()

    override fun getAuthToken(): Flow<String?> = loverDao.getTokenFlow()

    override fun getLoverId(): Flow<String> = loverDao.getLoverIdFlow()
}
