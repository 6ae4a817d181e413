/*
 * Gives typed access to the row_new_order_info_package_bc layout: three GhtkEditText fields and
 * four GhtkTextView fields under a root LinearLayout. The inflate overloads pass each newly
 * inflated view to bind, and bind may also be called on a view inflated elsewhere. Lookups run in
 * the order the fields are declared. The first ID not found ends the search with a
 * NullPointerException naming it.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowNewOrderInfoPackageBcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkEditText editName;

  @NonNull
  public final GhtkEditText editQuantity;

  @NonNull
  public final GhtkEditText editWeight;

  @NonNull
  public final GhtkTextView rowOrderInfoPackageBtDelete;

  @NonNull
  public final GhtkTextView rowOrderInfoPackageTvWeight;

  /**
   * Kept under the name textView4, matching its layout ID R.id.textView4.
   */
  @NonNull
  public final GhtkTextView textView4;

  @NonNull
  public final GhtkTextView txtOrder;

  private RowNewOrderInfoPackageBcBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkEditText editName, @NonNull GhtkEditText editQuantity,
      @NonNull GhtkEditText editWeight, @NonNull GhtkTextView rowOrderInfoPackageBtDelete,
      @NonNull GhtkTextView rowOrderInfoPackageTvWeight, @NonNull GhtkTextView textView4,
      @NonNull GhtkTextView txtOrder) {
    this.rootView = rootView;
    this.editName = editName;
    this.editQuantity = editQuantity;
    this.editWeight = editWeight;
    this.rowOrderInfoPackageBtDelete = rowOrderInfoPackageBtDelete;
    this.rowOrderInfoPackageTvWeight = rowOrderInfoPackageTvWeight;
    this.textView4 = textView4;
    this.txtOrder = txtOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewOrderInfoPackageBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewOrderInfoPackageBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the row is added
    // with addView so the returned root is the row itself, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_new_order_info_package_bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewOrderInfoPackageBcBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so after a failed lookup it names the missing view; for
    // example, if edit_name and edit_quantity are found but edit_weight is not, the block exits
    // with id equal to R.id.edit_weight and the message reports that ID's resource name.
    int id;
    missingId: {
      id = R.id.edit_name;
      GhtkEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_quantity;
      GhtkEditText editQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editQuantity == null) {
        break missingId;
      }

      id = R.id.edit_weight;
      GhtkEditText editWeight = ViewBindings.findChildViewById(rootView, id);
      if (editWeight == null) {
        break missingId;
      }

      id = R.id.row_order_info_package_bt_delete;
      GhtkTextView rowOrderInfoPackageBtDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderInfoPackageBtDelete == null) {
        break missingId;
      }

      id = R.id.row_order_info_package_tv_weight;
      GhtkTextView rowOrderInfoPackageTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderInfoPackageTvWeight == null) {
        break missingId;
      }

      id = R.id.textView4;
      GhtkTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_order;
      GhtkTextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new RowNewOrderInfoPackageBcBinding((LinearLayout) rootView, editName, editQuantity,
          editWeight, rowOrderInfoPackageBtDelete, rowOrderInfoPackageTvWeight, textView4, txtOrder);
    }
    // getResourceName gives the ID's full name in package:type/entry form, which reads more
    // clearly in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
