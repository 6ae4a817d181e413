/*
 * View-binding holder for the internal_ic_icon_fb_noti layout. inflate creates the layout and bind
 * looks up its two required children, uncount_read_rl and uncount_read_tv. bind returns the
 * holder, or throws a NullPointerException naming the first id it did not find. The root must be a
 * RelativeLayout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalIcIconFbNotiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout uncountReadRl;

  @NonNull
  public final GhtkTextView uncountReadTv;

  private InternalIcIconFbNotiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout uncountReadRl, @NonNull GhtkTextView uncountReadTv) {
    this.rootView = rootView;
    this.uncountReadRl = uncountReadRl;
    this.uncountReadTv = uncountReadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalIcIconFbNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalIcIconFbNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.internal_ic_icon_fb_noti, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalIcIconFbNotiBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Any missing child breaks to the error path; falling through to the return means both were
    // found.
    missingId: {
      id = R.id.uncount_read_rl;
      RelativeLayout uncountReadRl = ViewBindings.findChildViewById(rootView, id);
      if (uncountReadRl == null) {
        break missingId;
      }

      id = R.id.uncount_read_tv;
      GhtkTextView uncountReadTv = ViewBindings.findChildViewById(rootView, id);
      if (uncountReadTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new InternalIcIconFbNotiBinding((RelativeLayout) rootView, uncountReadRl,
          uncountReadTv);
    }
    // Converts the numeric id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
