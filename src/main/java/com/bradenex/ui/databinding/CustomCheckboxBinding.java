/*
 * Binds the custom_checkbox layout: a LinearLayout root holding an icon ImageView and a label text
 * view. inflate builds the tree first and delegates to bind. bind looks up the icon, then the
 * text, and throws with the first missing ID's resource name. The binding then gives callers
 * direct access to all three views.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkTextView;

public final class CustomCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customCheckboxIcon;

  /**
   * Same object as getRoot(): bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final LinearLayout customCheckboxLlRoot;

  @NonNull
  public final GhtkTextView customCheckboxText;

  private CustomCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customCheckboxIcon, @NonNull LinearLayout customCheckboxLlRoot,
      @NonNull GhtkTextView customCheckboxText) {
    this.rootView = rootView;
    this.customCheckboxIcon = customCheckboxIcon;
    this.customCheckboxLlRoot = customCheckboxLlRoot;
    this.customCheckboxText = customCheckboxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_checkbox, parent, false);
    // parent must be non-null when attachToParent is true, since the inflated root is added to it
    // afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_checkbox_icon;
      ImageView customCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (customCheckboxIcon == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so this step cannot break; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout customCheckboxLlRoot = (LinearLayout) rootView;

      // id is reset before the text lookup so a break reports custom_checkbox_text, not the icon
      // ID left from the previous step.
      id = R.id.custom_checkbox_text;
      GhtkTextView customCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (customCheckboxText == null) {
        break missingId;
      }

      return new CustomCheckboxBinding((LinearLayout) rootView, customCheckboxIcon, customCheckboxLlRoot, customCheckboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
