/*
 * Declares public non-null handles to 31 views of R.layout.dialog_settings_overview and two
 * bindable variables, a SettingsOverViewDialog and a SettingsOverviewViewModel, along with static
 * methods that inflate the layout or bind an existing view. A subclass passes the views through
 * the protected constructor and implements the two setters. The getters only read back mDialog and
 * mViewModel, so they return null until something assigns those fields. Inflation and binding go
 * through ViewDataBinding, with DataBindingUtil's default component unless one is given.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.gbusiness.xproject.settings.overview.SettingsOverViewDialog;
import com.bradenex.gbusiness.xproject.settings.overview.SettingsOverviewViewModel;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views and variables of layout dialog_settings_overview, as DialogSettingsOverviewBindingImpl fills them. */
public abstract class DialogSettingsOverviewBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout despite the fl prefix, so code that treats it as a FrameLayout will
   * not compile.
   */
  @NonNull
  public final ConstraintLayout flParent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivClose2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llDealAll;

  @NonNull
  public final LinearLayout llDealCode;

  @NonNull
  public final LinearLayout llDealPhone;

  @NonNull
  public final LinearLayout llHideAll;

  @NonNull
  public final LinearLayout llHideCode;

  @NonNull
  public final LinearLayout llHidePhone;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llScript;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View optionView;

  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final GhtkTextView tvDealAll;

  @NonNull
  public final GhtkTextView tvDealCode;

  @NonNull
  public final GhtkTextView tvDealPhone;

  @NonNull
  public final GhtkTextView tvHideAll;

  @NonNull
  public final GhtkTextView tvHideCode;

  @NonNull
  public final GhtkTextView tvHidePhone;

  @NonNull
  public final GhtkTextView tvIpConnectStatus;

  @NonNull
  public final GhtkTextView tvNote;

  @NonNull
  public final GhtkTextView tvProductCount;

  @NonNull
  public final GhtkTextView tvProductTitle;

  @NonNull
  public final GhtkTextView tvSaveSettings;

  @NonNull
  public final GhtkTextView tvScriptApply;

  @NonNull
  public final GhtkTextView tvTitle;

  @Bindable
  protected SettingsOverViewDialog mDialog;

  /**
   * Follows the same pattern as mDialog, for the view model.
   */
  @Bindable
  protected SettingsOverviewViewModel mViewModel;

  /**
   * Assigns each view exactly once. The subclass must pass the views in this parameter order, from
   * flParent to tvTitle. _localFieldCount tells ViewDataBinding how many observable fields it will
   * watch.
   */
  protected DialogSettingsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout flParent, AppCompatImageView ivClose, AppCompatImageView ivClose2, View line1, View line2, LinearLayout llDealAll, LinearLayout llDealCode, LinearLayout llDealPhone, LinearLayout llHideAll, LinearLayout llHideCode, LinearLayout llHidePhone, LinearLayout llPage, LinearLayout llParent, LinearLayout llPrint, LinearLayout llProduct, LinearLayout llScript, View optionView, RecyclerView rvPages, GhtkTextView tvDealAll, GhtkTextView tvDealCode, GhtkTextView tvDealPhone, GhtkTextView tvHideAll, GhtkTextView tvHideCode, GhtkTextView tvHidePhone, GhtkTextView tvIpConnectStatus, GhtkTextView tvNote, GhtkTextView tvProductCount, GhtkTextView tvProductTitle, GhtkTextView tvSaveSettings, GhtkTextView tvScriptApply, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.line1 = line1;
    this.line2 = line2;
    this.llDealAll = llDealAll;
    this.llDealCode = llDealCode;
    this.llDealPhone = llDealPhone;
    this.llHideAll = llHideAll;
    this.llHideCode = llHideCode;
    this.llHidePhone = llHidePhone;
    this.llPage = llPage;
    this.llParent = llParent;
    this.llPrint = llPrint;
    this.llProduct = llProduct;
    this.llScript = llScript;
    this.optionView = optionView;
    this.rvPages = rvPages;
    this.tvDealAll = tvDealAll;
    this.tvDealCode = tvDealCode;
    this.tvDealPhone = tvDealPhone;
    this.tvHideAll = tvHideAll;
    this.tvHideCode = tvHideCode;
    this.tvHidePhone = tvHidePhone;
    this.tvIpConnectStatus = tvIpConnectStatus;
    this.tvNote = tvNote;
    this.tvProductCount = tvProductCount;
    this.tvProductTitle = tvProductTitle;
    this.tvSaveSettings = tvSaveSettings;
    this.tvScriptApply = tvScriptApply;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the subclass decides how the value is stored and applied, and null is accepted.
   */
  public abstract void setDialog(@Nullable SettingsOverViewDialog dialog);

  @Nullable
  public SettingsOverViewDialog getDialog() {
    return mDialog;
  }

  public abstract void setViewModel(@Nullable SettingsOverviewViewModel viewModel);

  @Nullable
  public SettingsOverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSettingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to dialog_settings_overview; inflateInternal inflates that
    // layout and returns its binding.
    return ViewDataBinding.<DialogSettingsOverviewBinding>inflateInternal(inflater, R.layout.dialog_settings_overview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller adds the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSettingsOverviewBinding>inflateInternal(inflater, R.layout.dialog_settings_overview, null, false, component);
  }

  public static DialogSettingsOverviewBinding bind(@NonNull View view) {
    // view should be the root of dialog_settings_overview, and the returned binding is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSettingsOverviewBinding)bind(component, view, R.layout.dialog_settings_overview);
  }
}
