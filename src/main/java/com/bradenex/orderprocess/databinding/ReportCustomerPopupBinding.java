/*
 * Holds typed references to the report_customer_popup layout's views under its RelativeLayout
 * root. bind finds twelve children by id in a fixed order, stops at the first one missing and
 * throws with its resource name; parentViewId is not looked up but is the root itself. inflate
 * builds the layout detached, attaches it only on request, then delegates to bind. The private
 * constructor just stores the results, so every public field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class ReportCustomerPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView actionConfirmTv;

  @NonNull
  public final GhtkTextView actionRemoveTv;

  @NonNull
  public final LinearLayout actionSelectHappyLl;

  @NonNull
  public final LinearLayout actionSelectReportLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkEditText inputNoteEdt;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the cast root rather than by id
   * lookup.
   */
  @NonNull
  public final RelativeLayout parentViewId;

  @NonNull
  public final ImageView selectHappyIv;

  @NonNull
  public final ImageView selectReportIv;

  /**
   * Only the RecyclerView reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tagsProuductRv;

  @NonNull
  public final GhtkTextView textInfo;

  @NonNull
  public final LinearLayout viewPassiveLl;

  @NonNull
  public final LinearLayout viewPositiveLl;

  private ReportCustomerPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView actionConfirmTv, @NonNull GhtkTextView actionRemoveTv,
      @NonNull LinearLayout actionSelectHappyLl, @NonNull LinearLayout actionSelectReportLl,
      @NonNull ImageView closeIv, @NonNull GhtkEditText inputNoteEdt,
      @NonNull RelativeLayout parentViewId, @NonNull ImageView selectHappyIv,
      @NonNull ImageView selectReportIv, @NonNull RecyclerView tagsProuductRv,
      @NonNull GhtkTextView textInfo, @NonNull LinearLayout viewPassiveLl,
      @NonNull LinearLayout viewPositiveLl) {
    this.rootView = rootView;
    this.actionConfirmTv = actionConfirmTv;
    this.actionRemoveTv = actionRemoveTv;
    this.actionSelectHappyLl = actionSelectHappyLl;
    this.actionSelectReportLl = actionSelectReportLl;
    this.closeIv = closeIv;
    this.inputNoteEdt = inputNoteEdt;
    this.parentViewId = parentViewId;
    this.selectHappyIv = selectHappyIv;
    this.selectReportIv = selectReportIv;
    this.tagsProuductRv = tagsProuductRv;
    this.textInfo = textInfo;
    this.viewPassiveLl = viewPassiveLl;
    this.viewPositiveLl = viewPositiveLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCustomerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCustomerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view, which bind needs
    // to cast to RelativeLayout. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.report_customer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCustomerPopupBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a failed check the labeled break carries the
    // id of the first missing view. For example, a layout lacking close_iv reports that id even if
    // later ones are also absent.
    int id;
    missingId: {
      id = R.id.action_confirm_tv;
      // findChildViewById searches below the root and returns null when no descendant has the id.
      // The declared type is applied at assignment, so a view of the wrong type fails with
      // ClassCastException rather than null.
      GhtkTextView actionConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmTv == null) {
        break missingId;
      }

      id = R.id.action_remove_tv;
      GhtkTextView actionRemoveTv = ViewBindings.findChildViewById(rootView, id);
      if (actionRemoveTv == null) {
        break missingId;
      }

      id = R.id.action_select_happy_ll;
      LinearLayout actionSelectHappyLl = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectHappyLl == null) {
        break missingId;
      }

      id = R.id.action_select_report_ll;
      LinearLayout actionSelectReportLl = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectReportLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.input_note_edt;
      GhtkEditText inputNoteEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputNoteEdt == null) {
        break missingId;
      }

      // A cast, not a lookup: the popup's root doubles as parentViewId, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout parentViewId = (RelativeLayout) rootView;

      id = R.id.select_happy_iv;
      ImageView selectHappyIv = ViewBindings.findChildViewById(rootView, id);
      if (selectHappyIv == null) {
        break missingId;
      }

      id = R.id.select_report_iv;
      ImageView selectReportIv = ViewBindings.findChildViewById(rootView, id);
      if (selectReportIv == null) {
        break missingId;
      }

      id = R.id.tags_prouduct_rv;
      RecyclerView tagsProuductRv = ViewBindings.findChildViewById(rootView, id);
      if (tagsProuductRv == null) {
        break missingId;
      }

      id = R.id.textInfo;
      GhtkTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.view_passive_ll;
      LinearLayout viewPassiveLl = ViewBindings.findChildViewById(rootView, id);
      if (viewPassiveLl == null) {
        break missingId;
      }

      id = R.id.view_positive_ll;
      LinearLayout viewPositiveLl = ViewBindings.findChildViewById(rootView, id);
      if (viewPositiveLl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The argument order must match the
      // constructor's parameter order, because several arguments share a type and a swap would
      // still compile.
      return new ReportCustomerPopupBinding((RelativeLayout) rootView, actionConfirmTv,
          actionRemoveTv, actionSelectHappyLl, actionSelectReportLl, closeIv, inputNoteEdt,
          parentViewId, selectHappyIv, selectReportIv, tagsProuductRv, textInfo, viewPassiveLl,
          viewPositiveLl);
    }
    // Runs only after a break; the resource name comes from the id recorded just before the
    // failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
