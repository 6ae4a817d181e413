/*
 * Stand-in for CameraX's camera-core (androidx.camera:camera-core) resolution selection, which no
 * registry this build reaches serves: only the members the project calls.
 */
package androidx.camera.core.resolutionselector

import android.util.Size

class AspectRatioStrategy(preferredAspectRatio: Int, fallbackRule: Int) {
    companion object {
        @JvmField val RATIO_4_3_FALLBACK_AUTO_STRATEGY = AspectRatioStrategy(0, 1)
        @JvmField val RATIO_16_9_FALLBACK_AUTO_STRATEGY = AspectRatioStrategy(1, 1)
    }
}

class ResolutionStrategy(boundSize: Size?, fallbackRule: Int) {
    companion object {
        const val FALLBACK_RULE_NONE = 0
        const val FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER = 1
        @JvmField val HIGHEST_AVAILABLE_STRATEGY = ResolutionStrategy(null, FALLBACK_RULE_NONE)
    }
}

/**
 * The constructor keeps none of its arguments, so a built selector carries no settings, unlike
 * CameraX, whose selector returns them from its getters.
 */
class ResolutionSelector private constructor(
    allowedResolutionMode: Int,
    resolutionStrategy: ResolutionStrategy?,
    aspectRatioStrategy: AspectRatioStrategy
) {
    class Builder {
        private var mode = PREFER_CAPTURE_RATE_OVER_HIGHER_RESOLUTION
        private var resolutionStrategy: ResolutionStrategy? = null
        private var aspectRatioStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
        fun setAllowedResolutionMode(mode: Int) = apply { this.mode = mode }
        fun setResolutionStrategy(strategy: ResolutionStrategy) = apply { resolutionStrategy = strategy }
        fun setAspectRatioStrategy(strategy: AspectRatioStrategy) = apply { aspectRatioStrategy = strategy }
        fun build() = ResolutionSelector(mode, resolutionStrategy, aspectRatioStrategy)
    }

    companion object {
        const val PREFER_CAPTURE_RATE_OVER_HIGHER_RESOLUTION = 0
        const val PREFER_HIGHER_RESOLUTION_OVER_CAPTURE_RATE = 1
    }
}
