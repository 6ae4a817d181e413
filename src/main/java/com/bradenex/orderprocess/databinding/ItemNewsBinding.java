/*
 * Wraps the item_news layout, a LinearLayout root with three GhtkTextView children: textContent,
 * textTime and textTitle. The inflate overloads inflate the layout and call bind. bind checks for
 * the three children one at a time and either returns a binding that keeps them in final fields or
 * throws on the first one missing.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textTime;

  @NonNull
  public final GhtkTextView textTitle;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull GhtkTextView textContent,
      @NonNull GhtkTextView textTime, @NonNull GhtkTextView textTitle) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the root take its layout params from the parent
    // without being added. The addView below does the adding when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go textContent, then textTime, then textTitle. If textTime is missing, id has
    // already been set to R.id.textTime when the break runs, so the exception names textTime
    // rather than textContent.
    missingId: {
      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTime;
      GhtkTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemNewsBinding((LinearLayout) rootView, textContent, textTime, textTitle);
    }
    // Only a break out of the block above reaches this line. Its resource name lookup turns the
    // stored id into the text of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
