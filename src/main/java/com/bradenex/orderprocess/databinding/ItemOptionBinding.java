/*
 * Wraps the item_option layout, a LinearLayout root with a plain View, bottom_line_view, an
 * ImageView, ic_check_iv, and a GhtkTextView, name_tv. The inflate overloads inflate the layout
 * and hand it to bind. bind looks up the three children and either returns a binding with final
 * fields for them or throws on the first one missing.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView icCheckIv;

  @NonNull
  public final GhtkTextView nameTv;

  private ItemOptionBinding(@NonNull LinearLayout rootView, @NonNull View bottomLineView,
      @NonNull ImageView icCheckIv, @NonNull GhtkTextView nameTv) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.icCheckIv = icCheckIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the root is added to it by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed bottom_line_view, ic_check_iv, name_tv. Assigning id before each search
    // means that a break leaves id on the missing view. If only name_tv is absent, the message
    // names name_tv.
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.ic_check_iv;
      ImageView icCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (icCheckIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      GhtkTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException on this cast.
      return new ItemOptionBinding((LinearLayout) rootView, bottomLineView, icCheckIv, nameTv);
    }
    // Only reachable through a break; the id is converted to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
