/*
 * Wraps one mail_type_spinner_items row, whose root must be a LinearLayout, and exposes its count
 * text, selection image and label text. inflate always inflates without attaching, adds the view
 * to the parent when asked, and goes through bind. bind requires all three children and fails with
 * the resource name of the first one it cannot find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class MailTypeSpinnerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView mailCountTv;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final GhtkTextView textView;

  private MailTypeSpinnerItemsBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView mailCountTv, @NonNull ImageView selectedIv,
      @NonNull GhtkTextView textView) {
    this.rootView = rootView;
    this.mailCountTv = mailCountTv;
    this.selectedIv = selectedIv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailTypeSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailTypeSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mail_type_spinner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailTypeSpinnerItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view; the checks
    // run in the order count, image, text.
    missingId: {
      id = R.id.mail_count_tv;
      GhtkTextView mailCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mailCountTv == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.textView;
      GhtkTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MailTypeSpinnerItemsBinding((LinearLayout) rootView, mailCountTv, selectedIv,
          textView);
    }
    // getResourceName gives the full package:type/entry name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
