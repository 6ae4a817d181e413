/*
 * Outcomes of biometricAuthenticate: Success wraps the prompt's result, and Error keeps the error
 * code and its message as text.
 */
package com.bradenex.ktxlibrary.biometric

import androidx.biometric.BiometricPrompt

internal sealed interface  BiometricResult {
    object Failure: BiometricResult
    class Error(val errorCode: Int, val errString: String) : BiometricResult
    class Success(val result: BiometricPrompt.AuthenticationResult) : BiometricResult
}
