/*
 * Shared Kotlin extension helpers for an Android app: text casing and masking, Vietnamese money
 * formatting, Glide and Gson setup, view toggles, fragment and dialog transactions, and mapping of
 * network DTOs into UI or stored models. The functions are independent and keep no shared state.
 * The mappers replace each missing DTO field with 0.0, false or an empty string, so callers never
 * receive nulls. formatShortMoney builds on formatMoney and round.
 */
package vn.obtenia.ghtk_pro.Utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bradenex.sendrequireorder.createbbs.bbs.data.ShopPickAddress
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import vn.obtenia.ghtk_pro.Objects.PickAddress

// Log tag limited to 23 characters
val Any.TAG: String
    get() {
        val TAG = this::class.java.simpleName
        if (TAG.length > 23) {
            return TAG.substring(0, 23)
        }
        return TAG
    }

fun String.convertToFirstLetter(): String {
    // Lowercases, then title-cases each space-separated word, so "hELLO wORLD " becomes "Hello
    // World"; repeated spaces survive as empty words and trimEnd drops the trailing ones.
    return lowercase().split(" ").joinToString(" ") { it.titleFirstChar() }.trimEnd()
}

fun String.titleFirstChar(): String {
    if (this.isNotEmpty()) {
        // Title-cases only the first character using the device's default locale; the rest of the
        // string is left unchanged.
        return (if (this[0].isLowerCase())
            this[0].titlecase(
                Locale.getDefault()
            ).toString() else this[0].toString()) + substring(1)
    }
    return this
}

/**
 * A null isSkipCache is treated like false, so the memory cache stays on.
 */
fun glideManager(context: Context, isSkipCache: Boolean? = false): RequestManager {
    return Glide
        .with(context)
        .setDefaultRequestOptions(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(isSkipCache == true)
        )
}

inline fun <reified T> Gson.fromJsonData(json: String): T {
    // The anonymous TypeToken subclass keeps the full reified type, so generic targets such as
    // List<Foo> deserialize with their element type.
    return fromJson(json, object : TypeToken<T>() {}.type)
}

/**
 * Masks all but the last four characters, for example "123456789" becomes "*****6789"; a non-blank
 * value of four characters or fewer becomes a single "*".
 */
fun String?.getMaskAccount(): String {
    if (this.isNullOrBlank()) return ""
    val maskedForFirstDigits = StringBuilder()
    if (!StringUtils.isEmpty(this) && this!!.length > 4) {
        val lastFourChars = this.substring(this.length - 4)
        for (i in 0 until this.length - 4) {
            maskedForFirstDigits.append("*")
        }
        maskedForFirstDigits.append(lastFourChars)
    }
    return maskedForFirstDigits.let { if (it.isBlank()) "*" else "$it" }
}

fun Double.formatMoney(): String {
    var result: String
    try {
        val formatter: DecimalFormat =
            NumberFormat.getInstance(Locale.GERMANY) as DecimalFormat
        formatter.applyPattern("###,###,###")
        result = formatter.format(this) + ""
    } catch (e: Exception) {
        e.printStackTrace()
        result = "0"
    }
    // Swaps the German separators for commas, so 1234567.0 becomes "1,234,567 đ".
    return "$result đ".replace(".", ",")
}

fun View.isVisibility(isShow: Boolean) {
    // GONE also removes the view from layout, unlike INVISIBLE.
    this.visibility = if (isShow) View.VISIBLE else View.GONE
}

fun View.disable() {
    // Only dims the view and blocks clicks; the enabled state is untouched, and setting an
    // OnClickListener afterwards makes the view clickable again.
    this.alpha = 0.5f
    this.isClickable = false
}

fun String?.isValidEzEmail(): Boolean {
    // Blank input counts as valid, so an empty field passes; otherwise the whole string must match
    // the pattern.
    if (this.isNullOrBlank())
        return true

    return Pattern.compile("[0-9]{10,}@mail\\.example").matcher(this).matches()
}


/**
 * Null wrappers or values become 0.0 or false, so a missing figure cannot be told apart from a
 * real zero.
 */
fun vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyDTO.toModel() =
    vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyModel().apply {
        this.revenue = this@toModel.revenue?.value ?: 0.0
        this.profit = this@toModel.profit?.value ?: 0.0
        this.is_ods_alive = this@toModel.isOdsAlive ?: false
        this.enable_shop_kpi = this@toModel.enableShopKpi ?: false
    }

fun vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyDetailsDTO.toModel() =
    vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.BusinessEfficiencyDetailsModel()
        .apply {
            this.returnRate = this@toModel.returnRate?.value ?: 0.0
            this.revenueFee = this@toModel.revenueFee?.value ?: 0.0
            this.deliverFee = this@toModel.deliverFee?.value ?: 0.0
            this.returnFee = this@toModel.returnFee?.value ?: 0.0
            this.storeFee = this@toModel.storeFee?.value ?: 0.0
            this.reDeliveryFee = this@toModel.reDeliveryFee?.value ?: 0.0
            this.incurredFee = this@toModel.incurredFee?.value ?: 0.0
            this.profitFee = this@toModel.profitFee?.value ?: 0.0
            // The extra group is itself nullable; if it is absent, all of its fees fall back to
            // 0.0.
            this.fragileFee = this@toModel.extra?.fragileFee?.value ?: 0.0
            this.changeAddressFee = this@toModel.extra?.changeAddressFee?.value ?: 0.0
            this.tipCod = this@toModel.extra?.tipCod?.value ?: 0.0
            this.pickMoney = this@toModel.extra?.pickMoney?.value ?: 0.0
            this.foodFee = this@toModel.extra?.foodFee?.value ?: 0.0
            this.tryOnFee = this@toModel.extra?.tryOnFee?.value ?: 0.0
            this.documentFee = this@toModel.extra?.documentFee?.value ?: 0.0
            this.changeReturnAddFee = this@toModel.extra?.changeReturnAddFee?.value ?: 0.0
            this.refundMoney = this@toModel.extra?.refundMoney?.value ?: 0.0
            this.fullboxFee = this@toModel.extra?.fullboxFee?.value ?: 0.0
            this.insuranceFee = this@toModel.extra?.insuranceFee?.value ?: 0.0
            this.reinforcedFee = this@toModel.extra?.reinforcedFee?.value ?: 0.0
        }

fun vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.ProfitTrendDTO.toModel() =
    vn.obtenia.ghtk_pro.Fragments.shopinfov2.data.ProfitTrendModel().apply {
        this.day = this@toModel.day ?: ""
        this.profit = this@toModel.profit ?: 0.0
        this.revenue = this@toModel.revenue ?: 0.0
        this.totalCost = this@toModel.totalCost ?: 0.0
    }

fun <T> Context.startActivityKT(
    it: Class<T>,
    extras: Bundle.() -> Unit = {},
) {
    // The extras lambda fills a fresh Bundle, so calling it with no lambda still attaches an empty
    // Bundle.
    startActivity(Intent(this, it).also { intent ->
        intent.putExtras(Bundle().also(extras))
    })
}

fun FragmentActivity.addFragment(
    fragment: Fragment, containerId: Int,
    isAddToBackStack: Boolean = false,
) {
    if (!ContextUtils.isValidContext(this)) {
        return
    }
    val fm = supportFragmentManager
    val fragmentTransaction = fm.beginTransaction()
    // Both branches add the transaction to the back stack; the flag only decides whether the entry
    // is named after the fragment class.
    if (isAddToBackStack) {
        fragmentTransaction.addToBackStack(fragment.javaClass.canonicalName)
    } else {
        fragmentTransaction.addToBackStack(null)
    }
    // The fragment is tagged with its canonical class name so it can be found later with
    // findFragmentByTag; allowing state loss lets this run after onSaveInstanceState, but the
    // change may not survive a restore.
    fragmentTransaction.add(containerId, fragment, fragment.javaClass.canonicalName)
        .commitAllowingStateLoss()
}

fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment) {
    if (!ContextUtils.isValidContext(this)) {
        return
    }
    val fm = supportFragmentManager
    // Dialogs are tagged with Class.toString(), which differs from the canonical-name tags used by
    // addFragment.
    val preDialog = fm.findFragmentByTag(dialogFragment.javaClass.toString())
    if (preDialog != null) {
        // Removing any dialog already shown under the same tag first keeps at most one instance of
        // each dialog class; both transactions are queued and run in order.
        val ft = fm.beginTransaction()
        ft.remove(preDialog).commitAllowingStateLoss()
    }
    val ft = supportFragmentManager.beginTransaction()
    // Adding with no container shows the DialogFragment as a dialog without calling show().
    ft.add(dialogFragment, dialogFragment.javaClass.toString())
    ft.commitAllowingStateLoss()
}

fun Double.formatShortMoney(): String {
    val value = abs(this)
    // A positive value still gets a leading space from the template below, for example " 1.234 đ".
    val symbol = if (this < 0) "-" else ""
    return when {
        value < 1e6 -> {
            "$symbol ${value.formatMoney().replace(",", ".")}"
        }
        value < 1e9 -> {
            "$symbol ${((value * 1) / 1e6).round(1)} Tr"
        }
        else -> {
            "$symbol ${((value * 1) / 1e9).round(1)} Tỷ"
        }
    }
}

fun Double.round(precision: Int): Double {
    // The factor is cut to an Int, so large precisions overflow and are clamped to Int.MAX_VALUE.
    val factor = 10.0.pow(precision)
    val factorRounder = factor.toInt().toDouble()
    // roundToInt rounds ties upward, so 0.25 with precision 1 gives 3 / 10 = 0.3; the scaled value
    // must fit in an Int.
    return (this * factorRounder).roundToInt() / factorRounder
}

/**
 * Converts a server pick address into the stored PickAddress, writing numeric ids as strings and
 * replacing every null with an empty string.
 */
fun ShopPickAddress.covertToPickAddressRoom() = PickAddress().apply {
    id = this@covertToPickAddressRoom.id?.toString() ?: ""
    fullname = this@covertToPickAddressRoom.fullname ?: ""
    tel = this@covertToPickAddressRoom.tel ?: ""
    email = this@covertToPickAddressRoom.email ?: ""
    shop_id = this@covertToPickAddressRoom.shopId ?: ""
    is_prefered = this@covertToPickAddressRoom.isPrefered?.toString() ?: ""
    last_address = this@covertToPickAddressRoom.lastAddress ?: ""
    // These composed address fields and the order field are always left empty here.
    full_address = ""
    street_id = this@covertToPickAddressRoom.streetId?.toString() ?: ""
    province_id = this@covertToPickAddressRoom.provinceId?.toString() ?: ""
    lat = this@covertToPickAddressRoom.lat ?: ""
    lng = this@covertToPickAddressRoom.lng ?: ""
    order = ""
    station_id = this@covertToPickAddressRoom.stationId?.toString() ?: ""
    created_user_id = this@covertToPickAddressRoom.createdUserId ?: ""
    created_username = this@covertToPickAddressRoom.createdUsername ?: ""
    modified_user_id = this@covertToPickAddressRoom.modifiedUserId ?: ""
    modified_username = this@covertToPickAddressRoom.modifiedUsername ?: ""
    created = this@covertToPickAddressRoom.created ?: ""
    modified = this@covertToPickAddressRoom.modified ?: ""
    fullname_first_address = ""
    fullname_full_address = ""
    street = this@covertToPickAddressRoom.shopId ?: ""
    district_id = this@covertToPickAddressRoom.districtId?.toString() ?: ""
    district = this@covertToPickAddressRoom.district ?: ""
    ward_id = this@covertToPickAddressRoom.wardId?.toString() ?: ""
    ward = this@covertToPickAddressRoom.ward ?: ""
    province = this@covertToPickAddressRoom.province ?: ""
    first_address = this@covertToPickAddressRoom.firstAddress ?: ""
}


fun compareTime(timeNow: Long, timeOld: Long, timeCompare: Long): Boolean {
    // Returns true only when the elapsed time is strictly greater, for example now 5000, old 2000
    // and limit 3000 give false; all three values must use the same unit.
    return (timeNow - timeOld > timeCompare)
}
