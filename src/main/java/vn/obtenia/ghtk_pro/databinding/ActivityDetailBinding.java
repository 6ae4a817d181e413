/*
 * View binding for activity_detail, whose RelativeLayout root is itself exposed as activityDetail
 * alongside one required FrameLayout child. inflate inflates detached, attaches on request and
 * delegates to bind. bind casts the root and looks the frame up by id, throwing a
 * NullPointerException with the resource name when it is missing.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityDetail;

  @NonNull
  public final FrameLayout containerFrameActivity;

  private ActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetail, @NonNull FrameLayout containerFrameActivity) {
    this.rootView = rootView;
    this.activityDetail = activityDetail;
    this.containerFrameActivity = containerFrameActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // The root itself serves as activityDetail, so no lookup is needed; a root of any other type
    // fails this cast with ClassCastException.
    RelativeLayout activityDetail = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.container_frame_activity;
      // Searches the root's descendants for the id; a null result skips the return and falls
      // through to the error path.
      FrameLayout containerFrameActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameActivity == null) {
        break missingId;
      }

      return new ActivityDetailBinding((RelativeLayout) rootView, activityDetail,
          containerFrameActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
