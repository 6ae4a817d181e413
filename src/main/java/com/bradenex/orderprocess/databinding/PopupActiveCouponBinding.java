/*
 * Wraps popup_active_coupon, a LinearLayout root with four required children: two LinearLayouts
 * and two GhtkTextViews. inflate creates the layout without attaching it, optionally adds the root
 * to the parent, and then calls bind. bind looks up each child by id in a fixed order. It builds
 * the wrapper only when all four are found; otherwise it throws a NullPointerException that names
 * the first missing id.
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

public final class PopupActiveCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionActive;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textViewTitle;

  private PopupActiveCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionActive, @NonNull LinearLayout btnClose,
      @NonNull GhtkTextView textContent, @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.actionActive = actionActive;
    this.btnClose = btnClose;
    this.textContent = textContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the inflater returns the layout root. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.popup_active_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActiveCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a failed lookup breaks out to the throw with id
    // still holding the failing id. For example, if actionActive exists but btnClose does not, the
    // message names btnClose.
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

      id = R.id.textViewTitle;
      GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new PopupActiveCouponBinding((LinearLayout) rootView, actionActive, btnClose,
          textContent, textViewTitle);
    }
    // getResourceName converts the numeric id into its resource name, so the message names the
    // view and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
