package com.example.gchat.databinding;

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

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view binding class for the layout c_select_time_filter_item.xml
 */
public final class CSelectTimeFilterItemBinding implements ViewBinding {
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

  private CSelectTimeFilterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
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

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static CSelectTimeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static CSelectTimeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.c_select_time_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an already-inflated view hierarchy to this binding class. Throw
   * {@link NullPointerException} if a required view is missing.
   */
  @NonNull
  public static CSelectTimeFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup. On a break, id therefore names the first missing
    // view, and later views are skipped.
    missingId: {
      // The resource id is img_check while the field is imgCheck. The mapping is fixed here, not
      // derived from the field name.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CSelectTimeFilterItemBinding((LinearLayout) rootView, imgCheck, rlTime, timeTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
