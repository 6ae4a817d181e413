/*
 * Wraps popup_active_event, a LinearLayout root with four required children: a LinearLayout, two
 * GhtkTextViews and a GhtkEditText for a code. inflate creates the view unattached, optionally
 * adds it to the parent, and passes it to bind. bind checks the children in order, returns the
 * wrapper only when all of them exist, and otherwise throws with the first missing id.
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
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupActiveEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionActive;

  @NonNull
  public final GhtkTextView buttonLeft;

  @NonNull
  public final GhtkEditText edtCode;

  @NonNull
  public final GhtkTextView textViewTitle;

  private PopupActiveEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionActive, @NonNull GhtkTextView buttonLeft,
      @NonNull GhtkEditText edtCode, @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.actionActive = actionActive;
    this.buttonLeft = buttonLeft;
    this.edtCode = edtCode;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root comes back. Attaching then happens below,
    // and that step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_active_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActiveEventBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup jumps past the return to the throw, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.actionActive;
      LinearLayout actionActive = ViewBindings.findChildViewById(rootView, id);
      if (actionActive == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      GhtkTextView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      // The resource id is edt_code while the field is edtCode, so a missing code field is
      // reported under the name edt_code.
      id = R.id.edt_code;
      GhtkEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopupActiveEventBinding((LinearLayout) rootView, actionActive, buttonLeft, edtCode,
          textViewTitle);
    }
    // The resource name stands in for the raw integer id in the message, for example the name of
    // textViewTitle when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
