/*
 * Holds typed references to the views of the list_order_v3_fragment layout, and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.list_order_v3_fragment, so the
 * object returned is the framework's concrete subclass for that layout. That subclass's
 * constructor fills each final field once, and the fields never change after that. Callers read
 * the views straight from the fields, since there are no variables or expressions to bind.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NonSwipeableViewPager;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract so that construction always goes through a subclass, which finds each view and passes
 * it up; the public surface is only the view fields and the static inflate and bind entry points.
 */
public abstract class ListOrderV3FragmentBinding extends ViewDataBinding {
  @NonNull
  public final SegmentedButtonGroup buttonGroupRounded;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout createOrderNomal;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ImageView headerPackageListTxtExportExcel;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final FrameLayout imvSearch;

  @NonNull
  public final GhtkTextView textBbs;

  @NonNull
  public final GhtkTextView textCreateOrder;

  @NonNull
  public final GhtkTextView textCreateOrder2;

  @NonNull
  public final GhtkTextView textExpress;

  @NonNull
  public final GhtkTextView textExpress2;

  @NonNull
  public final GhtkTextView textOrder;

  @NonNull
  public final GhtkTextView textViewCountSelect;

  @NonNull
  public final GhtkTextView textXfast;

  @NonNull
  public final GhtkTextView titleSearch;

  @NonNull
  public final GhtkTextView tvBBS;

  @NonNull
  public final GhtkTextView tvSearch;

  @NonNull
  public final GhtkTextView tvSearchCancel;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewAction2;

  /**
   * Both viewActionWithConfig and viewActionWithoutConfig are held at once; this binding shows or
   * hides neither, so choosing which one is visible is up to the code that owns the binding.
   */
  @NonNull
  public final LinearLayout viewActionWithConfig;

  @NonNull
  public final LinearLayout viewActionWithoutConfig;

  @NonNull
  public final LinearLayout viewBBS;

  @NonNull
  public final LinearLayout viewBBS2;

  @NonNull
  public final RelativeLayout viewCountOrderSelect;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerSearch;

  @NonNull
  public final LinearLayout viewExcel;

  @NonNull
  public final LinearLayout viewExpress;

  @NonNull
  public final LinearLayout viewExpress2;

  @NonNull
  public final View viewLineSearch;

  @NonNull
  public final LinearLayout viewListXfast;

  @NonNull
  public final LinearLayout viewListXfast2;

  @NonNull
  public final LinearLayout viewOPM;

  /**
   * Declared with its own view type rather than a plain ViewPager, so callers get that type's
   * methods without casting.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  @NonNull
  public final LinearLayout viewSOSnow;

  @NonNull
  public final LinearLayout viewSOSnow2;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final CardView viewTab;

  @NonNull
  public final LinearLayout viewUnSearch;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * Each view argument is stored in the field of the same name, so a view added to the layout has
   * to be added here in three places: the field, the parameter and the assignment. It also has to
   * be added to the subclass's argument list in the same position.
   */
  protected ListOrderV3FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentedButtonGroup buttonGroupRounded, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout createOrderNomal, GhtkEditText edtSearch,
      ImageView headerPackageListTxtExportExcel, ImageView imageClearTextSearch,
      ImageView imvLoading, FrameLayout imvSearch, GhtkTextView textBbs, GhtkTextView textCreateOrder,
      GhtkTextView textCreateOrder2, GhtkTextView textExpress, GhtkTextView textExpress2,
      GhtkTextView textOrder, GhtkTextView textViewCountSelect, GhtkTextView textXfast,
      GhtkTextView titleSearch, GhtkTextView tvBBS, GhtkTextView tvSearch,
      GhtkTextView tvSearchCancel, LinearLayout viewAction, LinearLayout viewAction2,
      LinearLayout viewActionWithConfig, LinearLayout viewActionWithoutConfig,
      LinearLayout viewBBS, LinearLayout viewBBS2, RelativeLayout viewCountOrderSelect, View viewDivider,
      View viewDividerSearch, LinearLayout viewExcel, LinearLayout viewExpress,
      LinearLayout viewExpress2, View viewLineSearch, LinearLayout viewListXfast,
      LinearLayout viewListXfast2, LinearLayout viewOPM, NonSwipeableViewPager viewPager,
      LinearLayout viewSOSnow, LinearLayout viewSOSnow2, LinearLayout viewSearch, CardView viewTab,
      LinearLayout viewUnSearch) {
    // The super call has to come first; it records the binding component and root view before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGroupRounded = buttonGroupRounded;
    this.collapsingToolbar = collapsingToolbar;
    this.createOrderNomal = createOrderNomal;
    this.edtSearch = edtSearch;
    this.headerPackageListTxtExportExcel = headerPackageListTxtExportExcel;
    this.imageClearTextSearch = imageClearTextSearch;
    this.imvLoading = imvLoading;
    this.imvSearch = imvSearch;
    this.textBbs = textBbs;
    this.textCreateOrder = textCreateOrder;
    this.textCreateOrder2 = textCreateOrder2;
    this.textExpress = textExpress;
    this.textExpress2 = textExpress2;
    this.textOrder = textOrder;
    this.textViewCountSelect = textViewCountSelect;
    this.textXfast = textXfast;
    this.titleSearch = titleSearch;
    this.tvBBS = tvBBS;
    this.tvSearch = tvSearch;
    this.tvSearchCancel = tvSearchCancel;
    this.viewAction = viewAction;
    this.viewAction2 = viewAction2;
    this.viewActionWithConfig = viewActionWithConfig;
    this.viewActionWithoutConfig = viewActionWithoutConfig;
    this.viewBBS = viewBBS;
    this.viewBBS2 = viewBBS2;
    this.viewCountOrderSelect = viewCountOrderSelect;
    this.viewDivider = viewDivider;
    this.viewDividerSearch = viewDividerSearch;
    this.viewExcel = viewExcel;
    this.viewExpress = viewExpress;
    this.viewExpress2 = viewExpress2;
    this.viewLineSearch = viewLineSearch;
    this.viewListXfast = viewListXfast;
    this.viewListXfast2 = viewListXfast2;
    this.viewOPM = viewOPM;
    this.viewPager = viewPager;
    this.viewSOSnow = viewSOSnow;
    this.viewSOSnow2 = viewSOSnow2;
    this.viewSearch = viewSearch;
    this.viewTab = viewTab;
    this.viewUnSearch = viewUnSearch;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies layout params for the inflated
   * root, and attachToRoot decides whether that root is also added to it.
   */
  @NonNull
  public static ListOrderV3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderV3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_order_v3_fragment through DataBindingUtil and returns
    // the binding the framework creates for the inflated root.
    return ViewDataBinding.<ListOrderV3FragmentBinding>inflateInternal(inflater, R.layout.list_order_v3_fragment, root, attachToRoot, component);
  }

  /**
   * Parentless form, equivalent to inflate(inflater, null, false) with the default component, so
   * the caller must attach getRoot() itself, for example by returning it from a fragment's
   * onCreateView.
   */
  @NonNull
  public static ListOrderV3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderV3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root's layout params come from the layout
    // alone, not from any parent.
    return ViewDataBinding.<ListOrderV3FragmentBinding>inflateInternal(inflater, R.layout.list_order_v3_fragment, null, false, component);
  }

  /**
   * For a view already inflated from list_order_v3_fragment; the view should be that layout's
   * root, because the framework checks its tag against the layout id before building the binding.
   */
  public static ListOrderV3FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOrderV3FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind on ViewDataBinding returns the base type, so the cast narrows it to this
    // layout's binding.
    return (ListOrderV3FragmentBinding)bind(component, view, R.layout.list_order_v3_fragment);
  }
}
