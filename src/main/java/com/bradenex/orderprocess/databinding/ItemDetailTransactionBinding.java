/*
 * Holds references to the views of the item_detail_transaction layout, including one ViewCustomer,
 * so a caller can fill a transaction row without searching by id. inflate produces the layout and
 * hands its root to bind. bind checks ten child ids in order and constructs an instance only when
 * all of them are present; otherwise it throws with the first missing id. The root must be a
 * LinearLayout, and getRoot returns it as one.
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
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Field names are the layout ids in camel case; for example, row_package_base_customer_info
 * becomes rowPackageBaseCustomerInfo, as the lookups in bind show.
 */
public final class ItemDetailTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is set once by the private constructor, whose only caller is bind after a null
   * check on each view, so none is ever null.
   */
  @NonNull
  public final ImageView dotState;

  @NonNull
  public final LinearLayout rowPackageBaseCustomerInfo;

  @NonNull
  public final LinearLayout rowPackageLlPackageInfo;

  @NonNull
  public final GhtkTextView textAddressDetail;

  @NonNull
  public final GhtkTextView textAlias;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textPhone;

  @NonNull
  public final GhtkTextView txtState;

  /**
   * ViewCustomer is looked up like the other children, so a view of a different class under the
   * viewCustomer id fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final ViewCustomer viewCustomer;

  /**
   * viewMain is found among the root's descendants, so it is a different view from the root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout viewMain;

  private ItemDetailTransactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView dotState,
      @NonNull LinearLayout rowPackageBaseCustomerInfo,
      @NonNull LinearLayout rowPackageLlPackageInfo, @NonNull GhtkTextView textAddressDetail,
      @NonNull GhtkTextView textAlias, @NonNull GhtkTextView textName,
      @NonNull GhtkTextView textPhone, @NonNull GhtkTextView txtState,
      @NonNull ViewCustomer viewCustomer, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.dotState = dotState;
    this.rowPackageBaseCustomerInfo = rowPackageBaseCustomerInfo;
    this.rowPackageLlPackageInfo = rowPackageLlPackageInfo;
    this.textAddressDetail = textAddressDetail;
    this.textAlias = textAlias;
    this.textName = textName;
    this.textPhone = textPhone;
    this.txtState = txtState;
    this.viewCustomer = viewCustomer;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ItemDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's own root for bind. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTransactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If dotState and the two row layouts are found but textAddressDetail is not, the break leaves
    // id at R.id.textAddressDetail and the lookups after it never run.
    missingId: {
      id = R.id.dotState;
      ImageView dotState = ViewBindings.findChildViewById(rootView, id);
      if (dotState == null) {
        break missingId;
      }

      id = R.id.row_package_base_customer_info;
      LinearLayout rowPackageBaseCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageBaseCustomerInfo == null) {
        break missingId;
      }

      id = R.id.row_package_ll_package_info;
      LinearLayout rowPackageLlPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlPackageInfo == null) {
        break missingId;
      }

      id = R.id.textAddressDetail;
      GhtkTextView textAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (textAddressDetail == null) {
        break missingId;
      }

      id = R.id.textAlias;
      GhtkTextView textAlias = ViewBindings.findChildViewById(rootView, id);
      if (textAlias == null) {
        break missingId;
      }

      id = R.id.textName;
      GhtkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      GhtkTextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.txtState;
      GhtkTextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.viewCustomer;
      ViewCustomer viewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomer == null) {
        break missingId;
      }

      id = R.id.viewMain;
      LinearLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout. The argument order must
      // match the constructor's parameters, because several arguments share a type and a swap
      // would still compile.
      return new ItemDetailTransactionBinding((LinearLayout) rootView, dotState,
          rowPackageBaseCustomerInfo, rowPackageLlPackageInfo, textAddressDetail, textAlias,
          textName, textPhone, txtState, viewCustomer, viewMain);
    }
    // Gives the full name, for example "com.bradenex.orderprocess:id/viewMain" when the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from getting a binding that lacks some of
    // its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
