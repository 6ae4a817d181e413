/*
 * Binds the views of the fragment_export_excel layout to typed final fields, so callers reach them
 * without doing their own id lookups. A caller gets an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind directly on a root
 * that is already inflated. bind looks up the twenty-five required child ids in a fixed order.
 * Only if every one is found does it pass them, with the root, to the private constructor. The
 * first id that yields no view aborts with a NullPointerException naming that resource, and
 * getRoot later returns the RelativeLayout at the top of the tree.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * tree it was built from; inflating the layout again needs a new binding.
 */
public final class FragmentExportExcelBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and exposed through getRoot, whose return type
   * narrows View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chooseTimeCreatePackageLl;

  @NonNull
  public final GhtkTextView deliverOrderAddressTv;

  @NonNull
  public final LinearLayout deliverOrderLl;

  @NonNull
  public final Button filterPackageBt;

  @NonNull
  public final GhtkTextView fragmentDialogFilterPackageChooseTimeCreatedTv;

  @NonNull
  public final CustomSpinner fragmentDialogFilterPackageSpPackageState;

  @NonNull
  public final LinearLayout fragmentDialogFilterPackageSpnSelectState;

  @NonNull
  public final GhtkButton fragmentSearchPackageBtnHandlePackageSelected;

  @NonNull
  public final GhtkTextView fragmentSearchPackageLabelDh;

  /**
   * Declared as plain View, so the lookup for this id succeeds whatever widget class the layout
   * uses for it.
   */
  @NonNull
  public final View fragmentSearchPackageLineA;

  @NonNull
  public final RelativeLayout fragmentSearchPackageRlAction;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtChooseTv;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtPackageNumber;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtTitle;

  @NonNull
  public final ImageButton fragmentsSearchPackageBtnClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout orderTypeLl;

  /**
   * Typed as the framework Spinner, unlike pickOrderSp and statusOrderSp, which use CustomSpinner,
   * so only Spinner methods are available on it without a cast.
   */
  @NonNull
  public final Spinner orderTypeSp;

  @NonNull
  public final GhtkTextView orderTypeTv;

  @NonNull
  public final GhtkTextView packageStatusTv;

  @NonNull
  public final GhtkTextView pickAddressTv;

  @NonNull
  public final LinearLayout pickOrderLl;

  @NonNull
  public final CustomSpinner pickOrderSp;

  @NonNull
  public final LinearLayout statusOrderLl;

  @NonNull
  public final CustomSpinner statusOrderSp;

  /**
   * Private, so instances come only from bind, after every view has been checked for null;
   * arguments arrive in field order and are stored as given.
   */
  private FragmentExportExcelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chooseTimeCreatePackageLl, @NonNull GhtkTextView deliverOrderAddressTv,
      @NonNull LinearLayout deliverOrderLl, @NonNull Button filterPackageBt,
      @NonNull GhtkTextView fragmentDialogFilterPackageChooseTimeCreatedTv,
      @NonNull CustomSpinner fragmentDialogFilterPackageSpPackageState,
      @NonNull LinearLayout fragmentDialogFilterPackageSpnSelectState,
      @NonNull GhtkButton fragmentSearchPackageBtnHandlePackageSelected,
      @NonNull GhtkTextView fragmentSearchPackageLabelDh, @NonNull View fragmentSearchPackageLineA,
      @NonNull RelativeLayout fragmentSearchPackageRlAction,
      @NonNull GhtkTextView fragmentSearchPackageTxtChooseTv,
      @NonNull GhtkTextView fragmentSearchPackageTxtPackageNumber,
      @NonNull GhtkTextView fragmentSearchPackageTxtTitle,
      @NonNull ImageButton fragmentsSearchPackageBtnClose, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout orderTypeLl, @NonNull Spinner orderTypeSp,
      @NonNull GhtkTextView orderTypeTv, @NonNull GhtkTextView packageStatusTv,
      @NonNull GhtkTextView pickAddressTv, @NonNull LinearLayout pickOrderLl,
      @NonNull CustomSpinner pickOrderSp, @NonNull LinearLayout statusOrderLl,
      @NonNull CustomSpinner statusOrderSp) {
    this.rootView = rootView;
    this.chooseTimeCreatePackageLl = chooseTimeCreatePackageLl;
    this.deliverOrderAddressTv = deliverOrderAddressTv;
    this.deliverOrderLl = deliverOrderLl;
    this.filterPackageBt = filterPackageBt;
    this.fragmentDialogFilterPackageChooseTimeCreatedTv = fragmentDialogFilterPackageChooseTimeCreatedTv;
    this.fragmentDialogFilterPackageSpPackageState = fragmentDialogFilterPackageSpPackageState;
    this.fragmentDialogFilterPackageSpnSelectState = fragmentDialogFilterPackageSpnSelectState;
    this.fragmentSearchPackageBtnHandlePackageSelected = fragmentSearchPackageBtnHandlePackageSelected;
    this.fragmentSearchPackageLabelDh = fragmentSearchPackageLabelDh;
    this.fragmentSearchPackageLineA = fragmentSearchPackageLineA;
    this.fragmentSearchPackageRlAction = fragmentSearchPackageRlAction;
    this.fragmentSearchPackageTxtChooseTv = fragmentSearchPackageTxtChooseTv;
    this.fragmentSearchPackageTxtPackageNumber = fragmentSearchPackageTxtPackageNumber;
    this.fragmentSearchPackageTxtTitle = fragmentSearchPackageTxtTitle;
    this.fragmentsSearchPackageBtnClose = fragmentsSearchPackageBtnClose;
    this.layoutContent = layoutContent;
    this.orderTypeLl = orderTypeLl;
    this.orderTypeSp = orderTypeSp;
    this.orderTypeTv = orderTypeTv;
    this.packageStatusTv = packageStatusTv;
    this.pickAddressTv = pickAddressTv;
    this.pickOrderLl = pickOrderLl;
    this.pickOrderSp = pickOrderSp;
    this.statusOrderLl = statusOrderLl;
    this.statusOrderSp = statusOrderSp;
  }

  /**
   * Returns the same root object that was passed to bind, which is what a caller uses as the
   * content view for this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentExportExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_export_excel, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any copy of the layout that is already inflated. rootView must be the RelativeLayout
   * at the top, because the cast to RelativeLayout comes after the lookups and throws
   * ClassCastException for any other root.
   */
  @NonNull
  public static FragmentExportExcelBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id set for the error message.
    int id;
    // Lookups run in declaration order and stop at the first miss, so when both
    // choose_time_create_package_ll and status_order_sp are absent, the message names only
    // choose_time_create_package_ll.
    missingId: {
      id = R.id.choose_time_create_package_ll;
      // findChildViewById is generic, and its result is assigned to a typed local, so a view of
      // the wrong class under this id raises ClassCastException here rather than producing null.
      LinearLayout chooseTimeCreatePackageLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeCreatePackageLl == null) {
        break missingId;
      }

      id = R.id.deliver_order_address_tv;
      GhtkTextView deliverOrderAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverOrderAddressTv == null) {
        break missingId;
      }

      id = R.id.deliver_order_ll;
      LinearLayout deliverOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (deliverOrderLl == null) {
        break missingId;
      }

      id = R.id.filter_package_bt;
      Button filterPackageBt = ViewBindings.findChildViewById(rootView, id);
      if (filterPackageBt == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_package_choose_time_created_tv;
      GhtkTextView fragmentDialogFilterPackageChooseTimeCreatedTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterPackageChooseTimeCreatedTv == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_package_sp_package_state;
      CustomSpinner fragmentDialogFilterPackageSpPackageState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterPackageSpPackageState == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_filter_package_spn_select_state;
      LinearLayout fragmentDialogFilterPackageSpnSelectState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogFilterPackageSpnSelectState == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_btn_handle_package_selected;
      GhtkButton fragmentSearchPackageBtnHandlePackageSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageBtnHandlePackageSelected == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_label_dh;
      GhtkTextView fragmentSearchPackageLabelDh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageLabelDh == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_line_a;
      // The local is a plain View, so the only failure this step can hit is the id being absent.
      View fragmentSearchPackageLineA = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageLineA == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_rl_action;
      RelativeLayout fragmentSearchPackageRlAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageRlAction == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_txt_chooseTv;
      GhtkTextView fragmentSearchPackageTxtChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageTxtChooseTv == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_txt_package_number;
      GhtkTextView fragmentSearchPackageTxtPackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageTxtPackageNumber == null) {
        break missingId;
      }

      id = R.id.fragment_search_package_txt_title;
      GhtkTextView fragmentSearchPackageTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageTxtTitle == null) {
        break missingId;
      }

      id = R.id.fragments_search_package_btn_close;
      ImageButton fragmentsSearchPackageBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsSearchPackageBtnClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.order_type_ll;
      LinearLayout orderTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLl == null) {
        break missingId;
      }

      id = R.id.order_type_sp;
      // Any Spinner subclass in the layout satisfies this lookup, because the local is typed as
      // the framework Spinner.
      Spinner orderTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeSp == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      GhtkTextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.package_status_tv;
      GhtkTextView packageStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (packageStatusTv == null) {
        break missingId;
      }

      id = R.id.pick_address_tv;
      GhtkTextView pickAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (pickAddressTv == null) {
        break missingId;
      }

      id = R.id.pick_order_ll;
      LinearLayout pickOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (pickOrderLl == null) {
        break missingId;
      }

      id = R.id.pick_order_sp;
      CustomSpinner pickOrderSp = ViewBindings.findChildViewById(rootView, id);
      if (pickOrderSp == null) {
        break missingId;
      }

      id = R.id.status_order_ll;
      LinearLayout statusOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (statusOrderLl == null) {
        break missingId;
      }

      id = R.id.status_order_sp;
      CustomSpinner statusOrderSp = ViewBindings.findChildViewById(rootView, id);
      if (statusOrderSp == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views, which keeps the @NonNull promise
      // on every field.
      return new FragmentExportExcelBinding((RelativeLayout) rootView, chooseTimeCreatePackageLl,
          deliverOrderAddressTv, deliverOrderLl, filterPackageBt,
          fragmentDialogFilterPackageChooseTimeCreatedTv, fragmentDialogFilterPackageSpPackageState,
          fragmentDialogFilterPackageSpnSelectState, fragmentSearchPackageBtnHandlePackageSelected,
          fragmentSearchPackageLabelDh, fragmentSearchPackageLineA,
          fragmentSearchPackageRlAction, fragmentSearchPackageTxtChooseTv,
          fragmentSearchPackageTxtPackageNumber, fragmentSearchPackageTxtTitle,
          fragmentsSearchPackageBtnClose, layoutContent, orderTypeLl, orderTypeSp, orderTypeTv,
          packageStatusTv, pickAddressTv, pickOrderLl, pickOrderSp, statusOrderLl, statusOrderSp);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/order_type_sp rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives an object with some fields
    // unbound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
