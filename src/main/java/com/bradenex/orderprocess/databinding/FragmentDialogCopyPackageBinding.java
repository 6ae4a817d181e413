/*
 * Binds the fragment_dialog_copy_package layout, a LinearLayout root with one FrameLayout child,
 * to a single final field. inflate builds the tree and passes it to bind, which checks that one ID
 * directly with no labeled block, since a single lookup needs no record of which ID failed.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class FragmentDialogCopyPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentDialogCopyPackageFrame;

  private FragmentDialogCopyPackageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentDialogCopyPackageFrame) {
    this.rootView = rootView;
    this.fragmentDialogCopyPackageFrame = fragmentDialogCopyPackageFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCopyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCopyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView is applied afterwards, so bind gets the inflated
    // LinearLayout itself, not the parent it may be added to.
    View root = inflater.inflate(R.layout.fragment_dialog_copy_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCopyPackageBinding bind(@NonNull View rootView) {
    int id = R.id.fragment_dialog_copy_package_frame;
    FrameLayout fragmentDialogCopyPackageFrame = ViewBindings.findChildViewById(rootView, id);
    if (fragmentDialogCopyPackageFrame == null) {
      // The ID is resolved to its resource name for the message, so the exception names the absent
      // frame rather than a bare integer.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires a LinearLayout root; a tree with another root type throws
    // ClassCastException even when the frame itself was found.
    return new FragmentDialogCopyPackageBinding((LinearLayout) rootView,
        fragmentDialogCopyPackageFrame);
  }
}
