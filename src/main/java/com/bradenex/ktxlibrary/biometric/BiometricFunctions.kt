/*
 * Biometric helpers on AndroidX BiometricManager and BiometricPrompt, all using
 * BiometricUtil.AUTHENTICATORS. The properties query canAuthenticate. handleBiometricCapability
 * maps that status to a Boolean and a message; when nothing is enrolled it opens the system
 * enrollment screen and resumes once that screen returns. biometricAuthenticate shows the prompt
 * and resumes with a BiometricResult. JvmName gives Java callers the class name BiometricUtilKt.
 */
@file:JvmName("BiometricUtilKt")

package com.bradenex.ktxlibrary.biometric

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
import androidx.biometric.BiometricManager.BIOMETRIC_STATUS_UNKNOWN
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bradenex.ktxlibrary.biometric.BiometricUtil.AUTHENTICATORS
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A manager is obtained on each access; nothing is cached.
 */
internal val Context.biometricManager: BiometricManager
    get() = BiometricManager.from(this)

/**
 * @return If the function will return true if the device can authenticate 
 * */
internal val Context.isBiometricReady: Boolean
    get() = biometricManager.canAuthenticate(AUTHENTICATORS) == BIOMETRIC_SUCCESS

/**
 * Raw status from canAuthenticate, e.g. BIOMETRIC_SUCCESS or BIOMETRIC_ERROR_NONE_ENROLLED, for
 * callers that need more than isBiometricReady's Boolean.
 */
internal val Context.biometricCapability: Int
    get() = biometricManager.canAuthenticate(AUTHENTICATORS)

/**
 * @return Flag for Enroll or not
 * */
internal suspend fun ComponentActivity.handleBiometricCapability(): Pair<Boolean, String> =
    suspendCancellableCoroutine { continuation ->
    lateinit var enrollBiometric: ActivityResultLauncher<Intent>
    // Registered before the status check because only the NONE_ENROLLED branch launches it. Every
    // other branch resumes at once, and the check at the end then unregisters it.
    enrollBiometric = activityResultRegistry.register(
        BiometricUtil.KEY_BIOMETRIC_ENROLL,
        ActivityResultContracts.StartActivityForResult()
    ) {
    enrollBiometric.unregister()
    // The settings screen's result code alone decides: RESULT_OK gives true, and any other code,
    // e.g. the user pressing back, gives false.
    when (it.resultCode) {
        Activity.RESULT_OK -> {
            Log.d(BiometricUtil.TAG, "StartActivityForResult App can authenticate using biometrics")
            continuation.resume(Pair(true, "App can authenticate using biometrics"))
        }

        else -> {
            continuation.resume(Pair(false, "user do not enroll with biometrics"))
        }
    }
}

// First value per status: true for SUCCESS, HW_UNAVAILABLE and NO_HARDWARE; false for
// STATUS_UNKNOWN, UNSUPPORTED and SECURITY_UPDATE_REQUIRED. NONE_ENROLLED defers to the enrollment
// result.
when (biometricManager.canAuthenticate(AUTHENTICATORS)) {
    BIOMETRIC_SUCCESS -> {
        Log.d(BiometricUtil.TAG, "BIOMETRIC_SUCCESS - App can authenticate using biometrics")
        continuation.resume(Pair(
            true,
            "App can authenticate using biometrics"
        ))
    }

    BIOMETRIC_STATUS_UNKNOWN -> {
        Log.e(BiometricUtil.TAG, "BIOMETRIC_STATUS_UNKNOWN")
        continuation.resume(Pair(
            false,
            "Biometric unknown"
        ))
    }

    BIOMETRIC_ERROR_UNSUPPORTED -> {
        Log.e(BiometricUtil.TAG, "BIOMETRIC_ERROR_UNSUPPORTED - incompatible with current device")
        continuation.resume(Pair(
            false,
            "Biometric unsupported"
        ))
    }

    BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
        Log.e(
            BiometricUtil.TAG,
            "BIOMETRIC_ERROR_HW_UNAVAILABLE - Biometric features are currently unavailable."
        )
        continuation.resume(Pair(
            true,
            "Biometric features are currently unavailable."
        ))
    }

    BIOMETRIC_ERROR_NONE_ENROLLED -> {
        // Prompts the user to create credentials that your app accepts
        Log.e(BiometricUtil.TAG, "BIOMETRIC_ERROR_NONE_ENROLLED - User need to enroll biometrics.")

        // Chooses the most specific enrollment screen available. API 30+ uses biometric
        // enrollment, told which authenticators are accepted; API 28–29 uses fingerprint
        // enrollment; older versions use the security settings.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    AUTHENTICATORS
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Intent(Settings.ACTION_FINGERPRINT_ENROLL)
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
        // No resume here; the coroutine waits for the launcher callback above when the settings
        // screen returns.
        enrollBiometric.launch(intent)
    }

    BIOMETRIC_ERROR_NO_HARDWARE -> {
        Log.e(
            BiometricUtil.TAG,
            "BIOMETRIC_ERROR_NO_HARDWARE - No biometric features available on this device."
        )
        continuation.resume(Pair(
            true,
            "No biometric features available on this device."
        ))
    }

    BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
        Log.e(
            BiometricUtil.TAG,
            "BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED - security update needed"
        )
        continuation.resume(Pair(
            false,
            "security update needed"
        ))
    }
}
// If a branch already resumed, the launcher is not needed and is unregistered now. If enrollment
// is pending, the coroutine is still active, so cancellation unregisters it, and otherwise the
// result callback does.
if (continuation.isActive) {
    continuation.invokeOnCancellation { enrollBiometric.unregister() }
} else {
    enrollBiometric.unregister()
}
}

/**
 * @param title: title in the prompt
 * @param subtitle: subtitle in the prompt
 * @param negativeButtonText: negativeButtonText when device credential is not allowed
 * @param allowDeviceCredential: allow use passcode or not
 * */
internal suspend fun FragmentActivity.biometricAuthenticate(
    title: String = "Use Biometric login",
    subtitle: String = "Log in using your biometric credential",
    negativeButtonText: String = "Device authentication is not allowed",
    allowDeviceCredential: Boolean = true
): BiometricResult = suspendCancellableCoroutine { continuation ->

    val executor =
        ContextCompat.getMainExecutor(this)
    // Callbacks run on the main executor. User cancellation and the negative button arrive through
    // onAuthenticationError as error codes, just as hardware errors do.
    val biometricPrompt =
        BiometricPrompt(this, executor, object : AuthenticationCallback() {
            // The prompt may report several callbacks; only the first one completes the call
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                if (continuation.isActive) {
                    continuation.resume(BiometricResult.Error(errorCode, errString.toString()))
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                if (continuation.isActive) {
                    continuation.resume(BiometricResult.Success(result))
                }
            }

            // This fires on each rejected attempt while the prompt stays open. The wait goes on
            // until a success, an error or a cancellation ends it.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.d(BiometricUtil.TAG, "Authentication attempt rejected, prompt stays open")
            }
        })
    // PromptInfo.Builder rejects a negative button when DEVICE_CREDENTIAL is allowed and requires
    // one otherwise, so exactly one of the two is set below.
    val promptInfoBuilder =
        BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle)
    if (allowDeviceCredential) {
        promptInfoBuilder.setAllowedAuthenticators(BiometricUtil.AUTHENTICATORS)
    } else {
        promptInfoBuilder.setNegativeButtonText(negativeButtonText)
    }

    val biometricPromptInfo = promptInfoBuilder.build()

    // Shows the prompt; the coroutine resumes only from the callback above.
    biometricPrompt.authenticate(biometricPromptInfo)
}
