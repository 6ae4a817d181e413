/*
 * Defines the typed holder for the service-fee dialog layout under the data-binding framework:
 * nine view fields set once in the constructor, plus static factories. The class is abstract. Its
 * inflate and bind methods hand R.layout.fragment_dialog_service_fee_bbs to ViewDataBinding, which
 * builds the concrete binding for that layout, and the result is returned as this type. Overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads that take one explicitly.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDialogServiceFeeBbsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 bbsViewPager;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout grBottom;

  @NonNull
  public final ConstraintLayout grTitle;

  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * tracks. The view arguments must match the field order, because each one is stored in the field
   * of the same position.
   */
  protected FragmentDialogServiceFeeBbsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 bbsViewPager, ConstraintLayout clContent,
      LinearLayout grBottom, ConstraintLayout grTitle, AppCompatImageView icCloseDialog,
      TabLayout tabType, GhtkTextView tvConfirm, GhtkTextView tvMessage, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbsViewPager = bbsViewPager;
    this.clContent = clContent;
    this.grBottom = grBottom;
    this.grTitle = grTitle;
    this.icCloseDialog = icCloseDialog;
    this.tabType = tabType;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds and may be null; the
    // nullable component parameter below allows that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain inflater call, inflateInternal inflates the layout, attaches it to root when
    // attachToRoot is true, and returns the framework-built binding for the new tree.
    return ViewDataBinding.<FragmentDialogServiceFeeBbsBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_fee_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater-only path always inflates detached, with no root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogServiceFeeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach match the inflater-only overload above.
    return ViewDataBinding.<FragmentDialogServiceFeeBbsBinding>inflateInternal(inflater, R.layout.fragment_dialog_service_fee_bbs, null, false, component);
  }

  public static FragmentDialogServiceFeeBbsBinding bind(@NonNull View view) {
    // bind carries no @NonNull, unlike the inflate methods; it returns what the framework's bind
    // yields for the view, cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogServiceFeeBbsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to construct for the already inflated
    // view.
    return (FragmentDialogServiceFeeBbsBinding)bind(component, view, R.layout.fragment_dialog_service_fee_bbs);
  }
}
