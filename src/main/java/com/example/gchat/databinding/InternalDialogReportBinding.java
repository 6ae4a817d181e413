/*
 * Binds the report dialog layout: a RelativeLayout root holding an edit text, a RecyclerView, two
 * text views and a plain View. Callers get an instance from inflate, which creates the tree and
 * delegates to bind, or by calling bind on an existing tree. bind resolves all five ids and fails
 * with an exception naming the first missing one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalDialogReportBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so that must be the class of the layout's root element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkEditText edtReportDlgNote;

  /**
   * Typed as the androidx RecyclerView, so the layout may declare that class or any subclass under
   * this id.
   */
  @NonNull
  public final RecyclerView rcReportDlg;

  @NonNull
  public final GhtkTextView tvReportDlgSend;

  @NonNull
  public final GhtkTextView tvReportTitle;

  /**
   * Plain View type, so any view class is accepted here.
   */
  @NonNull
  public final View vReportDlgDivider;

  private InternalDialogReportBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkEditText edtReportDlgNote, @NonNull RecyclerView rcReportDlg,
      @NonNull GhtkTextView tvReportDlgSend, @NonNull GhtkTextView tvReportTitle,
      @NonNull View vReportDlgDivider) {
    this.rootView = rootView;
    this.edtReportDlgNote = edtReportDlgNote;
    this.rcReportDlg = rcReportDlg;
    this.tvReportDlgSend = tvReportDlgSend;
    this.tvReportTitle = tvReportTitle;
    this.vReportDlgDivider = vReportDlgDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which is what bind expects.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.internal_dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogReportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null, so later ids are not looked up once
      // one is missing.
      id = R.id.edtReportDlgNote;
      GhtkEditText edtReportDlgNote = ViewBindings.findChildViewById(rootView, id);
      if (edtReportDlgNote == null) {
        break missingId;
      }

      id = R.id.rcReportDlg;
      RecyclerView rcReportDlg = ViewBindings.findChildViewById(rootView, id);
      if (rcReportDlg == null) {
        break missingId;
      }

      id = R.id.tvReportDlgSend;
      GhtkTextView tvReportDlgSend = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDlgSend == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      GhtkTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.vReportDlgDivider;
      View vReportDlgDivider = ViewBindings.findChildViewById(rootView, id);
      if (vReportDlgDivider == null) {
        break missingId;
      }

      return new InternalDialogReportBinding((RelativeLayout) rootView, edtReportDlgNote,
          rcReportDlg, tvReportDlgSend, tvReportTitle, vReportDlgDivider);
    }
    // The name comes from the resources of rootView, e.g. com.example.gchat:id/rcReportDlg when
    // the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
