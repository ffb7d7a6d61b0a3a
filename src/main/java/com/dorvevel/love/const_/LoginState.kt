/*
 * Process-wide holder of the signed-in user's state. updateAuthState publishes the whole
 * AuthEntity through authState and copies selected lover and love fields into plain properties for
 * synchronous reads. The vip flag sets the album limits; for example, a non-VIP user gets 3 albums
 * and 300 photos.
 */
package com.dorvevel.love.const_

import com.dorvevel.data.entity.AuthEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object LoginState {
    private val _authState = MutableStateFlow(AuthEntity())
    val authState: StateFlow<AuthEntity> get() = _authState

    var shouldLoginNav: Boolean = true

    private var vip = false

    fun isVip() = vip

    var gender: Int = -1

    var loveId: String = ""

    var loverId: String = ""

    var communityNickname: String = ""

    var communityStatus: Int = 0

    // 计算相册数量限制
    val albumLimit: Int get() = if (vip) 5000 else 3

    // 计算相册照片总数限制
    val albumPhotoLimit: Int get() = if (vip) 50000 else 300

    /**
     * 提供一个方法更新状态
     */
    fun updateAuthState(authEntity: AuthEntity) {
        _authState.value = authEntity
        this.loveId = authEntity.lover.loveId
        this.loverId = authEntity.lover.loverId
        this.gender = authEntity.lover.gender
        this.vip = authEntity.love.vip
        this.communityNickname = authEntity.lover.community.nickname
        this.communityStatus = authEntity.lover.community.status
        // Uses the loveId assigned just above; any blank token, loveId or nickname forces login
        // navigation, even with a valid token.
        this.shouldLoginNav = authEntity.token.isBlank() || loveId.isBlank() || authEntity.lover.nickname.isBlank()
    }
}
