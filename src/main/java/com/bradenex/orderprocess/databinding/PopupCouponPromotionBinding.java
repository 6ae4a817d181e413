/*
 * Gives typed access to the popup_coupon_promotion layout: an action container, a content text and
 * two title texts, under a LinearLayout root. Callers inflate through either overload or bind an
 * existing view. bind checks all four children before building the object, so every field of a
 * returned binding is non-null.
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

public final class PopupCouponPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionActive;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textViewTitle;

  private PopupCouponPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionActive, @NonNull GhtkTextView textContent,
      @NonNull GhtkTextView textTitle, @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.actionActive = actionActive;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand after inflation, so bind sees the root rather than the
    // parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_coupon_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the constructor with id naming that view; checks run from
    // actionActive to textViewTitle and stop at the first miss.
    missingId: {
      id = R.id.actionActive;
      LinearLayout actionActive = ViewBindings.findChildViewById(rootView, id);
      if (actionActive == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new PopupCouponPromotionBinding((LinearLayout) rootView, actionActive, textContent,
          textTitle, textViewTitle);
    }
    // The missing view is reported by resource name, resolved from the id left by the failed
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
