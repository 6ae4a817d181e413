/*
 * Holds typed references to the views of the popup_confirm layout: a title text, a content text,
 * two text buttons and a divider view, all under a LinearLayout root. Both inflate overloads build
 * the layout and pass its root to bind. bind finds each child by ID and throws if any one is
 * absent. Once a factory method returns, callers set text and click listeners through the public
 * fields.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView buttonLeft;

  @NonNull
  public final GhtkTextView buttonRight;

  @NonNull
  public final View lineButton1;

  @NonNull
  public final GhtkTextView textViewContent;

  @NonNull
  public final GhtkTextView textViewTitle;

  private PopupConfirmBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView buttonLeft,
      @NonNull GhtkTextView buttonRight, @NonNull View lineButton1,
      @NonNull GhtkTextView textViewContent, @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.lineButton1 = lineButton1;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that the call returns the inflated root, not
    // the parent, while the parent still supplies layout params; it is added by hand only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.popup_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // Each step stores its ID in id before searching. When a break leaves the block, id therefore
    // names the view that was not found. Lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.buttonLeft;
      GhtkTextView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      GhtkTextView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.lineButton1;
      View lineButton1 = ViewBindings.findChildViewById(rootView, id);
      if (lineButton1 == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      GhtkTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupConfirmBinding((LinearLayout) rootView, buttonLeft, buttonRight, lineButton1,
          textViewContent, textViewTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // text names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
