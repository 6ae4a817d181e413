/*
 * Stateless extension helpers that shorten counts into suffixed text, fold Vietnamese text to
 * accent-free lowercase for comparison, fill a full-name placeholder, turn a drawable resource
 * into a Bitmap, map colour flags into ColorChannelLSDTO and join an order's address parts. For
 * nullable receivers the helpers return "0" or an empty string instead of failing.
 */
@file:JvmName("ExtensionUtilsKt")

package com.bradenex.gbusiness.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoColorChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.model.ColorModel
import com.bradenex.utils.StringUtils
import java.text.DecimalFormat
import java.text.Normalizer
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

/**
 * Extension format number like facebook, like instagram
 * fullMinion : true == values from 100 million up to 1 billion are shown in Tỷ
 */
fun Int?.prettyNumber(
    fullMinion: Boolean = true
): String {

    // A null receiver counts as 0, so the function returns "0" before any formatting.
    var numberView = this ?: 0

    // quintillion is 100,000, trillion is 1,000,000 and billion is 1,000,000,000; here they serve
    // only as branch bounds.
    val limit = 1
    val quintillion = 100000 * limit
    val billion = 1000 * 1000 * limit * 1000
    val trillion = 1000 * 1000 * limit

    val quintillionToTrillion = 1000

    // The entry at index i-1 is the suffix for 1000^i: k for thousands, Tr for millions and Tỷ for
    // billions.
    val suffixes = arrayOf("k", "Tr", "Tỷ", "T", "Q")

    // below 999 the number is formatted with thousands separators
    return if (numberView == 0) {
        "0"
    } else if (numberView < quintillion) {
        // Values from 999 to 99,999 are shortened. For 1,500 the suffix index is 1, giving 1.5 and
        // "1.5k"; for 999 the index is 0, so there is no suffix and the result is "999.0". Smaller
        // values and negatives use the separator format, so -1,500 becomes "-1,500".
        if (numberView in (quintillion / 100) - 1 until quintillion) {
            var valueReduce: Double = numberView.toDouble()
            var suffixIndex = (ln(valueReduce) / ln(quintillionToTrillion.toDouble())).toInt()
            if (suffixIndex > 5) {
                suffixIndex = 5
            }
            valueReduce /= quintillionToTrillion.toDouble().pow(suffixIndex)
            return if (suffixes.size > suffixIndex - 1 && suffixIndex - 1 >= 0) {
                // String.format uses the default locale, so on some devices the decimal mark is a
                // comma.
                String.format("%.1f%s", valueReduce, suffixes[suffixIndex - 1])
            } else {
                String.format("%.1f", valueReduce)
            }

        } else {
            val df = NumberFormat.getInstance(Locale.US) as DecimalFormat
            df.applyPattern("###,###,###,###,###.##")
            return df.format(this)
        }
    } else {
        val number = numberView.toDouble()
        // Values from 100,000 to 999,999 are always shown in Tr, so 500,000 becomes "0.5Tr".
        if (number >= quintillion && number < trillion) {
            return String.format("%.1fTr", number / trillion)
        } else if (numberView in 100 * trillion until billion && fullMinion) {
            return String.format("%.1fTỷ", number / billion)
        } else {
            // The suffix follows the power of 1000: 5,000,000 gives index 2 and "5.0Tr", and
            // 2,000,000,000 gives index 3 and "2.0Tỷ".
            var valueReduce: Double = numberView.toDouble()
            var suffixIndex = (ln(valueReduce) / ln(quintillionToTrillion.toDouble())).toInt()
            if (suffixIndex > 5) {
                suffixIndex = 5
            }
            valueReduce /= quintillionToTrillion.toDouble().pow(suffixIndex)
            return if (suffixes.size > suffixIndex - 1 && suffixIndex - 1 >= 0) {
                String.format("%.1f%s", valueReduce, suffixes[suffixIndex - 1])
            } else {
                String.format("%.1f", valueReduce)
            }
        }

    }
}

/**
 * The code replaces đ by hand because NFD does not split it. NFD then separates the accents into
 * combining marks, and the ASCII filter removes them, so "Đường" becomes "duong". The filter also
 * removes every other non-ASCII character.
 */
fun String?.toCompareString(): String {
    if (isNullOrEmpty()) return ""
    val nohash = lowercase(Locale.getDefault()).replace("đ", "d")
    val normalizedString = Normalizer.normalize(nohash, Normalizer.Form.NFD)

    return normalizedString.lowercase(Locale.getDefault())
        .replace(Regex("[^\\p{ASCII}]"), "")
}

fun String?.parseFullName(): String {
    if (isNullOrEmpty()) return ""
    // replace swaps every occurrence of the placeholder, not just the first one.
    return if (contains("{{fullname}}")) {
        replace("{{fullname}}", "[Tên KH]")
    } else {
        this
    }
}

fun String?.parseFullNameV2(): String {
    if (isNullOrEmpty()) return ""
    return if (contains("{{fullname}}")) {
        replace("{{fullname}}", " Tên khách hàng ")
    } else {
        this
    }
}

/**
 * The receiver is a drawable resource id. A BitmapDrawable's own bitmap is returned at its native
 * size, and width and height are ignored. Any other drawable is drawn onto a new ARGB_8888 bitmap
 * of the given size, which must be positive. A null drawable makes the !! throw.
 */
fun Int.drawableToBitmap(context: Context, width: Int, height: Int): Bitmap {
    val drawable: Drawable? = ContextCompat.getDrawable(context, this)
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable!!.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

fun InfoColorChannelDTO.toColorChannelLSDTO(): ColorChannelLSDTO {
    // The arguments are positional, so their order must follow the order of ColorChannelLSDTO's
    // constructor parameters.
    val colorChannelLSDTO = ColorChannelLSDTO(
        this.isBadReport,
        this.isBlue,
        this.isPurple,
        this.isRed,
        this.isGoodReport,
        this.isSuperRed,
        this.isYellow
    )
    return colorChannelLSDTO
}

fun ColorModel.toColorChannelLSDTO() : ColorChannelLSDTO {
    val colorChannelLSDTO = ColorChannelLSDTO()
    colorChannelLSDTO.blue = blue
    colorChannelLSDTO.badReport = badReport
    colorChannelLSDTO.goodReport = goodReport
    colorChannelLSDTO.red = red
    colorChannelLSDTO.superred = superred
    colorChannelLSDTO.purple = purple
    colorChannelLSDTO.yellow = yellow
    return colorChannelLSDTO
}

/**
 * Joins the non-empty parts with ", " in this order: first address, the specific part unless it
 * equals "Khác" in any case, ward or street, district, then province.
 */
fun PackageItemMoshop.toAddress(): String {
    val address = StringBuilder()
    if (!customerFirstAddress.isNullOrEmpty()){
        address.append(customerFirstAddress)
    }
    if (!customer_specific.isNullOrEmpty() && !customer_specific.equals("Khác", true)){
        if (address.toString().isNotEmpty()){
            address.append(", ")
        }
        address.append(customer_specific)
    }
    // The ward is used in place of the street; the street is used only when the ward is null or
    // empty.
    val street = if (customer_ward.isNullOrEmpty()) customer_street else customer_ward
    if (!StringUtils.isEmpty(street)){
        if (address.toString().isNotEmpty()){
            address.append(", ")
        }
        address.append(street)
    }
    if (!customer_district.isNullOrEmpty()){
        if (address.toString().isNotEmpty()){
            address.append(", ")
        }
        address.append(customer_district)
    }
    if (!customer_province.isNullOrEmpty()){
        if (address.toString().isNotEmpty()){
            address.append(", ")
        }
        address.append(customer_province)
    }
    return address.toString()
}
