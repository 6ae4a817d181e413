/*
 * View binding for activity_collaborator, whose LinearLayout root holds one required FrameLayout.
 * inflate always inflates detached and attaches afterwards if asked, and then bind looks up the
 * frame by id. If the frame is absent, the labeled block is exited and a NullPointerException
 * naming the missing resource is thrown.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.obtenia.ghtk_pro.R;

public final class ActivityCollaboratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFrameActivity;

  private ActivityCollaboratorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFrameActivity) {
    this.rootView = rootView;
    this.containerFrameActivity = containerFrameActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; when attachToParent is true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_collaborator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollaboratorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_frame_activity;
      FrameLayout containerFrameActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameActivity == null) {
        break missingId;
      }

      return new ActivityCollaboratorBinding((LinearLayout) rootView, containerFrameActivity);
    }
    // Resolved only on failure, turning the last id tried into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
