/*
 * View binding for view_pick_time, whose LinearLayout root must contain four views: a confirm
 * button, two GHTKLoopViews and a title text. The inflate overloads load the layout, optionally
 * attach it, and call bind. bind looks up each child by id in a fixed order, stops at the first
 * one that is missing, and builds the binding only when all four are found.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class ViewPickTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final GHTKLoopView pickShift;

  @NonNull
  public final GHTKLoopView pickTime;

  @NonNull
  public final GhtkTextView titleTv;

  private ViewPickTimeBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton btnConfirm,
      @NonNull GHTKLoopView pickShift, @NonNull GHTKLoopView pickTime,
      @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.pickShift = pickShift;
    this.pickTime = pickTime;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time, and the root is added explicitly below so that
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.view_pick_time, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickTimeBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labelled block with id still set to the view that was not found. The
    // message below depends on that.
    missingId: {
      id = R.id.btnConfirm;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and returns null
      // if it is absent.
      GhtkButton btnConfirm = (GhtkButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.pickShift;
      GHTKLoopView pickShift = (GHTKLoopView) ViewBindings.findChildViewById(rootView, id);
      if (pickShift == null) {
        break missingId;
      }

      id = R.id.pickTime;
      GHTKLoopView pickTime = (GHTKLoopView) ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = (GhtkTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ViewPickTimeBinding((LinearLayout) rootView, btnConfirm, pickShift, pickTime,
          titleTv);
    }
    // The local string reuses the label's name, which Java allows because labels have their own
    // namespace. If pickTime were missing, id would be R.id.pickTime and its resource name would
    // go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
