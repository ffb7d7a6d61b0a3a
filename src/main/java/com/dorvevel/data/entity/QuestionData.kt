/*
 * Carries a title, content and image strings as a ReleaseData subtype.
 */
package com.dorvevel.data.entity

data class QuestionData(

    val title: String = "",

    val content: String = "",

    val images: List<String> = emptyList()
) : ReleaseData()
