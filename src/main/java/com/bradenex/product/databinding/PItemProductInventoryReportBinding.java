/*
 * Holds typed references to the five child views of the p_item_product_inventory_report layout
 * under its LinearLayout root: four GhtkTextViews and one ImageView. inflate creates the layout
 * and hands its root to bind. bind looks up the children one at a time and stops at the first one
 * that is absent. A holder therefore only exists when every field is set, and because its fields
 * are final it stays tied to one view tree.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemProductInventoryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView endingStocksTv;

  @NonNull
  public final GhtkTextView firstAvaiValueTv;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final GhtkTextView imporyExportValueTv;

  @NonNull
  public final GhtkTextView postofficeNameTv;

  /**
   * Private, so bind is the only path that builds an instance, which is what lets every field be
   * marked non-null.
   */
  private PItemProductInventoryReportBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView endingStocksTv, @NonNull GhtkTextView firstAvaiValueTv,
      @NonNull ImageView imgRightArrow, @NonNull GhtkTextView imporyExportValueTv,
      @NonNull GhtkTextView postofficeNameTv) {
    this.rootView = rootView;
    this.endingStocksTv = endingStocksTv;
    this.firstAvaiValueTv = firstAvaiValueTv;
    this.imgRightArrow = imgRightArrow;
    this.imporyExportValueTv = imporyExportValueTv;
    this.postofficeNameTv = postofficeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemProductInventoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemProductInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.p_item_product_inventory_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemProductInventoryReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path instead of repeating
    // the throw five times.
    missingId: {
      id = R.id.ending_stocks_tv;
      // ViewBindings.findChildViewById searches the children of rootView, so a view with this id
      // must sit inside the layout rather than be the root itself.
      GhtkTextView endingStocksTv = ViewBindings.findChildViewById(rootView, id);
      if (endingStocksTv == null) {
        break missingId;
      }

      id = R.id.first_avai_value_tv;
      GhtkTextView firstAvaiValueTv = ViewBindings.findChildViewById(rootView, id);
      if (firstAvaiValueTv == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.impory_export_value_tv;
      GhtkTextView imporyExportValueTv = ViewBindings.findChildViewById(rootView, id);
      if (imporyExportValueTv == null) {
        break missingId;
      }

      id = R.id.postoffice_name_tv;
      GhtkTextView postofficeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (postofficeNameTv == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a root of another type.
      return new PItemProductInventoryReportBinding((LinearLayout) rootView, endingStocksTv,
          firstAvaiValueTv, imgRightArrow, imporyExportValueTv, postofficeNameTv);
    }
    // If several views are missing, only the first one looked up is named; for example,
    // ending_stocks_tv is reported ahead of postoffice_name_tv because the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
