package com.dorvevel.data.dto.community

/**
 *
 * 更新私聊
 * @param photo 头像
 * @param nickname 备注
 * @param signature 签名
 */
data class UpdateCommunityDTO(val photo: String, val nickname: String, val signature: String)
