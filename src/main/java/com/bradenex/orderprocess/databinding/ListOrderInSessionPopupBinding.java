/*
 * Gives typed access to the views of the list_order_in_session_popup layout, so callers never look
 * children up by ID themselves. The inflate overloads inflate the layout and hand the root to
 * bind, and bind also works on a view inflated elsewhere. bind checks 22 child IDs in a fixed
 * order and builds the binding only when all are present. The first absent ID stops the checks and
 * is reported in a NullPointerException.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * All references are final and assigned once, so the binding never switches to other views after
 * it is created.
 */
public final class ListOrderInSessionPopupBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionRate;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final GhtkTextView btnDelete;

  @NonNull
  public final LinearLayout btnNoReturn;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout btnSendRequest;

  @NonNull
  public final GhtkCheckBox cbSelectAll;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView listOrders;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the only child container typed as RelativeLayout, so the view with ID rl_confirm must
   * be a RelativeLayout or bind's typed lookup fails on the cast.
   */
  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final GhtkTextView txtConfirm;

  @NonNull
  public final GhtkTextView txtCount;

  @NonNull
  public final GhtkTextView txtEmptyData;

  @NonNull
  public final GhtkTextView txtNoReturn;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * Only bind calls this constructor, and only after each lookup succeeded, so no argument
   * reaching it is null.
   */
  private ListOrderInSessionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionRate, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnConfirm, @NonNull GhtkTextView btnDelete,
      @NonNull LinearLayout btnNoReturn, @NonNull LinearLayout btnRate, @NonNull ImageView btnSearch,
      @NonNull LinearLayout btnSendRequest, @NonNull GhtkCheckBox cbSelectAll,
      @NonNull GhtkEditText edtSearch, @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle,
      @NonNull ImageView imageClearTextSearch, @NonNull ImageView ivLoading,
      @NonNull RecyclerView listOrders, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlConfirm, @NonNull GhtkTextView txtConfirm,
      @NonNull GhtkTextView txtCount, @NonNull GhtkTextView txtEmptyData,
      @NonNull GhtkTextView txtNoReturn, @NonNull LinearLayout viewSearch,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.actionRate = actionRate;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnNoReturn = btnNoReturn;
    this.btnRate = btnRate;
    this.btnSearch = btnSearch;
    this.btnSendRequest = btnSendRequest;
    this.cbSelectAll = cbSelectAll;
    this.edtSearch = edtSearch;
    this.fragmentDialogPackageTrackingDetailTxtTitle = fragmentDialogPackageTrackingDetailTxtTitle;
    this.imageClearTextSearch = imageClearTextSearch;
    this.ivLoading = ivLoading;
    this.listOrders = listOrders;
    this.refreshLayout = refreshLayout;
    this.rlConfirm = rlConfirm;
    this.txtConfirm = txtConfirm;
    this.txtCount = txtCount;
    this.txtEmptyData = txtEmptyData;
    this.txtNoReturn = txtNoReturn;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the root passed to bind, the view a host attaches or returns as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root's layout_ attributes are not applied until a caller
   * adds it somewhere.
   */
  @NonNull
  public static ListOrderInSessionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView, so callers that attach must supply
   * the container.
   */
  @NonNull
  public static ListOrderInSessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's root rather than parent, which is the view
    // bind must search and cast.
    View root = inflater.inflate(R.layout.list_order_in_session_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any layout lacking a required ID makes this inflate call throw instead of returning a
    // partial binding.
    return bind(root);
  }

  /**
   * Calling this on a view that does not contain these IDs throws, so it cannot be pointed at the
   * layout bound by the sibling class.
   */
  @NonNull
  public static ListOrderInSessionPopupBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each break leaves the block with id set to the ID that was not found. For example, with
    // btnRate missing, the checks for actionRate, btnClose, btnConfirm, btnDelete and btnNoReturn
    // pass, and the one for btnRate breaks out.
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

      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      GhtkTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNoReturn;
      LinearLayout btnNoReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnNoReturn == null) {
        break missingId;
      }

      id = R.id.btnRate;
      LinearLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSendRequest;
      LinearLayout btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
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

      // This ID is in snake case (rl_confirm) while the field is rlConfirm, so a search for the
      // field name in the layout will not find it.
      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      GhtkTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtCount;
      GhtkTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtEmptyData;
      GhtkTextView txtEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyData == null) {
        break missingId;
      }

      id = R.id.txtNoReturn;
      GhtkTextView txtNoReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtNoReturn == null) {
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

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // even after all children were found.
      return new ListOrderInSessionPopupBinding((LinearLayout) rootView, actionRate, btnClose,
          btnConfirm, btnDelete, btnNoReturn, btnRate, btnSearch, btnSendRequest, cbSelectAll,
          edtSearch, fragmentDialogPackageTrackingDetailTxtTitle, imageClearTextSearch, ivLoading,
          listOrders, refreshLayout, rlConfirm, txtConfirm, txtCount, txtEmptyData, txtNoReturn,
          viewSearch, viewTitle);
    }
    // Only a break reaches this line, so id holds the first missing ID, and getResourceName
    // expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
