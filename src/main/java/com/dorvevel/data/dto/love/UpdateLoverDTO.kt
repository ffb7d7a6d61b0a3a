/*
 * Same fields as CreateLoveDTO, except a string state replaces the integer gender.
 */
package com.dorvevel.data.dto.love

data class UpdateLoverDTO(
    val nickname: String,
    val photo: String,
    val maxim: String,
    val state: String
)
