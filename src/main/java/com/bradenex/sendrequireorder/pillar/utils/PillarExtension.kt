/*
 * Builds display text from Package fields, wraps two dialog fragments as suspend calls, converts a
 * detail DTO into a Package, and renders a View to a fixed-size bitmap. It also decodes the
 * payload segment of a JWT, builds the size-detection object from two downloaded model files, and
 * makes timestamped image paths under an app-specific external folder. The suspend helpers depend
 * on fragmentActivity() to find a FragmentManager from any wrapped Context. The path helpers share
 * one capture folder, created on demand before a file name is attached.
 */
package com.bradenex.sendrequireorder.pillar.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.bradenex.common.base.factory.DialogFactory
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDetailParentDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isBBS
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.PrintPackageInfo
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.sendrequireorder.pillar.fragment.search.SearchOrderPopup
import com.bradenex.sendrequireorder.utils.safeResume
import com.google.gson.Gson

import com.bradenex.orderprocess.common.PhoneUtils

import java.io.File

import kotlinx.coroutines.suspendCancellableCoroutine

import vn.bradenex.ncnnyolox.DetectSizeOrder

/**
 * Returns an empty string when both name and phone are empty; a name alone still ends with " | ",
 * and the phone is masked by PhoneUtils.
 */
fun Package.getNameAndPhone() : String {
    val sb = StringBuilder()
    if (!customer_name.isNullOrEmpty())
        sb.append(customer_name.toString() + " | ")

    if (!customer_tel.isNullOrEmpty())
        sb.append(PhoneUtils.getMaskPhone(customer_tel))

    return sb.toString()
}

fun Package.getSubInfo() : String {
    val sb = StringBuilder()
    // Unlike getNamePhoneProvince, each later part gets "/ " even if nothing comes before it, so
    // with no name the result starts with "/ ".
    if (!customer_name.isNullOrEmpty())
        sb.append(customer_name.toString())

    if (!customer_tel.isNullOrEmpty()) {
        sb.append("/ " + PhoneUtils.getMaskPhone(customer_tel))
    }

    if (!customer_province.isNullOrEmpty()) {
        sb.append("/ " + customer_province.toString())
    }

    return sb.toString()
}

fun Package.getFirstAndLastAddress() : String {
    val sb = StringBuilder()
    // A first address alone leaves a trailing ", ", e.g. "A, ".
    if (!customer_first_address.isNullOrEmpty())
        sb.append(customer_first_address.toString() + ", ")
    if (!customer_last_address.isNullOrEmpty())
        sb.append(customer_last_address.toString())
    return sb.toString()

}

fun Package.getNamePhoneProvince(): String {
    val sb = StringBuilder()
    if (!customer_name.isNullOrEmpty())
        sb.append(customer_name.toString())
    if (!customer_tel.isNullOrEmpty()) {
        // The separator is added only after earlier text, so name "An" plus province "HN" gives
        // "An/ HN".
        if (sb.isNotEmpty())
            sb.append("/ ")
        sb.append(PhoneUtils.getMaskPhone(customer_tel))
    }
    if (!customer_province.isNullOrEmpty()) {
        if (sb.isNotEmpty())
            sb.append("/ ")
        sb.append(customer_province.toString())
    }

    return sb.toString()
}

fun Package.getWeightAndSize() : String {
    val sb = StringBuilder()
    sb.append("Khối lượng:")
    // An empty weight or the text "0" prints " ... ", e.g. weight "1.5" with mLong 30, mWidth 20,
    // mHeight 10 gives the label, " 1.5 kg | 30x20x10 cm".
    if (!weight.isNullOrEmpty() && weight != "0") {
        sb.append(" ${weight} ")
    } else {
        sb.append(" ... ")
    }
    sb.append("kg |")
    // All three dimensions must be positive, and they print in long x width x height order.
    if (mWidth > 0 && mLong > 0 && mHeight > 0) {
        sb.append(" ${mLong}x${mWidth}x${mHeight} ")
    } else {
        sb.append(" ... ")
    }
    sb.append("cm")
    return sb.toString()
}

suspend fun Context.showNewDetailOrder(
    orderId: String,
    alias: String,
    jsonPackage: String,
    from: Int,
) : Boolean? = suspendCancellableCoroutine { continuation ->
    val dialogFragment = NewDetailOrderFragment.newInstance(
        orderId,
        alias,
        jsonPackage,
        from
    ).actionOnDisMiss {
        // Dismissing the dialog resumes the caller with null through safeResume.
        continuation.safeResume(null)
    }
    DialogFactory.showDialogFragment(this.fragmentActivity().supportFragmentManager, dialogFragment)
    // Cancelling the calling coroutine dismisses the dialog, so it does not stay on screen without
    // a waiting caller.
    continuation.invokeOnCancellation {
        dialogFragment.dismiss()
    }
}

suspend fun Context.showSearchOrder() : List<Package>? = suspendCancellableCoroutine { continuation ->
    val dialogFragment = SearchOrderPopup.newInstance { listPackage ->
        continuation.safeResume(listPackage)
    }.actionOnDisMiss {
        continuation.safeResume(null)
    }
    DialogFactory.showDialogFragment(this.fragmentActivity().supportFragmentManager, dialogFragment)
    continuation.invokeOnCancellation {
        dialogFragment.dismiss()
    }
}


fun Context.fragmentActivity(): FragmentActivity {
    // The pre-decrement allows at most 19 unwraps before giving up.
    var count = 20
    var cur: Context = this
    while (--count > 0 && cur !is FragmentActivity) {
        // A Context that is not a ContextWrapper makes this cast throw ClassCastException.
        cur = (cur as ContextWrapper).baseContext
    }
    if (cur is FragmentActivity) {
        return cur
    }
    throw IllegalStateException("Find no FragmentActivity from context $this")
}

/**
 * Gson writes this package to JSON and reads it back, so the copy shares no objects with the
 * original; Gson skips transient and static fields by default.
 */
fun Package.copy(): Package {
    val gson = Gson()
    return gson.fromJson(gson.toJson(this), Package::class.java)
}

fun getDecodedJwt(jwt: String): String {

    val sb = StringBuilder()

    // Splits on "." and drops trailing empty segments, so "h.p." gives ["h", "p"].
    val parts =
        jwt.split(Regex("[.]"), 0)
            .dropLastWhile { it.isEmpty() } // trim trailing empty strings
            .toTypedArray()

    try {
        var index = 0
        for (p in parts) {
            // Only the first two segments are visited, so the signature segment is never decoded.
            if (index >= 2) {
                break
            }

            // With input that has one segment, nothing is decoded and the result is "".
            if (index > 0) {
                // skip the header, decode only the payload
                val decoded = String(Base64.decode(p.toByteArray(charset("UTF-8")), Base64.URL_SAFE))
                sb.append(decoded)
            }
            index++
        }
    } catch (ex: Exception) {
        // Any decoding failure, such as bad Base64, is rethrown as a RuntimeException with the
        // original cause.
        throw RuntimeException("Couldnt decode jwt", ex)
    }

    return sb.toString()
}


fun getDetectSizeOrder(context: Context, height: Float): DetectSizeOrder {
    val aModel = DownloadModelAIWorker.getDwsAIModelFileA(context)
    val bModel = DownloadModelAIWorker.getDwsAIModelFileB(context)
    // The given height is passed as lengthOfPackage, together with fixed focal length and distance
    // values.
    return DetectSizeOrder(
        aModel,
        bModel,
        lengthOfPackage = height,
        focalLenghth = 3.6f,
        distenancePackage = 900f
    )
}

fun getDwsCaptureDir(context: Context): File {
    val captureDir =
        File(context.getExternalFilesDir(null)?.absolutePath + "/dws_captured")
    if (!captureDir.exists()) {
        // mkdir creates only the last folder and its result is ignored.
        captureDir.mkdir()
    }
    return captureDir
}

fun createAnalyzedDwsImageFile(context: Context): File {
    // The name comes from the current millisecond, so two calls in the same millisecond get the
    // same name; the file itself is not created.
    val imageFileName = "dws_" + System.currentTimeMillis() + ".jpg"
    val captureDir = getDwsCaptureDir(context)
    return File(captureDir, imageFileName)
}

/**
 * Repeats getDwsCaptureDir inline and returns the path as a string instead of a File.
 */
fun genImageDwsFilePath(context: Context): String {
    val imageFileName = "dws_" + System.currentTimeMillis() + ".jpg"
    val captureDir =
        File(context.getExternalFilesDir(null)?.absolutePath + "/dws_captured")
    if (!captureDir.exists()) {
        captureDir.mkdir()
    }
    return File(captureDir, imageFileName).absolutePath
}

fun PackageDetailParentDTO.toPackage(): Package {
    return Package().also { pg ->
        pg.id = packageItem?.id
        pg.order = packageItem?.order
        // customer_fullname and customer_name both take customerFullname.
        pg.customer_fullname = packageItem?.customerFullname
        pg.customer_name = packageItem?.customerFullname
        pg.customer_tel = packageItem?.customerTel
        pg.customer_province = packageItem?.customerProvince
        pg.customer_last_address = packageItem?.customerLastAddress
        pg.customer_first_address = packageItem?.customerFirstAddress
        // A null packageItem or pickMoney becomes the text "null", whereas weight and packageValue
        // below fall back to "0".
        pg.pick_money = packageItem?.pickMoney.toString()
        pg.ship_money = packageItem?.shipMoney.toString()
        pg.alias = packageItem?.alias
        pg.package_status_id_text = packageItem?.packageStatusIdText
        pg.package_status_id = packageItem?.packageStatusId.toString()
        pg.shop_id = packageItem?.shopId
        pg.is_xfast = packageItem?.isXfast ?: 0
        pg.property = packageItem?.property ?: ""
        pg.deliver_cart_alias = packageItem?.deliverCartAlias ?: ""
        pg.is_economy = packageItem?.isEconomy ?: 0
        pg.client_id = packageItem?.clientId
        pg.productList =
            ArrayList<Product>().apply {
                addAll(
                    (packageItem?.products ?: listOf()).map {
                        Product().also { p ->
                            p.full_name = it.productName
                            // A null quantity becomes "0" and a null weight becomes 0.0.
                            p.quantity = (it.quantity ?: 0).toString()
                            p.weight = it.weight?.toDouble() ?: 0.0
                        }
                    }
                )
            }

        pg.message = packageItem?.message ?: ""
        pg.weight = (packageItem?.weight ?: 0).toString()
        pg.printInfo = PrintPackageInfo(
            packageItem?.printInfo?.packageId ?: "",
            packageItem?.printInfo?.shelfName ?: "",
            packageItem?.printInfo?.regionType ?: ""
        )
        pg.tags = ArrayList<String>().apply {
            // Each tag is passed through toInt() and then turned back into text.
            addAll((packageItem?.tags ?: listOf()).map { it.toInt().toString()  })
        }
        pg.packageValue = (packageItem?.value ?: 0L).toString()
        pg.shop_type = (packageItem?.shopType ?: "").toString()
        pg.type_id = packageItem?.typeId ?: 0
        // With no packageItem, the package is not marked big-size.
        pg.isBigsize = packageItem?.isBBS() ?: false
        pg.date_to_delay_deliver = packageItem?.dateToDelayDeliver
        pg.deliver_work_shift = packageItem?.deliverWorkShift
        pg.dest_station_name = packageItem?.destStationName
    }
}

fun View.toBitmapPrintPillar(): Bitmap {
    val defaultWidth = 384
    val defaultHeight = 385

    // Replaces any existing layout params with wrap-content ones before measuring.
    layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // EXACTLY specs ask the view to measure at 384 by 385 pixels whatever its content.
    measure(
        View.MeasureSpec.makeMeasureSpec(defaultWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(defaultHeight, View.MeasureSpec.EXACTLY)
    )

    layout(
        0, 0, measuredWidth, measuredHeight
    )

    val returnedBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)
    // The view's bounds were set by the layout call above, so this lays it out again at the same
    // position.
    layout(
        left, top, right, bottom
    )
    draw(canvas)


    // Scaling without filtering forces the output to 384 by 385 even if the measured size
    // differed.
    return Bitmap.createScaledBitmap(returnedBitmap, defaultWidth, defaultHeight, false)
}
