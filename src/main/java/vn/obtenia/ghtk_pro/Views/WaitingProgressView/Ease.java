/*
 * Builds an ease-in-out interpolator from a cubic Bezier with control points (0.42, 0) and (0.58,
 * 1).
 */
package vn.obtenia.ghtk_pro.Views.WaitingProgressView;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public class Ease {
    public static Interpolator inOut() {
        return PathInterpolatorCompat.create(0.42F, 0.0F, 0.58F, 1.0F);
    }
}
