/*
 * Binds the activity_shop_frame layout: a ConstraintLayout root with one FrameLayout child found
 * by the container_frame_activity id. Creation flows from inflate to bind. bind throws a
 * NullPointerException naming the id when that child cannot be found beneath the root.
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

public final class ActivityShopFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFrameActivity;

  private ActivityShopFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFrameActivity) {
    this.rootView = rootView;
    this.containerFrameActivity = containerFrameActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating without attaching returns the layout root itself. A true attachToRoot then adds it
    // to the parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_shop_frame, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_frame_activity;
      // The lookup searches the root's descendants, so containerFrameActivity here is a child
      // view, not the root.
      FrameLayout containerFrameActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameActivity == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ActivityShopFrameBinding((ConstraintLayout) rootView, containerFrameActivity);
    }
    // Turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
