/*
 * Groups a nickname, photo string, maxim and integer gender, all required with no defaults.
 */
package com.dorvevel.data.dto.love

data class CreateLoveDTO(
    val nickname: String,
    val photo :String,
    val maxim:String,
    val gender:Int
)
