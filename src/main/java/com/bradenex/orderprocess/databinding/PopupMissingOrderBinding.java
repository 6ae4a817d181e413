/*
 * Binds the popup_missing_order layout, which holds a confirm button, an order-count row with its
 * count text, and a time text. inflate builds the tree and hands it to bind, which looks up the
 * four children in a fixed order and throws on the first one that is absent. Only a complete set
 * reaches the private constructor, so a binding never holds a null view.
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
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupMissingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final LinearLayout btnCountOrder;

  @NonNull
  public final GhtkTextView textTime;

  @NonNull
  public final GhtkTextView txtCountOrder;

  private PopupMissingOrderBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton btnConfirm,
      @NonNull LinearLayout btnCountOrder, @NonNull GhtkTextView textTime,
      @NonNull GhtkTextView txtCountOrder) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnCountOrder = btnCountOrder;
    this.textTime = textTime;
    this.txtCountOrder = txtCountOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMissingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and has no layout params supplied by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMissingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only shapes the root's layout params. The add below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_missing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMissingOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      GhtkButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnCountOrder;
      // Taken as a LinearLayout despite its btn name, so the layout must declare it as one, or the
      // assignment throws ClassCastException.
      LinearLayout btnCountOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCountOrder == null) {
        break missingId;
      }

      id = R.id.textTime;
      GhtkTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.txtCountOrder;
      GhtkTextView txtCountOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtCountOrder == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new PopupMissingOrderBinding((LinearLayout) rootView, btnConfirm, btnCountOrder,
          textTime, txtCountOrder);
    }
    // id names the one lookup that came back null, for example btnCountOrder if the first lookup
    // passed and the second failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
