/*
 * Provides view binding for the dialog_policy layout: a LinearLayout root holding eleven required
 * children. They include two LinearLayouts named bottom and bottom2, two GhtkButtons, two
 * ImageViews, two RelativeLayouts, two GhtkTextViews and a LinearLayout named viewAddCustomer. The
 * inflate overloads funnel into bind, which resolves every child by id in a fixed order and throws
 * on the first one absent. A returned binding therefore has every field set.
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

/**
 * The class is final and its constructor private, so inflate and bind are the only ways to get an
 * instance.
 */
public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottom and bottom2 are separate LinearLayouts resolved by different ids, and both must exist.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottom2;

  /**
   * The two close fields differ in type: btClose2 is a GhtkButton while btnClose is an ImageView.
   */
  @NonNull
  public final GhtkButton btClose2;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivIcon;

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

  private DialogPolicyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull LinearLayout bottom2, @NonNull GhtkButton btClose2, @NonNull ImageView btnClose,
      @NonNull RelativeLayout header, @NonNull ImageView ivIcon, @NonNull RelativeLayout llMain,
      @NonNull GhtkButton saveBtn, @NonNull GhtkTextView textTitle,
      @NonNull GhtkTextView txtDescription, @NonNull LinearLayout viewAddCustomer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottom2 = bottom2;
    this.btClose2 = btClose2;
    this.btnClose = btnClose;
    this.header = header;
    this.ivIcon = ivIcon;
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
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. Attaching happens on the next line, so bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in the order below. Each one assigns id first, so the exception can name
    // the view that was missing.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom2;
      LinearLayout bottom2 = ViewBindings.findChildViewById(rootView, id);
      if (bottom2 == null) {
        break missingId;
      }

      id = R.id.btClose2;
      GhtkButton btClose2 = ViewBindings.findChildViewById(rootView, id);
      if (btClose2 == null) {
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

      // ivIcon and btnClose are both ImageView. They are told apart only by their ids.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // This id is txt_description while the field is txtDescription. Search the layout by the id,
      // not the field name, when tracing this view.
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

      // Argument order must match the private constructor, where bottom precedes bottom2 and
      // textTitle precedes txtDescription.
      return new DialogPolicyBinding((LinearLayout) rootView, bottom, bottom2, btClose2, btnClose,
          header, ivIcon, llMain, saveBtn, textTitle, txtDescription, viewAddCustomer);
    }
    // Only a break reaches here. If header alone is missing, for instance, the message names
    // header and the six later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
