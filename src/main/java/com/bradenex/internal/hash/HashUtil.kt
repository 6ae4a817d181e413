/*
 * Adds SHA-256 and MD5 extensions to String. Each one encodes the string as UTF-8, digests it with
 * MessageDigest and returns lowercase hex.
 */
package com.bradenex.internal.hash

import java.security.MessageDigest

fun String.sha256(): String {
    return this.hash(HashUtil.SHA_256_ALGORITHM)
}

fun String.md5(): String {
    return this.hash(HashUtil.MD5_ALGORITHM)
}

private fun String.hash(algorithm: String): String {
    val digest = MessageDigest.getInstance(algorithm)
    val array = digest.digest(this.toByteArray())
    return array.toHex()
}

fun ByteArray.toHex(): String {
    val sb = StringBuilder(this.size * 2)
    this.forEach {
        // Masking makes negative bytes 0..255, so byte -1 becomes 255 and then "ff".
        val hex = Integer.toHexString(0xFF and it.toInt())
        // A value below 16, such as 10, gives "a", which is padded to "0a".
        if (hex.length == 1) {
            sb.append('0')
        }
        sb.append(hex)
    }
    return sb.toString()
}

private object HashUtil {
    const val SHA_256_ALGORITHM = "SHA-256"
    const val MD5_ALGORITHM = "MD5"
}
