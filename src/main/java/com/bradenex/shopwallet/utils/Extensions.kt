/*
 * Gathers top-level extension helpers shared by the wallet screens. They cover text casing and
 * masking, lenient number parsing, money formatting, status and payment-method labels, view
 * visibility, adding fragments, Glide setup, QR bitmaps and a confirm dialog that suspends until a
 * button is tapped. None of the helpers keep state of their own, and only toSubInfo reads the
 * wallet-activation flag from shared preferences. formatShortMoney builds on formatMoney and
 * round. The Long formatMoney used in the payment-method texts is the imported one, not the Double
 * version defined here.
 */
package com.bradenex.shopwallet.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bradenex.dialogs.DialogMessageGchat
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatBuilder
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.shopservice.data.utils.formatMoney
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodType
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

val Any.TAG: String
    get() {
        // Names longer than 23 characters are cut to their first 23, the classic Android log tag
        // limit; for example, a 30-character class name keeps 23.
        val tag = javaClass.simpleName
        return if (tag.length <= 23) tag else tag.substring(0, 23)
    }

fun String.convertToFirstLetter(): String {
    // Lowercases everything first, so "hELLO wORLD" becomes "Hello World"; splitting on single
    // spaces keeps empty pieces from double spaces, and trimEnd strips only trailing spaces.
    return this.lowercase().split(" ").joinToString(separator = " ") {
        it.titleFirstChar()
    }.trimEnd()
}

fun String.titleFirstChar(): String {
    return if (this.isNotEmpty()) {
        buildString {
            // Only a lowercase first character is titlecased with the default locale; digits and
            // uppercase letters stay as they are, and the rest of the string is untouched.
            append(if (this@titleFirstChar[0].isLowerCase()) this@titleFirstChar[0].titlecase(Locale.getDefault()) else this@titleFirstChar[0].toString())
            append(this@titleFirstChar.substring(1))
        }
    } else {
        this
    }
}

/**
 * The anonymous TypeToken subclass captures the full reified type, so a generic target such as
 * List<Foo> keeps its element type instead of being erased.
 */
inline fun <reified T> Gson.fromJsonData(json: String) = fromJson<T>(json, object : TypeToken<T>() {}.type)

// Masks all but the last four characters with '*'
fun String?.getMaskAccount(): String {
    if (this.isNullOrBlank()) return ""
    var maskedAccount = ""
    if (StringUtils.isEmpty(this)) return "*";
    // Input of four or fewer characters skips this block and leaves maskedAccount empty, so
    // ifBlank returns a single "*"; for example, "123456789" becomes "*****6789".
    if (this.length > 4) {
        val smallString = this.substring(this.length - 4)
        val stars = StringBuilder()
        for (i in 0 until this.length - 4) {
            stars.append("*")
        }
        stars.append(smallString)
        maskedAccount = stars.toString()
    }
    return maskedAccount.ifBlank { "*" }
}

fun Double.formatMoney(): String {
    var result = try {
        val changeCreditAmount: Double? = this
        // The German locale groups with '.', and the pattern has no decimals, so 1234567.6 formats
        // as "1.234.568"; the swap below then gives "1,234,568 đ". Any exception yields "0 đ".
        val decimalFormat: DecimalFormat = NumberFormat.getInstance(Locale.GERMANY) as DecimalFormat
        decimalFormat.applyPattern("###,###,###")
        "" + decimalFormat.format(changeCreditAmount)
    } catch (e: Exception) {
        e.printStackTrace()
        "0"
    }
    result = "$result đ"
    result = result.replace(".", ",")
    return result
}

fun Double.formatShortMoney(): String {
    val mAmount = abs(this)
    val s = if (this < 0) "-" else ""
    // Below one million, formatMoney's comma swap is undone to show '.' grouping, e.g. 250000.0
    // gives " 250.000 đ"; every branch puts a space after the sign prefix.
    if (mAmount < 1000000) {
        return s + " " + mAmount.formatMoney().replace(",", ".")
    }
    // Millions and billions are scaled and rounded to one decimal, e.g. 1540000.0 gives " 1.5 Tr"
    // and -2300000000.0 gives "- 2.3 Tỷ".
    if (mAmount < 1000000000) {
        return s + " " + (mAmount * 1 / 1000000).round(1) + " Tr"
    } else {
        return s + " " + (mAmount * 1 / 1000000000).round(1) + " Tỷ"
    }
}

fun Double.round(precision: Int): Double {
    // Scales by 10^precision, rounds half up to an Int, then scales back; round(1) on 3.14159 goes
    // 31.4159 → 31 → 3.1.
    val temp = 10.0.pow(precision).toInt()
    return (this * temp).roundToInt() / temp.toDouble()
}

fun View.isVisibility(isVisible: Boolean) {
    // GONE also removes the view from layout, unlike INVISIBLE.
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.disable() {
    // Dims the view to half opacity and stops click handling; nothing here restores either, so
    // callers must reset alpha and isClickable themselves.
    this.alpha = 0.5f
    this.isClickable = false
}

fun glideManager(context: Context, isSkipCache: Boolean? = false): RequestManager {
    // Sets default options on the RequestManager for this context, so later loads through it use
    // automatic disk caching and skip the memory cache only when isSkipCache is exactly true; null
    // counts as false.
    return Glide.with(context).apply {
        this.setDefaultRequestOptions(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(isSkipCache == true)
        )
    }
}

fun String?.isValidEzEmail(): Boolean {
    // Null or blank input counts as valid, so the field is optional; otherwise matches() requires
    // the whole text to be ten or more digits followed by the fixed domain.
    return if (this.isNullOrBlank()) {
        true
    } else {
        Pattern.compile("[0-9]{10,}@mail\\.example").matcher(this).matches()
    }
}

fun View.isShowing(isShowing: Boolean) {
    this.visibility = if (isShowing) View.VISIBLE else View.GONE
}

fun String?.convertToDouble(): Double {
    if (this.isNullOrEmpty()) return 0.0
    return try {
        this.toDouble()
    } catch (e: Exception) {
        0.0
    }
}

fun String?.convertToLong(): Long {
    // Same fallback as convertToDouble: null, empty or unparsable text such as "1.5" gives 0.
    if (this.isNullOrEmpty()) return 0
    return try {
        this.toLong()
    } catch (e: Exception) {
        0
    }
}

fun String?.toStatusMessage(type: TransactionType): String {
    // Matching is case-insensitive, so "success" hits the first branch; null and any other status
    // fall into the pending message.
    return when (this?.uppercase()) {
        "SUCCESS" -> "${type.title} thành công"
        "FAILED" -> "${type.title} thất bại"
        else -> "Giao dịch đang chờ xử lý"
    }
}

fun String?.toStatus(): String {
    // Same mapping as toStatusMessage, but without the transaction type title.
    return when (this?.uppercase()) {
        "SUCCESS" -> "Thành công"
        "FAILED" -> "Thất bại"
        else -> "Giao dịch đang chờ xử lý"
    }
}

fun <T> BaseResponseDTO<T>.getErrorMsg(): String {
    // Only the Error variant yields text. With a non-empty logId, the message and the log id label
    // are joined by a newline; otherwise a null exception or message gives "".
    return if (this is BaseResponseDTO.Error<*>)
        if (!this.logId.isNullOrEmpty()) this.exception?.message + "\n" + "Mã lỗi: " + this.logId
        else this.exception?.message ?: ""
    else {
        ""
    }
}

/**
 * Any type other than the two named ones falls into the card label.
 */
fun PaymentMethodType.toTitle() = when(this) {
    PaymentMethodType.GHTK_PAY -> "Ví DemoWallet"
    PaymentMethodType.QR -> "QR thanh toán"
    else -> "Thẻ tín dụng/thẻ ghi nợ"
}

/**
 * Only the card branch uses money, shown as the transaction fee; null money is shown as zero.
 */
fun PaymentMethodType.toDescription(
    money: Long? = null
) = when(this) {
    PaymentMethodType.GHTK_PAY -> "Trừ tiền trực tiếp từ ví DemoWallet"
    PaymentMethodType.QR -> "Thanh toán bằng QR tài khoản ngân hàng"
    else -> "Trừ tiền và phí giao dịch ${(money ?: 0L).formatMoney()} trực tiếp từ thẻ"
}

fun PaymentMethodType.toSubInfo(
    money: Long? = null
) = when(this) {
    PaymentMethodType.GHTK_PAY -> {
        // With no balance given, the wallet line is empty once the wallet is active in shared
        // preferences, and otherwise prompts activation.
        if (money == null) {
            if (GHTKSharePreferences.isActiveWallet()) ""
            else "Kích hoạt ví"
        } else {
            money.formatMoney()
        }
    }
    PaymentMethodType.QR -> "Xem mã"
    else -> ""
}

/**
 * A checked item shows the check icon whatever its type; otherwise the icon follows the same
 * three-way split as toTitle.
 */
@DrawableRes
fun PaymentMethodType.toResource(isChecked: Boolean) = if (isChecked) R.drawable.ic_pm_checked else when(this) {
    PaymentMethodType.GHTK_PAY -> R.drawable.ic_pm_ghtkpay
    PaymentMethodType.QR -> R.drawable.ic_pm_qr
    else -> R.drawable.ic_pm_visa
}

fun FragmentActivity.addFragment(
    fragment: Fragment,
    @IdRes containerId: Int,
    isAddToBackStack: Boolean = false
) {
    // Returns without starting a transaction when ContextUtils reports the activity as unusable.
    if (!ContextUtils.isValidContext(this)) {
        return
    }

    val fragmentTransaction = supportFragmentManager.beginTransaction()
    // Both branches push a back-stack entry, so back pops the fragment either way; the flag only
    // decides whether the entry is named after the fragment's class.
    if (isAddToBackStack) {
        fragmentTransaction.addToBackStack(fragment.javaClass.canonicalName)
    } else {
        fragmentTransaction.addToBackStack(null)
    }
    // The class name doubles as the fragment tag. commitAllowingStateLoss lets this run after
    // state is saved, but the change can be lost on restore.
    fragmentTransaction.add(containerId, fragment, fragment.javaClass.canonicalName)
        .commitAllowingStateLoss()
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

// Splits the list into pages of pageSize items and returns the page at index, or an empty list
fun List<FeeServicePayment>.subWithIndex(index: Int, pageSize: Int = 5): List<FeeServicePayment> {
    // withIndex keeps each item's position, so index / pageSize picks its page; for example, 12
    // items with pageSize 5 give pages of 5, 5 and 2. groupBy keeps first-seen key order, so pages
    // come out in order.
    val groups = this.withIndex().groupBy { it.index / pageSize }.values.map { it.map { it.value } }
    // An index past the last page, including any index on an empty list, yields an empty list.
    return if (groups.size > index) groups[index] else ArrayList()
}

fun String.genQrCode(
    dimension: Int = 3000,
    color1: Int = Color.BLACK,
    color2: Int = Color.WHITE
): Bitmap? {
    try {
        val codeWriter = MultiFormatWriter()
        val bitMatrix =
            codeWriter.encode(this, BarcodeFormat.QR_CODE, dimension, dimension, mapOf(EncodeHintType.MARGIN to 0))
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        // Fills pixels row by row: pixel (x, y) sits at y * width + x, with color1 for set modules
        // and color2 for unset ones.
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix[x, y]) color1 else color2
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    } catch (e: Exception) {
        return null
    }
}

suspend fun Context.showConfirmDialog(
    content: String,
    title: String = "Thông báo",
    titleRight: String = "Xác nhận",
    titleLeft: String = "Bỏ qua"
) = suspendCancellableCoroutine<Int> { continuation ->
    val type =  DialogMessageGchatType.CONFIRM
    // The right button resumes with 1 and the left with 0, so callers compare the returned Int;
    // the builder takes btnGrey before btnGreen.
    val btnGreen = DialogMessageGchatAction(titleRight) { continuation.resume(1) }
    val btnGrey = DialogMessageGchatAction(titleLeft) { continuation.resume(0) }
    val newDialog = DialogMessageGchat
        .newInstance(this, DialogMessageGchatBuilder(title, content, false, type, btnGrey, btnGreen, false, false, null, false, false))
    newDialog.show()
    // Cancelling the waiting coroutine dismisses the dialog, so it does not stay on screen with
    // nothing awaiting its result.
    continuation.invokeOnCancellation { newDialog.dismiss() }
}
