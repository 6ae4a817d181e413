/*
 * Holds the camera geometry used with a scale: horizontal and vertical field of view in radians,
 * the distance from camera to scale, and whether the sensitive area is vertical. The companion
 * supplies named distance and field-of-view constants, plus factory presets that pair one camera's
 * field of view with one distance. Callers, including Java callers through @JvmStatic, pick a
 * preset instead of assembling the values themselves.
 */
package vn.bradenex.ncnnyolox

data class VisionCameraConfig(
    // camera field of view in rad
    val hFOV: Float,
    val vFOV: Float,

    // distance from camera to scale
    val distanceFromCam: Float = DISTANCE_FROM_CAMERA_TO_SCALE_V1_V2,

    // true if sensitive area is vertical
    val isVertical : Boolean = false
) {
    /**
     * The presets differ only in which distance constant and which camera's values they use. The
     * Dahua presets leave isVertical at its default of false, while every Hiview preset sets it to
     * true.
     */
    companion object {
        const val DISTANCE_FROM_CAMERA_TO_SCALE_V1_V2 = 900f
        const val DISTANCE_FROM_CAMERA_TO_SCALE_BBS_SMALL = 1300f
        const val DISTANCE_FROM_CAMERA_TO_SCALE_BBS_BIG = 2250f
        const val CAMERA_DAHUA_HORIZONTAL_FOV = 1.51843f
        const val CAMERA_DAHUA_VERTICAL_FOV = 0.80285f
        const val CAMERA_HIVIEW_HORIZONTAL_FOV = 1.57079f
        const val CAMERA_HIVIEW_VERTICAL_FOV = 1.16937f

        // camera Dahua, small BBS distance
        @JvmStatic
        fun getBBS1CameraDahuaConfig() = VisionCameraConfig(
            distanceFromCam =  DISTANCE_FROM_CAMERA_TO_SCALE_BBS_SMALL,
            hFOV = CAMERA_DAHUA_HORIZONTAL_FOV,
            vFOV = CAMERA_DAHUA_VERTICAL_FOV
        )
        // camera Dahua, big BBS distance
        @JvmStatic
        fun getBBS2CameraDahuaConfig() = VisionCameraConfig(
            distanceFromCam =  DISTANCE_FROM_CAMERA_TO_SCALE_BBS_BIG,
            hFOV = CAMERA_DAHUA_HORIZONTAL_FOV,
            vFOV = CAMERA_DAHUA_VERTICAL_FOV
        )
        // camera Hiview, small BBS distance
        @JvmStatic
        fun getBBS1CameraHIConfig() = VisionCameraConfig(
            distanceFromCam =  DISTANCE_FROM_CAMERA_TO_SCALE_BBS_SMALL,
            hFOV = CAMERA_HIVIEW_HORIZONTAL_FOV,
            vFOV = CAMERA_HIVIEW_HORIZONTAL_FOV,
            isVertical = true
        )
        // camera Hiview, big BBS distance
        @JvmStatic
        fun getBBS2CameraHIConfig() = VisionCameraConfig(
            distanceFromCam =  DISTANCE_FROM_CAMERA_TO_SCALE_BBS_BIG,
            hFOV = CAMERA_HIVIEW_HORIZONTAL_FOV,
            vFOV = CAMERA_HIVIEW_HORIZONTAL_FOV,
            isVertical = true
        )

        /**
         * Hiview preset at the V1/V2 distance, which is the same value the constructor uses when
         * distanceFromCam is omitted.
         */
        @JvmStatic
        fun getCameraHIConfig() = VisionCameraConfig(
            distanceFromCam =  DISTANCE_FROM_CAMERA_TO_SCALE_V1_V2,
            hFOV = CAMERA_HIVIEW_HORIZONTAL_FOV,
            vFOV = CAMERA_HIVIEW_HORIZONTAL_FOV,
            isVertical = true
        )
    }
}
