/*
 * Holds typed references to the three GhtkTextView children of the g_popup_acction_choose_customer
 * layout, whose root is a CardView. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds hoKH, tenKH and tenVaHoKH in that order and builds the binding only if all
 * three exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class GPopupAcctionChooseCustomerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GhtkTextView hoKH;

  @NonNull
  public final GhtkTextView tenKH;

  @NonNull
  public final GhtkTextView tenVaHoKH;

  private GPopupAcctionChooseCustomerBinding(@NonNull CardView rootView,
      @NonNull GhtkTextView hoKH, @NonNull GhtkTextView tenKH, @NonNull GhtkTextView tenVaHoKH) {
    this.rootView = rootView;
    this.hoKH = hoKH;
    this.tenKH = tenKH;
    this.tenVaHoKH = tenVaHoKH;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GPopupAcctionChooseCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopupAcctionChooseCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, is returned. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.g_popup_acction_choose_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopupAcctionChooseCustomerBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the first id in the order hoKH, tenKH, tenVaHoKH whose view was not
    // found.
    missingId: {
      id = R.id.hoKH;
      GhtkTextView hoKH = ViewBindings.findChildViewById(rootView, id);
      if (hoKH == null) {
        break missingId;
      }

      id = R.id.tenKH;
      GhtkTextView tenKH = ViewBindings.findChildViewById(rootView, id);
      if (tenKH == null) {
        break missingId;
      }

      id = R.id.tenVaHoKH;
      GhtkTextView tenVaHoKH = ViewBindings.findChildViewById(rootView, id);
      if (tenVaHoKH == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all three lookups succeed. A root of another
      // class therefore fails with ClassCastException, not with the missing-view error.
      return new GPopupAcctionChooseCustomerBinding((CardView) rootView, hoKH, tenKH, tenVaHoKH);
    }
    // Example: if only tenVaHoKH is absent, id equals R.id.tenVaHoKH at the break, and its full
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
