/*
 * Gives typed access to the eight views of the standard order-creation layout, with static inflate
 * and bind entry points that all end in the ViewDataBinding helpers keyed by
 * R.layout.fragment_create_order_standard. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking form.
 * FragmentCreateOrderStandardBindingImpl finds the views in the inflated tree and passes them to
 * the protected constructor, which stores them in public final fields.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.bottom.BbsPackageBottomView;
import com.bradenex.sendrequireorder.createordernew.customview.ViewModeStandard;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Callers read views straight from these fields, for example viewBottom, a BbsPackageBottomView,
 * the same view type used by the package-creation binding. The fields cannot be swapped after
 * construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentCreateOrderStandardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final BbsPackageBottomView viewBottom;

  @NonNull
  public final LinearLayout viewDeteleDraft;

  @NonNull
  public final FrameLayout viewMain;

  @NonNull
  public final ViewModeStandard viewMode;

  @NonNull
  public final NestedScrollView viewScroll;

  // Arguments must arrive in this order. The subclass passes slot 2 as ivClose, slot 3 as line and
  // slot 1 as tvTitle, so slot numbers do not follow parameter order.
  protected FragmentCreateOrderStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, View line, GhtkTextView tvTitle,
      BbsPackageBottomView viewBottom, LinearLayout viewDeteleDraft, FrameLayout viewMain,
      ViewModeStandard viewMode, NestedScrollView viewScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.line = line;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewDeteleDraft = viewDeteleDraft;
    this.viewMain = viewMain;
    this.viewMode = viewMode;
    this.viewScroll = viewScroll;
  }

  // root may be null; the new view then gets no parent layout parameters and there is nothing to
  // attach it to.
  @NonNull
  public static FragmentCreateOrderStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOrderStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves inflation and creation of the binding to ViewDataBinding.inflateInternal for this
    // layout id.
    return ViewDataBinding.<FragmentCreateOrderStandardBinding>inflateInternal(inflater, R.layout.fragment_create_order_standard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOrderStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateOrderStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentCreateOrderStandardBinding>inflateInternal(inflater, R.layout.fragment_create_order_standard, null, false, component);
  }

  // Binds to a view that is already inflated; it must be the root of
  // fragment_create_order_standard.
  public static FragmentCreateOrderStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrderStandardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateOrderStandardBinding)bind(component, view, R.layout.fragment_create_order_standard);
  }
}
