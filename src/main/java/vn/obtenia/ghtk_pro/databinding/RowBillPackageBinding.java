/*
 * Binds the row_bill_package layout, a RelativeLayout root with one ImageView, five GhtkTextViews
 * and a plain View, to typed fields. Instances come only from bind, called directly or through the
 * inflate overloads, which inflate the layout, add it to a parent if asked and then bind it. bind
 * checks the seven children in a fixed order, and the first one not found stops it with a
 * NullPointerException naming its resource, so nothing is returned half filled. The fields are
 * final and set once, so a binding keeps pointing at the views it was built from.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowBillPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowBillPackageImgTransport;

  @NonNull
  public final GhtkTextView rowBillPackageTxtAlias;

  @NonNull
  public final GhtkTextView rowBillPackageTxtCost;

  @NonNull
  public final GhtkTextView rowBillPackageTxtCustomerAddress;

  @NonNull
  public final GhtkTextView rowBillPackageTxtCustomerInfo;

  @NonNull
  public final GhtkTextView rowBillPackageTxtState;

  /**
   * Declared as a plain View, so any view type with this id satisfies the binding and no narrower
   * cast is made.
   */
  @NonNull
  public final View rowBillPackageViewDotState;

  /**
   * Private constructor that takes views bind has already confirmed are non-null.
   */
  private RowBillPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowBillPackageImgTransport, @NonNull GhtkTextView rowBillPackageTxtAlias,
      @NonNull GhtkTextView rowBillPackageTxtCost,
      @NonNull GhtkTextView rowBillPackageTxtCustomerAddress,
      @NonNull GhtkTextView rowBillPackageTxtCustomerInfo,
      @NonNull GhtkTextView rowBillPackageTxtState, @NonNull View rowBillPackageViewDotState) {
    this.rootView = rootView;
    this.rowBillPackageImgTransport = rowBillPackageImgTransport;
    this.rowBillPackageTxtAlias = rowBillPackageTxtAlias;
    this.rowBillPackageTxtCost = rowBillPackageTxtCost;
    this.rowBillPackageTxtCustomerAddress = rowBillPackageTxtCustomerAddress;
    this.rowBillPackageTxtCustomerInfo = rowBillPackageTxtCustomerInfo;
    this.rowBillPackageTxtState = rowBillPackageTxtState;
    this.rowBillPackageViewDotState = rowBillPackageViewDotState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBillPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBillPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while still returning the row's own root for bind.
    View root = inflater.inflate(R.layout.row_bill_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBillPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, and id is overwritten before each one, so after a break it
    // holds exactly the id that failed.
    missingId: {
      id = R.id.row_bill_package_img_transport;
      ImageView rowBillPackageImgTransport = ViewBindings.findChildViewById(rootView, id);
      if (rowBillPackageImgTransport == null) {
        break missingId;
      }

      id = R.id.row_bill_package_txt_alias;
      GhtkTextView rowBillPackageTxtAlias = ViewBindings.findChildViewById(rootView, id);
      if (rowBillPackageTxtAlias == null) {
        break missingId;
      }

      id = R.id.row_bill_package_txt_cost;
      GhtkTextView rowBillPackageTxtCost = ViewBindings.findChildViewById(rootView, id);
      if (rowBillPackageTxtCost == null) {
        break missingId;
      }

      id = R.id.row_bill_package_txt_customer_address;
      GhtkTextView rowBillPackageTxtCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowBillPackageTxtCustomerAddress == null) {
        break missingId;
      }

      id = R.id.row_bill_package_txt_customer_info;
      GhtkTextView rowBillPackageTxtCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowBillPackageTxtCustomerInfo == null) {
        break missingId;
      }

      id = R.id.row_bill_package_txt_state;
      GhtkTextView rowBillPackageTxtState = ViewBindings.findChildViewById(rootView, id);
      if (rowBillPackageTxtState == null) {
        break missingId;
      }

      id = R.id.row_bill_package_view_dot_state;
      View rowBillPackageViewDotState = ViewBindings.findChildViewById(rootView, id);
      if (rowBillPackageViewDotState == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the supplied view is of another type.
      return new RowBillPackageBinding((RelativeLayout) rootView, rowBillPackageImgTransport,
          rowBillPackageTxtAlias, rowBillPackageTxtCost, rowBillPackageTxtCustomerAddress,
          rowBillPackageTxtCustomerInfo, rowBillPackageTxtState, rowBillPackageViewDotState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
