/*
 * Binds the popup_post_office_bbs layout and exposes ten children: header and bottom containers, a
 * close image, a divider view, a main area, a save button, three texts and an add-customer area.
 * inflate passes the tree to bind, which checks each id in a fixed order and throws on the first
 * one it can't find. No view is built, hidden or filled here, so any content or visibility change
 * is the caller's work on these fields.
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

public final class PopupPostOfficeBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout header;

  /**
   * This is held as a plain View, so whatever view type the layout declares under this id is
   * accepted without a cast failure.
   */
  @NonNull
  public final View line;

  /**
   * This is a RelativeLayout despite its ll prefix. The field's type, not its name, must match the
   * layout, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final GhtkButton saveBtn;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvSubContent;

  @NonNull
  public final GhtkTextView txtDescription;

  @NonNull
  public final LinearLayout viewAddCustomer;

  private PopupPostOfficeBbsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView btnClose, @NonNull RelativeLayout header, @NonNull View line,
      @NonNull RelativeLayout llMain, @NonNull GhtkButton saveBtn, @NonNull GhtkTextView textTitle,
      @NonNull GhtkTextView tvSubContent, @NonNull GhtkTextView txtDescription,
      @NonNull LinearLayout viewAddCustomer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnClose = btnClose;
    this.header = header;
    this.line = line;
    this.llMain = llMain;
    this.saveBtn = saveBtn;
    this.textTitle = textTitle;
    this.tvSubContent = tvSubContent;
    this.txtDescription = txtDescription;
    this.viewAddCustomer = viewAddCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPostOfficeBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPostOfficeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in every case, and parent only supplies layout params. Attaching is done
    // below, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.popup_post_office_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPostOfficeBbsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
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

      id = R.id.tvSubContent;
      GhtkTextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      // The snake_case id txt_description maps to the camel-case field txtDescription.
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

      // The root is cast last, after all ten lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new PopupPostOfficeBbsBinding((LinearLayout) rootView, bottom, btnClose, header, line,
          llMain, saveBtn, textTitle, tvSubContent, txtDescription, viewAddCustomer);
    }
    // For example, if header is absent, the first two lookups pass, the break happens at header,
    // and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
