package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The type P item hub in combo binding.
 */
public final class PItemHubInComboBinding implements ViewBinding {

  /**
   * Root of p_item_hub_in_combo, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Bottom line view.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * The Ic check iv.
   */
  @NonNull
  public final ImageView icCheckIv;

  /**
   * The Name tv.
   */
  @NonNull
  public final GhtkTextView nameTv;

  private PItemHubInComboBinding(@NonNull LinearLayout rootView, @NonNull View bottomLineView,
      @NonNull ImageView icCheckIv, @NonNull GhtkTextView nameTv) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.icCheckIv = icCheckIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate p item hub in combo binding.
   *
   * @param inflater the inflater
   * @return the p item hub in combo binding
   */
  @NonNull
  public static PItemHubInComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate p item hub in combo binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the p item hub in combo binding
   */
  @NonNull
  public static PItemHubInComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done below, so bind always sees
    // the inflated root itself.
    View root = inflater.inflate(R.layout.p_item_hub_in_combo, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind p item hub in combo binding.
   *
   * @param rootView the root view
   * @return the p item hub in combo binding
   */
  @NonNull
  public static PItemHubInComboBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the exception names the first missing view in the order
    // bottom line, check icon, name.
    missingId: {
      id = R.id.bottom_line_view;
      // Typed as a plain View, so any view class under this id passes.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.ic_check_iv;
      ImageView icCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (icCheckIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      GhtkTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PItemHubInComboBinding((LinearLayout) rootView, bottomLineView, icCheckIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
