/*
 * Connects ML Kit barcode, face and text detection to CameraX and coroutines, either as a Flow of
 * results from a camera controller's analysis frames or as a single Result from a bitmap or from
 * the Google Play services scanner. For streaming, the top-level functions wait on the camera
 * permission flow, make the preview visible and build a GCameraController. That controller's
 * extension reaches the underlying CameraController and the private detect, where an MlKitAnalyzer
 * feeds a callbackFlow. Cancelling collection closes the detector and unbinds the camera through
 * DetectCloseAction. The option presets at the top serve as defaults.
 */
package com.bradenex.internal.mlkitlibrary

import android.Manifest.permission.CAMERA
import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.view.View
import androidx.activity.ComponentActivity
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.bradenex.internal.gcamera.CameraConfig
import com.bradenex.internal.gcamera.GCameraController
import com.bradenex.internal.gcamera.defaultExecutor
import com.bradenex.internal.gpermission.PermissionRequestConfig
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_AZTEC
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_CODABAR
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_CODE_128
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_CODE_39
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_CODE_93
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_DATA_MATRIX
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_EAN_13
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_EAN_8
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_ITF
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_PDF417
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_QR_CODE
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_UPC_A
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_UPC_E
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.interfaces.Detector
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.util.concurrent.ExecutorService
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Default for the Play services scanner UI: the same thirteen formats as the on-device scanner,
 * plus auto-zoom and a manual-entry option for the user.
 */
@Suppress("unused")
val gmsBarcodeScannerDefaultOptions: GmsBarcodeScannerOptions = GmsBarcodeScannerOptions.Builder()
	.setBarcodeFormats(
		FORMAT_CODE_128,
		FORMAT_CODE_39,
		FORMAT_CODE_93,
		FORMAT_CODABAR,
		FORMAT_DATA_MATRIX,
		FORMAT_EAN_13,
		FORMAT_EAN_8,
		FORMAT_ITF,
		FORMAT_QR_CODE,
		FORMAT_UPC_A,
		FORMAT_UPC_E,
		FORMAT_AZTEC,
		FORMAT_PDF417
	)
	.enableAutoZoom()
	.allowManualInput()
	.build()

/**
 * On-device scanner default; enableAllPotentialBarcodes also reports candidates that could not be
 * fully decoded, so results may carry no raw value.
 */
@Suppress("unused")
val barcodeScannerDefaultOptions: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
	.setBarcodeFormats(
		FORMAT_CODE_128,
		FORMAT_CODE_39,
		FORMAT_CODE_93,
		FORMAT_CODABAR,
		FORMAT_DATA_MATRIX,
		FORMAT_EAN_13,
		FORMAT_EAN_8,
		FORMAT_ITF,
		FORMAT_QR_CODE,
		FORMAT_UPC_A,
		FORMAT_UPC_E,
		FORMAT_AZTEC,
		FORMAT_PDF417
	)
	.enableAllPotentialBarcodes()
	.build()

/**
 * Slower preset that adds landmarks and classification probabilities (smiling, eyes open) to each
 * detected face.
 */
@Suppress("unused")
val highAccuracyFaceDetectorOpts: FaceDetectorOptions = FaceDetectorOptions.Builder()
	.setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
	.setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
	.setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
	.build()

/**
 * Real-time preset that returns face contours only, without landmarks or classification.
 */
@Suppress("unused")
val realTimeFaceDetectorOpts: FaceDetectorOptions =
	FaceDetectorOptions.Builder()
		.setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
		.build()

/**
 * Real-time preset without contours that adds classification probabilities.
 */
@Suppress("unused")
val realTimeClassificationFaceDetectorOpts: FaceDetectorOptions =
	FaceDetectorOptions.Builder()
		.setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
		.setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
		.build()

@Suppress("unused")
val textDetectorOpts: TextRecognizerOptions = TextRecognizerOptions.DEFAULT_OPTIONS

/**
 * Returns true only for ConnectionResult.SUCCESS, so any status such as "update required" or
 * "disabled" counts as unavailable.
 */
@Suppress("unused")
fun Context.isGooglePlayServicesAvailable(): Boolean {
	val googleAPI = GoogleApiAvailability()
	val result = googleAPI.isGooglePlayServicesAvailable(this)
	return result == ConnectionResult.SUCCESS
}

// Streams every result the detector produces for the controller's analysis frames
// until the collector stops, then releases the detector and the camera.
private fun CameraController.detect(
	detector: Detector<*>,
	executor: ExecutorService = defaultExecutor
): Flow<Any> {
	// The producer stays suspended in awaitClose, so the analyzer remains installed for as long as
	// the flow is collected.
	return callbackFlow {
		// Coordinates are view-referenced, so result bounding boxes map onto the PreviewView.
		// getValue is null when the detector produced nothing for a frame, and such frames are
		// skipped. trySend drops a result instead of blocking the analysis executor when the
		// flow's buffer is full.
		this@detect.setImageAnalysisAnalyzer(
			executor,
			MlKitAnalyzer(
				listOf(detector),
				CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED,
				executor
			) { analyzerResult ->
				analyzerResult.getValue(detector)?.let { trySend(it) }
			}
		)
		// Runs on collector cancellation or channel close, releasing the detector and camera that
		// this flow set up.
		awaitClose(DetectCloseAction(detector, this@detect))
	}
}

@Suppress("unused")
fun CameraController.detectBarcodes(
	barcodeScannerOptions: BarcodeScannerOptions = barcodeScannerDefaultOptions,
	executor: ExecutorService = defaultExecutor
): Flow<List<Barcode>> {
	// Because of type erasure, filterIsInstance checks only that each emitted value is a List, not
	// the element type.
	return detect(
		BarcodeScanning.getClient(barcodeScannerOptions),
		executor
	).filterIsInstance<List<Barcode>>()
}

/**
 * The default sizes read the preview's width and height when the call is made, so both are zero if
 * the view has not been laid out yet.
 */
@Suppress("unused")
fun ComponentActivity.detectBarcodes(
	permissionRequestConfig: PermissionRequestConfig =
		createPermissionRequestConfig(
			listOf(
				CAMERA
			)
		),
	previewView: PreviewView,
	cameraConfig: CameraConfig = CameraConfig(
		isImageAnalysisEnabled = true,
		imageCaptureTargetSize = Size(previewView.width, previewView.height),
		imageAnalysisTargetSize = Size(previewView.width, previewView.height)
	),
	barcodeScannerOptions: BarcodeScannerOptions = barcodeScannerDefaultOptions
): Flow<List<Barcode>> {
	// For each value the permission flow emits, a new GCameraController is built and the previous
	// detection flow is cancelled, which releases its detector and camera.
	return requestPermissionsIfNeeded(this, permissionRequestConfig).flatMapLatest {
		// The preview is shown before the controller binds, so frames have a visible surface.
		previewView.visibility = View.VISIBLE
		GCameraController(this, this, previewView, cameraConfig)
			.detectBarcodes(barcodeScannerOptions, cameraConfig.executor)
	}
}

/**
 * Variant with the context and lifecycle owner given separately from the activity that requests
 * permission; its default config explicitly turns image capture off.
 */
@Suppress("unused")
fun detectBarcodes(
	activity: ComponentActivity,
	context: Context,
	lifecycleOwner: LifecycleOwner,
	permissionRequestConfig: PermissionRequestConfig =
		context.createPermissionRequestConfig(listOf(CAMERA)),
	previewView: PreviewView,
	cameraConfig: CameraConfig = CameraConfig(
		isImageCaptureEnabled = false,
		isImageAnalysisEnabled = true,
		imageCaptureTargetSize = Size(previewView.width, previewView.height),
		imageAnalysisTargetSize = Size(previewView.width, previewView.height)
	),
	barcodeScannerOptions: BarcodeScannerOptions = barcodeScannerDefaultOptions
): Flow<List<Barcode>> {
	return requestPermissionsIfNeeded(activity, permissionRequestConfig).flatMapLatest {
		previewView.visibility = View.VISIBLE
		GCameraController(context, lifecycleOwner, previewView, cameraConfig)
			.detectBarcodes(barcodeScannerOptions, cameraConfig.executor)
	}
}

/**
 * Same pattern as the barcode stream, with a new face detector client built for each collection.
 */
@Suppress("unused")
fun CameraController.detectFaces(
	faceDetectorOptions: FaceDetectorOptions = realTimeFaceDetectorOpts,
	executor: ExecutorService = defaultExecutor
): Flow<List<Face>> {
	return detect(
		FaceDetection.getClient(faceDetectorOptions),
		executor
	).filterIsInstance<List<Face>>()
}

/**
 * The activity requests the permission, while the context and lifecycle owner build and bind the
 * camera.
 */
@Suppress("unused")
fun detectFaces(
	activity: ComponentActivity,
	context: Context,
	lifecycleOwner: LifecycleOwner,
	permissionRequestConfig: PermissionRequestConfig =
		context.createPermissionRequestConfig(listOf(CAMERA)),
	previewView: PreviewView,
	cameraConfig: CameraConfig = CameraConfig(
		isImageAnalysisEnabled = true,
		imageCaptureTargetSize = Size(previewView.width, previewView.height),
		imageAnalysisTargetSize = Size(previewView.width, previewView.height)
	),
	faceDetectorOptions: FaceDetectorOptions = realTimeFaceDetectorOpts
): Flow<List<Face>> {
	return requestPermissionsIfNeeded(activity, permissionRequestConfig).flatMapLatest {
		previewView.visibility = View.VISIBLE
		GCameraController(context, lifecycleOwner, previewView, cameraConfig)
			.detectFaces(faceDetectorOptions, cameraConfig.executor)
	}
}

/**
 * Emits one Text per analyzed frame that yields a result, so an unchanged scene is emitted
 * repeatedly.
 */
@Suppress("unused")
fun CameraController.detectText(
	textRecognizerOptions: TextRecognizerOptions = textDetectorOpts,
	executor: ExecutorService = defaultExecutor
): Flow<Text> {
	return detect(
		TextRecognition.getClient(textRecognizerOptions),
		executor
	).filterIsInstance<Text>()
}

/**
 * Permission-gated text stream; the default config enables analysis and sizes both streams to the
 * preview.
 */
@Suppress("unused")
fun detectText(
	activity: ComponentActivity,
	context: Context,
	lifecycleOwner: LifecycleOwner,
	permissionRequestConfig: PermissionRequestConfig =
		context.createPermissionRequestConfig(listOf(CAMERA)),
	previewView: PreviewView,
	cameraConfig: CameraConfig = CameraConfig(
		isImageAnalysisEnabled = true,
		imageCaptureTargetSize = Size(previewView.width, previewView.height),
		imageAnalysisTargetSize = Size(previewView.width, previewView.height)
	),
	textRecognizerOptions: TextRecognizerOptions = textDetectorOpts
): Flow<Text> {
	return requestPermissionsIfNeeded(activity, permissionRequestConfig).flatMapLatest {
		previewView.visibility = View.VISIBLE
		GCameraController(context, lifecycleOwner, previewView, cameraConfig)
			.detectText(textRecognizerOptions, cameraConfig.executor)
	}
}

/**
 * Wrapping in flowOf and flatMapLatest defers getCameraController() until collection starts,
 * instead of calling it when the flow is built.
 */
@Suppress("unused")
internal fun GCameraController.detectBarcodes(
	barcodeScannerOptions: BarcodeScannerOptions = barcodeScannerDefaultOptions,
	executor: ExecutorService = defaultExecutor
): Flow<List<Barcode>> {
	return flowOf(barcodeScannerOptions).flatMapLatest {
		getCameraController().detectBarcodes(it, executor)
	}
}

@Suppress("unused")
internal fun GCameraController.detectFaces(
	faceDetectorOptions: FaceDetectorOptions = realTimeFaceDetectorOpts,
	executor: ExecutorService = defaultExecutor
): Flow<List<Face>> {
	// Deferred like the barcode variant; the controller is fetched only once collection begins.
	return flowOf(faceDetectorOptions).flatMapLatest { getCameraController().detectFaces(it, executor) }
}

@Suppress("unused")
internal fun GCameraController.detectText(
	textRecognizerOptions: TextRecognizerOptions = textDetectorOpts,
	executor: ExecutorService = defaultExecutor
): Flow<Text> {
	// Deferred like the other wrappers, so no detector exists until the flow is collected.
	return flowOf(textRecognizerOptions).flatMapLatest {
		getCameraController().detectText(it, executor)
	}
}

/**
 * One-shot scan of a bitmap with a new scanner client, which is closed once the task finishes,
 * whatever the outcome.
 */
@Suppress("unused")
suspend fun detectBarcodes(
	bitmap: Bitmap,
	barcodeScannerOptions: BarcodeScannerOptions = barcodeScannerDefaultOptions
): Result<List<Barcode>?> {
	return suspendCancellableCoroutine<Result<List<Barcode>?>> {
		val scanner = BarcodeScanning.getClient(barcodeScannerOptions)
		// Rotation 0 tells ML Kit the bitmap is already upright; a rotated bitmap must be turned
		// before the call.
		scanner.process(bitmap, 0)
			.addOnSuccessListener { barcodes ->
				it.resume(Result.success(barcodes))
			}.addOnCanceledListener {
				// A cancelled task yields success with null, so callers tell "cancelled" apart
				// from "failed" by null versus failure.
				it.resume(Result.success(null))
			}.addOnFailureListener { e ->
				it.resume(Result.failure(e))
			}.addOnCompleteListener { scanner.close() }
	}
}

/**
 * Opens the Play services scanner UI and suspends until the user scans, cancels or an error
 * occurs.
 */
@Suppress("unused")
suspend fun detectBarcodes(
	context: Context,
	gmsBarcodeScannerOptions: GmsBarcodeScannerOptions = gmsBarcodeScannerDefaultOptions
): Result<Barcode?> {
	return suspendCancellableCoroutine<Result<Barcode?>> {
		// Without Play services the call fails at once with a localized message and no scan is
		// started.
		if (context.isGooglePlayServicesAvailable().not()) {
			it.resume(
				Result.failure(
					Throwable(
						context.getString(
							R.string.mlkitlibrary_google_play_services_not_available
						)
					)
				)
			)
			// Leaves the block without starting the scanner, since the continuation has already
			// been resumed.
			return@suspendCancellableCoroutine
		}

		// The client owns its own camera screen, so no preview view or camera permission request
		// is needed here.
		val result = GmsBarcodeScanning.getClient(context, gmsBarcodeScannerOptions)
		result.startScan()
			.addOnSuccessListener { barcode ->
				it.resume(Result.success(barcode))
			}.addOnFailureListener { e ->
				it.resume(Result.failure(e))
			}.addOnCanceledListener {
				// The user backing out of the scanner gives success with null rather than a
				// failure.
				it.resume(Result.success(null))
			}
	}
}
