/*
 * A dialog fragment that asks for camera permission, starts a camera preview and runs a chain of
 * detection stages over each camera frame to build a staff identity. onViewCreated decodes the
 * Identity argument and binds the warning, close, invalid-detection and loading flows to the
 * views. After a 200 ms delay it starts two eagerly shared pipelines: one gates on permission and
 * starts the camera, the other reads the shared inputBitmap frames through the detection stages.
 * Each stage receives this fragment and uses its nullable detector and camera fields, and
 * stopDetection releases them all when the view is destroyed.
 */
package com.bradenex.internal.gekyc.presentation

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import com.bradenex.internal.detection.IDetect
import com.bradenex.internal.detection.analyzer.inputBitmap
import com.bradenex.internal.detection.analyzer.resetInputBitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.detection.uniform.UniformResult
import com.bradenex.internal.detection.wear.WearResult
import com.bradenex.internal.gcamera.GCamera
import com.bradenex.internal.gekyc.R
import com.bradenex.internal.gekyc.databinding.GekycFragmentCaptureStaffBinding
import com.bradenex.internal.gekyc.domain.entity.Identity
import com.bradenex.internal.gekyc.domain.entity.StaffIdentity
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.internal.gui.fragment.BaseDialogFragment
import com.bradenex.internal.gui.view.clicks
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.plus
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

class CaptureStaffFragment :
    BaseDialogFragment<GekycFragmentCaptureStaffBinding>(CaptureStaffBindingInflater) {
    /**
     * Logs the full stack trace of any uncaught failure in coroutines launched in the combined
     * scope, so a failing observer does not crash the app.
     */
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            Log.e("CaptureStaffFragment", throwable.stackTraceToString())
        }
    }
    /**
     * Lazy because viewLifecycleOwner exists only once the view is created, so the first read must
     * come from onViewCreated or later.
     */
    private val lifecycleScopeWithExceptionHandler by lazy { viewLifecycleOwner.lifecycleScope + exceptionHandler }
    /**
     * Set in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var identity: Identity
    /**
     * The camera and detector fields stay null until the pipeline stages assign them. The safe
     * calls in stopDetection skip any that were never built.
     */
    internal var gCamera: GCamera? = null
    internal var faceDetector: IDetect<Bitmap, FaceResult>? = null
    internal var wearDetector: IDetect<Bitmap, WearResult>? = null
    internal var blurDetector: IDetect<Bitmap, Boolean>? = null
    internal var uniformDetector: IDetect<Bitmap, UniformResult>? = null
    internal var liveDetector: IDetect<Pair<Bitmap, Rect>, Boolean>? = null
    internal var staffIdentity = StaffIdentity()
    /**
     * Any non-null value is copied into warningMessage and closes the dialog.
     */
    internal val invalidDetection = MutableStateFlow<String?>(null)
    internal val warningMessage = MutableStateFlow<String?>(null)
    internal val isLoading = MutableStateFlow(false)
    /**
     * Non-cancellable, so the user cannot dismiss the spinner while isLoading is true.
     */
    internal val progressHUD: KProgressHUD by lazy {
        KProgressHUD.create(requireContext())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.gekyc_init_detection))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }
    /**
     * Computed once, on first read, from the preview's measured size. For example, a 1080x1440
     * preview gives Size(1080, 1440), and getTargetSize returns 1080. Before layout both sides are
     * 0, so the first read has to happen after the delayed start in onViewCreated.
     */
    internal val targetSize by lazy {
        Log.e(
            "TARGET_SIZE",
            "TARGET_SIZE: ${binding.previewView.top}|${binding.previewView.left} ${binding.previewView.width}x${binding.previewView.height}"
        )
        Size(binding.previewView.width, binding.previewView.height)
    }

    /** The side of the square analysis frame the camera config asks for: the preview's width. */
    internal fun getTargetSize(): Int = targetSize.width

    /**
     * Rebuilt on each read. On SDK 28 the list is CAMERA plus WRITE_EXTERNAL_STORAGE. On SDK 29
     * and above it is CAMERA alone.
     */
    private val requirePermissions: List<String>
        get() = mutableListOf(Manifest.permission.CAMERA).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

    /**
     * Stops every detector first, then the camera. It nulls gCamera and clears the shared frame
     * source that the detection pipeline collects.
     */
    private fun stopDetection() {
        faceDetector?.stop()
        wearDetector?.stop()
        blurDetector?.stop()
        uniformDetector?.stop()
        liveDetector?.stop()
        gCamera?.stop()
        gCamera = null
        resetInputBitmap()
    }

    /**
     * Runs before super so the camera and detectors are stopped while the fragment still holds its
     * view.
     */
    override fun onDestroyView() {
        stopDetection()
        super.onDestroyView()
    }

    // 1 start camera
    private fun requestPermissionIfNeed(): Flow<Boolean> {
        // The trailing lambda navigates up from this destination whenever the permission helper
        // invokes it.
        val permissionRequestConfig = createPermissionRequestConfig(
            requireContext(),
            requirePermissions,
            getString(R.string.gekyc_permission_title),
            getString(R.string.gekyc_permission_message),
            getString(R.string.gekyc_setting_redirect_title),
            getString(R.string.gekyc_setting_redirect_message)
        ) {
            findNavController().navigateUp()
        }
        // Only a granted result (true) passes through. A refusal emits nothing, so the camera
        // start downstream never runs.
        return requestPermissionsIfNeeded(requireActivity(), permissionRequestConfig)
            .filter { it }
    }

    // 2 detection
    private fun captureRequiredFaceDirections(): SharedFlow<Unit> =
        inputBitmap
            .buffer(Channel.CONFLATED)
            .filterNotNull()
            .let { CaptureRequiredFaceDirectionsFilter1(it, this) }
            .throttleFirst(periodMillis = 500)
            .let { CaptureRequiredFaceDirectionsThumbnailFlow(it, this) }
            .let { CaptureRequiredFaceDirectionsFaceDetectionFlow(it, this) }
            .let { CaptureRequiredFaceDirectionsFilter2(it) }
            .let { CaptureStaffFragmentFilter8(it, this) }
            .let { CaptureStaffFragmentFilter9(it, this) }
            .let { WearCheckFlow(it, this) }
            .let { LiveDetectionFlow(it, this) }
            .let { CaptureStaffFragmentFilter7(it, this) }
            .let { PassThroughFlow(it, this) }
            .let { CaptureRequiredFaceDirectionsCropFaceFlow(it) }
            .let { CaptureRequiredFaceDirectionsFilter10(it) }
            .let { cropped ->
                @Suppress("UNCHECKED_CAST")
                CaptureRequiredFaceDirectionsFilter11(cropped as Flow<Pair<Bitmap, Bitmap>>, this)
            }
            .let { CaptureRequiredFaceDirectionsSaveStaffIdentityFlow(it, this) }
            .catch { logSaveError(it) }
            .flowOn(Dispatchers.Default)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .shareIn(viewLifecycleOwner.lifecycleScope + InvalidDetectionExceptionHandler(this), SharingStarted.Eagerly)

    /**
     * StartDetectFlow and CameraFilterFlow run on Dispatchers.Default. PreviewStartFlow and the
     * error handler run on Main, because each flowOn applies only to the operators above it.
     * Collection is active only while the view is RESUMED, and shareIn with Eagerly starts it at
     * once in the view scope, even though the caller ignores the returned flow.
     */
    private fun startCameraAndDetect(): SharedFlow<Unit> =
        CameraFilterFlow(requestPermissionIfNeed(), this)
            .let { StartDetectFlow(it, this) }
            .flowOn(Dispatchers.Default)
            .let { PreviewStartFlow(it, this) }
            .catch {
                // Catches failures from every stage above, after which the pipeline completes and
                // does not restart.
                logCameraError(it)
            }
            .flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .shareIn(lifecycleScopeWithExceptionHandler, SharingStarted.Eagerly)

    /** Builds the live, blur, wear and uniform detectors that the identity asks for, side by side. */
    internal suspend fun startCameraAndDetectTask() = coroutineScope {
        // coroutineScope suspends until every child launched inside the top-level helper has
        // finished.
        startCameraAndDetect(this@CaptureStaffFragment)
    }

    /**
     * Each of these three delegates to a top-level helper, passing this fragment so the helper can
     * use its detector fields.
     */
    internal suspend fun isBlurBlock(pair: Pair<Bitmap, Bitmap>): Boolean? = blurDetect(this, pair)

    internal suspend fun wearResult(pair: Pair<Bitmap, FaceResult>): WearResult? = wearDetect(this, pair)

    internal suspend fun detectUniform(pair: Pair<Bitmap, FaceResult>): UniformResult? = uniformDetect(this, pair)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument, a default Identity is used. Malformed JSON makes decodeFromString
        // throw a SerializationException here.
        identity = arguments?.getString("identity")?.let {
            Json.decodeFromString(Identity.serializer(), it)
        } ?: Identity()

        warningMessage
            .onEach {
                // A null message hides the instruction text and clears it.
                it?.let { msg ->
                    binding.tvInstruct.visibility = View.VISIBLE
                    binding.tvInstruct.text = msg
                } ?: run {
                    binding.tvInstruct.visibility = View.GONE
                    binding.tvInstruct.text = ""
                }
            }.launchIn(lifecycleScopeWithExceptionHandler)

        // throttleFirst drops repeated taps that arrive within its window, so one quick double tap
        // dismisses the dialog only once.
        binding.closeButton.clicks()
            .throttleFirst()
            .onEach {
                dismissPopBackStack()
            }.launchIn(lifecycleScopeWithExceptionHandler)

        // filterNotNull skips the initial null, so only a real detection failure shows its message
        // and closes the dialog.
        invalidDetection
            .filterNotNull()
            .onEach {
                warningMessage.value = it
                dismissPopBackStack()
            }
            .launchIn(lifecycleScopeWithExceptionHandler)

        isLoading
            .onEach {
                // The initial false calls dismiss, which creates the lazy HUD without showing it.
                if (it) progressHUD.show() else progressHUD.dismiss()
            }
            .launchIn(lifecycleScopeWithExceptionHandler)

        Log.e(
            "TARGET_SIZE",
            "TARGET_SIZE --- onViewCreated: ${binding.previewView.top}|${binding.previewView.left} ${binding.previewView.width}x${binding.previewView.height}"
        )

        // Posted to the preview's queue with a 200 ms delay, so the stages that read targetSize
        // see the laid-out size. The camera pipeline is started before the frame pipeline.
        binding.previewView.postDelayed({
            startCameraAndDetect()
            captureRequiredFaceDirections()
        }, 200)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog receives this fragment along with the activity and the fragment's theme.
        return CaptureStaffDialog(this, requireActivity(), theme)
    }

    internal fun dismissPopBackStack() {
        // The result bundle always carries an empty string under the staff-identity key.
        parentFragmentManager.setFragmentResult(
            "result-listener-request-key",
            bundleOf(
                "key-result--staff-identity" to ""
            )
        )
        // Allowing state loss means dismissing after onSaveInstanceState does not throw
        // IllegalStateException.
        dismissAllowingStateLoss()
    }
}
