/*
 * Collects extension helpers used around the order screens: fragment and dialog transactions, view
 * visibility, phone and name text, number and money formatting, polygon math on LatLng points, and
 * labels for order status and tag codes. Most functions stand alone. formatShortMoney builds on
 * formatMoney and round. polygonCenterOfMass builds on signedPolygonArea, and checkPointIsInBounds
 * builds on checkPointIsInsidePolygon. Both AppCompatActivity fragment helpers go through
 * inTransaction and its plain commit, while the FragmentActivity and Fragment helpers commit
 * allowing state loss.
 */
package com.bradenex.orderprocess.utils

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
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
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.neworderv3.fragment.filter.time.TimeFilterBottomSheetDialog
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DateTimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.Throws
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import org.apache.commons.lang3.math.NumberUtils
import vn.bradenex.gmap.service.model.location.LatLng

/**
 * The tag is the runtime class's simple name, so subclasses get their own tag.
 */
val Any.TAG: String
    get() {
        val tag = javaClass.simpleName
        // Names longer than 23 characters keep only their first 23; shorter names pass through
        // unchanged.
        return if (tag.length > 23) tag.substring(0, 23) else tag
    }

/**
 * Any non-null backStackTag puts the transaction on the back stack, but the entry is named after
 * the fragment's class name, not the tag text.
 */
internal fun AppCompatActivity.addFragment(
        fragment: Fragment,
        frameId: Int,
        backStackTag: String? = null
) {
    supportFragmentManager.inTransaction {
        add(frameId, fragment)
        if (backStackTag != null)
            addToBackStack(fragment::class.java.name)
    }
}

fun String.isLocalImage(): Boolean {
    // A string counts as local whenever "http" appears nowhere in it, such as a file path; any
    // string containing "https" also contains "http".
    return !this.contains("http") && !this.contains("https")
}

fun String?.isValidPhoneNumber(): Boolean {
    // matches tests the whole string, so only 10 to 12 digits pass: a leading "+" or spaces fail,
    // and a null receiver gives false.
    return (this?.matches(Regex("[0-9]{10,12}"))) ?: false
}

/**
 * For example, "+84912345678" becomes "0912345678" and "84912345678" becomes "0912345678". The
 * "+84" branch replaces every occurrence, while the bare "84" branch replaces only the first.
 */
internal fun String.convertFirstPhoneNumber(): String =
        if (this.contains("+84")) {
            this.replace("+84", "0")
        } else if (this.startsWith("84")) {
            this.replaceFirst("84", "0")
        } else {
            this
        }

/** The same as [String.convertFirstPhoneNumber], called as a plain function. */
@JvmName("convertFirstPhoneNumberOf")
internal fun convertFirstPhoneNumber(phone: String): String = phone.convertFirstPhoneNumber()

/**
 * Fills 100 slots with two-digit labels: index 0 holds "01", index 8 holds "09", index 9 holds
 * "10" and index 99 holds "100".
 */
internal fun numberHub(): Array<String?> {
    val array = arrayOfNulls<String>(100)
    for (i in 1..100) array[i - 1] = if (i < 10) "0$i" else i.toString() + ""
    return array
}

/**
 * The returned flow shows the dialog, emits the time the user applies and then completes.
 */
internal fun FragmentActivity.selectTimeFillterBottom(selectTimeModel: SelectTimeModel? = null) = callbackFlow<SelectTimeModel> {
    // callbackFlow runs this block only when the flow is collected, so each collection shows a new
    // dialog in the collector's context.
    TimeFilterBottomSheetDialog
            .newInstance(selectTimeModel) { timeModel ->
                trySend(timeModel)
                // Closing after the first value ends the flow, so a collector receives exactly one
                // SelectTimeModel per apply.
                close()
            }.show(supportFragmentManager, "TimeFilter")
    // Keeps the producer suspended until close runs or the collector is cancelled; without it
    // callbackFlow would fail.
    awaitClose()
}

internal fun AppCompatActivity.replaceFragment(
        fragment: Fragment, frameId: Int, backStackTag: String? = null
) {
    supportFragmentManager.inTransaction {
        replace(frameId, fragment)
        if (backStackTag != null)
            addToBackStack(fragment::class.java.name)
    }
}

/**
 * commit throws IllegalStateException if called after the activity has saved its state. The
 * commitAllowingStateLoss helpers further down avoid that, at the cost of the change being lost on
 * restore.
 */
internal inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    beginTransaction().apply { func() }.commit()
}

/**
 * The options become the defaults for every request made through the returned manager. Passing
 * null or false keeps the memory cache, and disk caching is always AUTOMATIC.
 */
fun glideManager(context: Context, isSkipCache: Boolean? = false): RequestManager {
    return Glide.with(context)
            .setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(isSkipCache == true)

            )
}

/**
 * GONE frees the view's layout space, while makeInvisible keeps the space and only hides it.
 */
fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Builds initials from the last two space-separated words: "ab cd ef" gives "CE" and a single word
 * "ab" gives "A". Repeated spaces give empty words, which add nothing to the result.
 */
fun String.getSortName(): String {
    val stringList = ArrayList<String>()
    this.split(" ").forEach {
        stringList.add(if (it.isNotEmpty()) {
            it.first().toString().uppercase(Locale.ROOT)
        } else {
            ""
        })
    }
    var result = ""
    if (stringList.size > 1) {
        result = stringList[stringList.size - 2] + "" + stringList[stringList.size - 1]
    } else if (stringList.isNotEmpty()) {
        result = stringList[stringList.size - 1]
    }
    return result
}

/**
 * Cuts to maxSize characters and appends "...": "abcdef" with 3 gives "abc...". Strings no longer
 * than maxSize are returned as they are.
 */
fun String.getSortName(maxSize:Int): String {
    var result = this
    if (this.length > maxSize) {
        result = this.substring(0,maxSize) +"..."
    }
    return result
}

/**
 * The anonymous TypeToken subclass keeps the reified generic arguments, so a type like List<Foo>
 * is read with its element type rather than as raw maps.
 */
internal inline fun <reified T> Gson.fromJsonData(json: String): T =
        this.fromJson(json, object : TypeToken<T>() {}.type)

/**
 * Multiplies by the display density and truncates toward zero: 2.5f at density 3.0 gives 7.5,
 * which becomes 7.
 */
fun Float.dpToPx(displayMetrics: DisplayMetrics): Int {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            displayMetrics
    ).toInt()
}

fun Double.formatMoney():String
{
    var money = "0"
    try {
        // The German locale groups with dots, so 1234567.0 prints as "1.234.567". The pattern has
        // no fraction digits, so the value is rounded with DecimalFormat's default half-even mode.
        var formatter: DecimalFormat = NumberFormat.getInstance(Locale.GERMANY) as DecimalFormat
        formatter.applyPattern("###,###,###")
        money = "" + formatter.format(this)
    }
    catch (ex: java.lang.Exception) {
        ex.printStackTrace()
    }
    return "$money đ"
}

fun Double.formatNumber():String
{
    var money = "0"
    try {
        // Same grouping as formatMoney but without the currency suffix.
        var formatter: DecimalFormat = NumberFormat.getInstance(Locale.GERMANY) as DecimalFormat
        formatter.applyPattern("###,###,###")
        money = "" + formatter.format(this)
    }
    catch (ex: java.lang.Exception) {
        ex.printStackTrace()
    }
    return money
}

/** Counts (Int, Long) are grouped the same way as Double.formatNumber. */
fun Number.formatNumber(): String = this.toDouble().formatNumber()


/**
 * Below one million the full grouped amount is shown. Otherwise the value is scaled and rounded to
 * one decimal. For example, -2500000.0 gives "- 2.5 Tr" and 1500000000.0 ends in "1.5 Tỷ".
 */
fun Double.formatShortMoney(): String {
    val absValue = abs(this)
    val isNumber = if (this < 0) "-" else ""
    if (absValue < 1e6) {
        return "$isNumber ${absValue.formatMoney()}"
    } else if (absValue < 1e9) {
        return "$isNumber ${(absValue * 1 / 1000000).round(1)} Tr"
    } else return "$isNumber ${(absValue * 1 / 1000000000).round(1)} Tỷ"

}

internal fun Context?.getMaxSizeWeight(
        transportType: TransportOptionType?
): Double {
    // Accounts whose login type equals AccountEnum.MOSHOP, compared ignoring case, keep 5000.0
    // whatever transport type is passed.
    var maxWeight = 5000.0
    val isMoshop = SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.MOSHOP.toString(),true)
    if (!isMoshop){
        // For other accounts, TYPE_ECO caps the weight at 100.0, while null and every other type
        // give 5000.0.
        maxWeight = when (transportType) {
            TransportOptionType.TYPE_ECO -> 100.0
            else -> 5000.0
        }
        when (transportType) {
            TransportOptionType.TYPE_BBS -> {
                maxWeight = 5000.0
            }
            else -> {}
        }
    }

    return maxWeight
}

/**
 * Text that is null or not a number counts as 0.0 and hides the layout. Non-B2C shops need at
 * least 1.0, B2C shops at least 3.0.
 */
internal fun Context.showSizeLayout(total: String?): Boolean {
    return if (!UtilsCreateOrder.isShopB2C(this)) {
        NumberUtils.toDouble(total, 0.0) >= 1.0
    } else
        NumberUtils.toDouble(total, 0.0) >= 3.0
}

/**
 * For example, 3.14159.round(2) uses a multiple of 100, rounds 314.159 to 314 and returns 3.14.
 */
fun Double.round(precision: Int): Double {
    var multiple = 10.0.pow(precision).toInt()
    return (this * multiple).roundToInt() / multiple.toDouble()
}

/**
 * Always two decimals: 1.236 becomes 123.6, rounds to 124 and returns 1.24.
 */
fun Double.roundNumber():Double{
    var number = this
    number *= 100.0
    number = Math.round(number).toDouble()
    number /= 100.0
    return number
}

/**
 * Applies the shoelace formula with latitude as x and longitude as y, wrapping the last vertex
 * back to the first. For the unit square (0,0),(1,0),(1,1),(0,1) the terms add to 2, giving 1.0. A
 * positive result means the vertices run counter-clockwise in that plane, and an empty list gives
 * 0.0.
 */
fun List<LatLng>.signedPolygonArea(): Double {
    val n = size
    var area = 0.0
    for (p in 0 until n) {
        area += this[p].latitude *
                this[(p + 1) % n].longitude -
                this[(p + 1) % n].latitude *
                this[p].longitude
    }
    return area / 2.0
}

/**
 * Uses the polygon centroid formula with the same cross term as signedPolygonArea. For the unit
 * square the cross terms are 0, 1, 1 and 0, so cx and cy both sum to 3, and the factor 1/6 gives
 * (0.5, 0.5).
 */
fun List<LatLng>.polygonCenterOfMass(): LatLng {
    val signedArea = this.signedPolygonArea()
    var cx = 0.0
    var cy = 0.0
    for (p in 0 until this.size) {
        val helper = this[p].latitude *
                this[(p + 1) % this.size].longitude -
                this[(p + 1) % this.size].latitude *
                this[p].longitude
        cx += (this[p].latitude +
                this[(p + 1) % size].latitude) * helper
        cy += (this[p].longitude +
                this[(p + 1) % size].longitude) * helper
    }
    val factor = 1.0 / (signedArea * 6.0)
    return LatLng(cx * factor, cy * factor)
}

/** The same test with the polygon as the first argument. */
@JvmName("checkPointIsInsidePolygonOf")
fun checkPointIsInsidePolygon(polygon: List<LatLng>, point: LatLng): Boolean = polygon.checkPointIsInsidePolygon(point)

fun List<LatLng>.checkPointIsInsidePolygon(point: LatLng): Boolean {
    if(isEmpty()) return true
    // Ray casting: each polygon edge crossed by the ray from the point flips the result
    var previous = this[size - 1]
    var oddNodes = false
    for (current in this) {
        val crossesLongitude = (current.longitude > point.longitude) != (previous.longitude > point.longitude)
        // For an edge with equal longitudes, the double division yields infinity or NaN rather
        // than throwing, and such an edge never passes crossesLongitude anyway.
        val isBelowEdge = point.latitude < (previous.latitude - current.latitude) *
                (point.longitude - current.longitude) / (previous.longitude - current.longitude) +
                current.latitude
        // Counts only edges whose longitude span straddles the point and whose crossing lies above
        // it. An odd count means inside.
        if (crossesLongitude && isBelowEdge) {
            oddNodes = !oddNodes
        }
        previous = current
    }
    return oddNodes
}

/**
 * Returns true at the first polygon that contains the point; an empty list gives false.
 */
fun checkPointIsInBounds(
        point: LatLng,
        list: List<List<LatLng>>
): Boolean {
    for (bound in list) {
        if (bound.checkPointIsInsidePolygon(point)) return true
    }
    return false
}

fun FragmentActivity.makeStatusBarTransparent() {
    // Below API 23 the window is left untouched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The layout flags let content draw under the status bar, which the transparent colour
            // below then shows through.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = Color.TRANSPARENT
        }
    }
}

fun Long.convertNumberMoney(): String {
    // Converts to thousands with one decimal: 1250 becomes 12.5 tenths, Math.round gives 13, and
    // the result is "1.3k"; 1000 gives "1k". The decimal separator follows the default locale.
    val thousands = Math.round(this.toDouble() / 1000 * 10.0) / 10.0
    return DecimalFormat("0.#").format(thousands) + "k"
}

internal fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment) {
    if (!ContextUtils.isValidContext(this)) return
    // The tag is the class's toString, such as "class " plus the full name, so only one dialog of
    // each class is kept. An existing one is removed before the new one is added.
    val fragment: Fragment? = supportFragmentManager.findFragmentByTag(dialogFragment::class.java.toString())
    if (fragment != null) {
        supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
    }
    supportFragmentManager.beginTransaction().apply {
        add(dialogFragment, dialogFragment::class.java.toString())
    }.commitAllowingStateLoss()
}

internal fun FragmentActivity.addFragment(fragment: Fragment, containerId: Int, isAddToBackStack: Boolean? = null) {
    if (!ContextUtils.isValidContext(this)) return
    supportFragmentManager.beginTransaction().apply {
        // null skips the back stack. true names the entry after the canonical class name, and
        // false adds an unnamed entry, so both true and false make the add undoable with back.
        if (isAddToBackStack != null) {
            if (isAddToBackStack) {
                addToBackStack(fragment::class.java.canonicalName)
            } else {
                addToBackStack(null)
            }
        }
        add(containerId, fragment, fragment::class.java.canonicalName)
    }.commitAllowingStateLoss()
}

internal fun Fragment.replaceFragment(fragment: Fragment, containerId: Int, isAddToBackStack: Boolean? = null) {
    // Works on childFragmentManager, so containerId must be a view inside this fragment's own
    // layout.
    childFragmentManager.beginTransaction().apply {
        if (isAddToBackStack != null) {
            if (isAddToBackStack) {
                addToBackStack(fragment::class.java.canonicalName)
            } else {
                addToBackStack(null)
            }
        }
        replace(containerId, fragment, fragment::class.java.canonicalName)
    }.commitAllowingStateLoss()
}


internal fun getTextShowDateShort(dateStart: String,dateEnd: String): String {

    // Both inputs must be in yyyy-MM-dd; each is rewritten as dd/MM and joined with "  ~ ".
    return DateTimeUtils.convertDateStringToDateString(
            dateStart, "yyyy-MM-dd", "dd/MM"
    ).plus("  ~ ".plus(DateTimeUtils.convertDateStringToDateString(
            dateEnd, "yyyy-MM-dd", "dd/MM"
    )))
}

internal fun getTextShowDateFull(dateStart: String,dateEnd: String): String {

    // Same conversion as getTextShowDateShort but to dd/MM/yyyy, joined with " đến ".
    return DateTimeUtils.convertDateStringToDateString(
            dateStart, "yyyy-MM-dd", "dd/MM/yyyy"
    ).plus(" đến ".plus(DateTimeUtils.convertDateStringToDateString(
            dateEnd, "yyyy-MM-dd", "dd/MM/yyyy"
    )))
}


@Throws(IOException::class)
internal fun AssetManager.readFile(fileName: String) = open(fileName).bufferedReader().use { it.readText() }

fun Int.getStatusOrder(): String {
    // Maps order status codes to display labels; -1 has a label of its own, and any unlisted code
    // gives an empty string.
    return when (this) {
        1 -> "Chưa tiếp nhận"
        2 -> "Đã tiếp nhận"
        3 -> "Đã lấy hàng/Đã nhập kho"
        4 -> "Đang giao"
        5 -> "Đã giao"
        6 -> "Đã đối soát"
        7 -> "Không lấy được hàng"
        8 -> "Hoãn lấy hàng"
        9 -> "Không giao được hàng"
        10 -> "Delay giao hàng"
        11 -> "Đã đối soát công nợ trả hàng"
        12 -> "Đã điều phối lấy hàng/Đang lấy hàng"
        13 -> "\u0110\u01a1n ha\u0300ng b\u00f4\u0300i hoa\u0300n"
        -1 -> "Hu\u1ef7 đơn hàng"
        20 -> "Đang trả hàng (COD cầm hàng đi trả)"
        21 -> "Đã trả hàng (COD đã trả xong hàng)"
        else -> ""
    }
}

fun Int.getTag(): String {
    // Maps tag codes 0 through 20 to display labels; any other code gives an empty string.
    return when (this) {
        0 -> "Tiêu chuẩn"
        1 -> "Dễ vỡ"
        2 -> "Giá trị cao"
        3 -> "Cồng kềnh"
        4 -> "Giao hàng 1 phần"
        5 -> "Gia cố hàng hóa"
        6 -> "Nông sản/ Thực phẩm khô"
        7 -> "Không cho xem hàng"
        8 -> "CHo xem hàng / đồng kiểm"
        9 -> "Cho thử hàng / test sảm phẩm"
        10 -> "Cho xem hàng / đồng kiểm"
        11 -> "Cho thử hàng / test sản phẩm"
        12 -> "Cho đồng kiểm"
        13 -> "Gọi shop khi khách không nhận hàng, không liên lạc được, sai thông tin"
        14 -> "Tự động lưu kho chờ check"
        15 -> "Không lưu kho/hoàn ngay"
        16 -> "Không nhận hàng trả"
        17 -> "Giao hàng 1 phần chọn sản phẩm"
        18 -> "Giao hàng 1 phần đổi hàng trả"
        19 -> "Không giao được thu phí"
        20 -> "Hàng nguyên hộp"
        else -> ""
    }
}

fun Boolean.toTextTypePickMoney() = if (this) "Có thu hộ" else "Không thu hộ"
fun Boolean.toTextTypeShip() = if (this) "Shop trả ship" else "Khách trả ship"
