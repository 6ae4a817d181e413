/*
 * Binds custom_tab_package, a layout whose whole content is one ImageView, so the binding carries
 * only that root and does no child lookups.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.obtenia.ghtk_pro.R;

public final class CustomTabPackageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CustomTabPackageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_package, parent, false);
    // With a null parent a true flag makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabPackageBinding bind(@NonNull View rootView) {
    // The only checks are this null test, which throws with the message rootView, and the cast
    // below, which throws ClassCastException for any view that is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTabPackageBinding((ImageView) rootView);
  }
}
