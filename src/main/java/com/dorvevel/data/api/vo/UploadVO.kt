/*
 * Immutable value wrapping a single url string that defaults to empty.
 */
package com.dorvevel.data.api.vo

data class UploadVO (
    val url: String = ""
)
