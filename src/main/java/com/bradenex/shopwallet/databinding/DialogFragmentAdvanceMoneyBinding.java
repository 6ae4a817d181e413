/*
 * Declares the typed views of the dialog_fragment_advance_money layout, including content, a
 * nested LayoutContentAdvanceMoneyBinding for an included layout. The static inflate and bind
 * overloads resolve to ViewDataBinding with this layout id, using the default DataBindingComponent
 * when none is given. The subclass passes the found views and the nested binding to the protected
 * constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogFragmentAdvanceMoneyBinding extends ViewDataBinding {

  public final CheckBox cbAgree;

  /**
   * A binding rather than a view, so the included layout's views are reached through content; the
   * subclass forwards rebinds and the lifecycle owner to it.
   */
  public final LayoutContentAdvanceMoneyBinding content;

  public final LinearLayout grBottom;

  public final LinearLayout grRules;

  public final ConstraintLayout grTitle;

  public final AppCompatImageView icCloseDialog;

  /**
   * This SmartRefreshLayout is the view that contains the included content layout.
   */
  public final SmartRefreshLayout srlTransaction;

  public final GhtkTextView tvCondition;

  public final GhtkTextView tvConfirm;

  public final GhtkTextView tvTitle;

  /**
   * The subclass passes a local field count of 1, reserving field 0 for watching content.
   */
  protected DialogFragmentAdvanceMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, LayoutContentAdvanceMoneyBinding content,
      LinearLayout grBottom, LinearLayout grRules, ConstraintLayout grTitle,
      AppCompatImageView icCloseDialog, SmartRefreshLayout srlTransaction, GhtkTextView tvCondition,
      GhtkTextView tvConfirm, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.content = content;
    this.grBottom = grBottom;
    this.grRules = grRules;
    this.grTitle = grTitle;
    this.icCloseDialog = icCloseDialog;
    this.srlTransaction = srlTransaction;
    this.tvCondition = tvCondition;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false the returned root is not yet added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAdvanceMoneyBinding>inflateInternal(inflater, R.layout.dialog_fragment_advance_money, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAdvanceMoneyBinding>inflateInternal(inflater, R.layout.dialog_fragment_advance_money, null, false, component);
  }

  @NonNull
  public static DialogFragmentAdvanceMoneyBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, and the included content is bound along with
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static DialogFragmentAdvanceMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentAdvanceMoneyBinding)bind(component, view, R.layout.dialog_fragment_advance_money);
  }
}
