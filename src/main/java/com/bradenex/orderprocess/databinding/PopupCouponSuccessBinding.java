/*
 * Binds the popup_coupon_success layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up six child views by ID and stores them with the
 * root in an immutable holder. Callers read the public final fields to set text and wire clicks,
 * and use getRoot to place the tree in a dialog or container. If the layout lacks any listed ID,
 * bind throws rather than returning a partly filled holder.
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
import com.bradenex.ui.views.GhtkTextView;

public final class PopupCouponSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionActive;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textMsg;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textViewTitle;

  /**
   * Private, so instances come only from bind, which sets every field to a non-null view before
   * calling it.
   */
  private PopupCouponSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionActive, @NonNull LinearLayout btnClose,
      @NonNull GhtkTextView textContent, @NonNull GhtkTextView textMsg,
      @NonNull GhtkTextView textTitle, @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.actionActive = actionActive;
    this.btnClose = btnClose;
    this.textContent = textContent;
    this.textMsg = textMsg;
    this.textTitle = textTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view, so bind always receives the layout's own root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_coupon_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponSuccessBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing ID can be reported.
    int id;
    // The label and the later String local share a name, but Java keeps labels and variables in
    // separate namespaces. The order of lookups here decides which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.actionActive;
      LinearLayout actionActive = ViewBindings.findChildViewById(rootView, id);
      if (actionActive == null) {
        break missingId;
      }

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textMsg;
      GhtkTextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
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

      // Casting requires the root to be a LinearLayout; any other root fails with a
      // ClassCastException, not the missing-view error.
      return new PopupCouponSuccessBinding((LinearLayout) rootView, actionActive, btnClose,
          textContent, textMsg, textTitle, textViewTitle);
    }
    // After a break, id still holds the ID whose lookup failed, so the message names that view in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
