/*
 * Groups a token with a LoverInfo and a LoveInfo, each defaulting to a no-argument instance.
 */
package com.dorvevel.data.api.vo.app

import com.dorvevel.data.entity.LoveInfo
import com.dorvevel.data.entity.LoverInfo

data class AuthVO (
    val token: String = "",
    val lover: LoverInfo = LoverInfo(),
    val love: LoveInfo = LoveInfo()
)
