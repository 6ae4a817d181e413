/*
 * Wraps popup_audit, a LinearLayout root with seven required children: two LinearLayouts, one
 * GhtkEditText for an amount and four GhtkTextViews. inflate creates the view unattached,
 * optionally adds it to the parent, and then calls bind. bind looks up each child by id in
 * declaration order, and it either builds the wrapper or throws an exception naming the first id
 * it could not find.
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
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final GhtkEditText edtInputMoney;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textViewTitle;

  @NonNull
  public final GhtkTextView txtInputMoney;

  /**
   * Called only from bind after every lookup has succeeded, so no field of a constructed instance
   * is null.
   */
  private PopupAuditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnSave, @NonNull GhtkEditText edtInputMoney,
      @NonNull GhtkTextView textContent, @NonNull GhtkTextView textTitle,
      @NonNull GhtkTextView textViewTitle, @NonNull GhtkTextView txtInputMoney) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtInputMoney = edtInputMoney;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.textViewTitle = textViewTitle;
    this.txtInputMoney = txtInputMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without a parent attachment and added afterwards only when requested.
    // In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.popup_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before searching, so breaking out leaves id pointing
    // at the missing view for the message below.
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The ids in this layout match the field names exactly, so a missing-view message such as
      // one for edtInputMoney names the field as written.
      id = R.id.edtInputMoney;
      GhtkEditText edtInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtInputMoney == null) {
        break missingId;
      }

      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txtInputMoney;
      GhtkTextView txtInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMoney == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new PopupAuditBinding((LinearLayout) rootView, btnCancel, btnSave, edtInputMoney,
          textContent, textTitle, textViewTitle, txtInputMoney);
    }
    // The numeric id is turned into a resource name so that the NullPointerException message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
