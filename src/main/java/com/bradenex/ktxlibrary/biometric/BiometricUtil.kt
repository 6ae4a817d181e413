package com.bradenex.ktxlibrary.biometric

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG

/**
 * AUTHENTICATORS is a bitwise OR, so canAuthenticate succeeds when either a strong biometric or a
 * device credential is usable. KEY_BIOMETRIC_ENROLL's value differs from its name.
 */
internal object BiometricUtil {
    /**
     * used for Log
     * */
    internal const val TAG = "BIOMETRIC"

    /**
     * Enroll biometrics with param: [KEY_BIOMETRIC_ENROLL]
     * */
    internal const val KEY_BIOMETRIC_ENROLL = "KEY_REQUEST_ENROLL"

    /**
     *  Strong is requiring Class 3 biometric check behavior. Like fingerprint. See
     *  [BiometricManager.Authenticators.BIOMETRIC_STRONG]
     *
     *  Device credential such as PIN, pattern or password. It is not a biometric function.
     *  See [BiometricManager.Authenticators.DEVICE_CREDENTIAL]
     * */
    internal const val AUTHENTICATORS =
        BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
}
