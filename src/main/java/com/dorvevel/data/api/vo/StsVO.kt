/*
 * Immutable value of ten fields: nine strings defaulting to empty, and expiration, a Long
 * defaulting to zero.
 */
package com.dorvevel.data.api.vo

data class StsVO (
    val policy: String = "",
    val securityToken: String = "",
    val credential: String = "",
    val date: String = "",
    val signature: String = "",
    val signatureVersion: String = "",
    val dir: String = "",
    val host: String = "",
    val expiration: Long = 0,
    val domainStatic: String = ""
)
