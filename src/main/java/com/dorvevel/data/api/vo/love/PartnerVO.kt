package com.dorvevel.data.api.vo.love

/**
 * 搭子的对象
 *
 * @param nickname 昵称
 * @param photo 头像
 * @param maxim 个人格言
 * @param state 在线状态
 * @param missTimes 我想你的次数
 * @param missPartnerTimes 他想我的次数
 */
data class PartnerVO (
        val nickname: String = "",
        val photo: String = "",
        val maxim: String = "",
        val state: String = "",
        val missTimes: Int = 0,
        val missPartnerTimes: Int = 0

)
