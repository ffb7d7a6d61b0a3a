package com.dorvevel.repository.expend

import java.security.MessageDigest

/**
 * SHA-256 of the UTF-8 bytes of [input], as lower-case hex.
 */
fun toSHA256(input: String): String =
    MessageDigest.getInstance("SHA-256").digest(input.toByteArray()).joinToString("") { "%02x".format(it) }
