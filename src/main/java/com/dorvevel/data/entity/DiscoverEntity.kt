package com.dorvevel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dorvevel.data.converter.ReleaseTypeConverter

/**
 * 论坛内容
 * @property id String 动态唯一主键Id
 * @property category Int 内容类型
 * @property del Int 是否删除
 * @property status Int 状态
 * @property createTime Long 创建时间
 * @property updateTime Long 修改时间
 * @property content ReleaseData 内容
 * @property limit Int 限制
 */
@Entity(tableName = "discover")
@TypeConverters(ReleaseTypeConverter::class)
data class DiscoverEntity(
    @PrimaryKey(autoGenerate = false) val id: String = "",
    val loverId: String = "",
    val location: String = "",
    val category: Int = 0,
    val del: Int = 0,
    val status: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val content: ReleaseData = ShareData(),
    val limit: Int = 0
)

/**
 * Maps category codes 0 to 3 to their display titles. Any other code returns an empty string
 * instead of failing, so callers must handle a blank title for unknown categories.
 */
fun DiscoverEntity.getTitle(): String {
    return when (category) {
        0 -> "分享"
        1 -> "提问"
        2 -> "投票"
        3 -> "树洞"
        else -> {
            ""
        }
    }
}
