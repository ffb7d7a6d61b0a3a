@file:JvmName("CommentVOKt")

package com.dorvevel.data.api.vo.comment

// 0 is female, 1 is male
val CommentVO.sex: String
    get() = when (this.gender) {
        // Any gender other than 0 or 1 yields an empty string.
        0 -> "女"
        1 -> "男"
        else -> ""
    }
