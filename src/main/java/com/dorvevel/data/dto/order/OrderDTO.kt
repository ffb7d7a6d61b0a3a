/*
 * Pairs an integer money value with an integer type, both required.
 */
package com.dorvevel.data.dto.order

data class OrderDTO(
    val money:Int,
    val type:Int
)
