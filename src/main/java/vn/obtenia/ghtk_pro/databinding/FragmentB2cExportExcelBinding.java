/*
 * Inflates or wraps a RelativeLayout-rooted layout for filtering orders and packages, then looks
 * up each required child view by id and exposes it as a final field. The inflate overloads all end
 * in bind, and bind is the only caller of the private constructor. That constructor is called only
 * after every lookup has returned non-null. bind tries the views one by one, and the first id it
 * cannot find ends the search with a NullPointerException that names that id's resource. No state
 * is shared after construction; the object is just a holder of view references.
 */
package vn.obtenia.ghtk_pro.databinding;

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

import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Instances are immutable holders. Each public field is set once from a successful lookup in bind,
 * so none of them is null on a constructed instance.
 */
public final class FragmentB2cExportExcelBinding implements ViewBinding {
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
   * Typed as plain View, so any view class with this id is accepted.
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
   * This one is the platform Spinner, while the pick, status and package-state selectors are
   * CustomSpinner. A view of the other class under this id would fail the lookup's cast.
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
   * Private: the only caller is bind, which passes views that were all found. Arguments must keep
   * this exact order, because bind supplies them positionally.
   */
  private FragmentB2cExportExcelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chooseTimeCreatePackageLl,
      @NonNull GhtkTextView deliverOrderAddressTv, @NonNull LinearLayout deliverOrderLl,
      @NonNull Button filterPackageBt,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the narrower RelativeLayout type, which still satisfies ViewBinding.getRoot's View
    // return type.
    return rootView;
  }

  @NonNull
  public static FragmentB2cExportExcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB2cExportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_b2c_export_excel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentB2cExportExcelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, it still names the missing view
    // after control leaves the labeled block.
    int id;
    // Each null check breaks out of this labeled block, skipping the return at its end and falling
    // through to the exception below. Lookups run in this fixed order, so the error reports only
    // the first missing view. For example, if both order_type_sp and status_order_sp are absent,
    // the message names order_type_sp.
    missingId: {
      id = R.id.choose_time_create_package_ll;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // generic result is cast to the declared field type at assignment, so a view of another
      // class throws ClassCastException here instead of returning null.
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
      // Needs a CustomSpinner; a plain Spinner under this id would not pass the cast.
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
      // Needs the custom GhtkButton, whereas filter_package_bt above is accepted as a platform
      // Button.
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
      // Declared as ImageButton; an ImageView that is not an ImageButton would fail the cast.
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
      // Cast to platform Spinner, so a CustomSpinner here passes only if it extends Spinner.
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
      // The pick and status order selectors both need CustomSpinner, like the package-state
      // selector looked up earlier.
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

      // Reached only when all lookups succeeded. rootView must itself be a RelativeLayout, or the
      // cast throws ClassCastException even though every child was found.
      return new FragmentB2cExportExcelBinding((RelativeLayout) rootView, chooseTimeCreatePackageLl,
          deliverOrderAddressTv, deliverOrderLl, filterPackageBt,
          fragmentDialogFilterPackageChooseTimeCreatedTv, fragmentDialogFilterPackageSpPackageState,
          fragmentDialogFilterPackageSpnSelectState, fragmentSearchPackageBtnHandlePackageSelected,
          fragmentSearchPackageLabelDh, fragmentSearchPackageLineA, fragmentSearchPackageRlAction,
          fragmentSearchPackageTxtChooseTv, fragmentSearchPackageTxtPackageNumber,
          fragmentSearchPackageTxtTitle, fragmentsSearchPackageBtnClose, layoutContent, orderTypeLl,
          orderTypeSp, orderTypeTv, packageStatusTv, pickAddressTv, pickOrderLl, pickOrderSp,
          statusOrderLl, statusOrderSp);
    }
    // getResources().getResourceName turns the numeric id into its full resource name, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins a fixed prefix with that resource name, so the failing view can
    // be identified from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
