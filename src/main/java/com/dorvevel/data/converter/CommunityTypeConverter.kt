/*
 * Lets Room keep a Community in a single JSON text column, using one shared Jackson mapper for
 * both directions; @JvmStatic exposes the methods as statics for Room's generated code.
 */
package com.dorvevel.data.converter

import androidx.room.TypeConverter
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvevel.data.entity.Community
import java.io.IOException

object CommunityTypeConverter {
    private val objectMapper: ObjectMapper = ObjectMapper()

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String): Community? {
        return try {
            objectMapper.readValue(value, Community::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            // Malformed JSON is logged and read back as null.
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun toJson(customType: Community): String {
        return try {
            objectMapper.writeValueAsString(customType)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
