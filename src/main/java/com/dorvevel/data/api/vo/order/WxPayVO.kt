package com.dorvevel.data.api.vo.order

/**
 * 微信支付对象
 *
 * @param appId 应用ID
 * @param partnerId 商户号 微信支付分配的商户号
 * @param prepayId 预支付交易会话ID 微信返回的支付交易会话ID
 * @param packageValue 扩展字段
 * @param nonceStr 随机字符串
 * @param timeStamp 时间戳
 * @param sign 签名
 */
data class WxPayVO (
        val appId: String = "",
        val partnerId: String = "",
        val prepayId: String = "",
        val packageValue: String = "",
        val nonceStr: String = "",
        val timeStamp: String = "",
        val sign: String = ""
)
