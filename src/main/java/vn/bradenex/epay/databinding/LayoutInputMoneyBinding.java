/*
 * Declares the typed binding for layout_input_money. It exposes the layout's views as final fields
 * assigned once in the constructor, and it holds two bindable variables: an ActiveWalletViewModel
 * and an ActiveWalletViewApi. Their setters are abstract, so a subclass decides what setting them
 * does. The static inflate and bind methods all pass R.layout.layout_input_money to
 * ViewDataBinding, which supplies the concrete instance. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.ActiveWalletViewApi;
import vn.bradenex.epay.active.ActiveWalletViewModel;

public abstract class LayoutInputMoneyBinding extends ViewDataBinding {
  @NonNull
  public final GEditText edtMoney;

  @NonNull
  public final GEditText edtNote;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final GTextView tvServiceFee;

  @NonNull
  public final View viewDob;

  @Bindable
  protected ActiveWalletViewModel mViewModel;

  @Bindable
  protected ActiveWalletViewApi mView;

  protected LayoutInputMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GEditText edtMoney, GEditText edtNote, Guideline guideline, GTextView tvServiceFee,
      View viewDob) {
    // _localFieldCount is the number of observed fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMoney = edtMoney;
    this.edtNote = edtNote;
    this.guideline = guideline;
    this.tvServiceFee = tvServiceFee;
    this.viewDob = viewDob;
  }

  /**
   * Abstract, so whether setting the view model triggers a rebind depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ActiveWalletViewModel viewModel);

  @Nullable
  public ActiveWalletViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable ActiveWalletViewApi view);

  @Nullable
  public ActiveWalletViewApi getView() {
    return mView;
  }

  @NonNull
  public static LayoutInputMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, cast to this type.
    return ViewDataBinding.<LayoutInputMoneyBinding>inflateInternal(inflater, R.layout.layout_input_money, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is neither attached to a parent nor given layout
    // parameters from one.
    return ViewDataBinding.<LayoutInputMoneyBinding>inflateInternal(inflater, R.layout.layout_input_money, null, false, component);
  }

  public static LayoutInputMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_input_money. The cast depends on that layout
    // id resolving to this binding type.
    return (LayoutInputMoneyBinding)bind(component, view, R.layout.layout_input_money);
  }
}
