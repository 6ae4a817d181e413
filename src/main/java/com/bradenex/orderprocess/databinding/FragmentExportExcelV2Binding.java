/*
 * Holds typed references to the views this class looks up by id in the fragment_export_excel_v2
 * layout, so callers read them as fields instead of searching the view tree each time. Both
 * inflate overloads turn the layout into views and pass the root to bind. bind looks up each
 * required child in a fixed order and builds the object only when every lookup succeeds. An absent
 * id stops the lookups and raises an exception naming that resource, so a layout that drops or
 * renames one of these ids fails at bind time rather than on first use. getRoot returns the outer
 * RelativeLayout for the caller to attach or use as content.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentExportExcelV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields below are final and set once by the constructor. bind calls the
   * constructor only after every lookup returned non-null, so each field stays non-null for the
   * life of the binding.
   */
  @NonNull
  public final Button btnExportExcel;

  @NonNull
  public final GhtkCheckBox cbSendChats;

  @NonNull
  public final LinearLayout chooseTimeCreatePackageLl;

  @NonNull
  public final LinearLayout confirmEmailContentLayoutLl;

  @NonNull
  public final GhtkTextView confirmEmailDesTv;

  @NonNull
  public final LinearLayout confirmEmailHeaderLl;

  @NonNull
  public final GhtkTextView confirmEmailTitleTv;

  @NonNull
  public final GhtkTextView deliverOrderAddressTv;

  @NonNull
  public final LinearLayout deliverOrderLl;

  @NonNull
  public final RecyclerView emailRv;

  @NonNull
  public final LinearLayout excelInforDesHeaderLl;

  @NonNull
  public final GhtkTextView excelInforHeaderDesTv;

  @NonNull
  public final GhtkTextView excelInforHeaderTitleTv;

  @NonNull
  public final RecyclerView excelInforRv;

  @NonNull
  public final LinearLayout exportContentLl;

  @NonNull
  public final LinearLayout exportHeaderLl;

  @NonNull
  public final GhtkTextView filterHeaderDesTv;

  @NonNull
  public final RadioButton formControlRb;

  @NonNull
  public final RadioButton formInforRb;

  @NonNull
  public final GhtkTextView fragmentDialogFilterPackageChooseTimeCreatedTv;

  /**
   * The CustomSpinner fields are typed to that class, so its own methods can be called without a
   * cast.
   */
  @NonNull
  public final CustomSpinner fragmentDialogFilterPackageSpPackageState;

  @NonNull
  public final LinearLayout fragmentDialogFilterPackageSpnSelectState;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fragmentSearchPackageLineA;

  @NonNull
  public final GhtkTextView fragmentSearchPackageTxtTitle;

  @NonNull
  public final ImageButton fragmentsSearchPackageBtnClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSecssion;

  @NonNull
  public final GhtkTextView packageStatusTv;

  @NonNull
  public final GhtkTextView pickAddressTv;

  @NonNull
  public final LinearLayout pickOrderLl;

  @NonNull
  public final CustomSpinner pickOrderSp;

  @NonNull
  public final RadioGroup radioGr;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final GhtkCheckBox saveExcelColumnInforCb;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomSpinner spinnerSecssion;

  @NonNull
  public final LinearLayout statusOrderLl;

  @NonNull
  public final CustomSpinner statusOrderSp;

  @NonNull
  public final GhtkTextView textSearch;

  @NonNull
  public final GhtkTextView textSecssion;

  /**
   * Private, so instances come only from bind, either directly or through inflate. The argument
   * order must match the call at the end of bind. Many neighbouring parameters share a type, such
   * as LinearLayout or GhtkTextView, so swapping two of them would still compile and silently wire
   * the wrong views.
   */
  private FragmentExportExcelV2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExportExcel, @NonNull GhtkCheckBox cbSendChats,
      @NonNull LinearLayout chooseTimeCreatePackageLl,
      @NonNull LinearLayout confirmEmailContentLayoutLl, @NonNull GhtkTextView confirmEmailDesTv,
      @NonNull LinearLayout confirmEmailHeaderLl, @NonNull GhtkTextView confirmEmailTitleTv,
      @NonNull GhtkTextView deliverOrderAddressTv, @NonNull LinearLayout deliverOrderLl,
      @NonNull RecyclerView emailRv, @NonNull LinearLayout excelInforDesHeaderLl,
      @NonNull GhtkTextView excelInforHeaderDesTv, @NonNull GhtkTextView excelInforHeaderTitleTv,
      @NonNull RecyclerView excelInforRv, @NonNull LinearLayout exportContentLl,
      @NonNull LinearLayout exportHeaderLl, @NonNull GhtkTextView filterHeaderDesTv,
      @NonNull RadioButton formControlRb, @NonNull RadioButton formInforRb,
      @NonNull GhtkTextView fragmentDialogFilterPackageChooseTimeCreatedTv,
      @NonNull CustomSpinner fragmentDialogFilterPackageSpPackageState,
      @NonNull LinearLayout fragmentDialogFilterPackageSpnSelectState,
      @NonNull View fragmentSearchPackageLineA,
      @NonNull GhtkTextView fragmentSearchPackageTxtTitle,
      @NonNull ImageButton fragmentsSearchPackageBtnClose, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSecssion, @NonNull GhtkTextView packageStatusTv,
      @NonNull GhtkTextView pickAddressTv, @NonNull LinearLayout pickOrderLl,
      @NonNull CustomSpinner pickOrderSp, @NonNull RadioGroup radioGr,
      @NonNull RelativeLayout rlBottom, @NonNull GhtkCheckBox saveExcelColumnInforCb,
      @NonNull NestedScrollView scrollView, @NonNull CustomSpinner spinnerSecssion,
      @NonNull LinearLayout statusOrderLl, @NonNull CustomSpinner statusOrderSp,
      @NonNull GhtkTextView textSearch, @NonNull GhtkTextView textSecssion) {
    // Each assignment stores one view found by bind; no field is looked up again from the tree
    // after construction.
    this.rootView = rootView;
    this.btnExportExcel = btnExportExcel;
    this.cbSendChats = cbSendChats;
    this.chooseTimeCreatePackageLl = chooseTimeCreatePackageLl;
    this.confirmEmailContentLayoutLl = confirmEmailContentLayoutLl;
    this.confirmEmailDesTv = confirmEmailDesTv;
    this.confirmEmailHeaderLl = confirmEmailHeaderLl;
    this.confirmEmailTitleTv = confirmEmailTitleTv;
    this.deliverOrderAddressTv = deliverOrderAddressTv;
    this.deliverOrderLl = deliverOrderLl;
    this.emailRv = emailRv;
    this.excelInforDesHeaderLl = excelInforDesHeaderLl;
    this.excelInforHeaderDesTv = excelInforHeaderDesTv;
    this.excelInforHeaderTitleTv = excelInforHeaderTitleTv;
    this.excelInforRv = excelInforRv;
    this.exportContentLl = exportContentLl;
    this.exportHeaderLl = exportHeaderLl;
    this.filterHeaderDesTv = filterHeaderDesTv;
    this.formControlRb = formControlRb;
    this.formInforRb = formInforRb;
    this.fragmentDialogFilterPackageChooseTimeCreatedTv = fragmentDialogFilterPackageChooseTimeCreatedTv;
    this.fragmentDialogFilterPackageSpPackageState = fragmentDialogFilterPackageSpPackageState;
    this.fragmentDialogFilterPackageSpnSelectState = fragmentDialogFilterPackageSpnSelectState;
    this.fragmentSearchPackageLineA = fragmentSearchPackageLineA;
    this.fragmentSearchPackageTxtTitle = fragmentSearchPackageTxtTitle;
    this.fragmentsSearchPackageBtnClose = fragmentsSearchPackageBtnClose;
    this.llSearch = llSearch;
    this.llSecssion = llSecssion;
    this.packageStatusTv = packageStatusTv;
    this.pickAddressTv = pickAddressTv;
    this.pickOrderLl = pickOrderLl;
    this.pickOrderSp = pickOrderSp;
    this.radioGr = radioGr;
    this.rlBottom = rlBottom;
    this.saveExcelColumnInforCb = saveExcelColumnInforCb;
    this.scrollView = scrollView;
    this.spinnerSecssion = spinnerSecssion;
    this.statusOrderLl = statusOrderLl;
    this.statusOrderSp = statusOrderSp;
    this.textSearch = textSearch;
    this.textSecssion = textSecssion;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentExportExcelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params, and
   * attachToParent then decides whether the root is also added to it. A null parent with
   * attachToParent true reaches parent.addView and throws a NullPointerException, so attaching
   * requires a real parent.
   */
  @NonNull
  public static FragmentExportExcelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Otherwise LayoutInflater would return the parent instead
    // of the new root, and bind needs the layout's own root to find the children and to cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_export_excel_v2, parent, false);
    // Adding the view by hand after inflating keeps root pointing at the layout's RelativeLayout
    // while still honouring the caller's request to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the layout's own subtree, so attaching first does not change which views
    // are found.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, as long as it is this layout's RelativeLayout root and
   * contains every id looked up below.
   */
  @NonNull
  public static FragmentExportExcelV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id
    // whose lookup failed.
    int id;
    // A labeled block used as a single exit for every failed lookup. Each null check breaks out of
    // it, skipping the constructor call and falling through to the error path below. Lookups run
    // in a fixed order, so when several ids are absent only the first in this order is reported.
    missingId: {
      // The id is stored before the search so the error path can name it. The same
      // assign-then-find pattern repeats for every view below.
      id = R.id.btnExportExcel;
      // findChildViewById searches the children of rootView and their descendants. The result is
      // cast to the declared type at this assignment, so a view with this id but another class
      // throws ClassCastException instead of returning null.
      Button btnExportExcel = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries this id. Breaking now leaves the later lookups
      // undone.
      if (btnExportExcel == null) {
        break missingId;
      }

      id = R.id.cbSendChats;
      GhtkCheckBox cbSendChats = ViewBindings.findChildViewById(rootView, id);
      if (cbSendChats == null) {
        break missingId;
      }

      id = R.id.choose_time_create_package_ll;
      LinearLayout chooseTimeCreatePackageLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeCreatePackageLl == null) {
        break missingId;
      }

      id = R.id.confirm_email_content_layout_ll;
      LinearLayout confirmEmailContentLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailContentLayoutLl == null) {
        break missingId;
      }

      id = R.id.confirm_email_des_tv;
      GhtkTextView confirmEmailDesTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailDesTv == null) {
        break missingId;
      }

      id = R.id.confirm_email_header_ll;
      LinearLayout confirmEmailHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailHeaderLl == null) {
        break missingId;
      }

      id = R.id.confirm_email_title_tv;
      GhtkTextView confirmEmailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailTitleTv == null) {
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

      id = R.id.email_rv;
      RecyclerView emailRv = ViewBindings.findChildViewById(rootView, id);
      if (emailRv == null) {
        break missingId;
      }

      id = R.id.excel_infor_des_header_ll;
      LinearLayout excelInforDesHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (excelInforDesHeaderLl == null) {
        break missingId;
      }

      id = R.id.excel_infor_header_des_tv;
      GhtkTextView excelInforHeaderDesTv = ViewBindings.findChildViewById(rootView, id);
      if (excelInforHeaderDesTv == null) {
        break missingId;
      }

      id = R.id.excel_infor_header_title_tv;
      GhtkTextView excelInforHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (excelInforHeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.excel_infor_rv;
      RecyclerView excelInforRv = ViewBindings.findChildViewById(rootView, id);
      if (excelInforRv == null) {
        break missingId;
      }

      id = R.id.export_content_ll;
      LinearLayout exportContentLl = ViewBindings.findChildViewById(rootView, id);
      if (exportContentLl == null) {
        break missingId;
      }

      id = R.id.export_header_ll;
      LinearLayout exportHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (exportHeaderLl == null) {
        break missingId;
      }

      id = R.id.filter_header_des_tv;
      GhtkTextView filterHeaderDesTv = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderDesTv == null) {
        break missingId;
      }

      id = R.id.form_control_rb;
      RadioButton formControlRb = ViewBindings.findChildViewById(rootView, id);
      if (formControlRb == null) {
        break missingId;
      }

      id = R.id.form_infor_rb;
      RadioButton formInforRb = ViewBindings.findChildViewById(rootView, id);
      if (formInforRb == null) {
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

      id = R.id.fragment_search_package_line_a;
      // Looked up as a plain View, so any widget class with this id is accepted without a cast
      // failure.
      View fragmentSearchPackageLineA = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPackageLineA == null) {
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

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSecssion;
      LinearLayout llSecssion = ViewBindings.findChildViewById(rootView, id);
      if (llSecssion == null) {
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

      id = R.id.radio_gr;
      RadioGroup radioGr = ViewBindings.findChildViewById(rootView, id);
      if (radioGr == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.save_excel_column_infor_cb;
      GhtkCheckBox saveExcelColumnInforCb = ViewBindings.findChildViewById(rootView, id);
      if (saveExcelColumnInforCb == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerSecssion;
      CustomSpinner spinnerSecssion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSecssion == null) {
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

      id = R.id.textSearch;
      GhtkTextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.textSecssion;
      GhtkTextView textSecssion = ViewBindings.findChildViewById(rootView, id);
      if (textSecssion == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local here is non-null. rootView is cast to
      // RelativeLayout only at this point. The argument order mirrors the constructor's parameter
      // list exactly.
      return new FragmentExportExcelV2Binding((RelativeLayout) rootView, btnExportExcel, cbSendChats,
          chooseTimeCreatePackageLl, confirmEmailContentLayoutLl, confirmEmailDesTv,
          confirmEmailHeaderLl, confirmEmailTitleTv, deliverOrderAddressTv, deliverOrderLl, emailRv,
          excelInforDesHeaderLl, excelInforHeaderDesTv, excelInforHeaderTitleTv, excelInforRv,
          exportContentLl, exportHeaderLl, filterHeaderDesTv, formControlRb, formInforRb,
          fragmentDialogFilterPackageChooseTimeCreatedTv, fragmentDialogFilterPackageSpPackageState,
          fragmentDialogFilterPackageSpnSelectState, fragmentSearchPackageLineA,
          fragmentSearchPackageTxtTitle, fragmentsSearchPackageBtnClose, llSearch, llSecssion,
          packageStatusTv, pickAddressTv, pickOrderLl, pickOrderSp, radioGr, rlBottom,
          saveExcelColumnInforCb, scrollView, spinnerSecssion, statusOrderLl, statusOrderSp,
          textSearch, textSecssion);
    }
    // Converts the numeric id left over from the failed lookup into its full resource name, of the
    // form package:id/entry, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never get a partly bound object and a layout
    // mismatch shows up at the moment of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
