/*
 * Wraps the product-in-combo row, a LinearLayout root with one GhtkTextView child, and finds the
 * child by id. inflate always inflates the layout detached and attaches it afterwards only if
 * asked. bind then looks up tvContent and throws at once if that view is absent.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class GItemProductInComboOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView tvContent;

  private GItemProductInComboOrderBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GItemProductInComboOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemProductInComboOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's own root, not the parent.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.g_item_product_in_combo_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemProductInComboOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor while id still holds the id that
    // was not found.
    missingId: {
      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new GItemProductInComboOrderBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example ":id/tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
