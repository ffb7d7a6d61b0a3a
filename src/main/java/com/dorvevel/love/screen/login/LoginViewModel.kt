/*
 * Gives screens one entry point to account, couple, score and feedback operations and to three
 * paged lists. The suspend methods pass their arguments straight to LoginRepository and return its
 * result, so callers must run them in a coroutine and deal with whatever the repository returns or
 * throws. Each list method builds a Pager over a paging source backed by LoveService or
 * OrderService. Its flow is cached in viewModelScope, so collectors share loaded pages until the
 * view model is cleared.
 */
package com.dorvevel.love.screen.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvevel.data.api.lover.LoveService
import com.dorvevel.data.api.order.OrderPagingSource
import com.dorvevel.data.api.order.OrderService
import com.dorvevel.data.api.score.InviteScorePagingSource
import com.dorvevel.data.api.score.ShopScorePagingSource
import com.dorvevel.data.api.vo.order.OrderVO
import com.dorvevel.data.api.vo.score.ScoreInviteVO
import com.dorvevel.data.api.vo.score.ScoreShopVO
import com.dorvevel.data.dto.community.UpdateCommunityDTO
import com.dorvevel.data.dto.feedback.FeedbackDTO
import com.dorvevel.data.dto.login.LoginDTO
import com.dorvevel.data.dto.love.CreateLoveDTO
import com.dorvevel.data.dto.love.LoginLoveDTO
import com.dorvevel.data.dto.love.UpdateLoverDTO
import com.dorvevel.repository.login.LoginRepository
import kotlinx.coroutines.flow.Flow

class LoginViewModel(
    private val repository: LoginRepository,
    private val loveService: LoveService,
    private val orderService: OrderService
) : ViewModel() {
    suspend fun code(phone: String) = repository.code(phone)
    suspend fun login(loginDTO: LoginDTO) = repository.login(loginDTO)
    suspend fun logoff() = repository.logoff()
    suspend fun logout() = repository.logout()
    suspend fun createLove(loginLoveDTO: CreateLoveDTO) = repository.create(loginLoveDTO)
    suspend fun enterLove(loginLoveDTO: LoginLoveDTO) = repository.enter(loginLoveDTO)
    /**
     * Unlike its neighbours this returns Unit, so any value repository.syncLoveInfo yields is
     * dropped.
     */
    suspend fun syncLoveInfo() {
        repository.syncLoveInfo()
    }
    suspend fun bindSetting(bindSettingDTO: CreateLoveDTO) = repository.bindSetting(bindSettingDTO)
    suspend fun infoUpdate(infoUpdateDTO: UpdateLoverDTO) = repository.infoUpdate(infoUpdateDTO)
    suspend fun communityUpdate(dto: UpdateCommunityDTO) = repository.communityUpdate(dto)
    suspend fun scoreBuy(add: Int) = repository.scoreBuyVIP(add)
    suspend fun feedback(dto: FeedbackDTO) = repository.feedback(dto)
    suspend fun unbind(partnerId: Int) = repository.unbind(partnerId)
    suspend fun partnerInfo(toString: String) = repository.partnerInfo(toString)
    /**
     * Each call builds a separate Pager and cache, so calling it on every recomposition would
     * restart loading from the first page.
     */
    fun getInviteScore(): Flow<PagingData<ScoreInviteVO>> {
        // Pages of 20 are loaded, and at most 200 items (ten pages) stay in memory. With
        // placeholders enabled, dropped items show up as nulls in the list rather than shrinking
        // it.
        return Pager(
            config = PagingConfig(pageSize = 20, initialLoadSize = 20, maxSize = 200, enablePlaceholders = true),
            pagingSourceFactory = { InviteScorePagingSource(loveService) },
        ).flow.cachedIn(viewModelScope)
    }

    fun getShopScore(): Flow<PagingData<ScoreShopVO>> {
        return Pager(
            config = PagingConfig(pageSize = 20, initialLoadSize = 20, maxSize = 200, enablePlaceholders = true),
            pagingSourceFactory = { ShopScorePagingSource(loveService) },
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Same paging setup as getInviteScore, but the orders come from OrderPagingSource over
     * orderService.
     */
    fun getOrderPage(): Flow<PagingData<OrderVO>> {
        return Pager(
            config = PagingConfig(pageSize = 20, initialLoadSize = 20, maxSize = 200, enablePlaceholders = true),
            pagingSourceFactory = { OrderPagingSource(orderService) },
        ).flow.cachedIn(viewModelScope)
    }

}
