/*
 * Wraps the tooltip_success_save_settings layout in a view binding; the layout is a RelativeLayout
 * root holding an arrow ImageView and a GhtkTextView. inflate creates the view tree and hands it
 * to bind. bind looks up both children by id and builds the object, or throws a
 * NullPointerException that names the first missing id.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public final class TooltipSuccessSaveSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final GhtkTextView tvDetail;

  private TooltipSuccessSaveSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull GhtkTextView tvDetail) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipSuccessSaveSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipSuccessSaveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters. The
    // root is then added by addView below, exactly once.
    View root = inflater.inflate(R.layout.tooltip_success_save_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipSuccessSaveSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was not found. For example, a missing tvDetail leaves id at R.id.tvDetail.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      GhtkTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new TooltipSuccessSaveSettingsBinding((RelativeLayout) rootView, ivArrow, tvDetail);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
