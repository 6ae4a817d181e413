/*
 * Holds typed references to the four views of the select_time_filter_item_v2 layout under its
 * LinearLayout root. inflate parses the layout detached, optionally adds it to the parent, and
 * passes the root to bind. bind looks up imgCheck, rlTime, timeTv and titleTv in that order and
 * calls the private constructor only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class SelectTimeFilterItemV2Binding implements ViewBinding {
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

  private SelectTimeFilterItemV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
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
  public static SelectTimeFilterItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTimeFilterItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; attaching
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.select_time_filter_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTimeFilterItemV2Binding bind(@NonNull View rootView) {
    // id keeps the last id tried; when rlTime is missing, for example, the block breaks with id
    // equal to R.id.rlTime, and the message below names it.
    int id;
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

      // rootView is cast to LinearLayout here, so a root of another type fails with a
      // ClassCastException even after all four lookups have succeeded.
      return new SelectTimeFilterItemV2Binding((LinearLayout) rootView, imgCheck, rlTime, timeTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
