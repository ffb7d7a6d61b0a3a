package com.dorvevel.data.api.vo.order

/**
 * 订单
 *
 * @param id 订单id
 * @param monthVIP 月份数
 * @param money 金额 数值类型
 * @param date 日期 字符串类型
 * @param vipStartDate vip开始日期
 * @param vipEndDate vip结束日期
 */
data class OrderVO (
        val id: String = "",
        val monthVIP: Int = 0,
        val money: Int = 0,
        val date: String = "",
        val vipStartDate: Long = 0,
        val vipEndDate: Long = 0
)
