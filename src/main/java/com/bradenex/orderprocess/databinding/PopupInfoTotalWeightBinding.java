/*
 * Binds the popup_info_total_weight layout to nine typed child views: a close icon, a save button,
 * a title text and a description text, a plain View named line, and four LinearLayout or
 * RelativeLayout containers. The layout is inflated detached, optionally added to the given
 * parent, and then handed to bind. bind finds each child by ID and builds the holder only when all
 * nine are present; otherwise it throws naming the first missing ID. The holder keeps no state
 * beyond these final references.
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
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupInfoTotalWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout header;

  /**
   * Declared as plain View, so any view class under the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final GhtkButton saveBtn;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView txtDescription;

  @NonNull
  public final LinearLayout viewAddCustomer;

  /**
   * Private, so a holder exists only after bind has found every view.
   */
  private PopupInfoTotalWeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ImageView btnClose, @NonNull RelativeLayout header,
      @NonNull View line, @NonNull RelativeLayout llMain, @NonNull GhtkButton saveBtn,
      @NonNull GhtkTextView textTitle, @NonNull GhtkTextView txtDescription,
      @NonNull LinearLayout viewAddCustomer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnClose = btnClose;
    this.header = header;
    this.line = line;
    this.llMain = llMain;
    this.saveBtn = saveBtn;
    this.textTitle = textTitle;
    this.txtDescription = txtDescription;
    this.viewAddCustomer = viewAddCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInfoTotalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInfoTotalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root parent-based layout params
    // without adding it; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_info_total_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInfoTotalWeightBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing ID can be reported.
    int id;
    // Lookups follow this order, so the first absent ID in it is the one named in the exception.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      GhtkButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The resource ID is txt_description while the field is txtDescription. If the layout ID is
      // renamed, this R.id reference must change; the field name need not.
      id = R.id.txt_description;
      GhtkTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.viewAddCustomer;
      LinearLayout viewAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCustomer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException instead of the
      // missing-view error.
      return new PopupInfoTotalWeightBinding((LinearLayout) rootView, bottom, btnClose, header, line,
          llMain, saveBtn, textTitle, txtDescription, viewAddCustomer);
    }
    // id still holds the ID whose lookup failed, so the message reports it in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
