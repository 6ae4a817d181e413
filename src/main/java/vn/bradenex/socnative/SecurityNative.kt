/*
 * Loads the smart-core native library on first use and exposes its entry points. It also offers a
 * Kotlin helper that fingerprints the app's own signing certificate. getSignature returns the
 * lowercase hex SHA-1 of the first signer, or an empty string if any step fails.
 */
package vn.bradenex.socnative

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build

import com.bradenex.internal.logger.LogUtils

import java.security.MessageDigest

object SecurityNative {
    private const val HEX_FORMAT = "%02x"

    /**
     * Runs once on first access of the object, so even getSignature requires the library to load.
     */
    init {
        System.loadLibrary("smart-core")
    }

    @JvmStatic
    external fun detectPatching(context: Context, appType: Int)

    @JvmStatic
    external fun getIGHTKApp(): Int

    @JvmStatic
    external fun getDriverApp(): Int

    @JvmStatic
    external fun getEcomApp(): Int

    @JvmStatic
    external fun getGchatApp(): Int

    @JvmStatic
    external fun catchValueListener(shouldCallBack: Boolean)

    @JvmStatic
    fun getSignature(context: Context): String {
        try {
            val sdkVersionPriorPincipal = Build.VERSION_CODES.P
            val packageNameCaller = context.packageName
            // From Android P (API 28) on, the signing-certificates flag is used, and the same
            // check picks the matching field below.
            val packageInfo = context.packageManager.getPackageInfo(
                packageNameCaller,
                if (Build.VERSION.SDK_INT >= sdkVersionPriorPincipal) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
            )
            val arraySignature: Array<Signature> =
                if (Build.VERSION.SDK_INT >= sdkVersionPriorPincipal) packageInfo.signingInfo!!.apkContentsSigners else packageInfo.signatures!!
            // Only the first signer counts. An empty array throws NoSuchElementException, which
            // the catch turns into an empty result.
            val signature = arraySignature.first()
            signature?.let {
                // "SHA" names SHA-1 in the JCA, so the digest is 20 bytes and the hex string is 40
                // characters.
                val md = MessageDigest.getInstance("SHA")
                md.update(it.toByteArray())
                val sha1sum = md.digest()
                val str = sha1sum.toHex()
                return str.lowercase()
            }
        } catch (e: Exception) {
            LogUtils.e("get Signature excetion: $e")
        }
        return ""
    }

    private fun ByteArray.toHex(): String {
        // Each byte prints as two hex digits, with negative bytes shown unsigned: 10 gives "0a"
        // and -1 gives "ff".
        return joinToString("") { String.format(HEX_FORMAT, it) }
    }
}
