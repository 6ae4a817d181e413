package com.bradenex.sendrequireorder.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.neworderv3.adapter.holder.MoneyEditTextListener
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.AddressSelectionModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.isBBS
import com.bradenex.sendrequireorder.gpackage.data.model.isOPM
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.isSuccess
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.SuggestionAddressDTO
import com.bradenex.sendrequireorder.model.WareHouseModel
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.ui.views.NumberTextWatcherWithUnit
import com.bradenex.utils.DateTimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.sqrt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate

/**
 * GONE rather than INVISIBLE, so the hidden view takes no layout space.
 */
fun View.isShowing(isShowing: Boolean) {
    visibility = if (isShowing) View.VISIBLE else View.GONE
}

/**
 * True when at least one product has a tag whose id is "5800" and its productId is not a key of
 * disableMap; a null products list, or a product with null tags, does not match.
 */
fun ProductServiceModel.isHasAgricultural(disableMap: HashMap<String, Boolean>) =
    products?.firstOrNull { product ->
        product.tags?.firstOrNull { it.id == "5800" } != null &&
                !disableMap.containsKey(product.productId)
    } != null

/**
 * Sends the whole text after every edit. trySend's result is ignored, so a value is dropped if the
 * channel buffer is full. A null Editable is sent as the text "null" because toString is the
 * nullable-receiver extension.
 */
fun EditText.addTextChange() = callbackFlow {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            trySend(s.toString())
        }
    }
    addTextChangedListener(listener)
    // Keeps the producer suspended until the collector cancels, then unregisters the watcher so
    // the EditText does not keep the closed channel alive.
    awaitClose {
        removeTextChangedListener(listener)
    }
}

/**
 * The view has a single focus-listener slot, so collecting this replaces any listener already set,
 * and closing leaves the slot null rather than restoring the old one.
 */
fun EditText.addTextFocus() = callbackFlow {
    val listener = View.OnFocusChangeListener { _, hasFocus ->
        trySend(hasFocus)
    }
    onFocusChangeListener = listener
    awaitClose {
        onFocusChangeListener = null
    }
}


/**
 * Returns DOMAIN_X when SharedPrefGChat.isMoshop() is true, otherwise DOMAIN_FANCY_FORWARD.
 */
fun getDomainGHTK(): BaseControllerV2.TypeDomain {
    return when {
        SharedPrefGChat.isMoshop() -> BaseControllerV2.TypeDomain.DOMAIN_X
        else -> BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
    }
}

fun String?.convertToDouble(): Double = if (this == null || this.isEmpty()) 0.0 else {
    try {
        this.toDouble()
    } catch (e: Exception) {
        0.0
    }
}

/**
 * Any parse failure gives 0, including the empty string and values outside Long range such as
 * "9223372036854775808".
 */
fun String.convertToLong(): Long = try {
    this.toLong()
} catch (e: Exception) {
    0
}

/**
 * Values outside Int range also fall to 0, e.g. "3000000000" -> 0.
 */
fun String.convertToInt(): Int = try {
    this.toInt()
} catch (e: Exception) {
    0
}

/**
 * The German locale groups with '.', and the pattern has no fraction digits, so the value is
 * rounded (DecimalFormat's default HALF_EVEN). The dots are then swapped for commas: 1234567.6 ->
 * "1.234.568" -> "1,234,568 đ". A failed cast or format gives "0 đ".
 */
@SuppressLint("DefaultLocale")
fun Double.formatMoney(): String {
    return try {
        val formatter: NumberFormat = DecimalFormat.getInstance(Locale.GERMANY)
        val decimalFormat = formatter as DecimalFormat
        decimalFormat.applyPattern("###,###,###")
        "${formatter.format(this)} đ".replace('.', ',')
    } catch (e: Exception) {
        e.printStackTrace()
        "0 đ"
    }
}

/**
 * Unlike the Double version, the German '.' grouping is kept: 1234567 -> "1.234.567 đ".
 */
@SuppressLint("DefaultLocale")
fun Int.formatMoney(): String {
    return try {
        val formatter: NumberFormat = DecimalFormat.getInstance(Locale.GERMANY)
        val decimalFormat = formatter as DecimalFormat
        decimalFormat.applyPattern("###,###.##")
        "${formatter.format(this)} đ"
    } catch (e: Exception) {
        e.printStackTrace()
        "0 đ"
    }
}

/**
 * A call written as formatMoney() with no argument resolves to this overload rather than the one
 * with a default parameter, so its output keeps German dots and the " đ" suffix: 1500000L ->
 * "1.500.000 đ".
 */
@SuppressLint("DefaultLocale")
fun Long.formatMoney(): String {
    return try {
        val formatter: NumberFormat = DecimalFormat.getInstance(Locale.GERMANY)
        val decimalFormat = formatter as DecimalFormat
        decimalFormat.applyPattern("###,###.##")
        "${formatter.format(this)} đ"
    } catch (e: Exception) {
        e.printStackTrace()
        "0 đ"
    }
}

/**
 * Joins the parts with ", ", adding a separator only when the builder already holds text, so no
 * leading comma appears. The hamlet is skipped when it equals "khác" after locale-default
 * lowercasing. The ward is used only when the street is empty. Example: firstAddress "12 A", empty
 * street, ward "W", district "D", province "P" -> "12 A, W, D, P".
 */
fun WareHouseModel.getFullAddressWareHose(): String {
    var address = StringBuilder().append(this.firstAddress)
    if (!StringUtils.isEmpty(this.hamlet) && this.hamlet?.lowercase(Locale.getDefault()) != "khác") {
        if (!StringUtils.isEmpty(address)) address.append(", ")
        address.append(this.hamlet)
    }
    if (!StringUtils.isEmpty(this.street)) {
        if (!StringUtils.isEmpty(address)) address.append(", ")
        address.append(this.street)
    } else {
        if (!StringUtils.isEmpty(this.ward)) {
            if (!StringUtils.isEmpty(address)) address.append(", ")
            address.append(this.ward)
        }
    }
    if (!StringUtils.isEmpty(this.district)) {
        if (!StringUtils.isEmpty(address)) address.append(", ")
        address.append(this.district)
    }
    if (!StringUtils.isEmpty(this.province)) {
        if (!StringUtils.isEmpty(address)) address.append(", ")
        address.append(this.province)
    }
    return address.toString()
}

/**
 * Missing parts are judged by their ids, except the detail line, which is judged by firstAddress.
 * The ward part counts as present when either streetId or wardId is set. Example: empty
 * firstAddress and districtId only -> "Vui lòng thêm Địa chỉ chi tiết, Quận/Huyện". With every
 * field present, the result is the prefix followed by nothing.
 */
fun WareHouseModel.getErrorAddressWareHose(): String {
    var text = StringBuilder("")
    if (firstAddress.isNullOrEmpty()) {
        text.append("Địa chỉ chi tiết")
    }
    if (text.isNotEmpty() && streetId.isNullOrEmpty() && wardId.isNullOrEmpty()) {
        text.append(", ")
    }
    if (streetId.isNullOrEmpty() && wardId.isNullOrEmpty()) {
        text.append("Phường/Xã")
    }
    if (text.isNotEmpty() && districtId.isNullOrEmpty()) {
        text.append(", ")
    }
    if (districtId.isNullOrEmpty()) {
        text.append("Quận/Huyện")
    }
    if (text.isNotEmpty() && provinceId.isNullOrEmpty()) {
        text.append(", ")
    }
    if (provinceId.isNullOrEmpty()) {
        text.append("Tỉnh/TP")
    }

    return "Vui lòng thêm $text"
}

/**
 * Reached only when isFormatWithCommas is passed explicitly, because a no-argument call picks the
 * overload above. It has no " đ" suffix and returns "" if formatting throws.
 */
@SuppressLint("DefaultLocale")
fun Long.formatMoney(isFormatWithCommas: Boolean = false): String {
    var money = ""
    try {
        val formatter: NumberFormat = DecimalFormat.getInstance(Locale.GERMANY)
        val decimalFormat = formatter as DecimalFormat
        decimalFormat.applyPattern("###,###,###")
        money = formatter.format(this)
        if (isFormatWithCommas) {
            money = money.replace('.', ',')
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return money
}

/**
 * The pattern uses the default locale's decimal symbol, and replacing ',' with '.' makes the
 * separator a dot everywhere: 3.456 -> "3.46". Failure falls back to Double.toString.
 */
@SuppressLint("DefaultLocale")
fun Double.format2Digit(): String {
    return try {
        val df = DecimalFormat("#0.00")
        df.format(this).replace(",", ".")
    } catch (e: Exception) {
        e.printStackTrace()
        this.toString()
    }
}

/**
 * With one fraction digit and no grouping, ".0" can only be the suffix, so 2.04 -> "2.0" -> "2",
 * while 2.5 stays "2.5".
 */
@SuppressLint("DefaultLocale")
fun Double.format1Digit(): String {
    return try {
        val df = DecimalFormat("#0.0")
        var num = df.format(this).replace(",", ".")
        if (num.contains(".0")) {
            num = num.replace(".0", "")
        }
        num
    } catch (e: Exception) {
        e.printStackTrace()
        this.toString()
    }
}

/**
 * Same choice as getDomainGHTK but keyed on isMoShop(), with DOMAIN_NEW as the other branch.
 */
fun getNormalDomain(): BaseControllerV2.TypeDomain {
    return when {
        SharedPrefGChat.isMoShop() -> BaseControllerV2.TypeDomain.DOMAIN_X
        else -> BaseControllerV2.TypeDomain.DOMAIN_NEW
    }
}

/**
 * isActive is false once the continuation is resumed or cancelled, so a late second callback runs
 * onExceptionCalled instead of resuming, and resuming twice would throw. A plain Continuation from
 * suspendCoroutine has no such state and is rejected with an exception.
 */
fun <T> Continuation<T>.safeResume(value: T, onExceptionCalled: (() -> Unit)? = null) {
    if (this is CancellableContinuation<T>) {
        if (isActive) resume(value) else onExceptionCalled?.invoke()
    } else {
        throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
    }
}

/**
 * Always DOMAIN_X, regardless of the preference consulted by the other domain helpers.
 */
fun getMSDomain(): BaseControllerV2.TypeDomain {
    return BaseControllerV2.TypeDomain.DOMAIN_X
}

/**
 * Only the Error variant yields text; a null exception or message, and every other variant, give
 * "".
 */
fun <T> BaseResponseDTO<T>.getErrorMsg(): String {
    return if (this is BaseResponseDTO.Error) {
        this.exception?.message ?: ""
    } else {
        ""
    }
}

/**
 * A thread with no Looper gets null from myLooper, which also differs from the main looper and
 * throws.
 */
fun checkMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        throw IllegalStateException(
            "Expected to be called on the main thread but was " + Thread.currentThread().name
        )
    }
}

/**
 * Emits RecyclerView scroll-state ints. conflate keeps only the latest state when the collector is
 * slower than the callbacks.
 */
@MainThread
fun RecyclerView.scrollStateChanges() = callbackFlow {
    checkMainThread()
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            trySend(newState)
        }
    }
    addOnScrollListener(listener)
    awaitClose {
        removeOnScrollListener(listener)
    }
}.conflate()



/**
 * Each onScrolled call is wrapped with the view and its dx/dy deltas. Under conflate, a slow
 * collector sees only the most recent delta, not the sum of the skipped ones.
 */
@MainThread
fun RecyclerView.scrollEvents() = callbackFlow {
    checkMainThread()
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            trySend(RecyclerViewScrollEvent(recyclerView, dx, dy))
        }
    }
    addOnScrollListener(listener)
    awaitClose {
        removeOnScrollListener(listener)
    }
}.conflate()

/**
 * When the parsed value exceeds max, setText re-enters this same watcher synchronously with the
 * max text, and that nested call sends it. The outer call returns so the too-large text is never
 * sent. Example: max 100, typed "150" -> field becomes "100", "100" is emitted, and the caret
 * moves to the end. Text that does not fit an Int parses as 0 and is sent unchanged.
 */
fun EditText.addTextChangeInt(max: Int) = callbackFlow {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val input = s?.toString().orEmpty()
            // Clamp the typed value to the allowed maximum
            if (input.toIntDefault() > max) {
                setText(max.toString())
                setSelection(text.length)
                return
            }
            trySend(input)
        }
    }
    addTextChangedListener(listener)
    awaitClose {
        removeTextChangedListener(listener)
    }
}

/**
 * Dots and commas are stripped before comparing, so grouped input is read as a plain amount.
 * Example: max 5000000, "6.000.000" -> 6000000 > max -> field reset to the ungrouped "5000000",
 * which the nested callback emits.
 */
fun EditText.addTextChangeMoney(max: Long) = callbackFlow {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val input = s?.toString().orEmpty()
            // Clamp the typed amount to the allowed maximum
            if (input.replace(".", "").replace(",", "").toLongDefault() > max) {
                setText(max.toString())
                setSelection(text.length)
                return
            }
            trySend(input)
        }
    }
    addTextChangedListener(listener)
    awaitClose {
        removeTextChangedListener(listener)
    }
}

/**
 * Does not clamp; it emits each text with a flag that says whether the amount exceeds max, e.g.
 * max 1000000 and "1.500.000" -> ("1.500.000", true). The MoneyEditTextListener is handed to
 * callback before it is registered, so the caller holds the same instance that awaitClose later
 * removes.
 */
fun EditText.addChangeMoney(max: Long, callback: (MoneyEditTextListener) -> Unit) =
    callbackFlow<Pair<String, Boolean>> {
        lateinit var moneyEditTextListener: MoneyEditTextListener
        val listener = object : NumberTextWatcherWithUnit.NumberTextWatcherListener {
            override fun numberBeforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun numberOnTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun numberAfterTextChanged(s: Editable?) {
                val value = s?.toString().orEmpty()
                val money = value.replace(".", "").replace(",", "").toLongDefault()
                // Emit the text together with whether it exceeds the maximum
                trySend(Pair(value, money > max))
            }
        }
        moneyEditTextListener = MoneyEditTextListener(this@addChangeMoney, listener)
        callback(moneyEditTextListener)

        addTextChangedListener(moneyEditTextListener)
        awaitClose {
            removeTextChangedListener(moneyEditTextListener)
        }
    }

fun EditText.addTextChangeDouble(max: Double) = callbackFlow {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val input = s?.toString().orEmpty()
            // Clamp the typed value to the allowed maximum
            if (input.toDoubleDefault() > max) {
                setText(max.toString())
                setSelection(text.length)
                return
            }
            trySend(input)
        }
    }
    addTextChangedListener(listener)
    awaitClose {
        removeTextChangedListener(listener)
    }
}

/**
 * True when not already loading, the last visible position plus visibleThreshold reaches
 * itemCount, and the chosen delta is positive. dy is used only when isVertical is true; the
 * default picks dx. Example: itemCount 50, last visible 42, threshold 10, dy 8, isVertical true ->
 * 52 >= 50 -> true. An unknown or null layout manager counts the last visible item as 0.
 */
fun RecyclerView.canLoadMore(
    dy: Int,
    dx: Int,
    visibleThreshold: Int = 10,
    isLoading: Boolean,
    isVertical: Boolean? = false
): Boolean {
    val manager = this.layoutManager
    val lastVisibleItem = if (manager is StaggeredGridLayoutManager) {
        // A staggered layout reports one last-visible position per span, so the largest is taken.
        val lastVisibleItemPositions = manager.findLastVisibleItemPositions(null)
        // get maximum element within the list
        lastVisibleItemPositions.getLastVisibleItem()
    } else if (manager is GridLayoutManager) {
        manager.findLastVisibleItemPosition()
    } else if (manager is LinearLayoutManager) {
        val layoutManager = manager
        layoutManager.findLastVisibleItemPosition()
    } else {
        0
    }
    val distant = if (isVertical == true) dy else dx
    return !isLoading && (lastVisibleItem + visibleThreshold >= (manager?.itemCount ?: 0) && distant > 0)
}

/**
 * Seeds with the first element so that all-negative arrays still return their true maximum: [7, 9,
 * 8] -> 9. An empty array gives 0.
 */
fun IntArray.getLastVisibleItem(): Int {
    var maxSize = 0
    for (i in indices) {
        if (i == 0) {
            maxSize = this[i]
        } else if (this[i] > maxSize) {
            maxSize = this[i]
        }
    }
    return maxSize
}

/**
 * Requires RelativeLayout.LayoutParams; any other params type throws ClassCastException. TOP is
 * chosen only when heightAboveTarget exceeds heightMaxKeyboard plus heightBelowTarget. Example:
 * frame top 0, y 300, height 100, frame bottom 2000, heightMaxKeyboard 800 -> below 400, above
 * 2000-300-50 = 1650 > 1200 -> TOP, topMargin 400, bottomMargin dp_5 plus heightKeyboard. The
 * gravity is returned for the caller; divisions are integer.
 */
fun View.calculatePosition(heightMaxKeyboard: Int, point: Point, heightKeyboard: Int): Int {
    val mParams = this.layoutParams as RelativeLayout.LayoutParams
    val heightBelowTarget = point.y - point.displayFrameTop + point.height
    val heightAboveTarget = point.displayFrameBottom - point.y - point.height / 2
    val gravity = if (heightAboveTarget > heightMaxKeyboard + heightBelowTarget) {
        Gravity.TOP
    } else Gravity.BOTTOM

    if (gravity == Gravity.TOP) {
        mParams.topMargin = heightBelowTarget
        mParams.bottomMargin = this.resources.getDimensionPixelSize(R.dimen.dp_5) + heightKeyboard
    } else {
        mParams.topMargin = this.resources.getDimensionPixelSize(R.dimen.dp_5)
        mParams.bottomMargin = point.displayFrameBottom - point.y - point.height / 4
    }
    this.layoutParams = mParams
    return gravity
}

/**
 * Requires FrameLayout.LayoutParams. For BOTTOM, subtracting the view's own height puts its bottom
 * edge at the anchor's top, so the view must already be measured; before layout its height is 0.
 */
fun View.calculatePositionWithNoKeyboard(point: Point) {
    val mParams = this.layoutParams as FrameLayout.LayoutParams
    val heightBelowTarget = point.y - point.displayFrameTop + point.height
    val heightAboveTarget = point.displayFrameBottom - point.y - point.height / 2
    val gravity = point.getAnchorGravity()
    if (gravity == Gravity.TOP) {
        mParams.topMargin = heightBelowTarget
    } else {
        mParams.topMargin = point.y - point.displayFrameTop - this.height
    }
    this.layoutParams = mParams
}

/**
 * Same comparison as calculatePosition without the keyboard term. In that example, 1650 > 400
 * gives TOP.
 */
fun Point.getAnchorGravity(): Int {
    val heightBelowTarget = y - displayFrameTop + height
    val heightAboveTarget = displayFrameBottom - y - height / 2
    return if (heightAboveTarget > heightBelowTarget) {
        Gravity.TOP
    } else Gravity.BOTTOM
}

/**
 * The location is taken on screen, while the frame is the window's visible display frame. The
 * Point receives x, y, height, width, frame top, frame left and frame bottom, in that order.
 */
fun View.toAnchorPoint(): Point {
    val displayFrame = Rect()
    this.getWindowVisibleDisplayFrame(displayFrame)

    val position = IntArray(2)
    this.getLocationOnScreen(position)

    return Point(position[0], position[1], this.height, this.width, displayFrame.top, displayFrame.left, displayFrame.bottom)
}

/**
 * Shifts the view by the anchor's horizontal centre relative to the frame's left edge: x 200, left
 * 0, width 100 -> translationX 250.
 */
fun View.setArrowHorizontalPosition(point: Point) {
    this.translationX = (point.x - point.displayFrameLeft + point.width / 2).toFloat()
}

/**
 * Null, empty or unparsable text gives defaultValue: "42" -> 42, "4a" -> 0.
 */
fun String?.toIntDefault(defaultValue: Int = 0): Int {
    return if (this.isNullOrEmpty()) defaultValue else {
        this.toIntOrNull() ?: defaultValue
    }
}

fun String?.toDoubleDefault(): Double {
    return if (this.isNullOrEmpty()) 0.0 else {
        this.toDoubleOrNull() ?: 0.0
    }
}

/**
 * "0" is treated as an unset id, the same as null or empty.
 */
fun String?.toStringAddressId(): String {
    return if (this.isNullOrEmpty() || this == "0") "" else this
}

/**
 * Only null and 0 become ""; negative values are kept, unlike toAddressIdString below.
 */
fun Int?.toStringAddressId(): String {
    return if (this == null || this == 0) "" else "$this"
}

fun String?.toLongDefault(): Long {
    return if (this.isNullOrEmpty()) 0L else {
        this.toLongOrNull() ?: 0L
    }
}

/**
 * Choosing a province clears every lower level. Those ids become "" while a null province id
 * becomes "0", and the corner id becomes 0 with null coordinates.
 */
fun CustomerModel.setModelProvinceAgain(model: AddressSelectionModel) {
    customerProvinceId = model.id ?: "0"
    customerProvinceName = model.name

    customerDistrictId = ""
    customerDistrictName = null

    customerStreetId = ""
    customerStreetName = null

    customerSpecificId = ""
    customerSpecificName = null

    customerWardId = ""
    customerWardName = null

    customerCornerId = 0
    customerCornerAddress = null

    customerCornerLat = null
    customerCornerLng = null
}

/**
 * Fills all five levels from the suggestion, mapping null ids to "0". The corner fields are left
 * as they were.
 */
fun CustomerModel.setCustomerBySuggestData(model: SuggestionAddressDTO) {
    customerProvinceId = model.provinceID ?: "0"
    customerProvinceName = model.province

    customerDistrictId = model.districtID ?: "0"
    customerDistrictName = model.district

    customerStreetId = model.streetID ?: "0"
    customerStreetName = model.street

    customerSpecificId = model.addressID ?: "0"
    customerSpecificName = model.name

    customerWardId = model.wardID ?: "0"
    customerWardName = model.ward
}

/**
 * Keeps the province and clears street, ward, specific and corner levels under the new district.
 */
fun CustomerModel.setModelDistrictAgain(model: AddressSelectionModel) {
    customerDistrictId = model.id ?: "0"
    customerDistrictName = model.name

    customerStreetId = ""
    customerStreetName = null

    customerWardName = null
    customerWardId = ""

    customerSpecificId = ""
    customerSpecificName = null

    customerCornerId = 0
    customerCornerAddress = null

    customerCornerLat = null
    customerCornerLng = null
}

/**
 * Only one of the ward/street pair is overwritten; the other keeps its previous value. The levels
 * below are cleared either way.
 */
fun CustomerModel.setModelStreetAgain(model: AddressSelectionModel) {
    // Type "1" means the selection is a ward rather than a street
    if (model.type == "1") {
        customerWardName = model.name
        customerWardId = model.id ?: "0"
    } else {
        customerStreetName = model.name
        customerStreetId = model.id ?: "0"
    }
    customerSpecificId = ""
    customerSpecificName = null

    customerCornerId = 0
    customerCornerAddress = null

    customerCornerLat = null
    customerCornerLng = null
}

/**
 * Unlike the higher levels, a null id here becomes "" rather than "0".
 */
fun CustomerModel.setModelSpecificAgain(model: AddressSelectionModel) {
    customerSpecificId =  (model.id ?: "")
    customerSpecificName = model.name

    customerCornerId = 0
    customerCornerAddress = null

    customerCornerLat = null
    customerCornerLng = null
}

/**
 * A null id becomes 0, but a non-numeric id throws NumberFormatException because toInt has no
 * fallback. Unparsable lat/lng become 0.0 through convertToDouble.
 */
fun CustomerModel.setModelLv5Again(model: AddressSelectionModel) {
    customerCornerId =  (model.id ?: 0).toString().toInt()
    customerCornerAddress = model.name

    customerCornerLat = model.lat.convertToDouble()
    customerCornerLng = model.lng.convertToDouble()
}

/**
 * BBS is tested before OPM. Only the OPM branch passes true to getMaxMoneyNormal; the other two
 * use the false limit.
 */
fun PackageModel.getMsgOverPickMoney(): String {
    return if (serviceModel.isBBS()) {
        "Đối với đơn BBS Acme chưa hỗ trợ giao hàng có số tiền CoD và giá trị hàng hoá lớn hơn " +
                gchat.ghtk.gservice.utils.Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false)) +
                "đ. Mong quý khách thông cảm!"
    } else if (serviceModel.isOPM()) {
        "Acme chưa hỗ trợ giao hàng đơn có số tiền CoD và giá trị hàng hoá lớn hơn " +
                gchat.ghtk.gservice.utils.Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(true)) +
                "đ. Mong quý khách thông cảm!"
    } else {
        "Acme chưa hỗ trợ giao hàng đơn có số tiền CoD và giá trị hàng hoá lớn hơn " +
                gchat.ghtk.gservice.utils.Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false)) +
                "đ. Mong quý khách thông cảm!"
    }
}

/**
 * Null, zero and negative ids all give "".
 */
fun Int?.toAddressIdString(): String {
    return if (this == null || this <= 0) "" else {
        "$this"
    }
}

/**
 * Returns the first match, else the first element; it is null only for an empty iterable.
 */
fun <T> Iterable<T>.findOrDefaultFirst(predicate: (T) -> Boolean): T? {
    return this.firstOrNull(predicate) ?: this.firstOrNull()
}

/**
 * Both strings go through the same conversion so only the day part is compared. Null or empty on
 * either side is false, never a match.
 */
fun isTimeOrderSame(one: String?, two: String?): Boolean {
    if (one.isNullOrEmpty() || two.isNullOrEmpty()) return false
    return DateTimeUtils.convertDateStringToDateString(one, "yyyy-MM-dd 00:00:00", "yyyy-MM-dd") ==
            DateTimeUtils.convertDateStringToDateString(two, "yyyy-MM-dd 00:00:00", "yyyy-MM-dd")
}


/**
 * A newline is added only between non-empty pieces: appending "A", null, "B" to an empty builder
 * gives "A\nB".
 */
fun StringBuilder.appendData(input: String?): java.lang.StringBuilder {
    if (!input.isNullOrEmpty()) {
        if (this.isNotEmpty()) this.append("\n")
        this.append(input)
    }
    return this
}

/**
 * An invalid context returns "" before the !! is reached. The weight wording uses "trên " when the
 * limit equals the XfastNow limit or isEqualExpressWeight is set, otherwise "từ ", and " trở lên"
 * only when that flag is false. Example: limit 20.0 from config, different from XfastNow, flag
 * false -> "Đơn hàng từ 20kg trở lên, ...". "###.#" prints at most one decimal.
 */
fun getChooseBbsMessage(context: Context?, isSupportXFastNoiThanh: Boolean, isForceChoose: Boolean): String? {
    if (!com.bradenex.ui.Utils.Utils.isValidContextForExecute(context)) return ""

    val configServiceProvider = ConfigServiceProvider(context!!)

    var maxWeight = configServiceProvider.getMaxWeightExpress()
    if (isSupportXFastNoiThanh) {
        maxWeight = UtilsCreateOrder.getMaxWeightXfastNow(context)
    }

    val isCanteenBBSRequireOrder = configServiceProvider.isEqualExpressWeight()
    val unit = "kg"
    val compareMsg = if (maxWeight == UtilsCreateOrder.getMaxWeightXfastNow(context) || isCanteenBBSRequireOrder) "trên " else "từ "
    val maxWeightText = "$compareMsg${DecimalFormat("###.#").format(maxWeight)}$unit"
    val advancedMsg = if (isCanteenBBSRequireOrder) "" else " trở lên"
    var message = "Đơn hàng $maxWeightText$advancedMsg"
    message += if (isForceChoose) {
        ", Shop vui lòng sử dụng dịch vụ BBS và nhập đầy đủ thông tin khối lượng kích thước cho sản phẩm"
    } else {
        ", Shop không thể sử dụng dịch vụ chuyển phát tiêu chuẩn; vui lòng sử dụng dịch vụ BBS!"
    }
    return message
}

/**
 * The drawing rect is in the view's own coordinates; offsetting by its screen location gives
 * screen bounds, so point must be in screen coordinates. Rect.contains excludes the right and
 * bottom edges.
 */
fun View.containPoint(point: android.graphics.Point): Boolean {
    val offsetViewBounds = Rect()
    val location = IntArray(2)
    this.getDrawingRect(offsetViewBounds)
    this.getLocationOnScreen(location)
    offsetViewBounds.offset(location[0], location[1])
    return offsetViewBounds.contains(point.x, point.y)
}

/**
 * Euclidean distance in pixels converted to dp: (0,0) to (30,40) is 50 px, which is 25 dp at
 * density 2.
 */
fun Context.distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    val dx = x1 - x2
    val dy = y1 - y2
    val distanceInPx = sqrt(dx * dx + dy * dy)
    return pxToDp(distanceInPx)
}

fun Context.pxToDp(px: Float): Float {
    return px / this.resources.displayMetrics.density
}

/**
 * Returning false leaves the event unconsumed, so the view's own click and press handling still
 * runs. Any release sends true, including one that ends a drag. Collecting replaces an existing
 * touch listener, and closing clears it.
 */
@MainThread
fun View.detectClickFromTouch() = callbackFlow {
    checkMainThread()
    setOnTouchListener { _, event ->
        // Report a click once the touch is released
        if (event.action == MotionEvent.ACTION_UP) {
            trySend(true)
        }
        false
    }
    awaitClose {
        setOnTouchListener(null)
    }
}

/**
 * Acts only when the text ends in ".0", then removes every ".0": "12.0" -> "12". Text of two
 * characters or fewer is returned unchanged.
 */
fun String.makeNumberCommon(): String {
    if (this.length > 2) {
        val substr = this.substring(this.length - 2, this.length)
        if (substr == ".0") {
            return this.replace(".0", "")
        }
    }
    return this
}

/**
 * Despite the name, the values come from getLocationInWindow and so are relative to the window,
 * not the screen.
 */
fun View.getLocationInScreen(): List<Int> {
    val positions = IntArray(2)
    getLocationInWindow(positions)
    return listOf(positions[0], positions[1])
}

/**
 * Any success gives only the count message. Otherwise just the first failing item is listed,
 * because of the break. An empty list returns the header alone.
 */
fun List<ResultPackageModel>.getMessageError(): String {
    val successSize = this.count { it.isSuccess() }
    if (successSize > 0) {
        return String.format("Đã đẩy thành công %s đơn hàng. \nVui lòng kiểm tra các đơn hàng chưa đẩy", successSize)
    }
    val msgError: java.lang.StringBuilder = java.lang.StringBuilder("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
    for (item in this) {
        if (!item.isSuccess()) {
            msgError.append("- ${com.bradenex.orderprocess.utils.Utils.getSecurityCustomerTelV3(item.tel)}: ${item.message}")
            msgError.append("\n")
            break
        }
    }
    return msgError.toString()
}

/**
 * The anonymous TypeToken subclass keeps the full reified type, so generic targets such as
 * List<Foo> deserialize into Foo elements.
 */
inline fun <reified T> Gson.fromJsonData(json: String) =
    fromJson<T>(json, object : TypeToken<T>() {}.type)

/**
 * Out-of-range indices throw IndexOutOfBoundsException; equal indices leave the list unchanged.
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    val tmp = this[index1]
    this[index1] = this[index2]
    this[index2] = tmp
}

/**
 * Does nothing when the fragment has no view or is not attached to an activity.
 */
fun Fragment.hideKeyboardExt() {
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Falls back to a new, unattached View when nothing has focus.
 */
fun Activity.hideKeyboardExt() {
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The six flows have different types, so combine takes its vararg Array form. Each cast relies on
 * the array keeping the argument order. A value is emitted only after all six flows have emitted
 * at least once, and again whenever any of them emits.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T1, T2, T3, T4, T5, T6, R> combineV2(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        flow4: Flow<T4>,
        flow5: Flow<T5>,
        flow6: Flow<T6>,
        crossinline transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> {
    return combine(flow, flow2, flow3, flow4, flow5, flow6) { args: Array<*> ->
        transform(
                args[0] as T1,
                args[1] as T2,
                args[2] as T3,
                args[3] as T4,
                args[4] as T5,
                args[5] as T6
        )
    }
}
