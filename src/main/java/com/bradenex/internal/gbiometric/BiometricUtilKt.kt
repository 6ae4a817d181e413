/*
 * Checks whether the device can authenticate with the shared authenticator mask, and drives
 * biometric enrollment and prompts from an activity. The capability helpers query BiometricManager
 * again on every access. handleBiometricCapability suspends until it can report a Pair of a
 * Boolean and a user-facing string. Most status codes answer at once, while the not-enrolled case
 * opens a system enrollment screen and answers from its result. biometricAuthenticate streams
 * prompt callbacks as BiometricResult values until the collector cancels, which also cancels the
 * prompt. The activity-argument wrappers need distinct JVM names because their signatures would
 * otherwise match those of the extensions.
 */
@file:JvmName("BiometricUtilKt")

package com.bradenex.internal.gbiometric

import android.app.Activity.RESULT_FIRST_USER
import android.app.Activity.RESULT_OK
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A BiometricManager is looked up anew on each access; nothing is cached.
 */
internal val Context.biometricManager
    get() = BiometricManager.from(this)

internal fun Context.isBiometricReady() = biometricCapability == BIOMETRIC_SUCCESS

/**
 * True when biometrics work now or could work after enrollment; codes such as NO_HARDWARE or
 * UNSUPPORTED give false.
 */
internal fun Context.isBiometricAvailable() = isBiometricReady() || biometricCapability == BIOMETRIC_ERROR_NONE_ENROLLED
/**
 * Queries with BiometricUtil.AUTHENTICATORS, so a secured device credential can satisfy it even
 * without a biometric; the value is a BiometricManager status code.
 */
internal val Context.biometricCapability get() = biometricManager.canAuthenticate(BiometricUtil.AUTHENTICATORS)

/**
 * Resumes with Pair<Boolean, String>; the launcher is registered before the when so it exists if
 * the not-enrolled branch needs it.
 */
internal suspend fun ComponentActivity.handleBiometricCapability() = suspendCancellableCoroutine { cont ->
    lateinit var requestEnrollBiometrics: ActivityResultLauncher<Intent>
    requestEnrollBiometrics = activityResultRegistry.register(
        BiometricUtil.KEY_BIOMETRIC_ENROLL,
        ActivityResultContracts.StartActivityForResult()
    ) {
        Log.d(BiometricUtil.TAG, "StartActivityForResult result code: ${it.resultCode}")
        requestEnrollBiometrics.unregister()
        // Enrollment counts as done on RESULT_OK or RESULT_FIRST_USER; any other code, such as
        // RESULT_CANCELED when the user backs out, resumes with false.
        if (it.resultCode == RESULT_OK || it.resultCode == RESULT_FIRST_USER)
            cont.resume(true to getString(R.string.gbiometric_successfully_added_new_biometric))
        else
            cont.resume(false to getString(R.string.gbiometric_user_not_enroll_biometrics))
    }
    // Cancellation handlers can run on any thread, so unregistering is posted to the main
    // executor.
    cont.invokeOnCancellation {
        ContextCompat.getMainExecutor(this).execute { requestEnrollBiometrics.unregister() }
    }
    // Every listed code except NONE_ENROLLED resumes at once; HW_UNAVAILABLE and NO_HARDWARE
    // resume with true, while STATUS_UNKNOWN, UNSUPPORTED and SECURITY_UPDATE_REQUIRED resume with
    // false.
    when (biometricManager.canAuthenticate(BiometricUtil.AUTHENTICATORS)) {
        BIOMETRIC_SUCCESS -> {
            Log.d(BiometricUtil.TAG, "BIOMETRIC_SUCCESS - App can authenticate using biometrics")
            cont.resume(true to getString(R.string.gbiometric_can_auth_biometric))
        }

        BIOMETRIC_STATUS_UNKNOWN -> {
            Log.e(BiometricUtil.TAG, "BIOMETRIC_STATUS_UNKNOWN")
            cont.resume(false to getString(R.string.gbiometric_biometric_unknown))
        }

        BIOMETRIC_ERROR_UNSUPPORTED -> {
            Log.e(BiometricUtil.TAG, "BIOMETRIC_ERROR_UNSUPPORTED - incompatible with current device")
            cont.resume(false to getString(R.string.gbiometric_biometric_unsupported))
        }

        BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
            Log.e(BiometricUtil.TAG, "BIOMETRIC_ERROR_HW_UNAVAILABLE - Biometric features are currently unavailable.")
            cont.resume(true to getString(R.string.gbiometric_biometric_feature_are_currently_unavailable))
        }

        BIOMETRIC_ERROR_NONE_ENROLLED -> {
            Log.e(BiometricUtil.TAG, "BIOMETRIC_ERROR_NONE_ENROLLED - User need to enroll biometrics.")
            // The continuation is resumed by the enrollment result callback above
            val launchIntent = if (Build.VERSION_CODES.R <= Build.VERSION.SDK_INT) {
                // API 30 and up opens the general enrollment screen, seeded with the same
                // authenticator mask; API 28–29 opens fingerprint enrollment, and older versions
                // open security settings.
                Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricUtil.AUTHENTICATORS)
                }
            } else if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
                Intent(Settings.ACTION_FINGERPRINT_ENROLL)
            } else {
                Intent(Settings.ACTION_SECURITY_SETTINGS)
            }
            requestEnrollBiometrics.launch(launchIntent)
        }

        BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
            Log.e(BiometricUtil.TAG, "BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED - security update needed")
            cont.resume(false to getString(R.string.gbiometric_security_update_needed))
        }

        BIOMETRIC_ERROR_NO_HARDWARE -> {
            Log.e(
                BiometricUtil.TAG,
                "BIOMETRIC_ERROR_NO_HARDWARE - No biometric features available on this device."
            )
            cont.resume(true to getString(R.string.gbiometric_no_biometric_feature_available))
        }
    }
    // After an immediate answer the continuation is no longer active, so the launcher is released
    // here. For example, BIOMETRIC_SUCCESS resumes, isActive becomes false and unregister runs,
    // while NONE_ENROLLED keeps the launcher for the enrollment result.
    if (!cont.isActive) requestEnrollBiometrics.unregister()
}

internal fun FragmentActivity.biometricAuthenticate(
    title: String = getString(R.string.gbiometric_auth_biometric_title),
    subtitle: String = getString(R.string.gbiometric_auth_biometric_subtitle),
    description: String = getString(R.string.gbiometric_auth_biometric_description),
    negativeButtonText: String = getString(R.string.gbiometric_auth_biometric_negative_button_text),
    allowDeviceCredential: Boolean = true,
): Flow<BiometricResult> = callbackFlow {
    // Callbacks run on the main executor, and trySend never suspends, so they do not block the UI
    // thread.
    val executor = ContextCompat.getMainExecutor(this@biometricAuthenticate)
    // The prompt is built when the flow is collected, so each new collection shows its own prompt.
    val biometricPrompt = BiometricPrompt(
        this@biometricAuthenticate,
        executor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // Errors are terminal for the prompt and include the user cancelling or pressing
                // the negative button; the flow still stays open afterwards.
                trySend(BiometricResult.Error(errorCode, errString.toString()))
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                trySend(BiometricResult.Success(result))
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // After a rejected biometric, such as an unrecognised fingerprint, the prompt
                // keeps listening, so Failure can be followed by Success or Error.
                trySend(BiometricResult.Failure)
            }
        }
    )
    // Which of the two settings below is applied to b decides whether build accepts the prompt
    // info.
    val b = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(subtitle)
        .setDescription(description)
    // A negative button is only allowed when device credentials are not accepted
    if (allowDeviceCredential) {
        // With device credentials in the mask, the prompt offers its own PIN, pattern or password
        // fallback in place of a negative button.
        b.setAllowedAuthenticators(BiometricUtil.AUTHENTICATORS)
    } else {
        b.setNegativeButtonText(negativeButtonText)
    }
    biometricPrompt.authenticate(b.build())
    // Nothing else closes this flow, so callers cancel collection once they have the result they
    // need, and that dismisses the prompt.
    awaitClose { biometricPrompt.cancelAuthentication() }
}

/**
 * The capability check in the form its callers use, with the activity as argument.
 */
@JvmName("handleBiometricCapabilityOf")
internal suspend fun handleBiometricCapability(activity: ComponentActivity) = activity.handleBiometricCapability()

/**
 * The default prompt in the form its callers use, with the activity as argument.
 */
@JvmName("biometricAuthenticateOf")
internal fun biometricAuthenticate(activity: FragmentActivity) = activity.biometricAuthenticate()
