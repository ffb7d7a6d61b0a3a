/*
 * Immutable value of six fields, including a Long code and a Boolean force defaulting to false.
 */
package com.dorvevel.data.api.vo.app

data class VersionVO (
    val id: String = "",
    val code: Long = 0,
    val name: String = "",
    val info: String = "",
    val apkUrl: String = "",
    val force: Boolean = false
)
