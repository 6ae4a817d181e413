/*
 * Binds the tmp_textview_layout, whose root is itself the only view exposed. inflate builds the
 * tree and hands it to bind. bind does no child lookup: it casts that root to MarioFontTextView
 * and stores the one object both as rootView and as txtContent.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.MarioFontTextView;

public final class TmpTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final MarioFontTextView rootView;

  /**
   * Refers to the same object as rootView, so text or styling set through either field changes the
   * one root view.
   */
  @NonNull
  public final MarioFontTextView txtContent;

  private TmpTextviewLayoutBinding(@NonNull MarioFontTextView rootView,
      @NonNull MarioFontTextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public MarioFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TmpTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TmpTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; if attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tmp_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TmpTextviewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException before any binding is built.
    MarioFontTextView txtContent = (MarioFontTextView) rootView;

    return new TmpTextviewLayoutBinding((MarioFontTextView) rootView, txtContent);
  }
}
