/*
 * Wraps an inflated label_fragile_layout and exposes only its root, which must be a
 * RelativeLayout. inflate inflates without attaching, adds the view to parent when asked, then
 * hands it to bind.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.obtenia.ghtk_pro.R;

public final class LabelFragileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LabelFragileLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelFragileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelFragileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps a single path into bind. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.label_fragile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelFragileLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new LabelFragileLayoutBinding((RelativeLayout) rootView);
  }
}
