/*
 * Persists ReleaseData in Room as JSON text and rebuilds it on read, with @JvmStatic so both
 * converters compile to static methods.
 */
package com.dorvevel.data.converter

import androidx.room.TypeConverter
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvevel.data.entity.ReleaseData
import java.io.IOException

object ReleaseTypeConverter {
    private val objectMapper: ObjectMapper = ObjectMapper()

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String): ReleaseData? {
        return try {
            objectMapper.readValue(value, ReleaseData::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            // Any IOException from Jackson, including malformed input, turns into null.
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun toJson(customType: ReleaseData): String {
        return try {
            objectMapper.writeValueAsString(customType)
        } catch (e: IOException) {
            // On write failure the column gets an empty string.
            e.printStackTrace()
            ""
        }
    }
}
