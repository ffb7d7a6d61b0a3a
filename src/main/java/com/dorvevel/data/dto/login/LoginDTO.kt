/*
 * Bundles phone, code and invite strings; channel falls back to a fixed string when omitted.
 */
package com.dorvevel.data.dto.login

data class LoginDTO(val phone: String,
                    val code: String,
                    val invite: String,
                    val channel: String = "huawei")
