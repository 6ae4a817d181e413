/*
 * Builds CameraX use cases (preview, image analysis, image capture and video capture) from one
 * CameraConfig, and can gather the enabled ones into a UseCaseGroup. Preview, analysis and capture
 * each build a resolution selector the same way: the config's allowed resolution mode and aspect
 * ratio strategy, plus either a target size with a closest-higher-then-lower fallback or the
 * highest available resolution. Each of those three also enables an OrientationEventListener that
 * passes sensor degrees through getRotation into the use case's targetRotation. The output-option
 * helpers create file or MediaStore destinations whose names carry a readable timestamp.
 */
package com.bradenex.internal.gcamera

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bradenex.internal.gdatetime.convertToReadableDate
import com.bradenex.internal.gpersistence.gfile.createTemporaryFile
import java.io.File

/**
 * The default config reads the preview view's width and height at the moment of the call, so the
 * target size matches whatever the view has been laid out to by then.
 */
fun Context.createPreview(
    previewView: PreviewView,
    cameraConfig: CameraConfig = CameraConfig(
        previewTargetSize = Size(
            previewView.width,
            previewView.height
        )
    ),
): Preview {
    // Reading previewView.display needs the view to be attached to a window; this sets the
    // starting rotation, and the listener below keeps it up to date.
    val previewBuilder = Preview.Builder()
        .setTargetRotation(previewView.display.rotation)

    val resolutionSelectorBuilder = ResolutionSelector.Builder()
        .setAllowedResolutionMode(cameraConfig.allowedResolutionMode)

    // With a target such as 1280x720, CameraX picks that size if it is supported, otherwise the
    // closest larger size, and only then a smaller one.
    if (cameraConfig.previewTargetSize != null) {
        resolutionSelectorBuilder.setResolutionStrategy(
            ResolutionStrategy(
                cameraConfig.previewTargetSize,
                ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
            )
        )
    } else {
        resolutionSelectorBuilder.setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)
    }

    previewBuilder.setResolutionSelector(
        resolutionSelectorBuilder
            .setAspectRatioStrategy(cameraConfig.aspectRatioStrategy)
            .build()
    )
    val preview = previewBuilder.build()
    // Frames reach the screen only once the view's surface provider is attached to the built
    // preview.
    preview.setSurfaceProvider(previewView.surfaceProvider)

    // Orientation events arrive in clockwise degrees; for example, 100 becomes ROTATION_270
    // through getRotation and is applied at once to the live preview.
    val orientationListener = object : OrientationEventListener(this@createPreview) {
        override fun onOrientationChanged(orientation: Int) {
            val rotation = getRotation(orientation)
            preview.targetRotation = rotation
        }
    }
    orientationListener.enable()
    // The listener follows the preview view: it stops on detach and starts again on reattach.
    previewView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            orientationListener.enable()
        }

        override fun onViewDetachedFromWindow(v: View) {
            orientationListener.disable()
        }
    })

    return preview
}

fun Context.createImageAnalysis(
    cameraConfig: CameraConfig = CameraConfig(),
): ImageAnalysis {
    val imageAnalysisBuilder = ImageAnalysis.Builder()
        .setOutputImageFormat(cameraConfig.imageAnalysisFormat)

    val resolutionSelectorBuilder = ResolutionSelector.Builder()
        .setAllowedResolutionMode(cameraConfig.allowedResolutionMode)

    // The selection here follows the same rule as the preview, but with the analysis target size;
    // a null size asks for the highest available resolution.
    if (cameraConfig.imageAnalysisTargetSize != null) {
        resolutionSelectorBuilder.setResolutionStrategy(
            ResolutionStrategy(
                cameraConfig.imageAnalysisTargetSize,
                ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
            )
        )
    } else {
        resolutionSelectorBuilder.setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)
    }

    imageAnalysisBuilder.setResolutionSelector(
        resolutionSelectorBuilder
            .setAspectRatioStrategy(cameraConfig.aspectRatioStrategy)
            .build()
    )

    val imageAnalysis = imageAnalysisBuilder
        .setBackgroundExecutor(cameraConfig.imageAnalysisBackgroundExecutor)
        .setBackpressureStrategy(cameraConfig.imageAnalysisBackpressureStrategy)
        .build()

    // No analyzer is set when the config has none; when there is one, it runs on defaultExecutor,
    // while imageAnalysisBackgroundExecutor goes only to the builder.
    cameraConfig.analyzer?.let {
        imageAnalysis.setAnalyzer(defaultExecutor, it)
    }

    // The rotation kept up to date here is what analysis frames report, so analyzers see the
    // device's current orientation.
    object : OrientationEventListener(this@createImageAnalysis) {
        override fun onOrientationChanged(orientation: Int) {
            val rotation = getRotation(orientation)
            imageAnalysis.targetRotation = rotation
        }
    }.enable()

    return imageAnalysis
}

fun Context.createImageCaptureFileOutputOptions(
    file: File = createTemporaryFile(extension = ".jpg"),
): ImageCapture.OutputFileOptions {
    // The default argument is evaluated on each call, so every call without a file gets a new
    // temporary .jpg.
    return ImageCapture.OutputFileOptions.Builder(file).build()
}

fun Context.createImageCapture(
    cameraConfig: CameraConfig = CameraConfig(),
): ImageCapture {
    // Capture mode, flash mode, IO executor and buffer format all come straight from the config
    // before the resolution is chosen.
    val imageCaptureBuilder = ImageCapture.Builder()
        .setCaptureMode(cameraConfig.imageCaptureMode)
        .setFlashMode(cameraConfig.imageCaptureFlashMode)
        .setIoExecutor(cameraConfig.imageCaptureIoExecutor)
        .setBufferFormat(cameraConfig.imageCaptureFormat)

    val resolutionSelectorBuilder = ResolutionSelector.Builder()
        .setAllowedResolutionMode(cameraConfig.allowedResolutionMode)

    if (cameraConfig.imageCaptureTargetSize != null) {
        resolutionSelectorBuilder.setResolutionStrategy(
            ResolutionStrategy(
                cameraConfig.imageCaptureTargetSize,
                ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
            )
        )
    } else {
        resolutionSelectorBuilder.setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)
    }

    imageCaptureBuilder.setResolutionSelector(
        resolutionSelectorBuilder
            .setAspectRatioStrategy(cameraConfig.aspectRatioStrategy)
            .build()
    )

    val imageCapture = imageCaptureBuilder.build()

    // The listener is kept in a variable so the lifecycle observer below can disable it.
    val orientationListener = object : OrientationEventListener(this@createImageCapture) {
        override fun onOrientationChanged(orientation: Int) {
            val rotation = getRotation(orientation)
            imageCapture.targetRotation = rotation
        }
    }
    orientationListener.enable()
    (this as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Disabling happens only when the Context is a LifecycleOwner; for any other Context
            // the listener stays enabled.
            orientationListener.disable()
        }
    })

    return imageCapture
}

fun Context.createVideoFileOutputOptions(
    dir: File = cacheDir,
    fileName: String = "tempFile-${System.currentTimeMillis().convertToReadableDate()}",
    extensions: String = ".mp4",
): FileOutputOptions {
    // The default file name is built at call time, for example "tempFile-" plus the current
    // readable date, with ".mp4" added as the extension in the cache directory.
    val file = createTemporaryFile(fileName, extensions, dir)
    return FileOutputOptions.Builder(file).build()
}

fun Context.createMediaStoreOutputOption(
    name: String = "mediaStore",
    extension: String = ".mp4",
): MediaStoreOutputOptions {
    // With the defaults, the display name is "mediaStore", then the readable current time, then
    // ".mp4", with no separator before the date.
    val displayName = "$name${System.currentTimeMillis().convertToReadableDate()}$extension"
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
    }
    // Recordings are inserted into the external video collection through this context's content
    // resolver, using the display name above.
    return MediaStoreOutputOptions.Builder(
        contentResolver,
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    ).setContentValues(contentValues)
        .build()
}

fun Context.createRecorder(
    cameraConfig: CameraConfig = CameraConfig(),
): Recorder {
    val qualitySelector = getQualitySelector(cameraConfig)
    // The recorder's executor and quality come from the config; the quality selector is derived
    // from the same config.
    val recorder = Recorder.Builder()
        .setExecutor(cameraConfig.executor)
        .setQualitySelector(qualitySelector)
        .build()
    return recorder
}

fun Context.createVideoCapture(
    cameraConfig: CameraConfig = CameraConfig(),
): VideoCapture<Recorder> {
    // Each call builds a new Recorder, so separate VideoCapture instances never share one.
    return VideoCapture.withOutput(createRecorder(cameraConfig))
}

fun Context.createUseCaseGroup(
    previewView: PreviewView,
    cameraConfig: CameraConfig,
): UseCaseGroup {
    val useCaseGroupBuilder = UseCaseGroup.Builder()
    // Use cases are added only when their flag is set; the preview is created with the same
    // config, so its target size comes from the config rather than from the view's default.
    if (cameraConfig.isPreviewEnabled)
        useCaseGroupBuilder.addUseCase(createPreview(previewView, cameraConfig))
    if (cameraConfig.isImageCaptureEnabled)
        useCaseGroupBuilder.addUseCase(createImageCapture(cameraConfig))
    if (cameraConfig.isVideoCaptureEnabled)
        useCaseGroupBuilder.addUseCase(createVideoCapture(cameraConfig))
    if (cameraConfig.isImageAnalysisEnabled)
        useCaseGroupBuilder.addUseCase(createImageAnalysis(cameraConfig))

    // The view port is only set when the preview view already has one
    useCaseGroupBuilder.setViewPort(previewView.viewPort ?: return useCaseGroupBuilder.build())
    return useCaseGroupBuilder.build()
}

// Maps a device orientation in degrees to the matching Surface rotation
fun getRotation(orientation: Int): Int {
    // Each range is centred on a right angle: 90 gives ROTATION_270, 180 gives ROTATION_180 and
    // 270 gives ROTATION_90. Values from 315 to 44 fall to ROTATION_0, and so does -1, the value
    // OrientationEventListener reports when the orientation is unknown.
    val rotation = when (orientation) {
        in 45..134 -> {
            Surface.ROTATION_270
        }
        in 135..224 -> {
            Surface.ROTATION_180
        }
        in 225..314 -> {
            Surface.ROTATION_90
        }
        else -> {
            Surface.ROTATION_0
        }
    }
    return rotation
}
