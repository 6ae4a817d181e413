/*
 * Binds the views of the c_select_time_dialog layout to typed fields so callers reach them without
 * their own id lookups. Either inflate overload inflates the layout, attaches it to a parent only
 * on request, and hands the root to bind. bind resolves the five required children by id and
 * builds the binding only when all are found. Each instance holds final references fixed at
 * construction, and nothing is shared between instances.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class CSelectTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dismissLayout;

  @NonNull
  public final RecyclerView listSelectTimes;

  @NonNull
  public final GhtkTextView messageTv;

  @NonNull
  public final GhtkTextView positiveTv;

  @NonNull
  public final GhtkTextView titleTv;

  private CSelectTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dismissLayout, @NonNull RecyclerView listSelectTimes,
      @NonNull GhtkTextView messageTv, @NonNull GhtkTextView positiveTv,
      @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.dismissLayout = dismissLayout;
    this.listSelectTimes = listSelectTimes;
    this.messageTv = messageTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, which keeps the
    // returned view as the layout's own root rather than the parent; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.c_select_time_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException; the one-argument overload passes false and never reaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CSelectTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the missing view's id,
    // which skips the constructor call.
    missingId: {
      id = R.id.dismissLayout;
      RelativeLayout dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.listSelectTimes;
      RecyclerView listSelectTimes = ViewBindings.findChildViewById(rootView, id);
      if (listSelectTimes == null) {
        break missingId;
      }

      id = R.id.messageTv;
      GhtkTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.positiveTv;
      GhtkTextView positiveTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CSelectTimeDialogBinding((LinearLayout) rootView, dismissLayout, listSelectTimes,
          messageTv, positiveTv, titleTv);
    }
    // Turns the numeric id into its resource name, so a missing titleTv gives a message ending in
    // the package:id/titleTv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
