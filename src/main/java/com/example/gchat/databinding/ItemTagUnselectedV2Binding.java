/*
 * Wraps item_tag_unselected_v2, whose whole layout is a single text view, so the root and the one
 * public field are the same object. No child lookup is needed, which is why bind has no missing-id
 * path.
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

public final class ItemTagUnselectedV2Binding implements ViewBinding {
  @NonNull
  private final GhtkTextView rootView;

  @NonNull
  public final GhtkTextView tvTagUnselectedItm;

  private ItemTagUnselectedV2Binding(@NonNull GhtkTextView rootView,
      @NonNull GhtkTextView tvTagUnselectedItm) {
    this.rootView = rootView;
    this.tvTagUnselectedItm = tvTagUnselectedItm;
  }

  @Override
  @NonNull
  public GhtkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagUnselectedV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagUnselectedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_unselected_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagUnselectedV2Binding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at runtime, so this check does; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    GhtkTextView tvTagUnselectedItm = (GhtkTextView) rootView;

    return new ItemTagUnselectedV2Binding((GhtkTextView) rootView, tvTagUnselectedItm);
  }
}
