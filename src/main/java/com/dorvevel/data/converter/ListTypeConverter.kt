/*
 * Serializes a list of Ints to a JSON array string for Room and parses it back with one shared
 * Jackson mapper; for example [1, 2] becomes "[1,2]".
 */
package com.dorvevel.data.converter

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException

/**
 * 整数集合转换器
 */
object ListTypeConverter {
    private val objectMapper: ObjectMapper = ObjectMapper()

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String): List<Int> {
        return try {
            // The anonymous TypeReference passes the full List<Int> type to Jackson at runtime.
            objectMapper.readValue(value, object : TypeReference<List<Int>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            emptyList()
        }
    }

    @TypeConverter
    @JvmStatic
    fun toJson(customType: List<Int>): String {
        return try {
            objectMapper.writeValueAsString(customType)
        } catch (e: IOException) {
            e.printStackTrace()
            "[]"
        }
    }
}
