/*
 * Estimates a parcel's width, height, length and a volumetric weight from a photo. detectSizeOrder
 * checks the model file paths, initialises the Pdm detector, runs detection on a mutable copy of
 * the bitmap and passes the results to drawAreaDelect. Only the first detected object is measured:
 * from camera geometry when visionCameraConfig is set, otherwise from fixed lens and distance
 * ratios. A rotated box can be drawn on a further copy. Results and failures reach the caller only
 * through CallbackDetectBitmap.
 */
package vn.bradenex.ncnnyolox

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class DetectSizeOrder(
    private var pathParam: String,
    private var pathBin: String,
    private var lengthOfPackage: Float,
    focalLenghth: Float = 3.6f,
    distenancePackage: Float = 900f,
    private var enableDrawReact: Boolean = true,
) {
    /**
     * Pixel divisor used only by PostProcess, before the lens ratio is applied.
     */
    private var mRatioPxVsSizePhysical = 0.7
    /**
     * When non-null, measurement switches from PostProcess to WidthHeightEstimation.
     */
    var visionCameraConfig: VisionCameraConfig? = null
    private var focalLength: Float = focalLenghth
    private var distanceFromPackage: Float = distenancePackage
    private var distanceImage: Float

    /**
     * Codes passed as the second argument of onError.
     */
    companion object {
        const val ERRROR_NONE = 0
        const val ERRROR_FILE_NOT_EXIST = 1
        const val ERRROR_DETECT_BITMAP = 2
        const val ERRROR_PERMISSION = 3
    }


    init {
        // Thin-lens image distance v = d·f/(d−f); the defaults 900 and 3.6 give 3240/896.4 ≈
        // 3.6145.
        distanceImage =
            (distanceFromPackage * focalLength) / (distanceFromPackage - focalLength)
    }


    /**
     * Lets the detector load ahead of the first detection; detectSizeOrder still calls
     * checkAndInitialize itself.
     */
    fun initPdm() {
        if (pathParam != null && pathBin != null) {
            Pdm.getInstance().checkAndInitialize(pathParam, pathBin)
        }
    }

    fun detectSizeOrder(
        context: Context,
        bitmap: Bitmap,
        strokeWidth: Float,
        strokeColor: Int,
        callback: CallbackDetectBitmap
    ) {
        // lengthOfPackage must be positive because it is the third measured dimension and feeds
        // the weight.
        if ((pathParam == null || pathParam.isEmpty()) || (pathBin == null || pathBin.isEmpty()) || lengthOfPackage <= 0) {
            callback.onError("Thiếu dự liệu khởi tạo !!!", ERRROR_DETECT_BITMAP)
            return
        }

        val paramFile = File(pathParam)
        val binFile = File(pathBin)

        if (!paramFile.exists() || !binFile.exists()) {
            callback.onError("File not exist !!!", ERRROR_FILE_NOT_EXIST)
            return
        }

        val paintObject = Paint()
        // Sets the threshold on shared Pdm parameters, so it affects every user of the detector.
        Pdm.parameter.confScoreThreshold = 0.3f
        paintObject.style = Paint.Style.STROKE
        paintObject.isAntiAlias = true
        paintObject.strokeWidth = strokeWidth
        paintObject.color = strokeColor
        if (!Pdm.getInstance().checkAndInitialize(pathParam, pathBin)) {
            callback.onError("Quá trình đọc file detect gặp sự cố !!!", ERRROR_DETECT_BITMAP)
            return
        }
        // Detection and drawing work on this copy, never on the caller's bitmap.
        val bitmapSizeOrder = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val objects = Pdm.getInstance().detect(bitmapSizeOrder)
        drawAreaDelect(Pdm.getInstance().deal(objects), paintObject, bitmapSizeOrder, callback)
    }


    private fun getRatio(): Float {
        // Image distance for an object 70 units closer than distanceFromPackage.
        val distanceA = (distanceFromPackage - 70) * focalLength / (distanceFromPackage - 70 - focalLength)
        // Divides by the base image distance and scales by d/(d−70); with the defaults this gives
        // about 1.0847.
        val distanceB = ((distanceA / distanceImage * distanceFromPackage) / (distanceFromPackage - 70))
        return distanceB.toFloat()
    }


    /**
     * Divides the box size by 0.7, then by getRatio, then by 10. Example: w = 70 gives 100, then
     * 92.19, then 9.22. Length is only divided by 10, and weight is width·height·length/6000:
     * 9.22·10·30/6000 ≈ 0.461, stored as 0.46. All four values are rounded to two decimals.
     */
    private fun PostProcess(obj: Pdm.Obj, lengthOfPackage: Float): Map<String, Double> {
        val returnProp = HashMap<String, Double>()

        val ratio = getRatio()

        val packageWidth = (obj.w / mRatioPxVsSizePhysical).toFloat()
        val packageHeight = (obj.h / mRatioPxVsSizePhysical).toFloat()

        val scaleWidth = ((packageWidth / ratio) / 10).toDouble()
        val scaleHeight = ((packageHeight / ratio) / 10).toDouble()
        val scaleLength = lengthOfPackage / 10
        val scaleWeight = ((scaleWidth * scaleHeight) * scaleLength / 6000).toFloat()

        returnProp["width"] = (Math.round(scaleWidth * 100) / 100.0)
        returnProp["height"] = (Math.round(scaleHeight * 100) / 100.0)
        returnProp["length"] = (Math.round(scaleLength * 100) / 100.0)
        returnProp["weight"] = (Math.round(scaleWeight * 100.0) / 100.0)

        return returnProp
    }

    /**
     * Builds three corners of the box rotated by theta degrees, using 3.14 for pi, and measures
     * edges 4–3 and 4–2. The rotation cancels, leaving the box's w and h sides. Each edge is
     * divided by image height in vertical mode (width otherwise), then multiplied by camera
     * distance minus package height and by vFOV. Example: a 480 px edge on a 1920 px tall vertical
     * image with distance 800 and vFOV 0.75 gives 150, stored as width 15.0.
     */
    private fun WidthHeightEstimation(
        obj: Pdm.Obj,
        imgWidth: Int,
        imgHeight: Int,
        visionConfig: VisionCameraConfig,
        heightPackage: Float,
    ): Map<String, Double> {
        val returnProp = HashMap<String, Double>()

        val rect_x4: Double = obj.x + obj.w / 2 * cos(obj.theta * 3.14 / 180) - obj.h / 2 * sin(obj.theta * 3.14 / 180)
        val rect_y4: Double = obj.y + obj.h / 2 * cos(obj.theta * 3.14 / 180) + obj.w / 2 * sin(obj.theta * 3.14 / 180)
        val rect_x3: Double = obj.x - obj.w / 2 * cos(obj.theta * 3.14 / 180) - obj.h / 2 * sin(obj.theta * 3.14 / 180)
        val rect_y3: Double = obj.y + obj.h / 2 * cos(obj.theta * 3.14 / 180) - obj.w / 2 * sin(obj.theta * 3.14 / 180)
        val rect_x2: Double = obj.x + obj.w / 2 * cos(obj.theta * 3.14 / 180) + obj.h / 2 * sin(obj.theta * 3.14 / 180)
        val rect_y2: Double = obj.y - obj.h / 2 * cos(obj.theta * 3.14 / 180) + obj.w / 2 * sin(obj.theta * 3.14 / 180)

        val trust_distance = visionConfig.distanceFromCam - heightPackage
        val edgeX3 = CalculateEculidDistance(rect_x4.toFloat(), rect_y4.toFloat(), rect_x3.toFloat(), rect_y3.toFloat())
        val edgeX2 = CalculateEculidDistance(rect_x4.toFloat(), rect_y4.toFloat(), rect_x2.toFloat(), rect_y2.toFloat())
        val width = (if (visionConfig.isVertical) edgeX3 / imgHeight else edgeX3 / imgWidth) * trust_distance * visionConfig.vFOV
        val height = (if (visionConfig.isVertical) edgeX2 / imgHeight else edgeX2 / imgWidth) * trust_distance * visionConfig.vFOV
        val scaleWidth = width / 10
        val scaleHeight = height / 10
        val scaleLength = heightPackage / 10
        val scaleWeight = ((scaleWidth * scaleHeight) * scaleLength / 6000).toDouble()

        returnProp["width"] = (scaleWidth * 100).roundToInt() / 100.0
        returnProp["height"] = (scaleHeight * 100).roundToInt() / 100.0
        returnProp["length"] = (scaleLength * 100).roundToInt() / 100.0
        returnProp["weight"] = (scaleWeight * 100).roundToInt() / 100.0

        return returnProp
    }

    /**
     * Plain 2D distance, computed in Double and narrowed to Float.
     */
    fun CalculateEculidDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return sqrt((x1 - x2).toDouble().pow(2.0) + (y1 - y2).toDouble().pow(2.0)).toFloat()
    }

    private fun drawCanvasRotatedRect(canvas: Canvas, paintObject: Paint, obj: Pdm.Obj) {
        canvas.save()
        // Rotates around the box centre, so the axis-aligned rectangle drawn next lands at the
        // detected angle.
        canvas.rotate(obj.theta, obj.x.toFloat(), obj.y.toFloat())
        val vertex1 = (obj.x - obj.w / 2.0).toFloat()
        val vertex2 = (obj.y - obj.h / 2.0).toFloat()
        val vertex3 = (obj.x + obj.w / 2.0).toFloat()
        val vertex4 = (obj.y + obj.h / 2.0).toFloat()
        canvas.drawRect(vertex1, vertex2, vertex3, vertex4, paintObject)
        // Restores the canvas so the rotation does not carry over to later drawing on it.
        canvas.restore()
    }

    /**
     * A null or empty result is reported through onError. Otherwise only objects[0] is measured
     * and reported through onSuccess. The returned bitmap is not used by detectSizeOrder.
     */
    private fun drawAreaDelect(
        objects: Array<Pdm.Obj>?,
        paintObject: Paint,
        bitmapSizeOrder: Bitmap,
        callback: CallbackDetectBitmap,
    ): Bitmap? {
        var returnBitmap: Bitmap? = null

        if (objects == null) {
            callback.onError("Object not detected !", ERRROR_DETECT_BITMAP)
            return returnBitmap
        }

        if (objects.isNotEmpty()) {
            var dataReturn: Map<String, Double>? = null
            if (visionCameraConfig != null) {
                dataReturn = WidthHeightEstimation(objects[0],  bitmapSizeOrder.width, bitmapSizeOrder.height, visionCameraConfig!!, lengthOfPackage)
            } else {
                dataReturn = PostProcess(objects[0], lengthOfPackage)
            }
            // Both estimators fill all four keys, so these lookups are never null.
            val width = dataReturn["width"]!!
            val height = dataReturn["height"]!!
            val length = dataReturn["length"]!!
            val weight = dataReturn["weight"]!!
            if(enableDrawReact){
                // A second copy lets the box be drawn while bitmapSizeOrder stays unannotated.
                returnBitmap = bitmapSizeOrder.copy(Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas(returnBitmap)
                val obj = objects[0]
                drawCanvasRotatedRect(canvas, paintObject, obj)
                callback.onSuccess(returnBitmap, width, height, length, weight)

            }else{
                callback.onSuccess(bitmapSizeOrder, width, height, length, weight)
                returnBitmap = bitmapSizeOrder
            }
        } else {
            callback.onError("Object not detected !!!", ERRROR_DETECT_BITMAP)
        }

        return returnBitmap
    }

    private fun checkPermission(context: Context): Boolean {
        // From Android 11 the check requires all-files access; on older versions both read and
        // write storage permissions must be granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val write = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val read = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

            return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * onSuccess carries either the annotated copy or the plain detection copy, depending on
     * enableDrawReact, plus the sizes rounded to two decimals.
     */
    interface CallbackDetectBitmap {
        fun onSuccess(
            bitmap: Bitmap?,
            width: Double,
            height: Double,
            length: Double,
            weight: Double,
        )

        fun onError(message: String, code: Int)
    }

}
