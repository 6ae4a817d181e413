/*
 * Wraps the custom checkbox layout, a LinearLayout root holding an ImageView and a GTextView, in
 * typed fields. Both inflate overloads inflate without attaching, attach by hand when asked, and
 * then pass the root to bind. bind looks up each required child by id and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.common.gui.views.GTextView;

public final class LayoutCustomCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutCustomCheckboxIcon;

  /**
   * Same object as rootView: bind casts the root and passes it for both constructor parameters.
   */
  @NonNull
  public final LinearLayout layoutCustomCheckboxLlRoot;

  @NonNull
  public final GTextView layoutCustomCheckboxText;

  private LayoutCustomCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutCustomCheckboxIcon,
      @NonNull LinearLayout layoutCustomCheckboxLlRoot, @NonNull GTextView layoutCustomCheckboxText
      ) {
    this.rootView = rootView;
    this.layoutCustomCheckboxIcon = layoutCustomCheckboxIcon;
    this.layoutCustomCheckboxLlRoot = layoutCustomCheckboxLlRoot;
    this.layoutCustomCheckboxText = layoutCustomCheckboxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCheckboxBinding bind(@NonNull View rootView) {
    // Tracks the id of the view currently looked up, so the error names the missing one.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so the constructor only ever
    // receives non-null views.
    missingId: {
      id = R.id.layout_custom_checkbox_icon;
      ImageView layoutCustomCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomCheckboxIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails here with
      // ClassCastException rather than the missing-view message.
      LinearLayout layoutCustomCheckboxLlRoot = (LinearLayout) rootView;

      id = R.id.layout_custom_checkbox_text;
      GTextView layoutCustomCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomCheckboxText == null) {
        break missingId;
      }

      return new LayoutCustomCheckboxBinding((LinearLayout) rootView, layoutCustomCheckboxIcon,
          layoutCustomCheckboxLlRoot, layoutCustomCheckboxText);
    }
    // id still holds the lookup that failed, for example layout_custom_checkbox_text when only the
    // icon was found, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
