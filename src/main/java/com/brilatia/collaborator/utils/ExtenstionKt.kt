/*
 * Formats Long amounts and date strings for Vietnamese display, turns view clicks and long clicks
 * into coroutine Flows that can be throttled, picks a backend domain from a shared-preference
 * flag, and builds, composites and saves bitmaps such as view snapshots and QR codes. The
 * functions are independent top-level extensions. convertQrCode passes its result to
 * addOverlayToCenter, and toChannelNameDisplayOnAvatar relies on the private trimName.
 * saveToGallery and saveToCache both build FileProvider URIs with the authority from
 * SharedPrefGChat. The two Flow builders check the main thread when collection starts, so they
 * must be collected there.
 */
package com.brilatia.collaborator.utils

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import com.bradenex.utils.StringUtils
import com.google.android.exoplayer2.util.Assertions
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/**
 * The GERMANY locale uses '.' as its grouping separator, so 1234567 becomes "1.234.567". A null
 * receiver, or any formatting exception, returns "".
 */
fun Long?.formatMoneyWithDots(): String {
    var money = ""
    try {
        // If getInstance does not return a DecimalFormat, the cast throws and the catch returns
        // "".
        val format: DecimalFormat = NumberFormat.getInstance(Locale.GERMANY) as DecimalFormat
        format.applyPattern("###,###,###")
        this?.let {
            money = "$money${format.format(it)}"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return money
}

/**
 * Same grouping as formatMoneyWithDots, but the dots are swapped for commas, so 1234567 becomes
 * "1,234,567". Null returns "".
 */
fun Long?.formatMoneyWithComma(): String {
    var money = ""
    try {
        val format: DecimalFormat = NumberFormat.getInstance(Locale.GERMANY) as DecimalFormat
        format.applyPattern("###,###,###")
        this?.let {
            money = "$money${format.format(it)}"
        }
        // A '.' appears only when grouping kicks in, that is for values of at least 1000 or at
        // most -1000.
        if (money.contains("."))
            money = money.replace('.', ',')
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return money
}

/**
 * Divides by a million as a double and keeps at most two decimals, dropping trailing zeros.
 * Separators follow the device's default locale, so 2_500_000 gives "2.5" in a locale with a '.'
 * decimal separator.
 */
fun Long.formatVndToMillionVndWithDots(): String {
    val vndValue = this
    val millionValue = vndValue / 1_000_000.0
    return try {
        val formattedValue = DecimalFormat("###,###.##").format(millionValue)
        formattedValue
    } catch (e: Exception) {
        ""
    }
}

/**
 * Every '.' is replaced, not just the decimal one. So in a locale using '.' as the decimal
 * separator, 2_500_000 gives "2,5". If formatting throws, the catch returns "".
 */
fun Long.formatVndToMillionVndWithComma(): String {
    val vndValue = this
    val millionValue = vndValue / 1_000_000.0
    var formattedValue = ""
    return try {
        formattedValue = DecimalFormat("###,###.##").format(millionValue)
        // Replace '.' with ',' for the decimal part
        formattedValue.replace('.', ',')
    } catch (e: Exception) {
        formattedValue
    }
}

/**
 * Precondition: the view's layoutParams must be FrameLayout.LayoutParams, otherwise the cast
 * throws ClassCastException. Reassigning the params is what requests the new layout.
 */
fun View.wrapHeightBottomSheetDialog() {
    val layoutParams = this.layoutParams as FrameLayout.LayoutParams
    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
    this.layoutParams = layoutParams
}

/**
 * Shows the view and spins it endlessly around its centre, one linear turn per second. Only
 * clearAnimation, as called by hideProgress, stops it.
 */
fun View.rotate() {
    visibility = View.VISIBLE

    val rotate = RotateAnimation(0F, 360F, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f)
    rotate.duration = 1000
    rotate.repeatCount = RotateAnimation.INFINITE
    rotate.interpolator = LinearInterpolator()
    rotate.repeatMode = RotateAnimation.RESTART
    this.startAnimation(rotate)
}

fun View.hideProgress() {
    this.clearAnimation()
    visibility = View.GONE
}


/**
 * Each long click is offered to the channel with trySend. Returning true consumes the long press
 * so no click follows it. Collecting this replaces any existing long-click listener, and
 * cancelling the collector removes it in awaitClose.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun View.longClick(): Flow<View> = callbackFlow {
    Assertions.checkMainThread()
    setOnLongClickListener {
        trySend(it)
        true
    }

    awaitClose {
        setOnLongClickListener(null)
    }
}

/**
 * Emits the first value and drops further values arriving within the window
 *
 * @param windowDuration in ms
 */
@FlowPreview
@ExperimentalCoroutinesApi
fun <T> Flow<T>.throttleFirst(windowDuration: Long = 500): Flow<T> = flow {
    // Starting at 0 lets the first value always pass. With a 500 ms window, values at t=1000, 1300
    // and 1600 emit 1000, drop 1300 (300 ms) and emit 1600 (600 ms), because the gap is measured
    // from the last emitted value. The state lives inside the flow builder, so each collection has
    // its own.
    var lastEmissionTime = 0L

    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastEmissionTime > windowDuration) {
            lastEmissionTime = currentTime
            emit(upstream)
        }
    }
}

/**
 * Treats an ACTION_DOWN/ACTION_UP pair that moves no more than the threshold on either axis as a
 * click and emits the view. Collecting replaces any existing touch listener, and closing the flow
 * removes it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun View.detectClickFromTouch(): Flow<View> = callbackFlow {
    Assertions.checkMainThread()
    setOnTouchListener(object : View.OnTouchListener {

        private var startX = 0f
        private var startY = 0f
        // Compared against differences of the event's x and y, which are in pixels.
        private val clickActionThreshold = 200

        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    val endX = event.x
                    val endY = event.y

                    if (isAClick(startX, endX, startY, endY)) {
                        v?.let { trySend(it) }
                    }

                }
            }
            // Returning false leaves the event to the view's own handling. If the view does not
            // consume ACTION_DOWN (for example, it is not clickable), the ACTION_UP never arrives
            // and nothing is emitted.
            return false

        }

        // Example: a down at (10,10) and an up at (150,220) gives dx 140 and dy 210. Since dy
        // exceeds 200, this is not a click.
        private fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
            val differenceX = abs(startX - endX)
            val differenceY = abs(startY - endY)

            if (differenceX > clickActionThreshold || differenceY > clickActionThreshold) {
                return false
            }
            return true
        }

    })

    awaitClose {
        setOnTouchListener(null)
    }
}

/**
 * Returns DOMAIN_X_NEW when SharedPrefGChat.isMoShop() is true, otherwise DOMAIN_NEW.
 */
fun getShopUrl(): BaseControllerV2.TypeDomain {
    return if (SharedPrefGChat.isMoShop()) {
        BaseControllerV2.TypeDomain.DOMAIN_X_NEW
    } else {
        BaseControllerV2.TypeDomain.DOMAIN_NEW
    }
}

/**
 * Differs from getShopUrl only in the flagged branch, which returns DOMAIN_X.
 */
fun getShopUrl2(): BaseControllerV2.TypeDomain {
    return if (SharedPrefGChat.isMoShop()) {
        BaseControllerV2.TypeDomain.DOMAIN_X
    } else {
        BaseControllerV2.TypeDomain.DOMAIN_NEW
    }
}

/**
 * Reformats a "yyyy-MM-dd HH:mm:ss" string into "HH:mm dd/MM/yyyy". Both formats use the default
 * time zone, so the clock time is unchanged. Returns null when parsing fails.
 */
fun String.toAffiliateLogDateFormat(): String? {
    val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val format2 = SimpleDateFormat("HH:mm dd/MM/yyyy")
    return try {
        format2.format(format1.parse(this))
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

/**
 * Parses the string in the device time zone, shifts it seven hours forward and measures the time
 * elapsed until now. Under a day it shows whole hours, else whole minutes, else "vừa xong". Past
 * 99 days it shows "99+ ngày". Example: 90 minutes elapsed gives "1 giờ", and 26 hours gives "1
 * ngày".
 */
fun String.getTimeAgoFromNow(): String {
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val cal = Calendar.getInstance()
        val createDate = sdf.parse(this)
        cal.timeInMillis = createDate.time
        cal.add(Calendar.HOUR, 7)
        val currDate = Calendar.getInstance()
        val newTime = currDate.timeInMillis - cal.timeInMillis
        val timeSec = newTime / 1000L
        val timeMin = newTime / 1000L / 60L % 60L
        val timeHours = newTime / 1000L / 60L / 60L % 24L
        val timeDays = newTime / 1000L / 60L / 60L / 24L
        // A time in the future gives negative parts: -3 hours yields timeDays 0 and timeHours -3,
        // which falls through to "vừa xong". Any parse failure returns "".
        if (timeDays < 1L) {
            return if (timeHours > 0L) {
                "${timeHours} giờ"
            } else if (timeMin > 0L) {
                "${timeMin} phút"
            } else {
                "vừa xong"
            }
        }
        if (timeDays > 99L) {
            return "99+ ngày"
        }
        return "${timeDays} ngày"
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Values below 1000, including 0 and negatives, give "0 K". For thousands it rounds to a whole
 * number with HALF_EVEN, so 15_400 gives "15 K". Millions and above keep two decimals, so
 * 2_345_678 gives "2,35 Tr".
 */
fun Long.convertNumberMoney2(): String {
    val number = this.toDouble()
    val result = if (number != 0.0 && number >= 1000) {
        val suffix = arrayOf(" ", " K", " Tr", " B", " T", " P", " E")

        // exp is the count of digits minus one, and exp / 3 picks the suffix. The largest Long
        // reaches exp 18, which is index 6, " E".
        val exp = floor(log10(abs(number))).toInt()

        val thousand = exp / 3

        if (exp < 3 || thousand >= suffix.size) {
            DecimalFormat("#,##0").format(number)
        } else if (thousand == 1) {
            var roundedNumber = DecimalFormat("#0").format(number / 10.0.pow((thousand * 3).toDouble()))
            roundedNumber + suffix[thousand]
        } else {
            var roundedNumber = DecimalFormat("#0.00").format(number / 10.0.pow((thousand * 3).toDouble()))
            roundedNumber + suffix[thousand]
        }
    } else {
        "0 K"
    }
    // Turns the locale's '.' decimal separator into ','. In a locale that already uses ',',
    // nothing changes.
    return result.replace(".", ",")
}

/**
 * Values below 1000, including negatives, give the raw number plus " đ". Larger values round to a
 * whole number with HALF_EVEN, so 1_500 gives "2K đ" and 2_500 gives "2K đ".
 */
fun Long.convertNumberMoneyProductStatistic(): String {
    val number = this.toDouble()
    val result = if (number >= 1000) {
        val suffix = arrayOf(" ", "K đ", "Tr đ", "B đ", "T đ", "P đ", "E đ")

        val exp = floor(log10(abs(number))).toInt()

        val thousand = exp / 3

        if (exp < 3 || thousand >= suffix.size) {
            DecimalFormat("#,##0").format(number)
        } else {
            var roundedNumber = DecimalFormat("#0").format(number / 10.0.pow((thousand * 3).toDouble()))
            roundedNumber + suffix[thousand]
        }
    } else {
        "${this} đ"
    }
    return result.replace(".", "")
}


/**
 * Draws the view at its current size. The view must already be laid out, because a zero width or
 * height makes createBitmap throw IllegalArgumentException.
 */
fun View.convertToBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

/**
 * Writes a JPEG at quality 100 into cacheDir and returns its absolute path. JPEG drops alpha. Two
 * calls in the same millisecond overwrite the same file. I/O exceptions propagate, but use still
 * closes the stream.
 */
fun Bitmap.saveToStorage(context: Context): String {
    val filename = "${System.currentTimeMillis()}.jpg"
    val file = File(context.cacheDir, filename)
    val path = file.absolutePath
    FileOutputStream(file).use { fos ->
        this.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    }
    return path
}

/**
 * SimpleDateFormat applies the default time zone, not this Calendar's own zone.
 */
fun Calendar.toSimpleDateFormatString(): String {
    val format = "yyyy-MM-dd"
    val sdf = SimpleDateFormat(format)
    return sdf.format(time)
}

/**
 * Strips leading and trailing characters up to and including space, then removes every '[' and
 * ']'.
 */
private fun String.trimName(): String {
    if (StringUtils.isEmpty(this)) {
        return ""
    }

    return this.trim { it <= ' ' }.replace("[", "").replace("]", "")
}


/**
 * Returns the first character of the "Channel Name".
 * First word - the last word
 */
fun String.toChannelNameDisplayOnAvatar(): String {
    // Example: "[Team] Sales North" becomes "Team Sales North", giving "TN". A single word "abc"
    // gives "A".
    val channelName = this.trimName()

    var firstCharAvatar = StringBuilder()

    // Splitting on single spaces can leave empty pieces. Trailing ones are dropped, and trimName
    // has already removed leading spaces, so the first and last pieces are non-empty.
    val listTitleName = channelName.split(Regex(" "))
        .dropLastWhile { it.isEmpty() }

    // An empty or blank name splits to [""], which dropLastWhile empties, so the result is "--".
    if (listTitleName.isEmpty()) return "--"

    //The first character in the first word.
    firstCharAvatar.append(listTitleName[0].trimName()[0])

    //The first character in the last word
    if (listTitleName.size > 1) {
        firstCharAvatar.append(
            listTitleName[listTitleName.size - 1].trimName()[0]
        )
    }

    return firstCharAvatar.toString().trim { it <= ' ' }
        .uppercase(Locale.getDefault())

}

/**
 * Encodes the string as a QR code with the highest error-correction level (H), rendering dark
 * modules in color1 and light modules in color2. The default size produces a 3000×3000 ARGB
 * bitmap: 3000 × 3000 × 4 = 36,000,000 bytes. Any Exception, such as empty content, returns null.
 */
fun String.convertQrCode(dimension: Int = 3000,
                         overlayBitmap: Bitmap? = null,
                         color1: Int = Color.BLACK,
                         color2: Int = Color.WHITE
): Bitmap? {
    try {
        val hintMap = HashMap<EncodeHintType, ErrorCorrectionLevel>()
        hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        val bitMatrix = MultiFormatWriter().encode(this,
            BarcodeFormat.QR_CODE,dimension,
            dimension,
            hintMap
        )
        val width: Int = bitMatrix.getWidth()
        val height: Int = bitMatrix.getHeight()
        // Row-major buffer with index y*width + x. With width 3000, pixel (5,2) is index 6005.
        val pixels = IntArray(width * height)

        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) color1 else color2
            }
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        // The overlay is painted directly onto the freshly created QR bitmap.
        return if (overlayBitmap != null) {
            bitmap.addOverlayToCenter(overlayBitmap)
        } else {
            bitmap
        }
    } catch (e : Exception) {
        return null
    }
}

/**
 * Mutates and returns this same bitmap, so the receiver must be mutable or Canvas throws. A 600 px
 * overlay on a 3000 px bitmap is drawn at (1200,1200). An overlay larger than the base gets
 * negative offsets and is clipped.
 */
fun Bitmap.addOverlayToCenter(overlayBitmap: Bitmap): Bitmap {
    val bitmapWidth = this.width
    val bitmapHeight = this.height

    val overlayWidth = overlayBitmap.width
    val overlayHeight = overlayBitmap.height

    val centerX = (bitmapWidth * 0.5 - overlayWidth * 0.5).toFloat()
    val centerY = (bitmapHeight * 0.5 - overlayHeight * 0.5).toFloat()

    val canvas = Canvas(this)
    canvas.drawBitmap(this, Matrix(), null)
    canvas.drawBitmap(overlayBitmap, centerX, centerY, null)

    return this
}

/**
 * On Android Q and later, inserts a MediaStore row under Pictures and writes through the resolver.
 * If the insert fails, nothing is written and null is returned. On older versions, writes into the
 * public Downloads directory and returns a FileProvider URI on N and later, or a file URI below N.
 */
@Throws(FileNotFoundException::class)
fun Bitmap.saveToGallery(context: Context): Uri?  {
    val filename = "${System.currentTimeMillis()}.png"
    var fos: OutputStream? = null
    var result: Uri? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.contentResolver?.also { resolver ->
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val imageUri: Uri? =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            fos = imageUri?.let { resolver.openOutputStream(it) }
            result = imageUri
        }
    } else {
        val imagesDir =
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).toString()
        val image = File(imagesDir, filename)
        // Throws FileNotFoundException, as the function declares, when the file cannot be created
        // there.
        fos = FileOutputStream(image)
        result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                SharedPrefGChat.getAuthorityProvider(),
                image
            )
        } else {
            Uri.fromFile(image)
        }
    }
    // PNG is lossless, so the quality value is ignored. use closes the stream after writing. On
    // older versions the URI was already built before this write.
    fos?.use {
        compress(Bitmap.CompressFormat.PNG, 100, it)
    }
    return result
}

/**
 * Writes a PNG into an images subfolder of cacheDir and returns a FileProvider URI for it. The
 * provider's paths must cover that folder. Any exception is swallowed, and the function returns
 * null.
 */
fun Bitmap.saveToCache(context: Context): Uri? {
    val directoryCache = File("${context.cacheDir}/images")
    var uri: Uri? = null
    try {
        directoryCache.mkdirs()
        val file = File(directoryCache, "${System.currentTimeMillis()}.png")
        val fileOutputStream = FileOutputStream(file)
        compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        uri = FileProvider.getUriForFile(
            context, SharedPrefGChat.getAuthorityProvider(), file
        )
    } catch (e: Exception) {
    }
    return uri
}

/**
 * Uses the system display density and truncates the result, so 3 dp at density 2.625 gives 7.875,
 * which becomes 7 px.
 */
fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
