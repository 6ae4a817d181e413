/*
 * Holds typed references to the twenty-four required child views of a fragment layout rooted in a
 * CoordinatorLayout. Among them are an app bar with a collapsing toolbar, a pager, text labels,
 * icons and several layout containers. inflate inflates the layout and hands its root to bind,
 * which looks up each child by id under that root and passes them all to the private constructor.
 * If any id is not found, bind stops at the first gap and throws a NullPointerException naming
 * that resource, so every field of a returned binding is set.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import vn.obtenia.ghtk_pro.R;

public final class ManagerOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public final field is assigned once in the constructor and is non-null for any binding
   * that bind returns.
   */
  @NonNull
  public final RelativeLayout actionSelectFuncionCv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnFilterProduct;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NonSwipeableViewPager content;

  @NonNull
  public final GhtkTextView countFilterChangeTv;

  @NonNull
  public final LinearLayout createOrderViewTr;

  @NonNull
  public final ImageView headerPackageListExportExcelIcon;

  @NonNull
  public final GhtkTextView headerPackageListTxtExportExcel;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final GhtkTextView labelOrderTv;

  @NonNull
  public final GhtkTextView selectionAnchorCustomerTv;

  @NonNull
  public final GhtkTextView selectionAnchorOrderTv;

  @NonNull
  public final GhtkTextView selectionTv;

  @NonNull
  public final GhtkTextView textCreateOrder;

  @NonNull
  public final GhtkTextView textViewCountSelect;

  @NonNull
  public final GhtkTextView titleSearch;

  @NonNull
  public final RelativeLayout uncountReadRl;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final RelativeLayout viewCountOrderSelect;

  @NonNull
  public final LinearLayout viewExcel;

  @NonNull
  public final LinearLayout viewListXfast;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final LinearLayout viewUnSearch;

  /**
   * The constructor is private, so each instance comes from bind after all lookups have succeeded.
   * Many parameters share a type, so swapping two in the call from bind would still compile but
   * would silently cross the references.
   */
  private ManagerOrderFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout actionSelectFuncionCv, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout btnFilterProduct, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NonSwipeableViewPager content, @NonNull GhtkTextView countFilterChangeTv,
      @NonNull LinearLayout createOrderViewTr, @NonNull ImageView headerPackageListExportExcelIcon,
      @NonNull GhtkTextView headerPackageListTxtExportExcel, @NonNull ImageView imvLoading,
      @NonNull GhtkTextView labelOrderTv, @NonNull GhtkTextView selectionAnchorCustomerTv,
      @NonNull GhtkTextView selectionAnchorOrderTv, @NonNull GhtkTextView selectionTv,
      @NonNull GhtkTextView textCreateOrder, @NonNull GhtkTextView textViewCountSelect,
      @NonNull GhtkTextView titleSearch, @NonNull RelativeLayout uncountReadRl,
      @NonNull LinearLayout viewAction, @NonNull RelativeLayout viewCountOrderSelect,
      @NonNull LinearLayout viewExcel, @NonNull LinearLayout viewListXfast,
      @NonNull LinearLayout viewSearch, @NonNull LinearLayout viewUnSearch) {
    this.rootView = rootView;
    this.actionSelectFuncionCv = actionSelectFuncionCv;
    this.appBar = appBar;
    this.btnFilterProduct = btnFilterProduct;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.countFilterChangeTv = countFilterChangeTv;
    this.createOrderViewTr = createOrderViewTr;
    this.headerPackageListExportExcelIcon = headerPackageListExportExcelIcon;
    this.headerPackageListTxtExportExcel = headerPackageListTxtExportExcel;
    this.imvLoading = imvLoading;
    this.labelOrderTv = labelOrderTv;
    this.selectionAnchorCustomerTv = selectionAnchorCustomerTv;
    this.selectionAnchorOrderTv = selectionAnchorOrderTv;
    this.selectionTv = selectionTv;
    this.textCreateOrder = textCreateOrder;
    this.textViewCountSelect = textViewCountSelect;
    this.titleSearch = titleSearch;
    this.uncountReadRl = uncountReadRl;
    this.viewAction = viewAction;
    this.viewCountOrderSelect = viewCountOrderSelect;
    this.viewExcel = viewExcel;
    this.viewListXfast = viewListXfast;
    this.viewSearch = viewSearch;
    this.viewUnSearch = viewUnSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, which is the inflated layout root when
    // inflate was used.
    return rootView;
  }

  @NonNull
  public static ManagerOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root itself is returned and can be bound,
    // and attaching is done by hand below. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.manager_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerOrderFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was missing.
    int id;
    // Each step stores the id, searches the root's descendants for it and breaks out on null.
    // Lookups run in alphabetical order of field name, and only the first missing view is
    // reported. For example, if both appBar and content are absent, the message names appBar.
    missingId: {
      id = R.id.action_select_funcion_cv;
      // findChildViewById infers its target type from the variable. A view of another class under
      // this id therefore throws ClassCastException here rather than being treated as missing.
      RelativeLayout actionSelectFuncionCv = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectFuncionCv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_filter_product;
      LinearLayout btnFilterProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterProduct == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The layout must declare the NonSwipeableViewPager class under this id for the assignment's
      // cast to hold.
      id = R.id.content;
      NonSwipeableViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_filter_change_tv;
      GhtkTextView countFilterChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (countFilterChangeTv == null) {
        break missingId;
      }

      id = R.id.create_order_view_tr;
      LinearLayout createOrderViewTr = ViewBindings.findChildViewById(rootView, id);
      if (createOrderViewTr == null) {
        break missingId;
      }

      id = R.id.header_package_list_export_excel_icon;
      ImageView headerPackageListExportExcelIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListExportExcelIcon == null) {
        break missingId;
      }

      id = R.id.header_package_list_txt_export_excel;
      GhtkTextView headerPackageListTxtExportExcel = ViewBindings.findChildViewById(rootView, id);
      if (headerPackageListTxtExportExcel == null) {
        break missingId;
      }

      // Only absence breaks the block. A view whose visibility is gone is still found, so the
      // loading icon just has to exist in the inflated layout.
      id = R.id.imvLoading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.label_order_tv;
      GhtkTextView labelOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderTv == null) {
        break missingId;
      }

      id = R.id.selection_anchor_customer_tv;
      GhtkTextView selectionAnchorCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (selectionAnchorCustomerTv == null) {
        break missingId;
      }

      id = R.id.selection_anchor_order_tv;
      GhtkTextView selectionAnchorOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (selectionAnchorOrderTv == null) {
        break missingId;
      }

      id = R.id.selection_tv;
      GhtkTextView selectionTv = ViewBindings.findChildViewById(rootView, id);
      if (selectionTv == null) {
        break missingId;
      }

      id = R.id.textCreateOrder;
      GhtkTextView textCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (textCreateOrder == null) {
        break missingId;
      }

      id = R.id.textViewCountSelect;
      GhtkTextView textViewCountSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountSelect == null) {
        break missingId;
      }

      id = R.id.titleSearch;
      GhtkTextView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.uncount_read_rl;
      RelativeLayout uncountReadRl = ViewBindings.findChildViewById(rootView, id);
      if (uncountReadRl == null) {
        break missingId;
      }

      id = R.id.viewAction;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewCountOrderSelect;
      RelativeLayout viewCountOrderSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewCountOrderSelect == null) {
        break missingId;
      }

      id = R.id.viewExcel;
      LinearLayout viewExcel = ViewBindings.findChildViewById(rootView, id);
      if (viewExcel == null) {
        break missingId;
      }

      id = R.id.viewListXfast;
      LinearLayout viewListXfast = ViewBindings.findChildViewById(rootView, id);
      if (viewListXfast == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewUnSearch;
      LinearLayout viewUnSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewUnSearch == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast requires the root passed in
      // to be a CoordinatorLayout and throws ClassCastException otherwise, and the argument order
      // follows the constructor's parameter list exactly.
      return new ManagerOrderFragmentBinding((CoordinatorLayout) rootView, actionSelectFuncionCv,
          appBar, btnFilterProduct, collapsingToolbar, content, countFilterChangeTv,
          createOrderViewTr, headerPackageListExportExcelIcon, headerPackageListTxtExportExcel,
          imvLoading, labelOrderTv, selectionAnchorCustomerTv, selectionAnchorOrderTv, selectionTv,
          textCreateOrder, textViewCountSelect, titleSearch, uncountReadRl, viewAction,
          viewCountOrderSelect, viewExcel, viewListXfast, viewSearch, viewUnSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate need not declare it. A layout
    // missing any required view fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
