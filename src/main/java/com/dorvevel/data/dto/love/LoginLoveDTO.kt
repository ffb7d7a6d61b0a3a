/*
 * Holds numbers and phone strings; each defaults to empty, so callers may omit either.
 */
package com.dorvevel.data.dto.love

data class LoginLoveDTO(
    val numbers :String = "",
    val phone: String = ""
)
