/*
 * Binds the p_item_product_layout layout, whose LinearLayout root also serves as the itemProductLl
 * field and contains one GhtkTextView. inflate creates the layout and calls bind. bind casts the
 * root and looks up the text view by id.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout itemProductLl;

  @NonNull
  public final GhtkTextView productNameTv;

  private PItemProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemProductLl, @NonNull GhtkTextView productNameTv) {
    this.rootView = rootView;
    this.itemProductLl = itemProductLl;
    this.productNameTv = productNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p_item_product_layout, parent, false);
    // The view was inflated without attaching, so it is added here, and parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemProductLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // itemProductLl needs no lookup and cannot be missing because it is rootView itself; only
      // the cast can fail, with ClassCastException, when rootView is not a LinearLayout. This step
      // leaves id unset, so product_name_tv is the only id the error path can report.
      LinearLayout itemProductLl = (LinearLayout) rootView;

      id = R.id.product_name_tv;
      GhtkTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      // The first two arguments are the same view, so getRoot() and itemProductLl refer to one
      // object.
      return new PItemProductLayoutBinding((LinearLayout) rootView, itemProductLl, productNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
