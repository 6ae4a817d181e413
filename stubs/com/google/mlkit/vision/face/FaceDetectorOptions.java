/* Stand-in for ML Kit face detection (com.google.mlkit:face-detection), not served by the registries this build reaches: only the members the project calls. */
package com.google.mlkit.vision.face;

import java.util.concurrent.Executor;

public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    final float minFaceSize;

    FaceDetectorOptions(float minFaceSize) {
        this.minFaceSize = minFaceSize;
    }

    public static class Builder {
        private float minFaceSize = 0.1f;

        /**
         * These mode and executor setters ignore their argument in this stub, while in ML Kit each
         * one changes how the detector runs.
         */
        public Builder setLandmarkMode(int mode) { return this; }
        public Builder setContourMode(int mode) { return this; }
        public Builder setClassificationMode(int mode) { return this; }
        public Builder setPerformanceMode(int mode) { return this; }
        public Builder setExecutor(Executor executor) { return this; }
        public Builder setMinFaceSize(float minFaceSize) { this.minFaceSize = minFaceSize; return this; }
        public FaceDetectorOptions build() { return new FaceDetectorOptions(minFaceSize); }
    }
}
