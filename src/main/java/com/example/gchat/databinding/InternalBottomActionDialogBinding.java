/*
 * Wraps the bottom action dialog layout: a LinearLayout root holding an action list, channel name
 * and close texts, and a divider. inflate builds R.layout.internal_bottom_action_dialog and then
 * calls bind, which also wraps trees inflated elsewhere. bind resolves the four children by id in
 * order and throws on the first absent one, so the private constructor only receives non-null
 * views.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalBottomActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is bound here; no adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView actionRv;

  @NonNull
  public final GhtkTextView channelNameTv;

  @NonNull
  public final GhtkTextView closeDialogTv;

  @NonNull
  public final View divider;

  private InternalBottomActionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionRv, @NonNull GhtkTextView channelNameTv,
      @NonNull GhtkTextView closeDialogTv, @NonNull View divider) {
    this.rootView = rootView;
    this.actionRv = actionRv;
    this.channelNameTv = channelNameTv;
    this.closeDialogTv = closeDialogTv;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalBottomActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalBottomActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent only provides layout params and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.internal_bottom_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalBottomActionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_rv;
      RecyclerView actionRv = ViewBindings.findChildViewById(rootView, id);
      if (actionRv == null) {
        break missingId;
      }

      id = R.id.channel_name_tv;
      GhtkTextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      id = R.id.close_dialog_tv;
      GhtkTextView closeDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new InternalBottomActionDialogBinding((LinearLayout) rootView, actionRv, channelNameTv,
          closeDialogTv, divider);
    }
    // id holds the failed lookup, e.g. R.id.close_dialog_tv when the list and channel name were
    // found but the close text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
