/*
 * Holds typed references to the title, content text, two buttons and divider line of the
 * p_popup_confirm_default_green_textcolor_ios dialog layout, with a LinearLayout root. inflate
 * builds the view tree and delegates to bind, which finds each child by id in turn; the first
 * missing one makes bind throw, so a binding that is returned always has all five views. Callers
 * then set text and click handlers through the public fields and show getRoot().
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PPopupConfirmDefaultGreenTextcolorIosBinding implements ViewBinding {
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

  private PPopupConfirmDefaultGreenTextcolorIosBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView buttonLeft, @NonNull GhtkTextView buttonRight,
      @NonNull View lineButton1, @NonNull GhtkTextView textViewContent,
      @NonNull GhtkTextView textViewTitle) {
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
  public static PPopupConfirmDefaultGreenTextcolorIosBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent layout params; the result is meant to be set as a
    // dialog's content or added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PPopupConfirmDefaultGreenTextcolorIosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent, which bind
    // relies on when it casts.
    View root = inflater.inflate(R.layout.p_popup_confirm_default_green_textcolor_ios, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PPopupConfirmDefaultGreenTextcolorIosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written to id just before its lookup, so on a break id identifies the child that
    // could not be found.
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

      // Typed as a plain View because only its presence is checked, not any particular widget
      // type.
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

      // The arguments must follow the constructor's parameter order; the four GhtkTextView
      // parameters share a type, so swapping two of them would still compile and bind the wrong
      // views.
      return new PPopupConfirmDefaultGreenTextcolorIosBinding((LinearLayout) rootView, buttonLeft,
          buttonRight, lineButton1, textViewContent, textViewTitle);
    }
    // Example: if textViewContent is missing, the earlier three lookups pass, id equals
    // R.id.textViewContent, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
