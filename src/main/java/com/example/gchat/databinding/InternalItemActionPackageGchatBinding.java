/*
 * View-binding holder for the internal_item_action_package_gchat layout. inflate creates the view
 * tree and bind resolves four required children by id, in a fixed order, into final fields. A
 * child missing from the tree stops the lookup and raises a NullPointerException naming that id.
 * The root must be a LinearLayout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalItemActionPackageGchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Typed as a plain View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final GhtkTextView txtContent;

  private InternalItemActionPackageGchatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull View line, @NonNull ImageView rightIv,
      @NonNull GhtkTextView txtContent) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.line = line;
    this.rightIv = rightIv;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemActionPackageGchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemActionPackageGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root and not the parent.
    View root = inflater.inflate(R.layout.internal_item_action_package_gchat, parent, false);
    if (attachToParent) {
      // The parent receives default layout params from addView, and it must be non-null on this
      // path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemActionPackageGchatBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each null result breaks out of the labelled block to the shared error code.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the type is View, only absence fails this check and no type mismatch can occur.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.txt_content;
      GhtkTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new InternalItemActionPackageGchatBinding((LinearLayout) rootView, iconView, line,
          rightIv, txtContent);
    }
    // Only the first missing id is reported; for example, a missing right_iv skips the txt_content
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
