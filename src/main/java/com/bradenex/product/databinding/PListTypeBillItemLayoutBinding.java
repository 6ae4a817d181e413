/*
 * Binds the p_list_type_bill_item_layout, a RelativeLayout root with one required height-limited
 * list of bill types. Both inflate overloads end in bind. bind looks up type_rv under the root and
 * builds the holder. If that view is missing, it throws a NullPointerException that names type_rv.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public final class PListTypeBillItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * List of bill types, resolved by ID in bind and never null on a returned holder.
   */
  @NonNull
  public final RecyclerViewMaxHeight typeRv;

  private PListTypeBillItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerViewMaxHeight typeRv) {
    this.rootView = rootView;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PListTypeBillItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PListTypeBillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root through addView when attaching is requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.p_list_type_bill_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PListTypeBillItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so the error path can report nothing but type_rv.
      id = R.id.type_rv;
      RecyclerViewMaxHeight typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type fails here.
      return new PListTypeBillItemLayoutBinding((RelativeLayout) rootView, typeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
