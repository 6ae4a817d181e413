/*
 * Binds the popup_pay_on_post_office layout, which holds a confirm row and six texts: title, mode,
 * location, money, deadline and note. An inflate overload builds the tree and passes it to bind,
 * which looks up the seven children in a fixed order. bind throws on the first one missing, and
 * only then builds the binding. The binding fills no text itself: callers write into the text
 * fields and attach actions to actionConfirm.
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

public final class PopupPayOnPostOfficeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout rather than a button, so the confirm action belongs on the row view.
   */
  @NonNull
  public final LinearLayout actionConfirm;

  @NonNull
  public final GhtkTextView textLocation;

  @NonNull
  public final GhtkTextView textMode;

  @NonNull
  public final GhtkTextView textMoneyCoDFast;

  @NonNull
  public final GhtkTextView textNote;

  @NonNull
  public final GhtkTextView textTimeDeadline;

  @NonNull
  public final GhtkTextView textViewTitle;

  private PopupPayOnPostOfficeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionConfirm, @NonNull GhtkTextView textLocation,
      @NonNull GhtkTextView textMode, @NonNull GhtkTextView textMoneyCoDFast,
      @NonNull GhtkTextView textNote, @NonNull GhtkTextView textTimeDeadline,
      @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.actionConfirm = actionConfirm;
    this.textLocation = textLocation;
    this.textMode = textMode;
    this.textMoneyCoDFast = textMoneyCoDFast;
    this.textNote = textNote;
    this.textTimeDeadline = textTimeDeadline;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayOnPostOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayOnPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params while attach stays false. The add below attaches the
    // root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_pay_on_post_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayOnPostOfficeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.actionConfirm;
      LinearLayout actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      id = R.id.textLocation;
      GhtkTextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textMode;
      GhtkTextView textMode = ViewBindings.findChildViewById(rootView, id);
      if (textMode == null) {
        break missingId;
      }

      // The id is already in camel case, so the field name matches it exactly, mixed capitals
      // included.
      id = R.id.textMoneyCoDFast;
      GhtkTextView textMoneyCoDFast = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyCoDFast == null) {
        break missingId;
      }

      id = R.id.textNote;
      GhtkTextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.textTimeDeadline;
      GhtkTextView textTimeDeadline = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDeadline == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All seven children have been found at this point. The root cast still throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new PopupPayOnPostOfficeBinding((LinearLayout) rootView, actionConfirm, textLocation,
          textMode, textMoneyCoDFast, textNote, textTimeDeadline, textViewTitle);
    }
    // The reported name is that of the first missing view in lookup order, from actionConfirm
    // through textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
