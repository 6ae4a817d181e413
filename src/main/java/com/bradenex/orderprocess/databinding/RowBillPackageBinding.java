/*
 * Holds typed references to the views of one row_bill_package row: a transport icon, five text
 * views and a state dot view, under a RelativeLayout root. inflate builds the row without
 * attaching it, adds it to a parent only when attachToParent is true, and passes it to bind. bind
 * looks up all seven children by id in a fixed order. It either returns a fully populated instance
 * or throws a NullPointerException naming the first id it could not find. The private constructor
 * only stores the references, so no field of a constructed instance is null.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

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
   * Declared as a plain View, so any view type under that id is accepted without a cast failure.
   */
  @NonNull
  public final View rowBillPackageViewDotState;

  private RowBillPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowBillPackageImgTransport,
      @NonNull GhtkTextView rowBillPackageTxtAlias,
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
    // Delegates with no parent and no attachment, so the row gets no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBillPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's own root. When attaching, the
    // parent is used both for layout params and for addView, and it must be non-null.
    View root = inflater.inflate(R.layout.row_bill_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBillPackageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out with id still set to
    // the view being sought.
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
      // Lookups run top to bottom, so if customer_address and state are both absent, the error
      // names customer_address because it is checked first.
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

      // The root cast runs only after all seven lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException instead of the NullPointerException below.
      return new RowBillPackageBinding((RelativeLayout) rootView, rowBillPackageImgTransport,
          rowBillPackageTxtAlias, rowBillPackageTxtCost, rowBillPackageTxtCustomerAddress,
          rowBillPackageTxtCustomerInfo, rowBillPackageTxtState, rowBillPackageViewDotState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
