/*
 * View-binding holder for the internal_header_view layout. inflate builds the layout and passes
 * its root to bind. bind finds each of five required children by id and throws a
 * NullPointerException naming the first one it cannot find. The root must be a LinearLayout
 * because bind casts it. The object keeps no state beyond the found references.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionSelectLayout;

  @NonNull
  public final TextView actionSelectTv;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final ImageView icCancelIv;

  @NonNull
  public final GhtkTextView titleTv;

  private InternalHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionSelectLayout, @NonNull TextView actionSelectTv,
      @NonNull ImageView icBackIv, @NonNull ImageView icCancelIv, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.actionSelectLayout = actionSelectLayout;
    this.actionSelectTv = actionSelectTv;
    this.icBackIv = icBackIv;
    this.icCancelIv = icCancelIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching, LayoutInflater returns the
    // parent, but bind needs the inflated root itself; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.internal_header_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Every failed lookup breaks out of this labelled block to the error code below, so the return
    // is reached only when all five views are found.
    missingId: {
      id = R.id.action_select_layout;
      // findChildViewById searches only below rootView, not rootView itself.
      RelativeLayout actionSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectLayout == null) {
        break missingId;
      }

      id = R.id.action_select_tv;
      TextView actionSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectTv == null) {
        break missingId;
      }

      id = R.id.ic_back_iv;
      ImageView icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.ic_cancel_iv;
      ImageView icCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (icCancelIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new InternalHeaderViewBinding((LinearLayout) rootView, actionSelectLayout,
          actionSelectTv, icBackIv, icCancelIv, titleTv);
    }
    // id still holds the failed lookup's resource: if action_select_tv is missing, the message
    // names it, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
