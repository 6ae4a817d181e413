/*
 * Wraps the tmp_textview_layout layout, which consists of a single MarioFontTextView. bind checks
 * the root for null and casts it. getRoot and txtContent expose the same view, so there is no
 * child lookup and no missing-view error.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.MarioFontTextView;

public final class TmpTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final MarioFontTextView rootView;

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
    // Inflating unattached makes the call return the text view itself, which bind casts. The
    // optional addView afterwards needs a non-null parent.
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

    // A root of any other type makes this cast throw ClassCastException.
    MarioFontTextView txtContent = (MarioFontTextView) rootView;

    return new TmpTextviewLayoutBinding((MarioFontTextView) rootView, txtContent);
  }
}
