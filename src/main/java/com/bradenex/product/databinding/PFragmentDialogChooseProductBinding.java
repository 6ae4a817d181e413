/*
 * Binds the R.layout.p_fragment_dialog_choose_product tree, whose LinearLayout root holds one
 * required child, address_rv, typed RecyclerViewMaxHeight. inflate builds the tree and calls bind,
 * which finds that single child and wraps it with the root.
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

public final class PFragmentDialogChooseProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewMaxHeight addressRv;

  private PFragmentDialogChooseProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewMaxHeight addressRv) {
    this.rootView = rootView;
    this.addressRv = addressRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentDialogChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentDialogChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the view is added to parent below only on request, and a null
    // parent then fails in addView.
    View root = inflater.inflate(R.layout.p_fragment_dialog_choose_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PFragmentDialogChooseProductBinding bind(@NonNull View rootView) {
    // With only one view to find, the first failed check throws directly, without a labeled block.
    int id = R.id.address_rv;
    RecyclerViewMaxHeight addressRv = ViewBindings.findChildViewById(rootView, id);
    if (addressRv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new PFragmentDialogChooseProductBinding((LinearLayout) rootView, addressRv);
  }
}
