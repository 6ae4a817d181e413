/*
 * Binds the row_session layout, whose LinearLayout root carries seventeen required children: three
 * LinearLayouts, one plain View and thirteen GhtkTextViews. Callers get an instance either from an
 * inflate overload, which builds the tree and then calls bind, or from bind on an existing tree.
 * bind checks the children one by one in a fixed order and returns only once every one is found. A
 * single missing id aborts the whole binding with a NullPointerException naming that id, so a
 * returned binding always has all seventeen fields set. Nothing changes after construction.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class RowSessionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGuarantee;

  @NonNull
  public final GhtkTextView rowPackageDeliverWorkShift;

  @NonNull
  public final LinearLayout rowPackageLlPackageInfo;

  @NonNull
  public final GhtkTextView textEco;

  @NonNull
  public final GhtkTextView textReceiveAtPostOffice;

  @NonNull
  public final GhtkTextView textStatusBbs;

  @NonNull
  public final GhtkTextView textStatusPickForShop;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvAutoPackage;

  @NonNull
  public final GhtkTextView tvClientId;

  @NonNull
  public final GhtkTextView tvShift;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvType;

  @NonNull
  public final GhtkTextView txtAlias;

  /**
   * Declared as GhtkTextView, so the layout element with this id must be a GhtkTextView or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final GhtkTextView viewConnectPoint;

  /**
   * Typed as plain View, so any view class under view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * Parameters follow the field order. Many share the GhtkTextView type, so swapping two of them
   * at the call in bind still compiles but binds the wrong views.
   */
  private RowSessionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGuarantee,
      @NonNull GhtkTextView rowPackageDeliverWorkShift,
      @NonNull LinearLayout rowPackageLlPackageInfo, @NonNull GhtkTextView textEco,
      @NonNull GhtkTextView textReceiveAtPostOffice, @NonNull GhtkTextView textStatusBbs,
      @NonNull GhtkTextView textStatusPickForShop, @NonNull GhtkTextView tvAddress,
      @NonNull GhtkTextView tvAutoPackage, @NonNull GhtkTextView tvClientId,
      @NonNull GhtkTextView tvShift, @NonNull GhtkTextView tvStatus, @NonNull GhtkTextView tvType,
      @NonNull GhtkTextView txtAlias, @NonNull GhtkTextView viewConnectPoint,
      @NonNull View viewDivider, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.llGuarantee = llGuarantee;
    this.rowPackageDeliverWorkShift = rowPackageDeliverWorkShift;
    this.rowPackageLlPackageInfo = rowPackageLlPackageInfo;
    this.textEco = textEco;
    this.textReceiveAtPostOffice = textReceiveAtPostOffice;
    this.textStatusBbs = textStatusBbs;
    this.textStatusPickForShop = textStatusPickForShop;
    this.tvAddress = tvAddress;
    this.tvAutoPackage = tvAutoPackage;
    this.tvClientId = tvClientId;
    this.tvShift = tvShift;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.txtAlias = txtAlias;
    this.viewConnectPoint = viewConnectPoint;
    this.viewDivider = viewDivider;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row is inflated standalone and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.row_session, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so on break the variable names exactly the view
    // that was not found.
    missingId: {
      id = R.id.ll_guarantee;
      LinearLayout llGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (llGuarantee == null) {
        break missingId;
      }

      id = R.id.row_package_deliver_work_shift;
      GhtkTextView rowPackageDeliverWorkShift = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageDeliverWorkShift == null) {
        break missingId;
      }

      id = R.id.row_package_ll_package_info;
      LinearLayout rowPackageLlPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlPackageInfo == null) {
        break missingId;
      }

      // Ids in R mix camelCase (textEco, tvAutoPackage) and snake_case
      // (text_receive_at_post_office), so each reference must match the layout's id exactly as
      // written there.
      id = R.id.textEco;
      GhtkTextView textEco = ViewBindings.findChildViewById(rootView, id);
      if (textEco == null) {
        break missingId;
      }

      id = R.id.text_receive_at_post_office;
      GhtkTextView textReceiveAtPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (textReceiveAtPostOffice == null) {
        break missingId;
      }

      id = R.id.textStatusBbs;
      GhtkTextView textStatusBbs = ViewBindings.findChildViewById(rootView, id);
      if (textStatusBbs == null) {
        break missingId;
      }

      id = R.id.textStatusPickForShop;
      GhtkTextView textStatusPickForShop = ViewBindings.findChildViewById(rootView, id);
      if (textStatusPickForShop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      GhtkTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAutoPackage;
      GhtkTextView tvAutoPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPackage == null) {
        break missingId;
      }

      id = R.id.tv_client_id;
      GhtkTextView tvClientId = ViewBindings.findChildViewById(rootView, id);
      if (tvClientId == null) {
        break missingId;
      }

      id = R.id.tv_shift;
      GhtkTextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      id = R.id.tv_status;
      GhtkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      GhtkTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.txt_alias;
      GhtkTextView txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.viewConnectPoint;
      // A GhtkTextView is expected despite the field name; a different class under this id throws
      // ClassCastException at this assignment instead of reaching the null check.
      GhtkTextView viewConnectPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectPoint == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Checked last, so a missing viewMain is reported only when all sixteen earlier lookups
      // succeeded.
      id = R.id.viewMain;
      LinearLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // Reached only after all seventeen non-null checks; the cast requires the layout's root
      // element to be a LinearLayout.
      return new RowSessionBinding((LinearLayout) rootView, llGuarantee, rowPackageDeliverWorkShift,
          rowPackageLlPackageInfo, textEco, textReceiveAtPostOffice, textStatusBbs,
          textStatusPickForShop, tvAddress, tvAutoPackage, tvClientId, tvShift, tvStatus, tvType,
          txtAlias, viewConnectPoint, viewDivider, viewMain);
    }
    // Converts the id left by the break into its resource name, so a missing tv_status is reported
    // by name rather than as an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
