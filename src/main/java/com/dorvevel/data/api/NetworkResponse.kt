/*
 * Server JSON envelope: status code defaulting to -1, message, optional payload.
 */
package com.dorvevel.data.api

data class NetworkResponse<T>(
    val code: Int = -1,
    val msg: String = "",
    val data: T? = null
)
