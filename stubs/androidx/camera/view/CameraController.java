/*
 * Stand-in for CameraX's camera-view (androidx.camera:camera-view), which no registry this build reaches
 * serves: only the members the project calls. It keeps the settings it is given; with no camera device
 * no frame reaches the analyzer, a capture ends in ImageCaptureException and a recording finalizes at once.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.Size;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.NoDeviceCamera;
import androidx.camera.video.FileDescriptorOutputOptions;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.OutputOptions;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.video.AudioConfig;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.util.Consumer;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public abstract class CameraController {
    public static final int IMAGE_CAPTURE = 1;
    public static final int IMAGE_ANALYSIS = 1 << 1;
    public static final int VIDEO_CAPTURE = 1 << 2;
    public static final int COORDINATE_SYSTEM_VIEW_REFERENCED = 1;

    public static final class OutputSize {
        public OutputSize(Size resolution) {
        }
    }

    final Context context;
    private int enabledUseCases = IMAGE_CAPTURE | IMAGE_ANALYSIS;
    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private int imageCaptureMode = ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY;
    private int imageCaptureFlashMode = ImageCapture.FLASH_MODE_OFF;
    private Executor imageCaptureIoExecutor;
    private Executor imageAnalysisBackgroundExecutor;
    private int imageAnalysisBackpressureStrategy = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST;
    private QualitySelector videoCaptureQualitySelector;
    private ImageAnalysis.Analyzer analyzer;
    private boolean tapToFocusEnabled = true;
    private boolean pinchToZoomEnabled = true;
    NoDeviceCamera camera;
    private final ImageCapture imageCapture = new ImageCapture.Builder().build();
    private final Recorder recorder = new Recorder.Builder().build();

    CameraController(Context context) {
        this.context = context;
    }

    public ListenableFuture<Void> getInitializationFuture() {
        ResolvableFuture<Void> future = ResolvableFuture.create();
        future.set(null);
        return future;
    }

    public int getEnabledUseCases() { return enabledUseCases; }
    public void setEnabledUseCases(int useCases) { enabledUseCases = useCases; }
    public boolean isImageCaptureEnabled() { return (enabledUseCases & IMAGE_CAPTURE) != 0; }
    public boolean isImageAnalysisEnabled() { return (enabledUseCases & IMAGE_ANALYSIS) != 0; }
    public boolean isVideoCaptureEnabled() { return (enabledUseCases & VIDEO_CAPTURE) != 0; }

    public CameraSelector getCameraSelector() { return cameraSelector; }
    public void setCameraSelector(CameraSelector selector) { cameraSelector = selector; }

    /**
     * Target sizes are ignored here, while CameraX uses them to pick each use case's resolution.
     */
    public void setPreviewTargetSize(OutputSize size) {}
    public void setImageCaptureTargetSize(OutputSize size) {}
    public void setImageAnalysisTargetSize(OutputSize size) {}

    public int getImageCaptureMode() { return imageCaptureMode; }
    public void setImageCaptureMode(int mode) { imageCaptureMode = mode; }
    public int getImageCaptureFlashMode() { return imageCaptureFlashMode; }
    public void setImageCaptureFlashMode(int mode) { imageCaptureFlashMode = mode; }
    public Executor getImageCaptureIoExecutor() { return imageCaptureIoExecutor; }
    public void setImageCaptureIoExecutor(Executor executor) { imageCaptureIoExecutor = executor; }

    public int getImageAnalysisBackpressureStrategy() { return imageAnalysisBackpressureStrategy; }
    public void setImageAnalysisBackpressureStrategy(int strategy) { imageAnalysisBackpressureStrategy = strategy; }
    public Executor getImageAnalysisBackgroundExecutor() { return imageAnalysisBackgroundExecutor; }
    public void setImageAnalysisBackgroundExecutor(Executor executor) { imageAnalysisBackgroundExecutor = executor; }
    /**
     * The executor is not kept, and no frame ever reaches the stored analyzer; CameraX runs the
     * analyzer on that executor for each frame.
     */
    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) { this.analyzer = analyzer; }
    public void clearImageAnalysisAnalyzer() { analyzer = null; }

    public QualitySelector getVideoCaptureQualitySelector() { return videoCaptureQualitySelector; }
    /** The older form: a target quality instead of a selector. */
    public void setVideoCaptureTargetQuality(androidx.camera.video.Quality quality) {
        videoCaptureQualitySelector = quality == null ? null : QualitySelector.from(quality);
    }
    public void setVideoCaptureQualitySelector(QualitySelector selector) { videoCaptureQualitySelector = selector; }

    public boolean isTapToFocusEnabled() { return tapToFocusEnabled; }
    public void setTapToFocusEnabled(boolean enabled) { tapToFocusEnabled = enabled; }
    public boolean isPinchToZoomEnabled() { return pinchToZoomEnabled; }
    public void setPinchToZoomEnabled(boolean enabled) { pinchToZoomEnabled = enabled; }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        return camera != null ? camera.enableTorch(torch) : getInitializationFuture();
    }

    /** Null until the controller is bound, as with CameraX. */
    public CameraInfo getCameraInfo() { return camera; }
    public CameraControl getCameraControl() { return camera; }

    public void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
        // This runs whether or not IMAGE_CAPTURE is enabled, whereas CameraX throws
        // IllegalStateException when image capture is disabled; here the callback always gets the
        // no-camera error.
        imageCapture.takePicture(options, executor, callback);
    }

    public void takePicture(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
        imageCapture.takePicture(executor, callback);
    }

    public Recording startRecording(FileOutputOptions options, AudioConfig audioConfig, Executor executor, Consumer<VideoRecordEvent> listener) {
        // The audio config is ignored, and VIDEO_CAPTURE need not be enabled, unlike CameraX,
        // which throws IllegalStateException when video capture is disabled; here the listener
        // gets Finalize at once.
        return recorder.prepareRecording(context, options).start(executor, listener);
    }

    public Recording startRecording(MediaStoreOutputOptions options, AudioConfig audioConfig, Executor executor, Consumer<VideoRecordEvent> listener) {
        return recorder.prepareRecording(context, options).start(executor, listener);
    }

    public Recording startRecording(FileDescriptorOutputOptions options, AudioConfig audioConfig, Executor executor, Consumer<VideoRecordEvent> listener) {
        return recorder.prepareRecording(context, options).start(executor, listener);
    }
}
