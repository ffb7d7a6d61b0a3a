/*
 * Plain value holder for a nickname, photo and signature, each defaulting to an empty string.
 */
package com.dorvevel.data.entity

data class Community(
    val nickname: String = "",
    val photo: String = "",
    val signature: String = ""
)
