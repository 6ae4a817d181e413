/*
 * Wraps the p_list_search_product_layout, a LinearLayout whose only required child is a
 * height-limited product list. inflate creates the layout and always passes it to bind. bind
 * returns the holder, or throws a NullPointerException naming list_product_rv when the list is
 * missing.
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
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public final class PListSearchProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Product list, typed as RecyclerViewMaxHeight and resolved once in bind.
   */
  @NonNull
  public final RecyclerViewMaxHeight listProductRv;

  private PListSearchProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewMaxHeight listProductRv) {
    this.rootView = rootView;
    this.listProductRv = listProductRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PListSearchProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PListSearchProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by addView after inflation, so parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.p_list_search_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PListSearchProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // One lookup only, so a failure here is reported as list_product_rv.
      id = R.id.list_product_rv;
      RecyclerViewMaxHeight listProductRv = ViewBindings.findChildViewById(rootView, id);
      if (listProductRv == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other type.
      return new PListSearchProductLayoutBinding((LinearLayout) rootView, listProductRv);
    }
    // Turns the numeric ID back into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
