/*
 * Binds the push message dialog layout. inflate builds the view tree, and bind locates four
 * children under a ConstraintLayout root and stores them in final fields. Instances are created
 * only through bind, which throws NullPointerException naming the first id it cannot find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalDialogPushMessageBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout after all lookups pass, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvExist;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Declared as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View vDividerHorizontal;

  private InternalDialogPushMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView tvContent, @NonNull GhtkTextView tvExist, @NonNull GhtkTextView tvTitle,
      @NonNull View vDividerHorizontal) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvExist = tvExist;
    this.tvTitle = tvTitle;
    this.vDividerHorizontal = vDividerHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root gets no layout params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root, which bind casts; true
    // would return parent instead. The manual addView needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.internal_dialog_push_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogPushMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      // Lookup order is tvContent, tvExist, tvTitle, vDividerHorizontal. When several are absent,
      // only the first in this order appears in the error.
      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExist;
      GhtkTextView tvExist = ViewBindings.findChildViewById(rootView, id);
      if (tvExist == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDividerHorizontal;
      View vDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vDividerHorizontal == null) {
        break missingId;
      }

      return new InternalDialogPushMessageBinding((ConstraintLayout) rootView, tvContent, tvExist,
          tvTitle, vDividerHorizontal);
    }
    // For example, a layout lacking only tvExist yields a message ending with
    // com.example.gchat:id/tvExist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
