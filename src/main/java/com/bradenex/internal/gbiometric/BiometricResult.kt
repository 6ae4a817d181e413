/*
 * Outcomes biometricAuthenticate emits; only a terminal error carries a code and a message, while
 * a rejected attempt carries nothing.
 */
package com.bradenex.internal.gbiometric

import androidx.biometric.BiometricPrompt

internal sealed interface BiometricResult {
    class Error(val errorCode: Int, val errString: String) : BiometricResult
    object Failure : BiometricResult
    class Success(val result: BiometricPrompt.AuthenticationResult) : BiometricResult
}
