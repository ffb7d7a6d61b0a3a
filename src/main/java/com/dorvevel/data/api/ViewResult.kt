/*
 * Models a result as success with data, loading, waiting, or failure with a default message.
 */
package com.dorvevel.data.api

sealed class ViewResult<out T> {
    data class Success<out T>(val data: T) : ViewResult<T>()
    data object Loading : ViewResult<Nothing>()
    data object Waiting : ViewResult<Nothing>()
    data class Failure(val msg: String = "网络异常,请稍后重试") : ViewResult<Nothing>()
}
