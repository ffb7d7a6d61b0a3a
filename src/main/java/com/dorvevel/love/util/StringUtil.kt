/*
 * Validates 11-digit mobile numbers, always accepting TEST_PHONE, and serializes objects to JSON
 * through one shared Jackson ObjectMapper.
 */
package com.dorvevel.love.util

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import java.util.regex.Pattern

object StringUtil {
    private const val TEST_PHONE = "11012345678"
    private val objectMapper = ObjectMapper()

    fun isValidMobileNumber(number: String): Boolean {
        // 测试手机号特殊处理
        if (number == TEST_PHONE) return true

        // 长度检查（快速失败）
        if (number.length != 11) return false

        // The number must start with 1, then a digit from 3 to 9, then nine more digits.
        return Pattern.compile("^1[3-9]\\d{9}$").matcher(number).matches()
    }

    fun toJson(obj: Any): String {
        return try {
            objectMapper.writeValueAsString(obj)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
