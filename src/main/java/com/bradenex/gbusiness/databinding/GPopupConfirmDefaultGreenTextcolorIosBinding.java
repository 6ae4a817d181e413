/*
 * Holds typed references into the g_popup_confirm_default_green_textcolor_ios layout: a
 * LinearLayout root, four GhtkTextView children and one plain View. inflate builds the layout and
 * passes the root to bind, which fetches the five children in declaration order and throws
 * NullPointerException naming the first absent id. Fields are final and set once, in the private
 * constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class GPopupConfirmDefaultGreenTextcolorIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView buttonLeft;

  @NonNull
  public final GhtkTextView buttonRight;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View lineButton1;

  @NonNull
  public final GhtkTextView textViewContent;

  @NonNull
  public final GhtkTextView textViewTitle;

  private GPopupConfirmDefaultGreenTextcolorIosBinding(@NonNull LinearLayout rootView,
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
  public static GPopupConfirmDefaultGreenTextcolorIosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopupConfirmDefaultGreenTextcolorIosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens through addView on the
    // next lines, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.g_popup_confirm_default_green_textcolor_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopupConfirmDefaultGreenTextcolorIosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // buttonLeft is checked first, so a layout missing both buttons reports only buttonLeft.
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

      // The cast runs only after all five children were found, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new GPopupConfirmDefaultGreenTextcolorIosBinding((LinearLayout) rootView, buttonLeft,
          buttonRight, lineButton1, textViewContent, textViewTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
