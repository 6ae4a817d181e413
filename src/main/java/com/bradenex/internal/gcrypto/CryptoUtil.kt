/*
 * Shared string constants naming the keystore provider, key algorithms, RSA cipher mode, charset
 * and certificate subject.
 */
package com.bradenex.internal.gcrypto

internal object CryptoUtil {
   const val ANDROID_KEY_STORE = "AndroidKeyStore"
   const val ALGORITHM_RSA = "RSA"
   const val ALGORITHM_AES = "AES"
   const val CA = "CN=GHTK, O=GHTKOrganization"
   const val UTF_8 = "UTF-8"
   const val RSA_MODE = "RSA/ECB/PKCS1Padding"

}
