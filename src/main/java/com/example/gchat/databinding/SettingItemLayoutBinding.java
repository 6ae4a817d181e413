/*
 * Binds setting_item_layout, whose views are inflated straight into a caller-supplied parent that
 * then serves as the binding's root. inflate therefore requires a non-null parent, inflates into
 * it and calls bind on the parent. bind looks up five views in a fixed order: the arrow, the icon,
 * the line, the name and the value. The first absent view stops the lookup with an exception
 * naming its id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class SettingItemLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent was passed in, not a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSettingItemArrowRight;

  @NonNull
  public final ImageView ivSettingItemIcon;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView tvSettingItemName;

  @NonNull
  public final GhtkTextView tvSettingItemValue;

  private SettingItemLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivSettingItemArrowRight, @NonNull ImageView ivSettingItemIcon,
      @NonNull View line, @NonNull GhtkTextView tvSettingItemName,
      @NonNull GhtkTextView tvSettingItemValue) {
    this.rootView = rootView;
    this.ivSettingItemArrowRight = ivSettingItemArrowRight;
    this.ivSettingItemIcon = ivSettingItemIcon;
    this.line = line;
    this.tvSettingItemName = tvSettingItemName;
    this.tvSettingItemValue = tvSettingItemValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not check anything at run time, so this explicit test gives a
    // clear message instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and its return value is ignored because bind
    // searches the parent.
    inflater.inflate(R.layout.setting_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSettingItemArrowRight;
      ImageView ivSettingItemArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingItemArrowRight == null) {
        break missingId;
      }

      id = R.id.ivSettingItemIcon;
      ImageView ivSettingItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingItemIcon == null) {
        break missingId;
      }

      // id is assigned inside the call so that a failed lookup of line still reports R.id.line.
      View line = ViewBindings.findChildViewById(rootView, id = R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvSettingItemName;
      GhtkTextView tvSettingItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItemName == null) {
        break missingId;
      }

      id = R.id.tvSettingItemValue;
      GhtkTextView tvSettingItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItemValue == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View.
      return new SettingItemLayoutBinding(rootView, ivSettingItemArrowRight, ivSettingItemIcon,
          line, tvSettingItemName, tvSettingItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first view, in lookup order, that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
