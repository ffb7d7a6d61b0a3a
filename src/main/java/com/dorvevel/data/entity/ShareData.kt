package com.dorvevel.data.entity

/**
 * 分享
 * */
data class ShareData(
    val title: String = "",
    val content: String = "",
    val images: List<String> = emptyList()
) : ReleaseData()
