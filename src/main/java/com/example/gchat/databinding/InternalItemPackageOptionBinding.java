/*
 * Plain view binding, with no data-binding observation, for the internal_item_package_option row,
 * a LinearLayout holding a checkbox image and several text lines. inflate creates the view tree
 * and always routes through bind, which looks up each required child by id, builds the binding
 * only if every view is present, and otherwise throws. The fields are assigned once in the private
 * constructor, and getRoot returns the outer LinearLayout.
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

public final class InternalItemPackageOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final GhtkTextView textLine1;

  @NonNull
  public final GhtkTextView textLine2;

  @NonNull
  public final GhtkTextView textLine3;

  @NonNull
  public final GhtkTextView textTime;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * Private, so instances come only from bind. That guarantees every field refers to a view found
   * under rootView.
   */
  private InternalItemPackageOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull GhtkTextView textLine1, @NonNull GhtkTextView textLine2,
      @NonNull GhtkTextView textLine3, @NonNull GhtkTextView textTime,
      @NonNull GhtkTextView textTitle, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
    this.textLine3 = textLine3;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemPackageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false skips the addView step in the overload
    // below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemPackageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added afterwards with
    // addView, so parent must be non-null in that case or a NullPointerException follows.
    View root = inflater.inflate(R.layout.internal_item_package_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemPackageOptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.textLine1;
      GhtkTextView textLine1 = ViewBindings.findChildViewById(rootView, id);
      if (textLine1 == null) {
        break missingId;
      }

      id = R.id.textLine2;
      GhtkTextView textLine2 = ViewBindings.findChildViewById(rootView, id);
      if (textLine2 == null) {
        break missingId;
      }

      id = R.id.textLine3;
      GhtkTextView textLine3 = ViewBindings.findChildViewById(rootView, id);
      if (textLine3 == null) {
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

      id = R.id.viewMain;
      LinearLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws a ClassCastException if
      // rootView is not a LinearLayout.
      return new InternalItemPackageOptionBinding((LinearLayout) rootView, checkbox, textLine1,
          textLine2, textLine3, textTime, textTitle, viewMain);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
