/*
 * Binds the view_deliver_time layout: two GHTKLoopView children and a title text view under a
 * LinearLayout root. Inflate creates the tree and optionally adds it to a parent, then bind finds
 * the three children by id in order and builds the binding from them. A missing child makes bind
 * throw a NullPointerException naming it, so no partial binding is returned.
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
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public final class ViewDeliverTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GHTKLoopView pickShift;

  @NonNull
  public final GHTKLoopView pickTime;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Stores the references; bind has already checked that each one is non-null.
   */
  private ViewDeliverTimeBinding(@NonNull LinearLayout rootView, @NonNull GHTKLoopView pickShift,
      @NonNull GHTKLoopView pickTime, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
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
  public static ViewDeliverTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so bind is handed the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_deliver_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliverTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a failed search leaves it set to the missing
    // view's id for the message below.
    missingId: {
      id = R.id.pickShift;
      GHTKLoopView pickShift = ViewBindings.findChildViewById(rootView, id);
      if (pickShift == null) {
        break missingId;
      }

      id = R.id.pickTime;
      GHTKLoopView pickTime = ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewDeliverTimeBinding((LinearLayout) rootView, pickShift, pickTime, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
