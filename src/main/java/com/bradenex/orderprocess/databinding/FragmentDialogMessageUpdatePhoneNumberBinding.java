/*
 * Gives typed access to the two text views of the fragment_dialog_message_update_phone_number
 * layout, whose root is a LinearLayout. inflate builds the hierarchy and hands it to bind. bind
 * finds both views by id and throws a NullPointerException naming the first one absent. Only a
 * complete lookup reaches the private constructor, so both fields are always non-null.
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

public final class FragmentDialogMessageUpdatePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the snake_case id fragment_dialog_message_update_phone_number_txt_button, of which
   * this field name is the camelCase form.
   */
  @NonNull
  public final GhtkTextView fragmentDialogMessageUpdatePhoneNumberTxtButton;

  @NonNull
  public final GhtkTextView fragmentDialogMessageUpdatePhoneNumberTxtMessage;

  private FragmentDialogMessageUpdatePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView fragmentDialogMessageUpdatePhoneNumberTxtButton,
      @NonNull GhtkTextView fragmentDialogMessageUpdatePhoneNumberTxtMessage) {
    this.rootView = rootView;
    this.fragmentDialogMessageUpdatePhoneNumberTxtButton = fragmentDialogMessageUpdatePhoneNumberTxtButton;
    this.fragmentDialogMessageUpdatePhoneNumberTxtMessage = fragmentDialogMessageUpdatePhoneNumberTxtMessage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMessageUpdatePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMessageUpdatePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_message_update_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMessageUpdatePhoneNumberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The button's text view is checked first, so if both views are absent, the error names this
      // id.
      id = R.id.fragment_dialog_message_update_phone_number_txt_button;
      GhtkTextView fragmentDialogMessageUpdatePhoneNumberTxtButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogMessageUpdatePhoneNumberTxtButton == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_message_update_phone_number_txt_message;
      GhtkTextView fragmentDialogMessageUpdatePhoneNumberTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogMessageUpdatePhoneNumberTxtMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDialogMessageUpdatePhoneNumberBinding((LinearLayout) rootView,
          fragmentDialogMessageUpdatePhoneNumberTxtButton,
          fragmentDialogMessageUpdatePhoneNumberTxtMessage);
    }
    // Turns the int id into its package:type/entry name, e.g. a message ending in
    // id/fragment_dialog_message_update_phone_number_txt_message when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
