/*
 * Wraps one row of the p_select_time_filter_item layout, giving typed access to a check ImageView,
 * a RelativeLayout container and two GhtkTextView labels. The row is built through inflate, then
 * bind resolves the four views; the binding fails fast with an exception rather than holding a
 * missing view.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PSelectTimeFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final GhtkTextView timeTv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Reachable only from bind, which passes the four views already checked for null.
   */
  private PSelectTimeFilterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout rlTime, @NonNull GhtkTextView timeTv, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.rlTime = rlTime;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PSelectTimeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PSelectTimeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still attaching false lets the row's layout params resolve against the
    // parent without adding the row to it.
    View root = inflater.inflate(R.layout.p_select_time_filter_item, parent, false);
    // With true the row is added to parent at once; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PSelectTimeFilterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run img_check, rlTime, timeTv, titleTv; the first one that returns null ends the
    // block with id still naming it.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.timeTv;
      GhtkTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PSelectTimeFilterItemBinding((LinearLayout) rootView, imgCheck, rlTime, timeTv,
          titleTv);
    }
    // Only reached on a failed lookup; the resource name of id turns the integer into a readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
