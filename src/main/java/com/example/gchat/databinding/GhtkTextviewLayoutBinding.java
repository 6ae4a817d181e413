/*
 * Binds the ghtk_textview_layout layout, whose root is itself a GhtkTextView. bind does no child
 * lookup and exposes that root twice, as rootView and as txtContent.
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

public final class GhtkTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final GhtkTextView rootView;

  @NonNull
  public final GhtkTextView txtContent;

  private GhtkTextviewLayoutBinding(@NonNull GhtkTextView rootView,
      @NonNull GhtkTextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public GhtkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GhtkTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhtkTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and the view is added only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ghtk_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhtkTextviewLayoutBinding bind(@NonNull View rootView) {
    // The only failure bind checks itself is a null root. A root of another class fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtContent and rootView are the same object, so changes through either field affect one
    // view.
    GhtkTextView txtContent = (GhtkTextView) rootView;

    return new GhtkTextviewLayoutBinding((GhtkTextView) rootView, txtContent);
  }
}
