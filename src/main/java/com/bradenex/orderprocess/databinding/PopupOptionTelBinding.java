/*
 * Binds the popup_option_tel layout, which holds three LinearLayout rows, action1, action2 and
 * actionClose, plus a title text. inflate hands the new tree to bind, which checks each child in
 * that order, throws naming the first one missing and otherwise builds the binding. The fields are
 * final views and carry no state beyond the tree they were found in.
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

public final class PopupOptionTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is held as a LinearLayout row, so any listener the caller sets goes on the whole row.
   */
  @NonNull
  public final LinearLayout action1;

  @NonNull
  public final LinearLayout action2;

  @NonNull
  public final LinearLayout actionClose;

  @NonNull
  public final GhtkTextView textTitle;

  private PopupOptionTelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action1,
      @NonNull LinearLayout action2, @NonNull LinearLayout actionClose,
      @NonNull GhtkTextView textTitle) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.actionClose = actionClose;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOptionTelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOptionTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, and parent only shapes layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_option_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOptionTelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.action1;
      LinearLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      LinearLayout action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.actionClose;
      LinearLayout actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      // The lookup stays below this root, so other layouts that use a textTitle id don't clash
      // with this one.
      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the four lookups succeed. A root of another
      // type throws ClassCastException here.
      return new PopupOptionTelBinding((LinearLayout) rootView, action1, action2, actionClose,
          textTitle);
    }
    // id still holds the failed lookup: for example, if action2 is absent, the loop broke there
    // and action2's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
