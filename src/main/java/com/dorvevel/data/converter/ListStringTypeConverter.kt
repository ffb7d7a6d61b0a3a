/*
 * Stores a list of strings in one Room column as a JSON array through a shared Jackson mapper;
 * write failures produce "[]", which fromJson reads back as an empty list.
 */
package com.dorvevel.data.converter

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException

/**
 * 字符串集合转换器
 */
object ListStringTypeConverter {
    private val objectMapper: ObjectMapper = ObjectMapper()

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String): List<String> {
        return try {
            objectMapper.readValue(value, object : TypeReference<List<String>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            // A malformed column therefore looks the same as an empty list.
            emptyList()
        }
    }

    @TypeConverter
    @JvmStatic
    fun toJson(customType: List<String>): String {
        return try {
            objectMapper.writeValueAsString(customType)
        } catch (e: IOException) {
            e.printStackTrace()
            "[]"
        }
    }
}
