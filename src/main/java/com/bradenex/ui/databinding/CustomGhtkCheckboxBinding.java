/*
 * Binds the custom_ghtk_checkbox layout, exposing its LinearLayout root, an icon ImageView and a
 * plain TextView label. inflate creates the views with attachToRoot false and calls bind. bind
 * finds the icon and label beneath the root and either builds the binding or throws a
 * NullPointerException naming the first absent ID. The root is stored twice, privately for getRoot
 * and publicly as customGhtkCheckboxLlRoot.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;

public final class CustomGhtkCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customGhtkCheckboxIcon;

  @NonNull
  public final LinearLayout customGhtkCheckboxLlRoot;

  /**
   * Declared as a plain TextView, so any TextView subclass under this ID binds; a view of another
   * kind there throws ClassCastException in bind.
   */
  @NonNull
  public final TextView customGhtkCheckboxText;

  private CustomGhtkCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customGhtkCheckboxIcon, @NonNull LinearLayout customGhtkCheckboxLlRoot,
      @NonNull TextView customGhtkCheckboxText) {
    this.rootView = rootView;
    this.customGhtkCheckboxIcon = customGhtkCheckboxIcon;
    this.customGhtkCheckboxLlRoot = customGhtkCheckboxLlRoot;
    this.customGhtkCheckboxText = customGhtkCheckboxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGhtkCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGhtkCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_ghtk_checkbox, parent, false);
    // Adds the root only after inflating detached, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGhtkCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // A break leaves id on the ID whose lookup returned null; the root cast between the two
    // lookups never breaks.
    missingId: {
      id = R.id.custom_ghtk_checkbox_icon;
      ImageView customGhtkCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxIcon == null) {
        break missingId;
      }

      LinearLayout customGhtkCheckboxLlRoot = (LinearLayout) rootView;

      id = R.id.custom_ghtk_checkbox_text;
      TextView customGhtkCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxText == null) {
        break missingId;
      }

      return new CustomGhtkCheckboxBinding((LinearLayout) rootView, customGhtkCheckboxIcon,
          customGhtkCheckboxLlRoot, customGhtkCheckboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
