/*
 * Lets Room keep a list of ChapterContent as one JSON array string through a shared Jackson
 * mapper; reads fall back to an empty list and writes to "[]", so both directions agree on empty.
 */
package com.dorvevel.data.converter

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvevel.data.entity.ChapterContent
import java.io.IOException

/**
 * 章节内容集合转换器
 */
object ListChapterContentTypeConverter {
    private val objectMapper: ObjectMapper = ObjectMapper()

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String): List<ChapterContent> {
        return try {
            // The anonymous TypeReference keeps the list's element type, which erasure would
            // otherwise drop.
            objectMapper.readValue(value, object : TypeReference<List<ChapterContent>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            emptyList()
        }
    }

    @TypeConverter
    @JvmStatic
    fun toJson(customType: List<ChapterContent>): String {
        return try {
            objectMapper.writeValueAsString(customType)
        } catch (e: IOException) {
            e.printStackTrace()
            "[]"
        }
    }
}
