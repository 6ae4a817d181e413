package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The type P item filter binding.
 */
public final class PItemFilterBinding implements ViewBinding {

  /**
   * The Root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Ic check iv.
   */
  @NonNull
  public final ImageView icCheckIv;

  /**
   * The Tv title 2.
   */
  @NonNull
  public final GhtkTextView tvTitle2;

  private PItemFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icCheckIv,
      @NonNull GhtkTextView tvTitle2) {
    this.rootView = rootView;
    this.icCheckIv = icCheckIv;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate p item filter binding.
   *
   * @param inflater the inflater
   * @return the p item filter binding
   */
  @NonNull
  public static PItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate p item filter binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the p item filter binding
   */
  @NonNull
  public static PItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. Attaching is
    // done below by hand, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.p_item_filter, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind p item filter binding.
   *
   * @param rootView the root view
   * @return the p item filter binding
   */
  @NonNull
  public static PItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried. After a break it names the first missing view, checked in
    // field order.
    missingId: {
      id = R.id.ic_check_iv;
      ImageView icCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (icCheckIv == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      GhtkTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PItemFilterBinding((RelativeLayout) rootView, icCheckIv, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name form of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
