/*
 * Connects the remote auth service to the locally stored auth record, turning each response into a
 * ViewResult and copying successful changes into the record with id "1". A response counts as
 * success only when its code is 0, and local writes happen only after that check. The session
 * token is also written to the shared AuthHeaderInterceptor.AUTH_TOKEN so later requests carry it.
 * create, enter and login insert the record and set the token, while logoff and logout overwrite
 * the record with a bare AuthEntity and clear the token. scoreBuyVIP and unbind finish by calling
 * syncLoveInfo to refresh the stored love data.
 */
package com.dorvevel.repository.login

import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.api.app.AuthService
import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor
import com.dorvevel.data.api.toResult
import com.dorvevel.data.api.vo.love.PartnerVO
import com.dorvevel.data.dao.AuthDao
import com.dorvevel.data.dto.community.UpdateCommunityDTO
import com.dorvevel.data.dto.feedback.FeedbackDTO
import com.dorvevel.data.dto.login.LoginDTO
import com.dorvevel.data.dto.love.CreateLoveDTO
import com.dorvevel.data.dto.love.LoginLoveDTO
import com.dorvevel.data.dto.love.UpdateLoverDTO
import com.dorvevel.data.entity.AuthEntity
import com.dorvevel.data.entity.LoverCommunity
import com.dorvevel.repository.expend.toSHA256
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state of its own: data goes through the injected service and dao, and the token lives
 * in the interceptor's shared field.
 */
class LoginRepositoryImpl(private val service: AuthService, private val dao: AuthDao) : LoginRepository {

	override suspend fun bindSetting(dto: CreateLoveDTO): ViewResult<Unit> {
		// The local record is read before the network call, so when none is stored the server is
		// never contacted.
		val entity = dao.getById() ?: return ViewResult.Failure()
		val response = service.bindSetting(dto).toResult()
		if (response.code != 0) return ViewResult.Failure(response.msg)
		// Only photo, nickname, gender and maxim come from the DTO; every other lover field keeps
		// its stored value.
		val newEntity = entity.copy(lover = entity.lover.copy(photo = dto.photo, nickname = dto.nickname, gender = dto.gender, maxim = dto.maxim)
		)
		dao.update(newEntity)
		return ViewResult.Success(Unit)
	}

	override suspend fun code(account: String): ViewResult<Unit> {
		@Suppress("LocalVariableName") val AUTH_ACCOUNT_KEY = "YOUR_SIGNING_SALT"
		// The digest result is not used; only the salted hash below is sent.
		@Suppress("LocalVariableName") val AUTH_ACCOUNT_SIGNATURE = try {
			MessageDigest.getInstance("SHA-256")
		} catch (e: NoSuchAlgorithmException) {
			throw IllegalArgumentException(e)
		}.digest(account.toByteArray())
		// The hashed text is the account, a colon, then the key; for account "a" it is "a:"
		// followed by the key.
		val signature = toSHA256("$account:$AUTH_ACCOUNT_KEY")
		val response = service.code(account, signature).toResult()
		if (response.code == 0) return ViewResult.Success(Unit)
		return ViewResult.Failure(response.msg)
	}

	override fun getAuthFlow(): Flow<AuthEntity?> = dao.getAuthFlow()

	override suspend fun communityUpdate(dto: UpdateCommunityDTO): ViewResult<Unit> {
		val response = service.communityUpdate(dto).toResult()
		// Failure here carries no server message, unlike bindSetting.
		if (response.code != 0) return ViewResult.Failure()
		// With no stored record the remote update still reports Success and nothing is written
		// locally.
		val entity = dao.getById() ?: return ViewResult.Success(Unit)
		dao.update(entity.copy(lover = entity.lover.copy(community = LoverCommunity(dto.photo, dto.nickname, dto.signature))))
		return ViewResult.Success(Unit)
	}

	override suspend fun create(dto: CreateLoveDTO): ViewResult<Unit> {
		val response = service.create(dto).toResult()
		val data = response.data
		if (response.code != 0 || data == null) return ViewResult.Failure(response.msg)
		// create and enter store the same shape of record: token plus the lover and love objects
		// returned by the server, with both ids taken from the lover.
		dao.insert(
			AuthEntity(
				id = "1",
				token = data.token,
				loveId = data.lover.loveId,
				loverId = data.lover.loverId,
				lover = data.lover,
				love = data.love
			)
		)
		// From here on, the shared interceptor field holds this token for the requests that read
		// it.
		AuthHeaderInterceptor.AUTH_TOKEN = data.token
		return ViewResult.Success(Unit)
	}

	override suspend fun enter(dto: LoginLoveDTO): ViewResult<Unit> {
		val response = service.enter(dto).toResult()
		val data = response.data
		if (response.code != 0 || data == null) return ViewResult.Failure(response.msg)
		dao.insert(
			AuthEntity(
				id = "1",
				token = data.token,
				loveId = data.lover.loveId,
				loverId = data.lover.loverId,
				lover = data.lover,
				love = data.love
			)
		)
		AuthHeaderInterceptor.AUTH_TOKEN = data.token
		return ViewResult.Success(Unit)
	}

	override suspend fun feedback(dto: FeedbackDTO): ViewResult<Unit> {
		val response = service.feedback(dto).toResult()
		if (response.code == 0) return ViewResult.Success(Unit)
		return ViewResult.Failure(response.msg)
	}

	override suspend fun infoUpdate(dto: UpdateLoverDTO): ViewResult<Unit> {
		val response = service.infoUpdate(dto).toResult()
		if (response.code != 0) return ViewResult.Failure()
		val entity = dao.getById() ?: return ViewResult.Success(Unit)
		dao.update(entity.copy(lover = entity.lover.copy(photo = dto.photo, nickname = dto.nickname, maxim = dto.maxim, state = dto.state)))
		return ViewResult.Success(Unit)
	}

	override suspend fun login(dto: LoginDTO): ViewResult<Unit> {
		val response = service.login(dto).toResult()
		if (response.code != 0) return ViewResult.Failure(response.msg)
		// A success with null data returns Success without storing a record or changing the token.
		response.data?.let { token ->
			dao.insert(AuthEntity(id = "1", token = token))
			AuthHeaderInterceptor.AUTH_TOKEN = token
		}
		return ViewResult.Success(Unit)
	}

	override suspend fun logoff(): ViewResult<Unit> {
		val response = service.logoff().toResult()
		if (response.code != 0) return ViewResult.Failure(response.msg)
		// The row is overwritten with a bare entity rather than deleted.
		dao.update(AuthEntity(id = "1"))
		AuthHeaderInterceptor.AUTH_TOKEN = null
		return ViewResult.Success(Unit)
	}

	override suspend fun logout(): ViewResult<Unit> {
		// No server call is made; a result of 0 is reported as Failure and leaves the token
		// unchanged.
		val updated = dao.update(AuthEntity(id = "1"))
		if (updated == 0) return ViewResult.Failure()
		AuthHeaderInterceptor.AUTH_TOKEN = null
		return ViewResult.Success(Unit)
	}

	override suspend fun partnerInfo(partnerId: String): ViewResult<PartnerVO> {
		val response = service.partnerInfo(partnerId).toResult()
		if (response.code != 0) return ViewResult.Failure(response.msg)
		// Missing data on a successful response yields a default PartnerVO instead of Failure.
		return ViewResult.Success(response.data ?: PartnerVO())
	}

	override suspend fun scoreBuyVIP(week: Int): ViewResult<Unit> {
		val response = service.scoreBuy(week).toResult()
		if (response.code != 0) return ViewResult.Failure(response.msg)
		// syncLoveInfo returns nothing, so a failed refresh is not reported and the purchase still
		// counts as Success.
		syncLoveInfo()
		return ViewResult.Success(Unit)
	}

	/**
	 * Returns silently when no record is stored, when the code is non-zero, or when data is null.
	 */
	override suspend fun syncLoveInfo() {
		val entity = dao.getById() ?: return
		val response = service.info().toResult()
		if (response.code == 0) {
			val data = response.data
			if (data != null) {
				// Only a status of -1 is copied into lover.community; for any other status the
				// community stays as stored while love is still replaced.
				if (data.communityStatus == -1) {
					val community = entity.lover.community.copy(status = data.communityStatus)
					dao.update(entity.copy(lover = entity.lover.copy(community = community), love = data))
				} else {
					dao.update(entity.copy(love = data))
				}
			}
		}
	}

	override suspend fun unbind(loverId: Int): ViewResult<Unit> {
		val response = service.unbind(loverId).toResult()
		if (response.code != 0) return ViewResult.Failure(response.msg)
		// As in scoreBuyVIP, the unbind reports Success whatever the refresh does.
		syncLoveInfo()
		return ViewResult.Success(Unit)
	}
}
