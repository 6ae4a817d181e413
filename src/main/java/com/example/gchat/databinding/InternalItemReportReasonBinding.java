/*
 * Wraps the root ConstraintLayout of the report-reason item layout and its three child views in
 * typed fields, so callers avoid repeated id lookups. Instances are created only through bind. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves each child by id
 * and either builds the instance or throws, naming the first id it could not find. The views are
 * held in final fields, so a binding describes one inflated view tree for its whole life.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalItemReportReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReportReasonItmSelected;

  @NonNull
  public final GhtkTextView tvReportReasonItm;

  @NonNull
  public final View vReportReasonItmDivider;

  private InternalItemReportReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReportReasonItmSelected, @NonNull GhtkTextView tvReportReasonItm,
      @NonNull View vReportReasonItmDivider) {
    this.rootView = rootView;
    this.ivReportReasonItmSelected = ivReportReasonItmSelected;
    this.tvReportReasonItm = tvReportReasonItm;
    this.vReportReasonItmDivider = vReportReasonItmDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.internal_item_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemReportReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.ivReportReasonItmSelected;
      ImageView ivReportReasonItmSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivReportReasonItmSelected == null) {
        break missingId;
      }

      id = R.id.tvReportReasonItm;
      GhtkTextView tvReportReasonItm = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReasonItm == null) {
        break missingId;
      }

      id = R.id.vReportReasonItmDivider;
      View vReportReasonItmDivider = ViewBindings.findChildViewById(rootView, id);
      if (vReportReasonItmDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Calling bind on another view
      // type fails here with ClassCastException, after all the child lookups have succeeded.
      return new InternalItemReportReasonBinding((ConstraintLayout) rootView,
          ivReportReasonItmSelected, tvReportReasonItm, vReportReasonItmDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
