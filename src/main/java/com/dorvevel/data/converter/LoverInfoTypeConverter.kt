/*
 * Converts LoverInfo to and from JSON text so Room can persist it in one column; a single Jackson
 * mapper serves both methods.
 */
package com.dorvevel.data.converter

import androidx.room.TypeConverter
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvevel.data.entity.LoverInfo
import java.io.IOException

object LoverInfoTypeConverter {
    private val objectMapper: ObjectMapper = ObjectMapper()

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String): LoverInfo? {
        return try {
            objectMapper.readValue(value, LoverInfo::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            // Parse errors are printed and reported as null instead of propagating.
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun toJson(customType: LoverInfo): String {
        return try {
            objectMapper.writeValueAsString(customType)
        } catch (e: IOException) {
            // Serialization failure falls back to an empty string.
            e.printStackTrace()
            ""
        }
    }
}
