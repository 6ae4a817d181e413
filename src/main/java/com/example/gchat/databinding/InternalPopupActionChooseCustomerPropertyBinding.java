/*
 * Binds the internal_popup_action_choose_customer_property layout, whose CardView root holds one
 * required text view, ten_tv. inflate builds the tree and bind checks that ten_tv exists before
 * wrapping both views.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalPopupActionChooseCustomerPropertyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GhtkTextView tenTv;

  private InternalPopupActionChooseCustomerPropertyBinding(@NonNull CardView rootView,
      @NonNull GhtkTextView tenTv) {
    this.rootView = rootView;
    this.tenTv = tenTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalPopupActionChooseCustomerPropertyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalPopupActionChooseCustomerPropertyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params without attaching, so the returned view is the CardView root
    // that bind casts; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.internal_popup_action_choose_customer_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalPopupActionChooseCustomerPropertyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, reported below.
    int id;
    // With a single lookup, the only possible failure is R.id.ten_tv, whose resource name then
    // becomes the NullPointerException message.
    missingId: {
      id = R.id.ten_tv;
      GhtkTextView tenTv = ViewBindings.findChildViewById(rootView, id);
      if (tenTv == null) {
        break missingId;
      }

      // The layout root must be a CardView or this cast throws ClassCastException.
      return new InternalPopupActionChooseCustomerPropertyBinding((CardView) rootView, tenTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
