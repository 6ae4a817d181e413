/*
 * Wraps the operation-report layout with plain view binding and exposes only the root
 * ConstraintLayout. An instance is built either by inflating the layout and then calling bind, or
 * by calling bind on an existing view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.obtenia.ghtk_pro.R;

public final class FragmentDetailOperationReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDetailOperationReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailOperationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailOperationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent still supplies layout parameters, then adds
    // the view by hand below. This requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_operation_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailOperationReportBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException that names the parameter; a root that is not
    // a ConstraintLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDetailOperationReportBinding((ConstraintLayout) rootView);
  }
}
