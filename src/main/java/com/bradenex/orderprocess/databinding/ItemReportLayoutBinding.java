/*
 * Wraps an inflated item_report_layout whose root is a RelativeLayout and exposes six child views
 * as final fields: two ImageViews, three GhtkTextViews and a LinearLayout named mainContentView.
 * inflate always ends in bind, and bind finds each child by id in a fixed order. bind returns a
 * binding only when all six are present and otherwise throws a NullPointerException naming the
 * first missing id. getRoot hands back the root bind received, typed as RelativeLayout.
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

public final class ItemReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowViewIv;

  @NonNull
  public final GhtkTextView descriptionReportTv;

  @NonNull
  public final GhtkTextView infoReportTv;

  @NonNull
  public final LinearLayout mainContentView;

  @NonNull
  public final GhtkTextView noteEdtContentTv;

  @NonNull
  public final ImageView typeReportIv;

  private ItemReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowViewIv, @NonNull GhtkTextView descriptionReportTv,
      @NonNull GhtkTextView infoReportTv, @NonNull LinearLayout mainContentView,
      @NonNull GhtkTextView noteEdtContentTv, @NonNull ImageView typeReportIv) {
    this.rootView = rootView;
    this.arrowViewIv = arrowViewIv;
    this.descriptionReportTv = descriptionReportTv;
    this.infoReportTv = infoReportTv;
    this.mainContentView = mainContentView;
    this.noteEdtContentTv = noteEdtContentTv;
    this.typeReportIv = typeReportIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching depends on the addView below.
    View root = inflater.inflate(R.layout.item_report_layout, parent, false);
    if (attachToParent) {
      // Happens before bind, so a view that lacks a required child is already in the parent when
      // bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view id that was not found.
    int id;
    // Lookup order is arrow_view_iv, description_report_tv, info_report_tv, main_content_view,
    // note_edt_content_tv, type_report_iv; if info_report_tv is missing, the block exits with id
    // set to R.id.info_report_tv and later lookups are skipped.
    missingId: {
      id = R.id.arrow_view_iv;
      ImageView arrowViewIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowViewIv == null) {
        break missingId;
      }

      id = R.id.description_report_tv;
      GhtkTextView descriptionReportTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionReportTv == null) {
        break missingId;
      }

      id = R.id.info_report_tv;
      GhtkTextView infoReportTv = ViewBindings.findChildViewById(rootView, id);
      if (infoReportTv == null) {
        break missingId;
      }

      id = R.id.main_content_view;
      LinearLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.note_edt_content_tv;
      GhtkTextView noteEdtContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noteEdtContentTv == null) {
        break missingId;
      }

      id = R.id.type_report_iv;
      ImageView typeReportIv = ViewBindings.findChildViewById(rootView, id);
      if (typeReportIv == null) {
        break missingId;
      }

      // Only reached once all six children were found; the cast requires the inflated root to be a
      // RelativeLayout.
      return new ItemReportLayoutBinding((RelativeLayout) rootView, arrowViewIv,
          descriptionReportTv, infoReportTv, mainContentView, noteEdtContentTv, typeReportIv);
    }
    // Resolves the id of the failed lookup to its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
