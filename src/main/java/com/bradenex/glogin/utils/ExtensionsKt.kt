/*
 * Top-level helpers for the login module: fragment and dialog transactions, Glide request setup,
 * checks on email, phone and password input, masking of card and account strings, span styling,
 * status bar styling, biometric sensor lookup and an MD5 hex digest. Several extensions have a
 * @JvmName twin that takes the receiver as its first parameter, so Java callers get a plain static
 * call. showExplainBiometricDialog ties some of these together: it finds the FragmentActivity with
 * fragmentActivity(), shows the dialog through DialogFactory and suspends until the dialog reports
 * a click type. No function keeps state between calls.
 */
@file:JvmName("ExtensionsKt")

package com.bradenex.glogin.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bradenex.common.base.factory.DialogFactory
import com.bradenex.glogin.ui.login.ExplainBiometricDialog
import com.bradenex.shopbase.utils.safeResume
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.StringUtils
import com.bradenex.webview.WebViewActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Cuts the receiver's simple class name to 23 characters, the log tag length limit on older
 * Android versions; a 30-character class name keeps only its first 23. A null receiver fails the
 * cast to Any and throws.
 */
val <T> T.TAG: String
    get() {
        val simpleName = (this as Any).javaClass.simpleName
        return if (simpleName.length <= 23) simpleName else simpleName.substring(0, 23)
    }

/**
 * backStackTag only switches the back stack entry on or off; the entry is always named by the
 * fragment's class name, not by the tag's value.
 */
fun AppCompatActivity.addFragment(
    fragment: Fragment,
    frameId: Int,
    backStackTag: String? = null
) {
    supportFragmentManager.inTransaction {
        add(
            frameId,
            fragment
        )
        if (backStackTag != null) {
            addToBackStack(fragment.javaClass.name)
        }
    }
}

fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    frameId: Int,
    backStackTag: String? = null
) {
    supportFragmentManager.inTransaction {
        replace(
            frameId,
            fragment
        )
        if (backStackTag != null) {
            addToBackStack(fragment.javaClass.name)
        }
    }
}

/**
 * Uses commit(), so a call after the host has saved its state throws IllegalStateException instead
 * of dropping the transaction.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    val fragmentTransaction = beginTransaction()
    fragmentTransaction.func()
    fragmentTransaction.commit()
}

/**
 * A null isSkipCache counts as false, so the memory cache is skipped only when true is passed; the
 * disk cache strategy stays AUTOMATIC either way.
 */
fun glideManager(context: Context, isSkipCache: Boolean? = false): RequestManager {
    val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .skipMemoryCache(isSkipCache == true)
    return Glide.with(context).setDefaultRequestOptions(requestOptions)
}

@JvmName("glideManagerOf")
fun Context.glideManager(isSkipCache: Boolean? = false): RequestManager = glideManager(this, isSkipCache)

/**
 * Null or blank input returns false before the regex runs.
 */
fun String?.isValidEmail() = !this.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("isValidEmailOf")
fun isValidEmail(value: String?) = value.isValidEmail()

fun View.makeGone() {
    this.visibility = View.GONE
}

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun String?.isValidPhoneNumber(): Boolean {
    // Accepts the whole string only, in these digit forms: 0 then one of 9, 8, 7, 5 or 3 and eight
    // more digits ("0912345678"), the same with 84 in place of the 0, or with no prefix; or 06,
    // 846 or 6 then seven or eight digits; or 02 then nine digits, 842 then eight or nine, or 2
    // then nine.
    return !this.isNullOrBlank() && Pattern.compile("(^(0[98753])[0-9]{8}|^(84)[98753][0-9]{8}|^([98753])[0-9]{8}|^(06)[0-9]{7,8}|^(84)6[0-9]{7,8}|^6[0-9]{7,8}|^(02)[0-9]{9}|^(84)2[0-9]{8,9}|^2[0-9]{9})$").matcher(
        this
    ).matches()
}

@JvmName("isValidPhoneNumberOf")
fun isValidPhoneNumber(value: String?) = value.isValidPhoneNumber()

fun String?.isValidPassword(): Boolean {
    // Needs 8 to 16 characters with at least one uppercase letter, one lowercase letter, one digit
    // and one of # ! @ $ % ^ & *; other characters are allowed as well. "Abcdef1!" passes and
    // "abcdef1!" fails for lack of an uppercase letter.
    return !this.isNullOrBlank() && this.length >= 8 && this.length <= 16
            && Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#!@\$%^&*]).{8,16}\$")
        .matcher(this).matches()
}

@JvmName("isValidPasswordOf")
fun isValidPassword(value: String?) = value.isValidPassword()

fun String?.isContainNonDigit(): Boolean {
    // Uses find(), so one non-digit anywhere is enough: "12a" gives true, "123" gives false, and
    // null or blank gives false.
    return !this.isNullOrBlank() && Pattern.compile("\\D").matcher(this).find()
}

fun Activity.makeLightStatusBar() {
    // The light status bar flag needs API 23, so older versions are left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // We want to change tint color to white again.
        // You can also record the flags in advance so that you can turn UI back completely if
        // you have set other flags before, such as translucent or full screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE

    }
}

fun Activity.makeStatusBarTransparent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Lets the layout extend under the status bar, so content shows through the transparent
        // bar colour set next.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}

fun String?.getMaskCardId(): String {
    // Needs more than 8 characters and keeps the first 3 and the last 4. The output is as long as
    // the input: "123456789012" (12 characters) becomes "123" plus 5 stars plus "9012".
    if (this.isNullOrBlank() || this.length <= 8) return ""

    val firstText = this.substring(0, 3)
    val lastText = this.substring(length - 4)
    // This local length shadows the string's length from here on; it is the input length minus the
    // 7 visible characters.
    val length = length - 7

    val builder = StringBuilder()

    builder.append(firstText)
    for (i in 0 until length) {
        builder.append("*")
    }
    builder.append(lastText)

    return builder.toString()
}

@JvmName("getMaskCardIdOf")
fun getMaskCardId(value: String?) = value.getMaskCardId()

/**
 * Stars replace all but the last 4 characters, so "12345678" gives "****5678". Input of 1 to 4
 * characters leaves the builder empty and returns a single "*".
 */
fun String?.getMaskAccount(): String {

    if (this.isNullOrBlank()) return ""

    val stp = StringBuilder()

    if (!StringUtils.isEmpty(this) && length > 4) {
        val lastText = substring(length - 4)
        val maxMask = length - 4
        for (i in 0 until maxMask) {
            stp.append("*")
        }
        stp.append(lastText)
    }

    return if (stp.isBlank()) "*" else stp.toString()
}

@JvmName("getMaskAccountOf")
fun getMaskAccount(value: String?) = value.getMaskAccount()

/**
 * The anonymous TypeToken subclass keeps T's type arguments, such as List<User>, which a plain
 * class literal would lose.
 */
inline fun <reified T> Gson.fromJsonData(json:String): T =
    this.fromJson(json, object : TypeToken<T>(){}.type)

/**
 * Only the first occurrence of the receiver in the builder is styled; when it is not found,
 * nothing changes. Colour, bold and click spans all cover the same range.
 */
fun String.setBoldFont(stringBuilder:SpannableStringBuilder,action: (() -> Unit)? = null) {
    val boldSpan = StyleSpan(Typeface.BOLD)
    val startIndexOfLink = stringBuilder.indexOf(this)
    val lastIndex = startIndexOfLink + this.length
    if (startIndexOfLink != -1 && lastIndex != -1) {
        // Set the color
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#00904A")),
            startIndexOfLink,
            lastIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Set the boldness
        stringBuilder.setSpan(
            boldSpan,
            startIndexOfLink,
            lastIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The click reaches action only if the TextView that shows the text has a movement method
        // such as LinkMovementMethod.
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action?.invoke()
            }
        }, startIndexOfLink, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

@JvmName("setBoldFontOf")
fun setBoldFont(text: String, stringBuilder: SpannableStringBuilder, action: (() -> Unit)? = null) = text.setBoldFont(stringBuilder, action)

fun Context.openWebView(title:String, url:String) {
    // Passes title and url as extras under the keys "title" and "url".
    startActivityKT(WebViewActivity::class.java) {
        putString("title",title)
        putString("url",url)
    }
}

/**
 * The extras lambda fills a new Bundle; the default empty lambda starts the activity with an empty
 * bundle.
 */
fun <T> Context.startActivityKT(it: Class<T>, extras: Bundle.() -> Unit = {}) {
    val intent = Intent(this, it)
    val bundle = Bundle()
    bundle.extras()
    intent.putExtras(bundle)
    startActivity(intent)
}

fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment) {
    if (!ContextUtils.isValidContext(this)) return
    if (supportFragmentManager.isDestroyed) return

    // The tag is the dialog's class string, so at most one dialog of each class is kept: an
    // existing one is removed in its own transaction before the new one is added.
    val existedDialogFragment =
        supportFragmentManager.findFragmentByTag(dialogFragment::class.java.toString())
    if (existedDialogFragment != null) {
        supportFragmentManager.beginTransaction().remove(existedDialogFragment)
            .commitAllowingStateLoss()
    }
    // Adding with no container id shows the DialogFragment as a dialog; commitAllowingStateLoss
    // avoids a throw after the state is saved, but the dialog may not return after the activity is
    // restored.
    supportFragmentManager.beginTransaction()
        .apply { add(dialogFragment, dialogFragment::class.java.toString()) }
        .commitAllowingStateLoss()
}

@JvmName("showDialogFragmentIn")
fun showDialogFragment(activity: FragmentActivity, dialogFragment: DialogFragment) = activity.showDialogFragment(dialogFragment)

fun FragmentActivity.addFragment(
    fragment: Fragment,
    containerId: Int,
    isAddToBackStack: Boolean? = null
) {
    if (!ContextUtils.isValidContext(this)) return

    supportFragmentManager.beginTransaction().apply {
        // null adds no back stack entry, true adds one named by the canonical class name, and
        // false adds an unnamed one.
        if (isAddToBackStack != null) {
            if (isAddToBackStack) {
                addToBackStack(fragment.javaClass.canonicalName)
            } else {
                addToBackStack(null)
            }
        }
        add(
            containerId,
            fragment,
            fragment.javaClass.canonicalName
        )
    }.commitAllowingStateLoss()
}

/**
 * Hashes the UTF-8 bytes. Signum 1 keeps the number positive, and toString(16) drops leading
 * zeros, so padStart restores 32 hex characters; a digest that begins with byte 0x0a would
 * otherwise give 31.
 */
fun String.toMd5(): String = BigInteger(
    1,
    MessageDigest
        .getInstance("MD5")
        .digest(toByteArray())
).toString(16).padStart(32, '0')

fun Context.getBiometricSensor(): String {
    // Fingerprint is checked first, so a device with both fingerprint and face reports
    // fingerprint. The face and iris constants need API 29, hence the Q checks; with no sensor the
    // result is "".
    return if (packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
        // Fingerprint sensor found!
        PackageManager.FEATURE_FINGERPRINT
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (packageManager?.hasSystemFeature(
            PackageManager.FEATURE_FACE
        ) == true)
    ) {
        // Use the face feature.
        PackageManager.FEATURE_FACE
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (packageManager?.hasSystemFeature(
            PackageManager.FEATURE_IRIS
        ) == true)
    ) {
        // Use the iris feature.
        PackageManager.FEATURE_IRIS
    } else {
        // No biometric features available on this device.
        ""
    }
}

@JvmName("getBiometricSensorOf")
fun getBiometricSensor(context: Context) = context.getBiometricSensor()

fun Context.getTextBiometricSensor(): String {
    // Follows the same order of checks as getBiometricSensor, so the label always matches the
    // feature that function reports; change the two together.
    return if (packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
        // Fingerprint sensor found!
        "Touch ID"
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (packageManager?.hasSystemFeature(
            PackageManager.FEATURE_FACE
        ) == true)
    ) {
        // Use the face feature.
        "Face ID"
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (packageManager?.hasSystemFeature(
            PackageManager.FEATURE_IRIS
        ) == true)
    ) {
        // Use the iris feature.
        "Iris ID"
    } else {
        // No biometric features available on this device.
        ""
    }
}

@JvmName("getTextBiometricSensorOf")
fun getTextBiometricSensor(context: Context) = context.getTextBiometricSensor()

/**
 * Suspends until the dialog reports a click type. Both the done callback and the dismiss action
 * resume through safeResume with that type.
 */
suspend fun Context.showExplainBiometricDialog():Int = suspendCancellableCoroutine { continuation ->
    val dialog = ExplainBiometricDialog.newInstance(onDone = {onClickType->
        safeResume(continuation, onClickType)
    }).actionOnDisMiss { onClickType->
        safeResume(continuation, onClickType)
    }
    // fragmentActivity() throws when no activity is found, and the exception leaves this suspend
    // call before any dialog is shown.
    DialogFactory.showDialogFragment(fragmentActivity(),dialog)
    // Cancelling the coroutine dismisses the dialog, so it does not stay on screen with no one
    // waiting for it.
    continuation.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * This method will look up in layer to find the activity.
 * Throws exception in case we want to use it in Fragment or Dialog whose context is not attached to activity
 */
fun Context.fragmentActivity(): FragmentActivity {
    // Because of the pre-decrement, the loop unwraps at most 19 layers. A context that is neither
    // a FragmentActivity nor a ContextWrapper makes the cast throw ClassCastException before the
    // check below is reached.
    var tries = 20
    var context = this
    while (--tries > 0 && context !is FragmentActivity) context =
        (context as ContextWrapper).baseContext
    if (context !is FragmentActivity) {
        throw IllegalStateException("Find no FragmentActivity from context $this")
    }
    return context
}
