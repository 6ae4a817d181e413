package com.bradenex.internal.gekyc.presentation

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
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
import com.bradenex.progressview.KProgressHUD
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
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.math.max
import kotlin.math.min

class FaceKycStepOneFragment :
    BaseFragment<GekycFaceKycStepOneFragmentBinding>(
        GekycFaceKycStepOneFragmentBinding::inflate
    ) {

    private val args: FaceKycStepOneFragmentArgs by navArgs()
    private var snackbar: Snackbar? = null
    private var faceDetector: IDetect<Bitmap, FaceResult>? = null
    private var wearDetector: IDetect<Bitmap, WearResult>? = null
    private var blurDetector: IDetect<Bitmap, Boolean>? = null
    private var liveDetector: IDetect<Pair<Bitmap, Rect>, Boolean>? = null

    // flows
    private var remainingDirection = MutableStateFlow<Set<FaceDirection>?>(null)
    private val warningMessage = MutableStateFlow<String?>(null)
    private val segmentProgress = MutableStateFlow(0)
    private val isLoading = MutableStateFlow(false)

    // camera
    private var gCamera: GCamera? = null

    // properties
    private lateinit var identity: Identity

    // lazy
    private val progressHUD: KProgressHUD by lazy {
        KProgressHUD.create(requireContext())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.gekyc_init_detection))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }
    /**
     * The size is evaluated once, on first access, which happens in the camera step after
     * permission is granted. It therefore reflects the preview size at that moment.
     */
    private val targetSize: Size by lazy {
        Size(
            binding.previewView.width,
            binding.previewView.height,
        )
    }

    override fun onResume() {
        super.onResume()
        hideSoftKeyboard(requireContext(), binding.root)
    }

    override fun onDestroyView() {
        // This releases the detectors, the camera and the shared input bitmap. It then restores
        // the starting direction set.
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
            // A missing argument gives a default Identity. Malformed JSON makes the decoder throw
            // here.
            identity = Json.decodeFromString(Identity.serializer(), it)
        } ?: run {
            identity = Identity()
        }

        // main flows
        resetDirection()
        startCameraAndDetect()
        captureRequiredFaceDirections()

        setTimeout()
        displayMessage()
        displayProgress()
        displayLoading()
        displayInstruction()
        completeOperation()
    }

    private fun stopDetection() {
        faceDetector?.stop()
        wearDetector?.stop()
        blurDetector?.stop()
        liveDetector?.stop()
        gCamera?.stop()
        gCamera = null
        // This clears the shared frame source, so no stale bitmap is handed to detectors after the
        // camera stops.
        resetInputBitmap()
        resetDirection()
    }

    private fun setTimeout() {
        // This timer runs on the fragment's scope, 60 s after the view is created, whatever the
        // capture progress.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(60_000)
            // Any earlier snackbar is dismissed, so at most one is on screen.
            snackbar?.dismiss()
            snackbar = Snackbar
                .make(
                    requireView(),
                    getString(R.string.gekyc_login_via_gchat_otp),
                    Snackbar.LENGTH_INDEFINITE
                ).also {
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
                    // Accepting leaves this screen and passes the OTP login message back.
                    it.setAction(getString(R.string.gekyc_agree_login_sms)) {
                        navigateBack(
                            message = getString(R.string.gekyc_login_otp)
                        )
                    }
                }
            snackbar?.show()
        }
    }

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

    private fun startCameraAndDetect(): Job = requestPermissionIfNeed()
        .filter { granted -> granted && isAdded }
        .map {
            // detectors are initialised off the main thread
            vietkiDetect {
                onNewFaceDetector { engine ->
                    faceDetector = engine
                }
                onNewWearDetector { engine ->
                    wearDetector = engine
                }
                onNewBlurDetector { engine ->
                    blurDetector = engine
                }
                onNewLiveDetector { engine ->
                    liveDetector = engine
                }

                onCompletion { throwable ->
                    throwable?.printStackTrace()
                }
            }
        }
        .flowOn(Dispatchers.Default)
        .map {
            // The camera is created on Main after the detectors are built on Default. Any error in
            // either step is printed and ends this flow.
            gCamera = GCameraProxyProvider.provide(
                activity = requireActivity(),
                previewView = binding.previewView,
                lifecycleOwner = viewLifecycleOwner,
                cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA,
                targetSize = targetSize,
            )
        }
        .catch { throwable ->
            throwable.printStackTrace()
        }
        .flowOn(Dispatchers.Main)
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .launchIn(viewLifecycleOwner.lifecycleScope)

    private fun captureRequiredFaceDirections(): SharedFlow<Unit> = inputBitmap.filterNotNull()
        .buffer(Channel.UNLIMITED)
        .throttleFirst(500L)
        .map { inputBitmap ->
            faceDetector?.process(inputBitmap)
        }
        .filter { remainingDirection.value?.isNotEmpty() == true }
        .filterIsInstance<IDetect.Result.Success<FaceResult?>>()
        .filter { faceResult ->
            faceResult.data?.let { face ->
                remainingDirection.value?.contains(face.direction)
            } == true
        }
        .filter {
            // Every check ends in `== true`, so a missing detector, a null bitmap or a non-Success
            // result drops the frame.
            inputBitmap.value?.let { bitmap -> wearDetector?.process(bitmap) }
                ?.let { wearResult ->
                    wearResult is IDetect.Result.Success && wearResult.data?.isNotWearSomething == true
                } == true
        }
        .filter {
            inputBitmap.value?.let { bitmap -> blurDetector?.process(bitmap) }
                ?.let { blurResult ->
                    blurResult is IDetect.Result.Success && blurResult.data == true
                } == true
        }
        .filter { checkLiveness ->
            val rect = checkLiveness.data!!.frameRect
            inputBitmap.value?.let { bitmap ->
                liveDetector?.process(Pair(bitmap, Rect(rect.left, rect.top, rect.width(), rect.height())))
            }?.let { response ->
                response is IDetect.Result.Success && response.data == true
            } == true
        }
        .map { faceResult ->
            val face = faceResult.data!!
            val cropBitmap = inputBitmap.value?.let { bitmap ->
                // the last remaining direction keeps the full frame
                if ((remainingDirection.value?.size ?: 0) > 1) {
                    // frameRect is treated as lying in a 320-unit frame and scaled to the bitmap.
                    // For a 640x480 bitmap the scales are 2 and 1.5, so a rect at (100, 80) sized
                    // 60x80 maps to (200, 120) sized 120x120.
                    val scaleWidth = bitmap.width.toFloat() / 320
                    val scaleHeight = bitmap.height.toFloat() / 320

                    val frameRect = face.frameRect
                    val x = scaleWidth * frameRect.left
                    var y = scaleHeight * frameRect.top
                    var w = scaleWidth * frameRect.width()
                    var h = scaleHeight * frameRect.height()
                    val centerX = (x + w / 2).toInt()
                    val centerY = (y + h / 2).toInt()
                    // The square side is the larger face side plus 100 pixels. In the example
                    // above this gives 220, so the crop starts at (150, 70).
                    val newSize = max(w.toInt(), h.toInt()) + 100
                    val matrix =
                        Matrix().also { it.postScale(0.5f, 0.5f, 0.0f, 0.0f).postScale(2.0f, 2.0f, 0.0f, 0.0f) }
                    var croppedBitmap =
                        Bitmap.createBitmap(bitmap, centerX - newSize / 2, centerY - newSize / 2, newSize, newSize)
                    croppedBitmap = Bitmap.createBitmap(
                        croppedBitmap,
                        0,
                        0,
                        min(croppedBitmap.width, croppedBitmap.height),
                        min(croppedBitmap.width, croppedBitmap.height),
                        matrix,
                        true
                    )
                    croppedBitmap
                } else {
                    bitmap
                }
            }
            cropBitmap?.let { Pair(face, it) }
        }
        .filter { pair -> pair != null }
        .filterIsInstance<Pair<FaceResult, Bitmap>>()
        .filter { isAdded }
        .map { pair -> Pair(pair.first.direction, pair.second) }
        .filter { pair -> !pair.second.isRecycled }
        .filterIsInstance<Pair<FaceDirection, Bitmap>>()
        .map { identityFace ->
            remainingDirection.value?.let { dir ->
                identity.faces.add(
                    Identity.FaceItem(
                        uri = null,
                        bitmap = identityFace.second,
                        direction = identityFace.first
                    )
                )
                remainingDirection.value = dir.minus(identityFace.first)
                // dir is the set from before the removal, so the progress equals the count still
                // remaining: with 3 left, capturing one sets it to 2.
                segmentProgress.update { (dir.count() - 1) }
            }
            // The stream emits Unit per frame whether or not a face was stored.
            Unit
        }
        .catch { throwable ->
            throwable.printStackTrace()
        }
        .flowOn(Dispatchers.Default)
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .shareIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly)

    private fun displayMessage() {
        warningMessage.map { message ->
            binding.tvDetectResult.isVisible = !message.isNullOrEmpty()
            binding.tvDetectResult.text = message
        }.flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun displayProgress() {
        segmentProgress.map { progress ->
            binding.segmentProgressBar.setProgress(progress, false)
        }.flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun displayLoading() {
        isLoading.map { state ->
            if (state) progressHUD.show()
            else progressHUD.dismiss()
        }.flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun displayInstruction() {
        remainingDirection
            .filterNotNull()
            .map { directions ->
                when {
                    directions.size > 1 -> binding.tvInstruction.text =
                        buildSpannedString {
                            append(getString(R.string.gekyc_look_at))
                            // The direction to face next is the last one in the set. Once only one
                            // is left, the screen shows the recognizing text instead.
                            bold { append(directions.last().value) }
                            appendLine()
                            append(getString(R.string.gekyc_follow_instruction))
                        }
                    else -> binding.tvInstruction.text = getString(R.string.gekyc_recognizing)
                }
            }.flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun completeOperation() {
        // Fires once the last required direction is captured and the set becomes empty. An unset
        // (null) value never matches.
        remainingDirection
            .filter { directions -> directions?.isEmpty() == true }
            .map {
                // Detection is stopped before the result is posted and the screen is left.
                faceDetector?.stop()
                // The captured faces go back serialized as JSON under BUNDLE_IDENTITY, keyed by
                // FaceKycFragment's simple name.
                setFragmentResult(
                    FaceKycFragment::class.java.simpleName,
                    bundleOf(
                        IdentityKYCFragment.BUNDLE_IDENTITY to Json.encodeToString(Identity.serializer(), identity)
                    )
                )
                navigateBack()
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun resetDirection() {
        // The directions still to capture are built from numOfDirection and the directions already
        // present in faceIdentities.
        remainingDirection.value = getDirections(
            identity.numOfDirection,
            identity.faceIdentities.map { it.direction }.toSet()
        )
    }

    private val requirePermissions: MutableList<String>
        get() {
            return mutableListOf(Manifest.permission.CAMERA).apply {
                // Storage write permission is requested only on API 28 and below.
                if (SDK_INT <= Build.VERSION_CODES.P) {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
}
