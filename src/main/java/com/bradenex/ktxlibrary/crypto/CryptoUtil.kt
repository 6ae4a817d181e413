/*
 * String constants naming the algorithm, cipher mode, key store, charset and certificate subject
 * used by the crypto extensions.
 */
package com.bradenex.ktxlibrary.crypto

object CryptoUtil {
    const val ALGORITHM_RSA = "RSA"
    const val RSA_MODE = "RSA/ECB/PKCS1Padding"
    const val ANDROID_KEY_STORE = "AndroidKeyStore"
    const val UTF_8 = "UTF-8"
    const val CA = "CN=GHTK, O=GHTKOrganization"
}
