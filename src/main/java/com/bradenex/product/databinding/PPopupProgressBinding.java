/*
 * Wraps the p_popup_progress layout, which exposes only its RelativeLayout root and no child
 * views. inflate builds the tree and bind casts the root, so getRoot() is the only thing a caller
 * uses.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.product.R;

public final class PPopupProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PPopupProgressBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PPopupProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PPopupProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, the view bind expects.
    View root = inflater.inflate(R.layout.p_popup_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PPopupProgressBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null root is the only case reported with a
    // NullPointerException, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new PPopupProgressBinding((RelativeLayout) rootView);
  }
}
