/*
 * View binding for item_tag_1001, whose root is itself a GhtkTextView. The root and tvTag1001Itm
 * are therefore the same object, and bind needs no child lookup. inflate inflates unattached, adds
 * the view to the parent only on request, then binds it.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTag1001Binding implements ViewBinding {
  @NonNull
  private final GhtkTextView rootView;

  @NonNull
  public final GhtkTextView tvTag1001Itm;

  private ItemTag1001Binding(@NonNull GhtkTextView rootView, @NonNull GhtkTextView tvTag1001Itm) {
    this.rootView = rootView;
    this.tvTag1001Itm = tvTag1001Itm;
  }

  @Override
  @NonNull
  public GhtkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTag1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTag1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_1001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTag1001Binding bind(@NonNull View rootView) {
    // An explicit check, since no id lookup runs that would otherwise fail first on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; the cast throws ClassCastException for any view that is not a
    // GhtkTextView.
    GhtkTextView tvTag1001Itm = (GhtkTextView) rootView;

    return new ItemTag1001Binding((GhtkTextView) rootView, tvTag1001Itm);
  }
}
