/*
 * Binds the activity_package_frame layout: a ConstraintLayout root with one required FrameLayout
 * child, activityPackageFrameCanvas. inflate builds the tree without attaching it, optionally adds
 * it to the parent, and passes it to bind. bind fails with the child's resource name if that id is
 * absent below the root.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class ActivityPackageFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityPackageFrameCanvas;

  private ActivityPackageFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityPackageFrameCanvas) {
    this.rootView = rootView;
    this.activityPackageFrameCanvas = activityPackageFrameCanvas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is done by hand so that bind always receives the layout root, never the parent.
    // The parent must be non-null when attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_package_frame, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_package_frame_canvas;
      // Only the descendants of the root are searched, so the canvas must be nested inside it.
      FrameLayout activityPackageFrameCanvas = ViewBindings.findChildViewById(rootView, id);
      if (activityPackageFrameCanvas == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityPackageFrameBinding((ConstraintLayout) rootView,
          activityPackageFrameCanvas);
    }
    // Reached only when the canvas lookup returned null, so id always holds
    // R.id.activity_package_frame_canvas here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
