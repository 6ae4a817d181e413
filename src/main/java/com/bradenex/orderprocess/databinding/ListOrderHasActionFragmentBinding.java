/*
 * Gives typed access to the views of the list_order_has_action_fragment layout, so callers reach
 * each child without their own ID lookups. Each instance is built by bind. Either call it on a
 * view that is already inflated, or call an inflate overload, which inflates the layout and passes
 * its root to bind. bind looks up all 27 child IDs under the root in a fixed order and creates the
 * binding only when every one is found. If any is absent, no binding is returned and a
 * NullPointerException names the first missing ID.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The fields are final and are set once by the private constructor, so a binding always points at
 * the same view objects. The views themselves stay mutable and are changed through these
 * references.
 */
public final class ListOrderHasActionFragmentBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout. It is private, so callers get it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionRate;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkTextView btnDelete;

  @NonNull
  public final LinearLayout btnDontReturn;

  @NonNull
  public final LinearLayout btnReDeliver;

  @NonNull
  public final LinearLayout btnReReturnShop;

  @NonNull
  public final LinearLayout btnReturnShop;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout btnUrgeDelivery;

  @NonNull
  public final GhtkCheckBox cbSelectAll;

  @NonNull
  public final GhtkEditText edtSearch;

  /**
   * Unlike the other IDs, this one is written in snake case
   * (fragment_dialog_package_tracking_detail_txt_title), so the field name is its camel-case form
   * and not the literal ID.
   */
  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final ImageView ivLoading;

  /**
   * This field holds only the RecyclerView instance; its adapter and layout manager are set by
   * callers, not here.
   */
  @NonNull
  public final RecyclerView listOrders;

  /**
   * The type comes from the com.bradenex.smartrefresh library, and the cast in bind requires the
   * view with this ID to be of that type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView txtCount;

  @NonNull
  public final GhtkTextView txtDontReturn;

  @NonNull
  public final GhtkTextView txtEmptyData;

  @NonNull
  public final GhtkTextView txtReDeliver;

  @NonNull
  public final GhtkTextView txtReReturnShop;

  @NonNull
  public final GhtkTextView txtReturnShop;

  @NonNull
  public final GhtkTextView txtUrgeDelivery;

  @NonNull
  public final LinearLayout viewReReturnShop;

  @NonNull
  public final LinearLayout viewReturnShop;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final LinearLayout viewTitle;

  private ListOrderHasActionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionRate, @NonNull ImageView btnClose,
      @NonNull GhtkTextView btnDelete, @NonNull LinearLayout btnDontReturn,
      @NonNull LinearLayout btnReDeliver, @NonNull LinearLayout btnReReturnShop,
      @NonNull LinearLayout btnReturnShop, @NonNull ImageView btnSearch,
      @NonNull LinearLayout btnUrgeDelivery, @NonNull GhtkCheckBox cbSelectAll,
      @NonNull GhtkEditText edtSearch, @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle,
      @NonNull ImageView imageClearTextSearch, @NonNull ImageView ivLoading,
      @NonNull RecyclerView listOrders, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull GhtkTextView txtCount, @NonNull GhtkTextView txtDontReturn,
      @NonNull GhtkTextView txtEmptyData, @NonNull GhtkTextView txtReDeliver,
      @NonNull GhtkTextView txtReReturnShop, @NonNull GhtkTextView txtReturnShop,
      @NonNull GhtkTextView txtUrgeDelivery, @NonNull LinearLayout viewReReturnShop,
      @NonNull LinearLayout viewReturnShop, @NonNull LinearLayout viewSearch,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.actionRate = actionRate;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnDontReturn = btnDontReturn;
    this.btnReDeliver = btnReDeliver;
    this.btnReReturnShop = btnReReturnShop;
    this.btnReturnShop = btnReturnShop;
    this.btnSearch = btnSearch;
    this.btnUrgeDelivery = btnUrgeDelivery;
    this.cbSelectAll = cbSelectAll;
    this.edtSearch = edtSearch;
    this.fragmentDialogPackageTrackingDetailTxtTitle = fragmentDialogPackageTrackingDetailTxtTitle;
    this.imageClearTextSearch = imageClearTextSearch;
    this.ivLoading = ivLoading;
    this.listOrders = listOrders;
    this.refreshLayout = refreshLayout;
    this.txtCount = txtCount;
    this.txtDontReturn = txtDontReturn;
    this.txtEmptyData = txtEmptyData;
    this.txtReDeliver = txtReDeliver;
    this.txtReReturnShop = txtReReturnShop;
    this.txtReturnShop = txtReturnShop;
    this.txtUrgeDelivery = txtUrgeDelivery;
    this.viewReReturnShop = viewReReturnShop;
    this.viewReturnShop = viewReturnShop;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same root on every call; it is the view to attach to or return from the hosting
   * UI.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not resolved against a
   * container, and nothing is attached.
   */
  @NonNull
  public static ListOrderHasActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only supplies layout params.
   */
  @NonNull
  public static ListOrderHasActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent.
    // bind needs that root to find the children and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.list_order_has_action_fragment, parent, false);
    // The view is attached by hand afterwards, so the attach case still hands the inflated root,
    // not the parent, to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing one of the IDs fails at inflation time
    // with the NullPointerException from bind.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the IDs, so it can wrap a view inflated elsewhere.
   * Calling it twice on the same view yields two bindings over the same view objects.
   */
  @NonNull
  public static ListOrderHasActionFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID just tried.
    // For example, if btnClose and txtCount are both absent, the check for btnClose runs first, so
    // btnClose is the one reported.
    missingId: {
      id = R.id.actionRate;
      LinearLayout actionRate = ViewBindings.findChildViewById(rootView, id);
      if (actionRate == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      GhtkTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDontReturn;
      LinearLayout btnDontReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnDontReturn == null) {
        break missingId;
      }

      id = R.id.btnReDeliver;
      LinearLayout btnReDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnReDeliver == null) {
        break missingId;
      }

      id = R.id.btnReReturnShop;
      LinearLayout btnReReturnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnReReturnShop == null) {
        break missingId;
      }

      id = R.id.btnReturnShop;
      LinearLayout btnReturnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnShop == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnUrgeDelivery;
      LinearLayout btnUrgeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnUrgeDelivery == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      GhtkCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      GhtkEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The snake-case ID is looked up exactly as declared; only the local variable and field use
      // the camel-case form.
      id = R.id.fragment_dialog_package_tracking_detail_txt_title;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtTitle == null) {
        break missingId;
      }

      id = R.id.imageClearTextSearch;
      ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageClearTextSearch == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.listOrders;
      RecyclerView listOrders = ViewBindings.findChildViewById(rootView, id);
      if (listOrders == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtCount;
      GhtkTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDontReturn;
      GhtkTextView txtDontReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtDontReturn == null) {
        break missingId;
      }

      id = R.id.txtEmptyData;
      GhtkTextView txtEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyData == null) {
        break missingId;
      }

      id = R.id.txtReDeliver;
      GhtkTextView txtReDeliver = ViewBindings.findChildViewById(rootView, id);
      if (txtReDeliver == null) {
        break missingId;
      }

      id = R.id.txtReReturnShop;
      GhtkTextView txtReReturnShop = ViewBindings.findChildViewById(rootView, id);
      if (txtReReturnShop == null) {
        break missingId;
      }

      id = R.id.txtReturnShop;
      GhtkTextView txtReturnShop = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnShop == null) {
        break missingId;
      }

      id = R.id.txtUrgeDelivery;
      GhtkTextView txtUrgeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtUrgeDelivery == null) {
        break missingId;
      }

      id = R.id.viewReReturnShop;
      LinearLayout viewReReturnShop = ViewBindings.findChildViewById(rootView, id);
      if (viewReReturnShop == null) {
        break missingId;
      }

      id = R.id.viewReturnShop;
      LinearLayout viewReturnShop = ViewBindings.findChildViewById(rootView, id);
      if (viewReturnShop == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      LinearLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a LinearLayout, even though every child was found.
      return new ListOrderHasActionFragmentBinding((LinearLayout) rootView, actionRate, btnClose,
          btnDelete, btnDontReturn, btnReDeliver, btnReReturnShop, btnReturnShop, btnSearch,
          btnUrgeDelivery, cbSelectAll, edtSearch, fragmentDialogPackageTrackingDetailTxtTitle,
          imageClearTextSearch, ivLoading, listOrders, refreshLayout, txtCount, txtDontReturn,
          txtEmptyData, txtReDeliver, txtReReturnShop, txtReturnShop, txtUrgeDelivery,
          viewReReturnShop, viewReturnShop, viewSearch, viewTitle);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null. For example,
    // if only viewTitle is missing, all the earlier checks pass, id is R.id.viewTitle, and
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
