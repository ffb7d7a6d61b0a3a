/*
 * Carries a title, text and image list as a ReleaseData variant.
 */
package com.dorvevel.data.entity

data class HoleData(val title: String = "", val content: String = "",val images: List<String> = emptyList()) : ReleaseData()
