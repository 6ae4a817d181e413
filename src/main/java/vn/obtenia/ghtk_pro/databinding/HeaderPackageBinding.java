/*
 * Binds the header_package layout, whose root is a ConstraintLayout holding one text view looked
 * up by ID. inflate builds the tree and passes it to bind, which either builds the object through
 * the private constructor or throws when the view is missing.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class HeaderPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView headerPackageTxtPackageNumber;

  private HeaderPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView headerPackageTxtPackageNumber) {
    this.rootView = rootView;
    this.headerPackageTxtPackageNumber = headerPackageTxtPackageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root for bind rather than the
    // parent. Attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPackageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.header_package_txt_package_number;
      GhtkTextView headerPackageTxtPackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageTxtPackageNumber == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new HeaderPackageBinding((ConstraintLayout) rootView, headerPackageTxtPackageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
