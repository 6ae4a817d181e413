/*
 * Gives typed access to the LinearLayout root of item_session_order and its five children: a
 * selection ImageView and four GhtkTextViews. Both inflate overloads inflate without attaching,
 * add the view to parent when asked, and pass the layout root to bind. bind looks up the children
 * in a fixed order and builds the binding only when all five are found. Otherwise it throws a
 * NullPointerException naming the first id that failed.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSessionOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSelected;

  @NonNull
  public final GhtkTextView textLine1;

  @NonNull
  public final GhtkTextView textLine2;

  @NonNull
  public final GhtkTextView textLine3;

  @NonNull
  public final GhtkTextView textTitle;

  private ItemSessionOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSelected,
      @NonNull GhtkTextView textLine1, @NonNull GhtkTextView textLine2,
      @NonNull GhtkTextView textLine3, @NonNull GhtkTextView textTitle) {
    this.rootView = rootView;
    this.btnSelected = btnSelected;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
    this.textLine3 = textLine3;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params stay unresolved until the caller adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own root. Attaching here would return parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_session_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSelected;
      ImageView btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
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

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemSessionOrderBinding((LinearLayout) rootView, btnSelected, textLine1, textLine2,
          textLine3, textTitle);
    }
    // id names the lookup that failed. If btnSelected and textLine1 are present but textLine2 is
    // absent, id is R.id.textLine2 and the two views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
