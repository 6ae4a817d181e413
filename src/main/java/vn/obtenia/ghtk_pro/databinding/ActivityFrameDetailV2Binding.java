/*
 * View binding for activity_frame_detail_v2: a ConstraintLayout root and one required FrameLayout,
 * containerFrameActivity. inflate creates the view tree detached and attaches it only on request.
 * bind then finds the frame by id and builds the binding, or throws a NullPointerException naming
 * the missing id.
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

public final class ActivityFrameDetailV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFrameActivity;

  private ActivityFrameDetailV2Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFrameDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_frame_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameDetailV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_frame_activity;
      // findChildViewById returns null instead of throwing when the id is absent, so the null
      // check below is the only guard.
      FrameLayout containerFrameActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameActivity == null) {
        break missingId;
      }

      return new ActivityFrameDetailV2Binding((ConstraintLayout) rootView, containerFrameActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
