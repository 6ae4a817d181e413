/*
 * Gives typed access to the three views of the item_cskh_review layout, an ImageView, a
 * LinearLayout and a GhtkTextView, under a LinearLayout root. Either inflate overload builds the
 * layout and passes its root to bind. bind finds each id in turn and either constructs the binding
 * or throws, naming the first id it could not find.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemCskhReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customGhtkCheckboxIcon;

  /**
   * This view is found among the root's descendants, so it is a separate view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout customGhtkCheckboxLlRoot;

  @NonNull
  public final GhtkTextView customGhtkCheckboxText;

  private ItemCskhReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customGhtkCheckboxIcon,
      @NonNull LinearLayout customGhtkCheckboxLlRoot,
      @NonNull GhtkTextView customGhtkCheckboxText) {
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
  public static ItemCskhReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCskhReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; bind runs after addView, so a missing id
    // throws once the view is already in parent.
    View root = inflater.inflate(R.layout.item_cskh_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCskhReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups go icon, then inner layout, then text; when several ids are missing, the message
    // reports the earliest in that order.
    missingId: {
      id = R.id.custom_ghtk_checkbox_icon;
      ImageView customGhtkCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.custom_ghtk_checkbox_ll_root;
      LinearLayout customGhtkCheckboxLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxLlRoot == null) {
        break missingId;
      }

      id = R.id.custom_ghtk_checkbox_text;
      GhtkTextView customGhtkCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (customGhtkCheckboxText == null) {
        break missingId;
      }

      // Every lookup is non-null here; a root that is not a LinearLayout still fails this cast
      // with ClassCastException.
      return new ItemCskhReviewBinding((LinearLayout) rootView, customGhtkCheckboxIcon,
          customGhtkCheckboxLlRoot, customGhtkCheckboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
