/*
 * Gives typed access to the view_suggest_moshop_product layout. inflate builds it, and bind finds
 * two ImageViews, two GhtkTextViews, a GhtkButton and a FrameLayout by ID, then passes them with
 * the root to the private constructor. Unlike the other children, viewSuggestMoshop is not looked
 * up: it is the root view itself, so that field and getRoot() return the same LinearLayout object.
 * bind fails at the first of its six lookups that comes back empty, and the NullPointerException
 * names only that ID.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class ViewSuggestMoshopProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBGmoshop;

  @NonNull
  public final GhtkTextView textAppName;

  @NonNull
  public final GhtkTextView textContentSuggestMoshop;

  @NonNull
  public final GhtkButton textSetup;

  @NonNull
  public final ImageView viewBlur;

  @NonNull
  public final FrameLayout viewHide;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than finding it among the
   * root's children.
   */
  @NonNull
  public final LinearLayout viewSuggestMoshop;

  private ViewSuggestMoshopProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBGmoshop, @NonNull GhtkTextView textAppName,
      @NonNull GhtkTextView textContentSuggestMoshop, @NonNull GhtkButton textSetup,
      @NonNull ImageView viewBlur, @NonNull FrameLayout viewHide,
      @NonNull LinearLayout viewSuggestMoshop) {
    this.rootView = rootView;
    this.imgBGmoshop = imgBGmoshop;
    this.textAppName = textAppName;
    this.textContentSuggestMoshop = textContentSuggestMoshop;
    this.textSetup = textSetup;
    this.viewBlur = viewBlur;
    this.viewHide = viewHide;
    this.viewSuggestMoshop = viewSuggestMoshop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestMoshopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so a caller
    // that attaches the view later has to supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestMoshopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true: parent only supplies layout
    // params, and addView below attaches the view, so root stays the inflated layout itself rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_suggest_moshop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestMoshopProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.imgBGmoshop;
      ImageView imgBGmoshop = ViewBindings.findChildViewById(rootView, id);
      if (imgBGmoshop == null) {
        break missingId;
      }

      id = R.id.textAppName;
      GhtkTextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.textContentSuggestMoshop;
      GhtkTextView textContentSuggestMoshop = ViewBindings.findChildViewById(rootView, id);
      if (textContentSuggestMoshop == null) {
        break missingId;
      }

      id = R.id.textSetup;
      GhtkButton textSetup = ViewBindings.findChildViewById(rootView, id);
      if (textSetup == null) {
        break missingId;
      }

      id = R.id.viewBlur;
      ImageView viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      id = R.id.viewHide;
      FrameLayout viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so it could not return the root itself;
      // the root is cast and reused instead, and a non-LinearLayout root would fail here with a
      // ClassCastException.
      LinearLayout viewSuggestMoshop = (LinearLayout) rootView;

      return new ViewSuggestMoshopProductBinding((LinearLayout) rootView, imgBGmoshop, textAppName,
          textContentSuggestMoshop, textSetup, viewBlur, viewHide, viewSuggestMoshop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
