/*
 * Runs a face-capture step: it asks for camera permission, starts the camera and detectors, and
 * passes throttled camera frames through a chain of filter, detect, crop and store flows. State is
 * shared through the fragment's MutableStateFlows. remainingDirection holds the face directions
 * still needed, while warningMessage, segmentProgress and isLoading feed display flows that render
 * on Main while the view is RESUMED. onViewCreated must assign identity before resetDirection,
 * because the direction set is derived from identity. onDestroyView stops every detector and the
 * camera, and a 60 s timer offers an OTP login fallback.
 */
package com.bradenex.internal.gekyc.presentation

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bradenex.internal.detection.IDetect
import com.bradenex.internal.detection.analyzer.inputBitmap
import com.bradenex.internal.detection.analyzer.resetInputBitmap
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.detection.wear.WearResult
import com.bradenex.internal.gcamera.GCamera
import com.bradenex.internal.gekyc.R
import com.bradenex.internal.gekyc.databinding.GekycFaceKycStepOneFragmentBinding
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import com.bradenex.internal.gekyc.domain.entity.Identity
import com.bradenex.internal.gekyc.domain.repository.getDirections
import com.bradenex.internal.gekyc.util.navigateBack
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.internal.gui.fragment.BaseFragment
import com.bradenex.internal.gui.keyboard.hideSoftKeyboard
import com.kaopiz.kprogresshud.KProgressHUD
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class FaceKycStepOneFragment :
    BaseFragment<GekycFaceKycStepOneFragmentBinding>(
        FaceKycStepOneBindingInflater
    ) {

    /**
     * Carries identity as an optional JSON string, decoded in onViewCreated.
     */
    private val args: FaceKycStepOneFragmentArgs by navArgs()
    private var snackbar: Snackbar? = null
    /**
     * Detectors start as null; stopDetection calls stop only on those that have been assigned.
     */
    internal var faceDetector: IDetect<Bitmap, FaceResult>? = null
    internal var wearDetector: IDetect<Bitmap, WearResult>? = null
    internal var blurDetector: IDetect<Bitmap, Boolean>? = null
    /**
     * Takes a frame together with a face rectangle rather than a bare bitmap.
     */
    internal var liveDetector: IDetect<Pair<Bitmap, Rect>, Boolean>? = null

    // flows
    internal var remainingDirection = MutableStateFlow<Set<FaceDirection>?>(null)
    /**
     * These state flows are written by the pipeline stages, which receive this fragment, and read
     * by the display flows started in onViewCreated.
     */
    internal val warningMessage = MutableStateFlow<String?>(null)
    internal val segmentProgress = MutableStateFlow(0)
    internal val isLoading = MutableStateFlow(false)

    // camera
    internal var gCamera: GCamera? = null

    // properties
    internal lateinit var identity: Identity

    // lazy
    internal val progressHUD: KProgressHUD by lazy {
        // Built on first access, so the fragment must be attached for requireContext to succeed.
        // It is not cancellable, so the user cannot dismiss it while it is shown.
        KProgressHUD.create(requireContext())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.gekyc_init_detection))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }
    /**
     * Read from previewView once, on first access, and cached. Later size changes of the preview
     * are never reflected.
     */
    private val targetSize: Size by lazy {
        Size(
            binding.previewView.width,
            binding.previewView.height,
        )
    }

    /** The side of the square analysis frame the camera config asks for: the preview's width. */
    internal fun getTargetSize(): Int = targetSize.width

    override fun onResume() {
        super.onResume()
        hideSoftKeyboard(requireContext(), binding.root)
    }

    /**
     * stopDetection runs before super so the camera and detectors stop while the view still
     * exists. The snackbar is dismissed because it is anchored to this view.
     */
    override fun onDestroyView() {
        stopDetection()
        snackbar?.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding
        binding.previewView.setOnClickListener { /* consume click event */ }
        binding.toolbarHeader.setNavigationOnClickListener { navigateBack() }

        // args
        args.identity?.let {
            // A malformed string makes decodeFromString throw, and nothing here catches it. A
            // missing argument falls back to a default Identity.
            identity = Json.decodeFromString(Identity.serializer(), it)
        } ?: run {
            identity = Identity()
        }

        // main flows
        resetDirection()
        // identity is assigned above, and the order matters: resetDirection reads identity, which
        // is lateinit.
        startCameraAndDetect()
        captureRequiredFaceDirections()

        // Each call below starts its own collector on the view's lifecycle scope, so all of them
        // end when the view is destroyed.
        setTimeout()
        displayMessage()
        displayProgress()
        displayLoading()
        displayInstruction()
        completeOperation()
    }

    /**
     * gCamera is set to null so a later start creates a new camera. resetInputBitmap clears the
     * shared frame source. resetDirection recomputes remainingDirection from identity.
     */
    private fun stopDetection() {
        faceDetector?.stop()
        wearDetector?.stop()
        blurDetector?.stop()
        liveDetector?.stop()
        gCamera?.stop()
        gCamera = null
        resetInputBitmap()
        resetDirection()
    }

    /**
     * This is a one-shot timer; if the view is destroyed before 60 s pass, the coroutine is
     * cancelled and no snackbar appears.
     */
    private fun setTimeout() {
        // This timer runs on the view's scope, 60 s after the view is created, whatever the
        // capture progress.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(60_000)
            // Any earlier snackbar is dismissed first, so only one is shown at a time.
            snackbar?.dismiss()
            snackbar = Snackbar
                .make(
                    requireView(),
                    getString(R.string.gekyc_login_via_gchat_otp),
                    Snackbar.LENGTH_INDEFINITE
                ).also {
                    // Styles the Material snackbar's text view directly through its id, which
                    // requires the cast to TextView.
                    val textView =
                        it.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
                    it.view.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gekyc_white
                        )
                    )
                    textView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gekyc_black
                        )
                    )
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    it.setActionTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gekyc_ios_red
                        )
                    )
                    // Leaves this screen, passing the OTP message back through navigateBack.
                    it.setAction(getString(R.string.gekyc_agree_login_sms)) {
                        navigateBack(
                            message = getString(R.string.gekyc_login_otp)
                        )
                    }
                }
            snackbar?.show()
        }
    }

    /**
     * If permission is denied, onFailure navigates back. The request flow is collected only while
     * the view is at least STARTED.
     */
    private fun requestPermissionIfNeed(): Flow<Boolean> {
        return requestPermissionsIfNeeded(
            requireActivity(),
            createPermissionRequestConfig(
                context = requireContext(),
                requirePermissions = requirePermissions,
                title = getString(R.string.gekyc_permission_title),
                message = getString(R.string.gekyc_permission_message),
                settingRedirectTitle = getString(R.string.gekyc_setting_redirect_title),
                settingRedirectMessage = getString(R.string.gekyc_setting_redirect_message),
                onFailure = {
                    navigateBack()
                },
            )
        ).flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    }

    /**
     * Steps run in order: permission filter, config and detector construction, then camera start.
     * Because flowOn affects only upstream operators, the first flowOn(Default) covers the
     * permission and config stages, and flowOn(Main) covers the camera stage and catch.
     * flowWithLifecycle at RESUMED cancels the whole chain when the screen pauses and re-runs it
     * from the permission step on each resume.
     */
    private fun startCameraAndDetect(): Job =
        StartCameraAndDetectFilterFlow(PermissionFilterFlow(requestPermissionIfNeed()), this)
            .let { granted ->
                // detectors and the camera config are built off the main thread
                StartCameraAndDetectConfigFlow(granted, this).flowOn(Dispatchers.Default)
            }
            .let { config ->
                // The camera is created on Main after the detectors are built on Default. Any
                // error in either step is logged and ends this flow.
                StartCameraAndDetectCameraFlow(config, this)
            }
            .catch { throwable -> StartCameraAndDetectErrorHandler()(this, throwable) }
            .flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

    /**
     * Frames from inputBitmap are buffered without limit, so the producer never suspends.
     * throttleFirst(500L) is applied before any detection runs. The two unchecked casts are erased
     * at runtime, so nothing is checked at those points; an element of another shape fails only
     * where a later stage uses it. Every stage, including the collect inside flow, runs on
     * Default. The result is shared Eagerly, so the pipeline starts at once even though
     * onViewCreated ignores the returned SharedFlow.
     */
    private fun captureRequiredFaceDirections(): SharedFlow<Unit> =
        CaptureFaceDirectionsFilter1(inputBitmap.buffer(Channel.UNLIMITED).throttleFirst(500L))
            .let { CaptureFaceDirectionsDetect(it, this) }
            .let { FaceDirectionsFilter1Flow(it, this) }
            .let { CaptureRequiredFaceDirectionsFilter4(it, this) }
            .let { faces -> flow { faces.collect(FaceDirectionsFilter4Collector(this, this@FaceKycStepOneFragment)) } }
            .let { FaceDirectionsFilter3Flow(it, this) }
            .let { FaceDirectionsFilter2Flow(it, this) }
            .let { CaptureFaceDirectionsDirection(it, this) }
            .let { CaptureFaceDirectionsTripleFilter2Predicate(it) }
            .let { directed ->
                @Suppress("UNCHECKED_CAST")
                CaptureRequiredFaceDirectionsFilter6(directed as Flow<Triple<Bitmap, FaceResult, FaceDirection?>>)
            }
            .let { CaptureRequiredFaceDirectionsFilter7(it, this) }
            .let { CaptureFaceDirectionsCrop(it) }
            .let { CaptureFaceDirectionsTripleFilter3(it) }
            .let { cropped ->
                @Suppress("UNCHECKED_CAST")
                CaptureRequiredFaceDirectionsFilter8(cropped as Flow<Triple<Bitmap?, Bitmap, FaceDirection>>)
            }
            .let { CaptureRequiredFaceDirectionsFlow3(it) }
            .let { CaptureRequiredFaceDirectionsFlow4(it, this) }
            .catch { throwable -> CaptureRequiredFaceDirectionsErrorHandler()(this, throwable) }
            .flowOn(Dispatchers.Default)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .shareIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly)

    /**
     * The source is a StateFlow, which conflates: after a pause, only the latest value is rendered
     * on resume. The same holds for the other display functions below.
     */
    private fun displayMessage() {
        DisplayMessageFlow(warningMessage, this)
            .flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun displayProgress() {
        DisplayProgressFlow(segmentProgress, this)
            .flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun displayLoading() {
        DisplayLoadingFlow(isLoading, this)
            .flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * filterNotNull skips the initial null, so instructions render only once a direction set
     * exists.
     */
    private fun displayInstruction() {
        DisplayInstructionFlow(remainingDirection.filterNotNull(), this)
            .flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * This flow has no flowOn, so it runs on the lifecycle scope's Main dispatcher. It receives
     * remainingDirection unfiltered, including null.
     */
    private fun completeOperation() {
        CompleteOperationMapFlow(CompleteOperationFilterFlow(remainingDirection), this)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * getDirections receives the required count and the directions already present in
     * identity.faceIdentities; duplicates collapse in the set. Calling this before identity is
     * assigned throws, because identity is lateinit.
     */
    internal fun resetDirection() {
        remainingDirection.value = getDirections(
            identity.numOfDirection,
            identity.faceIdentities.map { it.direction }.toSet()
        )
    }

    /**
     * A new list is built on each access. It always contains CAMERA and adds
     * WRITE_EXTERNAL_STORAGE only up to API 28. For example, API 28 yields two permissions and API
     * 29 yields one.
     */
    private val requirePermissions: MutableList<String>
        get() {
            return mutableListOf(Manifest.permission.CAMERA).apply {
                if (SDK_INT <= Build.VERSION_CODES.P) {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
}
