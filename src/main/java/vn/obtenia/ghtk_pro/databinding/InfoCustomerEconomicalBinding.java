/*
 * Gives typed access to the views of the info_customer_economical layout, so callers avoid
 * repeated lookups by id. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds every required child by id and calls the private constructor only when
 * all of them exist. The root must be a LinearLayout, because bind casts it and stores it twice,
 * once as the root and once as linearContainerPickInfo. All fields are final, so a binding always
 * points at the same views and is never re-pointed.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.view.DynamicWidthSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Implements ViewBinding so that code holding only the interface can still reach the inflated tree
 * through getRoot.
 */
public final class InfoCustomerEconomicalBinding implements ViewBinding {
  /**
   * The same object as linearContainerPickInfo; bind assigns both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSelectBCDeliver;

  @NonNull
  public final LinearLayout btnSelectBCPick;

  @NonNull
  public final GhtkEditText createOrderEtLastAddress;

  @NonNull
  public final GhtkEditText createOrderEtName;

  @NonNull
  public final AutoCompleteTextView createOrderEtPhone;

  @NonNull
  public final ImageView createOrderTvPhone;

  @NonNull
  public final GhtkTextView editAddress;

  @NonNull
  public final ImageButton fragmentCreateNewPackagePickDeliverInfoBtnClose;

  @NonNull
  public final LinearLayout fragmentCreateNewPackagePickDeliverInfoLlSelectDeliverAddress;

  @NonNull
  public final LinearLayout fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress;

  @NonNull
  public final ImageView iconBCDeliver;

  @NonNull
  public final ImageView iconBCPick;

  @NonNull
  public final LinearLayout layoutContentPickInfo;

  /**
   * Not found by id: bind fills this with the root view itself, so it is never a separate child of
   * the root.
   */
  @NonNull
  public final LinearLayout linearContainerPickInfo;

  @NonNull
  public final DynamicWidthSpinner spPickAddress;

  @NonNull
  public final DynamicWidthSpinner spinnerBCDeliver;

  @NonNull
  public final DynamicWidthSpinner spinnerBCPick;

  @NonNull
  public final GhtkTextView textBCDeliver;

  @NonNull
  public final GhtkTextView textBCPick;

  @NonNull
  public final GhtkTextView txtPickAddress;

  private InfoCustomerEconomicalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectBCDeliver, @NonNull LinearLayout btnSelectBCPick,
      @NonNull GhtkEditText createOrderEtLastAddress, @NonNull GhtkEditText createOrderEtName,
      @NonNull AutoCompleteTextView createOrderEtPhone, @NonNull ImageView createOrderTvPhone,
      @NonNull GhtkTextView editAddress,
      @NonNull ImageButton fragmentCreateNewPackagePickDeliverInfoBtnClose,
      @NonNull LinearLayout fragmentCreateNewPackagePickDeliverInfoLlSelectDeliverAddress,
      @NonNull LinearLayout fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress,
      @NonNull ImageView iconBCDeliver, @NonNull ImageView iconBCPick,
      @NonNull LinearLayout layoutContentPickInfo, @NonNull LinearLayout linearContainerPickInfo,
      @NonNull DynamicWidthSpinner spPickAddress, @NonNull DynamicWidthSpinner spinnerBCDeliver,
      @NonNull DynamicWidthSpinner spinnerBCPick, @NonNull GhtkTextView textBCDeliver,
      @NonNull GhtkTextView textBCPick, @NonNull GhtkTextView txtPickAddress) {
    this.rootView = rootView;
    this.btnSelectBCDeliver = btnSelectBCDeliver;
    this.btnSelectBCPick = btnSelectBCPick;
    this.createOrderEtLastAddress = createOrderEtLastAddress;
    this.createOrderEtName = createOrderEtName;
    this.createOrderEtPhone = createOrderEtPhone;
    this.createOrderTvPhone = createOrderTvPhone;
    this.editAddress = editAddress;
    this.fragmentCreateNewPackagePickDeliverInfoBtnClose = fragmentCreateNewPackagePickDeliverInfoBtnClose;
    this.fragmentCreateNewPackagePickDeliverInfoLlSelectDeliverAddress = fragmentCreateNewPackagePickDeliverInfoLlSelectDeliverAddress;
    this.fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress = fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress;
    this.iconBCDeliver = iconBCDeliver;
    this.iconBCPick = iconBCPick;
    this.layoutContentPickInfo = layoutContentPickInfo;
    this.linearContainerPickInfo = linearContainerPickInfo;
    this.spPickAddress = spPickAddress;
    this.spinnerBCDeliver = spinnerBCDeliver;
    this.spinnerBCPick = spinnerBCPick;
    this.textBCDeliver = textBCDeliver;
    this.textBCPick = textBCPick;
    this.txtPickAddress = txtPickAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's root. Attaching or displaying it is left to the caller unless inflate
    // was told to attach.
    return rootView;
  }

  @NonNull
  public static InfoCustomerEconomicalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCustomerEconomicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params that suit that container. Passing false keeps
    // the return value as the inflated root, because inflating with attach set to true would
    // return parent instead.
    View root = inflater.inflate(R.layout.info_customer_economical, parent, false);
    // The caller's request to attach is honoured here, after inflation. A true flag therefore
    // needs a non-null parent, or the addView call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated views are not yet checked at this point; bind may still throw if the layout
    // lacks a required id.
    return bind(root);
  }

  @NonNull
  public static InfoCustomerEconomicalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control then
    // reaches the throw with id still holding the id that failed. For example, if
    // create_order_et_name is absent, id equals R.id.create_order_et_name, the three lookups
    // before it have succeeded, and the lookups after it never run.
    missingId: {
      id = R.id.btnSelectBCDeliver;
      // findChildViewById searches below rootView, and its generic return type is cast at this
      // assignment. A view with the right id but the wrong class therefore fails with a
      // ClassCastException, not with the missing-view exception.
      LinearLayout btnSelectBCDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBCDeliver == null) {
        break missingId;
      }

      id = R.id.btnSelectBCPick;
      LinearLayout btnSelectBCPick = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBCPick == null) {
        break missingId;
      }

      id = R.id.create_order_et_last_address;
      GhtkEditText createOrderEtLastAddress = ViewBindings.findChildViewById(rootView, id);
      if (createOrderEtLastAddress == null) {
        break missingId;
      }

      id = R.id.create_order_et_name;
      GhtkEditText createOrderEtName = ViewBindings.findChildViewById(rootView, id);
      if (createOrderEtName == null) {
        break missingId;
      }

      id = R.id.create_order_et_phone;
      AutoCompleteTextView createOrderEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (createOrderEtPhone == null) {
        break missingId;
      }

      id = R.id.create_order_tv_phone;
      ImageView createOrderTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (createOrderTvPhone == null) {
        break missingId;
      }

      id = R.id.edit_address;
      GhtkTextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_pick_deliver_info_btn_close;
      ImageButton fragmentCreateNewPackagePickDeliverInfoBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackagePickDeliverInfoBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_pick_deliver_info_ll_select_deliver_address;
      LinearLayout fragmentCreateNewPackagePickDeliverInfoLlSelectDeliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackagePickDeliverInfoLlSelectDeliverAddress == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_pick_deliver_info_ll_select_pick_address;
      LinearLayout fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress == null) {
        break missingId;
      }

      id = R.id.iconBCDeliver;
      ImageView iconBCDeliver = ViewBindings.findChildViewById(rootView, id);
      if (iconBCDeliver == null) {
        break missingId;
      }

      id = R.id.iconBCPick;
      ImageView iconBCPick = ViewBindings.findChildViewById(rootView, id);
      if (iconBCPick == null) {
        break missingId;
      }

      id = R.id.layout_content_pick_info;
      LinearLayout layoutContentPickInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPickInfo == null) {
        break missingId;
      }

      // No lookup and no null check are needed because the root is reused. A root that is not a
      // LinearLayout fails this cast with a ClassCastException before the remaining ids are
      // checked.
      LinearLayout linearContainerPickInfo = (LinearLayout) rootView;

      id = R.id.sp_pick_address;
      DynamicWidthSpinner spPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (spPickAddress == null) {
        break missingId;
      }

      id = R.id.spinnerBCDeliver;
      DynamicWidthSpinner spinnerBCDeliver = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBCDeliver == null) {
        break missingId;
      }

      id = R.id.spinnerBCPick;
      DynamicWidthSpinner spinnerBCPick = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBCPick == null) {
        break missingId;
      }

      id = R.id.textBCDeliver;
      GhtkTextView textBCDeliver = ViewBindings.findChildViewById(rootView, id);
      if (textBCDeliver == null) {
        break missingId;
      }

      id = R.id.textBCPick;
      GhtkTextView textBCPick = ViewBindings.findChildViewById(rootView, id);
      if (textBCPick == null) {
        break missingId;
      }

      id = R.id.txt_pick_address;
      GhtkTextView txtPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPickAddress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again here to match
      // the constructor's LinearLayout parameter.
      return new InfoCustomerEconomicalBinding((LinearLayout) rootView, btnSelectBCDeliver,
          btnSelectBCPick, createOrderEtLastAddress, createOrderEtName, createOrderEtPhone,
          createOrderTvPhone, editAddress, fragmentCreateNewPackagePickDeliverInfoBtnClose,
          fragmentCreateNewPackagePickDeliverInfoLlSelectDeliverAddress,
          fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress, iconBCDeliver, iconBCPick,
          layoutContentPickInfo, linearContainerPickInfo, spPickAddress, spinnerBCDeliver,
          spinnerBCPick, textBCDeliver, textBCPick, txtPickAddress);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message tells which view is missing rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because the layout cannot supply a view the binding
    // promises is non-null. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
