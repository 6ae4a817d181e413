/*
 * Constants the biometric helpers share; AUTHENTICATORS ORs the flags for strong biometrics, weak
 * biometrics and device credentials into one mask, used for capability checks, enrollment and
 * prompts.
 */
package com.bradenex.internal.gbiometric

import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL

internal object BiometricUtil {
    const val TAG = "BIOMETRIC"
    const val KEY_BIOMETRIC_ENROLL = "KEY_REQUEST_ENROLL"
    const val AUTHENTICATORS = BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL
}
