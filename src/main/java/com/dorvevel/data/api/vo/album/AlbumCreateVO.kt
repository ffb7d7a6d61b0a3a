/*
 * Same shape as CreateVO, with an id and createTime defaulting to empty and zero.
 */
package com.dorvevel.data.api.vo.album

data class AlbumCreateVO (
    val id: String = "",
    val createTime: Long = 0
)
