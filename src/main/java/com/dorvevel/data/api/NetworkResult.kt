/*
 * Caller-facing result built by toResult: code defaults to 0, nullable data.
 */
package com.dorvevel.data.api

data class NetworkResult<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null
)
