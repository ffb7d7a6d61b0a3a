/*
 * Maps a LoveInfo to a JSON string for a Room column and back, sharing one Jackson mapper across
 * calls.
 */
package com.dorvevel.data.converter

import androidx.room.TypeConverter
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvevel.data.entity.LoveInfo
import java.io.IOException

object LoveInfoTypeConverter {
    private val objectMapper: ObjectMapper = ObjectMapper()

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String): LoveInfo? {
        return try {
            objectMapper.readValue(value, LoveInfo::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            // Unparsable stored JSON becomes null, so the field reads as absent.
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun toJson(customType: LoveInfo): String {
        return try {
            objectMapper.writeValueAsString(customType)
        } catch (e: IOException) {
            // A failed write stores an empty string.
            e.printStackTrace()
            ""
        }
    }
}
